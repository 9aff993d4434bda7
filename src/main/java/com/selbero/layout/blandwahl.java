/*
 * Lets the user pick a country by radio button and a state or canton from a list, then saves the
 * choice as a "land,bundesland,name" string in main._blu and, if BLU.txt already exists on
 * external storage, in that file too. The lifecycle methods build a BALayout, poll until it has a
 * size, then create the activity BA, reset globals and raise activity_create and activity_resume,
 * which processBA routes by name to the static underscore methods. Those handlers share static
 * fields: the checked-change handlers set _land1 and _blplus, the list click sets _bland and
 * _bland1, and the OK click joins them.
 */
package com.selbero.layout;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class blandwahl extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground; set in onCreate and onResume, cleared in onPause, and
	 * read by the static handlers to reach the views and the activity.
	 */
	public static blandwahl mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width; onCreate resets it so each new instance
	 * waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; processBA is created
	 * and the device scale set only while it is true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Earlier instance held weakly when it paused without finishing, so the next non-first
     * onCreate can finish it; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set true by the OK click in both branches and false in _process_globals.
     */
    public static boolean _blconf = false;
public static double _hei = 0;
public static double _wei = 0;
public static double _teiler = 0;
public static String  _lblspeicher = "";
public static int _land1 = 0;
public static String  _bland = "";
public static int _bland1 = 0;
public static int _blplus = 0;
public static String  _spfad = "";
public static String  _anzeige = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone _orie = null;
public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbdeutschland = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rboesterreich = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbschweiz = null;
public anywheresoftware.b4a.objects.ListViewWrapper _bllv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _blok = null;
public anywheresoftware.b4a.objects.collections.List _blist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btexit = null;
public com.AB.ABZipUnzip.ABZipUnzip _ml = null;
public com.selbero.layout.main _main = null;
public com.selbero.layout.einstellmenu _einstellmenu = null;
public com.selbero.layout.sein1 _sein1 = null;
public com.selbero.layout.sein2 _sein2 = null;
public com.selbero.layout.termine _termine = null;
public com.selbero.layout.schichtplan2 _schichtplan2 = null;
public com.selbero.layout.info _info = null;
public com.selbero.layout.ufcberstunden _überstunden = null;
public com.selbero.layout.sendmail _sendmail = null;
public com.selbero.layout.sicherung _sicherung = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds the process-wide BA and loads this class's
        // handler subs; later creations reuse it.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selbero.layout", "blandwahl");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (blandwahl).");
				p.finish();
			}
		}
		mostCurrent = this;
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet, so WaitForLayout polls every 5 ms until it does.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A zero width means the view has not been laid out; reschedule instead of building
			// the activity BA without a size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before the activity BA is built.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.selbero.layout", "blandwahl");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Order matters: globals must create the view wrappers and the scale factors before
        // activity_create loads the layout into them and scales them.
        initializeProcessGlobals();		
        initializeGlobals();
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (blandwahl) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the firsttime argument and cleared right after, so only the first
        // create in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips the resume
		// event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (blandwahl) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}

	/**
	 * Items must be added before onCreateOptionsMenu runs; each becomes a menu entry whose click
	 * raises "<eventname>_click".
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false with no items shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem added = menu.add(mi.title);
			if (mi.drawable != null)
				added.setIcon(mi.drawable);
			// The event name is lower-cased with BA.cul to match the lower-case names raised
			// through processBA.
			added.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return blandwahl.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Whether a keypress handler exists is looked up once and cached per instance.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key; only an explicit false passes it on to the
            // default handling.
            if (res == null || res)
                return true;
        }
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        // Same rule as onKeyDown, for the keyup handler.
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Stores the new intent so getIntent returns it; no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before its first layout finished, so
        // there is nothing to notify.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (blandwahl) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that pauses without finishing is remembered, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so the next onCreate has no earlier instance to finish.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume until after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the activity paused again or another instance became current
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
	        processBA.setActivityPaused(false);
            Common.Log("** Activity (blandwahl) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals sub, _globals below, which resets the fields and creates fresh view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Loads the layout, scales its views, then restores the saved selection from main._blu. Example:
 * "1,17,Kärnten" gives _land1 1, _bland1 17 and _bland "Kärnten", checks the Austria button, sets
 * the title "Schichtplan für Bundesland Kärnten", fills the list with Austria's nine states and
 * shows that title in a message box.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _coo = null;
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.LoadLayout("blanddes",mostCurrent.activityBA);
mostCurrent._blist.Initialize();
mostCurrent._blist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BLand.txt");
// Scaling must follow LoadLayout, because it divides the designer positions and sizes that the
// loaded views now carry.
_groesse(mostCurrent._label1);
_groesse(mostCurrent._label2);
_groesse2(mostCurrent._bllv1);
_groesse1(mostCurrent._blok);
_groesse3(mostCurrent._rbdeutschland);
_groesse3(mostCurrent._rboesterreich);
_groesse3(mostCurrent._rbschweiz);
_coo = new String[(int) (0)];
java.util.Arrays.fill(_coo,"");
// stored selection has the form "land,bundesland,name"
if ((mostCurrent._main._blu /*String*/ .equals("") )) { 
_land1 = (int) (0);
_bland1 = (int) (0);
mostCurrent._bland = "Baden-Würtenberg";
 }else {
// Needs at least three comma-separated fields; parseDouble accepts "1" or "1.0", and the cast
// truncates to int.
_coo = anywheresoftware.b4a.keywords.Common.Regex.Split(",",mostCurrent._main._blu /*String*/ );
_land1 = (int) (Double.parseDouble(_coo[(int) (0)]));
_bland1 = (int) (Double.parseDouble(_coo[(int) (1)]));
mostCurrent._bland = _coo[(int) (2)];
 };
