/*
 * Runs an Android screen for entering an appointment as a date and a keyword, with an optional
 * checkbox flag. The activity lifecycle methods hand control to a BA dispatcher, which raises
 * events by name into the static underscore handlers. On first start it creates processBA, polls
 * until the first layout pass has run, then runs the globals and raises activity_create and
 * activity_resume. The handlers share static fields and reach the views through mostCurrent.
 * Button1 stores the entry in Termine.txt on external storage, starts the Schichtplan2 service and
 * closes the screen; Button2 closes it without saving.
 */
package com.ralrazo.layout;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class termine extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on, reached through mostCurrent._view fields. onCreate
	 * and onResume set it and onPause sets it to null, so a handler that runs while paused would
	 * fail with a NullPointerException.
	 */
	public static termine mostCurrent;
	/**
	 * Set false in every onCreate and true once WaitForLayout has seen a measured width, so a poll
	 * still queued after that returns without running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. While true, onCreate builds processBA
	 * instead of finishing an older instance, and the value is passed to activity_create as its
	 * firsttime argument.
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
     * onPause stores it only when the instance is not finishing. The next non-first onCreate
     * finishes that older instance if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
        public static boolean _termindat = false;
/**
 * _hei and _wei are divisors that _globals computes. Every top, height and text size is divided by
 * _hei, and every left and width by _wei.
 */
public static double _hei = 0;
public static double _wei = 0;
public static double _teiler = 0;
public anywheresoftware.b4a.phone.Phone _orie = null;
public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public static String _stichwort = "";
public static String _termin6 = "";
public static long _termin7 = 0L;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.collections.List _listt = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * The list position that Button1 overwrites when _aendern is true; _globals resets it to 0.
 */
public static int _t2index = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
/**
 * 1 while checkbox1 is checked and 0 otherwise; it becomes the last field of a stored entry.
 */
public static int _cb = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
/**
 * When true, Button1 replaces the entry at _t2index instead of appending a new one. It is cleared
 * after the replace and in _activity_create.
 */
