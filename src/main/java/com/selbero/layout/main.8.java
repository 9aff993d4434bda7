package com.selbero.layout;

import MLfiles.Fileslib.MLfiles_2;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.AB.ABZipUnzip.ABZipUnzip;

/**
 * Main screen of the shift planner. Static state is shared through mostCurrent, so the handlers
 * act on the current instance.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
    BA activityBA;
    ActivityWrapper _activity;
    public static String _spfad="";
    public static List _verz =null;
    public static String _verzname="";
    /**
     * These are the divisors for the layout in _loadscreen. They start at 0 and must be set before
     * it runs.
     */
    public static double _hei=0,_wei=0;
    public static String _jahr1="";
    public static int _jahr=0,_monat=0;
    public static String _monat1="";
    public static int _configjahr=0,_firstmon=0,_ret72=0,_firstjahr=0;
    public MLfiles_2 _ml = null;
    public static String _schichname="";
    public ButtonWrapper _mcminus = null;
    public PanelWrapper _panel3 = null;
    public ListViewWrapper _listview3 = null;
    public ABZipUnzip _abz = null;

/**
 * This builds the calendar grid and button panels from the positions of the designer labels. Those
 * labels must be laid out and _wei and _hei set before the call.
 */
public static String _loadscreen() throws Exception{
int _w = 0;
int _h = 0;
int _l10 = 0;
int _t10 = 0;
int _hinzu = 0;
int _i = 0;
int _w2 = 0;
int _h2 = 0;
int _i1 = 0;
int _l11 = 0;
int _t11 = 0;
int _w3 = 0;
int _h3 = 0;
int _w4 = 0;
int _h4 = 0;
int _l1 = 0;
int _t1 = 0;
int _w5 = 0;
int _h5 = 0;
int _l2 = 0;
int _t2 = 0;
int _i2 = 0;
_w = mostCurrent._label1.getWidth();
_h = mostCurrent._label1.getHeight();
_l10 = mostCurrent._label1.getLeft();
_t10 = mostCurrent._label1.getTop();
_hinzu = (int) (mostCurrent._label1.getHeight()+1);
// Six labels stacked below each other, starting at label1
{
final int step8 = 1;
final int limit8 = (int) (6);
_i = (int) (1) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
// kw1 is used at indices 1 to 6, so it needs at least seven slots, and index 0 stays unused.
mostCurrent._kw1[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._kw1[_i].getObject()),_l10,_t10,_w,_h);
mostCurrent._kw1[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (250),(int) (205)));
mostCurrent._kw1[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._kw1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._kw1[_i].setTextSize((float) (mostCurrent._label1.getTextSize()));
_t10 = (int) (_t10+_hinzu);
 }
};
_w3 = mostCurrent._muster.getWidth();
_h3 = mostCurrent._muster.getHeight();
_l11 = mostCurrent._muster.getLeft();
_t11 = mostCurrent._muster.getTop();
_w2 = (int) (mostCurrent._di.getLeft()-mostCurrent._mo.getLeft());
// The row pitch is one cell height plus a one-pixel gap, the same spacing _hinzu gives the kw1
// labels.
_h2 = (int) (mostCurrent._muster.getHeight()+1);
mostCurrent._mplus.SendToBack();
mostCurrent._mminus.SendToBack();
mostCurrent._panel1.SendToBack();
// 42 day cells: six rows of seven, each column aligned to its weekday header
{
final int step29 = 1;
final int limit29 = (int) (42);
_i1 = (int) (1) ;
for (;_i1 <= limit29 ;_i1 = _i1 + step29 ) {
switch (_i1) {
// Cell i1 falls in column (i1-1) mod 7. So 1, 8, ..., 36 start a row under mo, and 7, 14, ..., 42
// end it under so. The first column takes muster's width; the others take their header's width.
case 1: case 8: case 15: case 22: case 29: case 36: {
_l11 = (int) (mostCurrent._mo.getLeft());
_w3 = mostCurrent._muster.getWidth();
_h3 = mostCurrent._muster.getHeight();
// each new row starts one cell lower
if (_i1>1) { 
_t11 = (int) (_t11+_h2);
 };
 break; }
case 2: case 9: case 16: case 23: case 30: case 37: {
_l11 = (int) (mostCurrent._di.getLeft());
_w3 = mostCurrent._di.getWidth();
_h3 = mostCurrent._muster.getHeight();
 break; }
case 3: case 10: case 17: case 24: case 31: case 38: {
_l11 = (int) (mostCurrent._mi.getLeft());
_w3 = mostCurrent._mi.getWidth();
_h3 = mostCurrent._muster.getHeight();
 break; }
case 4: case 11: case 18: case 25: case 32: case 39: {
_l11 = (int) (mostCurrent._do1.getLeft());
_w3 = mostCurrent._do1.getWidth();
_h3 = mostCurrent._muster.getHeight();
 break; }
case 5: case 12: case 19: case 26: case 33: case 40: {
_l11 = (int) (mostCurrent._fr.getLeft());
_w3 = mostCurrent._fr.getWidth();
_h3 = mostCurrent._muster.getHeight();
 break; }
case 6: case 13: case 20: case 27: case 34: case 41: {
_l11 = (int) (mostCurrent._sa.getLeft());
_w3 = mostCurrent._sa.getWidth();
_h3 = mostCurrent._muster.getHeight();
 break; }
case 7: case 14: case 21: case 28: case 35: case 42: {
_l11 = (int) (mostCurrent._so.getLeft());
_w3 = mostCurrent._so.getWidth();
_h3 = mostCurrent._muster.getHeight();
 break; }
}
;
// lb, lbue, labt1, labt and tm are used at indices 1 to 42, so they need at least 43 slots.
mostCurrent._lb[_i1].Initialize(mostCurrent.activityBA,"LB");
mostCurrent._lbue[_i1].Initialize(mostCurrent.activityBA,"");
mostCurrent._lbue[_i1].BringToFront();
mostCurrent._labt1[_i1].Initialize(mostCurrent.activityBA,"");
mostCurrent._labt[_i1].Initialize(mostCurrent.activityBA,"LabT");
mostCurrent._labt[_i1].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt[_i1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._labt[_i1].getObject()),_l11,_t11,_w3,_h3);
// labt1 and lbue share the lower half of the day cell. A 60-pixel cell gives a 30-pixel strip
// starting 30 below its top. They read labt's bounds, so labt must be added first.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._labt1[_i1].getObject()),(int) (mostCurrent._labt[_i1].getLeft()),(int) (mostCurrent._labt[_i1].getTop()+mostCurrent._labt[_i1].getHeight()/(double)2),(int) (mostCurrent._labt[_i1].getWidth()),(int) (mostCurrent._labt[_i1].getHeight()/(double)2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._lbue[_i1].getObject()),(int) (mostCurrent._labt[_i1].getLeft()),(int) (mostCurrent._labt[_i1].getTop()+mostCurrent._labt[_i1].getHeight()/(double)2),(int) (mostCurrent._labt[_i1].getWidth()),(int) (mostCurrent._labt[_i1].getHeight()/(double)2));
// lb covers the whole cell, stays hidden and transparent, and carries the "LB" events.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._lb[_i1].getObject()),_l11,_t11,_w3,_h3);
mostCurrent._labt[_i1].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbue[_i1].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labt1[_i1].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labt1[_i1].setColor((int) (0));
mostCurrent._labt1[_i1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labt1[_i1].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._labt1[_i1].setTextSize((float) (mostCurrent._mo.getTextSize()));
mostCurrent._labt1[_i1].BringToFront();
mostCurrent._labt[_i1].setTextSize((float) (16/(double)_hei));
mostCurrent._lb[_i1].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb[_i1].setColor((int) (0));
// last column (Sunday) in red
if (_i1%7==0) { 
mostCurrent._labt[_i1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._labt1[_i1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
mostCurrent._lb[_i1].BringToFront();
mostCurrent._tm[_i1].Initialize((android.view.View)(mostCurrent._lb[_i1].getObject()));
mostCurrent._tm[_i1].DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 }
};
// Eight buttons in two rows of four on panel2
{
final int step92 = 1;
final int limit92 = (int) (7);
_i1 = (int) (0) ;
for (;_i1 <= limit92 ;_i1 = _i1 + step92 ) {
// An existing button is not initialized a second time when the layout is built again.
if (mostCurrent._sbnt[_i1].IsInitialized()!=anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sbnt[_i1].Initialize(mostCurrent.activityBA,"SBnt");};
// Sizes and offsets are given in dip and divided by _wei and _hei. With DipToCurrent(50) = 100 and
// _wei = 2, a button is 50 wide.
_w4 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))/(double)_wei);
_h4 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))/(double)_hei);
switch (_i1) {
case 0: {
_l1 = (int) (0);
_t1 = (int) (0);
 break; }
case 1: {
_l1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_t1 = (int) (0);
 break; }
case 2: {
_l1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_t1 = (int) (0);
 break; }
case 3: {
_l1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
_t1 = (int) (0);
 break; }
case 4: {
_l1 = (int) (0);
_t1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 5: {
_l1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_t1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 6: {
_l1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_t1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 7: {
_l1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
_t1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
}
;
_l1 = (int) (_l1/(double)_wei);
_t1 = (int) (_t1/(double)_hei);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sbnt[_i1].getObject()),_l1,_t1,_w4,_h4);
mostCurrent._sbnt[_i1].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sbnt[_i1].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// Six buttons in two rows of three on spanel
{
final int step145 = 1;
final int limit145 = (int) (5);
_i2 = (int) (0) ;
for (;_i2 <= limit145 ;_i2 = _i2 + step145 ) {
if (mostCurrent._sobnt[_i2].IsInitialized()!=anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sobnt[_i2].Initialize(mostCurrent.activityBA,"SoBnt");};
_w5 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))/(double)_wei);
_h5 = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))/(double)_hei);
switch (_i2) {
case 0: {
_l2 = (int) (0);
_t2 = (int) (0);
 break; }
case 1: {
_l2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
_t2 = (int) (0);
 break; }
case 2: {
_l2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_t2 = (int) (0);
 break; }
case 3: {
_l2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_t2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 4: {
_l2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
_t2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 5: {
_l2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_t2 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
}
;
_l2 = (int) (_l2/(double)_wei);
_t2 = (int) (_t2/(double)_hei);
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._sobnt[_i2].getObject()),_l2,_t2,_w5,_h5);
mostCurrent._sobnt[_i2].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sobnt[_i2].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
/**
 * Deletes the current shift after confirmation. It removes its folder, renumbers the following
 * ones and updates the list, the file, the archive and the view.
 */
public static String _loeschich1_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _neu = null;
int _idx = 0;
int _ergeb = 0;
int _i = 0;
String _temp = "";
_neu = new anywheresoftware.b4a.objects.collections.List();
// Schicht0 can never be deleted, only changed.
if ((_verzname).equals("Schicht0")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Die 1.Schicht geht leider nicht zu löschen nur zu ändern","Löschfehler",mostCurrent.activityBA);
 }else {
_ergeb = anywheresoftware.b4a.keywords.Common.Msgbox2("Wollen Sie die komplette Schicht "+_schichname+" wirklich löschen ?","Löschabfrage","Ja","","Nein",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ergeb==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// index of the current shift from its folder name
_idx = (int)(Double.parseDouble(_verzname.substring((int) (7),(int) (8))));
if (_neu.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_neu.Initialize();};
_verzname = "Schicht"+BA.NumberToString(_idx);
mostCurrent._ml.rmrf(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname);
// Deleting the last shift leaves no gap, so this path skips the renaming loop and only does the
// list and file bookkeeping.
if (_idx!=_verz.getSize()-1) { 
// move every following shift folder down by one
{
final int step30 = 1;
final double limit30 = _verz.getSize()-2;
_i = _idx ;
// This closes the gap left by the deleted folder. With four shifts and idx 1, Schicht2 moves to
// Schicht1 and Schicht3 to Schicht2, so folder numbers keep matching list positions.
for (;_i <= limit30 ;_i = _i + step30 ) {
_verzname = "Schicht"+BA.NumberToString(_i);
_temp = "Schicht"+BA.NumberToString((_i+1));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,_temp);
mostCurrent._ml.mv(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_temp,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname);
 }
};
// _verz and listview3 hold the shifts in the same order, so the same index is removed from both.
// This must follow the loop, whose limit comes from the list size before removal.
_verz.RemoveAt(_idx);
mostCurrent._listview3.RemoveAt(_idx);
// Schichten.txt is rewritten from the shortened list, and then the archive is rebuilt, so both
// reflect the deletion.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt",_verz);
mostCurrent._abz.ABZipDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Schichtplan/",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/SPlan.zip");
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// After a deletion the view always falls back to the first shift.
_verzname = "Schicht0";
_schichname = BA.ObjectToString(mostCurrent._listview3.GetItem((int) (0)));
mostCurrent._activity.setTitle(_schichname);
_fileload();
_jahrplan(_jahr1,_monat1);
return "";
 };
_verz.RemoveAt(_idx);
mostCurrent._listview3.RemoveAt(_idx);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt",_verz);
mostCurrent._abz.ABZipDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Schichtplan/",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/SPlan.zip");
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verzname = "Schicht0";
_schichname = BA.ObjectToString(mostCurrent._listview3.GetItem((int) (0)));
mostCurrent._activity.setTitle(_schichname);
_fileload();
_jahrplan(_jahr1,_monat1);
 };
 };
