/*
 * An Android activity with a form for entering one item: a date (taken from main's _termindatum or
 * typed into _edittext1), a text from _edittext3 and a flag from _checkbox1. Saving replaces or
 * appends a line "<date ticks>,,<text>,<flag>" in a list kept as Termine.txt under the external
 * root and its SchichtZip folder, starts the Schichtplan2 service and closes the activity.
 * onCreate posts WaitForLayout, which polls until the root layout has a size and then calls
 * afterFirstLayout. That method builds activityBA and runs _globals, which computes the _wei/_hei
 * scale factors, before it raises activity_create, so the views are rescaled only after the
 * factors exist. Nearly all state is static and reached through mostCurrent, so it outlives a
 * single instance.
 */
package com.selbero.layout;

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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class termine extends Activity implements B4AActivity{
	/**
	 * The visible instance; set in onCreate and onResume, cleared in onPause, and read by every
	 * static handler through mostCurrent.
	 */
	public static termine mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout; onCreate resets it so each new instance
	 * waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Only the first onCreate of the process builds processBA and loads the handler subs; later
	 * instances reuse them.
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
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup runs only on the first key
     * press; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// A later instance finishes the one that onPause kept in previousOne, so only one copy of this
	// activity stays alive.
	if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.selbero.layout", "termine");
		processBA.loadHtSubs(this.getClass());
		BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
	}
	else if (previousOne != null) {
		Activity previous = previousOne.get();
		if (previous != null && previous != this) {
			Common.Log("Killing previous instance (termine).");
			previous.finish();
		}
	}
	mostCurrent = this;
	// Clears the old activity link until afterFirstLayout sets a new one.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
	// activityBA is still null here; it is built only once the layout is measured.
	BA.handler.postDelayed(new WaitForLayout(), 5);
}
/**
 * Polls every 5 ms until the root layout has a width, then fixes its layout params to the measured
 * size and runs afterFirstLayout once.
 */
private static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		// wait until the layout has been measured
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pinning the params to the measured pixels keeps later size changes from resizing the
		// root layout.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
public static boolean _termindat = false;
public static String _stichwort = "";
public static String _termin6 = "";
/**
 * Date from _termin6 parsed with the dd.MM.yyyy format, as ticks; it becomes the first field of
 * the saved line.
 */
public static long _termin7 = 0L;
public static double _hei = 0;
public static double _wei = 0;
public static double _teiler = 0;
/**
 * Position in _listt that is overwritten when _aendern is true.
 */
public static int _t2index = 0;
public Common __c = null;
public Phone _orie = null;
public LayoutValues _layvals = null;
public LabelWrapper _label6 = null;
public EditTextWrapper _edittext3 = null;
public List _listt = null;
public ButtonWrapper _button1 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel4 = null;
/**
 * Flag written as the last field of each entry: 1 while _checkbox1 is checked, else 0.
 */
