# Layout "ueberstunden" of ufcberstunden. Plain-text layout format of this project (read by the
# stand-in ActivityWrapper.LoadLayout): Name|Type|Parent|Left|Top|Width|Height[|key=value]...,
# dip on 320x480. The code adds the table at top 60 (67% of the height, i.e. down to about 382).
GesLabel|Label|Activity|0|0|320|28|TextSize=16|Gravity=center
Label3|Label|Activity|0|30|320|28|Text=Zeile antippen zum Ändern oder Löschen|TextSize=12|Gravity=center
# EditText2 mirrors EditText1 above the keyboard while the hours are typed
EditText2|EditText|Activity|10|2|300|56|TextSize=18|Color=#FFFFFFFF|Visible=false
Label1|Label|Activity|5|386|70|40|Text=Stunden:|TextSize=12|Gravity=center
EditText1|EditText|Activity|75|384|95|44
Minus|Button|Activity|172|384|46|44|Text=-
Plus|Button|Activity|220|384|46|44|Text=+
OK|Button|Activity|268|384|50|44|Text=OK|Enabled=false
Label2|Label|Activity|5|432|155|44|Text=Format: 8.00 oder -8.00|TextSize=11|Gravity=center
Beenden|Button|Activity|165|432|150|44|Text=Beenden
# row menu, shown on a tap on a table row
Panel1|Panel|Activity|40|120|240|210|Color=#FFE8E8E8|Visible=false
BitteW|Label|Panel1|0|0|240|35|Text=Bitte wählen|TextSize=16|Gravity=center
Loeschen|Label|Panel1|10|45|220|45|Text=Löschen|Gravity=center|Color=#FFB03030|TextColor=#FFFFFFFF
Aendern1|Label|Panel1|10|100|220|45|Text=Ändern|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
Abbrech|Label|Panel1|10|155|220|45|Text=Abbrechen|Gravity=center|Color=#FF808080|TextColor=#FFFFFFFF
# mark the day with a special-day code (offered after OK)
Panel2|Panel|Activity|20|70|280|325|Color=#FFE8E8E8|Visible=false
BW8|Label|Panel2|0|0|280|35|Text=Als Sondertag anzeigen|TextSize=16|Gravity=center
ListView1|ListView|Panel2|5|37|270|220|Color=#FFFFFFFF|TextColor=#FF000000
Als1|Label|Panel2|10|265|125|50|Text=Eintragen|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
AbAls1|Label|Panel2|145|265|125|50|Text=Abbrechen|Gravity=center|Color=#FF808080|TextColor=#FFFFFFFF