// switchObjectToInt maps 0, 1 and 2 to cases 0 to 2; any other _land1 matches no case, leaving no
// button checked and the title unset.
switch (BA.switchObjectToInt(_land1,(int) (0),(int) (1),(int) (2))) {
case 0: {
mostCurrent._rbdeutschland.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Schichtplan für Bundesland "+mostCurrent._bland));
 break; }
case 1: {
mostCurrent._rboesterreich.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Schichtplan für Bundesland "+mostCurrent._bland));
 break; }
case 2: {
mostCurrent._rbschweiz.setChecked(anywheresoftware.b4a.keywords.Common.True);
// Only Switzerland's title leaves out the word Bundesland; its list entries already begin with
// "Kanton".
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Schichtplan für "+mostCurrent._bland));
 break; }
}
;
// An out-of-range _land1 only clears the list.
_blandlander(_land1);
// The message shows the title set above, for example "Eingestellt ist Schichtplan für Kanton Bern
// !".
_anzeige = BA.ObjectToString(mostCurrent._activity.getTitle());
anywheresoftware.b4a.keywords.Common.Msgbox("Eingestellt ist "+_anzeige+" !","Hinweis",mostCurrent.activityBA);
// The second notice appears only when main._mh1 equals 1.
if (mostCurrent._main._mh1 /*int*/ ==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Die Einstellung des Landes und des Bundeslandes bzw. Kantons ist für die Festlegung der Feiertage .","Hinweis",mostCurrent.activityBA);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// fills the list with the states or cantons of the given country
public static String  _blandlander(int _nr) throws Exception{
// Clearing first makes a country switch replace the entries rather than append to them.
mostCurrent._bllv1.Clear();
// The list sizes are the offsets the radio handlers use: 16 German entries, so Austria starts at
// 16, and 9 Austrian ones, so Switzerland starts at 16 + 9 = 25 and its 26 cantons get 25 to 50.
switch (BA.switchObjectToInt(_nr,(int) (0),(int) (1),(int) (2))) {
case 0: {
mostCurrent._bllv1.AddSingleLine("Baden-Würtenberg");
mostCurrent._bllv1.AddSingleLine("Bayern");
mostCurrent._bllv1.AddSingleLine("Berlin");
mostCurrent._bllv1.AddSingleLine("Brandenburg");
mostCurrent._bllv1.AddSingleLine("freie Hansestadt Bremen");
mostCurrent._bllv1.AddSingleLine("Hamburg");
mostCurrent._bllv1.AddSingleLine("Hessen");
mostCurrent._bllv1.AddSingleLine("Meklenburg-Vorpommern");
mostCurrent._bllv1.AddSingleLine("Niedersachsen");
mostCurrent._bllv1.AddSingleLine("Nordrhein-Westfalen");
mostCurrent._bllv1.AddSingleLine("Rheinland-Pfalz");
mostCurrent._bllv1.AddSingleLine("Saarland");
mostCurrent._bllv1.AddSingleLine("Sachsen");
mostCurrent._bllv1.AddSingleLine("Sachsen-Anhalt");
mostCurrent._bllv1.AddSingleLine("Schleswig-Holstein");
mostCurrent._bllv1.AddSingleLine("Thüringen");
 break; }
case 1: {
mostCurrent._bllv1.AddSingleLine("Burgenland");
mostCurrent._bllv1.AddSingleLine("Kärnten");
mostCurrent._bllv1.AddSingleLine("Niederösterreich");
mostCurrent._bllv1.AddSingleLine("Oberösterreich");
mostCurrent._bllv1.AddSingleLine("Land Salzburg");
mostCurrent._bllv1.AddSingleLine("Steiermark");
mostCurrent._bllv1.AddSingleLine("Tirol");
mostCurrent._bllv1.AddSingleLine("Vorarlberg");
mostCurrent._bllv1.AddSingleLine("Wien");
 break; }
case 2: {
mostCurrent._bllv1.AddSingleLine("Kanton Aargau");
mostCurrent._bllv1.AddSingleLine("Kanton Appenzell Innerrhoden");
mostCurrent._bllv1.AddSingleLine("Kanton Appenzell Ausserrhoden");
mostCurrent._bllv1.AddSingleLine("Kanton Bern");
mostCurrent._bllv1.AddSingleLine("Kanton Basel Landschaft");
mostCurrent._bllv1.AddSingleLine("Kanton Basel Stadt");
mostCurrent._bllv1.AddSingleLine("Kanton Freiburg");
mostCurrent._bllv1.AddSingleLine("Kanton Genf");
mostCurrent._bllv1.AddSingleLine("Kanton Glarus");
mostCurrent._bllv1.AddSingleLine("Kanton Graubünden");
mostCurrent._bllv1.AddSingleLine("Kanton Jura");
mostCurrent._bllv1.AddSingleLine("Kanton Luzern");
mostCurrent._bllv1.AddSingleLine("Kanton Neuenburg");
mostCurrent._bllv1.AddSingleLine("Kanton Nidwalden");
mostCurrent._bllv1.AddSingleLine("Kanton Obwalden");
mostCurrent._bllv1.AddSingleLine("Kanton St.Gallen");
mostCurrent._bllv1.AddSingleLine("Kanton Schaffhausen");
mostCurrent._bllv1.AddSingleLine("Kanton Solothurn");
mostCurrent._bllv1.AddSingleLine("Kanton Schwyz");
mostCurrent._bllv1.AddSingleLine("Kanton Thurgau");
mostCurrent._bllv1.AddSingleLine("Kanton Tessin");
mostCurrent._bllv1.AddSingleLine("Kanton Uri");
mostCurrent._bllv1.AddSingleLine("Kanton Waadt");
mostCurrent._bllv1.AddSingleLine("Kanton Wallis");
mostCurrent._bllv1.AddSingleLine("Kanton Zug");
mostCurrent._bllv1.AddSingleLine("Kanton Zürich");
 break; }
}
;
return "";
}
/**
 * Example: with Austria checked, _blplus is 16, so clicking "Kärnten" at position 1 gives _bland1
 * 17, while Germany's "Bayern" at position 1 gives 1.
 */
public static String  _bllv1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._bland = BA.ObjectToString(_value);
// blplus offsets the position so each country's entries get their own number range
_bland1 = (int) (_position+_blplus);
// The red text shows the pending choice; nothing is stored until OK is pressed.
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._label2.setText(BA.ObjectToCharSequence("Sie haben "+mostCurrent._bland+" gewählt"));
return "";
}
public static String  _blok_click() throws Exception{
// Joins the current choice, for example "2,28,Kanton Bern" for position 3 in the Swiss list (25 +
// 3); main._blu is updated in every case.
_lblspeicher = BA.NumberToString(_land1)+","+BA.NumberToString(_bland1)+","+_bland;
mostCurrent._main._blu /*String*/ = _lblspeicher;
// BLU.txt is rewritten only if it already exists under the external root + "/Schichtplan/" +
// main._verzname + "/", and the ABZipDirectory call runs only in that case as well; otherwise only
// main._blu keeps the value.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+mostCurrent._main._verzname /*String*/ +"/","BLU.txt")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+mostCurrent._main._verzname /*String*/ +"/","BLU.txt",mostCurrent._main._blu /*String*/ );
mostCurrent._ml.ABZipDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Schichtplan/",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/SPlan.zip");
 };
