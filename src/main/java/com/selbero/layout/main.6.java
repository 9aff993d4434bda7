package com.selbero.layout;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static boolean _first = false;
	public static String _spfad = "";
	public static boolean _newschicht = false;
	public static boolean _swechs = false;
	public static double _hei = 0;
	public static double _wei = 0;
	public static double _datum = 0;
	public static String _erst = "";
	public static String _jahr1 = "";
	public static int _jahr = 0;
	public static int _monat = 0;
	public static String _monat1 = "";
	public static int _tag1 = 0;
	public static int _days = 0;
	public static int _m1 = 0;
	public static int _configjahr = 0;
	public static int _tagtag = 0;
	public static double _date1 = 0;
	public static int _onetag = 0;
	public static int _anztage = 0;
	public static boolean _tausch22 = false;
	public static int _ret72 = 0;
	public static int _koki = 0;
	public static int _tgid = 0;
	public static int _tgid2 = 0;
	/**
	 * Indexed 1 to 6 by _kwo, so it needs at least 7 entries.
	 */
	public LabelWrapper[] _kw1 = null;
	/**
	 * Indexed 1 to 42 by _jahrplan, so index 0 is never used and the array needs at least 43
	 * entries.
	 */
	public LabelWrapper[] _labt = null;
	public LabelWrapper[] _labt1 = null;
	public LabelWrapper[] _lb = null;
	public ButtonWrapper _mcminus = null;
	public ButtonWrapper _mcplus = null;
	
	// Scales a view laid out for the reference screen by the factors hei and wei
	public static String _groesse(LabelWrapper _l) throws Exception{
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// A view not yet initialized is initialized with no event name, so it is scaled from its default
// size and position.
_l.Initialize(mostCurrent.activityBA,""); };
_l.setHeight((int) (_l.getHeight()/(double)_hei));
_l.setWidth((int) (_l.getWidth()/(double)_wei));
_l.setLeft((int) (_l.getLeft()/(double)_wei));
_l.setTop((int) (_l.getTop()/(double)_hei));
_l.setTextSize((float) (_l.getTextSize()/(double)_hei));
return "";
}
public static String _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _b) throws Exception{
if (_b.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_b.Initialize(mostCurrent.activityBA,""); };
_b.setHeight((int) (_b.getHeight()/(double)_hei));
_b.setWidth((int) (_b.getWidth()/(double)_wei));
_b.setLeft((int) (_b.getLeft()/(double)_wei));
_b.setTop((int) (_b.getTop()/(double)_hei));
_b.setTextSize((float) (_b.getTextSize()/(double)_hei));
// Unlike the other variants, this one also centres the button text.
_b.setGravity(Gravity.CENTER);
return "";
}
public static String _groesse2(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _c) throws Exception{
if (_c.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_c.Initialize(mostCurrent.activityBA,""); };
_c.setHeight((int) (_c.getHeight()/(double)_hei));
_c.setWidth((int) (_c.getWidth()/(double)_wei));
_c.setLeft((int) (_c.getLeft()/(double)_wei));
_c.setTop((int) (_c.getTop()/(double)_hei));
_c.setTextSize((float) (_c.getTextSize()/(double)_hei));
return "";
}
public static String _groesse3(anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _r) throws Exception{
if (_r.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_r.Initialize(mostCurrent.activityBA,""); };
_r.setHeight((int) (_r.getHeight()/(double)_hei));
_r.setWidth((int) (_r.getWidth()/(double)_wei));
_r.setLeft((int) (_r.getLeft()/(double)_wei));
_r.setTop((int) (_r.getTop()/(double)_hei));
_r.setTextSize((float) (_r.getTextSize()/(double)_hei));
return "";
}
public static String _groesse4(anywheresoftware.b4a.objects.EditTextWrapper _t) throws Exception{
if (_t.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_t.Initialize(mostCurrent.activityBA,""); };
_t.setHeight((int) (_t.getHeight()/(double)_hei));
_t.setWidth((int) (_t.getWidth()/(double)_wei));
_t.setLeft((int) (_t.getLeft()/(double)_wei));
_t.setTop((int) (_t.getTop()/(double)_hei));
_t.setTextSize((float) (_t.getTextSize()/(double)_hei));
return "";
}
public static String _groesse5(anywheresoftware.b4a.objects.ImageViewWrapper _i) throws Exception{
if (_i.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_i.Initialize(mostCurrent.activityBA,""); };
// Image views carry no text, so only size and position are scaled.
_i.setHeight((int) (_i.getHeight()/(double)_hei));
_i.setWidth((int) (_i.getWidth()/(double)_wei));
_i.setLeft((int) (_i.getLeft()/(double)_wei));
_i.setTop((int) (_i.getTop()/(double)_hei));
return "";
}
public static String _groesse6(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
if (_p.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_p.Initialize(mostCurrent.activityBA,""); };
_p.setHeight((int) (_p.getHeight()/(double)_hei));
_p.setWidth((int) (_p.getWidth()/(double)_wei));
_p.setLeft((int) (_p.getLeft()/(double)_wei));
_p.setTop((int) (_p.getTop()/(double)_hei));
return "";
}
public static String _groesse7(anywheresoftware.b4a.objects.ListViewWrapper _ll) throws Exception{
if (_ll.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_ll.Initialize(mostCurrent.activityBA,""); };
_ll.setHeight((int) (_ll.getHeight()/(double)_hei));
_ll.setWidth((int) (_ll.getWidth()/(double)_wei));
_ll.setLeft((int) (_ll.getLeft()/(double)_wei));
_ll.setTop((int) (_ll.getTop()/(double)_hei));
return "";
}
public static String _groesse8(anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _b) throws Exception{
if (_b.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_b.Initialize(mostCurrent.activityBA,""); };
_b.setHeight((int) (_b.getHeight()/(double)_hei));
_b.setWidth((int) (_b.getWidth()/(double)_wei));
_b.setLeft((int) (_b.getLeft()/(double)_wei));
_b.setTop((int) (_b.getTop()/(double)_hei));
_b.setTextSize((float) (_b.getTextSize()/(double)_hei));
return "";
}
public static String _jahrplan(String _jaher,String _mon) throws Exception{
String[] _aa = null;
int _i1 = 0;
String _d2 = "";
String _sm = "";
int _ko = 0;
int _zk = 0;
double _btag = 0;
_aa = new String[(int) (0)];
java.util.Arrays.fill(_aa,"");
_i1 = 0;
_d2 = "";
_ko = 0;
_zk = 0;
_btag = 0;
// clear the 42 day cells of the month grid
{
final int step13 = 1;
final int limit13 = (int) (42);
_i1 = (int) (1) ;
for (;(step13 > 0 && _i1 <= limit13) || (step13 < 0 && _i1 >= limit13) ;_i1 = ((int)(0 + _i1 + step13))) {
mostCurrent._labt[_i1].setText((Object)(""));
mostCurrent._labt[_i1].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt[_i1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb[_i1].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb[_i1].setTag((Object)(""));
mostCurrent._labt1[_i1].setText((Object)(""));
 }
};
_d2 = BA.NumberToString(_configjahr);
// The date format is global, so this also governs the parsing in _kwo, which is called below
// without setting it again.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_sm = _mon;
// Pads a one-digit month, e.g. "3" becomes "03", to match the MM field of the date format.
if (_sm.length()<2) { 
_sm = "0"+_sm;};
mostCurrent._erst = _sm+"/01/"+_jaher;
_date1 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/"+_d2);
_gettagnumber();
_datum = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._erst);
_tag1 = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek((long)(_datum)));
// weekday with Monday = 1 ... Sunday = 7
if (_tag1>1) { 
_tag1 = (int) (_tag1-1);
 }else {
_tag1 = (int) (7);
 };
