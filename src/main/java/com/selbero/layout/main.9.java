package com.selbero.layout;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.AB.ABZipUnzip.ABZipUnzip;
import java.util.Arrays;

/**
 * Static fields are process globals and outlive the activity. Views and lists are instance fields,
 * reached through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	BA activityBA;
    ActivityWrapper _activity;
public static String _termindatum = "";
public static long _termdat84 = 0L;
public static String _tag45 = "";
public static boolean _first = false;
public static boolean _news = false;
public static List _config3 = null;
public static String _spfad = "";
public static boolean _newschicht = false;
public static List _verz = null;
public static String _verzname = "";
public static int _idtag = 0;
public static boolean _swechs = false;
public static String _blu = "";
public static int _mh1 = 0;
public static int _taginfo = 0;
public static String _sdatei = "";
public static boolean _urlaub11 = false;
public static int _status = 0;
public static String _jahr1 = "";
public static int _jahr = 0;
public static int _monat = 0;
public static String _monat1 = "";
public static int _m1 = 0;
public static int _configjahr = 0;
public static String _mname = "";
public static int _tageplus10 = 0;
public static String _st = "";
public static long _stcol = 0L;
public static int _swechsel = 0;
public static int _onetag = 0;
public static int _firstmon = 0;
public static boolean _tausch22 = false;
public static int _ret72 = 0;
public static int _sart = 0;
public static String _schichname = "";
public static int _seinstell = 0;
public static int _selall = 0;
public List _mlist = null;
public List _slist = null;
public List _sonderl = null;
public LabelWrapper _monjahrsanz = null;
public ButtonWrapper _mcminus = null;
public ButtonWrapper _mcplus = null;
public PanelWrapper _panel2 = null;
public ListViewWrapper _listview3 = null;
public ABZipUnzip _abz = null;
public blandwahl _blandwahl = null;

 public static String _monatswahl(int monat) throws Exception{
int tm = 0;
// tm = days in February
if (_jahr%4==0) { 
tm = (int) (29);
 }else {
tm = (int) (28);
 };
// m1 = zero-based day of the year of the month's first day, minus one
switch (monat) {
case 1: {
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("Januar  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "Januar";
_m1 = (int) (-1);
 break; }
case 2: {
_m1 = (int) (30);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("Februar  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "Februar";
 break; }
case 3: {
_m1 = (int) (30+tm);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("März  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "März";
 break; }
case 4: {
_m1 = (int) (61+tm);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("April  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "April";
 break; }
case 5: {
_m1 = (int) (91+tm);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("Mai  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "Mai";
 break; }
case 6: {
_m1 = (int) (122+tm);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("Juni  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "Juni";
 break; }
case 7: {
// In a leap year July gives m1 = 152+29 = 181. Day 1 then sits at zero-based index 182, which is
// the number of days before July.
_m1 = (int) (152+tm);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("Juli  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "Juli";
 break; }
case 8: {
_m1 = (int) (183+tm);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("August  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "August";
 break; }
case 9: {
_m1 = (int) (214+tm);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("September  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "September";
 break; }
case 10: {
_m1 = (int) (244+tm);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("Oktober  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "Oktober";
 break; }
case 11: {
_m1 = (int) (275+tm);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("November  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "November";
 break; }
case 12: {
_m1 = (int) (305+tm);
mostCurrent._monjahrsanz.setText(BA.ObjectToCharSequence("Dezember  "+BA.NumberToString(_jahr)));
mostCurrent._mname = "Dezember";
 break; }
}
;
// _monat and _monat1 must be set before _jahrplan, which receives _monat1.
_monat = monat;
_monat1 = BA.NumberToString(_monat);
_daysofmonat(_monat);
_jahrplan(_jahr1,_monat1);
return "";
}
/**
 * Same m1 table as _monatswahl, but it does not touch the label, _monat or the plan. Both tables
 * must stay equal. A month outside 1..12 leaves _m1 unchanged.
 */
