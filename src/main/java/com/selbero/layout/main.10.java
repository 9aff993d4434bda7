package com.selbero.layout;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * The screen state lives in static fields shared by all handlers, and mostCurrent points to the
 * current activity instance.
 */
public class main extends Activity implements B4AActivity {
	public static main mostCurrent;
	public static BA processBA;
	public static String _spfad = "";
	public static String _verzname = "";
	public static boolean _swechs = false;
	public static String _jahr1 = "";
	public static int _jahr = 0;
	public static int _monat = 0;
	public static String _monat1 = "";
	public static int _tag1 = 0;
	public static int _days = 0;
	public static int _tagtag = 0;
	public static String _mname = "";
	public static String[] _kbez63 = null;
	public static long[] _col63 = null;
	public static String[] _skbez63 = null;
	public static long[] _scol63 = null;
	public static String _std = "";
	public static int _swechsel = 0;
	public static boolean _sein = false;
	public static int _firstmon = 0;
	public static int _anztage = 0;
	public static int _firstjahr = 0;
	public static double _url = 0.0;
	public static int _seinstell = 0;
	public static boolean _ftk = false;
	public static int _furl = 0;
	ActivityWrapper _activity;
	BA activityBA;
	public LabelWrapper[] _labt = null;
	public LabelWrapper[] _labt1 = null;
	public LabelWrapper[] _lbue = null;
	public LabelWrapper[] _lb = null;
	public List _mlist = null;
	public List _slist = null;
	public List _list2 = null;
	public List _tlist = null;
	public List _notizl = null;
	public List _sonderl = null;
	public PanelWrapper _panel1 = null;

public static String  _sbntein_click() throws Exception{
// The list is written before zipping, so when it lies under /Schichtplan/ the archive holds the
// current version.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt",mostCurrent._sonderl);
// The whole /Schichtplan/ folder is packed into one archive, replacing SPlan.zip on each save.
mostCurrent._abz.ABZipDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Schichtplan/",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/SPlan.zip");
mostCurrent._spanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sein = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.False);
_seinstell = (int) (0);
return "";
}
/**
 * Same reset as _sbntein_click, but without saving or zipping.
 */
