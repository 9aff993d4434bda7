/*
 * A settings screen built on the B4A activity runtime. The first onCreate in a process builds a
 * process-wide BA, and each instance waits until its BALayout has a nonzero width before it builds
 * an activity BA, runs _globals and raises activity_create and activity_resume into the static
 * underscore handlers. Those handlers load the "Einstellwahl" layout, rescale its views from a
 * 320x480 design using _wei and _hei, and show or hide the explanation panel. Button handlers set
 * the static flags _sein3 or _seinstell and then finish this screen or start another activity.
 * Pressing enter in _stdpa writes its text back to Config3.txt through main's list.
 */
package com.ralrazo.layout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared state such as mostCurrent, processBA, isFirst and the setting flags is static, so it
 * survives when Android recreates the instance.
 */
public class einstellmenu extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; ResumeMessage and afterFirstLayout
	 * compare against it to ignore stale instances.
	 */
	public static einstellmenu mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; once true, further polling
	 * stops.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout finishes, so processBA is built in only one
	 * onCreate and activity_create receives true once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing; the next onCreate finishes it if it
     * is still alive and differs from the new one.
     */
    public static WeakReference<Activity> previousOne;
	 /**
	  * Turns a native menu click into the event "<eventName>_click" on processBA, passing the item
	  * title; returning true marks the click as handled.
	  */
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

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily, so a null list tells onCreateOptionsMenu that no item was ever added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false with no items keeps the options menu from showing.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Lowercased with BA.cul so the event name matches the lowercase handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	public static Class<?> getObject() {
		return einstellmenu.class;
	}
@Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
	// The lookup result is cached in a Boolean field, where null means not checked yet.
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A handler that returns true or nothing consumes the key; false lets Android's default
		// handling run, for example finishing on the back key.
		if (res == null || res == true)
            return true;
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
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;


	@Override
	public void onNewIntent(Intent intent) {
		// Stores the new intent so later getIntent calls see it instead of the one that created
		// the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout runs, so a pause before the first layout
        // raises no event.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (einstellmenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // Only an instance that is paused but not finishing is remembered, so that a new
            // instance can finish it in onCreate.
            if (!activityBA.activity.isFinishing())
                previousOne = new WeakReference<Activity>(this);
               Msgbox.isDismissing = false;
	}
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null because afterFirstLayout raises that resume
        // itself; later resumes are posted so the event runs after the lifecycle call returns.
        if (activityBA != null) { //will skip on the first time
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
            // Skipped if this instance paused, or another became current, before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		    processBA.setActivityPaused(false);
            Common.Log("** Activity (einstellmenu) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		  processBA.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The process-wide BA is built from the application context so it can outlive this
		// instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralrazo.layout", "einstellmenu");
			processBA.loadHtSubs(this.getClass());
	        // Screen density handed to BALayout, for example 2.0 on a screen that is 640 px and
	        // 320 dp wide.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (einstellmenu).");
				p.finish();
			}
		}
        