// When main._first is true, the sein1 activity is started after this one finishes; otherwise this
// activity only finishes.
if (mostCurrent._main._first /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
_blconf = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._sein1.getObject()));
 }else {
_blconf = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btexit_click() throws Exception{
// Leaves without changing main._blu or _blconf.
mostCurrent._activity.Finish();
return "";
}
public static void initializeProcessGlobals() {
    // Delegates to main's process globals, not to this class's _process_globals.
    main.initializeProcessGlobals();
}
/**
 * Runs for each new instance from afterFirstLayout, so every selection field starts empty and
 * _blplus at 0 until a radio handler sets it.
 */
public static String  _globals() throws Exception{
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
// Scale is the device's density factor from the layout values.
_teiler = mostCurrent._layvals.Scale;
// scale factors relative to a 320x480 design layout
_wei = 320/(double)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
_hei = 480/(double)anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
mostCurrent._lblspeicher = "";
_land1 = (int) (0);
mostCurrent._bland = "";
_bland1 = (int) (0);
_blplus = (int) (0);
mostCurrent._spfad = "";
// Overrides the empty value just set; _blok_click builds the BLU.txt folder path from it.
mostCurrent._spfad = "/Schichtplan/";
mostCurrent._anzeige = "";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rbdeutschland = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rboesterreich = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rbschweiz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._bllv1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._blok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._blist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ml = new com.AB.ABZipUnzip.ABZipUnzip();
return "";
}
// scales position, size and text size of the view to the current screen
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _objekt1) throws Exception{
if (_objekt1.IsInitialized()==mostCurrent.__c.False) { 
_objekt1.Initialize(mostCurrent.activityBA,"");
 };
_objekt1.setHeight((int) (_objekt1.getHeight()/_hei));
_objekt1.setWidth((int) (_objekt1.getWidth()/_wei));
_objekt1.setLeft((int) (_objekt1.getLeft()/_wei));
_objekt1.setTop((int) (_objekt1.getTop()/_hei));
_objekt1.setTextSize((float) (_objekt1.getTextSize()/_hei));
return "";
}
/**
 * Same scaling as _groesse, with centered text added.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _objekt1) throws Exception{
if (_objekt1.IsInitialized()==mostCurrent.__c.False) { 
_objekt1.Initialize(mostCurrent.activityBA,"");
 };
_objekt1.setHeight((int) (_objekt1.getHeight()/_hei));
_objekt1.setWidth((int) (_objekt1.getWidth()/_wei));
_objekt1.setLeft((int) (_objekt1.getLeft()/_wei));
_objekt1.setTop((int) (_objekt1.getTop()/_hei));
_objekt1.setTextSize((float) (_objekt1.getTextSize()/_hei));
_objekt1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Geometry only; the list view's text size is left unchanged.
 */
