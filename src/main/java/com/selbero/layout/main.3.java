package com.selbero.layout;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

// Main activity of the shift plan: loads the stored data, shows the monthly view and sets up shifts.
public class main extends Activity implements B4AActivity{
	/**
	 * Every static handler reaches the views and lists through this instance, so it has to point
	 * at the running activity before any of them runs.
	 */
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static int _jahr = 0;
	public static int _monat = 0;
	public static String _monat1 = "";
	public static String _dys = "";
	public static String _st = "";
	public static int _days = 0;
	public static String _urltag = "";
	public static boolean _urloe = false;
	public static boolean _urltf = false;
	public static int _onetag = 0;
	public static boolean _sein = false;
	public static boolean _tausch22 = false;
	public static int _configjahr = 0;
	public static int _anztage = 0;
	public static int _mh1 = 0;
	public static boolean _swechs = false;
	public static List _verz = null;
	public static String _verzname = "";
	public static String _blu = "";
	public static String _bland = "";
	public static int _bland1 = 0;
	public static int _land1 = 0;
	public List _slist = null;
	public List _list1 = null;
	public List _list2 = null;
	public List _tlist = null;
	public static String _jahr1 = "";
	public List _notizl = null;
	public static String _spfad = "";
	public List _sonderl = null;
	public static int _tageplus10 = 0;
	public static int _jahrplus10 = 0;
	public static int _sart = 0;
	public static boolean _newschicht = false;
	public static boolean _first = false;
	public static int _seinstell = 0;
	public static boolean _erststart = false;
	public static boolean _ftk = false;
	public static int _furl = 0;
	public ButtonWrapper _mcminus = null;
	public ButtonWrapper _mcplus = null;
	public PanelWrapper _panel2 = null;
	public PanelWrapper _urpanel = null;
	public LabelWrapper _alurl = null;
	public PanelWrapper _swahlpan = null;
	public blandwahl _blandwahl = null;
	public einstellmenu _einstellmenu = null;
	public termine _termine = null;
	public info _info = null;
	public ufcberstunden _überstunden = null;
	public sicherung _sicherung = null;
    /**
     * Raised when the activity is paused.
     */
    public static String  _activity_pause (boolean _userclosed) throws Exception{
return "";
}
    /**
     * Raised when this activity becomes visible; reloads whatever the other screens have changed.
     */
    public static String  _activity_resume() throws Exception{
String[] _s = null;
// _blu holds at least three comma-separated fields: two numbers and then a name. For example,
// "2,5,ab" gives _land1 = 2, _bland1 = 5 and _bland = "ab". Fewer fields make the index access
// throw, and a non-numeric first or second field makes the parse throw.
if (mostCurrent._blandwahl._blconf) { 
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_blu);
_land1 = (int)(Double.parseDouble(_s[(int) (0)]));
_bland1 = (int)(Double.parseDouble(_s[(int) (1)]));
mostCurrent._bland = _s[(int) (2)];
_monatswahl(_monat);
 };
// Only the values 0 and 1 are copied into _furl and trigger a redraw. Any other value leaves _furl
// as it was.
if (mostCurrent._einstellmenu._frtag==0) { 
_furl = mostCurrent._einstellmenu._frtag;
_monatswahl(_monat);
 }else if(mostCurrent._einstellmenu._frtag==1) { 
_furl = mostCurrent._einstellmenu._frtag;
_monatswahl(_monat);
 };
// Resetting _sein3 to 0 afterwards makes the next resume skip this reload unless the settings
// screen sets it again.
if (mostCurrent._einstellmenu._sein3==1 || mostCurrent._einstellmenu._sein3==2) { 
_loadconf();
_monatswahl(_monat);
mostCurrent._einstellmenu._sein3 = (int) (0);
 };
// The flag is cleared so the new-shift dialog opens only on the first resume after it was set.
if (_erststart) { 
_nschich1_click();
_erststart = anywheresoftware.b4a.keywords.Common.False;
 };
// The flag is cleared first. The configuration is then loaded before the files, and the view is
// redrawn last.
if (mostCurrent._sicherung._sichern) { 
mostCurrent._sicherung._sichern = anywheresoftware.b4a.keywords.Common.False;
_loadconf();
_fileload();
_monatswahl(_monat);
 };
if (mostCurrent._termine._termindat) { 
// If the file is missing, the previous appointment list stays in place.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")) { 
mostCurrent._tlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
 };
_monatswahl(_monat);
mostCurrent._termine._termindat = anywheresoftware.b4a.keywords.Common.False;
 };