public static int _cb = 0;
public LabelWrapper _label2 = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox2 = null;
public ButtonWrapper _button2 = null;
public EditTextWrapper _edittext1 = null;
public static boolean _aendern = false;
public static String _datumt = "";
public com.selbero.layout.main _main = null;
public com.selbero.layout.blandwahl _blandwahl = null;
public com.selbero.layout.einstellmenu _einstellmenu = null;
public com.selbero.layout.sein1 _sein1 = null;
public com.selbero.layout.sein2 _sein2 = null;
public com.selbero.layout.schichtplan2 _schichtplan2 = null;
public com.selbero.layout.info _info = null;
public com.selbero.layout.ufcberstunden _überstunden = null;
public com.selbero.layout.sendmail _sendmail = null;
public com.selbero.layout.sicherung _sicherung = null;
/**
 * Runs after _globals, so _wei and _hei are already set; each view loaded from "Termin2" is
 * divided by them. Example: _wei 0.889 turns a width of 200 into 225.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.LoadLayout("Termin2",mostCurrent.activityBA);
mostCurrent._activity.setTitle("Termin eintragen");
mostCurrent._panel1.setHeight((int) (mostCurrent._panel1.getHeight()/_hei));
mostCurrent._panel1.setWidth((int) (mostCurrent._panel1.getWidth()/_wei));
mostCurrent._panel1.setLeft((int) (mostCurrent._panel1.getLeft()/_wei));
mostCurrent._panel1.setTop((int) (mostCurrent._panel1.getTop()/_hei));
mostCurrent._panel2.setHeight((int) (mostCurrent._panel2.getHeight()/_hei));
mostCurrent._panel2.setWidth((int) (mostCurrent._panel2.getWidth()/_wei));
mostCurrent._panel2.setLeft((int) (mostCurrent._panel2.getLeft()/_wei));
mostCurrent._panel2.setTop((int) (mostCurrent._panel2.getTop()/_hei));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel4.getHeight()/_hei));
mostCurrent._panel4.setWidth((int) (mostCurrent._panel4.getWidth()/_wei));
mostCurrent._panel4.setLeft((int) (mostCurrent._panel4.getLeft()/_wei));
mostCurrent._panel4.setTop((int) (mostCurrent._panel4.getTop()/_hei));
mostCurrent._checkbox1.setLeft((int) (mostCurrent._checkbox1.getLeft()/_wei));
mostCurrent._checkbox1.setWidth((int) (mostCurrent._checkbox1.getWidth()/_wei));
mostCurrent._checkbox1.setHeight((int) (mostCurrent._checkbox1.getHeight()/_hei));
mostCurrent._checkbox1.setTop((int) (mostCurrent._checkbox1.getTop()/_hei));
mostCurrent._checkbox1.setTextSize((float) (mostCurrent._checkbox1.getTextSize()/_hei));
_groesse(mostCurrent._label1);
_groesse(mostCurrent._label2);
mostCurrent._label5.setText("");
mostCurrent._edittext1.setText("");
mostCurrent._edittext3.setText("");
mostCurrent._checkbox1.setChecked(Common.False);
_groesse(mostCurrent._label4);
_groesse(mostCurrent._label5);
_termindat = Common.False;
_groesse1(mostCurrent._button1);
_groesse1(mostCurrent._button2);
_aendern = Common.False;
_groesse2(mostCurrent._edittext3);
_groesse2(mostCurrent._edittext1);
_groesse3(mostCurrent._checkbox2);
// A date passed in through main._termindatum is shown in _label5, and the date field is hidden
// because no typing is needed.
if ((mostCurrent._main._termindatum).equals("") == false) { 
mostCurrent._label5.setText(mostCurrent._main._termindatum);
mostCurrent._edittext1.setVisible(Common.False);
 };
// Starts with an empty list; it is replaced by the file's lines when Termine.txt exists.
mostCurrent._listt.Initialize();
if (File.Exists(File.getDirRootExternal(),"Termine.txt")) { 
mostCurrent._listt = File.ReadList(File.getDirRootExternal(),"Termine.txt");
 };
// Index 21 of main's _config3 is read only when that list holds exactly 22 entries; otherwise
// _checkbox2 keeps its layout state.
if (mostCurrent._main._config3.getSize()-1==21) { 
if ((mostCurrent._main._config3.Get((int) (21))).equals("1")) { 
mostCurrent._checkbox2.setChecked(Common.True);
 }else {
mostCurrent._checkbox2.setChecked(Common.False);
 };
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Saves only when the text is non-empty; in every case it then clears the fields, resets
 * main._termindatum and finishes the activity.
 */
