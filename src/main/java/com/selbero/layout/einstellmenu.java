/*
 * Runs one settings screen of the app and keeps its values in a string list held by main
 * (_config3), loaded from Config3.txt in external storage and saved back on every change. onCreate
 * builds a process-wide BA once, then WaitForLayout polls until the layout has a size, and
 * afterFirstLayout creates the activity BA, resets globals and raises activity_create and
 * activity_resume. The static event subs then run through mostCurrent: _activity_create loads the
 * layout, scales each view by _wei and _hei, and fills the fields from the list. Each edit handler
 * overwrites one list index and writes the whole list to two files. Static flags such as _sein3
 * record that something changed.
 */
package com.selbero.layout;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class einstellmenu extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * and every static sub reaches its views through it, so those subs need it to be non-null.
	 */
	public static einstellmenu mostCurrent;
	/**
	 * Set only by WaitForLayout once the layout has a measured width. onCreate resets it to false
	 * so each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as firsttime, and in onCreate it decides between building processBA and finishing an
	 * older instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static and built only on the first onCreate of the process. Later instances reuse it, and
	 * every event is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so an older copy of this screen does not stay behind.
     */
    public static WeakReference<Activity> previousOne;
    
public static Class<?> getObject() {
		return einstellmenu.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFirst) {
			// Uses the application context, because this object is kept after this activity
			// instance is gone.
			processBA = new BA(this.getApplicationContext(), null, null, "com.selbero.layout", "einstellmenu");
			processBA.loadHtSubs(this.getClass());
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
                // Until afterFirstLayout installs the new activity BA, the shared object points to
                // no activity.
                processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Layout size is unknown right after setContentView, so creation goes on in WaitForLayout,
		// which first runs about 5 ms later.
		BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	// Polls until the layout has been measured, then finishes the activity creation.
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable posts
			// itself again every 5 ms until it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params so the root keeps that fixed
			// size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// Made here rather than in onCreate because it needs the measured layout. _globals below
		// reads layout values through it.
		activityBA = new BA(this, layout, processBA, "com.selbero.layout", "einstellmenu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Order matters: process globals first, then the per-instance globals, which need
        // activityBA, then the create event that uses both.
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (einstellmenu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// If the create event caused a newer instance to become mostCurrent, this one skips its
		// resume event.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (einstellmenu) Resume **");
        processBA.raiseEvent(null, "activity_resume");

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily. It stays null when nothing was added, and onCreateOptionsMenu then
		// returns false and shows no menu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// The event name is lowercased with BA.cul. A click raises that name plus "_click",
			// with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	 // A Boolean used as a three-state cache: null means not looked up yet, so subExists runs only
	 // once per instance.
	 if (onKeySubExist == null)
	 	onKeySubExist = processBA.subExists("activity_keypress");
	 if (onKeySubExist) {
		 Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		 // A null or true result consumes the key. Only an explicit false passes it on to the
		 // default Activity handling.
		 if (res == null || res == true)
			 return true;
	 }
	return super.onKeyDown(keyCode, event);
}
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	if (onKeyUpSubExist == null)
	 	onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
	}
	return super.onKeyUp(keyCode, event);
}

