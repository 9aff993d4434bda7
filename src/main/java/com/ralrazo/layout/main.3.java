package com.ralrazo.layout;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.phone.Phone;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
    private static boolean processGlobalsRun = false;
	BA activityBA;

	public Phone _orie = null;
public static double _teiler = 0;
public static double _hei = 0;
public static double _wei = 0;
public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _kw1 = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _labt = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _labt1 = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lbue = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lb = null;
public static double _datum = 0;
public static String _jahr1 = "";
public static int _jahr = 0;
public static int _monat = 0;
public static String _monat1 = "";
public static int _tag1 = 0;
public static String _dys = "";
public static int _days = 0;
public static int _m1 = 0;
public static int _configjahr = 0;
public static String _erst = "";
public static int _tagtag = 0;
public static double _date1 = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper[] _tm = null;
public anywheresoftware.b4a.objects.collections.List _mlist = null;
public anywheresoftware.b4a.objects.collections.List _blist = null;
public anywheresoftware.b4a.objects.collections.List _newcal = null;
public anywheresoftware.b4a.objects.collections.List _slist = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public anywheresoftware.b4a.objects.collections.List _list2 = null;
public anywheresoftware.b4a.objects.collections.List _tlist = null;
public anywheresoftware.b4a.objects.collections.List _notizl = null;
public anywheresoftware.b4a.objects.collections.List _sonderl = null;
public static String[] _kbez63 = null;
public static long[] _col63 = null;
public static String[] _skbez63 = null;
public static long[] _scol63 = null;
public static String _std = "";
public static int _tageplus10 = 0;
public static int _jahrplus10 = 0;
public static boolean _anders = false;
public static String _st = "";
public static long _stcol = 0L;
public static int _swechsel = 0;
public static String _urltag = "";
public static boolean _urloe = false;
public static boolean _urltf = false;
public static int _uanf = 0;
public static int _uend = 0;
public static int _onetag = 0;
public static int _swahl = 0;
public static boolean _sein = false;
public static int _firstmon = 0;
public static boolean _tausch22 = false;
public static String _nj = "";
public static String _bet = "";
public static String _hdk = "";
public static String _gd = "";
public static String _js = "";
public static String _kf = "";
public static String _os = "";
public static String _om = "";
public static String _tda = "";
public static String _fri = "";
public static String _chf = "";
public static String _ps = "";
public static String _pm = "";
public static String _fl = "";
public static String _bft = "";
public static String _af = "";
public static String _mh = "";
public static String _rup = "";
public static String _tdde = "";
public static String _tdva = "";
public static String _nft = "";
public static String _rt = "";
public static String _ah = "";
public static String _mt = "";
public static String _le1 = "";
public static String _bb = "";
public static String _mae = "";
public static String _ha = "";
public static String _ewf = "";
public static String _zwf = "";
public static String _siv = "";
public static String[] _fta = null;
public static String[] _ftas = null;
public static String[] _bl1 = null;
public static String _bland = "";
public static int _bland1 = 0;
public static int _land1 = 0;
public static String _schichname = "";
public anywheresoftware.b4a.objects.LabelWrapper _monjahrsanz = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mcminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mcplus = null;
public anywheresoftware.b4a.objects.LabelWrapper _kw = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _mo = null;
public anywheresoftware.b4a.objects.LabelWrapper _di = null;
public anywheresoftware.b4a.objects.LabelWrapper _mi = null;
public anywheresoftware.b4a.objects.LabelWrapper _do1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _fr = null;
public anywheresoftware.b4a.objects.LabelWrapper _sa = null;
public anywheresoftware.b4a.objects.LabelWrapper _so = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _muster = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _jminus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _jplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _saveschicht = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exitsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _sbnt = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nschich1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _loeschich1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _menschichend = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _spanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sbntein = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sbntloe = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _uein = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _uloe = null;
public anywheresoftware.b4a.objects.PanelWrapper _urpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _turl = null;
public anywheresoftware.b4a.objects.LabelWrapper _alurl = null;
public anywheresoftware.b4a.objects.LabelWrapper _sourl = null;
public anywheresoftware.b4a.objects.LabelWrapper _urlabbr = null;

