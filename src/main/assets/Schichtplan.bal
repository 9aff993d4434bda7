# Layout "Schichtplan" of main. Plain-text layout format of this project (read by the stand-in
# ActivityWrapper.LoadLayout, not B4A's designer format): one view per line,
# Name|Type|Parent|Left|Top|Width|Height[|key=value]..., in dip on the 320x480 base screen.

# month grid: panel1 holds the weekday headers, the week-number template label1 and the day-cell
# template muster; _loadscreen adds kw1, labt, labt1, lbue and lb at their positions
# (rows 51 apart = muster height + 1, columns under Mo..So)
Panel1|Panel|Activity|0|40|320|327|Color=#FF808080
KW|Label|Panel1|0|0|27|20|Text=KW|TextSize=11|Gravity=center|Color=#FFFFFACD
Mo|Label|Panel1|28|0|41|20|Text=Mo|TextSize=12|Gravity=center|Color=#FFFFFACD
Di|Label|Panel1|70|0|41|20|Text=Di|TextSize=12|Gravity=center|Color=#FFFFFACD
Mi|Label|Panel1|112|0|41|20|Text=Mi|TextSize=12|Gravity=center|Color=#FFFFFACD
Do1|Label|Panel1|154|0|41|20|Text=Do|TextSize=12|Gravity=center|Color=#FFFFFACD
Fr|Label|Panel1|196|0|41|20|Text=Fr|TextSize=12|Gravity=center|Color=#FFFFFACD
Sa|Label|Panel1|238|0|41|20|Text=Sa|TextSize=12|Gravity=center|Color=#FFFFFACD
So|Label|Panel1|280|0|40|20|Text=So|TextSize=12|Gravity=center|Color=#FFFFFACD|TextColor=#FFFF0000
Label1|Label|Panel1|0|21|27|50|TextSize=11|Color=#FFFFFACD
Muster|Label|Panel1|28|21|41|50|TextSize=16|Color=#FFFFFFFF|Visible=false

# month and year navigation; MCMinus/MCPlus lie over MMinus/MPlus while a plan is entered
JMinus|Button|Activity|0|0|40|40|Text=<<
MMinus|Button|Activity|40|0|40|40|Text=<
MonJahrsAnz|Label|Activity|80|0|160|40|TextSize=18|Gravity=center
MPlus|Button|Activity|240|0|40|40|Text=>
JPlus|Button|Activity|280|0|40|40|Text=>>
MCMinus|Button|Activity|40|0|40|40|Text=<|Visible=false
MCPlus|Button|Activity|240|0|40|40|Text=>|Visible=false

# bottom bar (covered by Panel2/SPanel while entering shifts or special days)
Menu|Button|Activity|5|370|150|50|Text=Menü
Screen|Button|Activity|165|370|150|50|Text=Screenshot
UEin|ToggleButton|Activity|5|425|150|50|Text=Urlaub eintragen|TextSize=12
ULoe|ToggleButton|Activity|165|425|150|50|Text=Urlaub löschen|TextSize=12

# shift entry: _loadscreen adds the eight SBnt buttons at 0/50/100/150 x 0/60 (50x50)
Panel2|Panel|Activity|0|368|320|112|Color=#FFD8D8D8|Visible=false
SaveSchicht|Button|Panel2|205|0|110|50|Text=Speichern
ExitSave|Button|Panel2|205|60|110|50|Text=Abbrechen

# special days: _loadscreen adds the six SoBnt buttons at 0/70/140 x 0/60 (70x50)
SPanel|Panel|Activity|0|368|320|112|Color=#FFD8D8D8|Visible=false
SBntEin|Button|SPanel|215|0|100|50|Text=Speichern
SBntLoe|Button|SPanel|215|60|100|50|Text=Verwerfen

# shift plan menu (Menu button)
Panel3|Panel|Activity|20|50|280|322|Color=#FFE8E8E8|Visible=false
Label2|Label|Panel3|0|0|280|30|Text=Schichtpläne|TextSize=16|Gravity=center
Label3|Label|Panel3|0|30|280|20|Text=Zum Laden einen Plan antippen|TextSize=12|Gravity=center
ListView3|ListView|Panel3|5|52|270|168|Color=#FFFFFFFF|TextColor=#FF000000
NSchich1|Label|Panel3|10|228|125|40|Text=Neue Schicht|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
LoeSchich1|Label|Panel3|145|228|125|40|Text=Schicht löschen|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
KomplettKill|Label|Panel3|10|276|125|40|Text=Alles löschen|Gravity=center|Color=#FFB03030|TextColor=#FFFFFFFF
MenSchichEnd|Label|Panel3|145|276|125|40|Text=Schließen|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF

