# Layout "Termin2" of termine. Plain-text layout format of this project (read by the stand-in
# ActivityWrapper.LoadLayout): Name|Type|Parent|Left|Top|Width|Height[|key=value]..., dip on 320x480.
# EditText1 lies over Label5: it is hidden when main passes a date, and Enter copies its text to Label5.
Label1|Label|Activity|0|5|320|30|Text=Neuen Termin eintragen|TextSize=16|Gravity=center
Panel1|Panel|Activity|5|40|310|90|Color=#FFE8E8E8
Label4|Label|Panel1|5|5|300|25|Text=Datum (TT.MM.JJJJ):
Label5|Label|Panel1|5|35|300|45|TextSize=18
EditText1|EditText|Panel1|5|35|300|45
Panel2|Panel|Activity|5|140|310|90|Color=#FFE8E8E8
Label2|Label|Panel2|5|5|300|25|Text=Stichwort:
EditText3|EditText|Panel2|5|35|300|45
Panel4|Panel|Activity|5|240|310|100|Color=#FFE8E8E8
CheckBox1|CheckBox|Panel4|5|5|300|45|Text=Jährlich wiederholen
CheckBox2|CheckBox|Panel4|5|50|300|45|Text=Erinnerung anzeigen
Button1|Button|Activity|10|360|145|50|Text=Speichern
Button2|Button|Activity|165|360|145|50|Text=Abbrechen