public static boolean _aendern = false;
public static String _datumt = "";
public com.ralrazo.layout.main _main = null;
public com.ralrazo.layout.blandwahl _blandwahl = null;
public com.ralrazo.layout.einstellmenu _einstellmenu = null;
public com.ralrazo.layout.sein1 _sein1 = null;
public com.ralrazo.layout.sein2 _sein2 = null;
public com.ralrazo.layout.schichtplan2 _schichtplan2 = null;
public com.ralrazo.layout.info _info = null;
public com.ralrazo.layout.ufcberstunden _überstunden = null;
public com.ralrazo.layout.help _help = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation builds processBA, on the application context so it outlives
		// single activity instances. It loads this class's handler methods by name and records the
		// screen density for BALayout.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralrazo.layout", "termine");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				Common.Log("Killing previous instance (termine).");
				p.finish();
			}
		}
		mostCurrent = this;
		// Dropping the shared activityBA means no event reaches a view context until
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// View sizes are unknown until Android lays the view out, so setup is deferred to a poll
		// instead of running here.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means the first layout pass hasn't happened yet, so the poll repeats
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				// Copies the measured pixel size into the layout params before the handlers load
				// views into this layout.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	/**
	 * The order matters. activityBA must exist before the ActivityWrapper, and before _globals,
	 * which calls PerXToCurrent with it. Process globals run before activity globals, and
	 * activity_create sees isFirst before it is cleared.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.ralrazo.layout", "termine");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (termine) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// activity_create may finish the activity, or another instance may have become current,
		// and then no resume event is raised.
		if (mostCurrent == null || this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (termine) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	/**
	 * Items gathered here are only turned into real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false means no options menu is shown when no items were added.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
			// The event name is lowercased, so a click raises "<name>_click" in lowercase,
			// matching the lowercase handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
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

/**
 * Posted from onResume, so the resume event runs after the current lifecycle callback. The weak
 * reference lets a destroyed activity be collected, and the check in run skips the event if
 * another instance became current or this one was paused first.
 */
private static class ResumeMessage implements Runnable{
            private final WeakReference<Activity> activity;
            public ResumeMessage(Activity a) {
                activity = new WeakReference<Activity>(a);
            }
            public void run() {
                if (mostCurrent == null || mostCurrent != activity.get())
                    return;
                processBA.setActivityPaused(false);
                Common.Log("** Activity (termine) Resume **");
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
        }
	@Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    @Override
    public void onPause() {
		super.onPause();
		// _activity is still null if the pause comes before afterFirstLayout, so no pause event is
		// raised for a screen that was never created.
		if (_activity == null)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		Common.Log("** Activity (termine) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
	    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
	    processBA.setActivityPaused(true);
        mostCurrent = null;

		// Only an instance that is not finishing is remembered, so that a later onCreate can
		// finish it.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
    }
  @Override
  public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            // The subExists lookup is cached in a Boolean whose null value means not yet checked,
            // so the lookup runs once per instance.
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
            if (onKeySubExist) {
                Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			    // A true or null result consumes the key. False falls through to the default
			    // handling, where for example Back finishes the activity.
			    if (res == null || res == true) {
                    return true;
                }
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
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the "globals" event, which resolves to _globals and creates fresh view wrappers and
	 * scale values for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static Class<?> getObject() {
		return termine.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Loads layout Termin2, then divides every view's position, size and text size by _wei or _hei,
 * and resets the input fields and flags. Fills _listt from Termine.txt, or leaves it empty when
 * the file is absent.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.LoadLayout("Termin2",mostCurrent.activityBA);
 // rescale the designer layout to the current screen
mostCurrent._panel1.setHeight((int) (mostCurrent._panel1.getHeight()/(double)_hei));
mostCurrent._panel1.setWidth((int) (mostCurrent._panel1.getWidth()/(double)_wei));
mostCurrent._panel1.setLeft((int) (mostCurrent._panel1.getLeft()/(double)_wei));
mostCurrent._panel1.setTop((int) (mostCurrent._panel1.getTop()/(double)_hei));
mostCurrent._panel2.setHeight((int) (mostCurrent._panel2.getHeight()/(double)_hei));
mostCurrent._panel2.setWidth((int) (mostCurrent._panel2.getWidth()/(double)_wei));
mostCurrent._panel2.setLeft((int) (mostCurrent._panel2.getLeft()/(double)_wei));
mostCurrent._panel2.setTop((int) (mostCurrent._panel2.getTop()/(double)_hei));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel4.getHeight()/(double)_hei));
mostCurrent._panel4.setWidth((int) (mostCurrent._panel4.getWidth()/(double)_wei));
mostCurrent._panel4.setLeft((int) (mostCurrent._panel4.getLeft()/(double)_wei));
mostCurrent._panel4.setTop((int) (mostCurrent._panel4.getTop()/(double)_hei));
mostCurrent._checkbox1.setLeft((int) (mostCurrent._checkbox1.getLeft()/(double)_wei));
mostCurrent._checkbox1.setWidth((int) (mostCurrent._checkbox1.getWidth()/(double)_wei));
mostCurrent._checkbox1.setHeight((int) (mostCurrent._checkbox1.getHeight()/(double)_hei));
mostCurrent._checkbox1.setTop((int) (mostCurrent._checkbox1.getTop()/(double)_hei));
// Text size is divided by _hei only, so text follows the vertical scale.
mostCurrent._checkbox1.setTextSize((float) (mostCurrent._checkbox1.getTextSize()/(double)_hei));
// _groesse, _groesse1 and _groesse2 apply the same division to a label, a button and a text field.
_groesse(mostCurrent._label1);
_groesse(mostCurrent._label2);
mostCurrent._label5.setText("");
mostCurrent._edittext1.setText("");
mostCurrent._edittext3.setText("");
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
_groesse(mostCurrent._label4);
_groesse(mostCurrent._label5);
_termindat = anywheresoftware.b4a.keywords.Common.False;
_groesse1(mostCurrent._button1);
_groesse1(mostCurrent._button2);
_aendern = anywheresoftware.b4a.keywords.Common.False;
_groesse2(mostCurrent._edittext3);
_groesse2(mostCurrent._edittext1);
 // a date preselected in Main replaces the date input field
if ((mostCurrent._main._termindatum /*String*/ ).equals("") == false) { 
mostCurrent._label5.setText(mostCurrent._main._termindatum /*String*/ );
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// An empty list stays in use when no file exists. Otherwise the list read from the file replaces
// it.
mostCurrent._listt.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")) { 
mostCurrent._listt = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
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
 * Builds a line "ticks,,keyword,flag" from label5 and the checkbox state. It replaces or appends
 * that line, sorts the list, rewrites Termine.txt, starts the Schichtplan2 service, clears the
 * inputs and finishes. If the date text doesn't match dd.MM.yyyy, DateParse throws and nothing is
 * saved.
 */
public static String  _button1_click() throws Exception{
String[] _terminea = null;
_terminea = new String[(int) (0)];
java.util.Arrays.fill(_terminea,"");
_stichwort = mostCurrent._edittext3.getText();
 // commas separate the fields of a stored entry
if (_stichwort.indexOf(",")>-1) { 
// For example, "Arzt, 10 Uhr" becomes "Arzt  10 Uhr", which keeps the keyword a single field.
_stichwort = _stichwort.replace(","," ");
 };
// A date typed without Enter is still in edittext1, which stays visible until Enter copies it.
if (mostCurrent._edittext1.getVisible()) { 
mostCurrent._label5.setText(mostCurrent._edittext1.getText());
 };
_termin6 = mostCurrent._label5.getText();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_termin7 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_termin6);
 // entry format: ticks,,keyword,checkbox flag
if (_aendern==anywheresoftware.b4a.keywords.Common.True) { 
// Sort runs after Set and can move the replaced line, so _t2index no longer points at it once the
// list is sorted.
mostCurrent._listt.Set(_t2index,BA.NumberToString(_termin7)+",,"+_stichwort+","+BA.NumberToString(_cb));
// The sort compares the lines as strings. That matches date order only while the tick values have
// the same number of digits.
mostCurrent._listt.Sort(anywheresoftware.b4a.keywords.Common.True);
_aendern = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._listt.Add(BA.NumberToString(_termin7)+",,"+_stichwort+","+BA.NumberToString(_cb));
mostCurrent._listt.Sort(anywheresoftware.b4a.keywords.Common.True);
 };
// The whole list is written back, replacing the file's previous contents.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt",mostCurrent._listt);
// The service is started only after the file has been written.
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)("Schichtplan2"));
_termindat = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label5.setText("");
mostCurrent._edittext1.setText("");
mostCurrent._edittext3.setText("");
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Clearing Main's preset date means a later opening of this screen does not hide the date field.
mostCurrent._main._termindatum /*String*/ = "";
mostCurrent._activity.Finish();
return "";
}
/**
 * Cancel: clears the inputs and Main's preset date and finishes without writing Termine.txt.
 */
public static String  _button2_click() throws Exception{
mostCurrent._label5.setText("");
mostCurrent._edittext1.setText("");
mostCurrent._edittext3.setText("");
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._termindatum /*String*/ = "";
mostCurrent._activity.Finish();
return "";
}
/**
 * _cb changes only through this event. _globals resets it to 0 for each new instance.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_cb = (int) (1);}
else {
_cb = (int) (0);};
return "";
}
/**
 * Enter in the date field copies its text to label5 and hides the field. Button1 then reads the
 * date from label5 alone, because the field is no longer visible.
 */
public static String  _edittext1_enterpressed() throws Exception{
_datumt = mostCurrent._edittext1.getText();
mostCurrent._label5.setText(mostCurrent._edittext1.getText());
_stichwort = mostCurrent._edittext3.getText();
_termin6 = mostCurrent._label5.getText();
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Caches the keyword and date, but Button1 reads both again from the views, so a missed Enter
 * loses nothing.
 */
public static String  _edittext3_enterpressed() throws Exception{
_stichwort = mostCurrent._edittext3.getText();
_termin6 = mostCurrent._label5.getText();
return "";
}
/**
 * Process globals are delegated to main, so that class's process state is set up before any
 * handler here runs.
 */
public static void initializeProcessGlobals() {
main.initializeProcessGlobals();
}
/**
 * Runs through initializeGlobals on every afterFirstLayout, once activityBA exists, because the
 * scale lookups below need it.
 */
public static String  _globals() throws Exception{
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stichwort = "";
mostCurrent._termin6 = "";
mostCurrent._termin7 = 0L;
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listt = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_t2index = 0;
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
_cb = 0;
 // scale divisors relative to a 320x480 reference layout
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// Worked example: if PerXToCurrent(100) is 720 and Scale is 2, _wei = 320 / 720 * 2 ≈ 0.889, so a
// width of 100 becomes (int)(100 / 0.889) = 112. If PerXToCurrent(100) is 640, _wei is 1.0 and
// sizes stay unchanged.
_wei = 320.0 / anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
_hei = 480.0 / anywheresoftware.b4a.keywords.Common.PerYToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_aendern = false;
mostCurrent._datumt = "";
return "";
}
/**
 * Divides a label's top, height and text size by _hei and its left and width by _wei, truncating
 * to int. A wrapper without a view is first given a new empty one, so the getters and setters have
 * a view to act on.
 */
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _labelm) throws Exception{
if (_labelm.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_labelm.Initialize(mostCurrent.activityBA,"");};
_labelm.setHeight((int) (_labelm.getHeight()/(double)_hei));
_labelm.setWidth((int) (_labelm.getWidth()/(double)_wei));
_labelm.setLeft((int) (_labelm.getLeft()/(double)_wei));
_labelm.setTop((int) (_labelm.getTop()/(double)_hei));
_labelm.setTextSize((float) (_labelm.getTextSize()/(double)_hei));
return "";
}
/**
 * Same scaling as _groesse for a button, and it also centres the button text.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _buttonm) throws Exception{
if (_buttonm.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_buttonm.Initialize(mostCurrent.activityBA,"");};
_buttonm.setHeight((int) (_buttonm.getHeight()/(double)_hei));
_buttonm.setWidth((int) (_buttonm.getWidth()/(double)_wei));
_buttonm.setLeft((int) (_buttonm.getLeft()/(double)_wei));
_buttonm.setTop((int) (_buttonm.getTop()/(double)_hei));
_buttonm.setTextSize((float) (_buttonm.getTextSize()/(double)_hei));
_buttonm.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Same scaling as _groesse, applied to a text field.
 */
public static String  _groesse2(anywheresoftware.b4a.objects.EditTextWrapper _edittextm) throws Exception{
if (_edittextm.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_edittextm.Initialize(mostCurrent.activityBA,"");};
_edittextm.setHeight((int) (_edittextm.getHeight()/(double)_hei));
_edittextm.setWidth((int) (_edittextm.getWidth()/(double)_wei));
_edittextm.setLeft((int) (_edittextm.getLeft()/(double)_wei));
_edittextm.setTop((int) (_edittextm.getTop()/(double)_hei));
_edittextm.setTextSize((float) (_edittextm.getTextSize()/(double)_hei));
return "";
}
/**
 * Resets _termindat to false; it is the only process-level value this class sets itself.
 */
public static String  _process_globals() throws Exception{
_termindat = false;
return "";
}
}