if (mostCurrent._überstunden._result) { 
_jahr1 = BA.NumberToString(_jahr);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_dys = "01";
_monatswahl(_monat);
// Pads the month to two digits, so "3" becomes "03". Two-digit months are kept as they are.
if (_monat1.length()==1) { 
_monat1 = "0"+_monat1;
 }else {
_monat1 = _monat1;
 };
if (mostCurrent._überstunden._result) { 
mostCurrent._list2.Clear();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ÜS.txt")) { 
mostCurrent._list2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ÜS.txt");
 };
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt")) { 
mostCurrent._sonderl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt");
 };
_monatswahl(_monat);
};
if (mostCurrent._info._loen) { 
// Re-initializing empties the notes, so a missing Notiz.txt leaves an empty list instead of stale
// entries.
mostCurrent._notizl.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Notiz.txt")) { 
mostCurrent._notizl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Notiz.txt");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")) { 
mostCurrent._tlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
 };
_monatswahl(_monat);
 };
return "";
}
public static String  _alurl_click() throws Exception{
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_urltag = String.valueOf(mostCurrent._alurl.getTag());
_urltf = anywheresoftware.b4a.keywords.Common.True;
_ftk = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _btnfrei_click() throws Exception{
int _i = 0;
_seinstell = (int) (2);
// _gesamttage must run before the fills below, because they depend on _tageplus10.
_gettagnumber();
_gesamttage();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._slist.IsInitialized())) { 
mostCurrent._slist.Initialize();
 };
mostCurrent._slist.Clear();
{
final double step6 = 1;
final double limit6 = _tageplus10;
// Runs from 0 to _tageplus10 inclusive, so the list ends up with _tageplus10 + 1 entries, all "w".
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i+= step6) {
mostCurrent._slist.Add((Object)("w"));
 }
};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sonderl.IsInitialized())) { 
mostCurrent._sonderl.Initialize();
 };
mostCurrent._sonderl.Clear();
{
final double step9 = 1;
final double limit9 = _tageplus10;
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i+= step9) {
mostCurrent._sonderl.Add((Object)("w"));
 }
};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mlist.IsInitialized())) { 
mostCurrent._mlist.Initialize();
 };
_sein = anywheresoftware.b4a.keywords.Common.False;
// Clearing these flags puts the view into free-day entry mode (_seinstell 2, _tausch22 on), with
// both month buttons usable.
_onetag = (int) (-2);
_tausch22 = anywheresoftware.b4a.keywords.Common.True;
_urloe = anywheresoftware.b4a.keywords.Common.False;
_urltf = anywheresoftware.b4a.keywords.Common.False;
_newschicht = anywheresoftware.b4a.keywords.Common.False;
_swechs = anywheresoftware.b4a.keywords.Common.False;
_first = anywheresoftware.b4a.keywords.Common.False;
_sart = _seinstell;
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_mh1==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Klicken Sie einfach auf den jeweiligen Butten unten und danach auf den Tag.Oben gelangen sie in den nächsten Monat mit >. Nach Abschluss einfach Speichern fertig.Sie können falsch eingetragene Tage überschreiben.","Hinweis",mostCurrent.activityBA);
 };
// Reset the 42 day cells of the month view
{
// Touches cells 1 to 42 only; index 0 is never reset here.
final double step47 = 1;
final double limit47 = 42;
for (_i = (int) (1) ; (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i+= step47) {
mostCurrent._labt[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labtcol(mostCurrent._labt[_i],anywheresoftware.b4a.keywords.Common.Colors.White,_i);
mostCurrent._labt1[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._labt1[_i].setText((Object)(""));
mostCurrent._labt1[_i].setColor((int) (0));
// The label is created on first use so it can be hidden safely.
if (mostCurrent._lbue[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbue[_i].Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._lbue[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._eintage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._eintage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_monatswahl(_monat);
return "";
}
public static String  _btnkont_click() throws Exception{
int _i = 0;
_seinstell = (int) (1);
_gettagnumber();
_gesamttage();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._slist.IsInitialized())) { 
mostCurrent._slist.Initialize();
 };
mostCurrent._slist.Clear();
{
final double step6 = 1;
final double limit6 = _tageplus10;
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i+= step6) {
mostCurrent._slist.Add((Object)("w"));
 }
};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sonderl.IsInitialized())) { 
mostCurrent._sonderl.Initialize();
 };
mostCurrent._sonderl.Clear();
{
final double step9 = 1;
final double limit9 = _tageplus10;
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i+= step9) {
mostCurrent._sonderl.Add((Object)("w"));
 }
};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mlist.IsInitialized())) { 
mostCurrent._mlist.Initialize();
 };