@Override
 public void onNewIntent(android.content.Intent intent) {
	// Only replaces the intent that getIntent returns. No event is raised.
	this.setIntent(intent);
}
@Override 
 public void onPause() {
	super.onPause();
	// _activity is null until afterFirstLayout has run, so a pause during creation reports
	// nothing.
	if (_activity == null)
		return;
    anywheresoftware.b4a.Msgbox.dismiss(true);
    Common.Log("** Activity (einstellmenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    // isFinishing is passed as userclosed: true when the activity is being closed, false when it
    // is only going to the background.
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    mostCurrent = null;
    // Only an instance that is not finishing is remembered, so the next onCreate can finish it.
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
        // The resume event is posted instead of raised right away.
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
        // Drops the message if the activity paused (mostCurrent null) or another instance took
        // over before it ran.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (einstellmenu) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
	// Hands the result to processBA.
	processBA.onActivityResult(requestCode, resultCode, data);
}
private static void initializeGlobals() {
	// Raises the "globals" event, which rebuilds the per-instance fields before activity_create.
	processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Change flag: 1 after edits or when exit4 sees changes elsewhere, 2 from btnstnf.
 * _process_globals sets it to 0.
 */
public static int _sein3 = 0;
/**
 * Holds the 0 or 1 that checkbox1 writes to index 20. _process_globals starts it at -1.
 */
public static int _frtag = 0;
/**
 * _hei and _wei divide every scaled position, size and text size. _teiler is the device scale they
 * include.
 */
public static double _hei = 0;
public static double _wei = 0;
public static double _teiler = 0;
public anywheresoftware.b4a.phone.Phone _orie = null;
public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsnf1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exit4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _stdpa = null;
public static String _lblspeicher = "";
public anywheresoftware.b4a.objects.ButtonWrapper _bundland1 = null;
public static int _land1 = 0;
/**
 * _globals creates it with 26 slots, each set to "".
 */
public static String[] _bland = null;
public static int _bland1 = 0;
public static String _bltext = "";
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnstnf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsnf = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _msgboxh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _urltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public static String _std = "";
public static boolean _newconfig = false;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public static String _url = "";
public com.selbero.layout.main _main = null;
public com.selbero.layout.blandwahl _blandwahl = null;
public com.selbero.layout.sein1 _sein1 = null;
public com.selbero.layout.sein2 _sein2 = null;
public com.selbero.layout.termine _termine = null;
public com.selbero.layout.schichtplan2 _schichtplan2 = null;
public com.selbero.layout.info _info = null;
public com.selbero.layout.ufcberstunden _überstunden = null;
public com.selbero.layout.sendmail _sendmail = null;
public com.selbero.layout.sicherung _sicherung = null;

 /**
  * Delegates to main's process globals.
  */
 public static void initializeProcessGlobals() {
    com.selbero.layout.main.initializeProcessGlobals();
}
/**
 * Loading the layout comes before the _groesse calls so they scale the positions the layout set. A
 * wrapper still uninitialized is given a new view with an empty event name.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.LoadLayout("Einstellwahl",mostCurrent.activityBA);
mostCurrent._activity.setTitle("Einstellungen");
_groesse(mostCurrent._label1);
_groesse(mostCurrent._label2);
_groesse(mostCurrent._label3);
_groesse1(mostCurrent._bundland1);
_groesse1(mostCurrent._btnsnf1);
_groesse1(mostCurrent._btnstnf);
_groesse1(mostCurrent._exit4);
_groesse2(mostCurrent._stdpa);
_groesse2(mostCurrent._urltext);
_groesse3(mostCurrent._msgboxh);
// If the file is missing (deleted while the app runs), main's list stays as main loaded it, and
// `_std` and `_url` keep the "" set in `_globals`.
if (mostCurrent._main._config3.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._config3.Initialize();};
// Config3.txt is read from the external storage root. The list read replaces main's list as a
// whole.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt")) { 
mostCurrent._main._config3 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt");
// Index 0 is read as text into _std. It is the same slot _stdpa_enterpressed writes.
_std = String.valueOf(mostCurrent._main._config3.Get((int) (0)));
// Index 19 holds the vacation days per year and exists only once the list has at least 20
// entries. Otherwise "0" stands for "not set" and the field is drawn red below.
if (mostCurrent._main._config3.getSize()>19) { 
_url = String.valueOf(mostCurrent._main._config3.Get((int) (19)));
 }else {
_url = "0";
 };
 };
// Index 20 is read only when the list holds it. Otherwise the checkbox keeps its layout state.
if (mostCurrent._main._config3.getSize()>20) { 
// Compared as text: "0" clears the checkbox, any other value checks it.
if ((mostCurrent._main._config3.Get((int) (20))).equals((Object)("0"))) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Shows the values just read, or "" when no file was read.
mostCurrent._stdpa.setText(_std);
mostCurrent._urltext.setText(_url);
// Only the value 1 checks the toggle. Any other value of main's _mh1 leaves it unchecked.
if (mostCurrent._main._mh1==1) { 
mostCurrent._msgboxh.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._msgboxh.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// BA.NumberToString(0) gives "0", so this also matches when the file itself stored "0" at index
// 19.
if (_url.equals(BA.NumberToString(0))) { 
mostCurrent._urltext.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnsnf1_click() throws Exception{
// Marks a change before opening Sein1. The btnstnf handler below sets 2 and opens Sein2.
_sein3 = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Sein1");
return "";
}
public static String  _btnstnf_click() throws Exception{
_sein3 = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Sein2");
return "";
}
public static String  _bundland1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Blandwahl");
return "";
}
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
_frtag = (int) (0);
 }else {
_frtag = (int) (1);
 };
// Overwrites index 20 with the 0 or 1, then saves.
mostCurrent._main._config3.Set((int) (20),(Object)(_frtag));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt",mostCurrent._main._config3);
// The same list is also written to the SchichtZip folder under the external root, so both copies
// match after each save.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Config3.txt",mostCurrent._main._config3);
return "";
}
public static String  _exit4_click() throws Exception{
// Sets _sein3 to 1 if Blandwahl, Sein1 or Sein2 report a change (_blconf true or _conf1 equal to
// 1), then closes this screen.
if (mostCurrent._blandwahl._blconf==anywheresoftware.b4a.keywords.Common.True || mostCurrent._sein1._conf1==1 || mostCurrent._sein2._conf1==1) { 
_sein3 = (int) (1);
 };
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
// Replaces the LayoutValues created on the line above with the device's values. Their Scale
// becomes _teiler.
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// scale factors relative to a 320x480 reference layout
_wei = 320.0 / anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0f, mostCurrent.activityBA) * _teiler;
_hei = 480.0 / anywheresoftware.b4a.keywords.Common.PerYToCurrent(100.0f, mostCurrent.activityBA) * _teiler;
_lblspeicher = "";
_land1 = 0;
// Every slot starts as "" instead of null.
_bland = new String[26];
Arrays.fill(_bland, "");
_bland1 = 0;
_bltext = "";
_std = "";
_newconfig = false;
_url = "";
// New, uninitialized wrappers. Loading the layout in _activity_create follows, and the _groesse
// subs initialize any wrapper still uninitialized.
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnsnf1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._exit4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnstnf = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsnf = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bundland1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._stdpa = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._urltext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._msgboxh = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * Divides top and height by _hei and left and width by _wei. Each result is cast to int, so the
 * fraction is cut off. Text size is divided by _hei as well.
 */
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
if (_label.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_label.Initialize(mostCurrent.activityBA,"");};
_label.setHeight((int) (_label.getHeight()/(double)_hei));
_label.setWidth((int) (_label.getWidth()/(double)_wei));
_label.setLeft((int) (_label.getLeft()/(double)_wei));
_label.setTop((int) (_label.getTop()/(double)_hei));
_label.setTextSize((float) (_label.getTextSize()/(double)_hei));
return "";
}
/**
 * Same scaling as _groesse, and the button text is centered too.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _button) throws Exception{
if (_button.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_button.Initialize(mostCurrent.activityBA,"");};
_button.setHeight((int) (_button.getHeight()/(double)_hei));
_button.setWidth((int) (_button.getWidth()/(double)_wei));
_button.setLeft((int) (_button.getLeft()/(double)_wei));
_button.setTop((int) (_button.getTop()/(double)_hei));
_button.setTextSize((float) (_button.getTextSize()/(double)_hei));
_button.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
public static String  _groesse2(anywheresoftware.b4a.objects.EditTextWrapper _edittext) throws Exception{
if (_edittext.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_edittext.Initialize(mostCurrent.activityBA,"");};
_edittext.setHeight((int) (_edittext.getHeight()/(double)_hei));
_edittext.setWidth((int) (_edittext.getWidth()/(double)_wei));
_edittext.setLeft((int) (_edittext.getLeft()/(double)_wei));
_edittext.setTop((int) (_edittext.getTop()/(double)_hei));
_edittext.setTextSize((float) (_edittext.getTextSize()/(double)_hei));
return "";
}
public static String  _groesse3(anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglebutton) throws Exception{
if (_togglebutton.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_togglebutton.Initialize(mostCurrent.activityBA,"");};
_togglebutton.setHeight((int) (_togglebutton.getHeight()/(double)_hei));
_togglebutton.setWidth((int) (_togglebutton.getWidth()/(double)_wei));
_togglebutton.setLeft((int) (_togglebutton.getLeft()/(double)_wei));
_togglebutton.setTop((int) (_togglebutton.getTop()/(double)_hei));
_togglebutton.setTextSize((float) (_togglebutton.getTextSize()/(double)_hei));
return "";
}
/**
 * Same scaling as _groesse, for a checkbox.
 */
public static String  _groesse4(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox) throws Exception{
if (_checkbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_checkbox.Initialize(mostCurrent.activityBA,"");};
_checkbox.setHeight((int) (_checkbox.getHeight()/(double)_hei));
_checkbox.setWidth((int) (_checkbox.getWidth()/(double)_wei));
_checkbox.setLeft((int) (_checkbox.getLeft()/(double)_wei));
_checkbox.setTop((int) (_checkbox.getTop()/(double)_hei));
_checkbox.setTextSize((float) (_checkbox.getTextSize()/(double)_hei));
return "";
}
public static String  _msgboxh_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._mh1 = (int) (1);
 }else {
mostCurrent._main._mh1 = (int) (0);
 };
