package com.ralrazo.layout;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Activity for the month grid. Static handlers reach views through mostCurrent, so they only work
 * while an instance is current and its views are loaded.
 */
public class main extends Activity implements B4AActivity{
    public static main mostCurrent;
	BA activityBA;
public LabelWrapper[] _labt = null;
public LabelWrapper[] _labt1 = null;
public LabelWrapper[] _lbue = null;
public LabelWrapper[] _lb = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper[] _tm = null;
public static boolean _newschicht = false;
public static boolean _swechs = false;
public static String _jahr1 = "";
public static int _jahr = 0;
public static int _monat = 0;
public static String _monat1 = "";
public static int _tag1 = 0;
public static int _days = 0;
public static String[] _kbez63 = null;
public static long[] _col63 = null;
public static String[] _skbez63 = null;
public static long[] _scol63 = null;
public static String _std = "";
public static String _st = "";
public static long _stcol = 0L;
public static String _urltag = "";
public static boolean _urloe = false;
public static boolean _urltf = false;
public static int _uanf = 0;
public static int _uend = 0;
public anywheresoftware.b4a.objects.collections.List _slist = null;
public anywheresoftware.b4a.objects.collections.List _list2 = null;
public anywheresoftware.b4a.objects.collections.List _tlist = null;
public anywheresoftware.b4a.objects.collections.List _notizl = null;
public anywheresoftware.b4a.objects.collections.List _sonderl = null;
public static boolean _sein = false;
public anywheresoftware.b4a.objects.ButtonWrapper _mcminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mcplus = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _spanel = null;
public static int _firstmon = 0;
public anywheresoftware.b4a.objects.PanelWrapper _urpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _turl = null;
public anywheresoftware.b4a.objects.LabelWrapper _sourl = null;
public anywheresoftware.b4a.objects.PanelWrapper _swahlpan = null;
public static boolean _tausch22 = false;
public einstellmenu _einstellmenu = null;

/**
 * Colours the grid in passes, each overriding the last: reset, shift from slist, entries from
 * sonderl, overtime from list2, "*" from tlist, "!" from notizl, then today's frame. Cells are
 * indexed 1 to 42, so every label array needs at least 43 slots, with slot 0 unused.
 */
public static String _schichten() throws Exception{
String[] _total = null;
long _xcol = 0L;
int _i = 0;
double _k = 0;
double _s = 0;
int _tage = 0;
int _tagnr = 0;
String _a1 = "";
String _datum = "";
long _ticks = 0L;
double _t = 0;
_total = new String[(int) (0)];
java.util.Arrays.fill(_total,"");
_xcol = 0L;
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (128)));
// index of the last label that holds a day of the shown month
_tage = _tag1+_days-1;
{
final double stepI = 1;
final double limitI = 42;
for (_i = (int) (1); (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
mostCurrent._labt[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt1[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence(""));
mostCurrent._labt1[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// lbue is created on demand because the overtime pass below colours and shows it.
if (mostCurrent._lbue[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbue[_i].Initialize(mostCurrent.activityBA,"");};
mostCurrent._lbue[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
{
// Example: with _tag1 = 3 and _days = 30, only labels 3 to 32 are visited. Cells outside the month
// keep the white reset.
final double stepI = 1;
final double limitI = _tage;
for (_i = _tag1; (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
// The label tag holds the position of this day in slist and sonderl, not the cell index.
_tagnr = (int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag()));
{
final double stepS = 1;
final double limitS = 7;
// s runs 0 to 7 inclusive, so _kbez63 and _col63 need at least 8 entries.
for (_s = 0; (stepS > 0 && _s <= limitS) || (stepS < 0 && _s >= limitS); _s = ((double)(0 + _s) + stepS)) {
if ((mostCurrent._slist.Get(_tagnr).equals((Object)(_kbez63[(int) (_s)])))) { 
mostCurrent._labt[_i].setColor((int) (_col63[(int) (_s)]));
// The "w" shift gets its colour but no text, which leaves labt1 empty. The sonderl pass then skips
// that day.
if ((_kbez63[(int) (_s)].equals("w")==false)) { 
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence(_kbez63[(int) (_s)]));};
_labtcol(mostCurrent._labt1[_i],_col63[(int) (_s)],_i);
_labtcol(mostCurrent._labt[_i],_col63[(int) (_s)],_i);
_xcol = _col63[(int) (_s)];
 }else {
_xcol = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
 }
};
// The day label must hold a plain number; anything else makes parseDouble throw.
_getfeiertage((int)(Double.parseDouble(mostCurrent._labt[_i].getText())),_monat,_i,_xcol);
 }
};
if (mostCurrent._sonderl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sonderl.Initialize();};
{
final double stepI = 1;
final double limitI = _tage;
for (_i = _tag1; (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
_tagnr = (int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag()));
// An entry is "code,text" or "code,text,flag". A matched code reads field 1, so it must contain at
// least one comma.
_total = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._sonderl.Get(_tagnr)));
_a1 = BA.ObjectToString(mostCurrent._lb[_i].getTag());
if (_total[(int) (0)].equals("w") == false && mostCurrent._labt1[_i].getText().length()>0) { 
{
final double stepS = 1;
final double limitS = 7;
for (_s = 0; (stepS > 0 && _s <= limitS) || (stepS < 0 && _s >= limitS); _s = ((double)(0 + _s) + stepS)) {
if ((_total[(int) (0)].equals(_skbez63[(int) (_s)]))) { 
if ((_a1).equals("")) { 
if (_total.length==3) { 
// With three fields, code "U" and flag "1", only the lower label is recoloured, and the day keeps
// its shift colour. Every other match recolours both labels.
if ((_total[(int) (0)].equals("U")) && (_total[(int) (2)].equals(BA.NumberToString(1)))) { 
mostCurrent._labt1[_i].setColor((int) (_scol63[(int) (_s)]));
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (_s)],_i);
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence(_total[(int) (1)]));
 }else {
mostCurrent._labt[_i].setColor((int) (_scol63[(int) (_s)]));
_labtcol(mostCurrent._labt[_i],_scol63[(int) (_s)],_i);
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (_s)],_i);
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence(_total[(int) (1)]));
 };
 }else {
mostCurrent._labt[_i].setColor((int) (_scol63[(int) (_s)]));
_labtcol(mostCurrent._labt[_i],_scol63[(int) (_s)],_i);
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (_s)],_i);
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence(_total[(int) (1)]));
 };
 }else {
mostCurrent._labt[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt1[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labt1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 };
 }
};
 };
 }
};
{
final double stepI = 1;
final double limitI = _tage;
for (_i = _tag1; (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
_a1 = mostCurrent._labt[_i].getText();
// Zero-pads to match "dd.MM.yyyy", e.g. day "7" becomes "07". _monat1 is static, so its padding
// stays for later calls.
if (_a1.length()==1) { 
_a1 = "0"+_a1;};
if (_monat1.length()==1) { 
_monat1 = "0"+_monat1;};
if (mostCurrent._list2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list2.Initialize();};
{
final double stepK = 1;
final double limitK = (int) (mostCurrent._list2.getSize()-1);
for (_k = 0; (stepK > 0 && _k <= limitK) || (stepK < 0 && _k >= limitK); _k = ((double)(0 + _k) + stepK)) {
// The date format is global to DateTime, so it is set before every Date call in case another
// routine changed it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
// list2 entries are separated by ";": field 0 holds ticks, and field 2 holds hours. Only entries
// whose field 2 contains "-" mark the day.
_total = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._list2.Get((int)(_k))));
if ((_a1+"."+_monat1+"."+_jahr1).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date((long)(Double.parseDouble(_total[(int) (0)]))))) { 
if (_total[(int) (2)].indexOf("-")!=-1) { 
// substring(1) drops the first character, which assumes the "-" leads the field.
_t = (double)(Double.parseDouble(_total[(int) (2)].substring((int) (1))));
// A comma decimal in _std is rewritten in place so parseDouble accepts it. The static value stays
// changed.
if (_std.indexOf(",")!=-1) { 
_std = _std.replace(",",".");};
// A deduction equal to _std colours the whole day. A smaller one only shows the lbue marker. Both
// write "Ü".
if (_total[(int) (2)].indexOf("-")!=-1 && _t==(double)(Double.parseDouble(_std))) { 
mostCurrent._labt[_i].setColor((int) (_scol63[(int) (1)]));
_labtcol(mostCurrent._labt[_i],_scol63[(int) (1)],(int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag())));
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (1)],(int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag())));
 }else {
mostCurrent._lbue[_i].setColor((int) (_scol63[(int) (1)]));
mostCurrent._lbue[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (1)],(int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag())));
 };
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence("Ü"));
 };
 };
 }
};
 }
};
_total = new String[(int) (0)];
java.util.Arrays.fill(_total,"");
// days found in tlist get a trailing "*"
{
final double stepI = 1;
final double limitI = _tage;
for (_i = _tag1; (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_a1 = mostCurrent._labt[_i].getText();
if (_a1.length()==1) { 
_a1 = "0"+_a1;};
if (_monat1.length()==1) { 
_monat1 = "0"+_monat1;};
_datum = _a1+"."+_monat1+"."+_jahr1;
// Stored ticks must equal exactly what DateParse returns for this date string, i.e. midnight under
// the same format and time zone, or no mark appears.
_ticks = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datum);
if (mostCurrent._tlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tlist.Initialize();};
{
final double stepK = 1;
final double limitK = (int) (mostCurrent._tlist.getSize()-1);
for (_k = 0; (stepK > 0 && _k <= limitK) || (stepK < 0 && _k >= limitK); _k = ((double)(0 + _k) + stepK)) {
// tlist and notizl split on ",", unlike list2. The break keeps a day to one mark even with
// duplicate entries.
_total = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._tlist.Get((int)(_k))));
if (_ticks==(long)(Double.parseDouble(_total[(int) (0)]))) { 
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence(mostCurrent._labt1[_i].getText()+"*"));
if (true) break;
 };
 }
};
 }
};
// days found in notizl get a trailing "!"
{
final double stepI = 1;
final double limitI = _tage;
for (_i = _tag1; (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_a1 = mostCurrent._labt[_i].getText();
if (_a1.length()==1) { 
_a1 = "0"+_a1;};
if (_monat1.length()==1) { 
_monat1 = "0"+_monat1;};
_datum = _a1+"."+_monat1+"."+_jahr1;
_ticks = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datum);
if (mostCurrent._notizl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._notizl.Initialize();};
{
final double stepK = 1;
final double limitK = (int) (mostCurrent._notizl.getSize()-1);
for (_k = 0; (stepK > 0 && _k <= limitK) || (stepK < 0 && _k >= limitK); _k = ((double)(0 + _k) + stepK)) {
_total = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._notizl.Get((int)(_k))));
if (_ticks==(long)(Double.parseDouble(_total[(int) (0)]))) { 
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence(mostCurrent._labt1[_i].getText()+"!"));
if (true) break;
 };
 }
};
 }
};
// Runs last so the frame is drawn over all earlier colouring.
_tagheute();
return "";
}
public static String  _sobnt_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
String[] _total = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_total = new String[(int) (0)];
java.util.Arrays.fill(_total,"");
if (_b.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_b.Initialize(mostCurrent.activityBA,"");};
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the button tag holds "shortcut,color"
_total = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_b.getTag()));
// A tag without a comma makes field 1 missing and throws. The colour is parsed as double, then
// cast to long.
_st = _total[(int) (0)];
_stcol = (long)(Double.parseDouble(_total[(int) (1)]));
return "";
}
public static String  _sourl_click() throws Exception{
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The chosen label's tag is kept in _urltag after the panel is hidden.
_urltag = BA.ObjectToString(mostCurrent._sourl.getTag());
return "";
}
public static String  _stage_click() throws Exception{
_st = "";
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sein = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _swechsel1_click() throws Exception{
int _i = 0;
// Starts shift entry at the shown month. mcminus is disabled so entry cannot go back before this
// month.
_firstmon = _monat;
_gesamttage();
_newschicht = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// 1 selects shift entry here; _tausch1_click uses 2 for swapping.
mostCurrent._einstellmenu._seinstell = (int) (1);
_gettagnumber();
if (mostCurrent._mlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mlist.Initialize();};
mostCurrent._mlist.Clear();
{
final double stepI = 1;
// Fills mlist with 140 placeholders, indices 0 to 139, one "*" per slot.
final double limitI = 139;
for (_i = 0; (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
mostCurrent._mlist.Add((Object)("*"));
 }
};
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_swechs = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Frames the cell showing today's day number, but only when the shown month and year are the
 * current ones.
 */
public static String  _tagheute() throws Exception{
int _i = 0;
int _m = 0;
int _j = 0;
int _t = 0;
String _ht = "";
long _c = 0L;
double _n = 0;
int _b2 = 0;
int _b1 = 0;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_t = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_j = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_ht = BA.NumberToString(_t);
{
final double stepI = 1;
final double limitI = 42;
for (_i = (int) (1); (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
if ((_ht.equals(mostCurrent._labt[_i].getText())) && _monat==_m && _jahr==_j) { 
{
final double stepN = 1;
final double limitN = 7;
for (_n = 0; (stepN > 0 && _n <= limitN) || (stepN < 0 && _n >= limitN); _n = ((double)(0 + _n) + stepN)) {
// Text with an added "*", "!" or "Ü" matches no shift code. In that case _c stays 0 and the frame
// is blue.
if ((mostCurrent._labt1[_i].getText().equals(_kbez63[(int) (_n)]))) { 
_c = _col63[(int) (_n)];
if (true) break;};
 }
};
// frame today yellow on a blue shift, blue otherwise
if (_c==anywheresoftware.b4a.keywords.Common.Colors.Blue) { 
_c = anywheresoftware.b4a.keywords.Common.Colors.Yellow;}
else {
_c = anywheresoftware.b4a.keywords.Common.Colors.Blue;};
_b1 = mostCurrent._labt[_i].getWidth();
_b2 = mostCurrent._labt[_i].getHeight();
// The rectangle covers the whole label. It is drawn unfilled with a 3 dip stroke on that cell's
// own canvas.
mostCurrent._rect1.Initialize((int) (0),(int) (0),_b1,_b2);
mostCurrent._tm[_i].DrawRect(mostCurrent._rect1.getObject(),(int) (_c),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._lb[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
return "";
}
public static String  _tausch1_click() throws Exception{
_st = "";
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._einstellmenu._seinstell = (int) (2);
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tausch22 = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _termin_click() throws Exception{
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._termine.getObject());
return "";
}
public static String  _turl_click() throws Exception{
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_urltag = BA.ObjectToString(mostCurrent._turl.getTag());
return "";
}
public static String  _ueberstd_click() throws Exception{
// Starts the activity by its name as a string, not by its object.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Überstunden");
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _uein_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._uein.getChecked()) { 
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_urltf = anywheresoftware.b4a.keywords.Common.True;
// -1 marks that no start or end of the range has been picked yet.
_uanf = (int) (-1);
_uend = (int) (-1);}
else {
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_urltf = anywheresoftware.b4a.keywords.Common.False;};
return "";
}
public static String  _uestd_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._überstunden.getObject());
return "";
}
public static String  _uloe_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._uloe.getChecked()) { 
_urloe = anywheresoftware.b4a.keywords.Common.True;
// Turning deletion on also clears any range picked before.
_uanf = (int) (-1);
_uend = (int) (-1);}
else {
_urloe = anywheresoftware.b4a.keywords.Common.False;};
return "";
}
// moves every file of indir to outdir
public static String  _umbenennen(String _indir,String _outdir,String _file) throws Exception{
anywheresoftware.b4a.objects.collections.List _f = null;
double _l = 0;
_f = new anywheresoftware.b4a.objects.collections.List();
if (_f.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_f.Initialize();};
_f = anywheresoftware.b4a.keywords.Common.File.ListFiles(_indir);
{
final double stepL = 1;
final double limitL = (int) (_f.getSize()-1);
// Each file is copied before it is deleted, so a failing copy throws before its source is removed.
// Files already moved stay in outdir.
for (_l = 0; (stepL > 0 && _l <= limitL) || (stepL < 0 && _l >= limitL); _l = ((double)(0 + _l) + stepL)) {
anywheresoftware.b4a.keywords.Common.File.Copy(_indir,BA.ObjectToString(_f.Get((int)(_l))),_outdir,BA.ObjectToString(_f.Get((int)(_l))));
anywheresoftware.b4a.keywords.Common.File.Delete(_indir,BA.ObjectToString(_f.Get((int)(_l))));
 }
};
return "";
}
}
