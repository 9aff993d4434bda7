# Layout "Help1" of help. Plain-text layout format of this project (read by the stand-in
# ActivityWrapper.LoadLayout): Name|Type|Parent|Left|Top|Width|Height[|key=value]..., dip on 320x480.
# topic text (shown when Panel1 is hidden by a tap on a topic)
UeText|Label|Activity|10|5|300|35|TextSize=18
TextH|Label|Activity|10|45|300|365
HZurueck|Button|Activity|10|420|145|50|Text=Zurück
HBeenden|Button|Activity|165|420|145|50|Text=Beenden
# topic list, covering the text until a topic is chosen
Panel1|Panel|Activity|0|0|320|415|Color=#FFFFFFFF
Label1|Label|Panel1|10|5|300|35|Text=Hilfe für Schichtplan|TextSize=18|Gravity=center
BW|Label|Panel1|10|40|300|25|Text=Bitte wählen Sie ein Thema:
LV1|ListView|Panel1|0|68|320|345|Color=#FFFFFFFF|TextColor=#FF000000
