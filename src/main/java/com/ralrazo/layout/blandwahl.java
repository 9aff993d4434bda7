/*
 * An Android activity where the user picks a country with three radio buttons and a state or
 * canton from a list, then saves the choice as a comma-separated string. The string goes into
 * main._blu and into BLU.txt on external storage. onCreate sets an empty layout and polls through
 * WaitForLayout until the view has a width; afterFirstLayout then builds the activity BA, runs the
 * globals and raises activity_create and activity_resume. The static handlers reach the live views
 * only through mostCurrent, and the stored state index is the list position plus a per-country
 * offset in _blplus.
 */
package com.ralrazo.layout;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class blandwahl extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use; set in onCreate and onResume and cleared
	 * in onPause, so a handler running while paused would find it null.
	 */
	public static blandwahl mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; only then is processBA
	 * built.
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
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the subExists lookup; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA and loads the handler subs;
        // later creations reuse it.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralrazo.layout", "blandwahl");
			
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
        // Drops the stale activity BA reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views have no size until Android lays them out, so the rest of creation is deferred to
		// WaitForLayout.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means layout has not happened yet, so the check is re-posted every 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout. activityBA must exist before the globals run,
	 * because _globals reads layout values through it; the globals must run before
	 * activity_create, because that handler uses the views and list they create.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.ralrazo.layout", "blandwahl");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (blandwahl) Create, isFirst = " + isFirst + " **");
        // The isFirst value is passed as the firsttime argument before it is cleared on the next
        // line.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If a newer instance became mostCurrent while create was running, this one skips the
		// resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (blandwahl) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	/**
	 * Items collected here are turned into real menu entries only later, in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			final MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // The event name is lowercased with BA.cul, so an item with event name "Save" raises
            // "save_click".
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
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
    		return true;
    	}
    }
	public static Class<?> getObject() {
		return blandwahl.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // A handler result of null or true consumes the key; only an explicit false passes it
            // on to the default handling below.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same lookup-then-raise pattern as onKeyDown, for activity_keyup.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
	public void onNewIntent(android.content.Intent intent) {
		// Only replaces the stored intent; no event is raised for it.
		this.setIntent(intent);
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before the first layout finished, so there is
        // nothing to report.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (blandwahl) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused by the system rather than finishing is remembered, so a later
        // onCreate can finish it.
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
        	// Resume is posted instead of raised directly, so it runs after onResume returns.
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
			// Skips the event if this activity is no longer the current one by the time the
			// message runs.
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
	/**
	 * Raising "globals" runs _globals, which recreates the view wrappers and resets the
	 * per-instance values.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set to true whenever OK is pressed, on both branches of _blok_click.
 */
public static boolean _blconf = false;
public static double _hei = 0;
public static double _wei = 0;
public static double _teiler = 0;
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
public static String _lblspeicher = "";
/**
 * Country index: 0 Germany, 1 Austria, 2 Switzerland, as chosen by the switch in _activity_create.
 */
public static int _land1 = 0;
public static String _bland = "";
/**
 * Combined state index, computed as _blplus plus the list position.
 */
public static int _bland1 = 0;
/**
 * Offset added to the list position: 0, 16 or 25 depending on the country.
 */
public static int _blplus = 0;
public static String _spfad = "";
public com.ralrazo.layout.main _main = null;
public com.ralrazo.layout.einstellmenu _einstellmenu = null;
public com.ralrazo.layout.sein1 _sein1 = null;
public com.ralrazo.layout.sein2 _sein2 = null;
public com.ralrazo.layout.termine _termine = null;
public com.ralrazo.layout.schichtplan2 _schichtplan2 = null;
public com.ralrazo.layout.info _info = null;
public com.ralrazo.layout.ufcberstunden _überstunden = null;
public com.ralrazo.layout.help _help = null;
/**
 * Loads the layout, reads BLand.txt from the assets into _blist, and then restores the saved
 * selection from main._blu. Example: "1,20,Land Salzburg" checks the Austria button, sets the
 * title to "Schichtplan für Bundesland Land Salzburg" and fills the list with the nine Austrian
 * states.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Phone.SetScreenOrientation(processBA, (int) (1));
mostCurrent._activity.LoadLayout("BLandDes",mostCurrent.activityBA);
mostCurrent._blist.Initialize();
// ReadList returns a new list, which replaces the one initialized on the line above.
mostCurrent._blist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BLand.txt");
String[] _bl = new String[(int) (0)];
java.util.Arrays.fill(_bl,"");
// stored selection: "<country>,<state index>,<state name>"
_bl = anywheresoftware.b4a.keywords.Common.Regex.Split(",",main._blu);
// A stored string with fewer than three comma-separated parts throws an index exception here.
_bland = _bl[(int) (2)];
// The fields are parsed as doubles and then truncated, so "1" and "1.0" both give 1.
_land1 = (int)(Double.parseDouble(_bl[(int) (0)]));
_bland1 = (int)(Double.parseDouble(_bl[(int) (1)]));
// A country value outside 0 to 2 matches no case: no button is checked, the title is unchanged,
// and _blandlander leaves the list empty.
switch (_land1) {
case 0: {
mostCurrent._rbdeutschland.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setTitle("Schichtplan für Bundesland "+_bland);
 break; }
case 1: {
mostCurrent._rboesterreich.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setTitle("Schichtplan für Bundesland "+_bland);
 break; }
case 2: {
mostCurrent._rbschweiz.setChecked(anywheresoftware.b4a.keywords.Common.True);
// For Switzerland the title leaves out the word "Bundesland".
mostCurrent._activity.setTitle("Schichtplan für "+_bland);
 break; }
}
;
_blandlander(_land1);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Clears the list and refills it for one country: 16 entries for 0, 9 for 1 and 26 for 2. The
 * order matters, because position plus _blplus is what gets stored, and the offsets 16 and 25
 * equal the running totals of the earlier countries.
 */
public static String  _blandlander(int _land) throws Exception{
mostCurrent._bllv1.Clear();
switch (_land) {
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
public static String  _bllv1_itemclick(int _position,Object _value) throws Exception{
// The value is the clicked line's text, which becomes the stored state name.
mostCurrent._bland = String.valueOf(_value);
// Example: Austria has _blplus 16, so a click at position 4 ("Land Salzburg") gives 20.
_bland1 = (int) (_blplus+_position);
return "";
}
public static String  _blok_click() throws Exception{
// Example: country 1, index 20 and "Land Salzburg" build the string "1,20,Land Salzburg".
mostCurrent._lblspeicher = BA.NumberToString(_land1)+","+BA.NumberToString(_bland1)+","+mostCurrent._bland;
mostCurrent._main._blu = _lblspeicher;
// The file path is the external storage root, then "/Schichtplan/", then main._verzname and a
// slash.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+mostCurrent._main._verzname+"/","BLU.txt",mostCurrent._main._blu);
// When main._first is true, the sein1 activity is started before this one closes; otherwise this
// one only closes.
if (mostCurrent._main._first==anywheresoftware.b4a.keywords.Common.True) { 
_blconf = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._sein1.getObject()));
mostCurrent._activity.Finish();
 }else {
_blconf = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Process globals belong to main, so the call is forwarded there.
 */
public static void initializeProcessGlobals() {
    main.initializeProcessGlobals();
}
public static String  _globals() throws Exception{
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
// The new LayoutValues object from the line above is replaced at once by the device's values.
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
_wei = 320.0/anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
_hei = 480.0/anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
_land1 = 0;
_bland1 = 0;
_blplus = 0;
mostCurrent._bland = "";
mostCurrent._lblspeicher = "";
mostCurrent._spfad = "";
// The empty string assigned just above is overwritten by the folder name used in the BLU.txt path.
mostCurrent._spfad = "/Schichtplan/";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rbdeutschland = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rboesterreich = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rbschweiz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._bllv1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._blok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._blist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Resets _blconf when the process globals run.
 */
public static String  _process_globals() throws Exception{
_blconf = false;
_blconf = false;
return "";
}
public static String  _rbdeutschland_checkedchange(boolean _checked) throws Exception{
// Acts only when a button becomes checked, so the false event from the button being unchecked is
// ignored.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_land1 = (int) (0);
_blplus = (int) (0);
// Sets the country and zero offset before refilling the list, so later item clicks store German
// indices 0 to 15.
_blandlander((int) (0));
 };
return "";
}
public static String  _rboesterreich_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_land1 = (int) (1);
// the 16 German states come first in the combined index
_blplus = (int) (16);
_blandlander((int) (1));
 };
return "";
}
public static String  _rbschweiz_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_land1 = (int) (2);
// 16 German and 9 Austrian states come first in the combined index
_blplus = (int) (25);
_blandlander((int) (2));
 };
return "";
}
}
