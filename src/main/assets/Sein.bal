# Layout "Sein" of sein1 and sein2. Plain-text layout format of this project (read by the stand-in
# ActivityWrapper.LoadLayout): Name|Type|Parent|Left|Top|Width|Height[|key=value]..., dip on 320x480.
# Pan2 holds the column headers; their left/width and KBez62's height place the eight rows of
# KBez63/Bez63/Col63/Kill63 that the code adds to Pan1 (from 1 dip, one header height + 1 apart).
# TX lies in Pan1, because the code moves it over the tapped label of Pan1.
Label1|Label|Activity|0|0|320|30|TextSize=16|Gravity=center
Pan2|Panel|Activity|0|32|320|32|Color=#FFD0D0D0
KBez62|Label|Pan2|1|0|50|32|Text=Kürzel|TextSize=12|Gravity=center
Bez62|Label|Pan2|52|0|150|32|Text=Bezeichnung|TextSize=12|Gravity=center
Col62|Label|Pan2|203|0|60|32|Text=Farbe|TextSize=12|Gravity=center
Kill62|Label|Pan2|264|0|55|32|Text=Löschen|TextSize=12|Gravity=center
Pan1|Panel|Activity|0|66|320|266|Color=#FF808080
TX|EditText|Pan1|52|1|150|32|Color=#FFFFFFFF|Visible=false
Save1|Button|Activity|10|350|145|50|Text=Speichern
Exit1|Button|Activity|165|350|145|50|Text=Fertig
