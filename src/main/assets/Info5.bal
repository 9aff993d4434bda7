# Layout "Info5" of info. Plain-text layout format of this project (read by the stand-in
# ActivityWrapper.LoadLayout): Name|Type|Parent|Left|Top|Width|Height[|key=value]..., dip on 320x480.
# The code adds table1 at top 61 and table2 at top 236 (each 30% of the height).
Uebers|Label|Activity|0|0|320|30|TextSize=16|Gravity=center
TermLab|Label|Activity|0|32|320|28|Text=Termine|Gravity=center|Color=#FFD8D8D8
NotizLab|Label|Activity|0|207|320|28|Text=Notizen|Gravity=center|Color=#FFD8D8D8
BZurueck|Button|Activity|10|405|145|50|Text=Zurück
MonatsAn|Button|Activity|165|405|145|50|Text=Monatsübersicht|TextSize=12
# row menu, shown on a tap on a table row
Men|Panel|Activity|40|120|240|200|Color=#FFE8E8E8|Visible=false
Wahl|Label|Men|0|0|240|40|TextSize=16|Gravity=center
Ande|Label|Men|10|50|220|40|Text=Ändern|Gravity=center|Color=#FF3F6EA8|TextColor=#FFFFFFFF
Loes|Label|Men|10|100|220|40|Text=Löschen|Gravity=center|Color=#FFB03030|TextColor=#FFFFFFFF
Abbrec|Label|Men|10|150|220|40|Text=Abbrechen|Gravity=center|Color=#FF808080|TextColor=#FFFFFFFF
