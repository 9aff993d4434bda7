package com.selbero.layout;

import MLfiles.Fileslib.MLfiles_2;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import derez.libs.WheelView;
import java.util.Arrays;

/**
 * Static fields hold process-wide state that outlives a single instance. Instance fields hold the
 * views and lists of the current instance, which static code reaches through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * isAnyActivityVisible treats a non-null value here as this activity being visible.
	 */
	public static main mostCurrent;
	private static boolean processGlobalsRun = false;
	public static double _teiler = 0.0;
	public static double _hei = 0.0;
	public static double _wei = 0.0;
	public static double _datum = 0.0;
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
	public static double _date1 = 0.0;
	public static String _mname = "";
	public static int _dayday = 0;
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
	public static int _anztage = 0;
	public static int _ret72 = 0;
	public static int _sart = 0;
	public static int _firstjahr = 0;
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
	public static int _svstep = 0;
	public static String[] _val = null;
	public static String _wres = "";
	public static int _koki = 0;
	public static double _url = 0.0;
	public static int _seinstell = 0;
	public static boolean _erststart = false;
	public static int _selall = 0;
	public static int _url13 = 0;
	public static int _tgid = 0;
	public static int _tgid2 = 0;
	public static boolean _ftk = false;
	public static int _urlzahl = 0;
	public static int _sourlzahl = 0;
	public static int _aurlzahl = 0;
	public static String _uart22 = "";
	public static String _zippath = "";
	public static String _appdate = "";
	public static int _furl = 0;
	public static int _ulj = 0;
	BA activityBA;
	public WheelView _wv1 = null;
	public Phone _orie = null;
	public LayoutValues _layvals = null;
	public LabelWrapper[] _kw1 = null;
	public LabelWrapper[] _labt = null;
	public LabelWrapper[] _labt1 = null;
	public LabelWrapper[] _lbue = null;
	public LabelWrapper[] _lb = null;
	public CanvasWrapper.RectWrapper _rect1 = null;
	public CanvasWrapper[] _tm = null;
	public List _mlist = null;
	public List _blist = null;
	public MLfiles_2 _ml = null;
	public List _newcal = null;
	public List _slist = null;
	public List _list1 = null;
	public List _list2 = null;
	public List _tlist = null;
	public List _notizl = null;
	public List _sonderl = null;
	public LabelWrapper _monjahrsanz = null;
	public ButtonWrapper _mcminus = null;
	public ButtonWrapper _mcplus = null;
	public LabelWrapper _kw = null;
	public PanelWrapper _panel1 = null;
	public LabelWrapper _mo = null;
	public LabelWrapper _di = null;
	public LabelWrapper _mi = null;
	public LabelWrapper _do1 = null;
	public LabelWrapper _fr = null;
	public LabelWrapper _sa = null;
	public LabelWrapper _so = null;
	public LabelWrapper _label1 = null;
	public LabelWrapper _muster = null;
	public ButtonWrapper _mminus = null;
	public ButtonWrapper _jminus = null;
	public ButtonWrapper _jplus = null;
	public ButtonWrapper _mplus = null;
	public ButtonWrapper _menu = null;
	public PanelWrapper _panel2 = null;
	public ButtonWrapper _saveschicht = null;
	public List _lst = null;

	// Day number counted from the configured start year: full years plus the day of the current year.
	public static String _gettagnumber() throws Exception {
		_tagtag = 0;
		// In the start year itself no full years are added, so _tagtag is just _m1, the same value
		// the loop would give with zero passes.
		if (_jahr != _configjahr) {
			// The range stops at _jahr - 1 because the current year is covered by _m1. If _jahr is
			// below _configjahr the loop does not run, so the result is just _m1.
			for (int i = _configjahr; i <= _jahr - 1; i++) {
				// A year counts 366 days when it is divisible by 4, otherwise 365. With a start
				// year divisible by 4 and _jahr two years later, the loop adds 366 + 365 = 731
				// before _m1 is added.
				_tagtag += (i % 4 == 0) ? 366 : 365;
			}
			_tagtag += _m1;
		} else {
			_tagtag = _m1;
		}
		// -2 marks _onetag as not yet captured. The first call with _seinstell at 1 stores the day
		// number, and later calls leave it alone until something sets it back to -2. _globals sets
		// it to 0, not -2, so no capture happens after it alone.
		if (_seinstell == 1 && _onetag == -2) {
			_onetag = _tagtag;
		}
		// The result is left in _tagtag and possibly _onetag. The empty string is only the return
		// value every sub in this class gives.
		return "";
	}

	// Splits "name[,type]" into the shift name and its type.
	public static String _gettrennenverz(String s) throws Exception {
		Arrays.fill(new String[0], "");
		String[] ss = Regex.Split(",", s);
		// Without a comma the whole input becomes the name and the type falls back to 0.
		if (ss.length == 1) {
			_schichname = ss[0];
			_sart = 0;
		} else {
			_schichname = ss[0];
			// The type is parsed as a double and then truncated, so "2.9" yields 2. A non-numeric
			// part throws NumberFormatException, and parts after the second are ignored.
			_sart = (int) Double.parseDouble(ss[1]);
		}
		return "";
	}

	/**
	 * Runs _process_globals of each listed module at most once per process, with main first.
	 */
	public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
			// The flag is set before the calls, so a second call never reruns them, not even after
			// one of them failed.
			processGlobalsRun = true;
			try {
				_process_globals();
				blandwahl._process_globals();
				einstellmenu._process_globals();
				sein1._process_globals();
				sein2._process_globals();
				termine._process_globals();
				schichtplan2._process_globals();
				info._process_globals();
				ufcberstunden._process_globals();
				sendmail._process_globals();
				sicherung._process_globals();
			} catch (Exception e) {
				// Checked exceptions are wrapped so the method needs no throws clause. The cause
				// is kept inside the RuntimeException.
				throw new RuntimeException(e);
			}
		}
	}

	public static boolean isAnyActivityVisible() {
		boolean vis = false;
// The non-short-circuit | evaluates every check. Any module whose mostCurrent is non-null counts
// as visible.
vis = vis | (main.mostCurrent != null);
vis = vis | (blandwahl.mostCurrent != null);
vis = vis | (einstellmenu.mostCurrent != null);
vis = vis | (sein1.mostCurrent != null);
vis = vis | (sein2.mostCurrent != null);
vis = vis | (termine.mostCurrent != null);
vis = vis | (info.mostCurrent != null);
vis = vis | (ufcberstunden.mostCurrent != null);
vis = vis | (sendmail.mostCurrent != null);
vis = vis | (sicherung.mostCurrent != null);
		return vis;}