public static String  _sbntloe_click() throws Exception{
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sein = anywheresoftware.b4a.keywords.Common.False;
_seinstell = (int) (0);
return "";
}
public static String  _schichten() throws Exception{
int _ttag = 0;
int _k = 0;
int _i = 0;
int _kk = 0;
int _z = 0;
long _scolor = 0L;
String _tpl = "";
int _j = 0;
String[] _spalte = null;
String _datum2 = "";
double _jpl = 0;
double _stdn = 0;
int _iss = 0;
int _kkx = 0;
String _spo = "";
String[] _spo1 = null;
long _kltag = 0L;
long _curr = 0L;
int _iss5 = 0;
int _i1 = 0;
int _k1 = 0;
_spalte = new String[(int) (0)];
java.util.Arrays.fill(_spalte,"");
_scolor = 0L;
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (128)));
_ftk = anywheresoftware.b4a.keywords.Common.False;
// index of the last day field of the month
_ttag = (int) (_days+_tag1-1);
// reset all 42 day fields
{
final double step50 = 1;
final double limit50 = 42;
for (_k = (int) (1); (step50 > 0 && _k <= limit50) || (step50 < 0 && _k >= limit50); _k += step50) {
mostCurrent._labt[_k].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt1[_k].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._labt1[_k].setText((Object)(""));
mostCurrent._labt1[_k].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Marker labels are created on first use, so the list2 pass can always colour and show them.
if (mostCurrent._lbue[_k].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbue[_k].Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._lbue[_k].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// colour each day by its shift abbreviation from slist, then mark holidays
{
final double step62 = 1;
final double limit62 = _ttag;
for (_i = _tag1; (step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62); _i += step62) {
// The field's tag is its index into slist; the same tag indexes sonderl.
_kk = (int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag()));
{
final double step72 = 1;
final double limit72 = 7;
for (_z = (int) (0); (step72 > 0 && _z <= limit72) || (step72 < 0 && _z >= limit72); _z += step72) {
// _kbez63 and _col63 need at least 8 entries (indices 0 to 7). With no match, _scolor ends as -1
// because each miss resets it.
if ((mostCurrent._slist.Get(_kk)).equals((Object)(_kbez63[_z]))) { 
mostCurrent._labt[_i].setColor((int) (_col63[_z]));
if ((_kbez63[_z]).equals("w")==false) { 
mostCurrent._labt1[_i].setText((Object)(_kbez63[_z]));
 };
_labtcol(mostCurrent._labt1[_i],_col63[_z],_i);
_labtcol(mostCurrent._labt[_i],_col63[_z],_i);
_scolor = _col63[_z];
if (true) break;
 }else {
_scolor = (long) (-1);
 };
 }
};
// The label text must be a plain day number or parseDouble throws.
_getfeiertage((int)(Double.parseDouble(mostCurrent._labt[_i].getText())),_monat,_i,_scolor);
 }
};
// With _swechs false, colours come from slist and the lists. Otherwise the day fields follow the
// mlist rotation.
if (_swechs==anywheresoftware.b4a.keywords.Common.False) { 
// Transitions from list2 apply only to the "Schicht0" folder.
if ((_verzname).equals("Schicht0")) { 
// transitions from list2 for each day of the month
{
final double step105 = 1;
final double limit105 = _ttag;
for (_i = _tag1; (step105 > 0 && _i <= limit105) || (step105 < 0 && _i >= limit105); _i += step105) {
_tpl = mostCurrent._labt[_i].getText();
if (_tpl.length()==1) { 
_tpl = "0"+_tpl;
 };
if (_monat1.length()==1) { 
_monat1 = "0"+_monat1;
 };
if (mostCurrent._list2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list2.Initialize();
 };
{
final double step112 = 1;
final double limit112 = mostCurrent._list2.getSize()-1;
for (_j = 0; (step112 > 0 && _j <= limit112) || (step112 < 0 && _j >= limit112); _j += step112) {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_spalte = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(mostCurrent._list2.Get(_j)));
// Day and month are zero-padded to match "dd.MM.yyyy". For example, day "5" in month "3" gives
// "05.03." plus the year. The padding of _monat1 persists in the static field.
_datum2 = _tpl+"."+_monat1+"."+_jahr1;
// Column 0 holds ticks. Comparing its "dd.MM.yyyy" form with _datum2 matches by calendar day
// whatever the time of day.
if ((_datum2).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date((long)(Double.parseDouble(_spalte[(int) (0)]))))) { 
_jpl = Double.parseDouble(_spalte[(int) (2)].substring((int) (1)));
// Double.parseDouble accepts only a dot, so "7,5" must become "7.5" first.
if (_std.indexOf(",")!=-1) { 
_std = _std.replace(",",".");
 };
_stdn = Double.parseDouble(_std);
if (_std.indexOf(",")!=-1) { 
_std = _std.replace(",",".");
 };
// hours without a leading minus sign
if (_spalte[(int) (2)].indexOf("-")==-1) { 
_jpl = Double.parseDouble(_spalte[(int) (2)]);
 }else {
_jpl = Double.parseDouble(_spalte[(int) (2)].substring((int) (1)));
 };
// A negative entry equal to the full shift hours (_std) colours the whole day. A negative partial
// entry instead shows the small lbue marker. A positive entry that does not match _std changes
// nothing.
if (_jpl==Double.parseDouble(_std)) { 
if (_spalte[(int) (2)].indexOf("-")>-1) { 
mostCurrent._labt[_i].setColor((int) (_scol63[(int) (1)]));
_labtcol(mostCurrent._labt[_i],_scol63[(int) (1)],(int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag())));
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (1)],(int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag())));
mostCurrent._labt1[_i].setText((Object)("Ü"));
 };
 }else if(_spalte[(int) (2)].indexOf("-")!=-1) { 
mostCurrent._lbue[_i].setColor((int) (_scol63[(int) (1)]));
mostCurrent._lbue[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (1)],(int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag())));
mostCurrent._labt1[_i].setText((Object)("Ü"));
 };
 };
 }
};
 }
};
 };