public static String  _monatswahl1(int monat) throws Exception{
int tm = 0;
// tm = days in February
if (_jahr%4==0) { 
tm = (int) (29);
 }else {
tm = (int) (28);
 };
switch (monat) {
case 1: {
_m1 = (int) (-1);
 break; }
case 2: {
_m1 = (int) (30);
 break; }
case 3: {
_m1 = (int) (30+tm);
 break; }
case 4: {
_m1 = (int) (61+tm);
 break; }
case 5: {
_m1 = (int) (91+tm);
 break; }
case 6: {
_m1 = (int) (122+tm);
 break; }
case 7: {
_m1 = (int) (152+tm);
 break; }
case 8: {
_m1 = (int) (183+tm);
 break; }
case 9: {
_m1 = (int) (214+tm);
 break; }
case 10: {
_m1 = (int) (244+tm);
 break; }
case 11: {
_m1 = (int) (275+tm);
 break; }
case 12: {
_m1 = (int) (305+tm);
 break; }
}
;
return "";
}
public static String  _mplus_click() throws Exception{
// Wraps 12 to 1. The change goes through _monatswahl so that the label, m1 and the plan update
// together.
if (_monat==12) { 
_monat = (int) (1);
 }else {
_monat = (int) (_monat+1);
 };
_monatswahl(_monat);
return "";
}
public static String  _notiz_click() throws Exception{
long dt = 0L;
String nt = "";
InputDialog cdi = new InputDialog();
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
// 1 = plain text input
cdi.setInputType((int) (1));
cdi.setInput("");
cdi.setHint("Geben Sie Ihre Notiz ein!");
cdi.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xc4),(int) (0xff),(int) (0x8c),(int) (0x00)));
// Only OK saves; Abbrechen leaves the notes unchanged.
if (cdi.Show("Notiz für den "+_termindatum+" bitte eingeben!","Notiz Eingabe","OK","","Abbrechen",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// DateParse throws if _termindatum does not fit the current DateTime date format, and nothing is
// written then.
dt = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_termindatum);
nt = cdi.getInput();
// Commas separate date and note in the stored line
if (nt.indexOf(",")>-1) { 
nt = nt.replace(",",BA.ObjectToString(" "));};
// Stored as "milliseconds,note". The whole list is written to both files, so they hold the same
// lines.
mostCurrent._notizl.Add(BA.NumberToString(dt)+","+nt);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Notiz.txt",mostCurrent._notizl);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Notiz.txt",mostCurrent._notizl);
 };