public static String  _globals() throws Exception{
// Every field here is reached through mostCurrent, so it must be set before this runs, or this
// first line throws NullPointerException.
mostCurrent._wv1 = new derez.libs.WheelView();
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
_hei = 0;
_wei = 0;
// Replaces the LayoutValues created just above with the device's own values. _teiler is read only
// after this line, so it gets the device scale and not a default.
mostCurrent._layvals = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// scale factors relative to a 320x480 reference layout
_wei = 320.0 / Common.PerXToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
// Likewise, 100% of the height at 960 pixels with Scale 2.0 gives 480 / 960 * 2.0 = 1.0.
_hei = 480.0 / Common.PerYToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
mostCurrent._kw1 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = mostCurrent._kw1.length;
// Each slot gets its own wrapper, so no index of these arrays is null when later code uses it.
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._kw1[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._labt = new anywheresoftware.b4a.objects.LabelWrapper[(int) (43)];
{
int d0 = mostCurrent._labt.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._labt[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._labt1 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (43)];
{
int d0 = mostCurrent._labt1.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._labt1[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._lbue = new anywheresoftware.b4a.objects.LabelWrapper[(int) (43)];
{
int d0 = mostCurrent._lbue.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lbue[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._lb = new anywheresoftware.b4a.objects.LabelWrapper[(int) (43)];
{
int d0 = mostCurrent._lb.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lb[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_datum = 0;
mostCurrent._jahr1 = "";
_jahr = 0;
_monat = 0;
mostCurrent._monat1 = "";
_tag1 = 0;
mostCurrent._dys = "";
_days = 0;
_m1 = 0;
_configjahr = 0;
mostCurrent._erst = "";
_tagtag = 0;
_date1 = 0;
mostCurrent._rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._tm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper[(int) (43)];
{
int d0 = mostCurrent._tm.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._tm[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
}
}
;
mostCurrent._mname = "";
_dayday = 0;
mostCurrent._kbez63 = new String[(int) (8)];
// Filling with "" keeps every entry non-null for concatenation and comparison. The long arrays
// below start at 0 by default.
java.util.Arrays.fill(mostCurrent._kbez63,"");
_col63 = new long[(int) (8)];
;
mostCurrent._skbez63 = new String[(int) (8)];
java.util.Arrays.fill(mostCurrent._skbez63,"");
_scol63 = new long[(int) (8)];
;
mostCurrent._std = "";
_tageplus10 = 0;
_jahrplus10 = 0;
_anders = false;
mostCurrent._st = "";
_stcol = (long) (0);
mostCurrent._mlist = new anywheresoftware.b4a.objects.collections.List();
_swechsel = 0;
mostCurrent._urltag = "";
_urloe = false;
_urltf = false;
_uanf = 0;
_uend = 0;
_onetag = 0;
_swahl = (int) (0);
_sein = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._blist = new anywheresoftware.b4a.objects.collections.List();
_firstmon = 0;
_tausch22 = anywheresoftware.b4a.keywords.Common.False;
_anztage = 0;
_ret72 = 0;
_sart = (int) (0);
mostCurrent._ml = new MLfiles.Fileslib.MLfiles_2();
_firstjahr = 0;
mostCurrent._nj = "";
mostCurrent._bet = "";
mostCurrent._hdk = "";
mostCurrent._gd = "";
mostCurrent._js = "";
mostCurrent._kf = "";
mostCurrent._os = "";
mostCurrent._om = "";
mostCurrent._tda = "";
mostCurrent._fri = "";
mostCurrent._chf = "";
mostCurrent._ps = "";
mostCurrent._pm = "";
mostCurrent._fl = "";
mostCurrent._bft = "";
mostCurrent._af = "";
mostCurrent._mh = "";
mostCurrent._rup = "";
mostCurrent._tdde = "";
mostCurrent._tdva = "";
mostCurrent._nft = "";
mostCurrent._rt = "";
mostCurrent._ah = "";
mostCurrent._mt = "";
mostCurrent._le1 = "";
mostCurrent._bb = "";
mostCurrent._mae = "";
mostCurrent._ha = "";
mostCurrent._ewf = "";
mostCurrent._zwf = "";
mostCurrent._siv = "";
mostCurrent._fta = new String[(int) (31)];
java.util.Arrays.fill(mostCurrent._fta,"");
mostCurrent._ftas = new String[(int) (31)];
java.util.Arrays.fill(mostCurrent._ftas,"");
mostCurrent._newcal = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._slist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._notizl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sonderl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._bl1 = new String[(int) (51)];
java.util.Arrays.fill(mostCurrent._bl1,"");
mostCurrent._bland = "";
_bland1 = 0;
_land1 = 0;
mostCurrent._schichname = "";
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
int d0 = mostCurrent._sbnt.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sbnt[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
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
int d0 = mostCurrent._sobnt.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sobnt[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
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
mostCurrent._komplettkill = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._freierwei = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._screen = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._eintage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wievieltage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittage = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tageok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wabbrech = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wpan = new anywheresoftware.b4a.objects.PanelWrapper();
_svstep = (int) (0);
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._val = new String[(int) (7)];
java.util.Arrays.fill(mostCurrent._val,"");
mostCurrent._wres = "";
mostCurrent._wok = new anywheresoftware.b4a.objects.LabelWrapper();
_koki = (int) (0);
_url = 0;
mostCurrent._schichtartbutton = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnfrei = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnkont = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._seingexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._schichtlistv = new anywheresoftware.b4a.objects.ListViewWrapper();
_seinstell = (int) (0);
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
_erststart = anywheresoftware.b4a.keywords.Common.False;
_selall = 0;
mostCurrent._urlaub = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._gesamturl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._verplsatz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._resturl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._gesu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._verpu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._restu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._urlok = new anywheresoftware.b4a.objects.ButtonWrapper();
_url13 = (int) (0);
_tgid = (int) (0);
_tgid2 = (int) (0);
_ftk = anywheresoftware.b4a.keywords.Common.False;
_urlzahl = (int) (0);
_sourlzahl = 0;
_aurlzahl = 0;
mostCurrent._alterurl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sourl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._altu1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sou1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._uart22 = "";
mostCurrent._urlab1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._abz = new com.AB.ABZipUnzip.ABZipUnzip();
mostCurrent._zippath = "";
// The "" assigned just before is overwritten at once. The final value has a slash at both ends, so
// a file name can be appended directly.
mostCurrent._zippath = "/SchichtZip/";
mostCurrent._appdate = "";
_furl = (int) (0);
_ulj = (int) (0);
return "";
}
}