public static String  _groesse2(anywheresoftware.b4a.objects.ListViewWrapper _objekt1) throws Exception{
if (_objekt1.IsInitialized()==mostCurrent.__c.False) { 
_objekt1.Initialize(mostCurrent.activityBA,"");
 };
_objekt1.setHeight((int) (_objekt1.getHeight()/_hei));
_objekt1.setWidth((int) (_objekt1.getWidth()/_wei));
_objekt1.setLeft((int) (_objekt1.getLeft()/_wei));
_objekt1.setTop((int) (_objekt1.getTop()/_hei));
return "";
}
/**
 * Geometry only, as in _groesse2, for the radio buttons.
 */
public static String  _groesse3(anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _objekt1) throws Exception{
if (_objekt1.IsInitialized()==mostCurrent.__c.False) { 
_objekt1.Initialize(mostCurrent.activityBA,"");
 };
_objekt1.setHeight((int) (_objekt1.getHeight()/_hei));
_objekt1.setWidth((int) (_objekt1.getWidth()/_wei));
_objekt1.setLeft((int) (_objekt1.getLeft()/_wei));
_objekt1.setTop((int) (_objekt1.getTop()/_hei));
return "";
}
public static String  _process_globals() throws Exception{
// Leaves _blconf false in a new process until OK is pressed.
_blconf = anywheresoftware.b4a.keywords.Common.False;
_blconf = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Checking a button sets the country index and the offset added to list positions, then reloads
 * the list; an unchecked event does nothing, because the newly checked button's handler does the
 * work.
 */
public static String  _rbdeutschland_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_land1 = (int) (0);
_blplus = (int) (0);
_blandlander((int) (0));
 };
return "";
}
public static String  _rboesterreich_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_land1 = (int) (1);
// 16 is the number of German entries, so Austrian positions 0 to 8 become 16 to 24.
_blplus = (int) (16);
_blandlander((int) (1));
 };
return "";
}
public static String  _rbschweiz_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_land1 = (int) (2);
// 25 is 16 German plus 9 Austrian entries, so Swiss positions 0 to 25 become 25 to 50.
_blplus = (int) (25);
_blandlander((int) (2));
 };
return "";
}
}