if (mostCurrent._sonderl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sonderl.Initialize();
 };
_kk = (int)(BA.ObjectToNumber(mostCurrent._labt[_ttag].getTag()));
// Special entries are read only when sonderl holds an entry beyond the last day's tag.
if (mostCurrent._sonderl.getSize()-1>_kk) { 
// special shifts and transitions from sonderl
{
final double step165 = 1;
final double limit165 = _ttag;
for (_iss = _tag1; (step165 > 0 && _iss <= limit165) || (step165 < 0 && _iss >= limit165); _iss += step165) {
_kkx = (int)(BA.ObjectToNumber(mostCurrent._labt[_iss].getTag()));
_spalte = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._sonderl.Get(_kkx)));
_spo = String.valueOf(mostCurrent._lb[_iss].getTag());
if ((_spalte[(int) (0)]).equals("U")) { 
{
final double step169 = 1;
final double limit169 = 7;
for (_k = (int) (0); (step169 > 0 && _k <= limit169) || (step169 < 0 && _k >= limit169); _k += step169) {
if ((_spalte[(int) (0)]).equals(_skbez63[_k])) { 
// An empty lb tag applies the "U" entry only to days that already show text. Otherwise _furl
// decides between resetting to white and black or applying the colour.
if ((_spo).equals("")) { 
if (mostCurrent._labt1[_iss].getText().length()>0) { 
// With a third field of "1", only the text label is coloured and the day background keeps its
// shift colour.
if (_spalte.length==3 && (_spalte[(int) (2)]).equals(BA.NumberToString(1))) { 
mostCurrent._labt1[_iss].setColor((int) (_scol63[_k]));
_labtcol(mostCurrent._labt1[_iss],_scol63[_k],_iss);
mostCurrent._labt1[_iss].setText((Object)(_spalte[(int) (1)]));
 }else {
mostCurrent._labt[_iss].setColor((int) (_scol63[_k]));
_labtcol(mostCurrent._labt[_iss],_scol63[_k],_iss);
_labtcol(mostCurrent._labt1[_iss],_scol63[_k],_iss);
mostCurrent._labt1[_iss].setText((Object)(_spalte[(int) (1)]));
 };
// _url counts applied "U" days.
_url = (double) (_url+1);
 };
 }else if(_furl==0) { 
mostCurrent._labt[_iss].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt1[_iss].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt[_iss].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labt1[_iss].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._labt[_iss].setColor((int) (_scol63[_k]));
_labtcol(mostCurrent._labt[_iss],_scol63[_k],_iss);
_labtcol(mostCurrent._labt1[_iss],_scol63[_k],_iss);
mostCurrent._labt1[_iss].setText((Object)(_spalte[(int) (1)]));
_url = (double) (_url+1);
 };
 };
 }
};
 };
// Every other code colours the day and shows the code itself.
if ((_spalte[(int) (0)]).equals("U")==false) { 
{
final double step207 = 1;
final double limit207 = 7;
for (_k = (int) (0); (step207 > 0 && _k <= limit207) || (step207 < 0 && _k >= limit207); _k += step207) {
if ((_spalte[(int) (0)]).equals(_skbez63[_k])) { 
mostCurrent._labt[_iss].setColor((int) (_scol63[_k]));
_labtcol(mostCurrent._labt[_iss],_scol63[_k],_iss);
_labtcol(mostCurrent._labt1[_iss],_scol63[_k],_iss);
mostCurrent._labt1[_iss].setText((Object)(_skbez63[_k]));
 };
 }
};
 };
}
};
};
_spo1 = new String[(int) (0)];
java.util.Arrays.fill(_spo1,"");
// mark days that have an entry in tlist with "*"
{
final double step232 = 1;
final double limit232 = _ttag;
for (_iss = _tag1; (step232 > 0 && _iss <= limit232) || (step232 < 0 && _iss >= limit232); _iss += step232) {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_tpl = mostCurrent._labt[_iss].getText();
if (_tpl.length()==1) { 
_tpl = "0"+_tpl;
 };
if (_monat1.length()==1) { 
_monat1 = "0"+_monat1;
 };
_datum2 = _tpl+"."+_monat1+"."+_jahr1;
_kltag = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datum2);
if (mostCurrent._tlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tlist.Initialize();
 };
{
final double step248 = 1;
final double limit248 = mostCurrent._tlist.getSize()-1;
for (_j = 0; (step248 > 0 && _j <= limit248) || (step248 < 0 && _j >= limit248); _j += step248) {
_spo1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._tlist.Get(_j)));
_curr = (long)(Double.parseDouble(_spo1[(int) (0)]));
// tlist's first field must equal the ticks DateParse gives for that date, not just any time that
// day. The break adds at most one "*" per day.
if (_kltag==_curr) { 
mostCurrent._labt1[_iss].setText((Object)(mostCurrent._labt1[_iss].getText()+"*"));
if (true) break;
 };
 }
};
 }
};
// mark days that have a note in notizl with "!"
{
final double step267 = 1;
final double limit267 = _ttag;
for (_iss5 = _tag1; (step267 > 0 && _iss5 <= limit267) || (step267 < 0 && _iss5 >= limit267); _iss5 += step267) {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_tpl = mostCurrent._labt[_iss5].getText();
if (_tpl.length()==1) { 
_tpl = "0"+_tpl;
 };
if (_monat1.length()==1) { 
_monat1 = "0"+_monat1;
 };
_datum2 = _tpl+"."+_monat1+"."+_jahr1;
_kltag = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datum2);
if (mostCurrent._notizl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._notizl.Initialize();
 };
{
final double step281 = 1;
final double limit281 = mostCurrent._notizl.getSize()-1;
for (_j = 0; (step281 > 0 && _j <= limit281) || (step281 < 0 && _j >= limit281); _j += step281) {
_spo1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._notizl.Get(_j)));
_curr = (long)(Double.parseDouble(_spo1[(int) (0)]));
// Same tick match as for tlist; at most one "!" per day.
if (_kltag==_curr) { 
mostCurrent._labt1[_iss5].setText((Object)(mostCurrent._labt1[_iss5].getText()+"!"));
if (true) break;
 };
 }
};
 }
};
 }else {
{
final double step295 = 1;
final double limit295 = _ttag;
for (_i1 = _tag1; (step295 > 0 && _i1 <= limit295) || (step295 < 0 && _i1 >= limit295); _i1 += step295) {
mostCurrent._labt1[_i1].setText((Object)(""));
 }
};
// position in mlist for the first day of the shown month
if (_monat==_firstmon && _jahr==_firstjahr) { 
_k = (int) (0);
 }else {
// Later months continue the rotation from _tagtag. For example, _tagtag 40 and _swechsel 10 start
// at mlist index 31.
_k = (int) (_tagtag+1-_swechsel);
 };
{
final double step304 = 1;
final double limit304 = _ttag;
for (_i = _tag1; (step304 > 0 && _i <= limit304) || (step304 < 0 && _i >= limit304); _i += step304) {
// _k advances only when this field's tag equals _swechsel+_k and the entry is not "*". A field
// that fails either test leaves _k unchanged for the following fields.
if (mostCurrent._labt[_i].getTag().equals((Object)(_swechsel+_k))  && (mostCurrent._mlist.Get(_k)).equals("*")==false) { 
{
final double step308 = 1;
final double limit308 = 7;
for (_k1 = (int) (0); (step308 > 0 && _k1 <= limit308) || (step308 < 0 && _k1 >= limit308); _k1 += step308) {
if ((mostCurrent._mlist.Get(_k)).equals((Object)(_kbez63[_k1]))) { 
mostCurrent._labt[_i].setColor((int) (_col63[_k1]));
mostCurrent._labt1[_i].setText((Object)(_kbez63[_k1]));
_labtcol(mostCurrent._labt1[_i],_col63[_k1],_i);
_labtcol(mostCurrent._labt[_i],_col63[_k1],_i);
_scolor = _col63[_k1];
if (true) break;
 };
 }
};
// Overwrites the label with the raw mlist entry, so an entry with no match in _kbez63 still shows
// as text.
mostCurrent._labt1[_i].setText((Object)(mostCurrent._mlist.Get(_k)));
// Stop at the last mlist entry so Get(_k+1) is never reached past the end; the remaining days stay
// blank.
if (_k==mostCurrent._mlist.getSize()-1) { 
if (true) break;
 };
_k = (int) (_k+1);
 };
 }
};
 };
