# Layout "Einstellwahl" of einstellmenu. Plain-text layout format of this project (read by the
# stand-in ActivityWrapper.LoadLayout): Name|Type|Parent|Left|Top|Width|Height[|key=value]...,
# dip on 320x480.
Label1|Label|Activity|10|10|190|45|Text=Arbeitsstunden pro Schicht:|Gravity=left
StdPa|EditText|Activity|210|10|100|45
Label2|Label|Activity|10|62|190|45|Text=Urlaubstage pro Jahr:|Gravity=left
UrlText|EditText|Activity|210|62|100|45
Label3|Label|Activity|10|114|190|45|Text=Hinweise anzeigen:|Gravity=left
MsgBoxH|ToggleButton|Activity|210|114|100|45|Text=Hinweise
CheckBox1|CheckBox|Activity|10|166|300|45|Text=Für Feiertage Urlaub nehmen
BundLand1|Button|Activity|10|222|300|50|Text=Bundesland / Kanton
BtnSnf1|Button|Activity|10|277|300|50|Text=Schichten bearbeiten
BtnStnf|Button|Activity|10|332|300|50|Text=Sondertage bearbeiten
Exit4|Button|Activity|10|405|300|55|Text=Fertig