public static String  _button1_click() throws Exception{
String[] _arr = null;
_arr = new String[(int) (0)];
Arrays.fill(_arr,"");
_stichwort = mostCurrent._edittext3.getText();
if (_stichwort.length()>0) { 
// commas separate the fields of an entry
if (_stichwort.indexOf(",")>-1) { 
_stichwort = _stichwort.replace(","," ");
 };
_termin6 = mostCurrent._label5.getText();
// The label text must match dd.MM.yyyy for DateParse.
DateTime.setDateFormat("dd.MM.yyyy");
_termin7 = DateTime.DateParse(_termin6);
if (_aendern==Common.True) { 
// Edit mode overwrites the line at _t2index, then clears the mode so the next save appends.
mostCurrent._listt.Set(_t2index,BA.NumberToString(_termin7)+",,"+_stichwort+","+BA.NumberToString(_cb));
// Sorts the lines as strings in ascending order before they are written.
mostCurrent._listt.Sort(Common.True);
_aendern = Common.False;
 }else {
mostCurrent._listt.Add(BA.NumberToString(_termin7)+",,"+_stichwort+","+BA.NumberToString(_cb));
mostCurrent._listt.Sort(Common.True);
 };
// Writes the same list to two folders, the external root and its SchichtZip subfolder.
File.WriteList(File.getDirRootExternal(),"Termine.txt",mostCurrent._listt);
File.WriteList(File.getDirRootExternal()+"/SchichtZip/","Termine.txt",mostCurrent._listt);
Common.StartService(mostCurrent.activityBA,"Schichtplan2");
_termindat = Common.True;
 };
mostCurrent._label5.setText("");
mostCurrent._edittext1.setText("");
mostCurrent._edittext3.setText("");
mostCurrent._checkbox1.setChecked(Common.False);
mostCurrent._edittext1.setVisible(Common.False);
mostCurrent._main._termindatum = "";
mostCurrent._activity.Finish();
return "";
}
public static String  _button2_click() throws Exception{
mostCurrent._label5.setText("");
mostCurrent._edittext1.setText("");
mostCurrent._edittext3.setText("");
mostCurrent._checkbox1.setChecked(Common.False);
mostCurrent._main._termindatum = "";
mostCurrent._activity.Finish();
return "";
}
/**
 * Keeps _cb in step with the box, so the value saved by _button1_click is the box's current state.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
if (_checked==Common.True) { 
_cb = (int) (1);
 }else {
_cb = (int) (0);
 };
return "";
}
/**
 * Stores the choice at index 21 of main's _config3 and saves that list to both folders at once.
 */
public static String  _checkbox2_checkedchange(boolean _checked) throws Exception{
if (_checked==Common.True) { 
mostCurrent._main._config3.Set((int) (21),"1");
 }else {
mostCurrent._main._config3.Set((int) (21),"0");
 };
File.WriteList(File.getDirRootExternal(),"Config3.txt",mostCurrent._main._config3);
File.WriteList(File.getDirRootExternal()+"/SchichtZip/","Config3.txt",mostCurrent._main._config3);
return "";
}
/**
 * Copies the typed date into _label5, where _button1_click reads it, and hides the input field.
 */
