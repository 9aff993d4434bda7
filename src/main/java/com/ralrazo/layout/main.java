/*
 * Runs the main screen of a shift calendar. It builds a grid of 6×7 day labels and loads the shift
 * plan, special days, overtime, appointments and notes from files under the external storage root,
 * then paints the cells from them. Android lifecycle callbacks create one process-wide BA and,
 * after the first layout pass, an activity BA. They then raise named events such as
 * activity_create and activity_resume, which processBA dispatches to the static underscore methods
 * of the same name. Those methods share state through static fields and the mostCurrent instance.
 * Shift data lives in folders named Schicht0, Schicht1 and so on, and position n in _verz,
 * Schichten.txt and _listview3 names folder Schicht<n>.
 */
package com.ralrazo.layout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it and onPause clears it to null. The static
	 * handlers reach every view through it, and ResumeMessage compares against it to drop stale
	 * resume events.
	 */
	public static main mostCurrent;
	/**
	 * Set to true by WaitForLayout once the container has a measured width. Each onCreate resets
	 * it, so every new instance waits for its own layout pass before activity_create is raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. onCreate uses it to
	 * decide whether the process BA still has to be built, and the value is passed to
	 * activity_create as its first-time argument.
	 */
	static boolean isFirst = true;
    /**
     * Guard for initializeProcessGlobals, so the _process_globals methods run once per process
     * rather than once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the very first onCreate and kept for the whole process. Every event of this screen
	 * is raised through it, including those raised after an instance has been replaced.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout builds it. onResume relies on that null to tell a create
     * that is still waiting for layout apart from a plain resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items gathered by addMenuItem before Android asks for the options menu. It stays null when
     * no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so an older copy does not stay alive beside the new one.
     */
    public static WeakReference<Activity> previousOne;

		
/**
 * Polls every 5 ms on the shared handler until the BALayout reports a non-zero width, which
 * happens only after Android has laid it out. It then copies the measured width and height into
 * the layout params and continues with afterFirstLayout.
 */
private static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// An earlier poll already completed the layout step, so this one stops without posting
		// itself again.
		if (afterFirstLayout)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Copies the measured size into the layout params, which pins the container at the
			// size it got on its first layout pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first instance of the process builds processBA, registers the handler methods
        // of this class by name and passes the screen density to BALayout. Later instances reuse
        // all three.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralrazo.layout", "main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
		// No activity BA is reachable through the process BA until afterFirstLayout stores this
		// instance's one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Everything that needs real view sizes waits for the poller. Until it fires, _activity
		// and activityBA stay null, and the onPause and onResume checks depend on that.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Builds the activity BA and its wrapper. It runs the one-time process globals, then the
	 * per-activity globals, then raises activity_create with the current isFirst before clearing
	 * that flag. The resume event follows only if this instance is still mostCurrent, because an
	 * onPause during the layout wait sets mostCurrent to null.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.ralrazo.layout", "main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        // Restarts the view id counter for the new view tree.
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (mostCurrent != null && mostCurrent == this) {
	        processBA.setActivityPaused(false);
	        Common.Log("** Activity (main) Resume **");
	        processBA.raiseEvent(null, "activity_resume");
		}
	}
	/**
	 * The list is created on the first call. Items are kept in the order they were added, and
	 * onCreateOptionsMenu shows them in that order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when no item was added makes Android show no options menu at all.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
              mi.setIcon(bmi.drawable);
			// The event name is lower-cased with BA.cul and the listener appends "_click". The
			// item added as "Einstell" therefore raises "einstell_click", which _einstell_click
			// handles.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	/**
	 * Raises "<eventName>_click" with the item title as sender, and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object to pass to StartActivity, the same way this file passes the
     * getObject results of the other screens.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Caches whether the handlers activity_keypress and activity_keyup exist. Null means not yet
	 * checked, so each lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. Only an explicit false from the handler
			// passes it on to Android's default handling.
			if (res == null || res)
				return true;
		}
		return super.onKeyDown(keyCode, event);	
}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as onKeyDown: only an explicit false from activity_keyup falls through to
			// the default handling.
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Replaces the stored intent, so later getIntent calls see the newest one instead of the
		// one that started the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance paused before afterFirstLayout never got its wrapper, so no pause event is
        // raised for it.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any queued ResumeMessage give up, and marks that no instance
        // of this screen is in front.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered. A finishing instance ends by
        // itself and needs no later finish call from onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
			}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the shared handle, even if it pointed to a different instance.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this; 
		Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised directly, so it runs after onResume
        	// returns. ResumeMessage checks again that this instance is still current at that
        	// moment.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity only weakly. When it runs, it raises activity_resume only if that
     * activity is still mostCurrent, so a resume queued before a pause, or before a newer instance
     * took over, is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      // Results of activities started from this screen are passed on to processBA.
	      processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event. afterFirstLayout calls this just before activity_create, so the
	 * views and arrays created in _globals exist when activity_create runs.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public Common __c = null;
/**
 * Phone helper; in this file it is used only to lock the screen orientation in _activity_create.
 */
public Phone _orie = null;
/**
 * Device layout values. Its Scale becomes _teiler, which in turn feeds _wei and _hei.
 */
public LayoutValues _layvals = null;
/**
 * Left-column labels that _loadscreen creates at indices 1 to 6 of this 8-slot array.
 */
public LabelWrapper[] _kw1 = null;
/**
 * Full day cells of the grid, at indices 1 to 42. Each cell's tag is read as that day's index into
 * _slist and _sonderl.
 */
public LabelWrapper[] _labt = null;
/**
 * Overlays on the lower half of the day cells. They show the shift code, the special-day text or
 * "Ü", followed by "*" for appointments and "!" for notes.
 */
public LabelWrapper[] _labt1 = null;
/**
 * Overtime markers on the lower half of the cells. They are hidden unless an overtime row of that
 * day has hours different from _std.
 */
public LabelWrapper[] _lbue = null;
/**
 * Transparent top layers of the day cells. Their canvas in _tm draws today's frame, and _schichten
 * reads their tag.
 */
public LabelWrapper[] _lb = null;
/**
 * A single rectangle that _tagheute reuses to frame today's cell.
 */
public CanvasWrapper.RectWrapper _rect1 = null;
/**
 * Canvases bound to the _lb views at the same indices.
 */
public CanvasWrapper[] _tm = null;
/**
 * Slots of a shift pattern that is being entered; _swechsel1_click and _activity_resume fill all
 * 140 with "*". A "*" marks an unused slot, and _saveschicht_click drops those before repeating
 * the rest over the plan.
 */
public List _mlist = null;
/**
 * Lines of the BLand.txt asset.
 */
public List _blist = null;
public List _newcal = null;
/**
 * Shift code per day. Index 0 is 1 January of _configjahr and the list holds _tageplus10+1
 * entries. It is saved as SConf.txt of the current shift folder.
 */
public List _slist = null;
/**
 * Rows of UP1.txt, which _fileload pads to four comma fields.
 */
public List _list1 = null;
/**
 * Overtime rows of ÜS.txt of the current shift, read by _schichten as "ticks;text;hours".
 */
public List _list2 = null;
/**
 * Appointment rows of Termine.txt. This file is shared by all shifts, and the first comma field of
 * each row holds ticks.
 */
public List _tlist = null;
/**
 * Note rows of the current shift's Notiz.txt, written by _notiz_click as "ticks,text".
 */
public List _notizl = null;
/**
 * Special-day entry per day, indexed like _slist. An entry is "w" for none or "code,text" with an
 * optional third flag field. It is saved as SonderL.txt.
 */
public List _sonderl = null;
public LabelWrapper _monjahrsanz = null;
/**
 * Month arrows shown only while a plan or special days are being edited. _mcminus is disabled at
 * or before _firstmon.
 */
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
/**
 * Month arrows that wrap within _jahr without changing the year.
 */
public ButtonWrapper _mminus = null;
public ButtonWrapper _jminus = null;
public ButtonWrapper _jplus = null;
public ButtonWrapper _mplus = null;
public ButtonWrapper _menu = null;
/**
 * Panel holding the shift buttons _sbnt while a pattern is entered or swapped.
 */
public PanelWrapper _panel2 = null;
public ButtonWrapper _saveschicht = null;
public ButtonWrapper _exitsave = null;
/**
 * Eight shift buttons, filled by _loadconf from config entries 1 to 8.
 */
public ButtonWrapper[] _sbnt = null;
public PanelWrapper _panel3 = null;
public LabelWrapper _label2 = null;
public ListViewWrapper _listview3 = null;
public LabelWrapper _nschich1 = null;
public LabelWrapper _loeschich1 = null;
public LabelWrapper _menschichend = null;
public LabelWrapper _label3 = null;
/**
 * Panel holding the special-day buttons _sobnt.
 */
public PanelWrapper _spanel = null;
public ButtonWrapper _sbntein = null;
public ButtonWrapper _sbntloe = null;
/**
 * While this toggle is on, long clicks on day cells write "U" special entries.
 */
public CompoundButtonWrapper.ToggleButtonWrapper _uein = null;
/**
 * While this toggle is on, _labt_longclick does nothing.
 */
public CompoundButtonWrapper.ToggleButtonWrapper _uloe = null;
public PanelWrapper _urpanel = null;
public LabelWrapper _turl = null;
public LabelWrapper _alurl = null;
public LabelWrapper _sourl = null;
public LabelWrapper _urlabbr = null;
public LabelWrapper _label5 = null;
/**
 * Six special-day buttons, filled by _loadconf from config entries 11 to 16.
 */
public ButtonWrapper[] _sobnt = null;
public LabelWrapper _termin = null;
public LabelWrapper _notiz = null;
public LabelWrapper _ueberstd = null;
public LabelWrapper _swechsel1 = null;
public LabelWrapper _sabbrech = null;
/**
 * Panel with the actions for a long-clicked day: appointment, note, overtime, shift change, swap
 * and cancel.
 */
public PanelWrapper _swahlpan = null;
public LabelWrapper _tausch1 = null;
/**
 * Other screens. _activity_resume reads their flags and results, and their getObject values are
 * passed to StartActivity.
 */
public blandwahl _blandwahl = null;
public einstellmenu _einstellmenu = null;
public sein1 _sein1 = null;
public sein2 _sein2 = null;
public termine _termine = null;
public schichtplan2 _schichtplan2 = null;
public info _info = null;
public ufcberstunden _überstunden = null;
public help _help = null;
/**
 * Date of the last long-clicked day in "dd.MM.yyyy" form, built in _labt_longclick and used by
 * _notiz_click.
 */
public static String _termindatum = "";
public static long _termdat84 = 0L;
/**
 * Day-number text of the last long-clicked cell.
 */
public static String _tag45 = "";
/**
 * Set to true only right after _activity_create writes a default configuration. Saving, exiting an
 * edit and each create reset it.
 */
public static boolean _first = false;
public static boolean _news = false;
/**
 * Lines of Config3.txt. Entry 0 is the hours value copied to _std, entries 1–8 are shift buttons,
 * entries 9–16 are special entries and entry 17 is the first plan year; "." marks an empty slot.
 */
public static List _config3 = null;
//Variablen für die Speicherverzeichnisse
public static String _spfad = "";
/**
 * True while a shift pattern is being entered. A long click then clears a pattern slot instead of
 * opening the day panel.
 */
public static boolean _newschicht = false;
/**
 * Display names of the shifts. Position n names folder Schicht<n>, and the list is saved as
 * Schichten.txt.
 */
public static List _verz = null;
/**
 * Folder of the current shift, in the form "Schicht" followed by its position in _verz.
 */
public static String _verzname = "";
/**
 * Slot of _mlist that the last long click reset to "*".
 */