return "";
}
public static String  _nschich1_click() throws Exception{
_selall = (int) (0);
// _firstmon records the start month. mcminus is disabled, so entry cannot move before it.
_firstmon = _monat;
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_newschicht = anywheresoftware.b4a.keywords.Common.True;
_makedir55();
mostCurrent._tageok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._schichtlistv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._schichtlistv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._schichtartbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._schichtartbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_first = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._eintage.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._eintage.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// When _ret72 is NEGATIVE, the settings are closed first and the current month is redrawn.
if (_ret72==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_seingexit_click();
_monatswahl(_monat);
 };
if (_mh1==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie müssen ab dem 1. des Monats Ihre Schicht eintragen.Unten auf den jeweiligen Butten und dann auf den Tag.Feiertage müssen mit der Schicht ausgefüllt werden die sie dort hätten wenn kein Feiertag währe.Falls sie mehr Tage brauchen als der Monat zu Verfügung stellt drücken sie oben einen Monat weiter.Sie können falsch eigetragene Tage überschreiben.Sollte der Tag nach dem Datum liegen das sie für Ihren Eintrag benötigen drücken sie lange daraufund er wird gelöscht.danach Speichern und fertig.","Hinweis",mostCurrent.activityBA);
 };
return "";
}
public static String  _process_globals() throws Exception{
_termindatum = "";
_termdat84 = 0L;
_tag45 = "";
_first = false;
_news = false;
_config3 = new anywheresoftware.b4a.objects.collections.List();
_spfad = "";
// The leading and trailing slashes are needed because paths are built as root+_spfad+name and
// root+_spfad+"Schichten.txt". The zip call in _saveschicht_click names the same folder literally.
_spfad = "/Schichtplan/";
_newschicht = false;
_verz = new anywheresoftware.b4a.objects.collections.List();
_verzname = "";
_idtag = 0;
_swechs = false;
_blu = "";
_mh1 = 0;
_taginfo = 0;
_sdatei = "";
_urlaub11 = false;
_status = 0;
return "";
}
public static String  _sabbrech_click() throws Exception{
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sateinsatz() throws Exception{
int sum = 0;
int z = 0;
_gesamttage();
// 80 % of the days
sum = (int) (_tageplus10/100.0*80.0);
z = 0;
{
final double limit4 = _tageplus10;
// Runs to _tageplus10 inclusive, so slist needs _tageplus10+1 entries.
for (int x = 0 ; x <= limit4; x++) {
// Count the working days
if ((mostCurrent._slist.Get(x).equals((Object)("w")))) { 
z = z+1;
 };
 }
};
// Same as z < sum: _sart is 1 with fewer "w" days than the 80 % mark, otherwise 2.
if (z != sum && z <= sum) { 
_sart = (int) (1);
 }else {
_sart = (int) (2);
 };
{
final double limit12 = _verz.getSize()-1;
for (int x = 0 ; x <= limit12; x++) {
// Only an entry that is the bare name matches, and it becomes "name,sart". Entries that already
// carry a suffix are left as they are.
if (_schichname.equals(BA.ObjectToString(_verz.Get(x)))) { 
_verz.Set(x,(Object)(_schichname+","+BA.NumberToString(_sart)));
 };
 }
};
// The whole list is rewritten, even when no entry matched.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt",_verz);
return "";
}
public static String  _saveschicht_click() throws Exception{
anywheresoftware.b4a.objects.collections.List mlist1 = null;
anywheresoftware.b4a.objects.collections.List asch1 = null;
int more72 = 0;
int starttag = 0;
int cntx = 0;
int cntx2 = 0;
int cntx3 = 0;
int x1 = 0;
String z1 = "";
String[] sm1 = null;
new anywheresoftware.b4a.objects.collections.List();
asch1 = new anywheresoftware.b4a.objects.collections.List();
mlist1 = new anywheresoftware.b4a.objects.collections.List();
if (mlist1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mlist1.Initialize();};
if (asch1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
asch1.Initialize();};
if (mostCurrent._mlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mlist.Initialize();};
if (_verz.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_verz.Initialize();};
switch (_seinstell) {
case 1: {
if (_swechs) { 
// Drop the unfilled days ("*")
asch1.Clear();
{
final double limit5 = mostCurrent._mlist.getSize()-1;
for (more72 = 0 ; more72 <= limit5; more72++) {
if (mostCurrent._mlist.Get(more72).equals((Object)("*"))) {
mostCurrent._mlist = mostCurrent._mlist;
 }else {
asch1.Add(mostCurrent._mlist.Get(more72));
 };
 }
};
mostCurrent._mlist.Clear();
{
final double limit16 = asch1.getSize()-1;
for (more72 = 0 ; more72 <= limit16; more72++) {
mostCurrent._mlist.Add(asch1.Get(more72));
 }
};
 };
{
final double limit21 = mostCurrent._mlist.getSize()-1;
for (more72 = 0 ; more72 <= limit21; more72++) {
// A "*" can only remain when _swechs is false, because the alternating branch removed them above.
// One unfilled day stops the save before any file is written.
if ((mostCurrent._mlist.Get(more72).equals((Object)("*")))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie haben nicht alle Tage ausgefüllt! Kontrollieren sie noch einmal Ihre Eingabe.","Hinweis",mostCurrent.activityBA);
if (true) return "";
 };
mostCurrent._mlist = mostCurrent._mlist;
 }
};
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.False);
asch1.Clear();
if (_swechs==anywheresoftware.b4a.keywords.Common.False) { 
// Position of the rotation at which the copy starts
starttag = (int) ((_onetag+1)%mostCurrent._mlist.getSize());
if (starttag==0) { 
starttag = (int) (starttag+1);}
else {
starttag = (int) (mostCurrent._mlist.getSize()-(starttag-1));};
if (starttag==mostCurrent._mlist.getSize()) { 
starttag = (int) (0);};
// In January of the configured year the rotation is copied as entered, with no offset.
if (_monat==1 && _jahr==_configjahr) { 
{
final double limit34 = mostCurrent._mlist.getSize()-1;
for (more72 = 0 ; more72 <= limit34; more72++) {
mlist1.Add(mostCurrent._mlist.Get(more72));
 }
};
 }else {
// Rotate mlist so mlist1 begins at index starttag-1. For starttag 5 over 7 entries the order is
// 4,5,6,0,1,2,3.
if (starttag>0) { 
cntx = (int) (starttag-1);
 }else {
cntx = (int) (mostCurrent._mlist.getSize()-1);
 };
{
final double limit63 = mostCurrent._mlist.getSize()-1;
for (more72 = 0 ; more72 <= limit63; more72++) {
mlist1.Add(mostCurrent._mlist.Get(cntx));
cntx = (int) (cntx+1);
if (cntx==mostCurrent._mlist.getSize()) { 
cntx = (int) (0);};
 }
};
 };
 }else {
mostCurrent._mlist = mostCurrent._mlist;
 };
if (_swechs==anywheresoftware.b4a.keywords.Common.False) { 
// Repeat the rotation over all days
cntx2 = 0;
{
final double limit76 = _tageplus10;
// Set does not grow the list, so slist must already hold _tageplus10+1 entries. The rotation
// repeats until every day index is filled.
for (more72 = 0 ; more72 <= limit76; more72++) {
mostCurrent._slist.Set(more72,mlist1.Get(cntx2));
if (cntx2<mlist1.getSize()-1) { 
cntx2 = (int) (cntx2+1);
 }else {
cntx2 = (int) (0);
 };
 }
};
mlist1.Clear();
 }else {
// Alternating shift: fill from swechsel on
cntx3 = 0;
{
final double limit82 = _tageplus10;
// Days before _swechsel keep their previous value in slist.
for (more72 = _swechsel ; more72 <= limit82; more72++) {
mostCurrent._slist.Set(more72,mostCurrent._mlist.Get(cntx3));
if (cntx3<mostCurrent._mlist.getSize()-1) { 
cntx3 = (int) (cntx3+1);
 }else {
cntx3 = (int) (0);
 };
 }
};
mostCurrent._mlist.Clear();
 };
 break; }
case 2: {
mostCurrent._slist = mostCurrent._slist;
 break; }
}
;
sm1 = new String[(int) (0)];
Arrays.fill(sm1,"");
if (_swechs==anywheresoftware.b4a.keywords.Common.False) { 
// New shift: create its folder and register it
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,_verzname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_spfad+_verzname);
_verz.Add((Object)(_schichname+","+BA.NumberToString(_sart)));
mostCurrent._listview3.Clear();
{
final double limit121 = _verz.getSize()-1;
for (x1 = 0 ; x1 <= limit121; x1++) {
z1 = BA.ObjectToString(_verz.Get(x1));
z1 = _gettrennenverz(z1);
mostCurrent._listview3.AddSingleLine(_schichname);
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt",_verz);
 };
 };
// BLU.txt is written only when it is missing; an existing file keeps its content.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt")==anywheresoftware.b4a.keywords.Common.False) { 
if ((_blu.equals("0,0,Baden-Würtenberg")) == false) { 
_blu = _blu;
 }else {
_blu = "0,0,Baden-Würtenberg";
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt",_blu);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt")==anywheresoftware.b4a.keywords.Common.False) { 
{
// Adds _tageplus10+1 "w" entries, one per day index, matching the length of slist.
final double limit142 = _tageplus10;
for (x1 = 0 ; x1 <= limit142; x1++) {
mostCurrent._sonderl.Add((Object)("w"));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt",mostCurrent._sonderl);
 };
// SConf.txt is overwritten on every save.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SConf.txt",mostCurrent._slist);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"SchichtZip")) { 
 }else {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"SchichtZip");
 };