_kwo();
// Index of the last filled cell, e.g. a month of 31 days starting on Wednesday (tag1=3) fills
// cells 3 to 33.
_btag = _days+_tag1 -1;
_zk = (int) (1);
{
final int step33 = 1;
final int limit33 = (int) (_btag);
_ko = _tag1 ;
for (;(step33 > 0 && _ko <= limit33) || (step33 < 0 && _ko >= limit33) ;_ko = ((int)(0 + _ko + step33))) {
mostCurrent._labt[_ko].setText((Object)(_zk));
mostCurrent._labt[_ko].setTag((Object)(_tagtag+_zk));
mostCurrent._labt[_ko].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Stops filling once the running day number in tag reaches anztage+onetag, but only for a new plan
// (newschicht true, swechs false); zk then stays on the last filled day, which the mcplus check
// below relies on.
if (_newschicht==anywheresoftware.b4a.keywords.Common.True && _swechs==anywheresoftware.b4a.keywords.Common.False && _anztage+_onetag==_tagtag+_zk) { 
break;
 };
_zk = (int) (_zk+1);
 }
};
// A NEGATIVE answer is used up once by resetting it to CANCEL, and this call then skips both the
// button states and the shift drawing.
if (_ret72==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_ret72 = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
 }else {
if (_anztage<=_days && _swechs==anywheresoftware.b4a.keywords.Common.False && _tausch22==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_anztage+_onetag<_tagtag+_zk+1 && _tausch22==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (_onetag==_tagtag && _tausch22==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
// With newschicht true and swechs false, _sekont runs whatever first is; with swechs and first
// both true, neither routine runs.
if (_newschicht==anywheresoftware.b4a.keywords.Common.True && _first==anywheresoftware.b4a.keywords.Common.True && _swechs==anywheresoftware.b4a.keywords.Common.False) { 
_sekont();
 };
if (_newschicht==anywheresoftware.b4a.keywords.Common.True && _first==anywheresoftware.b4a.keywords.Common.False && _swechs==anywheresoftware.b4a.keywords.Common.False) { 
_sekont();
 };
if (_newschicht==anywheresoftware.b4a.keywords.Common.True && _swechs==anywheresoftware.b4a.keywords.Common.True && _first==anywheresoftware.b4a.keywords.Common.False) { 
_schichten();
 };
if (_newschicht==anywheresoftware.b4a.keywords.Common.False && _first==anywheresoftware.b4a.keywords.Common.False && _swechs==anywheresoftware.b4a.keywords.Common.False) { 
_schichten();
 };
 };
return "";
}
public static String _jahrtag() throws Exception{
_tgid = (int) (_tagtag-_m1);
// Every year divisible by 4 counts as 366 days here.
if ((_jahr%4==0)) { 
_tgid2 = (int) (366+_tgid);
 }else {
_tgid2 = (int) (365+_tgid);
 };
return "";
}
public static String _jminus_click() throws Exception{
// Keeps the year at or above configjahr; the click still redraws the month.
if (_jahr==_configjahr) { 
_jahr = _jahr;
 }else {
_jahr = (int) (_jahr-1);
 };
mostCurrent._jahr1 = BA.NumberToString(_jahr);
_monatswahl(_monat);
return "";
}
public static String _jplus_click() throws Exception{
// Keeps the year at or below configjahr+10.
if (_jahr==_configjahr+10) { 
_jahr = _jahr;
 }else {
_jahr = (int) (_jahr+1);
 };
mostCurrent._jahr1 = BA.NumberToString(_jahr);
_monatswahl(_monat);
return "";
}
public static String _komplettkill_click() throws Exception{
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The confirmation is asked only when koki is 0; a positive koki deletes without asking.
if (_koki==0) { 
int _c = 0;
_c = anywheresoftware.b4a.keywords.Common.Msgbox2("Es werden alle Daten bis auf Termine, Überstunden und Notizen gelöscht! Soll die Aktion durchgeführt werden ?","Lösch Hinweis","Ja","","Nein",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_c==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
if (true) return "";};
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Schichplan")) { 
mostCurrent._ml.rmrf(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad);
};
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt");
 };
// A true result with koki above zero returns without a message; a false result resets koki to 0 so
// the message below is shown.
if (mostCurrent._ml.rmrf(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad)==anywheresoftware.b4a.keywords.Common.True) { 
if (_koki>0) { 
if (true) return "";};
 }else {
_koki = (int) (0);
 };
if (_koki==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Es sind alle Daten gelöscht.Wenn sie neu eingeben wollen dann führen sie das Programm neu aus.","Hinweis",mostCurrent.activityBA);
 };
return "";
}
// Fills the six calendar-week labels of the shown month
public static String _kwo() throws Exception{
String _neujahr = "";
double _dwf = 0;
double _zwf = 0;
int _ddt = 0;
int _ddz = 0;
int _kwtag = 0;
int _zahl = 0;
int _i = 0;
_neujahr = "01/01/"+_jahr1;
_dwf = 0;
_dwf = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_neujahr);
if (mostCurrent._monat1.length()<2) { 
mostCurrent._monat1 = "0"+mostCurrent._monat1;};
_zwf = 0;
_zwf = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._monat1+"/01/"+_jahr1);
_ddt = 0;
_ddt = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek((long)(_zwf)));
_ddz = 0;
_ddz = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear((long)(_zwf));
_kwtag = 0;
_kwtag = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek((long)(_dwf)));
_zahl = 0;
// weekdays with Monday = 1 ... Sunday = 7
if (_kwtag==1) { 
_kwtag = (int) (7);}
else {
_kwtag = (int) (_kwtag-1);};
if (_ddt==1) { 
_ddt = (int) (7);}
else {
_ddt = (int) (_ddt-1);};
if (_monat>1) { 
// The integer cast truncates, e.g. ddz=60 and ddt=1 give 59/7+1 = 9.43, so 9; the switch adds 1
// (10) and a 1 January on Friday to Sunday takes it back to 9.
_zahl = (int) ((_ddz-_ddt)/(double)7+1);
 };
switch (_monat) {
case 1: 
_zahl = (int) (1);
// A 1 January on Friday to Sunday belongs to the previous year's last week, so the first row is
// numbered 53.
if (_kwtag>4) { 
_zahl = (int) (53);};
 break;
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
// All months but January add one week to the count from above.
_zahl = (int) (_zahl+1);
 break;
}
;
if (_monat>1) { 
if (_kwtag>4) { 
_zahl = (int) (_zahl-1);};
 };
{
final int step55 = 1;
final int limit55 = (int) (6);
_i = (int) (1) ;
for (;(step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55) ;_i = ((int)(0 + _i + step55))) {
// wrap around to week 1 at the turn of the year
if (_monat==1 && _kwtag>4 && _zahl==54) { 
_zahl = (int) (1);};
if (_monat==12 && _kwtag<4 && _zahl==53) { 
_zahl = (int) (1);};
if (_monat==12 && _kwtag>4 && _zahl==53) { 
_zahl = (int) (1);};
if (_monat==12 && _zahl==54 && _kwtag==4) { 
_zahl = (int) (1);};
mostCurrent._kw1[_i].setText((Object)(_zahl));
_zahl = (int) (_zahl+1);
 }
};
return "";
}
}