public static int _idtag = 0;
/**
 * True during a shift change started from a chosen day. _saveschicht_click then writes the pattern
 * from _swechsel onward without rotating it.
 */
public static boolean _swechs = false;
//Variablen für Bundesland
public static String _blu = "";
public static double _teiler = 0;
/**
 * Divisors used by the _groesse methods; _globals derives them from the screen size and _teiler.
 */
public static double _hei = 0;
public static double _wei = 0;
public static double _datum = 0;
/**
 * Year as text, as passed to _jahrplan.
 */
public static String _jahr1 = "";
public static int _jahr = 0;
public static int _monat = 0;
/**
 * Month as text. _activity_create and _schichten pad it to two digits, while _monatswahl sets it
 * back to the unpadded number.
 */
public static String _monat1 = "";
/**
 * Index of the day cell that shows day 1 of the shown month. The month then fills cells _tag1 to
 * _tag1+_days-1.
 */
public static int _tag1 = 0;
public static String _dys = "";
/**
 * Number of days in the shown month, set by _daysofmonat.
 */
public static int _days = 0;
/**
 * Zero-based day-of-year index of the shown month's first day, minus one, as set by _monatswahl.
 * Day d of the month therefore has index _m1+d within its year.
 */
public static int _m1 = 0;
/**
 * First year covered by _slist; _loadconf takes it from config entry 17.
 */
public static int _configjahr = 0;
public static String _erst = "";
/**
 * Plan index computed by _gettagnumber.
 */
public static int _tagtag = 0;
public static double _date1 = 0;
/**
 * Codes and colours of the eight shift buttons, as parallel arrays indexed 0–7 for config entries
 * 1–8.
 */
public static String[] _kbez63 = null;
public static long[] _col63 = null;
/**
 * Codes and colours of config entries 9–16, indexed 0–7. _schichten uses _scol63[1], the colour of
 * entry 10, for overtime.
 */
public static String[] _skbez63 = null;
public static long[] _scol63 = null;
/**
 * Config entry 0. _schichten compares overtime hours with it after turning a comma into a dot.
 */
public static String _std = "";
/**
 * Number of days from 1 January of _configjahr to 31 December ten years later, with both end days
 * counted. The day lists hold one more entry than this, indices 0 to _tageplus10.
 */
public static int _tageplus10 = 0;
public static int _jahrplus10 = 0;
/**
 * While this is true, _gesamttage leaves _tageplus10 unchanged.
 */
public static boolean _anders = false;
/**
 * Code and colour of the last tapped shift or special button, split from that button's tag.
 */
public static String _st = "";
public static long _stcol = 0L;
/**
 * Plan index of the last long-clicked day, taken from its tag; a shift change starts there.
 */
public static int _swechsel = 0;
/**
 * Tag of the last tapped label among _turl, _alurl and _sourl. It becomes the middle field of "U"
 * entries.
 */
public static String _urltag = "";
/**
 * Follows the _uloe toggle.
 */
public static boolean _urloe = false;
/**
 * Follows the _uein toggle.
 */
public static boolean _urltf = false;
public static int _uanf = 0;
public static int _uend = 0;
/**
 * -2 means no start day has been fixed yet. _gettagnumber sets it once to the shown month's
 * _tagtag while _seinstell is 1, and _saveschicht_click sets it back to -2.
 */
public static int _onetag = 0;
public static int _swahl = 0;
/**
 * True while the special-day panel is open.
 */
public static boolean _sein = false;
/**
 * Month that was shown when an edit began; _mcminus stays disabled for months at or below it.
 */
public static int _firstmon = 0;
/**
 * True while swap mode is active.
 */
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
/**
 * Third field of BLU.txt; _bland1 and _land1 hold the second and first fields as numbers.
 */
public static String _bland = "";
public static int _bland1 = 0;
public static int _land1 = 0;
/**
 * Display name of the current shift, used as the activity title.
 */