/**
 * Sets _tagtag to the number of days from the start of _configjahr up to offset _m1 in _jahr. For
 * example, if _configjahr is divisible by 4 and _jahr is two years later, _tagtag = 366 + 365 +
 * _m1 = 731 + _m1.
 */
public static String _gettagnumber() throws Exception{
_tagtag = (int) (0);
if (_jahr!=_configjahr) { 
// adds up the days of every year from configjahr up to the year before jahr
{
final int step = 1;
final int limit = (int) (_jahr-1);
// Counts only whole years before _jahr. If _jahr is below _configjahr the loop body never runs and
// _tagtag ends up equal to _m1.
for (int _i = _configjahr ;_i <= limit ;_i = _i + step ) {
// Both branches add the same amount; a year divisible by 4 counts 366 days, every other year 365.
if (_i==_configjahr) { 
_tagtag = (int) (_tagtag+((_i%4==0)?366:365));
 }else {
_tagtag = (int) (_tagtag+((_i%4==0)?366:365));
 };
 }
};
_tagtag = _tagtag+_m1;
 } else {
_tagtag = _m1;
 };
// -2 in _onetag acts as a marker. Only then, and only while _einstellmenu._seinstell is 1, is the
// freshly computed day number stored. Any other _onetag value is kept unchanged.
if (mostCurrent._einstellmenu._seinstell==1 && _onetag==-2) { 
_onetag = _tagtag;
if (true) return "";
 }else {
_onetag = _onetag;
if (true) return "";
 };
// Every path returns an empty string; the result is carried in _tagtag and _onetag.
return "";
}
public static void initializeProcessGlobals() {
    
    // The flag is set before any of the calls, so a failure part-way through is not retried on the
    // next call. The remaining modules then keep their uninitialised globals.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		blandwahl._process_globals();
		einstellmenu._process_globals();
		sein1._process_globals();
		sein2._process_globals();
		termine._process_globals();
		schichtplan2._process_globals();
		info._process_globals();
		ufcberstunden._process_globals();
		help._process_globals();
		
        } catch (Exception e) {
			// _process_globals declares Exception, so any failure is rethrown unchecked and ends
			// the caller.
			throw new RuntimeException(e);
		}
    }
}
/**
 * Returns true if at least one of the listed activities currently has a non-null mostCurrent. The
 * non-short-circuit | evaluates every term, but the result is the same as with ||.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (blandwahl.mostCurrent != null);
vis = vis | (einstellmenu.mostCurrent != null);
vis = vis | (sein1.mostCurrent != null);
vis = vis | (sein2.mostCurrent != null);
vis = vis | (termine.mostCurrent != null);
vis = vis | (info.mostCurrent != null);
vis = vis | (ufcberstunden.mostCurrent != null);
vis = vis | (help.mostCurrent != null);
return vis;}
/**
 * Resets all process and activity globals. It dereferences mostCurrent throughout, so it must only
 * run once mostCurrent is assigned.
 */