// Zipped after all the files above are written, so the archive holds the saved state. The source
// folder must match _spfad.
mostCurrent._abz.ABZipDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Schichtplan",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/SPlan.zip");
// State reset after saving; _seinstell 0 matches neither case of the switch above.
_onetag = (int) (-2);
_newschicht = anywheresoftware.b4a.keywords.Common.False;
_first = anywheresoftware.b4a.keywords.Common.False;
_swechs = anywheresoftware.b4a.keywords.Common.False;
_seinstell = (int) (0);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_schichname));
_fileload();
_jahrplan(_jahr1,_monat1);
_tausch22 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Asked only while the default region is still set.
if (_blu.equals("0,0,Baden-Würtenberg")) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Ihre Feiertage sind als Standard auf Baden-Würtenberg eingestellt.Wollen Sie die Einstellung ändern ?","Hinweis","Ja","","Nein",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(blandwahl.getObject()));
 };
 };
return "";
}
public static String  _sbnt_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper sb1 = null;
String[] purz = null;
sb1 = new anywheresoftware.b4a.objects.ButtonWrapper();
purz = new String[(int) (0)];
Arrays.fill(purz,"");
if (sb1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
sb1.Initialize(mostCurrent.activityBA,"");};
// The sender must be a Button.
sb1.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The button's tag holds "shift,colour"
purz = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(sb1.getTag()));
mostCurrent._st = purz[(int) (0)];
// The tag needs a comma followed by a number, or the index or the parse throws. The colour is
// parsed as a double first and then cast to long.
_stcol = (long) (Double.parseDouble(purz[(int) (1)]));
return "";
}
}