public static String _schichname = "";
/**
 * Builds the screen once the activity BA exists: menu, layout, scaling and grid. It then loads or
 * creates the configuration and the shift list and shows the current month. A missing Config3.txt
 * is treated as a first start: a default configuration is written. If Schichten.txt is missing as
 * well, the user names a first shift and blandwahl is started.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 // portrait orientation
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.setTitle("SchichtplanHandy");
// Each event name gets "_click" appended in lower case, so these items reach _einstell_click,
// _uestd_click, _stage_click and help2_click.
mostCurrent._activity.AddMenuItem("Einstellungen","Einstell");
mostCurrent._activity.AddMenuItem("\u00dcberstunden","Uestd");
mostCurrent._activity.AddMenuItem("Sondertage eingeben","STage");
mostCurrent._activity.AddMenuItem("Hilfe","Help2");
// The layout must be loaded before the sizing calls below, which read the position and size of its
// views.
mostCurrent._activity.LoadLayout("Schichtplan",mostCurrent.activityBA);
mostCurrent._activity.setColor(Common.Colors.White);
// Static fields outlive activity instances, so the edit flags left by a previous instance are
// cleared here.
_first = false;
_sein = false;
_newschicht = false;
_anders = false;
_tausch22 = false;
_urloe = false;
_urltf = false;
einstellmenu._seinstell = (int) (0);
// _muster only gives _loadscreen the size and position of a grid cell, so it stays hidden.
mostCurrent._muster.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // list of federal states
mostCurrent._blist.Initialize();
// ReadList returns a new list, which replaces the one initialized on the line above.
mostCurrent._blist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BLand.txt");
// Panels, the list view and the toggles are passed to helper methods of com.selbero.layout.main,
// while the labels and buttons below are rescaled here by _groesse and _groesse1.
com.selbero.layout.main._groesse6(mostCurrent._panel3);
com.selbero.layout.main._groesse6(mostCurrent._panel1);
com.selbero.layout.main._groesse6(mostCurrent._panel2);
com.selbero.layout.main._groesse6(mostCurrent._spanel);
com.selbero.layout.main._groesse6(mostCurrent._urpanel);
com.selbero.layout.main._groesse6(mostCurrent._swahlpan);
com.selbero.layout.main._groesse7(mostCurrent._listview3);
_groesse(mostCurrent._termin);
_groesse(mostCurrent._notiz);
_groesse(mostCurrent._ueberstd);
_groesse(mostCurrent._swechsel1);
_groesse(mostCurrent._sabbrech);
_groesse(mostCurrent._monjahrsanz);
_groesse(mostCurrent._kw);
_groesse(mostCurrent._mo);
_groesse(mostCurrent._di);
_groesse(mostCurrent._mi);
_groesse(mostCurrent._do1);
_groesse(mostCurrent._fr);
_groesse(mostCurrent._sa);
_groesse(mostCurrent._so);
_groesse(mostCurrent._label1);
_groesse(mostCurrent._label3);
_groesse(mostCurrent._tausch1);
_groesse(mostCurrent._label5);
_groesse(mostCurrent._muster);
_groesse(mostCurrent._label2);
_groesse(mostCurrent._nschich1);
_groesse(mostCurrent._loeschich1);
_groesse(mostCurrent._menschichend);
_groesse(mostCurrent._alurl);
_groesse(mostCurrent._sourl);
_groesse(mostCurrent._turl);
_groesse(mostCurrent._urlabbr);
_groesse1(mostCurrent._mcminus);
_groesse1(mostCurrent._mcplus);
_groesse1(mostCurrent._mminus);
_groesse1(mostCurrent._mplus);
_groesse1(mostCurrent._jminus);
_groesse1(mostCurrent._jplus);
_groesse1(mostCurrent._menu);
_groesse1(mostCurrent._saveschicht);
_groesse1(mostCurrent._exitsave);
com.selbero.layout.main._groesse8(mostCurrent._uein);
com.selbero.layout.main._groesse8(mostCurrent._uloe);
// _loadscreen reads the rescaled header labels and _muster, so it must come after the _groesse
// calls.
_loadscreen();
// This format only holds until other date code sets "dd.MM.yyyy" before it parses.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_datum = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_jahr = anywheresoftware.b4a.keywords.Common.DateTime.GetYear((long) (_datum));
_jahr1 = BA.NumberToString(_jahr);
_monat = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth((long) (_datum));
_monat1 = BA.NumberToString(_monat);
 // first day of the current month
_dys = "01";
// Pads a one-digit month to two digits, e.g. 3 becomes "03".
if (_monat1.length()==1) { 
_monat1 = "0"+_monat1;}
else {
_monat1 = _monat1;};
// The first plan year defaults to the current year. _loadconf replaces it with config entry 17
// whenever a configuration is loaded.
_configjahr = _jahr;
_config3.Initialize();
// An existing Config3.txt means an earlier run. The shift names come from Schichten.txt, and the
// first name becomes the current shift.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt")) { 
_config3 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt");
_verz.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt")) { 
_verz = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt");
{
final double limit24 = _verz.getSize()-1;
for (int i = 0;i <= limit24;i++) {
mostCurrent._listview3.AddSingleLine(BA.ObjectToString(_verz.Get(i)));
 }
}
;
if (_verz.getSize()>0) { 
_schichname = BA.ObjectToString(_verz.Get((int) (0)));};
 }
// Runs after the shift list is read, so the title can already use _schichname.
_loadconf();
 }else {
 // first start: write a default configuration
_config3.Add((Object)(0));
// Default shift entries in the "kind;code;text;colour" form that _loadconf splits. With the "."
// slots and the year, the list ends up with exactly the 18 entries _loadconf reads.
_config3.Add((Object)("Col;w;Frei;-1"));
_config3.Add((Object)("Col;F;Fr\u00fch;-256"));
_config3.Add((Object)("Col;S;Spaet;-16711681"));
_config3.Add((Object)("Col;N;Nacht;-16777216"));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("Fab;U;Urlaub;-16711936"));
_config3.Add((Object)("Fab;\u00dc;\u00dcberstd;-29696"));
_config3.Add((Object)("Fab;K;Krank;-8388608"));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
// Entry 17 holds the first year of the plan.
_config3.Add((Object)(_configjahr));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt",_config3);
_first = anywheresoftware.b4a.keywords.Common.True;
// Default BLU line in "number,number,name" form; _saveschicht_click later writes it into the shift
// folder if that folder has no BLU.txt.
_blu = "0,0,Baden-W\u00fcrtenberg";
_loadconf();
_verz.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt")) { 
_verz = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt");
{
final double limit36 = _verz.getSize()-1;
for (int i = 0;i <= limit36;i++) {
mostCurrent._listview3.AddSingleLine(BA.ObjectToString(_verz.Get(i)));
 }
}
;
if (_verz.getSize()>0) { 
_schichname = BA.ObjectToString(_verz.Get((int) (0)));
// If a folder named after the first shift holds SConf.txt, the shift folders are still named by
// display name, and _makeaufarbeiten moves them into numbered folders.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+BA.ObjectToString(_verz.Get((int) (0)))+"/","SConf.txt")) { 
_makeaufarbeiten();
 };
 };
 }else {
 // no shift list yet: create the folder and let the user pick the federal state
_onetag = (int) (-2);
// Asks for a shift name, creates folder Schicht0 and saves Schichten.txt before blandwahl opens.
_makedir55();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(blandwahl.getObject()));
 };
 };
// Whatever path ran above, no start day is fixed and Schicht0 is opened first.
_onetag = (int) (-2);
_verzname = "Schicht0";
_fileload();
// Sets _m1, the header text, _monat1 and _days for the current month.
_monatswahl(_monat);
return "";
}

	public static String  _activity_pause(boolean _userclosed) throws Exception{
		return "";
	}
	/**
	 * Reacts to flags left by the screens opened from here, checked in this order. Each block
	 * reloads the affected data and triggers a redraw, and several blocks can run in one resume.
	 */
	public static String  _activity_resume() throws Exception{
		// blandwahl reported a choice, so the shown month is handed to _jahrplan again.
		if (mostCurrent._blandwahl._blconf==true){
			com.selbero.layout.main._jahrplan(_jahr1,_monat1);
		}
		// einstellmenu changed the settings, so the configuration is reapplied to the buttons
		// before the month is handed over again.
		if (mostCurrent._einstellmenu._sein3==1 || mostCurrent._einstellmenu._sein3==2){
			_loadconf();
			//Show aktuelle Jahr und Monat
			com.selbero.layout.main._jahrplan(_jahr1,_monat1);
		}
		// A new pattern (_seinstell 1) or a swap (_seinstell 2) was requested. _slist and _sonderl
		// are refilled with "w" and _mlist with 140 "*" slots before the edit panel opens.
		if (mostCurrent._einstellmenu._seinstell==1 || mostCurrent._einstellmenu._seinstell==2){
			// Runs before the lists are built so that _onetag is fixed for the shown month;
			// _gesamttage then sets the list length.
			_gettagnumber(); //nimmt Tageszahl
			_gesamttage();
			
			//Schichtliste erzeugen
			if(mostCurrent._slist.IsInitialized()== false)
				mostCurrent._slist.Initialize(); 
			mostCurrent._slist.Clear();
			// The loop includes its limit: with _tageplus10 at 4018, indices 0 to 4018 give 4019
			// entries, one for every plan index a day tag can hold.
			double step1 = 1;
			double limit1 = _tageplus10;
			for (int i = 0 ;(step1 > 0 && i <= limit1) || (step1 < 0 && i >= limit1) ;i += step1){
				mostCurrent._slist.Add("w");
			}
			//fülle Sondertage dazu
            if(mostCurrent._sonderl.IsInitialized()== false)
				mostCurrent._sonderl.Initialize(); 
			mostCurrent._sonderl.Clear();
			double step6 = 1;
			double limit6 = _tageplus10;
			for (int i = 0;(step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6) ;i += step6){
				mostCurrent._sonderl.Add("w");
			}
			if(mostCurrent._mlist.IsInitialized()== false)
				mostCurrent._mlist.Initialize(); 
			mostCurrent._mlist.Clear();
			double step2 = 1;
			double limit2 = 139;
			for (int i = 0 ;(step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2) ;i += step2){
				mostCurrent._mlist.Add("*");
			}
			_newschicht=true;
			_monatswahl(_monat);
			mostCurrent._panel2.setVisible(true);
			mostCurrent._mcplus.setVisible(true);
			mostCurrent._mcminus.setVisible(true);
			// Stepping back before the month where entry began is blocked from the start.
			mostCurrent._mcminus.setEnabled(false);
		}
		// The appointment screen changed Termine.txt. It is reread, and the flag is cleared so the
		// reload happens once.
		if (mostCurrent._termine._termindat==true){
			//Terminliste von SD laden
			if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")){
				mostCurrent._tlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
			}
			//Rufe aktuellen Monatsplan für Termine auf
			_monatswahl(_monat);
            com.selbero.layout.main._jahrplan(_jahr1,_monat1);
            mostCurrent._termine._termindat=false;
		}
		//Für Übernahme der Überstunden
		if(mostCurrent._überstunden._result.length()>0){
			// A non-empty result from the overtime screen means ÜS.txt changed, so the current
			// shift's file is reread before the month is handed over again.
			mostCurrent._jahr1 = BA.NumberToString(_jahr);
			anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
			mostCurrent._dys = "01";
			_monatswahl(_monat);
			if (mostCurrent._monat1.length()==1)
				mostCurrent._monat1 = "0"+_monat1;
			else mostCurrent._monat1 = mostCurrent._monat1;
			// Cleared first so a missing file leaves no rows from another shift.
			mostCurrent._list2.Clear();
			//lese ÜS Liste auf SD
			if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","ÜS.txt"))
				mostCurrent._list2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","ÜS.txt");
			
			com.selbero.layout.main._jahrplan(_jahr1,_monat1);
		}
		//Für Notizen
		if (mostCurrent._info._loen==true) {
			// The notes of the current shift and the shared appointments are reread, then the
			// month is shown again.
			mostCurrent._notizl.Initialize();
			if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Notiz.txt")){
				mostCurrent._notizl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Notiz.txt");
			}
			if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")){
				mostCurrent._tlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
			}
			_monatswahl(_monat);
		}
		return "";
	}
	/**
	 * The tag of this label becomes the text of later "U" entries, and the choice panel closes.
	 * _turl_click and _sourl_click do the same with their labels.
	 */
	public static String  _alurl_click() throws Exception{
		mostCurrent._urpanel.setVisible(false);
		_urltag = BA.ObjectToString(mostCurrent._alurl.getTag());
		return "";
	}
	/**
	 * Sets a readable text colour for a button and appends it to the tag as a third comma field. A
	 * tag "F,-256" set by _loadconf is not one of the listed values, so it gets Colors.Black
	 * appended. _sbnt_click and _sobnt_click read only the first two fields.
	 */
	public static String  _btntcol(anywheresoftware.b4a.objects.ButtonWrapper _btn,long _buttoncolor) throws Exception{
		//test ob Buttoncolor dunkel ist
		if (_buttoncolor==(-8388608L) ||_buttoncolor==(-16744448L) ||_buttoncolor==(-16777088L) ||_buttoncolor==anywheresoftware.b4a.keywords.Common.Colors.Black){
			_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			_btn.setTag(_btn.getTag()+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White));
		}
		else {
			_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
			_btn.setTag(_btn.getTag()+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black));
		}
		return "";
	}
	public static String  _daysofmonat(int _mo) throws Exception{
		// BA.switchObjectToInt returns the position of _mo in the value list. Positions 0–6 are
		// the 31-day months, 7 is February and 8–11 are the 30-day months. A month outside 1–12
		// matches no case and leaves _days unchanged.
		switch (BA.switchObjectToInt(_mo,1,3,5,7,8,10,12,2,4,6,9,11)) {
			case 0: 
			case 1: 
			case 2: 
			case 3: 
			case 4: 
			case 5: 
			case 6:
				_days = 31;
				break;
			case 7:
				// February gets 29 days in every year divisible by 4, the same test _monatswahl
				// and _gettagnumber use, which keeps day counts and plan indices in step.
				if (_jahr % 4 == 0){
					_days = 29;
				}
				else{
					_days = 28;
				}
				
				break;
			case 8: 
			case 9: 
			case 10: 
			case 11:
				_days = 30;
				break;
		}
		return "";
	}
	public static String  _einstell_click() throws Exception{
		anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(einstellmenu.getObject()));
		return "";
	}
	/**
	 * Leaves editing without writing the plan. If the current shift folder is still empty, that
	 * folder is deleted and its name removed from _verz and _listview3; after that Schicht0 is
	 * reopened.
	 */
	public static String  _exitsave_click() throws Exception{
		anywheresoftware.b4a.objects.collections.List _l1 = null;
		_l1 = new anywheresoftware.b4a.objects.collections.List();
		int ii=0;
		
		if(_l1.IsInitialized()== false)
		_l1.Initialize();
		//lösche verzeichnis und lösche aus Auswahl
		//test anzahl dateien
		if(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/").getSize()<1){
			// An empty folder means nothing was saved for this shift, so the folder is removed
			// together with its list entry.
			anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,_verzname);
			double step8 = 1;
			double limit8 = _verz.getSize()-1;
			// Only the first name equal to _schichname is removed; the loop stops there.
			for (ii = 0;(step8 > 0 && ii <= limit8) || (step8 < 0 && ii >= limit8) ;ii += step8){
				if(_schichname.equals(BA.ObjectToString(_verz.Get(ii)))){
					_verz.RemoveAt(ii);
					mostCurrent._listview3.RemoveAt(ii);
					break;
				}
			}
		}
		mostCurrent._panel2.setVisible(false);
		mostCurrent._mcplus.setVisible(false);
		mostCurrent._mcminus.setVisible(false);
		_newschicht = false;
		_first = false;
		mostCurrent._einstellmenu._seinstell =0;
		// Falls back to the first shift; Get(0) needs _verz to hold at least one name.
		_schichname = BA.ObjectToString(_verz.Get((int) (0)));
		_verzname = "Schicht0";
		_fileload();
		//Show aktuellen Monat und Jahr
		com.selbero.layout.main._jahrplan(_jahr1,_monat1);
		return "";
	}
	/**
	 * Reloads every list of the shift in _verzname from its folder, plus the shared Termine.txt.
	 * Each list is cleared first, so a missing file leaves its list empty; SonderL.txt is the
	 * exception and falls back to _tageplus10+1 "w" entries. BLU.txt, when present, also sets
	 * _blu, _bland, _land1 and _bland1.
	 */
	public static String  _fileload() throws Exception{
		String[] _a1 = null;
		String[] _kalw = null;
		long _bd = 0L;
		boolean _chg1 = false;
		int i1=0;
	
		_a1 = new String[(int) (0)];
		java.util.Arrays.fill(_a1,"");
		_kalw = new String[(int) (0)];
		java.util.Arrays.fill(_kalw,"");
		// List 1 aus UP1.txt laden, fehlende Felder ergänzen
		if(mostCurrent._list1.IsInitialized()== false)
			mostCurrent._list1.Initialize();
		mostCurrent._list1.Clear();
		// ReadList returns a new list, replacing the one just cleared.
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt")){
			mostCurrent._list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt");
			double step5 = 1;
			double limit5 = mostCurrent._list1.getSize()-1;
			_chg1 = false;
			for (i1 = 0;(step5 > 0 && i1 <= limit5) || (step5 < 0 && i1 >= limit5) ;i1 += step5){
				_a1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._list1.Get(i1)));
				// Rows with two or three fields are padded to four, e.g. "a,b" becomes "a,b,,U"
				// and "a,b,c" becomes "a,b,c,U". Rows with four or more fields stay as they are.
				if (_a1.length==2){
					mostCurrent._list1.Set(i1,_a1[(int) (0)]+","+_a1[(int) (1)]+","+""+",U");
					_chg1 = true;
				}
				if (_a1.length==3){
					mostCurrent._list1.Set(i1,_a1[(int) (0)]+","+_a1[(int) (1)]+","+_a1[(int) (2)]+","+"U");
					_chg1 = true;
				}
			}
			// The file is written back only if at least one row was padded.
			if (_chg1==true)
				anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt",mostCurrent._list1);
		}
		//List 2 für Überstunden
		if(mostCurrent._list2.IsInitialized()==false)
			mostCurrent._list2.Initialize(); 
		mostCurrent._list2.Clear();
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","ÜS.txt")){
			mostCurrent._list2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","ÜS.txt");
			// A file with fewer than two rows has its first row checked. If that row is missing or
			// its first ";" field is not a number, the list is replaced in memory by one row
			// "now;Ersteintrag;0.00".
			if (mostCurrent._list2.getSize()<2){
				//ungültiger erster Eintrag wird durch Ersteintrag ersetzt
				try {
					_kalw = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._list2.Get((int) (0))));
					// Only a parse failure matters here, because it jumps to the catch block.
					_bd = (long)(Double.parseDouble(_kalw[(int) (0)]));
				} catch (Exception e3) {
				processBA.setLastException(e3); mostCurrent._list2.Clear();
					mostCurrent._list2.Add(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+";"+"Ersteintrag"+";"+"0.00");
					}
			}
		}
		//Terminliste
		if(mostCurrent._tlist.IsInitialized()== false)
			mostCurrent._tlist.Initialize(); 
		mostCurrent._tlist.Clear();
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")){
			mostCurrent._tlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
		}
		//Notizliste
		if(mostCurrent._notizl.IsInitialized()== false)
			mostCurrent._notizl.Initialize(); 
		mostCurrent._notizl.Clear();
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Notiz.txt")){
			mostCurrent._notizl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Notiz.txt");
		}
		//lade Schichtliste
		if(mostCurrent._slist.IsInitialized()==false)
			mostCurrent._slist.Initialize();
		mostCurrent._slist.Clear();
		// A loaded list replaces the cleared one, so a shift without its plan file shows an empty
		// plan.
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Sconf.txt")){
			mostCurrent._slist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SConf.txt");
			//enthält der erste Eintrag "20", wird die Liste umgeschrieben
			if(BA.ObjectToString(mostCurrent._slist.Get((int) (0))).indexOf("20")>-1){
				// A first row containing "20" is passed to _umschreiben of
				// com.selbero.layout.main.
				com.selbero.layout.main._umschreiben();
			}
		}
		//lade Sonderliste
		if(mostCurrent._sonderl.IsInitialized()==false)
			mostCurrent._sonderl.Initialize();
		// SonderL.txt is not cleared before the check, because its fallback below clears and
		// refills the list.
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt")){
			mostCurrent._sonderl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt");
		}else{
			// without SonderL.txt the list starts anew, so no other shift's special days stay in it
			mostCurrent._sonderl.Clear();
			for (int i = 0; i <= _tageplus10; i++) mostCurrent._sonderl.Add("w");
		}
		//Bundesland und Landescode aus BLU.txt lesen
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt")){ 
			// BLU.txt holds "number,number,name" and needs at least three fields.
			// "0,0,Baden-Würtenberg" gives _land1 0, _bland1 0 and that name as _bland.
			_blu = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt");
			_kalw = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_blu);
			_bland = _kalw[(int) (2)];
			_land1 = (int)(Double.parseDouble(_kalw[(int) (0)]));
			_bland1 = (int)(Double.parseDouble(_kalw[(int) (1)]));
		}
		return "";
	}
	/**
	 * Sets _tageplus10 to the number of plan days from _configjahr to ten years later. When
	 * _anders is true the value is left as it was.
	 */
	public static String  _gesamttage() throws Exception{
		// The DateParse calls below need this format to match "01.01.<year>".
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
		if (_anders==false){
			//soll immer 10 Jahre ab Konfig.Jahr angezeigt werden
			_jahrplus10 = _configjahr+10;
			String _ds1 = "01.01."+BA.NumberToString(_configjahr);
			String _sd2 = "";
			_sd2 = "31.12."+BA.NumberToString(_jahrplus10);
			long _dtd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_ds1);
			long _dtf = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_sd2);
			// One day is added to the tick difference so both end days count. Eleven years with
			// three leap years give 4015+3 = 4018.
			_tageplus10 = (int) ((anywheresoftware.b4a.keywords.Common.DateTime.getTicksPerDay()+(double)(_dtf-_dtd))/(double)anywheresoftware.b4a.keywords.Common.DateTime.getTicksPerDay());
		}
		else {
			int _t = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_monat);
		}
		return "";
	}