public static String _globals() throws Exception{
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
_hei = 0;
_wei = 0;
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// scale factors relative to a 320x480 reference layout
_wei = 320/(double)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
// _hei is built the same way from a 480 reference height. For example, a 1280 px tall screen at
// scale 2 gives 480/1280*2 = 0.75, so a top of 60 becomes 80 px. Both factors need activityBA, so
// this method must run after mostCurrent is set.
_hei = 480/(double)anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
// These wrappers are created but not yet initialised; the _groesse helpers initialise any that are
// still uninitialised.
mostCurrent._kw1 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int count = mostCurrent._kw1.length;
for (int i = 0;i < count;i++) {
mostCurrent._kw1[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// The four label arrays and _tm below all hold 43 entries. Code that indexes them in parallel
// relies on these equal lengths.
mostCurrent._labt = new anywheresoftware.b4a.objects.LabelWrapper[(int) (43)];
{
int count = mostCurrent._labt.length;
for (int i = 0;i < count;i++) {
mostCurrent._labt[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._labt1 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (43)];
{
int count = mostCurrent._labt1.length;
for (int i = 0;i < count;i++) {
mostCurrent._labt1[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._lbue = new anywheresoftware.b4a.objects.LabelWrapper[(int) (43)];
{
int count = mostCurrent._lbue.length;
for (int i = 0;i < count;i++) {
mostCurrent._lbue[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._lb = new anywheresoftware.b4a.objects.LabelWrapper[(int) (43)];
{
int count = mostCurrent._lb.length;
for (int i = 0;i < count;i++) {
mostCurrent._lb[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_datum = 0;
_jahr1 = "";
_monat1 = "";
_dys = "";
_jahr = 0;
_monat = 0;
_tag1 = 0;
_days = 0;
_m1 = 0;
_configjahr = 0;
_erst = "";
_tagtag = 0;
_date1 = 0;
mostCurrent._rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._tm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper[(int) (43)];
{
int count = mostCurrent._tm.length;
for (int i = 0;i < count;i++) {
mostCurrent._tm[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
}
}
;
_kbez63 = new String[(int) (8)];
// Filling with "" means no element is ever null, so string comparisons and concatenation need no
// null checks. The long arrays default to 0.
Arrays.fill(_kbez63,"");
_col63 = new long[(int) (8)];
_skbez63 = new String[(int) (8)];
Arrays.fill(_skbez63,"");
_scol63 = new long[(int) (8)];
_std = "";
_tageplus10 = 0;
_jahrplus10 = 0;
_anders = false;
_st = "";
_stcol = 0L;
mostCurrent._mlist = new anywheresoftware.b4a.objects.collections.List();
_swechsel = 0;
_urltag = "";
_urloe = false;
_urltf = false;
_uanf = 0;
_uend = 0;
_onetag = 0;
_swahl = 0;
_sein = false;
mostCurrent._blist = new anywheresoftware.b4a.objects.collections.List();
_firstmon = 0;
_tausch22 = false;
_nj = "";
_bet = "";
_hdk = "";
_gd = "";
_js = "";
_kf = "";
_os = "";
_om = "";
_tda = "";
_fri = "";
_chf = "";
_ps = "";
_pm = "";
_fl = "";
_bft = "";
_af = "";
_mh = "";
_rup = "";
_tdde = "";
_tdva = "";
_nft = "";
_rt = "";
_ah = "";
_mt = "";
_le1 = "";
_bb = "";
_mae = "";
_ha = "";
_ewf = "";
_zwf = "";
_siv = "";
// _fta and _ftas are both sized 31 and filled with "".
_fta = new String[(int) (31)];
Arrays.fill(_fta,"");
_ftas = new String[(int) (31)];
Arrays.fill(_ftas,"");
mostCurrent._newcal = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._slist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._notizl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sonderl = new anywheresoftware.b4a.objects.collections.List();
// _bl1 holds 51 entries, all starting as "".
_bl1 = new String[(int) (51)];
Arrays.fill(_bl1,"");
_bland = "";
_bland1 = 0;
_land1 = 0;
_schichname = "";
mostCurrent._monjahrsanz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mcminus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mcplus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._kw = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._di = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._do1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._so = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._muster = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mminus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._jminus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._jplus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mplus = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._menu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._saveschicht = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._exitsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sbnt = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (8)];
{
int count = mostCurrent._sbnt.length;
for (int i = 0;i < count;i++) {
mostCurrent._sbnt[i] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview3 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._nschich1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._loeschich1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menschichend = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sbntein = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sbntloe = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._uein = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._uloe = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._urpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._turl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._alurl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sourl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._urlabbr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sobnt = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (6)];
{
int count = mostCurrent._sobnt.length;
for (int i = 0;i < count;i++) {
mostCurrent._sobnt[i] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._termin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._notiz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ueberstd = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._swechsel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sabbrech = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._swahlpan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tausch1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Converts a label's position, size and text size from reference units to this screen by dividing
 * by _wei (horizontal) or _hei (vertical). It must run after _globals has set _hei and _wei. While
 * they are 0 the division yields infinity and the int cast clamps to Integer.MAX_VALUE.
 */
public static String _groesse(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// A label that was never initialised is initialised here with an empty event name before its size
// is read.
_l.Initialize(mostCurrent.activityBA,"");};
// The int cast truncates: 100 / 0.889 = 112.5 becomes 112. Applying this method twice to the same
// view scales it twice.
_l.setHeight((int) (_l.getHeight()/(double)_hei));
_l.setWidth((int) (_l.getWidth()/(double)_wei));
_l.setLeft((int) (_l.getLeft()/(double)_wei));
_l.setTop((int) (_l.getTop()/(double)_hei));
// Text size is scaled by the vertical factor only, so a value of 15 with _hei 0.75 becomes 20.
_l.setTextSize((float) (_l.getTextSize()/(double)_hei));
return "";
}
/**
 * Same conversion as _groesse for a button, except that the text size is not scaled from its
 * current value.
 */
public static String _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _l) throws Exception{
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l.Initialize(mostCurrent.activityBA,"");};
_l.setHeight((int) (_l.getHeight()/(double)_hei));
_l.setWidth((int) (_l.getWidth()/(double)_wei));
_l.setLeft((int) (_l.getLeft()/(double)_wei));
_l.setTop((int) (_l.getTop()/(double)_hei));
// Every button passed here gets 20 reference units of text, e.g. 26.67 with _hei 0.75, whatever
// size it had before, and its text is centred.
_l.setTextSize((float) (20/(double)_hei));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Same conversion as _groesse, for a check box.
 */
public static String _groesse2(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _l) throws Exception{
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l.Initialize(mostCurrent.activityBA,"");};
_l.setHeight((int) (_l.getHeight()/(double)_hei));
_l.setWidth((int) (_l.getWidth()/(double)_wei));
_l.setLeft((int) (_l.getLeft()/(double)_wei));
_l.setTop((int) (_l.getTop()/(double)_hei));
_l.setTextSize((float) (_l.getTextSize()/(double)_hei));
return "";
}
/**
 * Same conversion as _groesse, for a radio button.
 */
public static String _groesse3(anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _l) throws Exception{
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l.Initialize(mostCurrent.activityBA,"");};
_l.setHeight((int) (_l.getHeight()/(double)_hei));
_l.setWidth((int) (_l.getWidth()/(double)_wei));
_l.setLeft((int) (_l.getLeft()/(double)_wei));
_l.setTop((int) (_l.getTop()/(double)_hei));
_l.setTextSize((float) (_l.getTextSize()/(double)_hei));
return "";
}
/**
 * Same conversion as _groesse, for an edit text.
 */
public static String _groesse4(anywheresoftware.b4a.objects.EditTextWrapper _e) throws Exception{
if (_e.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_e.Initialize(mostCurrent.activityBA,"");};
_e.setHeight((int) (_e.getHeight()/(double)_hei));
_e.setWidth((int) (_e.getWidth()/(double)_wei));
_e.setLeft((int) (_e.getLeft()/(double)_wei));
_e.setTop((int) (_e.getTop()/(double)_hei));
_e.setTextSize((float) (_e.getTextSize()/(double)_hei));
return "";
}
/**
 * An image view has no text size, so only position and dimensions are scaled.
 */
public static String _groesse5(anywheresoftware.b4a.objects.ImageViewWrapper _v) throws Exception{
if (_v.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_v.Initialize(mostCurrent.activityBA,"");};
_v.setHeight((int) (_v.getHeight()/(double)_hei));
_v.setWidth((int) (_v.getWidth()/(double)_wei));
_v.setLeft((int) (_v.getLeft()/(double)_wei));
_v.setTop((int) (_v.getTop()/(double)_hei));
return "";
}
}