// Index 18 stores main's _mh1 (1 or 0), the same value _activity_create reads to set the toggle.
mostCurrent._main._config3.Set((int) (18),(Object)(mostCurrent._main._mh1));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt",mostCurrent._main._config3);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Config3.txt",mostCurrent._main._config3);
return "";
}
public static String  _process_globals() throws Exception{
_sein3 = 0;
_frtag = 0;
// These second assignments win, so after this sub _sein3 is 0 and _frtag is -1.
_sein3 = (int) (0);
_frtag = (int) (-1);
return "";
}
public static String  _stdpa_enterpressed() throws Exception{
mostCurrent._std = mostCurrent._stdpa.getText();
// A comma becomes a dot, so "7,5" is saved as "7.5". Text without a comma is saved as typed.
if (mostCurrent._std.indexOf(",")==-1) { 
mostCurrent._std = mostCurrent._std;
 }else {
mostCurrent._std = mostCurrent._std.replace(",",".");
 };
// Overwrites index 0, then writes both files.
mostCurrent._main._config3.Set((int) (0),(Object)(mostCurrent._std));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt",mostCurrent._main._config3);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Config3.txt",mostCurrent._main._config3);
// Marks that a setting changed.
_sein3 = (int) (1);
return "";
}
public static String  _stdpa_focuschanged(boolean _hasfocus) throws Exception{
// On gaining focus, a field showing exactly "0" is cleared so a value can be typed. Any other text
// stays.
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True && (mostCurrent._stdpa.getText()).equals("0")) { 
mostCurrent._stdpa.setText("");
 };
return "";
}
public static String  _urltext_enterpressed() throws Exception{
mostCurrent._url = mostCurrent._urltext.getText();
// With exactly 19 entries the vacation-days slot does not exist yet and is appended. Otherwise
// index 19 is overwritten, which needs at least 20 entries.
if (mostCurrent._main._config3.getSize()==19) { 
// With 19 entries the new value becomes index 19. Any other size goes to Set.
mostCurrent._main._config3.Add((Object)(_url));
 }else {
mostCurrent._main._config3.Set((int) (19),(Object)(_url));
 };
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt",mostCurrent._main._config3);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Config3.txt",mostCurrent._main._config3);
// Marks that a setting changed, the same as the _stdpa handler.
_sein3 = (int) (1);
return "";
}
public static String  _urltext_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True && (mostCurrent._urltext.getText()).equals("0")) { 
mostCurrent._urltext.setText("");
// Also turns the red background set in _activity_create back to white once the "0" placeholder is
// cleared.
mostCurrent._urltext.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return "";
}
}