mostCurrent = this;
        // Cleared so nothing reaches an old activity BA until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Polls every 5 ms until the layout has been measured.
		BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the runnable posts itself
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params as fixed pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// The order matters: _globals must run before activity_create, because the handlers read
		// the view wrappers and the _hei and _wei values it creates.
		activityBA = new BA(this, layout, processBA, "com.ralrazo.layout", "einstellmenu");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (einstellmenu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (einstellmenu) Resume **");
        processBA.raiseEvent(null, "activity_resume", (Object[])null);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		main.initializeProcessGlobals();
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone _orie = null;
/**
 * First line of Config3.txt; it is shown in _stdpa and replaced by _stdpa_enterpressed.
 */
public static String _std = "";
/**
 * Reset to 0 by _process_globals. Set to 1 by _btnsnf1_click, _stdpa_enterpressed, and by
 * _exit4_click when blandwahl's _blconf is set. Set to 2 by _btnstnf_click.
 */
public static int _sein3 = 0;
/**
 * Set to 1 by _btneks2_click and to 2 by _btnefs3_click, just before the screen finishes.
 */
public static int _seinstell = 0;
public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
/**
 * Divisors for vertical geometry and text size; _wei below is the divisor for horizontal geometry.
 * Both are computed in _globals.
 */
public static double _hei = 0;
public static double _wei = 0;
public static double _teiler = 0;
public static String _lblspeicher = "";
public static int _land1 = 0;
public static String[] _bland = null;
public static int _bland1 = 0;
public static String _bltext = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsnf1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btneks2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnefs3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exit4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _stdpa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bundland1 = null;
public static boolean _newconfig = false;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstnf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exiterkl = null;
public anywheresoftware.b4a.objects.PanelWrapper _erklaer = null;
public anywheresoftware.b4a.objects.LabelWrapper _einsterklaer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnerklae = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnswechsel = null;
public com.ralrazo.layout.main _main = null;
public com.ralrazo.layout.blandwahl _blandwahl = null;
public com.ralrazo.layout.sein1 _sein1 = null;
public com.ralrazo.layout.sein2 _sein2 = null;
public com.ralrazo.layout.termine _termine = null;
public com.ralrazo.layout.schichtplan2 _schichtplan2 = null;
public com.ralrazo.layout.info _info = null;
public com.ralrazo.layout.ufcberstunden _überstunden = null;
public com.ralrazo.layout.help _help = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
Phone.SetScreenOrientation(processBA,(int)(1));
// Binds the designer views to the wrapper fields; it must come before the _groesse calls, which
// read the loaded positions.
mostCurrent._activity.LoadLayout("Einstellwahl",mostCurrent.activityBA);
_groesse(mostCurrent._label1);
_groesse(mostCurrent._label2);
_groesse(mostCurrent._einsterklaer);
_groesse1(mostCurrent._bundland1);
_groesse1(mostCurrent._btnsnf1);
_groesse1(mostCurrent._btneks2);
_groesse1(mostCurrent._btnefs3);
_groesse1(mostCurrent._exit4);
_groesse1(mostCurrent._exiterkl);
_groesse1(mostCurrent._btnerklae);
_groesse2(mostCurrent._stdpa);
_groesse3(mostCurrent._erklaer);
// Gives main's list a usable state even when the file read below does not replace it.
if (mostCurrent._main._config3.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._config3.Initialize();
 };
// Config3.txt lives in the external storage root. Its first line is the value shown in _stdpa. If
// the file is absent, _std keeps the "" set in _globals and main's list stays in use, so
// _stdpa_enterpressed still finds entry 0.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt")) {
mostCurrent._main._config3 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt");
_std = String.valueOf(mostCurrent._main._config3.Get((int)(0)));
 };
