package com.selbero.layout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	/**
	 * Every static handler reaches the views and lists through this instance, so it has to point
	 * at the running activity before any of them runs.
	 * isAnyActivityVisible treats a non-null value here as this activity being visible.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width; onCreate clears it, so each new instance
	 * waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout of the process finishes; it decides whether
	 * onCreate builds processBA, and it is passed to activity_create as firstTime.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of every module are set only once per
     * process, even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * A paused but unfinished instance, held weakly; onCreate of a later instance finishes it, and
     * onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Date of the long-tapped day as "dd.MM.yyyy", built in _labt_longclick and parsed with
         * that same pattern in _notiz_click.
         */
        public static String _termindatum = "";
/**
 * Milliseconds of the tapped day, parsed with "dd.MM.yyyy" in _labt_click just before the details
 * screen is started.
 */
public static long _termdat84 = 0L;
/**
 * Tapped day number as text, padded to two digits in _labt_click, e.g. "7" becomes "07".
 */
public static String _tag45 = "";
/**
 * Set while the first month of a new plan is being entered; together with _newschicht and _swechs
 * it picks the drawing routine in _jahrplan.
 */
public static boolean _first = false;
public static boolean _news = false;
/**
 * Lines of Config3.txt: 0 the hours of a full shift, 1..8 shift buttons and 9..16 special codes as
 * "kind;code;name;colour" or ".", 17 the start year, 18 the hints flag, 19 the vacation days per
 * year, 20 the holiday flag, 21 the status; _loadconf reads all 22 entries, so the list must be
 * complete before it runs.
 */
public static List _config3 = null;
/**
 * Plan folder below external storage, set to "/Schichtplan/" in _process_globals; a plan's files
 * sit in _spfad + "Schicht<i>" + "/".
 */
public static String _spfad = "";
/**
 * True while a plan pattern is being entered; _labt_click then writes taps into _mlist or _slist
 * instead of opening details.
 */
public static boolean _newschicht = false;
/**
 * Plans in list order, each "name" or "name,type"; entry i belongs to folder Schicht<i>, so
 * removing an entry means moving every later folder down by one, as _loeschich1_click does.
 */
public static List _verz = null;
/**
 * Folder of the plan being shown: "Schicht" plus its index in _verz.
 */
public static String _verzname = "";
public static int _idtag = 0;
/**
 * Shift-change mode: a new pattern replaces the plan from day _swechsel on instead of from day 0.
 */
public static boolean _swechs = false;
/**
 * Region choice as "country,region,name"; field 0 goes to _land1, field 1 to _bland1 and field 2
 * to _bland, and it is stored per plan in BLU.txt.
 */
public static String _blu = "";
/**
 * Config entry 18; when it is 1, each entry mode first shows its instructions in a message box.
 */
public static int _mh1 = 0;
public static int _taginfo = 0;
public static String _sdatei = "";
public static boolean _urlaub11 = false;
/**
 * Config entry 21, read by _loadconf.
 */
public static int _status = 0;
public static double _teiler = 0;
/**
 * Screen factors computed in _globals; a layout size divided by _hei or _wei becomes the size for
 * this screen, and _teiler is the device scale used for both.
 */
public static double _hei = 0;
public static double _wei = 0;
/**
 * Milliseconds: set to now in _activity_create, then reset by _jahrplan to the 1st of the shown
 * month.
 */
public static double _datum = 0;
/**
 * Year as text, parsed by _jahrplan and _kwo, while _monatswahl and the holiday code read the
 * number _jahr, so the navigation handlers set both together.
 */
public static String _jahr1 = "";
public static int _jahr = 0;
public static int _monat = 0;
/**
 * Month as text; several places pad it to two digits ("3" becomes "03"), and _monatswahl sets it
 * back unpadded.
 */
public static String _monat1 = "";
/**
 * Grid column of the month's 1st, Monday 1 to Sunday 7, which is also the index of the label
 * holding day 1.
 */
public static int _tag1 = 0;
public static String _dys = "";
/**
 * Length of the month last given to _daysofmonat; _uein_checkedchange changes it while walking a
 * year and restores it for _monat at the end.
 */
public static int _days = 0;
/**
 * Offset set by _monatswahl or _monatswahl1 so that _tagtag plus the day number gives the day
 * index; January gives -1, so 1 January of the start year has index 0.
 */
public static int _m1 = 0;
/**
 * First year of the eleven covered years, config entry 17; year navigation stays within
 * _configjahr.._configjahr + 10.
 */
public static int _configjahr = 0;
public static String _erst = "";
/**
 * Index of the day before the shown month's 1st, set by _gettagnumber.
 */
public static int _tagtag = 0;
/**
 * 1 January of the start year in milliseconds, parsed in _jahrplan.
 */
public static double _date1 = 0;
/**
 * German name of the shown month, used in messages.
 */
public static String _mname = "";
public static int _dayday = 0;
/**
 * Codes and colours of the eight shift slots from config entries 1..8; position z in _kbez63
 * belongs to _col63[z].
 */
public static String[] _kbez63 = null;
public static long[] _col63 = null;
/**
 * Codes and colours of config entries 9..16; _scol63[0] highlights the first tap of a vacation
 * range and _scol63[1] marks overtime days in _schichten.
 */
public static String[] _skbez63 = null;
public static long[] _scol63 = null;
/**
 * Config entry 0, the hours of a full shift, compared with overtime entries; a comma in it is
 * turned into a point before parsing.
 */
public static String _std = "";
/**
 * Days of the eleven years from _gesamttage; each per-day list holds _tageplus10 + 1 entries,
 * indexes 0.._tageplus10.
 */
public static int _tageplus10 = 0;
public static int _jahrplus10 = 0;
public static boolean _anders = false;
/**
 * Code of the button pressed last in an entry panel, with its colour in _stcol; "" means no button
 * yet, and the tap handlers then refuse to enter anything.
 */
public static String _st = "";
public static long _stcol = 0L;
/**
 * Day index where a shift change starts, taken from the long-tapped day in _labt_longclick.
 */
public static int _swechsel = 0;
/**
 * Vacation type: the tag of the type label chosen in the type panel.
 */
public static String _urltag = "";
/**
 * Vacation-delete mode from the UrlLoe toggle; _urltf is the vacation-entry mode.
 */
public static boolean _urloe = false;
public static boolean _urltf = false;
/**
 * Day indexes of a vacation range; -1 while no start has been tapped.
 */
public static int _uanf = 0;
public static int _uend = 0;
/**
 * Index of the day before the first day of a pattern being entered; -2 means not set, and
 * _gettagnumber fills it once in rotation mode.
 */
public static int _onetag = 0;
public static int _swahl = 0;
/**
 * Special-day entry mode, set by _stage_click and cleared when saving or discarding.
 */
public static boolean _sein = false;
/**
 * Month and year in which entry started; _mcminus stays disabled at or before them.
 */
public static int _firstmon = 0;
/**
 * Free-editing mode in which taps write codes straight into _slist.
 */
public static boolean _tausch22 = false;
/**
 * Number of days in the rotation being entered.
 */
public static int _anztage = 0;
/**
 * Result of the name dialog in _makedir55; NEGATIVE makes _jahrplan skip its updates once and
 * _nschich1_click leave entry.
 */
public static int _ret72 = 0;
/**
 * Plan type: 0 unknown, 1 rotation, 2 free; stored after the name in _verz.
 */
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
/**
 * _fta holds the 31 holidays of the shown year as "month,day", _ftas their names in the same
 * order, and _bl1 for each region the _fta indexes that count there.
 */
public static String[] _fta = null;
public static String[] _ftas = null;
public static String[] _bl1 = null;
public static String _bland = "";
/**
 * _bland1 selects the _bl1 row; _land1 picks one of the comma-separated names for holidays whose
 * name differs by country.
 */
public static int _bland1 = 0;
public static int _land1 = 0;
public static String _schichname = "";
/**
 * Height of one wheel item in pixels.
 */
public static int _svstep = 0;
/**
 * The seven wheel entries; _wok_click matches _wres against them.
 */
public static String[] _val = null;
/**
 * Wheel entry currently selected, updated on every tick.
 */
public static String _wres = "";
/**
 * When 0, _komplettkill_click asks before deleting and shows the result.
 */
public static int _koki = 0;
/**
 * Counted up by _schichten for each vacation day it draws.
 */
public static double _url = 0;
/**
 * Entry mode: 0 none, 1 rotation, 2 free or swap editing.
 */
public static int _seinstell = 0;
public static boolean _erststart = false;
/**
 * Pattern days filled for the first time, used to tell the user when to move to the next month.
 */
public static int _selall = 0;
/**
 * Vacation days per year, config entry 19; 0 makes _activity_create send the user to the settings.
 */
public static int _url13 = 0;
/**
 * Index of 1 January of _jahr; _tgid2 is that of the following 1 January; both from _jahrtag.
 */
public static int _tgid = 0;
public static int _tgid2 = 0;
/**
 * Count mode for _getfeiertage: when true it adjusts _urlzahl instead of framing holidays.
 */
public static boolean _ftk = false;  
/**
 * Vacation days of the shown year per type, counted in _uein_checkedchange.
 */
public static int _urlzahl = 0;
public static int _sourlzahl = 0;
public static int _aurlzahl = 0;
public static String _uart22 = "";
/**
 * Backup folder below external storage, "/SchichtZip/".
 */
public static String _zippath = "";
public static String _appdate = "";
/**
 * Config entry 20; 0 means a holiday inside a vacation does not use up a vacation day.
 */
public static int _furl = 0;
public static int _ulj = 0;
public anywheresoftware.b4a.keywords.Common __c;
/**
 * Wheel of the seven actions in _wpanel; its tick event updates _wres.
 */
public derez.libs.WheelView _wv1;
public anywheresoftware.b4a.phone.Phone _orie;
public anywheresoftware.b4a.keywords.LayoutValues _layvals;
/**
 * Week-number labels; indexes 1..6 are used, one per grid row.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _kw1;
/**
 * The 42 day cells, indexes 1..42, row by row with Monday first; text is the day number and tag
 * the day index.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _labt;
/**
 * Lower half of each cell, showing the code and the '*' and '!' marks.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _labt1;
/**
 * Lower-half strip that shows a partial overtime entry.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lbue;
/**
 * Transparent overlay per cell; its canvas in _tm carries the frames of holidays and today, and
 * its tag holds the holiday name.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lb;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper[] _tm;
/**
 * Rotation pattern being entered, one code per pattern day, "*" while not filled.
 */
public anywheresoftware.b4a.objects.collections.List _mlist;
/**
 * Region names from the asset BLand.txt, indexed like _bland1.
 */
public anywheresoftware.b4a.objects.collections.List _blist;
public MLfiles.Fileslib.MLfiles _ml;
public anywheresoftware.b4a.objects.collections.List _newcal;
/**
 * Plan codes per day index, read from SConf.txt.
 */
public anywheresoftware.b4a.objects.collections.List _slist;
/**
 * Leave entries from UP1.txt as "from,to,flag,type".
 */
public anywheresoftware.b4a.objects.collections.List _list1;
/**
 * Overtime entries from ÜS.txt as "millis;text;hours".
 */
public anywheresoftware.b4a.objects.collections.List _list2;
/**
 * Appointments from Termine.txt; each line starts with the day's milliseconds before a comma.
 */
public anywheresoftware.b4a.objects.collections.List _tlist;
/**
 * Notes from Notiz.txt as "millis,text".
 */
public anywheresoftware.b4a.objects.collections.List _notizl;
/**
 * Special entries per day index: "w" for none, "U,type,flag" for vacation, or another special
 * code.
 */
public anywheresoftware.b4a.objects.collections.List _sonderl;
public anywheresoftware.b4a.objects.LabelWrapper _monjahrsanz;
public anywheresoftware.b4a.objects.ButtonWrapper _mcminus;
public anywheresoftware.b4a.objects.ButtonWrapper _mcplus;
public anywheresoftware.b4a.objects.LabelWrapper _kw;
public anywheresoftware.b4a.objects.PanelWrapper _panel1;
public anywheresoftware.b4a.objects.LabelWrapper _mo;
public anywheresoftware.b4a.objects.LabelWrapper _di;
public anywheresoftware.b4a.objects.LabelWrapper _mi;
public anywheresoftware.b4a.objects.LabelWrapper _do1;
public anywheresoftware.b4a.objects.LabelWrapper _fr;
public anywheresoftware.b4a.objects.LabelWrapper _sa;
public anywheresoftware.b4a.objects.LabelWrapper _so;
public anywheresoftware.b4a.objects.LabelWrapper _label1;
public anywheresoftware.b4a.objects.LabelWrapper _muster;
public anywheresoftware.b4a.objects.ButtonWrapper _mminus;
public anywheresoftware.b4a.objects.ButtonWrapper _jminus;
public anywheresoftware.b4a.objects.ButtonWrapper _jplus;
public anywheresoftware.b4a.objects.ButtonWrapper _mplus;
public anywheresoftware.b4a.objects.ButtonWrapper _menu;
public anywheresoftware.b4a.objects.PanelWrapper _panel2;
public anywheresoftware.b4a.objects.ButtonWrapper _saveschicht;
public anywheresoftware.b4a.objects.ButtonWrapper _exitsave;
/**
 * Eight shift buttons in _panel2, filled from config entries 1..8.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _sbnt;
public anywheresoftware.b4a.objects.PanelWrapper _panel3;
public anywheresoftware.b4a.objects.LabelWrapper _label2;
public anywheresoftware.b4a.objects.ListViewWrapper _listview3;
public anywheresoftware.b4a.objects.LabelWrapper _nschich1;
public anywheresoftware.b4a.objects.LabelWrapper _loeschich1;
public anywheresoftware.b4a.objects.LabelWrapper _menschichend;
public anywheresoftware.b4a.objects.LabelWrapper _label3;
public anywheresoftware.b4a.objects.PanelWrapper _spanel;
public anywheresoftware.b4a.objects.ButtonWrapper _sbntein;
public anywheresoftware.b4a.objects.ButtonWrapper _sbntloe;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _uein;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _uloe;
public anywheresoftware.b4a.objects.PanelWrapper _urpanel;
public anywheresoftware.b4a.objects.LabelWrapper _turl;
public anywheresoftware.b4a.objects.LabelWrapper _alurl;
public anywheresoftware.b4a.objects.LabelWrapper _sourl;
public anywheresoftware.b4a.objects.LabelWrapper _urlabbr;
public anywheresoftware.b4a.objects.LabelWrapper _label5;
/**
 * Six special-code buttons in _spanel, filled from config entries 11..16.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _sobnt;
public anywheresoftware.b4a.objects.LabelWrapper _termin;
public anywheresoftware.b4a.objects.LabelWrapper _notiz;
public anywheresoftware.b4a.objects.LabelWrapper _ueberstd;
public anywheresoftware.b4a.objects.LabelWrapper _swechsel1;
public anywheresoftware.b4a.objects.LabelWrapper _sabbrech;
public anywheresoftware.b4a.objects.PanelWrapper _swahlpan;
public anywheresoftware.b4a.objects.LabelWrapper _tausch1;
public anywheresoftware.b4a.objects.LabelWrapper _komplettkill;
public anywheresoftware.b4a.objects.LabelWrapper _freierwei;
public anywheresoftware.b4a.objects.ButtonWrapper _screen;
public anywheresoftware.b4a.objects.PanelWrapper _eintage;
public anywheresoftware.b4a.objects.LabelWrapper _label4;
public anywheresoftware.b4a.objects.LabelWrapper _wievieltage;
public anywheresoftware.b4a.objects.EditTextWrapper _edittage;
public anywheresoftware.b4a.objects.ButtonWrapper _tageok;
public anywheresoftware.b4a.objects.LabelWrapper _label6;
public anywheresoftware.b4a.objects.PanelWrapper _wpanel;
public anywheresoftware.b4a.objects.LabelWrapper _wabbrech;
public anywheresoftware.b4a.objects.PanelWrapper _wpan;
public anywheresoftware.b4a.objects.collections.List _lst;
public anywheresoftware.b4a.objects.LabelWrapper _wok;
public anywheresoftware.b4a.objects.PanelWrapper _schichtartbutton;
public anywheresoftware.b4a.objects.LabelWrapper _label7;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfrei;
public anywheresoftware.b4a.objects.ButtonWrapper _btnkont;
public anywheresoftware.b4a.objects.ButtonWrapper _seingexit;
public anywheresoftware.b4a.objects.ListViewWrapper _schichtlistv;
public anywheresoftware.b4a.objects.LabelWrapper _label8;
public anywheresoftware.b4a.objects.PanelWrapper _urlaub;
public anywheresoftware.b4a.objects.LabelWrapper _label9;
public anywheresoftware.b4a.objects.LabelWrapper _label10;
public anywheresoftware.b4a.objects.LabelWrapper _gesamturl;
public anywheresoftware.b4a.objects.LabelWrapper _verplsatz;
public anywheresoftware.b4a.objects.LabelWrapper _resturl;
public anywheresoftware.b4a.objects.LabelWrapper _gesu;
public anywheresoftware.b4a.objects.LabelWrapper _verpu;
public anywheresoftware.b4a.objects.LabelWrapper _restu;
public anywheresoftware.b4a.objects.ButtonWrapper _urlok;
public anywheresoftware.b4a.objects.LabelWrapper _alterurl;
public anywheresoftware.b4a.objects.LabelWrapper _sourl1;
public anywheresoftware.b4a.objects.LabelWrapper _altu1;
public anywheresoftware.b4a.objects.LabelWrapper _sou1;
public anywheresoftware.b4a.objects.ButtonWrapper _urlab1;
public com.AB.ABZipUnzip.ABZipUnzip _abz;
public com.selbero.layout.blandwahl _blandwahl;
public com.selbero.layout.einstellmenu _einstellmenu;
public com.selbero.layout.sein1 _sein1;
public com.selbero.layout.sein2 _sein2;
public com.selbero.layout.termine _termine;
public com.selbero.layout.schichtplan2 _schichtplan2;
public com.selbero.layout.info _info;
public com.selbero.layout.ufcberstunden _überstunden;
public com.selbero.layout.sendmail _sendmail;
public com.selbero.layout.sicherung _sicherung;
public com.selbero.layout.help _help = null;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The first create of the process builds processBA and its handler table; later creates
		// reuse them and finish a leftover paused instance.
		if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "com.selbero.layout", "main");
			processBA.loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				Common.Log("Killing previous instance (main).");
				previous.finish();
			}
		}
		// mostCurrent must point here before any event runs; the activity BA is cleared until the
		// layout has a size.
		mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views need their measured size for the scaling in _activity_create, so the BA setup
		// waits for the first layout.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
/**
 * Class handed to StartActivity to open this screen.
 */