return "";
}
/**
 * Renames every shift folder to "Schicht" plus its list index. With an empty _verz the loop does
 * not run.
 */
public static String _makeaufarbeiten() throws Exception{
int _i = 0;
String _temp = "";
String _temp1 = "";
String _tmp = "";
// rename every shift folder to "Schicht" plus its index
{
final int step2 = 1;
final double limit2 = _verz.getSize()-1;
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_temp = "Schicht"+BA.NumberToString(_i);
_tmp = BA.ObjectToString(_verz.Get(_i));
// The folder to rename is read from _schichname as it stands after _gettrennenverz.
_gettrennenverz(_tmp);
// Names containing a space go through _umbenennen with trailing slashes. All others are moved with
// mv.
if (_schichname.indexOf(" ")>-1) { 
_temp1 = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_schichname+"/";
_umbenennen(_temp1,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_temp+"/",_temp);
 }else {
mostCurrent._ml.mv(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_schichname,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_temp);
 };
 }
};
// After renaming, the current name is reset to the first list entry.
_schichname = BA.ObjectToString(_verz.Get((int) (0)));
return "";
}
/**
 * Asks for a new shift name and prepares the name and folder name for it. It creates no folder
 * itself.
 */
public static String _makedir55() throws Exception{
int _i = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _inDlg = null;
String _ss = "";
String _nn = "";
_inDlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inDlg.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
if (_verz.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_verz.Initialize();};
// the new shift gets the next free index
_i = _verz.getSize();
_inDlg.setInput("");
_inDlg.setHint("Geben Sie einen Schichtnamen ein !");
_inDlg.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_ret72 = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
_ret72 = _inDlg.Show("Neuer Schichtname zum Beispiel: (Meine Schicht) oder (Anna Beispiel)","Schichtname","OK","","Abbrechen",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// Only OK sets the new name and folder name. Any other result leaves both unchanged, since _ret72
// was preset to CANCEL.
if (_ret72==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_ss = "Schicht"+BA.NumberToString(_i);
_nn = _inDlg.getInput();
_schichname = _nn;
_verzname = _ss;
 };
return "";
}
/**
 * Moves one month back and refreshes the view through _monatswahl.
 */
public static String _mcminus_click() throws Exception{
// Stepping back from January into the previous year is allowed only above _configjahr. At
// _configjahr, January is the earliest month and stays unchanged.
if (_jahr>_configjahr) { 
if (_monat==1) { 
_jahr = (int) (_jahr-1);
_monat = (int) (12);
 }else {
_monat = (int) (_monat-1);
 };
 }else {
if (_monat==1) { 
_jahr = _jahr;
_monat = _monat;
 }else {
_monat = (int) (_monat-1);
 };
 };
_jahr1 = BA.NumberToString(_jahr);
// Month and year are each compared on their own. The minus button is disabled only when both are
// at or below _firstmon and _firstjahr.
if (_monat<=_firstmon && _jahr<=_firstjahr) { 
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_monatswahl(_monat);
return "";
}
public static String _mcplus_click() throws Exception{
// Stepping forward stops at December of _configjahr + 10.
if (_jahr<(_configjahr+10)) { 
if (_monat==12) { 
_jahr = (int) (_jahr+1);
_monat = (int) (1);
 }else {
_monat = (int) (_monat+1);
 };
 }else {
if (_monat==12) { 
_jahr = _jahr;
_monat = _monat;
 }else {
_monat = (int) (_monat+1);
 };
 };
_jahr1 = BA.NumberToString(_jahr);
// This is the same check as in _mcminus_click, so moving forward re-enables the minus button.
if (_monat<=_firstmon && _jahr<=_firstjahr) { 
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_monatswahl(_monat);
return "";
}
public static String _menschichend_click() throws Exception{
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _menu_click() throws Exception{
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _mminus_click() throws Exception{
// This wraps within the same year: _jahr is not changed and the minus button state is not updated.
if (_monat==1) { 
_monat = (int) (12);
 }else {
_monat = (int) (_monat-1);
 };
_monatswahl(_monat);
return "";
}
}
