# Layout "BLandDes" of blandwahl. Plain-text layout format of this project (read by the stand-in
# ActivityWrapper.LoadLayout): Name|Type|Parent|Left|Top|Width|Height[|key=value]..., dip on 320x480.
Label1|Label|Activity|10|5|300|30|Text=Bitte Land wählen:|TextSize=16
RbDeutschland|RadioButton|Activity|10|35|300|36|Text=Deutschland
RbOesterreich|RadioButton|Activity|10|71|300|36|Text=Österreich
RbSchweiz|RadioButton|Activity|10|107|300|36|Text=Schweiz
Label2|Label|Activity|10|148|300|30|Text=Bundesland bzw. Kanton wählen:
BLLV1|ListView|Activity|10|180|300|225|Color=#FFFFFFFF|TextColor=#FF000000
BLOk|Button|Activity|10|415|145|50|Text=OK
BtExit|Button|Activity|165|364|145|43|Text=Abbrechen