public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Null until the first key event, then whether the handler exists, so the lookup runs only
	 * once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A missing (null) or true result consumes the key; false lets Android handle it as
			// usual.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Polls until the root layout has been measured, then runs the BA setup once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            
			// Width 0 means not laid out yet, so it tries again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout's size to the measured values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// Order matters: the activity BA and wrapper must exist before _globals creates views, and
		// _globals must run before activity_create uses them.
		activityBA = new BA(this, layout, processBA, "com.selbero.layout", "main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        // firstTime is true only on the first create of the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance took over meanwhile, that instance does the resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Collects the items added by AddMenuItem in _activity_create; onCreateOptionsMenu turns
		// them into menu entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
			// Event names are lower-cased: "Einstell" raises "einstell_click", handled by
			// _einstell_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
       @Override
	 public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent; no event is raised.
		this.setIntent(intent);
	 }
	 @Override 
	 public void onPause() {
		 super.onPause();
        // _activity is null when pause comes before the first layout finished, so there is nothing
        // to pause yet.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent marks this screen as not visible for isAnyActivityVisible.
        mostCurrent = null;
        // Kept only when Android pauses without finishing, so a later instance can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	 }
	   @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	 @Override 
	 public void onResume() {
		 super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so the resume event runs after Android's own resume; ResumeMessage drops it
        	// if another instance took over.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	 }
      @Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          // Passes results of screens started for a result to the BA dispatcher.
          processBA.onActivityResult(requestCode, resultCode, data);
    }
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops a stale message when this activity was paused or replaced before the post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

    private static void initializeGlobals() {
    // Runs _globals, which builds all view wrappers and arrays.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}


    /**
     * Sets up the calendar on each create: scales the designer layout, builds the grid, restores
     * lost plan data from the backup, reads or builds Config3, loads the plan list and the first
     * plan, builds the action wheel and shows the current month. _loadconf must run before
     * _fileload and the first drawing, since drawing reads the codes and colours it sets.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        Phone.SetScreenOrientation(processBA, 1);
        main.mostCurrent._activity.setTitle("SchichtplanHandy");
        // The second argument becomes the event prefix, e.g. "Uestd" leads to _uestd_click.
        main.mostCurrent._activity.AddMenuItem("Einstellungen", "Einstell");
        main.mostCurrent._activity.AddMenuItem("\u00dcberstunden", "Uestd");
        main.mostCurrent._activity.AddMenuItem("Sicherung", "Sicher");
        main.mostCurrent._activity.AddMenuItem("Schichtplan senden", "Send");
        main.mostCurrent._activity.AddMenuItem("Hilfe", "Help2");
        // The designer layout "Schichtplan" creates the views bound to the wrapper fields, which
        // are scaled below.
        main.mostCurrent._activity.LoadLayout("Schichtplan", main.mostCurrent.activityBA);
        main.mostCurrent._activity.setColor(Colors.White);
        // Clears all entry modes, so the first redraw takes the plain display path in _jahrplan.
        _ftk = false;
        _erststart = false;
        _seinstell = 0;
        _swechs = false;
        _first = false;
        _sein = false;
        _newschicht = false;
        _anders = false;
        _tausch22 = false;
        _urloe = false;
        _urltf = false;
        _koki = 0;
        _seinstell = 0;
        // _muster only serves as the size template for the day cells built in _loadscreen.
        main.mostCurrent._muster.setVisible(false);
        main.mostCurrent._blist.Initialize();
        // Region names for index _bland1; the list returned here replaces the one initialized
        // above.
        main.mostCurrent._blist = File.ReadList(File.getDirAssets(), "BLand.txt");

        // scale all views to the screen
        _groesse6(main.mostCurrent._panel3);
        // Scaling comes before _loadscreen, which copies positions and sizes from these scaled
        // views.
        _groesse6(main.mostCurrent._panel1);
        _groesse6(main.mostCurrent._panel2);
        _groesse6(main.mostCurrent._spanel);
        _groesse6(main.mostCurrent._urpanel);
        _groesse6(main.mostCurrent._swahlpan);
        _groesse6(main.mostCurrent._eintage);
        _groesse6(main.mostCurrent._wpanel);
        _groesse6(main.mostCurrent._schichtartbutton);
        _groesse6(main.mostCurrent._urlaub);
        _groesse7(main.mostCurrent._listview3);
        _groesse7(main.mostCurrent._schichtlistv);
        _groesse(main.mostCurrent._wok);
        _groesse(main.mostCurrent._termin);
        _groesse(main.mostCurrent._notiz);
        _groesse(main.mostCurrent._ueberstd);
        _groesse(main.mostCurrent._swechsel1);
        _groesse(main.mostCurrent._label7);
        _groesse(main.mostCurrent._label8);
        _groesse(main.mostCurrent._sabbrech);
        _groesse(main.mostCurrent._komplettkill);
        _groesse(main.mostCurrent._label9);
        _groesse(main.mostCurrent._label10);
        _groesse(main.mostCurrent._gesamturl);
        _groesse(main.mostCurrent._verplsatz);
        _groesse(main.mostCurrent._resturl);
        _groesse(main.mostCurrent._gesu);
        _groesse(main.mostCurrent._verpu);
        _groesse(main.mostCurrent._restu);
        _groesse(main.mostCurrent._alterurl);
        _groesse(main.mostCurrent._sourl1);
        _groesse(main.mostCurrent._altu1);
        _groesse(main.mostCurrent._sou1);
        _groesse(main.mostCurrent._kw);
        _groesse(main.mostCurrent._mo);
        _groesse(main.mostCurrent._di);
        _groesse(main.mostCurrent._mi);
        _groesse(main.mostCurrent._do1);
        _groesse(main.mostCurrent._fr);
        _groesse(main.mostCurrent._sa);
        _groesse(main.mostCurrent._so);
        _groesse(main.mostCurrent._label1);
        _groesse(main.mostCurrent._label6);
        _groesse(main.mostCurrent._wabbrech);
        _groesse(main.mostCurrent._label3);
        _groesse(main.mostCurrent._freierwei);
        _groesse(main.mostCurrent._tausch1);
        _groesse(main.mostCurrent._label5);
        _groesse(main.mostCurrent._muster);
        _groesse(main.mostCurrent._label2);
        _groesse(main.mostCurrent._label4);
        _groesse(main.mostCurrent._wievieltage);
        _groesse(main.mostCurrent._nschich1);
        _groesse(main.mostCurrent._loeschich1);
        _groesse(main.mostCurrent._menschichend);
        _groesse(main.mostCurrent._alurl);
        _groesse(main.mostCurrent._sourl);
        _groesse(main.mostCurrent._turl);
        _groesse(main.mostCurrent._urlabbr);
        // Buttons are scaled like labels and get centred text.
        _groesse1(main.mostCurrent._mcminus);
        _groesse1(main.mostCurrent._mcplus);
        _groesse1(main.mostCurrent._mminus);
        _groesse1(main.mostCurrent._mplus);
        _groesse1(main.mostCurrent._jminus);
        _groesse1(main.mostCurrent._jplus);
        _groesse1(main.mostCurrent._menu);
        _groesse1(main.mostCurrent._tageok);
        _groesse1(main.mostCurrent._saveschicht);
        _groesse1(main.mostCurrent._exitsave);
        _groesse1(main.mostCurrent._sbntein);
        _groesse1(main.mostCurrent._sbntloe);
        _groesse1(main.mostCurrent._screen);
        _groesse1(main.mostCurrent._seingexit);
        _groesse1(main.mostCurrent._btnfrei);
        _groesse1(main.mostCurrent._btnkont);
        _groesse1(main.mostCurrent._urlok);
        _groesse1(main.mostCurrent._urlab1);
        _groesse4(main.mostCurrent._edittage);
        _groesse8(main.mostCurrent._uein);
        _groesse8(main.mostCurrent._uloe);
        // Builds the week labels, 42 day cells and entry buttons from the now scaled templates.
        _loadscreen();

        // Positions 0..3 map to rotation lengths 14, 21, 28 and 35 in _schichtlistv_itemclick; the
        // fifth hides the list for free input.
        main.mostCurrent._schichtlistv.Clear();
        main.mostCurrent._schichtlistv.AddSingleLine("2 Schichtsystem");
        main.mostCurrent._schichtlistv.AddSingleLine("3 Schichtsystem");
        main.mostCurrent._schichtlistv.AddSingleLine("4 Schichtsystem");
        main.mostCurrent._schichtlistv.AddSingleLine("5 Schichtsystem");
        main.mostCurrent._schichtlistv.AddSingleLine("Sonstige Systeme");

        // MM/dd/yyyy is the format _jahrplan and _kwo parse with.
        DateTime.setDateFormat("MM/dd/yyyy");
        _datum = DateTime.getNow();
        _jahr = DateTime.GetYear((long) _datum);
        _jahr1 = BA.NumberToString(_jahr);
        _monat = DateTime.GetMonth((long) _datum);
        _monat1 = BA.NumberToString(_monat);
        _dys = "01";
        // two-digit month
        if (_monat1.length() == 1) {
            _monat1 = "0" + _monat1;
        } else {
            _monat1 = _monat1;
        }

        // A pattern of 140 "*" slots; _tageok_click later resizes it to the chosen length.
        if (!main.mostCurrent._mlist.IsInitialized()) {
            main.mostCurrent._mlist.Initialize();
        }
        main.mostCurrent._mlist.Clear();
        for (int i = 0; i <= 139; i++) {
            main.mostCurrent._mlist.Add("*");
        }
        if (!main.mostCurrent._slist.IsInitialized()) {
            main.mostCurrent._slist.Initialize();
        }
        // _gesamttage runs before each fill, so both lists get _tageplus10 + 1 entries.
        _gesamttage();
        for (int i = 0; i <= _tageplus10; i++) {
            main.mostCurrent._slist.Add("w");
        }
        if (!main.mostCurrent._sonderl.IsInitialized()) {
            main.mostCurrent._sonderl.Initialize();
        }
        _gesamttage();
        for (int i = 0; i <= _tageplus10; i++) {
            main.mostCurrent._sonderl.Add("w");
        }
        // Default region until a plan's BLU.txt is read.
        _blu = "0,0,Baden-W\u00fcrtenberg";
        _verz.Initialize();

        // restore the data from the backup if the shift list is missing
        String backupDir = File.getDirRootExternal() + _zippath;
        // Schichten.txt missing while a backup zip exists means lost plan data; after Yes the zip
        // is unpacked into /Schichtplan/ and the loose files are copied back from the backup
        // folder.
        if (!File.Exists(File.getDirRootExternal() + _spfad, "Schichten.txt")) {
            if (File.Exists(backupDir, "SPlan.zip")) {
                int answer = Common.Msgbox2("Ihre Daten sind nicht Korrekt! Wollen sie die existierenden Schichtplan Daten mit den Gesicherten \u00fcberschreiben ?",
                        "Ersetzen ?", "Ja", "", "Nein", (Bitmap) Common.Null, main.mostCurrent.activityBA);
                if (answer == DialogResponse.POSITIVE) {
                    if (!File.Exists(File.getDirRootExternal(), "Schichtplan")) {
                        File.MakeDir(File.getDirRootExternal(), "Schichtplan");
                    }
                    String zipFile = backupDir + "SPlan.zip";
                    main.mostCurrent._abz.ABUnzip(zipFile, File.getDirRootExternal() + "/Schichtplan/");
                    if (File.Exists(backupDir, "\u00dcS.txt")) {
                        File.Copy(backupDir, "\u00dcS.txt", File.getDirRootExternal(), "\u00dcS.txt");
                    }
                    if (File.Exists(backupDir, "Termine.txt")) {
                        File.Copy(backupDir, "Termine.txt", File.getDirRootExternal(), "Termine.txt");
                    }
                    if (File.Exists(backupDir, "Notiz.txt")) {
                        File.Copy(backupDir, "Notiz.txt", File.getDirRootExternal(), "Notiz.txt");
                    }
                    if (File.Exists(backupDir, "Config3.txt")) {
                        File.Copy(backupDir, "Config3.txt", File.getDirRootExternal(), "Config3.txt");
                    }
                    if (File.Exists(backupDir, "Mad.txt")) {
                        File.Copy(backupDir, "Mad.txt", File.getDirRootExternal(), "Mad.txt");
                    }
                    Common.Msgbox("Schichtplan Daten wurde hergestellt !", "Hinweis", main.mostCurrent.activityBA);
                } else {
                    // After No the plan has to be entered again.
                    Common.Msgbox("Der Schichtplan mu\u00df aufgrund fehlender Daten neu eingegeben werden !",
                            "Hinweis", main.mostCurrent.activityBA);
                }
            }
        }

        _config3.Initialize();
        if (File.Exists(File.getDirRootExternal(), "Config3.txt")) {
            _config3 = File.ReadList(File.getDirRootExternal(), "Config3.txt");
            // upgrade older configurations
            if (_config3.getSize() == 19) {
                // Adds the entry missing from 19-entry files; the checks fall through, so an older
                // file reaches 22 entries in one pass.
                _config3.Add("0");
            }
            if (_config3.getSize() == 20) {
                // Yes stores "1" in entry 20, so holidays inside a vacation count as vacation days
                // (_furl 1).
                int answer = Common.Msgbox2("M\u00fcssen sie f\u00fcr Feiertagen Urlaub nehmen ?", "Neu", "Ja", "", "Nein",
                        (Bitmap) Common.Null, main.mostCurrent.activityBA);
                if (answer == DialogResponse.POSITIVE) {
                    _config3.Add("1");
                } else {
                    _config3.Add("0");
                }
            }
            // index 21 (notification, off) is read by _loadconf as well
            if (_config3.getSize() == 21) {
                _config3.Add("0");
                // Only the last step writes, both to the storage root and to the backup folder.
                File.WriteList(File.getDirRootExternal(), "Config3.txt", _config3);
                if (!File.Exists(File.getDirRootExternal(), "SchichtZip")) {
                    File.MakeDir(File.getDirRootExternal(), "SchichtZip");
                }
                File.WriteList(File.getDirRootExternal() + "/SchichtZip/", "Config3.txt", _config3);
            }
            // Fills buttons, codes, start year and flags from the list.
            _loadconf();
        } else {
            // default configuration
            _configjahr = _jahr;
            // Default: entry 0 the hours, four shift slots, four empty, three special codes, five
            // empty, start year, hints on and three zero flags, 22 entries in all.
            _config3.Add(0);
            _config3.Add("Col;w;Frei;-1");
            _config3.Add("Col;F;Fr\u00fch;-256");
            _config3.Add("Col;S;Spaet;-16711681");
            _config3.Add("Col;N;Nacht;-16777216");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add("Fab;U;Urlaub;-16711936");
            _config3.Add("Fab;\u00dc;\u00dcberstd;-29696");
            _config3.Add("Fab;K;Krank;-8388608");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(_configjahr);
            _config3.Add("1");
            _config3.Add("0");
            _config3.Add("0");
            _config3.Add("0");
            File.WriteList(File.getDirRootExternal(), "Config3.txt", _config3);
            if (!File.Exists(File.getDirRootExternal(), "SchichtZip")) {
                File.MakeDir(File.getDirRootExternal(), "SchichtZip");
            }
            File.WriteList(File.getDirRootExternal() + "/SchichtZip/", "Config3.txt", _config3);
            _blu = "0,0,Baden-W\u00fcrtenberg";
            // Copies back from the backup folder after writing it there, so the root file equals
            // the backup.
            if (File.Exists(File.getDirRootExternal() + "/SchichtZip/", "Config3.txt")) {
                File.Copy(backupDir, "Config3.txt", File.getDirRootExternal(), "Config3.txt");
            }
            _loadconf();
        }

        // An entry without a comma has no type yet; _gettrennenverz splits "name,type".
        if (File.Exists(File.getDirRootExternal() + _spfad, "Schichten.txt")) {
            _verz = File.ReadList(File.getDirRootExternal() + _spfad, "Schichten.txt");
            for (int i = 0; i <= _verz.getSize() - 1; i++) {
                if (String.valueOf(_verz.Get(i)).indexOf(",") == -1) {
                    _schichname = String.valueOf(_verz.Get(i));
                    _sart = 0;
                } else {
                    _gettrennenverz(String.valueOf(_verz.Get(i)));
                }
                main.mostCurrent._listview3.AddSingleLine(_schichname);
            }
            // A folder named after the first plan holding SConf.txt means the name-based folder
            // layout; _makeaufarbeiten then renames all plan folders to Schicht<i>.
            if (_verz.getSize() > 0) {
                _schichname = String.valueOf(main.mostCurrent._listview3.GetItem(0));
                if (File.Exists(File.getDirRootExternal() + _spfad + _schichname + "/", "SConf.txt")) {
                    _makeaufarbeiten();
                }
            }
        } else {
            // first start: choose the federal state
            _firstmon = _monat;
            _firstjahr = _jahr;
            _newschicht = true;
            _first = true;
            // _onetag -2 lets _gettagnumber set it once entry starts; _erststart makes the resume
            // after the region choice open the new-plan dialog.
            _onetag = -2;
            _erststart = true;
            Common.StartActivity(main.mostCurrent.activityBA, blandwahl.getObject());
        }

        // entries of the wheel menu
        main.mostCurrent._lst.Initialize();
        // _wok_click compares _wres with these exact strings, leading space included.
        _val[0] = " Termin";
        _val[1] = " Notizen";
        _val[2] = " \u00dcberstunden";
        _val[3] = " Schichtwechsel";
        _val[4] = " Schichttausch";
        _val[5] = " Freie Schicht bearbeiten";
        _val[6] = " Sondertage eingeben";
        for (int i = 0; i <= 6; i++) {
            main.mostCurrent._lst.Add(_val[i]);
        }
        // Item height of 53 dip divided by _hei; at scale 2 with _hei 0.5, 106 px become 212 px.
        _svstep = (int) (Common.DipToCurrent(53) / _hei);
        main.mostCurrent._wv1.Initialize1(main.mostCurrent.activityBA, _svstep, main.mostCurrent._lst, true, "wv1");
        main.mostCurrent._wv1.setGravity(Gravity.LEFT);
        main.mostCurrent._wv1.setTextSize((int) (20.0 / _hei));
        // The wheel sits below _label6 across the full width, three items high, and _wpan with
        // cover.png is laid over it.
        main.mostCurrent._wpanel.AddView(main.mostCurrent._wv1.getObject(), 0, main.mostCurrent._label6.getHeight() + 1,
                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA), _svstep * 3);
        main.mostCurrent._wpan.Initialize(main.mostCurrent.activityBA, "");
        main.mostCurrent._wpan.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "cover.png").getObject());
        main.mostCurrent._wpanel.AddView(main.mostCurrent._wpan.getObject(), 0,
                main.mostCurrent._label6.getHeight() + 1, Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                _svstep * 3);
        main.mostCurrent._wpanel.setVisible(false);
        // The wheel starts on entry 6 and _wres is set to match, because no tick happens until it
        // is turned.
        main.mostCurrent._wv1.SetToValue(6);
        _wres = _val[6];
        main.mostCurrent._activity.setTitle(_schichname);
        _onetag = -2;
        // Schicht0 is the first plan, shown at start.
        _verzname = "Schicht0";

        // move overtime and notes files from the old shift folder
        if (!File.Exists(File.getDirRootExternal(), "\u00dcS.txt")) {
            if (File.Exists(File.getDirRootExternal() + _spfad + _verzname + "/", "\u00dcS.txt")) {
                String source = File.getDirRootExternal() + _spfad + _verzname + "/\u00dcS.txt";
                main.mostCurrent._ml.mv(source, File.getDirRootExternal() + "/\u00dcS.txt");
            }
        }
        if (!File.Exists(File.getDirRootExternal(), "Notiz.txt")) {
            if (File.Exists(File.getDirRootExternal() + _spfad + _verzname + "/", "Notiz.txt")) {
                String source = File.getDirRootExternal() + _spfad + _verzname + "/Notiz.txt";
                main.mostCurrent._ml.mv(source, File.getDirRootExternal() + "/Notiz.txt");
            }
        }
        // Loads the first plan; needs _verzname and the config set above.
        _fileload();

        // Entry 19 is the yearly vacation count; "0" sends the user to the settings to enter it.
        if (_config3.Get(19).equals("0")) {
            Common.Msgbox("Geben sie in der n\u00e4chsten Maske ihre Urlaubstage  pro Jahr an.", "Hinweis",
                    main.mostCurrent.activityBA);
            _urlaub11 = false;
            Common.StartActivity(main.mostCurrent.activityBA, einstellmenu.getObject());
        }
        if (!File.Exists(File.getDirRootExternal(), "SchichtZip")) {
            File.MakeDir(File.getDirRootExternal(), "SchichtZip");
        }
        // First drawing of the current month.
        _monatswahl(_monat);

        // offer a backup if none exists yet
        if (!File.Exists(File.getDirRootExternal() + _zippath, "SPlan.zip")) {
            int answer = Common.Msgbox2("Wollen sie eine Sicherung Ihrer Daten vornehmen ?", "Sicherheit", "Ja", "", "Nein",
                    (Bitmap) Common.Null, main.mostCurrent.activityBA);
            if (answer == DialogResponse.POSITIVE) {
                Common.StartActivity(main.mostCurrent.activityBA, sicherung.getObject());
            }
        }
        return "";
    }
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
// Holds the split _blu.
String[] _s = null;
// Flags set by other screens decide what to reload; each branch redraws the month.
if (mostCurrent._blandwahl._blconf) { 
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
// "country,region,name": e.g. "0,0,name" gives _land1 0 and _bland1 0.
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_blu);
_land1 = (int)(Double.parseDouble(_s[(int) (0)]));
_bland1 = (int)(Double.parseDouble(_s[(int) (1)]));
mostCurrent._bland = _s[(int) (2)];
_monatswahl(_monat);
 };
// Both values copy the holiday flag into _furl and redraw; any other value leaves _furl as it is.
if (mostCurrent._einstellmenu._frtag==0) { 
_furl = mostCurrent._einstellmenu._frtag;
_monatswahl(_monat);
 }else if(mostCurrent._einstellmenu._frtag==1) { 
_furl = mostCurrent._einstellmenu._frtag;
_monatswahl(_monat);
 };
// 1 or 2 means the settings changed codes or colours; the flag is reset so this runs once.
if (mostCurrent._einstellmenu._sein3==1 || mostCurrent._einstellmenu._sein3==2) { 
_loadconf();
_monatswahl(_monat);
mostCurrent._einstellmenu._sein3 = (int) (0);
 };
// After the first-start region choice, creation of the first plan continues.
if (_erststart) { 
_nschich1_click();
_erststart = anywheresoftware.b4a.keywords.Common.False;
 };
// After a restore every file is read again.
if (mostCurrent._sicherung._sichern) { 
mostCurrent._sicherung._sichern = anywheresoftware.b4a.keywords.Common.False;
_loadconf();
_fileload();
_monatswahl(_monat);
 };
if (mostCurrent._termine._termindat) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")) { 
mostCurrent._tlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
 };
_monatswahl(_monat);
mostCurrent._termine._termindat = anywheresoftware.b4a.keywords.Common.False;
 };
// After overtime edits: reloads ÜS.txt and the plan's SonderL.txt and redraws.
if (mostCurrent._überstunden._result) { 
_jahr1 = BA.NumberToString(_jahr);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_dys = "01";
_monatswahl(_monat);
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
// After the details screen: reloads notes and appointments.
if (mostCurrent._info._loen) { 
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
/**
 * Takes this label's tag as the vacation type and arms range entry; the next tap in _labt_click
 * sets the start.
 */
public static String  _alurl_click() throws Exception{
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_urltag = String.valueOf(mostCurrent._alurl.getTag());
_urltf = anywheresoftware.b4a.keywords.Common.True;
_ftk = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts a free-form plan (_seinstell 2): the per-day lists are reset to "w" and each tap writes
 * the button's code straight into _slist through the _tausch22 path of _labt_click.
 */
public static String  _btnfrei_click() throws Exception{
int _i = 0;
_seinstell = (int) (2);
// _onetag is not set here, since _seinstell is 2.
_gettagnumber();
_gesamttage();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._slist.IsInitialized())) { 
mostCurrent._slist.Initialize();
 };
// Cleared, then filled with _tageplus10 + 1 entries, one per day index.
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
_onetag = (int) (-2);
// _tausch22 true with _newschicht false selects the direct _slist path.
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
final double step47 = 1;
final double limit47 = 42;
for (_i = (int) (1) ; (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i+= step47) {
mostCurrent._labt[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labtcol(mostCurrent._labt[_i],anywheresoftware.b4a.keywords.Common.Colors.White,_i);
mostCurrent._labt1[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._labt1[_i].setText((Object)(""));
mostCurrent._labt1[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (mostCurrent._lbue[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbue[_i].Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._lbue[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._eintage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._eintage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Redraws with the reset cells and lists.
_monatswahl(_monat);
return "";
}
/**
 * Starts a rotation plan (_seinstell 1): taps fill _mlist, and _saveschicht_click repeats it over
 * all days.
 */
public static String  _btnkont_click() throws Exception{
int _i = 0;
_seinstell = (int) (1);
// With _seinstell 1 and _onetag -2 this stores the shown month's _tagtag as _onetag, so the
// rotation starts on this month's 1st.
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
_onetag = (int) (-2);
_tausch22 = anywheresoftware.b4a.keywords.Common.False;
_urloe = anywheresoftware.b4a.keywords.Common.False;
_urltf = anywheresoftware.b4a.keywords.Common.False;
// _newschicht with _first still set by _nschich1_click makes _jahrplan draw with _sekont.
_newschicht = anywheresoftware.b4a.keywords.Common.True;
_swechs = anywheresoftware.b4a.keywords.Common.False;
_sart = _seinstell;
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Going back before the start month is blocked.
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
// Four colors get white text; every other color gets opaque black. Each call appends another
// field to the existing tag, so calling twice turns "a" into "a,-1,-1".
if (_c==-8388608L || _c==-16744448L || _c==-16777088L || _c==anywheresoftware.b4a.keywords.Common.Colors.Black) { 
_m.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_m.setTag((Object)(_m.getTag()+",-1"));
 }else {
_m.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_m.setTag((Object)(_m.getTag()+",-16777216"));
 };
return "";
}
/**
 * Maps 1, 3, 5, 7, 8, 10, 12 to cases 0..6 (31 days), 2 to case 7 and 4, 6, 9, 11 to cases 8..11
 * (30 days); any other number leaves _days unchanged. February of every year divisible by 4 gets
 * 29.
 */
public static String  _daysofmonat(int _m) throws Exception{
switch (BA.switchObjectToInt(_m,(int) (1),(int) (3),(int) (5),(int) (7),(int) (8),(int) (10),(int) (12),(int) (2),(int) (4),(int) (6),(int) (9),(int) (11))) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6: 
_days = (int) (31);
 break;
case 7: 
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
if (_new.length()>0) { 
// Text that is not a number makes parseDouble throw; empty text leaves _anztage and the OK button
// as they were.
_anztage = (int)(Double.parseDouble(_new));
mostCurrent._tageok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _einstell_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._einstellmenu.getObject()));
return "";
}
/**
 * Leaves any entry mode without saving and redraws from the stored files.
 */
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
// Outside shift-change mode the first plan is selected again; with no plan at all the activity
// finishes.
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
// Reloads from disk, which drops unsaved taps.
_fileload();
_jahrplan(_jahr1,_monat1);
return "";
}
/**
 * Reads the shown plan's files and the shared ones into the lists; each list is emptied first, so
 * a missing file leaves it empty instead of keeping the previous plan's data.
 */
public static String  _fileload() throws Exception{
String[] _s = null;
String _new1 = "";
int _g = 0;
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
if (mostCurrent._list1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list1.Initialize();};
mostCurrent._list1.Clear();
// Plan files live in _spfad + _verzname; ÜS.txt, Termine.txt and Notiz.txt are shared in the
// storage root.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt")) { 
mostCurrent._list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt");
_new1 = "False";
// Entries in the old format with two or three fields are extended to four fields ending in "U"
{
final double step45 = 1;
final double limit45 = mostCurrent._list1.getSize()-1;
for (_g = 0 ; (step45 > 0 && _g <= limit45) || (step45 < 0 && _g >= limit45); _g+= step45) {
// e.g. "12,15" becomes "12,15,,U" and "12,15,1" becomes "12,15,1,U".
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
// The file is rewritten only if a line was extended.
if ((_new1).equals("True")) { 
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt",mostCurrent._list1);
 };
 };
if (mostCurrent._list2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list2.Initialize();};
mostCurrent._list2.Clear();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ÜS.txt")) { 
mostCurrent._list2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ÜS.txt");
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
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SConf.txt")) { 
mostCurrent._slist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SConf.txt");
// A first entry containing "20" is handed to _umschreiben, which expects sections
// "startMillis;code,code,..." and expands them to one code per day.
if (String.valueOf(mostCurrent._slist.Get((int) (0))).indexOf("20")>-1) { 
_umschreiben();
 };
 };
// Only runs when no entry mode has been chosen (_sart 0) and a plan was read.
if (_sart==0 && mostCurrent._slist.getSize()>0) { 
_sateinsatz();};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sonderl.IsInitialized())) { 
mostCurrent._sonderl.Initialize();};
// _tageplus10 is refreshed before SonderL is read. If SonderL.txt is missing, _sonderl starts anew
// with _tageplus10 + 1 "w" entries, so no other plan's special days stay in it.
_gesamttage();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt")) { 
mostCurrent._sonderl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt");
 }else {
mostCurrent._sonderl.Clear();
for (int _i = 0; _i <= _tageplus10; _i++) mostCurrent._sonderl.Add((Object)("w"));
 };
// BLU.txt sets the region used for holidays.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt")) { 
_blu = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_blu);
mostCurrent._bland = _s[(int) (2)];
_land1 = (int)(Double.parseDouble(_s[(int) (0)]));
_bland1 = (int)(Double.parseDouble(_s[(int) (1)]));
 };
return "";
}
/**
 * Extends a free plan: the same direct editing as _tausch1_click, reached from the wheel only when
 * _sart is 2.
 */
public static String  _freierwei_click() throws Exception{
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
// A start year divisible by 4 covers three such years: 3·366 + 8·365 = 4018.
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

    /**
     * Fills the holiday tables for _jahr, then checks the day _t of month _m shown in cell _lcn:
     * in draw mode a holiday frames the cell and stores its name in _lb[_lcn], in count mode
     * (_ftk) it adjusts _urlzahl. _colorfrnotfr is the cell colour and only picks the frame
     * colour.
     */
    public static String _getfeiertage(int _t, int _m, int _lcn, long _colorfrnotfr) throws Exception {

        // Easter date after Gauss
        int _i = mostCurrent._jahr % 19;
        int _jr4 = mostCurrent._jahr % 4;
        int _jr7 = mostCurrent._jahr % 7;
        int _a = (int) ((8.0 * (mostCurrent._jahr / 100) + 13.0) / 25.0 - 2.0);
        int _b = mostCurrent._jahr / 100 - mostCurrent._jahr / 400 - 2;
        int _e = (_b + 15 - _a) % 30;
        int _n = (_b + 6) % 7;
        int _d = (_i * 19 + _e) % 30;
        if (_d == 29) {
            _d = 28;
        }
        if (_d == 28 && mostCurrent._jahr % 19 > 10) {
            _d = 27;
        }
        // For 2024: _i 10, _jr4 0, _jr7 1, _a 4, _b 13, _e 24, _n 5, _d 4, and then _e = (0 + 4 +
        // 24 + 5) % 7 = 5.
        _e = (_jr4 * 2 + _jr7 * 4 + _d * 6 + _n) % 7;

        // days in February
        int _feb;
        // Leap test on the year text: divisible by 4.
        if (Double.parseDouble(mostCurrent._jahr1) % 4.0 == 0.0) {
            _feb = 29;
        } else {
            _feb = 28;
        }
        mostCurrent._nj = "1,1";
        mostCurrent._hdk = "1,6";

        // day of the year of Easter Sunday
        int _ostern = _d + (_feb + 31 + 21) + _e + 1;
        int _tag;
        // _ostern is Easter Sunday's day of the year: 2024 gives 4 + 81 + 5 + 1 = 91. Through
        // March a leap year has 91 days (90 otherwise), so 91 stays in March: _tag 91 - 60 = 31,
        // Easter "3,31", Good Friday "3,29", Easter Monday "4,1".
        if (_feb == 29) {
            if (_ostern > 91) {
                _tag = _ostern - 91;
                mostCurrent._os = "4," + BA.NumberToString(_tag);
                // For Easter on April 1 or 2, Good Friday falls in March: _tag + 29 gives 30 or
                // 31.
                if (_tag != 1 && _tag != 2) {
                    mostCurrent._kf = "4," + BA.NumberToString(_tag - 2);
                    _tag++;
                    mostCurrent._om = "4," + BA.NumberToString(_tag);
                } else {
                    mostCurrent._kf = "3," + BA.NumberToString(_tag + 29);
                    _tag++;
                    mostCurrent._om = "4," + BA.NumberToString(_tag);
                }
            } else {
                _tag = _ostern - 60;
                mostCurrent._os = "3," + BA.NumberToString(_tag);
                // Easter on March 31 puts Easter Monday on April 1.
                if (_tag == 31) {
                    mostCurrent._kf = "3," + BA.NumberToString(_tag - 2);
                    mostCurrent._om = "4,1";
                } else {
                    mostCurrent._kf = "3," + BA.NumberToString(_tag - 2);
                    _tag++;
                    mostCurrent._om = "3," + BA.NumberToString(_tag);
                }
            }
        } else if (_ostern > 90) {
            _tag = _ostern - 90;
            mostCurrent._os = "4," + BA.NumberToString(_tag);
            if (_tag != 1 && _tag != 2) {
                mostCurrent._kf = "4," + BA.NumberToString(_tag - 2);
                _tag++;
                mostCurrent._om = "4," + BA.NumberToString(_tag);
            } else {
                mostCurrent._kf = "3," + BA.NumberToString(_tag + 29);
                _tag++;
                mostCurrent._om = "4," + BA.NumberToString(_tag);
            }
        } else {
            _tag = _ostern - 59;
            mostCurrent._os = "3," + BA.NumberToString(_tag);
            mostCurrent._kf = "3," + BA.NumberToString(_tag - 2);
            if (_tag == 31) {
                mostCurrent._kf = "3," + BA.NumberToString(_tag - 2);
                mostCurrent._om = "4,1";
            } else {
                mostCurrent._kf = "3," + BA.NumberToString(_tag - 2);
                _tag++;
                mostCurrent._om = "3," + BA.NumberToString(_tag);
            }
        }

        // Maundy Thursday: one day before Good Friday
        String[] _kfteile = Regex.Split(",", mostCurrent._kf);
        int _kfmonat = (int) Double.parseDouble(_kfteile[0]);
        int _kftag = (int) Double.parseDouble(_kfteile[1]);
        if (_kftag > 1) {
            // Good Friday lies in March or April, so the day before an April 1 is March 31.
            mostCurrent._gd = BA.NumberToString(_kfmonat) + "," + BA.NumberToString(_kftag - 1);
        } else {
            mostCurrent._gd = BA.NumberToString(_kfmonat - 1) + ",31";
        }
        // Ascension is Easter + 39. _feb + 92 is the number of days through April, so the rest is
        // the May day, and past _feb + 123 (the end of May) it falls in June. For 2024: 91 + 39 -
        // 121 = 9, so May 9.
        if (_ostern + 39 > _feb + 123) {
            mostCurrent._chf = "6," + BA.NumberToString(_ostern + 39 - (_feb + 123));
        } else {
            mostCurrent._chf = "5," + BA.NumberToString(_ostern + 39 - (_feb + 92));
        }
        // Whit Monday is Easter + 50, placed in May or June the same way.
        if (_ostern + 50 > _feb + 123) {
            _ostern += 50;
            mostCurrent._pm = "6," + BA.NumberToString(_ostern - (_feb + 123));
        } else {
            _ostern += 50;
            mostCurrent._pm = "5," + BA.NumberToString(_ostern - (_feb + 92));
        }

        // Whit Sunday: one day before Whit Monday
        String[] _pmteile = Regex.Split(",", mostCurrent._pm);
        int _pmmonat = (int) Double.parseDouble(_pmteile[0]);
        int _pmtag = (int) Double.parseDouble(_pmteile[1]);
        // A Whit Monday on June 1 gives Whit Sunday "5,31".
        if (_pmtag > 1) {
            mostCurrent._ps = BA.NumberToString(_pmmonat) + "," + BA.NumberToString(_pmtag - 1);
        } else {
            mostCurrent._ps = BA.NumberToString(_pmmonat - 1) + ",31";
        }

        // Corpus Christi: ten days after Whit Monday
        String[] _flteile = Regex.Split(",", mostCurrent._pm);
        int _flmonat = (int) Double.parseDouble(_flteile[0]);
        int _fltag = (int) Double.parseDouble(_flteile[1]);
        // From May 22 on, Whit Monday + 10 rolls into June, with 31 days subtracted for May. A
        // Whit Monday in June is always before the 21st. For 2024: May 20 + 10 = May 30.
        if (_fltag <= 21) {
            _fltag += 10;
            mostCurrent._fl = BA.NumberToString(_flmonat) + "," + BA.NumberToString(_fltag);
        } else {
            _fltag += 10;
            _flmonat++;
            mostCurrent._fl = BA.NumberToString(_flmonat) + "," + BA.NumberToString(_fltag - 31);
        }

        // Day of Repentance and Prayer: the Wednesday before November 23
        int _w;
        DateTime.setDateFormat("MM/dd/yyyy");
        long _nov23 = DateTime.DateParse("11/23/" + BA.NumberToString(mostCurrent._jahr));
        long _nwoche = DateTime.GetDayOfWeek(_nov23);
        // If the 23rd is itself a Wednesday (4, with 1 = Sunday), the holiday is a week earlier,
        // on the 16th.
        if (_nwoche == 4) {
            mostCurrent._bb = "11,16";
        } else {
            if (_nwoche > 4) {
                // Thursday to Saturday (5..7) go back 1..3 days; a Saturday 23rd gives 20.
                _w = 23 - (int) (Double.parseDouble(BA.NumberToString(_nwoche)) - 4.0);
                mostCurrent._bb = BA.NumberToString(11) + "," + BA.NumberToString(_w);
            } else {
                // Sunday to Tuesday (1..3) go back 4..6 days; a Sunday 23rd gives 19.
                _w = 23 - (int) (4.0 + Double.parseDouble(BA.NumberToString(_nwoche)) - 1.0);
                mostCurrent._bb = BA.NumberToString(11) + "," + BA.NumberToString(_w);
            }
        }

        // Holidays with a fixed date, as "month,day".
        mostCurrent._bet = "1,2";
        mostCurrent._js = "3,19";
        mostCurrent._tda = "5,1";
        mostCurrent._fri = "5,4";
        mostCurrent._bft = "8,1";
        mostCurrent._af = "8,8";
        mostCurrent._mh = "8,15";
        mostCurrent._rup = "9,24";
        mostCurrent._tdde = "10,3";
        mostCurrent._tdva = "10,10";
        mostCurrent._nft = "10,26";
        mostCurrent._rt = "10,31";
        mostCurrent._ah = "11,1";
        mostCurrent._mt = "11,11";
        mostCurrent._le1 = "11,15";
        mostCurrent._mae = "12,8";
        mostCurrent._ha = "12,24";
        mostCurrent._ewf = "12,25";
        mostCurrent._zwf = "12,26";
        mostCurrent._siv = "12,31";

        // The _fta index is the key used by the rows of _bl1 and by the name table _ftas.
        mostCurrent._fta[0] = mostCurrent._nj;
        mostCurrent._fta[1] = mostCurrent._bet;
        mostCurrent._fta[2] = mostCurrent._hdk;
        mostCurrent._fta[3] = mostCurrent._js;
        mostCurrent._fta[4] = mostCurrent._gd;
        mostCurrent._fta[5] = mostCurrent._kf;
        mostCurrent._fta[6] = mostCurrent._os;
        mostCurrent._fta[7] = mostCurrent._om;
        mostCurrent._fta[8] = mostCurrent._tda;
        mostCurrent._fta[9] = mostCurrent._fri;
        mostCurrent._fta[10] = mostCurrent._chf;
        mostCurrent._fta[11] = mostCurrent._ps;
        mostCurrent._fta[12] = mostCurrent._pm;
        mostCurrent._fta[13] = mostCurrent._fl;
        mostCurrent._fta[14] = mostCurrent._bft;
        mostCurrent._fta[15] = mostCurrent._af;
        mostCurrent._fta[16] = mostCurrent._mh;
        mostCurrent._fta[17] = mostCurrent._rup;
        mostCurrent._fta[18] = mostCurrent._tdde;
        mostCurrent._fta[19] = mostCurrent._tdva;
        mostCurrent._fta[20] = mostCurrent._nft;
        mostCurrent._fta[21] = mostCurrent._rt;
        mostCurrent._fta[22] = mostCurrent._ah;
        mostCurrent._fta[23] = mostCurrent._mt;
        mostCurrent._fta[24] = mostCurrent._le1;
        mostCurrent._fta[25] = mostCurrent._bb;
        mostCurrent._fta[26] = mostCurrent._mae;
        mostCurrent._fta[27] = mostCurrent._ha;
        mostCurrent._fta[28] = mostCurrent._ewf;
        mostCurrent._fta[29] = mostCurrent._zwf;
        mostCurrent._fta[30] = mostCurrent._siv;

        mostCurrent._ftas[0] = "Neujahr";
        mostCurrent._ftas[1] = "Berchtoldstag";
        mostCurrent._ftas[2] = "Heilige drei K\u00f6nige";
        mostCurrent._ftas[3] = "Josef";
        mostCurrent._ftas[4] = "Gr\u00fcndonnerstag";
        mostCurrent._ftas[5] = "Karfreitag";
        mostCurrent._ftas[6] = "Ostersonntag";
        mostCurrent._ftas[7] = "Ostermontag";
        // Entries 8, 10, 28 and 29 hold one name per country, chosen by _land1 when drawn.
        mostCurrent._ftas[8] = "Tag der Arbeit,Staatsfeiertag,Tag der Arbeit";
        mostCurrent._ftas[9] = "Florian";
        mostCurrent._ftas[10] = "Christi Himmelfahrt,Christi Himmelfahrt,Auffahrt";
        mostCurrent._ftas[11] = "Pfingstsonntag";
        mostCurrent._ftas[12] = "Pfingstmontag";
        mostCurrent._ftas[13] = "Fronleichnam";
        mostCurrent._ftas[14] = "Bundesfeiertag";
        mostCurrent._ftas[15] = "Augsburger Friedensfest";
        mostCurrent._ftas[16] = "Mari\u00e4 Himmelfahrt";
        mostCurrent._ftas[17] = "Rupert";
        mostCurrent._ftas[18] = "Tag der deutschen Einheit";
        mostCurrent._ftas[19] = "Tag der Volksabstimmung";
        mostCurrent._ftas[20] = "Nationalfeiertag";
        mostCurrent._ftas[21] = "Reformationstag";
        mostCurrent._ftas[22] = "Allerheiligen";
        mostCurrent._ftas[23] = "Martin";
        mostCurrent._ftas[24] = "Leopold";
        mostCurrent._ftas[25] = "Bu\u00df- und Bettag";
        mostCurrent._ftas[26] = "Mari\u00e4 Empf\u00e4ngnis";
        mostCurrent._ftas[27] = "Heiliger Abend";
        mostCurrent._ftas[28] = "1.Weihnachtsfeiertag,Christtag,Weihnachtstag";
        mostCurrent._ftas[29] = "2.Weihnachtsfeiertag,Stefanitag,Stephantag";
        mostCurrent._ftas[30] = "Silvester";

        // indices into _fta of the holidays of each region; 14, the Swiss Bundesfeiertag on 1
        // August, belongs only to the cantons 25..50
        mostCurrent._bl1[0] = "0,2,5,7,8,10,12,13,18,22,28,29";
        mostCurrent._bl1[1] = "0,2,5,7,8,10,12,13,16,18,22,28,29";
        mostCurrent._bl1[2] = "0,5,7,8,10,12,18,28,29";
        mostCurrent._bl1[3] = "0,5,6,7,8,10,11,12,18,21,28,29";
        mostCurrent._bl1[4] = "0,5,7,8,10,12,18,28,29";
        mostCurrent._bl1[5] = "0,5,7,8,10,12,18,28,29";
        mostCurrent._bl1[6] = "0,5,7,8,10,12,13,18,28,29";
        mostCurrent._bl1[7] = "0,5,7,8,10,12,18,21,28,29";
        mostCurrent._bl1[8] = "0,5,7,8,10,12,18,28,29";
        mostCurrent._bl1[9] = "0,5,7,8,10,12,13,18,22,28,29";
        mostCurrent._bl1[10] = "0,5,7,8,10,12,13,18,22,28,29";
        mostCurrent._bl1[11] = "0,5,7,8,10,12,13,16,18,22,28,29";
        mostCurrent._bl1[12] = "0,5,7,8,10,12,13,18,21,25,28,29";
        mostCurrent._bl1[13] = "0,2,5,7,8,10,12,18,21,28,29";
        mostCurrent._bl1[14] = "0,5,7,8,10,12,18,28,29";
        mostCurrent._bl1[15] = "0,5,7,8,10,12,13,18,21,28,29";
        mostCurrent._bl1[16] = "0,2,5,7,8,10,12,13,16,20,22,23,26,27,28,29,30";
        mostCurrent._bl1[17] = "0,2,3,5,7,8,10,12,13,16,19,20,22,26,27,28,29,30";
        mostCurrent._bl1[18] = "0,2,5,7,8,10,12,13,16,20,22,24,26,27,28,29,30";
        mostCurrent._bl1[19] = "0,2,5,7,8,9,10,12,13,16,20,22,26,27,28,29,30";
        mostCurrent._bl1[20] = "0,2,5,7,8,10,12,13,16,17,20,22,26,27,28,29,30";
        mostCurrent._bl1[21] = "0,2,3,5,7,8,10,12,13,16,20,22,26,27,28,29,30";
        mostCurrent._bl1[22] = "0,2,3,5,7,8,10,12,13,16,20,22,26,27,28,29,30";
        mostCurrent._bl1[23] = "0,2,3,5,7,8,10,12,13,16,20,22,26,27,28,29,30";
        mostCurrent._bl1[24] = "0,2,5,7,8,10,12,13,16,20,22,24,26,27,28,29,30";
        mostCurrent._bl1[25] = "0,1,5,7,8,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[26] = "0,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[27] = "0,5,7,10,12,14,28,29";
        mostCurrent._bl1[28] = "0,5,7,8,10,12,13,14,16,28,29";
        mostCurrent._bl1[29] = "0,5,7,8,10,12,14,28,29";
        mostCurrent._bl1[30] = "0,1,5,7,8,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[31] = "0,5,7,10,12,14,28";
        mostCurrent._bl1[32] = "0,5,7,10,12,14,22,28,29";
        mostCurrent._bl1[33] = "0,1,2,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[34] = "0,1,5,7,10,12,13,14,16,22,28";
        mostCurrent._bl1[35] = "0,1,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[36] = "0,1,5,7,8,10,12,13,14,16,28,29";
        mostCurrent._bl1[37] = "0,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[38] = "0,1,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[39] = "0,1,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[40] = "0,5,7,10,12,14,22,28,29";
        mostCurrent._bl1[41] = "0,1,5,7,8,10,12,14,28,29";
        mostCurrent._bl1[42] = "0,1,5,7,8,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[43] = "0,2,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[44] = "0,1,5,7,8,10,12,14,28,29";
        mostCurrent._bl1[45] = "0,2,3,7,8,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[46] = "0,2,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[47] = "0,1,5,7,10,12,14,28,29";
        mostCurrent._bl1[48] = "0,3,10,13,14,16,22,26,28";
        mostCurrent._bl1[49] = "0,1,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[50] = "0,1,5,7,8,10,12,14,28,29";

        String _day1 = BA.NumberToString(_t);
        String _mon = BA.NumberToString(_m);
        // The _fta indexes that count in the chosen region.
        String[] _g = Regex.Split(",", mostCurrent._bl1[mostCurrent._bland1]);
        // Frame line width: 4 dip divided by _hei.
        int _ab = (int) (Common.DipToCurrent(4) / mostCurrent._hei);
        // frame colour: yellow on a red day, red otherwise
        long _lf = _colorfrnotfr == Colors.Red ? Colors.Yellow : Colors.Red;
        double _letzter = _g.length - 1;
        // Each holiday of the region is compared with "month,day" built from the arguments, e.g.
        // _m 12 and _t 25 give "12,25".
        for (int _d1 = 0; _d1 <= _letzter; _d1 = (int) (_d1 + 1.0)) {
            _i = (int) Double.parseDouble(_g[_d1]);
            // Count mode: a holiday inside counted vacation gives the day back when _furl is 0.
            if (mostCurrent._fta[_i].equals(_mon + "," + _day1) && mostCurrent._ftk && mostCurrent._furl == 0) {
                mostCurrent._urlzahl--;
            }
            if (mostCurrent._fta[_i].equals(_mon + "," + _day1) && !mostCurrent._ftk) {
                // Frames the whole cell on its overlay canvas and shows the overlay.
                int _bw = mostCurrent._labt[_lcn].getWidth();
                int _bh = mostCurrent._labt[_lcn].getHeight();
                mostCurrent._rect1.Initialize(0, 0, _bw, _bh);
                mostCurrent._tm[_lcn].DrawRect(mostCurrent._rect1.getObject(), (int) _lf, false, _ab);
                mostCurrent._lb[_lcn].setVisible(true);
                if (_i != 8 && _i != 10 && _i != 28 && _i != 29) {
                    mostCurrent._lb[_lcn].setTag(mostCurrent._ftas[_i]);
                } else {
                    // these names differ by country, one per comma-separated entry
                    String[] _namen = Regex.Split(",", mostCurrent._ftas[_i]);
                    mostCurrent._lb[_lcn].setTag(_namen[mostCurrent._land1]);
                }
            }
        }
        return "";
    }

	// Day number counted from the configured start year: full years plus the day of the current year.
	public static String _gettagnumber() throws Exception {
		_tagtag = 0;
		if (_jahr != _configjahr) {
			// With a leap start year, March two years later: 366 + 365 + 58 = 789, so March 1 gets
			// tag 790.
			for (int i = _configjahr; i <= _jahr - 1; i++) {
				_tagtag += (i % 4 == 0) ? 366 : 365;
			}
			_tagtag += _m1;
		} else {
			_tagtag = _m1;
		}
		// _onetag is set once only, on the first call in rotation mode while it is still -2; later
		// month changes keep it.
		if (_seinstell == 1 && _onetag == -2) {
			_onetag = _tagtag;
		}
		return "";
	}

	// Splits "name[,type]" into the shift name and its type.
	public static String _gettrennenverz(String s) throws Exception {
		// e.g. "Team A,1" gives the name "Team A" and type 1; a name with a comma in it would be
		// cut at the comma.
		String[] ss = Regex.Split(",", s);
		if (ss.length == 1) {
			_schichname = ss[0];
			_sart = 0;
		} else {
			_schichname = ss[0];
			_sart = (int) Double.parseDouble(ss[1]);
		}
		return "";
	}

	/**
	 * Calls each module's _process_globals once; a checked exception is rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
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
				help._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * True while any listed module has a current instance, that is between its create and its
	 * pause.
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
vis = vis | (sendmail.mostCurrent != null);
vis = vis | (sicherung.mostCurrent != null);
vis = vis | (help.mostCurrent != null);
		return vis;}

/**
 * Builds all view wrappers, arrays and screen factors; it runs before _activity_create, so every
 * handler can rely on these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._wv1 = new derez.libs.WheelView();
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
_hei = 0;
_wei = 0;
mostCurrent._layvals = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// scale factors relative to a 320x480 reference layout
_wei = 320.0 / Common.PerXToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
// A value v becomes v · height / (480 · scale): at scale 2 on a 1920 px tall activity _hei is 0.5,
// so a view loaded 80 px high becomes 160 px.
_hei = 480.0 / Common.PerYToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
// Arrays are one longer than used, since index 0 stays free: 43 for cells 1..42, 8 for week rows
// 1..6.
mostCurrent._kw1 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = mostCurrent._kw1.length;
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
// Eight shift slots, matching config entries 1..8.
mostCurrent._kbez63 = new String[(int) (8)];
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
mostCurrent._ml = new MLfiles.Fileslib.MLfiles();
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
// 31 holidays, indexed as in _getfeiertage.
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
// 51 regions, rows 0..50.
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
mostCurrent._zippath = "/SchichtZip/";
mostCurrent._appdate = "";
_furl = (int) (0);
_ulj = (int) (0);
return "";
}
	
	// Scales a view laid out for the reference screen by the factors hei and wei
	public static String _groesse(LabelWrapper _l) throws Exception{
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l.Initialize(mostCurrent.activityBA,""); };
_l.setHeight((int) (_l.getHeight()/(double)_hei));
_l.setWidth((int) (_l.getWidth()/(double)_wei));
_l.setLeft((int) (_l.getLeft()/(double)_wei));
_l.setTop((int) (_l.getTop()/(double)_hei));
// Text size follows the height factor only.
_l.setTextSize((float) (_l.getTextSize()/(double)_hei));
return "";
}
/**
 * As _groesse for buttons, and the text is centred.
 */
public static String _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _b) throws Exception{
if (_b.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_b.Initialize(mostCurrent.activityBA,""); };
_b.setHeight((int) (_b.getHeight()/(double)_hei));
_b.setWidth((int) (_b.getWidth()/(double)_wei));
_b.setLeft((int) (_b.getLeft()/(double)_wei));
_b.setTop((int) (_b.getTop()/(double)_hei));
_b.setTextSize((float) (_b.getTextSize()/(double)_hei));
_b.setGravity(Gravity.CENTER);
return "";
}
/**
 * As _groesse for check boxes.
 */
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
/**
 * Image views have no text size, so only the bounds are scaled.
 */
public static String _groesse5(anywheresoftware.b4a.objects.ImageViewWrapper _i) throws Exception{
if (_i.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_i.Initialize(mostCurrent.activityBA,""); };
_i.setHeight((int) (_i.getHeight()/(double)_hei));
_i.setWidth((int) (_i.getWidth()/(double)_wei));
_i.setLeft((int) (_i.getLeft()/(double)_wei));
_i.setTop((int) (_i.getTop()/(double)_hei));
return "";
}
/**
 * Panels are scaled without text size; their children are scaled one by one by the caller.
 */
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
/**
 * Redraws the grid for month _mon of year _jaher: clears the 42 cells, numbers the days from
 * column _tag1 with their day index as tag, sets the week numbers, updates the month arrows in
 * entry modes and hands the colouring to _sekont or _schichten.
 */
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
// _d2 and _date1 hold 1 January of the start year.
_d2 = BA.NumberToString(_configjahr);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_sm = _mon;
if (_sm.length()<2) { 
_sm = "0"+_sm;};
// e.g. "3" and "2024" give "03/01/2024"; the MM/dd/yyyy format set above must be active for the
// parse.
mostCurrent._erst = _sm+"/01/"+_jaher;
_date1 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/"+_d2);
// Needs _m1 from the _monatswahl call before it; gives _tagtag for this month.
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
// A 31-day month starting on Wednesday (_tag1 3) ends in cell 33.
_btag = _days+_tag1 -1;
_zk = (int) (1);
{
final int step33 = 1;
final int limit33 = (int) (_btag);
_ko = _tag1 ;
for (;(step33 > 0 && _ko <= limit33) || (step33 < 0 && _ko >= limit33) ;_ko = ((int)(0 + _ko + step33))) {
mostCurrent._labt[_ko].setText((Object)(_zk));
// Tag = day index, e.g. _tagtag 399 gives day 1 the tag 400.
mostCurrent._labt[_ko].setTag((Object)(_tagtag+_zk));
mostCurrent._labt[_ko].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// While a new rotation is entered, numbering stops at its last day _onetag + _anztage, so later
// cells stay empty and _labt_click ignores them.
if (_newschicht==anywheresoftware.b4a.keywords.Common.True && _swechs==anywheresoftware.b4a.keywords.Common.False && _anztage+_onetag==_tagtag+_zk) { 
break;
 };
_zk = (int) (_zk+1);
 }
};
// A cancelled name dialog skips the arrow and drawing updates once and resets _ret72.
if (_ret72==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_ret72 = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
 }else {
// The > arrow is off when the rotation fits in this month, outside shift change and free editing.
if (_anztage<=_days && _swechs==anywheresoftware.b4a.keywords.Common.False && _tausch22==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Also off once the loop stopped at the rotation's end: 35 days from _onetag 399, next month
// _tagtag 430 breaks at _zk 4, and 434 < 435; in the first 31-day month _zk ends at 32 and 434 <
// 432 is false.
if (_anztage+_onetag<_tagtag+_zk+1 && _tausch22==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// The < arrow is off in the start month of the rotation.
if (_onetag==_tagtag && _tausch22==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
// Entry of a new rotation draws with _sekont; a shift change (_swechs with _newschicht) and plain
// display draw with _schichten; _newschicht with both _first and _swechs, or _first without
// _newschicht, draws no colours.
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
// With a leap start year and _jahr one later: _tagtag - _m1 = 366, so _tgid 366 and _tgid2 731.
_tgid = (int) (_tagtag-_m1);
if ((_jahr%4==0)) { 
_tgid2 = (int) (366+_tgid);
 }else {
_tgid2 = (int) (365+_tgid);
 };
return "";
}
public static String _jminus_click() throws Exception{
// Stays at the start year; forward, the range ends at _configjahr + 10, the last year the per-day
// lists cover.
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
if (_jahr==_configjahr+10) { 
_jahr = _jahr;
 }else {
_jahr = (int) (_jahr+1);
 };
mostCurrent._jahr1 = BA.NumberToString(_jahr);
_monatswahl(_monat);
return "";
}
/**
 * After a Yes, deletes the plan folder and Config3.txt; appointments, overtime and notes in the
 * storage root stay. With _koki above 0 it runs without asking.
 */
public static String _komplettkill_click() throws Exception{
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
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
// A true result returns early only when _koki is above 0; otherwise the closing message follows.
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
// The week numbers come from the weekday of 1 January (_kwtag) and from the weekday and day of
// year of the month's 1st (_ddt, _ddz).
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
// Other months: (_ddz - _ddt)/7 + 1, one more in the switch, one less if the year began Friday to
// Sunday; _ddz 61 and _ddt 5 give 9 + 1 = 10, or 9 in such a year.
if (_monat>1) { 
_zahl = (int) ((_ddz-_ddt)/(double)7+1);
 };
switch (_monat) {
// January starts at week 1, or at 53 when 1 January falls on Friday, Saturday or Sunday.
case 1: 
_zahl = (int) (1);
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
// In December week 53 turns into 1 unless 1 January was a Thursday (_kwtag 4), where 54 turns into
// 1.
if (_monat==12 && _kwtag<4 && _zahl==53) { 
_zahl = (int) (1);};
if (_monat==12 && _kwtag>4 && _zahl==53) { 
_zahl = (int) (1);};
if (_monat==12 && _zahl==54 && _kwtag==4) { 
_zahl = (int) (1);};
// e.g. January of a year starting on Friday shows 53, then 1, 2, 3.
mostCurrent._kw1[_i].setText((Object)(_zahl));
_zahl = (int) (_zahl+1);
 }
};
return "";
}

	/**
	 * Handles a tap on a day cell; the mode flags decide: free editing writes _slist, special-day
	 * entry toggles _sonderl, a holiday shows its name, plain display opens the day's details,
	 * rotation entry writes _mlist (or _slist), and the vacation modes delete or fill a range in
	 * _sonderl. Cells without a number are ignored.
	 */
	public static String _labt_click() throws Exception{
		LabelWrapper l = new LabelWrapper();
		if (!l.IsInitialized()) {
			l.Initialize(mostCurrent.activityBA, "");
		}
		// The sender is the tapped TextView; its text is the day number, its tag the day index.
		l.setObject((TextView) Common.Sender(mostCurrent.activityBA));
		if (!l.getText().equals("")) {
			String t = l.getText();
			_monat1 = BA.NumberToString(_monat);
			// label index: day of month shifted by the first weekday of the month
			String td = BA.NumberToString((int) Double.parseDouble(l.getText()) + _tag1 - 1);
			// aend is the day index; td above is the cell, e.g. day 5 with _tag1 3 is cell 7.
			int aend = (int) BA.ObjectToNumber(l.getTag());
			// Free editing: colours the cell and stores the code for this day in _slist; only
			// _saveschicht_click writes it to disk.
			if (_tausch22 && !_newschicht && !_urltf && !_urloe) {
				if (_st.equals("")) {
					Common.Msgbox("Bitte Klicken sie unten erst den Button an mit dem sie den Eintragen vornehmen m\u00f6chten!",
							"Fehler", mostCurrent.activityBA);
					return "";
				}
				mostCurrent._labt[(int) Double.parseDouble(td)].setColor((int) _stcol);
				_labtcol(mostCurrent._labt1[(int) Double.parseDouble(td)], _stcol, (int) Double.parseDouble(td));
				_labtcol(mostCurrent._labt[(int) Double.parseDouble(td)], _stcol, (int) Double.parseDouble(td));
				mostCurrent._labt1[(int) Double.parseDouble(td)].setText(_st);
				mostCurrent._slist.Set(aend, _st);
			}
			// Special-day entry: tapping again with the code already shown clears the day back to
			// "w", otherwise "code,code," is stored; _sbntein_click saves it.
			if (_sein && !_newschicht && !_urltf && !_urloe) {
				if (_st.equals("")) {
					Common.Msgbox("Bitte Klicken sie unten erst den Button an mit dem sie eintragen oder l\u00f6schen m\u00f6chten!",
							"Fehler", mostCurrent.activityBA);
					return "";
				}
				if (mostCurrent._labt1[(int) Double.parseDouble(td)].getText().equals(_st)) {
					// same entry clicked again: remove it
					mostCurrent._sonderl.Set(aend, "w");
					_jahrplan(_jahr1, _monat1);
				} else {
					mostCurrent._labt[(int) Double.parseDouble(td)].setColor((int) _stcol);
					_labtcol(mostCurrent._labt1[(int) Double.parseDouble(td)], _stcol, (int) Double.parseDouble(td));
					_labtcol(mostCurrent._labt[(int) Double.parseDouble(td)], _stcol, (int) Double.parseDouble(td));
					mostCurrent._labt1[(int) Double.parseDouble(td)].setText(_st);
					mostCurrent._sonderl.Set(aend, _st + "," + _st + ",");
				}
			}
			// The holiday name appears only in plain display; the details below can follow it.
			if (mostCurrent._lb[(int) Double.parseDouble(td)].getVisible()
					&& !mostCurrent._lb[(int) Double.parseDouble(td)].getTag().equals("") && !_newschicht
					&& !_tausch22 && !_sein) {
				Common.Msgbox("Am " + t + "." + _monat1 + " ist "
						+ mostCurrent._lb[(int) Double.parseDouble(td)].getTag(), "Feiertagserkl\u00e4rung",
						mostCurrent.activityBA);
			}
			// Plain display: the tapped date is kept in _tag45 and _termdat84 for the details
			// screen, which opens only for days marked '*' (appointment) or '!' (note).
			if (!_newschicht && !_urltf && !_sein && !_urloe && !_tausch22) {
				DateTime.setDateFormat("dd.MM.yyyy");
				_tag45 = t;
				if (_tag45.length() == 1) {
					_tag45 = "0" + _tag45;
				}
				if (_monat1.length() == 1) {
					_monat1 = "0" + _monat1;
				}
				_termdat84 = DateTime.DateParse(_tag45 + "." + _monat1 + "." + _jahr1);
				int x;
				// Finds the first cell with the tapped number; no match leaves x 43, which becomes
				// the unused cell 0.
				for (x = 1; x <= 42; x++) {
					if (mostCurrent._labt[x].getText().equals(l.getText())) {
						break;
					}
				}
				if (x > 42) {
					x = 0;
				}
				// only days marked with '*' or '!' have details to show
				if (mostCurrent._labt1[x].getText().indexOf("*") <= -1
						&& mostCurrent._labt1[x].getText().indexOf("!") <= -1) {
					return "";
				}
				Common.StartActivity(mostCurrent.activityBA, info.getObject());
				return "";
			}
			// Rotation entry: _idtag is the offset from the rotation's first day, e.g. _onetag 399
			// and tag 404 give 4.
			if (_newschicht && !_urltf && !_urloe && !_sein) {
				if (!mostCurrent._mlist.IsInitialized()) {
					mostCurrent._mlist.Initialize();
				}
				_idtag = aend - _onetag - 1;
				// With _seinstell other than 1 and no shift change, the day is written straight
				// into _slist.
				if (_seinstell != 1 && !_swechs) {
					mostCurrent._slist.Set(aend, _st);
				} else if (_swechs) {
					// Shift change: the offset counts from _swechsel; taps before it or past the
					// pattern are ignored.
					_idtag = aend - _swechsel;
					if (mostCurrent._mlist.getSize() <= _idtag || aend <= _swechsel - 1) {
						return "";
					}
					mostCurrent._mlist.Set(_idtag, _st);
				} else {
					if (mostCurrent._mlist.getSize() <= _idtag) {
						return "";
					}
					// _selall counts first fills only; once every day of the month is filled and
					// the rotation is longer, the user is told to move to the next month.
					if (mostCurrent._mlist.Get(_idtag).equals("*")) {
						_selall++;
					}
					mostCurrent._mlist.Set(_idtag, _st);
					_daysofmonat(_monat);
					if (_anztage > _days && _days == _selall) {
						Common.Msgbox("Kontrollieren sie noch einmal ihre Eingabe f\u00fcr " + _mname
								+ " und klicken sie dann oben rechts auf den '>' Button zur Eingabe der restlichen Tage",
								"Hinweis", mostCurrent.activityBA);
					}
				}
				mostCurrent._labt[(int) Double.parseDouble(td)].setColor((int) _stcol);
				_labtcol(mostCurrent._labt1[(int) Double.parseDouble(td)], _stcol, (int) Double.parseDouble(td));
				mostCurrent._labt1[(int) Double.parseDouble(td)].setText(_st);
			}
			// Vacation delete: the block of "U" days around the tapped day starts after the
			// nearest non-"U" entry at most 30 days back; after a Yes the block becomes "w" and
			// SonderL.txt is written.
			if (_urloe && !_newschicht && !_urltf && !_sein) {
				_uanf = (int) BA.ObjectToNumber(l.getTag());
				td = l.getText() + "." + _monat1;
				// search at most 30 days back for the start of the holiday block
				int back = _uanf - 30 < 0 ? _uanf : 30;
				int lower = _uanf - back;
				int anf = 0;
				for (int i = _uanf; i >= lower; i--) {
					if (!Regex.Split(",", String.valueOf(mostCurrent._sonderl.Get(i)))[0].equals("U")) {
						anf = i + 1;
						break;
					}
				}
				// The block ends before the next non-"U" entry, or at the end of the list.
				int last = mostCurrent._sonderl.getSize() - 1;
				int end = last;
				for (int i = anf; i <= last; i++) {
					if (!Regex.Split(",", String.valueOf(mostCurrent._sonderl.Get(i)))[0].equals("U")) {
						end = i - 1;
						break;
					}
				}
				int y = Common.Msgbox2("Wollen Sie den Urlaub vom " + td + " wirklich l\u00f6schen ?",
						"L\u00f6schabfrage", "Ja", "", "Nein", (Bitmap) Common.Null,
						mostCurrent.activityBA);
				if (y != DialogResponse.POSITIVE) {
					return "";
				}
				for (int i = anf; i <= end; i++) {
					mostCurrent._sonderl.Set(i, "w");
				}
				_uanf = -1;
				File.WriteList(File.getDirRootExternal() + _spfad + _verzname + "/", "SonderL.txt",
						mostCurrent._sonderl);
				_jahrplan(_jahr1, _monat1);
			}
			// Vacation entry: the first tap stores the start and highlights it; the second fills
			// start..end with "U,type," and saves. An end before the start fills nothing but still
			// resets both ends.
			if (!_newschicht && _urltf && !_urloe && !_sein) {
				if (_uanf != -1 || _uend != -1) {
					// second click: fill the holiday range up to this day
					_uend = (int) BA.ObjectToNumber(l.getTag());
					for (int i = _uanf; i <= _uend; i++) {
						mostCurrent._sonderl.Set(i, "U," + _urltag + ",");
					}
					File.WriteList(File.getDirRootExternal() + _spfad + _verzname + "/", "SonderL.txt",
							mostCurrent._sonderl);
					_jahrplan(_jahr1, _monat1);
					_uanf = -1;
					_uend = -1;
					return "";
				}
				_uanf = (int) BA.ObjectToNumber(l.getTag());
				mostCurrent._labt[(int) Double.parseDouble(td)].setColor((int) _scol63[0]);
			}
		}
		return "";
	}
	/**
	 * Long tap: in rotation entry it clears a day back to "*", in vacation entry it marks a single
	 * day "U,type,1", and in plain display it remembers the day and opens the action wheel.
	 * Ignored while the delete toggle is on.
	 */
	public static String _labt_longclick() throws Exception{
		LabelWrapper l = new LabelWrapper();
		if (mostCurrent._uloe.getChecked()) {
			return "";
		}
		if (!l.IsInitialized()) {
			l.Initialize(mostCurrent.activityBA, "");
		}
		l.setObject((TextView) Common.Sender(mostCurrent.activityBA));
		if (_newschicht && _seinstell == 1) {
			// Cell index from day number and first column, as in _labt_click.
			int td = (int) Double.parseDouble(l.getText()) + _tag1 - 1;
			int i = (int) BA.ObjectToNumber(l.getTag());
			// clear the entry of the tapped day in the shift plan (relative to _swechsel in shift-change
			// mode, as in _labt_click)
			_idtag = _swechs ? i - _swechsel : i - _onetag - 1;
			if (mostCurrent._mlist.getSize() <= _idtag || _idtag < 0) {
				return "";
			}
			mostCurrent._mlist.Set(_idtag, "*");
			mostCurrent._labt[td].setColor(Colors.White);
			mostCurrent._labt[td].setTextColor(Colors.Black);
			mostCurrent._labt1[td].setText("");
		} else if (_urltf) {
			if (!_urloe) {
				// single holiday day
				int i = (int) BA.ObjectToNumber(l.getTag());
				// Third field 1 makes _schichten colour only the lower half of the cell.
				mostCurrent._sonderl.Set(i, "U," + _urltag + "," + BA.NumberToString(1));
				File.WriteList(File.getDirRootExternal() + _spfad + _verzname + "/", "SonderL.txt",
						mostCurrent._sonderl);
				_urltf = false;
				_jahrplan(_jahr1, _monat1);
			}
		} else if (_seinstell <= 0 && !_sein) {
			_tag45 = l.getText();
			String tag = l.getText().length() == 1 ? "0" + l.getText() : l.getText();
			// _taginfo and _swechsel get the day index; a shift change chosen on the wheel starts
			// at this day.
			_taginfo = (int) BA.ObjectToNumber(l.getTag());
			_swechsel = (int) BA.ObjectToNumber(l.getTag());
			if (_monat1.length() == 1) {
				_monat1 = "0" + _monat1;
			}
			_termindatum = tag + "." + _monat1 + "." + _jahr1;
			mostCurrent._wpanel.setVisible(true);
		}
		return "";
	}
	public static String _labtcol(LabelWrapper l, long w, int td) throws Exception{
		// dark background colours get white text
		if (w != -8388608L && w != -16744448L && w != -16777088L && w != Colors.Black && w != Colors.Blue) {
			l.setTextColor(Colors.Black);
		} else {
			l.setTextColor(Colors.White);
		}
		// every seventh day (Sunday) gets red text, yellow on red background
		if (td % 7 == 0) {
			// The test uses the cell index, so column 7 is Sunday in every month: cell 14 passes,
			// a day 14 in cell 16 does not.
			if (w == Colors.Red) {
				l.setTextColor(Colors.Yellow);
			} else {
				l.setTextColor(Colors.Red);
			}
		}
		return "";
	}
	/**
	 * Switches to the plan at position: its folder is Schicht<position> and its type follows the
	 * comma in _verz; the month is redrawn only when the plan has an SConf.txt.
	 */
	public static String _listview3_itemclick(int position, Object value) throws Exception{
		_schichname = String.valueOf(value);
		_verzname = "Schicht" + BA.NumberToString(position);
		String[] s = Regex.Split(",", String.valueOf(_verz.Get(position)));
		if (s.length == 1) {
			_schichname = s[0];
			_sart = 0;
		} else {
			_schichname = s[0];
			_sart = (int) Double.parseDouble(s[1]);
		}
		mostCurrent._panel3.setVisible(false);
		mostCurrent._activity.setTitle(_schichname);
		if (File.Exists(File.getDirRootExternal() + _spfad + _verzname + "/", "SConf.txt")) {
			_fileload();
			_jahrplan(_jahr1, _monat1);
		}
		return "";
	}
	/**
	 * Applies _config3 to the buttons and code tables; needs all 22 entries, which the upgrade in
	 * _activity_create ensures.
	 */
	public static String _loadconf() throws Exception{
		_std = String.valueOf(_config3.Get(0));
		if (_schichname.length() > 0) {
			mostCurrent._activity.setTitle(_schichname);
		}
		// entries 1..8: shift buttons
		for (int i = 1; i <= 8; i++) {
			if (!_config3.Get(i).equals(".")) {
				// e.g. "Col;F;Früh;-256": code F, label Früh, colour field -256.
				String[] s = Regex.Split(";", String.valueOf(_config3.Get(i)));
				mostCurrent._sbnt[i - 1].setColor((int) Double.parseDouble(s[3]));
				// The tag "code,colour" is what _sbnt_click reads back; _btntcol then appends the
				// text colour.
				mostCurrent._sbnt[i - 1].setTag(s[1] + "," + s[3]);
				_btntcol(mostCurrent._sbnt[i - 1], (long) Double.parseDouble(s[3]));
				mostCurrent._sbnt[i - 1].setText(s[2]);
				mostCurrent._sbnt[i - 1].setEnabled(true);
				mostCurrent._sbnt[i - 1].setVisible(true);
				_kbez63[i - 1] = s[1];
				_col63[i - 1] = (long) Double.parseDouble(s[3]);
			} else {
				// a slot deleted in sein1 hides its button again
				mostCurrent._sbnt[i - 1].setVisible(false);
			}
		}
		// entries 9..16: special duties; buttons only from entry 11 on
		for (int i = 9; i <= 16; i++) {
			if (!_config3.Get(i).equals(".")) {
				String[] s = Regex.Split(";", String.valueOf(_config3.Get(i)));
				_skbez63[i - 9] = s[1];
				_scol63[i - 9] = (long) Double.parseDouble(s[3]);
				// Entries 9 and 10 only fill the code tables; entries 11..16 go to _sobnt 0..5.
				if (i > 10) {
					mostCurrent._sobnt[i - 11].setColor((int) Double.parseDouble(s[3]));
					mostCurrent._sobnt[i - 11].setTag(s[1] + "," + s[3]);
					_btntcol(mostCurrent._sobnt[i - 11], (long) Double.parseDouble(s[3]));
					mostCurrent._sobnt[i - 11].setText(s[2]);
					mostCurrent._sobnt[i - 11].setEnabled(true);
					mostCurrent._sobnt[i - 11].setVisible(true);
				}
			} else if (i > 10) {
				mostCurrent._sobnt[i - 11].setVisible(false);
			}
		}
		_configjahr = (int) BA.ObjectToNumber(_config3.Get(17));
		_mh1 = (int) BA.ObjectToNumber(_config3.Get(18));
		_url13 = (int) BA.ObjectToNumber(_config3.Get(19));
		_furl = (int) BA.ObjectToNumber(_config3.Get(20));
		_status = (int) BA.ObjectToNumber(_config3.Get(21));
		return "";
	}

/**
 * Builds the grid from the scaled designer views: week labels stacked from _label1, 42 cells each
 * with a lower-half code label, an overtime strip and a frame overlay, then the shift and special
 * buttons. Cells raise LabT events for _labt_click and _labt_longclick, the buttons SBnt and
 * SoBnt.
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
// Row step: one label height plus a 1 px gap.
_hinzu = (int) (mostCurrent._label1.getHeight()+1);
// Six labels stacked below each other, starting at label1
{
final int step8 = 1;
final int limit8 = (int) (6);
_i = (int) (1) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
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
// Column step from the Monday and Tuesday headers; row step from the template height plus 1.
_w2 = (int) (mostCurrent._di.getLeft()-mostCurrent._mo.getLeft());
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
mostCurrent._lb[_i1].Initialize(mostCurrent.activityBA,"LB");
mostCurrent._lbue[_i1].Initialize(mostCurrent.activityBA,"");
mostCurrent._lbue[_i1].BringToFront();
mostCurrent._labt1[_i1].Initialize(mostCurrent.activityBA,"");
mostCurrent._labt[_i1].Initialize(mostCurrent.activityBA,"LabT");
mostCurrent._labt[_i1].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt[_i1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._labt[_i1].getObject()),_l11,_t11,_w3,_h3);
// _labt1 and _lbue cover the lower half of the cell.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._labt1[_i1].getObject()),(int) (mostCurrent._labt[_i1].getLeft()),(int) (mostCurrent._labt[_i1].getTop()+mostCurrent._labt[_i1].getHeight()/(double)2),(int) (mostCurrent._labt[_i1].getWidth()),(int) (mostCurrent._labt[_i1].getHeight()/(double)2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._lbue[_i1].getObject()),(int) (mostCurrent._labt[_i1].getLeft()),(int) (mostCurrent._labt[_i1].getTop()+mostCurrent._labt[_i1].getHeight()/(double)2),(int) (mostCurrent._labt[_i1].getWidth()),(int) (mostCurrent._labt[_i1].getHeight()/(double)2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._lb[_i1].getObject()),_l11,_t11,_w3,_h3);
mostCurrent._labt[_i1].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbue[_i1].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labt1[_i1].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labt1[_i1].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._labt1[_i1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labt1[_i1].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._labt1[_i1].setTextSize((float) (mostCurrent._mo.getTextSize()));
mostCurrent._labt1[_i1].BringToFront();
// Day numbers at text size 16 divided by _hei.
mostCurrent._labt[_i1].setTextSize((float) (16/(double)_hei));
mostCurrent._lb[_i1].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb[_i1].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// last column (Sunday) in red
if (_i1%7==0) { 
mostCurrent._labt[_i1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._labt1[_i1].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
mostCurrent._lb[_i1].BringToFront();
// Each overlay gets a canvas; _getfeiertage and _tagheute draw frames on it.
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
if (mostCurrent._sbnt[_i1].IsInitialized()!=anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sbnt[_i1].Initialize(mostCurrent.activityBA,"SBnt");};
// 50 dip square buttons in two rows 60 dip apart, scaled like the layout.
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
// Buttons stay hidden and disabled until _loadconf fills their slot.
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
 * Deletes the shown plan after a Yes; folders after it move down by one so folder i keeps matching
 * _verz entry i, then the list is saved, the plan folder zipped and the first plan shown.
 */
public static String _loeschich1_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _neu = null;
int _idx = 0;
int _ergeb = 0;
int _i = 0;
String _temp = "";
_neu = new anywheresoftware.b4a.objects.collections.List();
// The first plan cannot be deleted, since create and _exitsave_click fall back to Schicht0.
if ((_verzname).equals("Schicht0")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Die 1.Schicht geht leider nicht zu löschen nur zu ändern","Löschfehler",mostCurrent.activityBA);
 }else {
_ergeb = anywheresoftware.b4a.keywords.Common.Msgbox2("Wollen Sie die komplette Schicht "+_schichname+" wirklich löschen ?","Löschabfrage","Ja","","Nein",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ergeb==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// index of the current shift from its folder name
_idx = (int)(Double.parseDouble(_verzname.substring((int) (7))));
if (_neu.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_neu.Initialize();};
// e.g. "Schicht3" gives 3.
_verzname = "Schicht"+BA.NumberToString(_idx);
mostCurrent._ml.rmrf(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname);
// For the last plan no folder moves; the code after this block does the same bookkeeping.
if (_idx!=_verz.getSize()-1) { 
// move every following shift folder down by one
{
final int step30 = 1;
final double limit30 = _verz.getSize()-2;
_i = _idx ;
// Deleting 1 of 4 moves Schicht2 to Schicht1 and Schicht3 to Schicht2.
for (;_i <= limit30 ;_i = _i + step30 ) {
_verzname = "Schicht"+BA.NumberToString(_i);
_temp = "Schicht"+BA.NumberToString((_i+1));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,_temp);
mostCurrent._ml.mv(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_temp,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname);
 }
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
 * Turns folders named after plans into Schicht<index> folders in _verz order.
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
_gettrennenverz(_tmp);
// Names containing a space go through _umbenennen with trailing slashes, into a folder made first.
// All others are moved with mv.
if (_schichname.indexOf(" ")>-1) { 
_temp1 = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_schichname+"/";
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,_temp);
_umbenennen(_temp1,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_temp+"/",_temp);
 }else {
mostCurrent._ml.mv(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_schichname,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_temp);
 };
 }
};
// _schichname ends as the first _verz entry, type suffix included.
_schichname = BA.ObjectToString(_verz.Get((int) (0)));
return "";
}
/**
 * Asks for a new plan name; on OK sets _schichname and the next free folder Schicht<size of
 * _verz>, which _saveschicht_click creates.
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
if (_ret72==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_ss = "Schicht"+BA.NumberToString(_i);
_nn = _inDlg.getInput();
_schichname = _nn;
_verzname = _ss;
 };
return "";
}
/**
 * Month back in entry modes; in the start year January is the lower bound.
 */
public static String _mcminus_click() throws Exception{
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
// Disabled at or before the entry start month.
if (_monat<=_firstmon && _jahr<=_firstjahr) { 
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_monatswahl(_monat);
return "";
}
public static String _mcplus_click() throws Exception{
// Forward up to December of _configjahr + 10.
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
/**
 * Wraps December to January without changing the year.
 */
public static String _mminus_click() throws Exception{
if (_monat==1) { 
_monat = (int) (12);
 }else {
_monat = (int) (_monat-1);
 };
_monatswahl(_monat);
return "";
}

 /**
  * Central redraw: sets the header and _m1 for monat of _jahr, then _daysofmonat and _jahrplan;
  * _jahr and _jahr1 must already hold the year.
  */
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
// March of a leap year: 30 + 29 = 59, one less than the index 60 of March 1 within the year.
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
// _monat1 is unpadded here; _jahrplan pads its own copy.
_monat = monat;
_monat1 = BA.NumberToString(_monat);
_daysofmonat(_monat);
_jahrplan(_jahr1,_monat1);
return "";
}
/**
 * The same _m1 table as _monatswahl, without drawing, for the index arithmetic in _umschreiben.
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
if (_monat==12) { 
_monat = (int) (1);
 }else {
_monat = (int) (_monat+1);
 };
_monatswahl(_monat);
return "";
}
/**
 * Asks for a note for _termindatum and appends "millis,text" to Notiz.txt in the root and in the
 * backup folder; _schichten then marks that day with '!'.
 */
public static String  _notiz_click() throws Exception{
long dt = 0L;
String nt = "";
InputDialog cdi = new InputDialog();
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
cdi.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
cdi.setInput("");
cdi.setHint("Geben Sie Ihre Notiz ein!");
cdi.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xc4),(int) (0xff),(int) (0x8c),(int) (0x00)));
if (cdi.Show("Notiz für den "+_termindatum+" bitte eingeben!","Notiz Eingabe","OK","","Abbrechen",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// _termindatum is "dd.MM.yyyy"; the format is set here because _jahrplan leaves "MM/dd/yyyy".
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
dt = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_termindatum);
nt = cdi.getInput();
// Commas separate date and note in the stored line
if (nt.indexOf(",")>-1) { 
nt = nt.replace(",",BA.ObjectToString(" "));};
mostCurrent._notizl.Add(BA.NumberToString(dt)+","+nt);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Notiz.txt",mostCurrent._notizl);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Notiz.txt",mostCurrent._notizl);
 };
_monatswahl(_monat);
return "";
}
/**
 * Starts a new plan: asks for its name, then shows the system list, the day-count panel and the
 * entry buttons; _newschicht and _first make _jahrplan draw with _sekont.
 */