/**
 * Turns the shown month into a plan index: the days of every year from _configjahr up to _jahr-1,
 * plus _m1. If _configjahr is divisible by 4 and _jahr is two years later, March gives 366+365+58
 * = 789, so day d of that March sits at index 789+d. If _jahr equals _configjahr the index is just
 * _m1.
 */
public static String _gettagnumber() throws Exception{
_tagtag = (int) (0);
if (_jahr!=_configjahr) { 
// adds up the days of every year from configjahr up to the year before jahr
{
final int step = 1;
final int limit = (int) (_jahr-1);
for (int _i = _configjahr ;_i <= limit ;_i = _i + step ) {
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
// _onetag is set only while a new pattern is being entered and no start day has been fixed (-2);
// later calls keep the first value.
if (mostCurrent._einstellmenu._seinstell==1 && _onetag==-2) { 
_onetag = _tagtag;
if (true) return "";
 }else {
_onetag = _onetag;
if (true) return "";
 };
return "";
}
/**
 * Runs _process_globals of this screen and the other screens once per process. A checked exception
 * is rethrown unchecked so it reaches afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    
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
			throw new RuntimeException(e);
		}
    }
}
/**
 * True when any of the listed screens has a current instance; each mostCurrent is null from
 * onPause until the next onResume.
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
 * Resets the per-activity fields and creates the wrapper objects and arrays the other methods
 * fill, and computes the scale divisors. It runs through the globals event before activity_create,
 * so the views exist before LoadLayout and _loadscreen use them.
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
_hei = 480/(double)anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
// Each array is sized one above the highest index its loops use: 8 slots for the six left labels
// at 1–6, and 43 for the grid cells 1–42.
mostCurrent._kw1 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int count = mostCurrent._kw1.length;
for (int i = 0;i < count;i++) {
mostCurrent._kw1[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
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
// A single rectangle shared by every frame drawing in _tagheute.
mostCurrent._rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._tm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper[(int) (43)];
{
int count = mostCurrent._tm.length;
for (int i = 0;i < count;i++) {
mostCurrent._tm[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
}
}
;
// Eight slots per array, one for each config entry of a block of eight.
_kbez63 = new String[(int) (8)];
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
 * Rescales a label laid out for the reference size: left and width are divided by _wei, top,
 * height and text size by _hei. A label that is not initialized yet is first initialized with no
 * event name.
 */
public static String _groesse(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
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
 * Same rescaling as _groesse, but the text size is set to 20 divided by _hei and the text is
 * centred, whatever the layout had set.
 */
public static String _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _l) throws Exception{
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l.Initialize(mostCurrent.activityBA,"");};
_l.setHeight((int) (_l.getHeight()/(double)_hei));
_l.setWidth((int) (_l.getWidth()/(double)_wei));
_l.setLeft((int) (_l.getLeft()/(double)_wei));
_l.setTop((int) (_l.getTop()/(double)_hei));
_l.setTextSize((float) (20/(double)_hei));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Same rescaling as _groesse for a check box.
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
 * Same rescaling as _groesse for a radio button.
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
 * Same rescaling as _groesse for a text field.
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
 * Same position and size rescaling for an image view, which has no text size to scale.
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
// Deletes every file in the folder _path but keeps the folder, so that _umbenennen can copy the
// next shift into it.
public static String  _killdateiall(String _path) throws Exception{
anywheresoftware.b4a.objects.collections.List _f = null;
double _l = 0;
// Takes the file names from ListFiles and deletes each one by name, which leaves the folder itself
// in place.
_f = anywheresoftware.b4a.keywords.Common.File.ListFiles(_path);
{
final double stepL = 1;
final double limitL = (int) (_f.getSize()-1);
for (_l = 0; (stepL > 0 && _l <= limitL) || (stepL < 0 && _l >= limitL); _l = ((double)(0 + _l) + stepL)) {
anywheresoftware.b4a.keywords.Common.File.Delete(_path,BA.ObjectToString(_f.Get((int)(_l))));
 }
};
return "";
}
		/**
		 * Handles a long click on a day cell (event prefix "LabT"), unless _uloe is checked. While
		 * a pattern is entered it resets that day's slot. While _uein is on it writes a "U"
		 * special entry. Otherwise it records the day and opens the day panel.
		 */
		public static String _labt_longclick()throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper lb ;
        int lab,idtag2 ;
        lb = new anywheresoftware.b4a.objects.LabelWrapper();
        if (mostCurrent._uloe.getChecked() == false) {
            if (lb.IsInitialized()== false) lb.Initialize(mostCurrent.activityBA,"");
            // The sender is the long-clicked day cell, wrapped so its text and tag can be read.
            lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
            if (_newschicht && mostCurrent._einstellmenu._seinstell==1)
         {
                // clear the entry of the tapped day in the shift plan
                lab = (int)Double.parseDouble(lb.getText())+_tag1-1;
                // Slot of the pattern relative to the first day of the month where entry began.
                // With _onetag 58, a cell tagged 62 maps to slot 3.
                _idtag = (int)BA.ObjectToNumber(lb.getTag())-_onetag-1;
                mostCurrent._mlist.Set(_idtag,(Object)("*"));
                mostCurrent._labt[lab].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
                mostCurrent._labt[lab].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
                mostCurrent._labt1[lab].setText("");
                return "";
            };
            if (_urltf) {
                if (_urloe==anywheresoftware.b4a.keywords.Common.False) {
                    idtag2 = (int)(BA.ObjectToNumber(lb.getTag()));
                    // Writes "U,<_urltag>,1" at the day's plan index and saves SonderL.txt at
                    // once. The trailing 1 makes _schichten colour only the lower half of the
                    // cell.
                    mostCurrent._sonderl.Set(idtag2,(Object)("U,"+_urltag+","+BA.NumberToString(1)));
                    anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt",mostCurrent._sonderl);
                    com.selbero.layout.main._jahrplan(_jahr1,_monat1);
                };
            }
            else {
                // The zero-padded day and month give _termindatum in "dd.MM.yyyy" form, e.g. day
                // "7" in month "3" becomes "07.03." followed by _jahr1.
                _tag45 = lb.getText();
                String _sda = lb.getText();
                if (_sda.length()==1) {
                    _sda = "0"+_sda;
                }
                // The day's plan index becomes the start point for a shift change begun from the
                // day panel.
                _swechsel = (int)(BA.ObjectToNumber(lb.getTag()));
                if (mostCurrent._monat1.length()==1) {
                    _monat1 = "0"+mostCurrent._monat1;
                }
                _termindatum = _sda+"."+mostCurrent._monat1+"."+mostCurrent._jahr1;
                mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.True);
            };
        };
        return "";}
/**
 * Gives a label white text on the listed dark colours and black text otherwise, the same list
 * _btntcol uses. Red text then overrides either choice when _i1 is a multiple of 7, the cells that
 * _loadscreen places under _so.
 */
public static String  _labtcol(anywheresoftware.b4a.objects.LabelWrapper _lab,long _co,int _i1) throws Exception{
int _i_ = 0;
        // dark background colours get white text
        if (_co==anywheresoftware.b4a.keywords.Common.Colors.Black || _co==-8388608L || _co==-16744448L || _co==-16777088L) { 
            _lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
        }
        else {
            _lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
        };
        _i_ = 0;
        // For cell indices 1–42, the multiples of 7 are cells 7, 14, …, 42.
        _i_ = (int)(_i1%7);
        // every seventh cell is a Sunday
        if (_i_==0) { 
            _lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
        };
        return "";
    }
/**
 * Position n opens folder Schicht<n>. This relies on _verz, Schichten.txt and the list view
 * sharing one order.
 */
public static String  _listview3_itemclick(int _position,Object _value) throws Exception{
        mostCurrent._schichname = String.valueOf(_value);
        _verzname = "Schicht"+BA.NumberToString(_position);
        mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
        mostCurrent._activity.setTitle(mostCurrent._schichname);
        _fileload();
        com.selbero.layout.main._jahrplan(_jahr1,_monat1);
        return "";
    }
/**
 * Applies the Config3.txt lines to the buttons and the code and colour arrays, then reads the
 * first plan year. Entries 0 to 17 must exist, because Get(17) throws on a shorter list. A slot
 * holding "." leaves its button and array entries untouched.
 */
public static String  _loadconf() throws Exception{
        String[] _k2 = null;
        int _i ;
_k2 = new String[(int) (0)];
java.util.Arrays.fill(_k2,"");
// Entry 0 becomes _std, the hours value that _schichten compares overtime with.
mostCurrent._std = String.valueOf(_config3.Get((int) (0)));
if (mostCurrent._schichname.length()>0) { 
mostCurrent._activity.setTitle(mostCurrent._schichname);};
// entries 1-8 configure the shift buttons: ";"-separated, [1] code, [2] text, [3] colour
{
final int step5 = 1;
final int limit5 = (int) (8);
for (_i = (int) (1); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
if ((_config3.Get(_i)).equals((Object)("."))==false) { 
// "Col;F;Früh;-256" gives code "F", button text "Früh", colour -256 and the tag "F,-256", to which
// _btntcol then adds the text colour.
_k2 = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(_config3.Get(_i)));
mostCurrent._sbnt[(int) (_i-1)].setColor((int)(Double.parseDouble(_k2[(int) (3)])));
mostCurrent._sbnt[(int) (_i-1)].setTag((Object)(_k2[(int) (1)]+","+_k2[(int) (3)]));
_btntcol(mostCurrent._sbnt[(int) (_i-1)],(long) (Double.parseDouble(_k2[(int) (3)])));
mostCurrent._sbnt[(int) (_i-1)].setText(_k2[(int) (2)]);
mostCurrent._sbnt[(int) (_i-1)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sbnt[(int) (_i-1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
_kbez63[(int) (_i-1)] = _k2[(int) (1)];
_col63[(int) (_i-1)] = (long) (Double.parseDouble(_k2[(int) (3)]));
 }else {
 };
 }
};
// entries 9-16 are the special entries; from entry 11 on they also get a button
{
final int step27 = 1;
final int limit27 = (int) (16);
for (_i = (int) (9); (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
if ((_config3.Get(_i)).equals((Object)("."))==false) { 
_k2 = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(_config3.Get(_i)));
_skbez63[(int) (_i-9)] = _k2[(int) (1)];
_scol63[(int) (_i-9)] = (long) (Double.parseDouble(_k2[(int) (3)]));
// Entries 9 and 10 fill only _skbez63 and _scol63. Entries 11 to 16 also drive the six special
// buttons, at _sobnt index i-11.
if (_i>10) { 
mostCurrent._sobnt[(int) (_i-11)].setColor((int)(Double.parseDouble(_k2[(int) (3)])));
mostCurrent._sobnt[(int) (_i-11)].setTag((Object)(_k2[(int) (1)]+","+_k2[(int) (3)]));
_btntcol(mostCurrent._sobnt[(int) (_i-11)],(long) (Double.parseDouble(_k2[(int) (3)])));
mostCurrent._sobnt[(int) (_i-11)].setText(_k2[(int) (2)]);
mostCurrent._sobnt[(int) (_i-11)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sobnt[(int) (_i-11)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
 };
 }
};
// Entry 17 replaces the current year that _activity_create had put into _configjahr.
_configjahr = (int) (BA.ObjectToNumber(_config3.Get((int) (17))));
return "";
}
/**
 * Builds the day grid and the button panels from positions of the already rescaled layout views.
 * Six left labels start at _label1's position, 42 cells sit under the headers _mo to _so, and
 * eight shift buttons and six special buttons sit on their panels. All buttons start hidden until
 * _loadconf enables those that have a config entry.
 */
public static String  _loadscreen() throws Exception{
        int _wid1 ;
        int _hei1 ;
        int _left1 ;
        int _top1 ;
        int _sh ;
        int _i ;
        int _i1 ;
        int _i3 ;
        int _locx ;
        int _left ;
        int _top ;
        int _swt ;
        int _sht ;
_wid1 = 0;
_hei1 = 0;
_left1 = 0;
_top1 = 0;
_i = 0;
_sh = 0;
_i1 = 0;
_i3 = 0;
_locx = 0;
_left = 0;
_top = 0;
_swt = 0;
_sht = 0;
_wid1 = mostCurrent._label1.getWidth();
_hei1 = mostCurrent._label1.getHeight();
_left1 = mostCurrent._label1.getLeft();
_top1 = mostCurrent._label1.getTop();
// Rows are spaced one pixel more than the label height. The grey panel background set in
// _schichten shows through these gaps.
_sh = (int) (mostCurrent._label1.getHeight()+1);
// six labels stacked in a column on the left
{
final int step12 = 1;
final int limit12 = (int) (6);
for (_i = (int) (1); (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
mostCurrent._kw1[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._kw1[_i].getObject()),_left1,_top1,_wid1,_hei1);
mostCurrent._kw1[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (250),(int) (205)));
mostCurrent._kw1[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._kw1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_top1 = (int) (_top1+_sh);
 }
};
_wid1 = mostCurrent._muster.getWidth();
_hei1 = mostCurrent._muster.getHeight();
_left1 = mostCurrent._muster.getLeft();
_top1 = mostCurrent._muster.getTop();
_locx = mostCurrent._di.getLeft()-mostCurrent._mo.getLeft();
_sh = (int) (mostCurrent._muster.getHeight()+1);
mostCurrent._mplus.SendToBack();
mostCurrent._mminus.SendToBack();
mostCurrent._panel1.SendToBack();
// 6 weeks x 7 days; each cell takes the position of its weekday header
{
final int step41 = 1;
final int limit41 = (int) (42);
for (_i = (int) (1); (step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41); _i = ((int)(0 + _i + step41)) ) {
switch (_i) {
// Cells 1, 8, …, 36 start a new row under _mo with _muster's width. From row 2 on, the row top
// moves down by _sh.
case 1: case 8: case 15: case 22: case 29: case 36: {
_left1 = mostCurrent._mo.getLeft();
_wid1 = mostCurrent._muster.getWidth();
_hei1 = mostCurrent._muster.getHeight();
if (_i>1) { 
_top1 = (int) (_top1+_sh);};
break; }
case 2: case 9: case 16: case 23: case 30: case 37: {
_left1 = mostCurrent._di.getLeft();
_wid1 = mostCurrent._di.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
case 3: case 10: case 17: case 24: case 31: case 38: {
_left1 = mostCurrent._mi.getLeft();
_wid1 = mostCurrent._mi.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
case 4: case 11: case 18: case 25: case 32: case 39: {
_left1 = mostCurrent._do1.getLeft();
_wid1 = mostCurrent._do1.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
case 5: case 12: case 19: case 26: case 33: case 40: {
_left1 = mostCurrent._fr.getLeft();
_wid1 = mostCurrent._fr.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
case 6: case 13: case 20: case 27: case 34: case 41: {
_left1 = mostCurrent._sa.getLeft();
_wid1 = mostCurrent._sa.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
case 7: case 14: case 21: case 28: case 35: case 42: {
_left1 = mostCurrent._so.getLeft();
_wid1 = mostCurrent._so.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
}
;
// Each cell stacks four views: _labt over the whole cell with the long-click event "LabT", _labt1
// and _lbue on its lower half, and _lb over the whole cell on top. _lb stays hidden until
// _tagheute draws on it.
mostCurrent._lb[_i].Initialize(mostCurrent.activityBA,"LB");
mostCurrent._lbue[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lbue[_i].BringToFront();
mostCurrent._labt1[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._labt[_i].Initialize(mostCurrent.activityBA,"LabT");
mostCurrent._labt[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._labt[_i].getObject()),_left1,_top1,_wid1,_hei1);
// The lower half starts at the cell top plus half its height and has half its height. A cell at
// top 100 with height 40 gives an overlay at top 120 with height 20.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._labt1[_i].getObject()),mostCurrent._labt[_i].getLeft(),(int) (mostCurrent._labt[_i].getTop()+mostCurrent._labt[_i].getHeight()/(double)2),mostCurrent._labt[_i].getWidth(),(int) (mostCurrent._labt[_i].getHeight()/(double)2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._lbue[_i].getObject()),mostCurrent._labt[_i].getLeft(),(int) (mostCurrent._labt[_i].getTop()+mostCurrent._labt[_i].getHeight()/(double)2),mostCurrent._labt[_i].getWidth(),(int) (mostCurrent._labt[_i].getHeight()/(double)2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._lb[_i].getObject()),_left1,_top1,_wid1,_hei1);
mostCurrent._labt[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbue[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labt1[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labt1[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._labt1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labt1[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._labt1[_i].setTextSize(mostCurrent._mo.getTextSize());
mostCurrent._labt1[_i].BringToFront();
// The day number gets text size 16 divided by _hei.
mostCurrent._labt[_i].setTextSize((float) (16/(double)_hei));
mostCurrent._lb[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Cells 7, 14, …, 42 sit under _so and get red text in both the cell and its overlay.
_i3 = 0;
_i3 = (int) (_i%7);
if (_i3==0) { 
mostCurrent._labt[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._labt1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
mostCurrent._lb[_i].BringToFront();
// The canvas draws on _lb, so a frame painted there shows above the cell and its overlays.
mostCurrent._tm[_i].Initialize((android.view.View)(mostCurrent._lb[_i].getObject()));
mostCurrent._tm[_i].DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 }
};
// shift buttons: two rows of four
{
final int step162 = 1;
final int limit162 = (int) (7);
for (_i1 = (int) (0); (step162 > 0 && _i1 <= limit162) || (step162 < 0 && _i1 >= limit162); _i1 = ((int)(0 + _i1 + step162)) ) {
if (mostCurrent._sbnt[_i1].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sbnt[_i1].Initialize(mostCurrent.activityBA,"SBnt");};
// Positions are given in dip in 50-dip steps, in two rows 60 dip apart, and are then divided by
// _wei and _hei like the layout views. Button 6 lands at 100 dip left and 60 dip down before
// scaling.
_swt = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))/(double)_wei);
_sht = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))/(double)_hei);
switch (_i1) {
case 0: {
_left = (int) (0);
_top = (int) (0);
 break; }
case 1: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_top = (int) (0);
 break; }
case 2: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_top = (int) (0);
 break; }
case 3: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
_top = (int) (0);
 break; }
case 4: {
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
_left = (int) (0);
 break; }
case 5: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 6: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 7: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
}
;
_left = (int) (_left/(double)_wei);
_top = (int) (_top/(double)_hei);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sbnt[_i1].getObject()),_left,_top,_swt,_sht);
// Hidden and disabled here; _loadconf shows and enables each button whose config slot is not ".".
mostCurrent._sbnt[_i1].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sbnt[_i1].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// special buttons: two rows of three
{
final int step197 = 1;
final int limit197 = (int) (5);
for (_i1 = (int) (0); (step197 > 0 && _i1 <= limit197) || (step197 < 0 && _i1 >= limit197); _i1 = ((int)(0 + _i1 + step197)) ) {
if (mostCurrent._sobnt[_i1].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sobnt[_i1].Initialize(mostCurrent.activityBA,"SoBnt");};
// Special buttons are 70 dip wide, three per row, with the same 60-dip row step and the same
// scaling.
_swt = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))/(double)_wei);
_sht = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))/(double)_hei);
switch (_i1) {
case 0: {
_left = (int) (0);
_top = (int) (0);
 break; }
case 1: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
_top = (int) (0);
 break; }
case 2: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_top = (int) (0);
 break; }
case 3: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 4: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 5: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
}
;
_left = (int) (_left/(double)_wei);
_top = (int) (_top/(double)_hei);
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._sobnt[_i1].getObject()),_left,_top,_swt,_sht);
mostCurrent._sobnt[_i1].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sobnt[_i1].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
/**
 * Deletes the current shift after confirmation and closes the gap in the numbering. The files of
 * every higher folder move down one number, the last folder is removed, and _verz, the list view
 * and Schichten.txt drop the name. Schicht0 is then reopened.
 */
public static String  _loeschich1_click() throws Exception{
        anywheresoftware.b4a.objects.collections.List _verz1 = null;
        int _j ;
        int _nr ;
        double _i ;
        int _j2 ;
        String _verzname1 = "";
_verz1 = new anywheresoftware.b4a.objects.collections.List();
// Schicht0 cannot be deleted, since every fallback in this file reopens it.
if ((_verzname).equals("Schicht0")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Die 1.Schicht geht leider nicht zu l\u00f6schen nur zu \u00e4ndern","L\u00f6schfehler",mostCurrent.activityBA);
 }else {
// Msgbox2 returns DialogResponse.POSITIVE only for "Ja"; any other answer leaves everything
// unchanged.
_j = anywheresoftware.b4a.keywords.Common.Msgbox2("Wollen Sie die komplette Schicht "+_schichname+" wirklich l\u00f6schen ?","L\u00f6schabfrage","Ja","","Nein",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_j==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The folder number is everything after "Schicht".
_nr = (int) (Double.parseDouble(_verzname.substring((int) (7))));
if (_verz1.IsInitialized()==false) { 
_verz1.Initialize();};
_verzname = "Schicht"+BA.NumberToString(_nr);
// Empties Schicht<nr> before the higher folders are copied into their lower neighbours.
_killdateiall(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/");
// size-2 is the highest number that receives files. With four shifts and nr 1, Schicht2 moves into
// Schicht1 and Schicht3 into Schicht2. When the last shift is the one deleted, the loop does not
// run.
_i = _verz.getSize()-2;
_verzname1 = "";
// move every following shift folder down by one number
for (_j2 = _nr; _j2 <= _i; _j2 = (int) (_j2+1.0)) {
// Each step moves the files of Schicht<j2+1> into Schicht<j2>.
_verzname = "Schicht"+BA.NumberToString(_j2);
_verzname1 = "Schicht"+BA.NumberToString(_j2+1);
_umbenennen(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname1+"/",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/",_verzname1);
 }
// Removes the last folder, which is empty after the moves.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,_verzname1);
// Dropping position nr keeps _verz and the list view aligned with the renumbered folders, and the
// new order is saved.
_verz.RemoveAt(_nr);
mostCurrent._listview3.RemoveAt(_nr);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt",_verz);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_verzname = "Schicht0";
mostCurrent._schichname = String.valueOf(_verz.Get((int) (0)));
mostCurrent._activity.setTitle(mostCurrent._schichname);
_fileload();
com.selbero.layout.main._jahrplan(_jahr1,_monat1);
return "";
 };
 };
return "";
}
	// Moves the files of every named shift folder into a numbered folder "Schicht<n>"
	// and deletes the old named folder.
	public static String  _makeaufarbeiten() throws Exception{
		List _v = null;
		String _statt10 = "";
		String _stattname = "";
		int _i = 0;
		int _f = 0;
		_v = new List();
		if (_v.IsInitialized() == false)
			_v.Initialize();
		;
		_statt10 = "Schicht";
		_i = 0;
		{
			final int step5 = 1;
			final int limit6 = (int) (_verz.getSize()-1);
			_i = 0;
			for (_i = 0; step5 > 0 && _i <= limit6 || step5 < 0 && _i >= limit6 ; _i = ((int)(0 + _i + step5)) ) {
				_stattname = _statt10+BA.NumberToString(_i);
				// _schichname is overwritten for every entry, so when the loop ends it holds the
				// last name of _verz.
				_schichname = String.valueOf(_verz.Get((int) (_i)));
				File.MakeDir(File.getDirRootExternal()+_spfad,_stattname);
				_v = File.ListFiles(File.getDirRootExternal()+_spfad+_schichname+"/");
				{
					final int step18 = 1;
					final int limit19 = (int) (_v.getSize()-1);
					_f = 0;
					for (_f = 0; step18 > 0 && _f <= limit19 || step18 < 0 && _f >= limit19 ; _f = ((int)(0 + _f + step18)) ) {
						// Each file is copied into Schicht<i> under the same name, then deleted
						// from the named folder.
						File.Copy(File.getDirRootExternal()+_spfad+_schichname+"/",String.valueOf(_v.Get((int) (_f))),File.getDirRootExternal()+_spfad+_stattname+"/",String.valueOf(_v.Get((int) (_f))));
						File.Delete(File.getDirRootExternal()+_spfad+_schichname+"/",String.valueOf(_v.Get((int) (_f))));
					}
				};
				// The named folder is removed once its files have moved.
				File.Delete(File.getDirRootExternal()+_spfad,String.valueOf(_verz.Get((int) (_i))));
			}
		};
		return "";
	}
	/**
	 * Asks for a shift name. On OK it creates folder Schicht<n>, where n is the current size of
	 * _verz, so the new folder number equals the new name's position. It then rebuilds the list
	 * view and saves Schichten.txt. On Cancel nothing changes.
	 */
	public static String  _makedir55() throws Exception{
		String _i = "";
		int _j = 0;
		String _stinput2 = "";
		InputDialog _ip = null;
		_i = "";
		_j = 0;
		_ip = new InputDialog();
		_ip.setInputType(_ip.INPUT_TYPE_TEXT);
		if (_verz.IsInitialized() == false)
			_verz.Initialize();
		;
		// The size is read before the name is added, so it equals the index the new name will get.
		_j = _verz.getSize();
		_ip.setInput("");
		_ip.setHint("Geben Sie einen Schichtnamen ein !");
		_ip.setHintColor(Colors.ARGB(196,255,140,0));
		if ((_ip.Show("Neuer Schichtname zum Beispiel: (Meine Schicht) oder (Max Beispiel)","Schichtname","OK","","Abbrechen",main.mostCurrent.activityBA,(Bitmap)(Common.Null)) == DialogResponse.POSITIVE)) {
			_i = "Schicht"+BA.NumberToString(_j);
			_stinput2 = _ip.getInput();
			File.MakeDir(File.getDirRootExternal(),_spfad+_i);
			_schichname = _stinput2;
			_verzname = _i;
			_verz.Add((Object)(_schichname));
			// The list view is rebuilt from _verz, so it shows the same order.
			main.mostCurrent._listview3.Clear();
			{
				final int step12 = 1;
				final int limit13 = (int) (_verz.getSize()-1);
				_j = 0;
				for (_j = 0; step12 > 0 && _j <= limit13 || step12 < 0 && _j >= limit13 ; _j = ((int)(0 + _j + step12)) ) {
					main.mostCurrent._listview3.AddSingleLine(String.valueOf(_verz.Get((int) (_j))));
				}
			};
			File.WriteList(File.getDirRootExternal()+_spfad,"Schichten.txt",_verz);
		}else {
			return "";
		};
		return "";
	}
	/**
	 * Steps back one month, but not before January of _configjahr, where the plan starts.
	 */
	public static String  _mcminus_click() throws Exception{
		if (_monat==1) {
			if (_jahr==_configjahr) {
				_jahr = _jahr;
				_monat = 1;
			}else {
				_jahr = (int) (_jahr-1);
				_monat = 12;
			};
		}else {
			_monat = (int) (_monat-1);
		};
		// Only the month numbers are compared, not the years.
		if (_monat>_firstmon) {
			main.mostCurrent._mcminus.setEnabled(true);
		}else {
			main.mostCurrent._mcminus.setEnabled(false);
		};
		_monatswahl(_monat);
		return "";
	}
	/**
	 * Steps forward one month, but not past December of _configjahr+10, the last year covered by
	 * the plan.
	 */
	public static String  _mcplus_click() throws Exception{
		if (_monat==12) {
			if (_jahr==_configjahr+10) {
				_jahr = _jahr;
				_monat = 12;
			}else {
				_jahr = (int) (_jahr+1);
				_monat = 1;
			};
		}else {
			_monat = (int) (_monat+1);
		};
		if (_monat>_firstmon) {
			main.mostCurrent._mcminus.setEnabled(true);
		}else {
			main.mostCurrent._mcminus.setEnabled(false);
		};
		_monatswahl(_monat);
		return "";
	}
	public static String  _menschichend_click() throws Exception{
		main.mostCurrent._panel3.setVisible(false);
		return "";
	}
	public static String  _menu_click() throws Exception{
		main.mostCurrent._panel3.setVisible(true);
		main.mostCurrent._panel3.setEnabled(true);
		return "";
	}
	/**
	 * Wraps from January to December within _jahr; the year does not change.
	 */
	public static String  _mminus_click() throws Exception{
		if (_monat==1) {
			_monat = 12;
		}else {
			_monat = (int) (_monat-1);
		};
		_monatswahl(_monat);
		return "";
	}
	// Shows the chosen month and sets _m1 to the day-of-year offset before its first day.
	public static String  _monatswahl(int _im) throws Exception{
		int _sfj = 0;
		// February's length enters the offset of every month after it.
		if (_jahr%4==0) {
			_sfj = 29;
		}else {
			_sfj = 28;
		};
		switch (_im) {
			case 1:
				main.mostCurrent._monjahrsanz.setText("Januar  "+BA.NumberToString(_jahr));
				// January's first day has index 0 in its year, so its offset is -1. Each later
				// value adds the days of the months before it, e.g. April is Feb+61, from
				// 31+Feb+31 minus one.
				_m1 = -1;
				break;
			case 2:
				_m1 = 30;
				main.mostCurrent._monjahrsanz.setText("Februar  "+BA.NumberToString(_jahr));
				break;
			case 3:
				_m1 = (int) (_sfj+30);
				main.mostCurrent._monjahrsanz.setText("M\u00e4rz  "+BA.NumberToString(_jahr));
				break;
			case 4:
				_m1 = (int) (_sfj+61);
				main.mostCurrent._monjahrsanz.setText("April  "+BA.NumberToString(_jahr));
				break;
			case 5:
				_m1 = (int) (_sfj+91);
				main.mostCurrent._monjahrsanz.setText("Mai  "+BA.NumberToString(_jahr));
				break;
			case 6:
				_m1 = (int) (_sfj+122);
				main.mostCurrent._monjahrsanz.setText("Juni  "+BA.NumberToString(_jahr));
				break;
			case 7:
				_m1 = (int) (_sfj+152);
				main.mostCurrent._monjahrsanz.setText("Juli  "+BA.NumberToString(_jahr));
				break;
			case 8:
				_m1 = (int) (_sfj+183);
				main.mostCurrent._monjahrsanz.setText("August  "+BA.NumberToString(_jahr));
				break;
			case 9:
				_m1 = (int) (_sfj+214);
				main.mostCurrent._monjahrsanz.setText("September  "+BA.NumberToString(_jahr));
				break;
			case 10:
				_m1 = (int) (_sfj+244);
				main.mostCurrent._monjahrsanz.setText("Oktober  "+BA.NumberToString(_jahr));
				break;
			case 11:
				_m1 = (int) (_sfj+275);
				main.mostCurrent._monjahrsanz.setText("November  "+BA.NumberToString(_jahr));
				break;
			case 12:
				_m1 = (int) (_sfj+305);
				main.mostCurrent._monjahrsanz.setText("Dezember  "+BA.NumberToString(_jahr));
				break;
			default:
				
			break; }

		// _monat1 is reset to the unpadded number here, e.g. "3".
		_monat = _im;
		_monat1 = BA.NumberToString(_monat);
		// _days is updated before the month is passed to _jahrplan.
		_daysofmonat(_monat);
		com.selbero.layout.main._jahrplan(_jahr1,_monat1);
		return "";
	}
	/**
	 * Computes the same _m1 offsets as _monatswahl, but without changing the header, _monat,
	 * _monat1 or _days.
	 */
	public static String  _monatswahl1(int _im) throws Exception{
		int _sfj1 = 0;
		if (_jahr%4==0) {
			_sfj1 = 29;
		}else {
			_sfj1 = 28;
		};
		switch (_im) {
			case 1:
				
				_m1 = -1;
				break;
			case 2:
				
				_m1 = 30;
				break;
			case 3:
				
				_m1 = (int) (_sfj1+30);
				break;
			case 4:
				
				_m1 = (int) (_sfj1+61);
				break;
			case 5:
				
				_m1 = (int) (_sfj1+91);
				break;
			case 6:
				
				_m1 = (int) (_sfj1+122);
				break;
			case 7:
				
				_m1 = (int) (_sfj1+152);
				break;
			case 8:
				
				_m1 = (int) (_sfj1+183);
				break;
			case 9:
				
				_m1 = (int) (_sfj1+214);
				break;
			case 10:
				
				_m1 = (int) (_sfj1+244);
				break;
			case 11:
				
				_m1 = (int) (_sfj1+275);
				break;
			case 12:
				
				_m1 = (int) (_sfj1+305);
				break;
			default:
				
			break; }

		return "";
	}
	public static String  _mplus_click() throws Exception{
		if (_monat==12) {
			_monat = 1;
		}else {
			_monat = (int) (_monat+1);
		};
		_monatswahl(_monat);
		return "";
	}
	/**
	 * Asks for a note for the long-clicked day, appends "ticks,text" to Notiz.txt of the current
	 * shift, then shows the month again so the "!" mark appears.
	 */
	public static String  _notiz_click() throws Exception{
		InputDialog _np = null;
		long _l1 = 0L;
		String _lstr = "";
		_np = new InputDialog();
		main.mostCurrent._swahlpan.setVisible(false);
		_np.setInputType(_np.INPUT_TYPE_TEXT);
		_lstr = "";
		_np.setInput("");
		_np.setHint("Gib Deine Notiz ein!");
		_np.setHintColor(Colors.ARGB(196,255,140,0));
		if ((_np.Show("Notiz f\u00fcr den "+_termindatum+" bitte eingeben!","Notiz Eingabe","OK","","Abbrechen",main.mostCurrent.activityBA,(Bitmap)(Common.Null))==DialogResponse.POSITIVE)) {
			// DateParse uses whatever format was set last. The "!" mark in _schichten appears only
			// if these ticks equal those parsed from the same date in "dd.MM.yyyy".
			_l1 = DateTime.DateParse(_termindatum);
			_lstr = _np.getInput();
			// commas separate date and text in Notiz.txt
			if (_lstr.indexOf(",")>-1) {
				// Each comma becomes a space, so "a,b" is stored as "a b".
				_lstr = _lstr.replace(",",""+" "+"");
			};
			main.mostCurrent._notizl.Add((Object)(BA.NumberToString(_l1)+","+_lstr));
			File.WriteList(File.getDirRootExternal()+_spfad+_verzname+"/","Notiz.txt",main.mostCurrent._notizl);
		};
		_monatswahl(_monat);
		com.selbero.layout.main._jahrplan(_jahr1,_monat1);
		return "";
	}
	/**
	 * Starts a new shift: it remembers the shown month as the lower limit for _mcminus, asks for
	 * the name, opens einstellmenu and turns on pattern entry.
	 */
	public static String  _nschich1_click() throws Exception{
		_firstmon = _monat;
		main.mostCurrent._panel3.setVisible(false);
		_makedir55();
		Common.StartActivity(mostCurrent.activityBA, einstellmenu.getObject());
		_newschicht = true;
		main.mostCurrent._panel2.setVisible(true);
		main.mostCurrent._mcplus.setVisible(true);
		main.mostCurrent._mcminus.setVisible(true);
		main.mostCurrent._mcminus.setEnabled(false);
		return "";
	}
	/**
	 * Process-level defaults, run once by initializeProcessGlobals. The fields set here keep their
	 * values across activity instances.
	 */
	public static String  _process_globals() throws Exception{
		_termindatum = "";
		_termdat84 = 0L;
		_tag45 = "";
		_first = false;
		_news = false;
		_config3 = new List();
		_spfad = "";
		_spfad = "/Schichtplan/";
		_newschicht = false;
		_verz = new List();
		_verzname = "";
		_idtag = 0;
		_swechs = false;
		_blu = "";
		return "";
	}
	public static String  _sabbrech_click() throws Exception{
		main.mostCurrent._swahlpan.setVisible(false);
		return "";
	}
	/**
	 * Writes the plan of the current shift to SConf.txt. With _seinstell 1 it first compacts the
	 * entered pattern and repeats it over the plan, starting either at the first day of the entry
	 * month or at _swechsel for a shift change. With _seinstell 2 the plan is kept as edited.
	 * BLU.txt and SonderL.txt are created only when missing, and afterwards the shift is reloaded
	 * and the edit state reset.
	 */
	public static String  _saveschicht_click() throws Exception{
		List _s = null;
		int _c = 0;
		int _t1 = 0;
		double _tt = 0;
		List _s1 = null;
		int _t2 = 0;
		_s = new List();
		_s1 = new List();
		if (_s1.IsInitialized() == false)
			_s1.Initialize();
		;
		if (_s.IsInitialized() == false)
			_s.Initialize();
		;
		main.mostCurrent._panel2.setVisible(false);
		main.mostCurrent._mcplus.setVisible(false);
		main.mostCurrent._mcminus.setVisible(false);
		// Position 0 means _seinstell 1, position 1 means _seinstell 2, and any other value goes
		// straight to saving.
		switch (BA.switchObjectToInt(einstellmenu._seinstell,((Object)(1)) ,((Object)(2)) )) {
			case 0:
				
				// drop the "*" placeholders from the shift pattern
				{
					final int step7 = 1;
					final int limit8 = (int) (main.mostCurrent._mlist.getSize()-1);
					_c = 0;
					for (_c = 0; step7 > 0 && _c <= limit8 || step7 < 0 && _c >= limit8 ; _c = ((int)(0 + _c + step7)) ) {
						if (BA.ObjectToString(main.mostCurrent._mlist.Get((int) (_c))).equals("*")) {
							main.mostCurrent._mlist = main.mostCurrent._mlist;
						}else {
							_s.Add(main.mostCurrent._mlist.Get((int) (_c)));
						};
					}
				};
				// _mlist is refilled with only the kept entries, in their entered order.
				main.mostCurrent._mlist.Clear();
				{
					final int step15 = 1;
					final int limit16 = (int) (_s.getSize()-1);
					_c = 0;
					for (_c = 0; step15 > 0 && _c <= limit16 || step15 < 0 && _c >= limit16 ; _c = ((int)(0 + _c + step15)) ) {
						main.mostCurrent._mlist.Add(_s.Get((int) (_c)));
					}
				};
				_s.Clear();
				if (_swechs==false) {
					// rotate the pattern so that it starts at the chosen day
					_t2 = (_onetag+1)%(main.mostCurrent._mlist.getSize());
					if (_t2==0) {
						_t2 = (int) (_t2+1);
					}else {
						_t2 = (int) (main.mostCurrent._mlist.getSize()-(_t2-1));
					};
					if (_t2==main.mostCurrent._mlist.getSize()) {
						_t2 = 0;
					};
					// In January of the first year the entry month starts at index 0, so the
					// pattern needs no rotation.
					if (_monat==1&&(_jahr==_configjahr)) {
						{
							final int step52 = 1;
							final int limit53 = (int) (main.mostCurrent._mlist.getSize()-1);
							_c = 0;
							for (_c = 0; step52 > 0 && _c <= limit53 || step52 < 0 && _c >= limit53 ; _c = ((int)(0 + _c + step52)) ) {
								_s1.Add(main.mostCurrent._mlist.Get((int) (_c)));
							}
						};
					}else {
						// The decrement makes _t2 equal to size minus (start index mod size).
						// Continuing the example, _t2 becomes 2, so _s1 becomes mlist[2],
						// mlist[3], mlist[0], mlist[1].
						if (_t2>0) {
							_t2 = (int) (_t2-1);
						}else {
							_t2 = (int) (main.mostCurrent._mlist.getSize()-1);
						};
						{
							final int step51 = 1;
							final int limit52 = (int) (main.mostCurrent._mlist.getSize()-1);
							_c = 0;
							for (_c = 0; step51 > 0 && _c <= limit52 || step51 < 0 && _c >= limit52 ; _c = ((int)(0 + _c + step51)) ) {
								_s1.Add(main.mostCurrent._mlist.Get((int) (_t2)));
								_t2 = (int) (_t2+1);
								if (_t2==main.mostCurrent._mlist.getSize()) {
									_t2 = 0;
								};
							}
						};
					};
				}else {
					main.mostCurrent._mlist = main.mostCurrent._mlist;
				};
				if (_swechs==false) {
					_tt = _tageplus10;
					_t2 = 0;
					{
						final int step60 = 1;
						final int limit61 = (int) (_tt);
						_t1 = 0;
						for (_t1 = 0; step60 > 0 && _t1 <= limit61 || step60 < 0 && _t1 >= limit61 ; _t1 = ((int)(0 + _t1 + step60)) ) {
							// Index t gets _s1[t mod size]. In the example, index 10 gets _s1[2],
							// which is mlist[0], so the pattern begins on the first day of the
							// entry month.
							main.mostCurrent._slist.Set(_t1,_s1.Get((int) (_t2)));
							if (_t2<_s1.getSize()-1) {
								_t2 = (int) (_t2+1);
							}else {
								_t2 = 0;
							};
						}
					};
					_s1.Clear();
				}else {
					// shift change: overwrite the plan from day _swechsel on
					_tt = _tageplus10;
					_t2 = 0;
					{
						final int step62 = 1;
						final int limit63 = (int) (_tt);
						// Starts at the chosen day without rotation: day _swechsel gets slot 0,
						// the next day slot 1, and so on, wrapping after the last. _slist must
						// already hold entries up to _tageplus10.
						_t1 = _swechsel;
						for (_t1 = _swechsel; step62 > 0 && _t1 <= limit63 || step62 < 0 && _t1 >= limit63 ; _t1 = ((int)(0 + _t1 + step62)) ) {
							main.mostCurrent._slist.Set(_t1,main.mostCurrent._mlist.Get((int) (_t2)));
							if (_t2<main.mostCurrent._mlist.getSize()-1) {
								_t2 = (int) (_t2+1);
							}else {
								_t2 = 0;
							};
						}
					};
					// The pattern buffer is emptied once it has been copied into the plan.
					main.mostCurrent._mlist.Clear();
				};
				break;
			// Swap mode writes _slist unchanged.
			case 1:
				
				main.mostCurrent._slist = main.mostCurrent._slist;
				break;
			default:
				
			break; }
		;
		// Only a missing BLU.txt is written, so an existing shift keeps its own line.
		if (File.Exists(File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt")==false) {
			File.WriteString(File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt",_blu);
		};
		// A missing SonderL.txt is created with _tageplus10+1 "w" entries, matching the plan's
		// length.
		if (File.Exists(File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt")==false) {
			main.mostCurrent._sonderl.Clear();
			_tt = _tageplus10;
			{
				final int step90 = 1;
				final int limit91 = (int) (_tt);
				_t1 = 0;
				for (_t1 = 0; step90 > 0 && _t1 <= limit91 || step90 < 0 && _t1 >= limit91 ; _t1 = ((int)(0 + _t1 + step90)) ) {
					main.mostCurrent._sonderl.Add((Object)("w"));
				}
			};
			File.WriteList(File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt",main.mostCurrent._sonderl);
		};
		// SConf.txt is written on every save, whichever branch ran.
		File.WriteList(File.getDirRootExternal()+_spfad+_verzname+"/","SConf.txt",main.mostCurrent._slist);
		// All edit state is reset, so the next edit starts without a fixed day, pattern mode or
		// pending change.
		_onetag = -2;
		_newschicht = false;
		_first = false;
		_swechs = false;
		einstellmenu._seinstell = 0;
		main.mostCurrent._activity.setTitle(_schichname);
		_fileload();
		com.selbero.layout.main._jahrplan(_jahr1,_monat1);
		_tausch22 = false;
		return "";
	}
	/**
	 * Stores the code and colour of the tapped shift button in _st and _stcol.
	 */
	public static String  _sbnt_click() throws Exception{
		ButtonWrapper _b = null;
		String[] _splitted = null;
		_b = new ButtonWrapper();
		_splitted = new String[0];
		if (_b.IsInitialized() == false)
			_b.Initialize(mostCurrent.activityBA,"");
		;
		// The sender is the tapped shift button. Its tag, set by _loadconf and extended by
		// _btntcol, has a third field that is ignored here.
		_b.setObject((Button)(Common.Sender(main.mostCurrent.activityBA)));
		// the button tag holds "<shift>,<color>"
		_splitted = Regex.Split(",",BA.ObjectToString(_b.getTag()));
		_st = _splitted[0];
		_stcol = (long)(Double.parseDouble(_splitted[1]));
		return "";
	}
	/**
	 * Saves the special days currently in memory to SonderL.txt and closes the panel.
	 */
	public static String  _sbntein_click() throws Exception{
		File.WriteList(File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt",main.mostCurrent._sonderl);
		main.mostCurrent._spanel.setVisible(false);
		_sein = false;
		main.mostCurrent._mcminus.setVisible(false);
		main.mostCurrent._mcplus.setVisible(false);
		return "";
	}
	/**
	 * Closes the special-day panel without writing SonderL.txt.
	 */
	public static String  _sbntloe_click() throws Exception{
		main.mostCurrent._mcminus.setVisible(false);
		main.mostCurrent._mcplus.setVisible(false);
		main.mostCurrent._spanel.setVisible(false);
		_sein = false;
		return "";
	}

/**
 * Paints the day cells of the shown month in several passes: shift colours from _slist, special
 * entries from _sonderl, overtime from _list2, "*" for appointments and "!" for notes. It then
 * calls _tagheute for today's frame. The tag of each cell is read as its index into _slist and
 * _sonderl.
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
// The grey panel shows through the one-pixel gaps between rows.
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (128),(int) (128),(int) (128)));
// index of the last label that holds a day of the shown month
_tage = _tag1+_days-1;
{
final double stepI = 1;
final double limitI = 42;
for (_i = (int) (1); (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
// All 42 cells are reset first, so cells outside the month lose marks left from the previous
// month.
mostCurrent._labt[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt1[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence(""));
mostCurrent._labt1[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (mostCurrent._lbue[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lbue[_i].Initialize(mostCurrent.activityBA,"");};
mostCurrent._lbue[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
{
final double stepI = 1;
final double limitI = _tage;
for (_i = _tag1; (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
// The cells run from _tag1 to _tage, e.g. _tag1 3 with 31 days covers cells 3 to 33.
_tagnr = (int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag()));
{
final double stepS = 1;
final double limitS = 7;
for (_s = 0; (stepS > 0 && _s <= limitS) || (stepS < 0 && _s >= limitS); _s = ((double)(0 + _s) + stepS)) {
// The first matching code wins, because of the break. A day whose code matches none stays white,
// with _xcol set to White.
if ((mostCurrent._slist.Get(_tagnr).equals((Object)(_kbez63[(int) (_s)])))) { 
mostCurrent._labt[_i].setColor((int) (_col63[(int) (_s)]));
// The "w" code colours the cell but is not written into it.
if ((_kbez63[(int) (_s)].equals("w")==false)) { 
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence(_kbez63[(int) (_s)]));};
_labtcol(mostCurrent._labt1[_i],_col63[(int) (_s)],_i);
_labtcol(mostCurrent._labt[_i],_col63[(int) (_s)],_i);
_xcol = _col63[(int) (_s)];
if (true) break;
 }else {
_xcol = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
 }
};
// The day number, month, cell index and chosen colour are passed to _getfeiertage of
// com.selbero.layout.main.
com.selbero.layout.main._getfeiertage((int)(Double.parseDouble(mostCurrent._labt[_i].getText())),_monat,_i,_xcol);
 }
};
if (mostCurrent._sonderl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sonderl.Initialize();};
{
final double stepI = 1;
final double limitI = _tage;
for (_i = _tag1; (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
_tagnr = (int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag()));
// Each entry splits into a code, a text and an optional flag.
_total = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._sonderl.Get(_tagnr)));
_a1 = BA.ObjectToString(mostCurrent._lb[_i].getTag());
// Special entries are drawn only on days whose lower label already has text; "w" entries and days
// with an empty lower label are skipped.
if (_total[(int) (0)].equals("w") == false && mostCurrent._labt1[_i].getText().length()>0) { 
{
final double stepS = 1;
final double limitS = 7;
for (_s = 0; (stepS > 0 && _s <= limitS) || (stepS < 0 && _s >= limitS); _s = ((double)(0 + _s) + stepS)) {
if ((_total[(int) (0)].equals(_skbez63[(int) (_s)]))) { 
// Special colours apply only while the cell's _lb tag is empty; otherwise the cell and its lower
// half are set to white with black text.
if ((_a1).equals("")) { 
if (_total.length==3) { 
// A "U" entry with flag "1", as written by _labt_longclick, colours only the lower half, so the
// shift colour stays visible above it. Any other entry colours the whole cell.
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
// The format is set before Date is called, so the ticks of each row compare against the
// "dd.MM.yyyy" string built from the cell.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_total = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._list2.Get((int)(_k))));
if ((_a1+"."+_monat1+"."+_jahr1).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date((long)(Double.parseDouble(_total[(int) (0)]))))) { 
if (_total[(int) (2)].indexOf("-")!=-1) { 
// The first character, the "-", is stripped before parsing, and the result is compared with _std
// once its comma is turned into a dot. "-8.00" against a _std of "8,00" gives 8.0 both times and
// colours the whole cell; "-4.00" shows the lower-half marker instead.
_t = (double)(Double.parseDouble(_total[(int) (2)].substring((int) (1))));
if (_std.indexOf(",")!=-1) { 
_std = _std.replace(",",".");};
if (_total[(int) (2)].indexOf("-")!=-1 && _t==(double)(Double.parseDouble(_std))) { 
mostCurrent._labt[_i].setColor((int) (_scol63[(int) (1)]));
_labtcol(mostCurrent._labt[_i],_scol63[(int) (1)],(int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag())));
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (1)],(int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag())));
 }else {
mostCurrent._lbue[_i].setColor((int) (_scol63[(int) (1)]));
mostCurrent._lbue[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
_labtcol(mostCurrent._labt1[_i],_scol63[(int) (1)],(int)(BA.ObjectToNumber(mostCurrent._labt[_i].getTag())));
 };
// "Ü" is written for every overtime row dated on that day, replacing the lower-half text.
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
// Each day's ticks come from parsing its "dd.MM.yyyy" string, and appointment rows must hold
// exactly those ticks in their first field.
for (_i = _tag1; (stepI > 0 && _i <= limitI) || (stepI < 0 && _i >= limitI); _i = (int) (((double)(_i)) + stepI)) {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_a1 = mostCurrent._labt[_i].getText();
if (_a1.length()==1) { 
_a1 = "0"+_a1;};
if (_monat1.length()==1) { 
_monat1 = "0"+_monat1;};
_datum = _a1+"."+_monat1+"."+_jahr1;
_ticks = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datum);
if (mostCurrent._tlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tlist.Initialize();};
{
final double stepK = 1;
final double limitK = (int) (mostCurrent._tlist.getSize()-1);
for (_k = 0; (stepK > 0 && _k <= limitK) || (stepK < 0 && _k >= limitK); _k = ((double)(0 + _k) + stepK)) {
_total = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._tlist.Get((int)(_k))));
if (_ticks==(long)(Double.parseDouble(_total[(int) (0)]))) { 
// The break means a day gets at most one "*", however many appointment rows match.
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
// Notes are matched the same way; the break leaves at most one "!" per day.
if (_ticks==(long)(Double.parseDouble(_total[(int) (0)]))) { 
mostCurrent._labt1[_i].setText(BA.ObjectToCharSequence(mostCurrent._labt1[_i].getText()+"!"));
if (true) break;
 };
 }
};
 }
};
// Today's frame is drawn last, using the lower-half text set by the passes above.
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
// The sender is the tapped special button; like _sbnt_click, only the first two tag fields are
// read.
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the button tag holds "shortcut,color"
_total = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_b.getTag()));
_st = _total[(int) (0)];
_stcol = (long)(Double.parseDouble(_total[(int) (1)]));
return "";
}
public static String  _sourl_click() throws Exception{
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_urltag = BA.ObjectToString(mostCurrent._sourl.getTag());
return "";
}
/**
 * Opens the special-day panel together with the month arrows. _st is cleared so no earlier button
 * choice carries over.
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
 * Starts a shift change from the long-clicked day. It sets up like a new pattern, with _seinstell
 * 1 and 140 empty slots, but sets _swechs, so the save writes from _swechsel onward without
 * rotation.
 */
public static String  _swechsel1_click() throws Exception{
int _i = 0;
_firstmon = _monat;
_gesamttage();
_newschicht = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mcplus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mcminus.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._einstellmenu._seinstell = (int) (1);
// Sets _onetag only if it is still -2 at this point.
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
 * Frames today's cell when the shown month and year are the current ones. The frame is yellow when
 * the shift colour found for the day equals Colors.Blue, and blue otherwise.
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
// Day numbers are compared as text against the cell labels, e.g. today's 7 matches the cell
// showing "7".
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
// The lower-half text must equal a shift code exactly. A text with "*" or "!" appended matches
// none, so _c stays 0 and the frame is blue.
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
// Draws an outline only (filled is false), 3 dip wide, over the whole cell on the _lb canvas; _lb
// is then shown.
mostCurrent._tm[_i].DrawRect(mostCurrent._rect1.getObject(),(int) (_c),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._lb[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
return "";
}
/**
 * Turns on swap mode: _seinstell 2 makes _saveschicht_click keep _slist as edited. _st is cleared
 * so no earlier choice carries over.
 */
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
/**
 * Closes the day panel and opens the appointment screen; _activity_resume reloads Termine.txt when
 * that screen sets its flag.
 */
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
/**
 * Starts an activity given by name and closes the day panel.
 */
public static String  _ueberstd_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Überstunden");
mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * While on, the text-choice panel is visible and long clicks write "U" entries; turning it off
 * hides the panel.
 */
public static String  _uein_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._uein.getChecked()) { 
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_urltf = anywheresoftware.b4a.keywords.Common.True;
// Both range markers restart at -1 whenever the toggle is switched on.
_uanf = (int) (-1);
_uend = (int) (-1);}
else {
mostCurrent._urpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_urltf = anywheresoftware.b4a.keywords.Common.False;};
return "";
}
/**
 * Opens the overtime screen; its non-empty result makes _activity_resume reload ÜS.txt.
 */
public static String  _uestd_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._überstunden.getObject());
return "";
}
/**
 * While checked, _labt_longclick does nothing. Switching it on also resets both range markers to
 * -1.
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
// Works on the names ListFiles returns for _indir; the _file argument is not read.
_f = anywheresoftware.b4a.keywords.Common.File.ListFiles(_indir);
{
final double stepL = 1;
final double limitL = (int) (_f.getSize()-1);
for (_l = 0; (stepL > 0 && _l <= limitL) || (stepL < 0 && _l >= limitL); _l = ((double)(0 + _l) + stepL)) {
// Each file is copied under the same name before it is deleted from the source folder.
anywheresoftware.b4a.keywords.Common.File.Copy(_indir,BA.ObjectToString(_f.Get((int)(_l))),_outdir,BA.ObjectToString(_f.Get((int)(_l))));
anywheresoftware.b4a.keywords.Common.File.Delete(_indir,BA.ObjectToString(_f.Get((int)(_l))));
 }
};
return "";
}
}