_sein = anywheresoftware.b4a.keywords.Common.False;
// Continuous-shift mode (_seinstell 1, _newschicht on). The minus button stays visible but
// disabled, while plus stays usable.
_onetag = (int) (-2);
_tausch22 = anywheresoftware.b4a.keywords.Common.False;
_urloe = anywheresoftware.b4a.keywords.Common.False;
_urltf = anywheresoftware.b4a.keywords.Common.False;
_newschicht = anywheresoftware.b4a.keywords.Common.True;
_swechs = anywheresoftware.b4a.keywords.Common.False;
_sart = _seinstell;
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._schichtartbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._schichtartbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_mh1==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie müssen ab dem 1. des Monats Ihre Schicht eintragen.Unten auf den jeweiligen Butten und dann auf den Tag.Feiertage müssen mit der Schicht ausgefüllt werden die sie dort hätten wenn kein Feiertag währe. Sie können falsch eigetragene Tage überschreiben .Speichern und fertig.","Hinweis",mostCurrent.activityBA);
 };
return "";
}
// Dark colors get white text, all others black; the chosen text color is appended to the tag.
public static String  _btntcol(anywheresoftware.b4a.objects.ButtonWrapper _m,long _c) throws Exception{
// Four colors get white text (-1 is opaque white as an ARGB int); every other color gets opaque
// black. Each call appends another field to the existing tag, so calling twice turns "a" into
// "a,-1,-1".
if (_c==-8388608L || _c==-16744448L || _c==-16777088L || _c==-16777216L) { 
_m.setTextColor((int) (-1));
_m.setTag((Object)(_m.getTag()+",-1"));
 }else {
_m.setTextColor((int) (-16777216));
_m.setTag((Object)(_m.getTag()+",-16777216"));
 };
return "";
}
public static String  _daysofmonat(int _m) throws Exception{
// BA.switchObjectToInt maps months 1, 3, 5, 7, 8, 10 and 12 to cases 0 to 6, February to case 7,
// and the 30-day months to cases 8 to 11. A month outside 1 to 12 matches no case, so _days keeps
// its previous value.
switch (BA.switchObjectToInt(_m,(int) (1),(int) (3),(int) (5),(int) (7),(int) (8),(int) (10),(int) (12),(int) (2),(int) (4),(int) (6),(int) (9),(int) (11))) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6: 
_days = (int) (31);
 break;
case 7: 
// Every year divisible by 4 counts as a leap year here, with no century rule.
if (_jahr%4==0) { 
_days = (int) (29);
 }else {
_days = (int) (28);
 };
 break;
case 8: case 9: case 10: case 11: 
_days = (int) (30);
 break;
}
;
return "";
}
public static String  _edittage_textchanged(String _old,String _new) throws Exception{
// Empty text leaves _anztage and the OK button unchanged. Non-numeric text makes the parse throw,
// and "3.7" is truncated to 3.
if (_new.length()>0) { 
_anztage = (int)(Double.parseDouble(_new));
mostCurrent._tageok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _einstell_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._einstellmenu.getObject()));
return "";
}
public static String  _exitsave_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_newschicht = anywheresoftware.b4a.keywords.Common.False;
_first = anywheresoftware.b4a.keywords.Common.False;
_anztage = (int) (0);
_tausch22 = anywheresoftware.b4a.keywords.Common.False;
_seinstell = (int) (0);
// Unless a shift change is pending, the first entry of _verz becomes the active directory under
// the name "Schicht0". With no entries, Finish is requested, but execution still continues to the
// file load below.
if (_swechs==anywheresoftware.b4a.keywords.Common.False) { 
if (_verz.getSize()>0) { 
_gettrennenverz(String.valueOf(_verz.Get((int) (0))));
_verzname = "Schicht0";
 }else {
mostCurrent._activity.Finish();
 };
 }else {
_swechs = anywheresoftware.b4a.keywords.Common.False;
 };