public static String  _nschich1_click() throws Exception{
_selall = (int) (0);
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
// Cancelled name dialog: leave entry again.
if (_ret72==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_seingexit_click();
_monatswahl(_monat);
 };
if (_mh1==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie müssen ab dem 1. des Monats Ihre Schicht eintragen.Unten auf den jeweiligen Butten und dann auf den Tag.Feiertage müssen mit der Schicht ausgefüllt werden die sie dort hätten wenn kein Feiertag währe.Falls sie mehr Tage brauchen als der Monat zu Verfügung stellt drücken sie oben einen Monat weiter.Sie können falsch eigetragene Tage überschreiben.Sollte der Tag nach dem Datum liegen das sie für Ihren Eintrag benötigen drücken sie lange daraufund er wird gelöscht.danach Speichern und fertig.","Hinweis",mostCurrent.activityBA);
 };
return "";
}
/**
 * Process-wide values that survive activity recreation; they run once through
 * initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_termindatum = "";
_termdat84 = 0L;
_tag45 = "";
_first = false;
_news = false;
_config3 = new anywheresoftware.b4a.objects.collections.List();
_spfad = "";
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
/**
 * Classifies the plan from its share of "w" days and stores the type after its name in
 * Schichten.txt.
 */
public static String  _sateinsatz() throws Exception{
int anteil = 0;
int freie = 0;
_gesamttage();
// 80 % of the days
anteil = (int) (_tageplus10/100.0*80.0);
// e.g. _tageplus10 4018 gives anteil 3214.
freie = 0;
{
final double limit4 = _tageplus10;
for (int x = 0 ; x <= limit4; x++) {
// Count the free days ("w")
if ((mostCurrent._slist.Get(x).equals((Object)("w")))) { 
freie = freie+1;
 };
 }
};
// Same as freie < anteil: _sart is 1 with fewer "w" days than the 80 % mark, otherwise 2.
if (freie != anteil && freie <= anteil) { 
_sart = (int) (1);
 }else {
_sart = (int) (2);
 };
{
final double limit12 = _verz.getSize()-1;
for (int x = 0 ; x <= limit12; x++) {
// Only an entry equal to the bare name, still without type, is updated.
if (_schichname.equals(BA.ObjectToString(_verz.Get(x)))) { 
_verz.Set(x,(Object)(_schichname+","+BA.NumberToString(_sart)));
 };
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt",_verz);
return "";
}
/**
 * Saves the entered plan: in rotation mode (_seinstell 1) _mlist is checked for gaps, aligned to
 * day index 0 and repeated into _slist, or from _swechsel on in shift-change mode; free editing
 * (_seinstell 2) saves _slist as it is. A new plan is registered in Schichten.txt, its files
 * written, the plan folder zipped and the modes reset.
 */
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
// Shift change: every "*" entry is dropped, leaving the tapped codes in order.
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
// Any "*" left means a day of the rotation is unfilled, and nothing is saved.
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
// cntx ends as (−(_onetag + 1)) mod L, the pattern position of day 0: L 14 and _onetag 399 give
// 400 % 14 = 8, starttag 14 − 7 = 7, cntx 6, and (0 − 400) mod 14 = 6.
if (starttag==0) { 
starttag = (int) (starttag+1);}
else {
starttag = (int) (mostCurrent._mlist.getSize()-(starttag-1));};
if (starttag==mostCurrent._mlist.getSize()) { 
starttag = (int) (0);};
// When the shown month is January of the start year, the pattern is copied without rotation.
if (_monat==1 && _jahr==_configjahr) { 
{
final double limit34 = mostCurrent._mlist.getSize()-1;
for (more72 = 0 ; more72 <= limit34; more72++) {
mlist1.Add(mostCurrent._mlist.Get(more72));
 }
};
 }else {
if (starttag>0) { 
cntx = (int) (starttag-1);
 }else {
cntx = (int) (mostCurrent._mlist.getSize()-1);
 };
{
final double limit63 = mostCurrent._mlist.getSize()-1;
for (more72 = 0 ; more72 <= limit63; more72++) {
// mlist1 is the pattern rotated so that its entry 0 applies to day index 0.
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
for (more72 = 0 ; more72 <= limit76; more72++) {
// Day i gets mlist1[i mod L], so the rotation runs on through all eleven years.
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
// Days before _swechsel keep their old codes.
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
// Only a plan whose folder does not exist yet is registered, so saving an existing plan adds no
// second entry.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_spfad+_verzname);
_verz.Add((Object)(_schichname+","+BA.NumberToString(_sart)));
mostCurrent._listview3.Clear();
{
final double limit121 = _verz.getSize()-1;
for (x1 = 0 ; x1 <= limit121; x1++) {
z1 = BA.ObjectToString(_verz.Get(x1));
// _gettrennenverz sets _schichname for the list line; it returns "".
z1 = _gettrennenverz(z1);
mostCurrent._listview3.AddSingleLine(_schichname);
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt",_verz);
 };
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt")==anywheresoftware.b4a.keywords.Common.False) { 
if ((_blu.equals("0,0,Baden-Würtenberg")) == false) { 
_blu = _blu;
 }else {
_blu = "0,0,Baden-Würtenberg";
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt",_blu);
 };
// A new plan gets a SonderL.txt of "w" entries.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt")==anywheresoftware.b4a.keywords.Common.False) { 
{
final double limit142 = _tageplus10;
for (x1 = 0 ; x1 <= limit142; x1++) {
mostCurrent._sonderl.Add((Object)("w"));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt",mostCurrent._sonderl);
 };
// SConf.txt gets one code per day index.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SConf.txt",mostCurrent._slist);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"SchichtZip")) { 
 }else {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"SchichtZip");
 };
// The plan folder is zipped to SPlan.zip after each save.
mostCurrent._abz.ABZipDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Schichtplan",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/SPlan.zip");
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
// With the default region still set, the user is offered the region choice.
if (_blu.equals("0,0,Baden-Würtenberg")) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Ihre Feiertage sind als Standard auf Baden-Würtenberg eingestellt.Wollen Sie die Einstellung ändern ?","Hinweis","Ja","","Nein",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(blandwahl.getObject()));
 };
 };
return "";
}
/**
 * Selects the pressed shift button: its tag "code,colour,text colour" gives _st and _stcol for the
 * next taps.
 */
public static String  _sbnt_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper sb1 = null;
String[] purz = null;
sb1 = new anywheresoftware.b4a.objects.ButtonWrapper();
purz = new String[(int) (0)];
Arrays.fill(purz,"");
if (sb1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
sb1.Initialize(mostCurrent.activityBA,"");};
sb1.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The button's tag holds "shift,colour"
purz = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(sb1.getTag()));
mostCurrent._st = purz[(int) (0)];
_stcol = (long) (Double.parseDouble(purz[(int) (1)]));
return "";
}