_tagheute();
return "";
}
public static String  _schichtlistv_itemclick(int _position,Object _value) throws Exception{
// Positions 0 to 3 choose 2 to 5 weeks (14 to 35 days). Any higher position closes the list
// instead.
if (_position<4) { 
switch (_position) {
case 0: {
_anztage = (int) (14);
 break; }
case 1: {
_anztage = (int) (21);
 break; }
case 2: {
_anztage = (int) (28);
 break; }
case 3: {
_anztage = (int) (35);
 break; }
}
;
mostCurrent._label8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._label8.setText((Object)(_value+" ist gewählt"));
mostCurrent._tageok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._schichtlistv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._schichtlistv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _screen_click() throws Exception{
// A fixed file name, so only the latest screenshot is kept.
_screeshot("Screen.png");
return "";
}
public static String  _screeshot(String _filename) throws Exception{
Reflection _obj1 = null;
Reflection _obj2 = null;
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _cvs = null;
File.OutputStreamWrapper _out = null;
Object[] _args = null;
String[] _types = null;
int _result = 0;
_obj1 = new Reflection();
_obj2 = new Reflection();
_bmp = new CanvasWrapper.BitmapWrapper();
_cvs = new CanvasWrapper();
_out = new File.OutputStreamWrapper();
// draw the activity's root view onto a bitmap of the activity's size
_obj1.Target = _obj1.GetActivityBA(processBA);
_obj1.Target = _obj1.GetField("vg");
// The bitmap uses the activity's size, so the image matches the screen area of the activity.
_bmp.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_cvs.Initialize2(_bmp.getObject());
_args = new Object[(int) (1)];
{
int _count = _args.length;
for (int _n = 0;_n < _count;_n++) {
_args[_n] = new Object();
}
}
_types = new String[(int) (1)];
java.util.Arrays.fill(_types,"");
_obj2.Target = (Object)(_cvs);
_obj2.Target = _obj2.GetField("canvas");
_args[(int) (0)] = _obj2.Target;
_types[(int) (0)] = "android.graphics.Canvas";
_obj1.RunMethod4("draw",_args,_types);
// Append is false, so each screenshot replaces the previous file.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename,anywheresoftware.b4a.keywords.Common.False);
// PNG is lossless, so the quality value has no effect.
_bmp.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Close();
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Ihr Screenshoot vom Monat "+_mname+" wurde erstellt!Wollen sie einem Bekannten ihren Plan mit einer E-Mail schicken ? ","Hinweis","Ja","","Nein",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Only "Ja" leads on to sending the mail.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_send_click();
 };
return "";
}
public static String  _seingexit_click() throws Exception{
// Saving runs before the panel is hidden.
_exitsave_click();
mostCurrent._eintage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._eintage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