mostCurrent._stdpa.setText(_std);
// The explanation panel opens on its own when main._first is true; otherwise it stays hidden until
// _btnerklae is pressed.
if (mostCurrent._main._first==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._erklaer.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._erklaer.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnefs3_click() throws Exception{
_seinstell = (int)(2);
// The choice is stored in the static field before this screen closes.
mostCurrent._activity.Finish();
return "";
}
public static String  _btneks2_click() throws Exception{
_seinstell = (int)(1);
mostCurrent._activity.Finish();
return "";
}
public static String  _btnerklae_click() throws Exception{
mostCurrent._erklaer.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnsnf1_click() throws Exception{
_sein3 = (int)(1);
// _sein3 is set before Sein1 starts.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Sein1");
return "";
}
public static String  _btnstnf_click() throws Exception{
_sein3 = (int)(2);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Sein2");
return "";
}
public static String  _bundland1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Blandwahl");
return "";
}
public static String  _exit4_click() throws Exception{
// _sein3 changes only when blandwahl's _blconf is true; otherwise exiting leaves it as it was.
if (mostCurrent._blandwahl._blconf) { 
_sein3 = (int)(1);};
mostCurrent._activity.Finish();
return "";
}
public static String  _exiterkl_click() throws Exception{
mostCurrent._erklaer.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process and resets both flags.
_sein3 = 0;
_sein3 = (int)(0);
_seinstell = 0;
_seinstell = (int)(0);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._orie = new Phone();
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._layvals = new LayoutValues();
// The fresh LayoutValues is replaced by the device's values; Scale is the density factor.
mostCurrent._layvals = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// scale factors between the 320x480 design layout and the current screen
_wei = 320.0 / Common.PerXToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
// Example: a screen 640 dp high at scale 2 gives 1280 px, so _hei = 480/1280*2 = 0.75, and a top
// of 90 becomes 120.
_hei = 480.0 / Common.PerYToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
_lblspeicher = "";
_land1 = 0;
// Holds 26 empty strings rather than nulls.
_bland = new String[26];
Arrays.fill(_bland, "");
_bland1 = 0;
_bltext = "";
_std = "";
_newconfig = false;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnsnf1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btneks2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnefs3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._exit4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._stdpa = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._bundland1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnstnf = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._exiterkl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._erklaer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._einsterklaer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnerklae = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnswechsel = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Divides height, top and text size by _hei, and width and left by _wei. The int casts truncate,
 * so 50/0.75 ≈ 66.67 becomes 66. A label the layout did not load is initialized first so the
 * getters have a view to work on.
 */
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _v1) throws Exception{
if (!_v1.IsInitialized()) {
_v1.Initialize(mostCurrent.activityBA,"");
}
_v1.setHeight((int) (_v1.getHeight()/_hei));
_v1.setWidth((int) (_v1.getWidth()/_wei));
_v1.setLeft((int) (_v1.getLeft()/_wei));
_v1.setTop((int) (_v1.getTop()/_hei));
_v1.setTextSize((float) (_v1.getTextSize()/_hei));
return "";
}
/**
 * Same scaling as _groesse, plus centered gravity for the button text.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _v1) throws Exception{
if (!_v1.IsInitialized()) {
_v1.Initialize(mostCurrent.activityBA,"");
}
_v1.setHeight((int) (_v1.getHeight()/_hei));
_v1.setWidth((int) (_v1.getWidth()/_wei));
_v1.setLeft((int) (_v1.getLeft()/_wei));
_v1.setTop((int) (_v1.getTop()/_hei));
_v1.setTextSize((float) (_v1.getTextSize()/_hei));
_v1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Same scaling for the edit field, with no change to gravity.
 */
public static String  _groesse2(anywheresoftware.b4a.objects.EditTextWrapper _v1) throws Exception{
if (!_v1.IsInitialized()) {
_v1.Initialize(mostCurrent.activityBA,"");
}
_v1.setHeight((int) (_v1.getHeight()/_hei));
_v1.setWidth((int) (_v1.getWidth()/_wei));
_v1.setLeft((int) (_v1.getLeft()/_wei));
_v1.setTop((int) (_v1.getTop()/_hei));
_v1.setTextSize((float) (_v1.getTextSize()/_hei));
return "";
}
/**
 * A panel has no text size, so only its position and size are scaled.
 */
public static String  _groesse3(anywheresoftware.b4a.objects.PanelWrapper _v1) throws Exception{
if (!_v1.IsInitialized()) {
_v1.Initialize(mostCurrent.activityBA,"");
}
_v1.setHeight((int) (_v1.getHeight()/_hei));
_v1.setWidth((int) (_v1.getWidth()/_wei));
_v1.setLeft((int) (_v1.getLeft()/_wei));
_v1.setTop((int) (_v1.getTop()/_hei));
return "";
}
public static String  _stdpa_enterpressed() throws Exception{
// Reads the field as typed, before any conversion.
_std = mostCurrent._stdpa.getText();
// a decimal comma is stored as a decimal point
if (_std.indexOf(",")==-1) { 
_std = _std.replace("","");
 }else {
_std = _std.replace(",",".");
 };
// Only entry 0 of main's list is overwritten, and the whole list is then written back, so any
// further lines read from the file are kept.
mostCurrent._main._config3.Set((int)(0),(Object)(_std));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt",mostCurrent._main._config3);
// Saving the entry sets _sein3 to 1, as the Sein1 button does.
_sein3 = (int)(1);
return "";
}
}