_fileload();
_jahrplan(_jahr1,_monat1);
return "";
}
public static String  _fileload() throws Exception{
String[] _s = null;
String _new1 = "";
int _g = 0;
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
java.util.Arrays.fill(new String[(int) (0)],"");
if (mostCurrent._list1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list1.Initialize();};
mostCurrent._list1.Clear();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt")) { 
mostCurrent._list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt");
_new1 = "False";
// Entries in the old format with two or three fields are extended to four fields ending in "U"
{
final double step45 = 1;
final double limit45 = mostCurrent._list1.getSize()-1;
for (_g = 0 ; (step45 > 0 && _g <= limit45) || (step45 < 0 && _g >= limit45); _g+= step45) {
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._list1.Get(_g)));
if (_s.length==2) { 
mostCurrent._list1.Set(_g,(Object)(_s[(int) (0)]+","+_s[(int) (1)]+",,U"));
_new1 = "True";
 };
if (_s.length==3) { 
mostCurrent._list1.Set(_g,(Object)(_s[(int) (0)]+","+_s[(int) (1)]+","+_s[(int) (2)]+",U"));
_new1 = "True";
 };
 }
};
if ((_new1).equals("True")) { 
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt",mostCurrent._list1);
 };
 };
if (mostCurrent._list2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list2.Initialize();};
mostCurrent._list2.Clear();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ÜS.txt")) { 
mostCurrent._list2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ÜS.txt");
// Only lists with fewer than two entries are checked. If the part before the first ";" of the
// first entry does not parse as a number, or the list is empty so Get(0) throws, the list is
// replaced by a single entry "<now>;Ersteintrag;0.00".
if (mostCurrent._list2.getSize()<2) { 
 // A list without a valid first entry is replaced by a single initial entry
 try { long _test = (long)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(mostCurrent._list2.Get((int) (0))))[(int) (0)]));
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
mostCurrent._list2.Clear();
mostCurrent._list2.Add((Object)(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+";"+"Ersteintrag"+";"+"0.00"));
 };
 };
 };
if (mostCurrent._tlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tlist.Initialize();};
mostCurrent._tlist.Clear();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")) { 
mostCurrent._tlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
 };
if (mostCurrent._notizl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._notizl.Initialize();};
mostCurrent._notizl.Clear();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Notiz.txt")) { 
mostCurrent._notizl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Notiz.txt");
 };
if (mostCurrent._slist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._slist.Initialize();};
mostCurrent._slist.Clear();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Sconf.txt")) { 
mostCurrent._slist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SConf.txt");
// A first entry containing "20" anywhere is passed to _umschreiben. An empty file makes Get(0)
// throw.
if (String.valueOf(mostCurrent._slist.Get((int) (0))).indexOf("20")>-1) { 
_umschreiben();
 };
 };
// Only runs when no entry mode has been chosen (_sart 0).
if (_sart==0) { 
_sateinsatz();};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sonderl.IsInitialized())) { 
mostCurrent._sonderl.Initialize();};
// _tageplus10 is refreshed before SonderL is read. If SonderL.txt is missing, _sonderl keeps its
// earlier contents, because it is never cleared here.
_gesamttage();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt")) { 
mostCurrent._sonderl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt");
 };
// BLU.txt uses the same three-field layout as _blu above.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt")) { 
_blu = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_blu);
mostCurrent._bland = _s[(int) (2)];
_land1 = (int)(Double.parseDouble(_s[(int) (0)]));
_bland1 = (int)(Double.parseDouble(_s[(int) (1)]));
 };
return "";
}
public static String  _freierwei_click() throws Exception{
// Switches to the same mode as the free-day button, with both month buttons enabled, but _slist
// and _sonderl are not rebuilt.
mostCurrent._st = "";
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_seinstell = (int) (2);
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tausch22 = anywheresoftware.b4a.keywords.Common.True;
if (_mh1==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Klicken sie einfach auf den Butten mit dem sie eine Schicht erweitern wollen und dann auf die Tage.","Hinweis",mostCurrent.activityBA);
 };
return "";
}
// Counts the days of the eleven years from configjahr to configjahr + 10
public static String  _gesamttage() throws Exception{
int _i = 0;
_i = 0;
_tageplus10 = (int) (0);
_jahrplus10 = (int) (_configjahr+10);
{
final double step4 = 1;
final double limit4 = _jahrplus10;
for (_i = _configjahr ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i+= step4) {
if (_i%4==0) { 
_tageplus10 = (int) (_tageplus10+366);
 }else {
_tageplus10 = (int) (_tageplus10+365);
 };
 }
};
return "";
}
}