/**
 * Saves special-day edits: writes SonderL.txt, zips the plan folder and leaves the mode.
 */
public static String  _sbntein_click() throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt",mostCurrent._sonderl);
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
 * Same reset as _sbntein_click, but without saving or zipping; the saved special days are read
 * back and shown, as _exitsave_click does for shifts.
 */
public static String  _sbntloe_click() throws Exception{
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mcplus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sein = anywheresoftware.b4a.keywords.Common.False;
_seinstell = (int) (0);
_fileload();
_jahrplan(_jahr1,_monat1);
return "";
}
/**
 * Colours the grid for display: shift codes from _slist and holidays, for Schicht0 the overtime
 * from _list2, then vacation and special entries from _sonderl, the '*' and '!' marks and today's
 * frame. In shift-change mode it instead shows the entered pattern from _swechsel on.
 */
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
// Draw mode for _getfeiertage: frames instead of counting.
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
// The cell's day index into _slist.
_kk = (int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag()));
{
final double step72 = 1;
final double limit72 = 7;
for (_z = (int) (0); (step72 > 0 && _z <= limit72) || (step72 < 0 && _z >= limit72); _z += step72) {
// The first matching slot wins; with no match _scolor stays -1, and "w" gets its colour but no
// text.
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
// Every numbered day is checked for a holiday after its shift colour, so the frame colour can
// depend on it.
_getfeiertage((int)(Double.parseDouble(mostCurrent._labt[_i].getText())),_monat,_i,_scolor);
 }
};
if (_swechs==anywheresoftware.b4a.keywords.Common.False) { 
// Overtime marks only for the first plan.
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
// Line "millis;text;hours"; the date of millis as dd.MM.yyyy is compared with the cell's date.
_spalte = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(mostCurrent._list2.Get(_j)));
_datum2 = _tpl+"."+_monat1+"."+_jahr1;
if ((_datum2).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date((long)(Double.parseDouble(_spalte[(int) (0)]))))) { 
_jpl = Double.parseDouble(_spalte[(int) (2)].substring((int) (1)));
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
// A negative entry equal to the _std hours colours the whole cell "Ü"; a smaller negative one
// shows the lower strip; positive entries change nothing. With _std "8,0" read as 8.0, "-8.00"
// fills and "-4.00" shows the strip.
if (_jpl==Double.parseDouble(_std)) { 
if (_spalte[(int) (2)].indexOf("-")>-1) { 
mostCurrent._labt[_i].setColor((int) (_scol63[(int) (1)]));
_labtcol(mostCurrent._labt[_i],_scol63[(int) (1)],_i);
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (1)],_i);
mostCurrent._labt1[_i].setText((Object)("Ü"));
 };
 }else if(_spalte[(int) (2)].indexOf("-")!=-1) { 
mostCurrent._lbue[_i].setColor((int) (_scol63[(int) (1)]));
mostCurrent._lbue[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (1)],_i);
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
// The last cell's tag is the highest index read below.
_kk = (int)(BA.ObjectToNumber(mostCurrent._labt[_ttag].getTag()));
// Special entries are read only when sonderl holds the last day's tag.
if (mostCurrent._sonderl.getSize()-1>=_kk) { 
// special shifts and transitions from sonderl
{
final double step165 = 1;
final double limit165 = _ttag;
for (_iss = _tag1; (step165 > 0 && _iss <= limit165) || (step165 < 0 && _iss >= limit165); _iss += step165) {
_kkx = (int)(BA.ObjectToNumber(mostCurrent._labt[_iss].getTag()));
_spalte = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._sonderl.Get(_kkx)));
_spo = String.valueOf(mostCurrent._lb[_iss].getTag());
// Vacation: the "U" slot in _skbez63 gives the colour.
if ((_spalte[(int) (0)]).equals("U")) { 
{
final double step169 = 1;
final double limit169 = 7;
for (_k = (int) (0); (step169 > 0 && _k <= limit169) || (step169 < 0 && _k >= limit169); _k += step169) {
if ((_spalte[(int) (0)]).equals(_skbez63[_k])) { 
// No holiday on this day: the overlay tag is empty.
if ((_spo).equals("")) { 
// Only days whose lower label already shows text, which "w" days never get above, are coloured and
// counted.
if (mostCurrent._labt1[_iss].getText().length()>0) { 
// A single day entered by long tap colours only the lower half.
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
// Any other special code colours the cell and shows the code.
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
// The parsed milliseconds are compared exactly with the first field of each line.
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
if (_kltag==_curr) { 
// At most one '*' per day: the search stops at the first match.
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
// Later months start at their 1st minus _swechsel: _swechsel 410 and _tagtag 429 give 20.
_k = (int) (_tagtag+1-_swechsel);
 };
{
final double step304 = 1;
final double limit304 = _ttag;
for (_i = _tag1; (step304 > 0 && _i <= limit304) || (step304 < 0 && _i >= limit304); _i += step304) {
// Cells are skipped until the one whose tag is _swechsel + _k, then consecutive pattern entries
// are shown; a "*" entry stops _k from advancing, and the last entry ends the walk.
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
// Shows the raw code, replacing the text set by the matching slot.
mostCurrent._labt1[_i].setText((Object)(mostCurrent._mlist.Get(_k)));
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
/**
 * Items 0..3 give 14, 21, 28 and 35 days and enable OK; the last item hides the list, so the count
 * is typed into EditTage.
 */
public static String  _schichtlistv_itemclick(int _position,Object _value) throws Exception{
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
_screeshot("Screen.png");
return "";
}
/**
 * Draws the activity's view group into a mutable bitmap of the activity's size, saves it as PNG at
 * quality 100 under the given name in the storage root, then offers to send it.
 */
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
// Calls draw(Canvas) on that view with the canvas behind _cvs, so the screen ends up in _bmp.
_obj1.RunMethod4("draw",_args,_types);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename,anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
_out.Close();
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Ihr Screenshoot vom Monat "+_mname+" wurde erstellt!Wollen sie einem Bekannten ihren Plan mit einer E-Mail schicken ? ","Hinweis","Ja","","Nein",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_send_click();
 };
return "";
}
/**
 * Cancels the system choice like _exitsave_click and also closes the day-count panel.
 */
public static String  _seingexit_click() throws Exception{
_exitsave_click();
mostCurrent._eintage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._eintage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}

	// Expands the shift pattern in SConf.txt to one entry per day, rebuilds the special-day list
	// from the leave entries in UP1.txt and stores the state and shift type of the schedule.
	public static String _umschreiben() throws Exception {
		// _tageplus10 first, since the last section and the special list run up to it.
		_gesamttage();
		List slist1 = new List();
		slist1.Initialize();
		String verzname = _verzname;
		if (File.Exists(File.getDirRootExternal() + _spfad + verzname + "/", "SConf.txt")) {
			mostCurrent._slist = File.ReadList(File.getDirRootExternal() + _spfad + verzname + "/", "SConf.txt");
			int day = 0;
			int endet = mostCurrent._slist.getSize() - 1;
			for (int i = 0; i <= endet; i++) {
				// A line "startMillis;c1,c2,...": the codes repeat from the start on.
				String[] k = Regex.Split(";", String.valueOf(mostCurrent._slist.Get(i)));
				Double.parseDouble(k[0]);
				int bis;
				if (i + 1 < mostCurrent._slist.getSize()) {
					// The section ends on the day before the next section's start date, offset by
					// _tagtag, which is read right after _monatswahl1 and _gettagnumber. Those two
					// calls must stay before this line, and count in the year of that date.
					long next = (long) Double.parseDouble(Regex.Split(";",
							String.valueOf(mostCurrent._slist.Get(i + 1)))[0]);
					int jahr = _jahr;
					_jahr = DateTime.GetYear(next);
					_monatswahl1(DateTime.GetMonth(next));
					_gettagnumber();
					_jahr = jahr;
					// With a leap start year and the next section on 1 March of the following
					// year: _tagtag 366 + 58 = 424 and bis 1 + 424 − 1 = 424, the day before index
					// 425.
					bis = DateTime.GetDayOfMonth(next) + _tagtag - 1;
				} else {
					// The last section runs to the end of the range.
					bis = _tageplus10;
				}
				String[] ks = Regex.Split(",", k[1]);
				int length = ks.length;
				// The pattern follows the absolute day index: a section starting at day 10 with
				// three codes begins at code 10 % 3 = 1.
				int pos = day % length;
				if (pos == length) {
					pos = 0;
				}
				// repeat the pattern day by day up to the end of this section
				for (; day <= bis; day++) {
					slist1.Add(ks[pos]);
					if (pos == length - 1) {
						pos = 0;
					} else {
						pos++;
					}
				}
				day = bis + 1;
			}
			mostCurrent._slist.Clear();
			File.WriteList(File.getDirRootExternal() + _spfad + verzname + "/", "SConf.txt", slist1);
			slist1.Clear();
			mostCurrent._slist = File.ReadList(File.getDirRootExternal() + _spfad + verzname + "/", "SConf.txt");
		}
		// SonderL is rebuilt from UP1.txt: each day from..to of a line "from,to,flag,type" becomes
		// "U,type,flag".
		mostCurrent._sonderl.Initialize();
		mostCurrent._sonderl.Clear();
		for (int i = 0; i <= _tageplus10; i++) {
			mostCurrent._sonderl.Add("w");
		}
		if (!mostCurrent._list1.IsInitialized()) {
			mostCurrent._list1.Initialize();
		}
		mostCurrent._list1.Clear();
		if (File.Exists(File.getDirRootExternal() + _spfad + verzname + "/", "UP1.txt")) {
			mostCurrent._list1 = File.ReadList(File.getDirRootExternal() + _spfad + verzname + "/", "UP1.txt");
			int endet = mostCurrent._list1.getSize() - 1;
			for (int i = 0; i <= endet; i++) {
				String[] k = Regex.Split(",", String.valueOf(mostCurrent._list1.Get(i)));
				int von = (int) Double.parseDouble(k[0]);
				int bis = (int) Double.parseDouble(k[1]);
				for (; von <= bis; von++) {
					mostCurrent._sonderl.Set(von, "U," + k[3] + "," + k[2]);
				}
			}
		}
		File.WriteList(File.getDirRootExternal() + _spfad + verzname + "/", "SonderL.txt", mostCurrent._sonderl);
		// A Config2.txt region number bb maps to country and row: below 16 country 0 and row bb,
		// 16..24 country 1 and row bb + 15, from 25 country 2 and row bb + 24; the result is
		// stored as BLU.txt.
		if (File.Exists(File.getDirRootExternal(), "Config2.txt")) {
			String bundesland = File.ReadString(File.getDirRootExternal(), "Config2.txt");
			int bb = (int) Double.parseDouble(Regex.Split(";", bundesland)[0]);
			if (bb < 16) {
				_land1 = 0;
				_bland1 = bb;
				_bland = String.valueOf(mostCurrent._blist.Get(_bland1));
			}
			if (bb > 15 && bb < 25) {
				_land1 = 1;
				_bland1 = bb + 15;
				_bland = String.valueOf(mostCurrent._blist.Get(_bland1));
			}
			if (bb > 24) {
				_land1 = 2;
				_bland1 = bb + 24;
				_bland = String.valueOf(mostCurrent._blist.Get(_bland1));
			}
			_blu = BA.NumberToString(_land1) + "," + BA.NumberToString(_bland1) + "," + _bland;
			File.WriteString(File.getDirRootExternal() + _spfad + verzname + "/", "BLU.txt", _blu);
		}
		// Type classification as in _sateinsatz.
		int freie = 0;
		int anteil = (int) (_tageplus10 / 100.0 * 80.0);
		for (int i = 0; i <= _tageplus10; i++) {
			if (mostCurrent._slist.Get(i).equals("w")) {
				freie++;
			}
		}
		if (freie != anteil && freie <= anteil) {
			_sart = 1;
		} else {
			_sart = 2;
		}
		int endet = _verz.getSize() - 1;
		for (int i = 0; i <= endet; i++) {
			if (_schichname.equals(String.valueOf(_verz.Get(i)))) {
				_verz.Set(i, _schichname + "," + BA.NumberToString(_sart));
			}
		}
		// Leaves the entry modes.
		_first = false;
		_newschicht = false;
		return "";
	}

	/**
	 * Closes the vacation summary, ends count mode and unchecks the toggle.
	 */
	public static String _urlab1_click() throws Exception {
		mostCurrent._urlaub.setVisible(false);
		mostCurrent._urlaub.setEnabled(false);
		_ftk = false;
		_monatswahl((int) Double.parseDouble(_monat1));
		mostCurrent._uein.setChecked(false);
		return "";
	}

	public static String _urlabbr_click() throws Exception {
		mostCurrent._urpanel.setVisible(false);
		mostCurrent._uein.setChecked(false);
		_urltf = false;
		return "";
	}

	/**
	 * Summary OK: with the toggle on, shows the type panel and arms range entry with both ends at
	 * -1.
	 */
	public static String _urlok_click() throws Exception {
		if (mostCurrent._uein.getChecked()) {
			mostCurrent._urpanel.setVisible(true);
			_urltf = true;
			_uanf = -1;
			_uend = -1;
		} else {
			mostCurrent._urpanel.setVisible(false);
			_urltf = false;
		}
		mostCurrent._urlaub.setVisible(false);
		mostCurrent._urlaub.setEnabled(false);
		_ftk = false;
		// _monat1 may be padded; parseDouble also reads "03".
		_monatswahl((int) Double.parseDouble(_monat1));
		return "";
	}

	public static String _wabbrech_click() throws Exception {
		mostCurrent._wpanel.setVisible(false);
		return "";
	}

	/**
	 * Runs the action chosen on the wheel for the long-tapped day, then closes the wheel panel.
	 */
	public static String _wok_click() throws Exception {
		switch (BA.switchObjectToInt(_wres, _val[0], _val[1], _val[2], _val[3], _val[4], _val[5], _val[6])) {
			case 0:
				_termin_click();
				break;
			case 1:
				_notiz_click();
				break;
			case 2:
				_ueberstd_click();
				break;
			case 3:
				_swechsel1_click();
				break;
			case 4:
				_tausch1_click();
				break;
			case 5:
				// Editing free days only for free plans.
				if (_sart == 2) {
					_freierwei_click();
					break;
				}
				Common.Msgbox("Diese Funktion ist nur f\u00fcr ein freies Schichtsystem", "Hinweis",
						mostCurrent.activityBA);
				break;
			case 6:
				_stage_click();
				break;
			default:
				break;
		}
		mostCurrent._wpanel.setVisible(false);
		return "";
	}

	public static String _wv1_tick() throws Exception {
		_wres = mostCurrent._wv1.ReadWheel();
		return "";
	}
/**
 * Like _sbnt_click, for the special-code buttons.
 */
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
_st = _total[(int) (0)];
_stcol = (long)(Double.parseDouble(_total[(int) (1)]));
return "";
}
/**
 * Same as _alurl_click for another vacation type.
 */
public static String  _sourl_click() throws Exception{
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_urltag = BA.ObjectToString(mostCurrent._sourl.getTag());
_urltf = anywheresoftware.b4a.keywords.Common.True;
_ftk = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Special-day mode: _st is cleared, so a button must be pressed first, and taps edit _sonderl
 * until it is saved or discarded.
 */
public static String  _stage_click() throws Exception{
_st = "";
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_sein = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Starts a shift change from the long-tapped day _swechsel: a new pattern of 140 "*" slots is
 * entered in rotation mode and, on save, repeated from that day on.
 */
public static String  _swechsel1_click() throws Exception{
int _i = 0;
_firstmon = _monat;
_firstjahr = _jahr;
_gesamttage();
_newschicht = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_seinstell = (int) (1);
// Sets _onetag if it is still -2.
_gettagnumber();
if (mostCurrent._mlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mlist.Initialize();};
mostCurrent._mlist.Clear();
{
final double stepI = 1;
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
 * Frames today's cell when the shown month is the current one.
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
// Matches today's number against the cell texts, only within the current month and year.
if ((_ht.equals(mostCurrent._labt[_i].getText())) && _monat==_m && _jahr==_j) { 
{
final double stepN = 1;
final double limitN = 7;
for (_n = 0; (stepN > 0 && _n <= limitN) || (stepN < 0 && _n >= limitN); _n = ((double)(0 + _n) + stepN)) {
// The frame colour depends on the shift code shown in the lower label.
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
mostCurrent._rect1.Initialize((int) (0),(int) (0),_b1,_b2);
mostCurrent._tm[_i].DrawRect(mostCurrent._rect1.getObject(),(int) (_c),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._lb[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
return "";
}
/**
 * Swap mode: direct editing of _slist with _seinstell 2 and _tausch22.
 */
public static String  _tausch1_click() throws Exception{
_st = "";
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
_seinstell = (int) (2);
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tausch22 = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Opens the appointments screen; its result is picked up in _activity_resume.
 */
public static String  _termin_click() throws Exception{
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._termine.getObject());
return "";
}
public static String  _turl_click() throws Exception{
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_urltag = BA.ObjectToString(mostCurrent._turl.getTag());
_urltf = anywheresoftware.b4a.keywords.Common.True;
_ftk = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _ueberstd_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._überstunden.getObject());
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Menu item "Überstunden"; _ueberstd_click does the same from the wheel and closes the choice
 * panel.
 */
public static String  _uestd_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._überstunden.getObject());
return "";
}
/**
 * Vacation toggle. On: counts the vacation days of the shown year in SonderL and shows them in the
 * _urlaub panel, whose UrlOK goes on to the vacation type (_urlok_click) and UrlAb1 back. Off: ends
 * vacation entry.
 */
public static String  _uein_checkedchange(boolean _checked) throws Exception{
int _i = 0;
int _mo = 0;
int _d = 0;
String[] _sp = null;
if (mostCurrent._uein.getChecked()) { 
// _tgid is the index of 1 January of _jahr, _tgid2 that of the next 1 January.
_jahrtag();
_urlzahl = (int) (0);
_aurlzahl = (int) (0);
_sourlzahl = (int) (0);
// With _ftk set, _getfeiertage takes a holiday off _urlzahl unless holidays cost vacation (_furl).
_ftk = anywheresoftware.b4a.keywords.Common.True;
_mo = (int) (1);
_d = (int) (0);
_daysofmonat(_mo);
// Walks every day index of the year while tracking month _mo and day _d for the holiday test:
// _tgid 366 is 1 January with _d 1.
for (_i = _tgid; _i <= _tgid2-1; _i++) {
_d = (int) (_d+1);
if (_d>_days) { 
_mo = (int) (_mo+1);
_d = (int) (1);
_daysofmonat(_mo);
 };
_sp = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._sonderl.Get(_i)));
// Like _schichten, only vacation on a working day ("w" is free) counts; the Tag of the type label
// is field 1.
if ((_sp[(int) (0)]).equals("U") && (mostCurrent._slist.Get(_i)).equals((Object)("w"))==false) { 
if ((_sp[(int) (1)]).equals(BA.ObjectToString(mostCurrent._turl.getTag()))) { 
_urlzahl = (int) (_urlzahl+1);
// Counted first, then taken back by _getfeiertage if the day is a holiday and _furl is 0.
_getfeiertage(_d,_mo,(int) (0),(long) (0));
 };
if ((_sp[(int) (1)]).equals(BA.ObjectToString(mostCurrent._alurl.getTag()))) { 
_aurlzahl = (int) (_aurlzahl+1);};
if ((_sp[(int) (1)]).equals(BA.ObjectToString(mostCurrent._sourl.getTag()))) { 
_sourlzahl = (int) (_sourlzahl+1);};
 };
 }
_daysofmonat(_monat);
mostCurrent._gesu.setText(BA.ObjectToCharSequence(_url13));
mostCurrent._verpu.setText(BA.ObjectToCharSequence(_urlzahl));
// Remaining days: yearly allowance minus counted days, e.g. 30 − 12 = 18.
mostCurrent._restu.setText(BA.ObjectToCharSequence(_url13-_urlzahl));
mostCurrent._altu1.setText(BA.ObjectToCharSequence(_aurlzahl));
mostCurrent._sou1.setText(BA.ObjectToCharSequence(_sourlzahl));
mostCurrent._urlaub.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._urlaub.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._urlaub.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_urltf = anywheresoftware.b4a.keywords.Common.False;};
return "";
}
/**
 * Delete toggle: arms vacation deletion and clears the range; long taps are ignored while it is
 * on.
 */
public static String  _uloe_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._uloe.getChecked()) { 
_urloe = anywheresoftware.b4a.keywords.Common.True;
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
// Each listed file is copied to outdir and then deleted from indir.
_f = anywheresoftware.b4a.keywords.Common.File.ListFiles(_indir);
{
final double stepL = 1;
final double limitL = (int) (_f.getSize()-1);
for (_l = 0; (stepL > 0 && _l <= limitL) || (stepL < 0 && _l >= limitL); _l = ((double)(0 + _l) + stepL)) {
anywheresoftware.b4a.keywords.Common.File.Copy(_indir,BA.ObjectToString(_f.Get((int)(_l))),_outdir,BA.ObjectToString(_f.Get((int)(_l))));
anywheresoftware.b4a.keywords.Common.File.Delete(_indir,BA.ObjectToString(_f.Get((int)(_l))));
 }
};
return "";
}
/**
 * Paints the days of the month that are numbered while a new plan is entered, from the codes
 * entered so far: a day with tag t shows _mlist entry t-_onetag-1, and "*" marks a day not entered
 * yet.
 */
public static String  _sekont() throws Exception{
int _ttag = 0;
int _k = 0;
int _i = 0;
int _kk = 0;
int _z = 0;
long _scolor = 0L;
// frame the holidays below, as _schichten does, rather than count them
_ftk = anywheresoftware.b4a.keywords.Common.False;
_ttag = (int) (_days+_tag1-1);
for (_k = 1; _k <= 42; _k++) {
mostCurrent._labt1[_k].setText((Object)(""));
mostCurrent._labt1[_k].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbue[_k].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
for (_i = _tag1; _i <= _ttag; _i++) {
// _jahrplan numbers the days only up to the end of the pattern.
if (mostCurrent._labt[_i].getText().length()==0) { 
break;};
// e.g. tag 404 with _onetag 399 shows _mlist entry 4.
_kk = (int) (BA.ObjectToNumber(mostCurrent._labt[_i].getTag())-_onetag-1);
_scolor = (long) (-1);
if (_kk>=0 && _kk<mostCurrent._mlist.getSize() && (mostCurrent._mlist.Get(_kk)).equals((Object)("*"))==false) { 
for (_z = 0; _z <= 7; _z++) {
if ((mostCurrent._mlist.Get(_kk)).equals((Object)(_kbez63[_z]))) { 
mostCurrent._labt[_i].setColor((int) (_col63[_z]));
mostCurrent._labt1[_i].setText((Object)(_kbez63[_z]));
_labtcol(mostCurrent._labt1[_i],_col63[_z],_i);
_labtcol(mostCurrent._labt[_i],_col63[_z],_i);
_scolor = _col63[_z];
break;
 };
 }
 };
// holidays are framed while entering too, since a holiday gets the shift it would have
_getfeiertage((int)(Double.parseDouble(mostCurrent._labt[_i].getText())),_monat,_i,_scolor);
 }
_tagheute();
return "";
}
/**
 * Takes the number of days chosen in SchichtListV or EditTage as the length of the rotation: the
 * days panel closes and the month is drawn for entering that many days from the 1st.
 */
public static String  _tageok_click() throws Exception{
int _i = 0;
mostCurrent._mlist.Clear();
// The pattern gets exactly _anztage "*" slots; 0 leaves it empty.
for (_i = 1; _i <= _anztage; _i++) {
mostCurrent._mlist.Add((Object)("*"));
 }
mostCurrent._eintage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._eintage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_monatswahl(_monat);
return "";
}
/**
 * Opens the mail screen, from the menu or after a screenshot.
 */
public static String  _send_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._sendmail.getObject());
return "";
}
public static String  _sicher_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._sicherung.getObject());
return "";
}
public static String  _help2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._help.getObject());
return "";
}
}