public static String  _edittext1_enterpressed() throws Exception{
_datumt = mostCurrent._edittext1.getText();
mostCurrent._label5.setText(mostCurrent._edittext1.getText());
_stichwort = mostCurrent._edittext3.getText();
_termin6 = mostCurrent._label5.getText();
mostCurrent._edittext1.setVisible(Common.False);
return "";
}
public static String  _edittext3_enterpressed() throws Exception{
_stichwort = mostCurrent._edittext3.getText();
_termin6 = mostCurrent._label5.getText();
return "";
}
public static void initializeProcessGlobals() {
	main.initializeProcessGlobals();
}
private static void initializeGlobals() {
	// Raises the "globals" event, which runs _globals to build the wrappers and scale factors.
	processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public static String  _globals() throws Exception{
mostCurrent._orie = new Phone();
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._layvals = new LayoutValues();
mostCurrent._label6 = new LabelWrapper();
_stichwort = "";
_termin6 = "";
_termin7 = 0L;
mostCurrent._edittext3 = new EditTextWrapper();
mostCurrent._listt = new List();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
_t2index = 0;
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel4 = new PanelWrapper();
_cb = 0;
// _teiler is the device scale, e.g. 2.0 on a density of 2.
mostCurrent._layvals = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// scale factors relative to a 320x480 layout
_wei = 320/(double)Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
_hei = 480/(double)Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
mostCurrent._label2 = new LabelWrapper();
mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox2 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
_aendern = false;
_datumt = "";
return "";
}
/**
 * Divides the position and width by _wei and the height, top and text size by _hei. Example: _hei
 * 0.75 turns height 30 into 40 and text size 15 into 20. A view that is not initialized is
 * initialized first so the getters work.
 */
public static String  _groesse(LabelWrapper _view) throws Exception{
if (_view.IsInitialized()==Common.False) { 
_view.Initialize(mostCurrent.activityBA,"");
 };
_view.setHeight((int) (_view.getHeight()/_hei));
_view.setWidth((int) (_view.getWidth()/_wei));
_view.setLeft((int) (_view.getLeft()/_wei));
_view.setTop((int) (_view.getTop()/_hei));
_view.setTextSize((float) (_view.getTextSize()/_hei));
return "";
}
/**
 * Same scaling as _groesse for a button, which is also centered.
 */
public static String  _groesse1(ButtonWrapper _view) throws Exception{
if (_view.IsInitialized()==Common.False) { 
_view.Initialize(mostCurrent.activityBA,"");
 };
_view.setHeight((int) (_view.getHeight()/_hei));
_view.setWidth((int) (_view.getWidth()/_wei));
_view.setLeft((int) (_view.getLeft()/_wei));
_view.setTop((int) (_view.getTop()/_hei));
_view.setTextSize((float) (_view.getTextSize()/_hei));
_view.setGravity(Gravity.CENTER);
return "";
}
/**
 * Same scaling as _groesse for a text field.
 */
public static String  _groesse2(EditTextWrapper _view) throws Exception{
if (_view.IsInitialized()==Common.False) { 
_view.Initialize(mostCurrent.activityBA,"");
 };
_view.setHeight((int) (_view.getHeight()/_hei));
_view.setWidth((int) (_view.getWidth()/_wei));
_view.setLeft((int) (_view.getLeft()/_wei));
_view.setTop((int) (_view.getTop()/_hei));
_view.setTextSize((float) (_view.getTextSize()/_hei));
return "";
}
/**
 * Same scaling as _groesse for a check box.
 */
public static String  _groesse3(CompoundButtonWrapper.CheckBoxWrapper _view) throws Exception{
if (_view.IsInitialized()==Common.False) { 
_view.Initialize(mostCurrent.activityBA,"");
 };
_view.setHeight((int) (_view.getHeight()/_hei));
_view.setWidth((int) (_view.getWidth()/_wei));
_view.setLeft((int) (_view.getLeft()/_wei));
_view.setTop((int) (_view.getTop()/_hei));
_view.setTextSize((float) (_view.getTextSize()/_hei));
return "";
}
public static String  _process_globals() throws Exception{
_termindat = false;
return "";
}

/**
 * Runs once the layout is measured: it builds activityBA and the activity wrapper, runs the
 * globals, then raises activity_create and activity_resume.
 */
private void afterFirstLayout() {
    activityBA = new BA(this, layout, processBA, "com.selbero.layout", "termine");
	
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    initializeProcessGlobals();		
    initializeGlobals();
    
    // Restarts view ids for the views LoadLayout is about to create.
    ViewWrapper.lastId = 0;
    Common.Log("** Activity (termine) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
    // If a newer instance took over during create, this one skips raising resume.
    if (mostCurrent == null || mostCurrent != this) 
		return;
    processBA.setActivityPaused(false);
    Common.Log("** Activity (termine) Resume **");
    processBA.raiseEvent(null, "activity_resume");
}
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(Menu menu) {
	super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		// Each item raises "<eventName>_click" with the name in lower case; false is returned when
		// no item was added, so no menu is shown.
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
	return true;
}   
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
public static Class<?> getObject() {
    return termine.class;
}
@Override
protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
	processBA.onActivityResult(requestCode, resultCode, data);
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// If the handler returns true or nothing, the key is consumed; if it returns false, the system
	// handles it.
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
@Override
public void onNewIntent(Intent intent) {
	this.setIntent(intent);
}		
@Override 
	public void onPause() {
		super.onPause();
		// _activity is null while still waiting for the first layout, so no pause event is raised
		// then.
		if (_activity == null)
			return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (termine) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
    Msgbox.isDismissing = false;
    // The resume event is posted, not raised at once, and is dropped if this is no longer
    // mostCurrent when it runs.
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
    	ResumeMessage rm = new ResumeMessage(mostCurrent);
    	BA.handler.post(rm);
    }
}
/**
 * Holds the activity weakly so a queued message does not keep a closed instance alive.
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
        Common.Log("** Activity (termine) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
}