# new plan: entry mode first (SchichtArtButton covers EinTage), then shift system / number of days.
# BtnKont hides SchichtArtButton and uncovers the days part, whose TageOK hides EinTage; BtnFrei and
# SeinGExit hide EinTage at once.
EinTage|Panel|Activity|10|45|300|330|Color=#FFE8E8E8|Visible=false
Label7|Label|EinTage|0|0|300|28|Text=Schichtsystem wählen|TextSize=16|Gravity=center
SchichtListV|ListView|EinTage|5|30|290|150|Color=#FFFFFFFF|TextColor=#FF000000
Label8|Label|EinTage|5|182|290|22|TextSize=12|Gravity=center
Label4|Label|EinTage|5|206|290|22|Text=Sonstiges System:|TextSize=12
WievielTage|Label|EinTage|5|230|120|40|Text=Wie viele Tage?|TextSize=12|Gravity=center
EditTage|EditText|EinTage|130|230|80|40
TageOK|Button|EinTage|215|230|80|40|Text=OK|Enabled=false
SchichtArtButton|Panel|EinTage|0|0|300|330|Color=#FFE8E8E8|Visible=false
BtnKont|Button|SchichtArtButton|5|278|95|46|Text=Fortlaufend|TextSize=12
BtnFrei|Button|SchichtArtButton|102|278|95|46|Text=Frei|TextSize=12
SeinGExit|Button|SchichtArtButton|200|278|95|46|Text=Abbrechen|TextSize=12

# vacation summary (UEin), then the vacation type (UrlOK); the Tag is the code shown on the day
Urlaub|Panel|Activity|20|60|280|305|Color=#FFE8E8E8|Visible=false
Label9|Label|Urlaub|0|0|280|30|Text=Urlaubsübersicht|TextSize=16|Gravity=center
GesamtUrl|Label|Urlaub|10|38|170|30|Text=Urlaub pro Jahr:
GesU|Label|Urlaub|180|38|90|30|Gravity=right
VerplSatz|Label|Urlaub|10|72|170|30|Text=Verplant:
VerpU|Label|Urlaub|180|72|90|30|Gravity=right
RestUrl|Label|Urlaub|10|106|170|30|Text=Resturlaub:
RestU|Label|Urlaub|180|106|90|30|Gravity=right
AlterUrl|Label|Urlaub|10|140|170|30|Text=Alter Urlaub:
AltU1|Label|Urlaub|180|140|90|30|Gravity=right
SoUrl1|Label|Urlaub|10|174|170|30|Text=Sonderurlaub:
SoU1|Label|Urlaub|180|174|90|30|Gravity=right
Label10|Label|Urlaub|0|210|280|30|Text=Urlaub jetzt eintragen?|Gravity=center
UrlOK|Button|Urlaub|10|248|125|50|Text=OK
UrlAb1|Button|Urlaub|145|248|125|50|Text=Abbrechen

UrPanel|Panel|Activity|40|90|240|230|Color=#FFE8E8E8|Visible=false
Label5|Label|UrPanel|0|0|240|30|Text=Urlaubsart wählen|TextSize=16|Gravity=center
TUrl|Label|UrPanel|10|36|220|42|Text=Urlaub|Tag=U|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
AlUrl|Label|UrPanel|10|84|220|42|Text=Alter Urlaub|Tag=AU|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
SoUrl|Label|UrPanel|10|132|220|42|Text=Sonderurlaub|Tag=SU|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
UrlAbbr|Label|UrPanel|10|182|220|42|Text=Abbrechen|Gravity=center|Color=#FF808080|TextColor=#FFFFFFFF

# day menu of the older label version (the wheel below replaced it)
SWahlPan|Panel|Activity|40|70|240|325|Color=#FFE8E8E8|Visible=false
Termin|Label|SWahlPan|10|5|220|40|Text=Termin|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
Notiz|Label|SWahlPan|10|50|220|40|Text=Notiz|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
Ueberstd|Label|SWahlPan|10|95|220|40|Text=Überstunden|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
Swechsel1|Label|SWahlPan|10|140|220|40|Text=Schichtwechsel|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
Tausch1|Label|SWahlPan|10|185|220|40|Text=Schichttausch|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
FreierWei|Label|SWahlPan|10|230|220|40|Text=Freie Schicht bearbeiten|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
SAbbrech|Label|SWahlPan|10|280|220|40|Text=Abbrechen|Gravity=center|Color=#FF808080|TextColor=#FFFFFFFF

# day menu (long tap): the wheel and its cover are added below Label6 (3 rows of 53 dip)
WPanel|Panel|Activity|0|110|320|240|Color=#FFE8E8E8|Visible=false
Label6|Label|WPanel|0|0|320|30|Text=Bitte wählen|TextSize=16|Gravity=center
WOK|Label|WPanel|10|195|145|40|Text=OK|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
WAbbrech|Label|WPanel|165|195|145|40|Text=Abbrechen|Gravity=center|Color=#FF808080|TextColor=#FFFFFFFF
