/*
 * Shows an eight-row grid where the user edits colour entries held in slots 1 to 8 of
 * main._config3, each a "Col;short name;name;colour" string. onCreate sets up the BA runtime and
 * polls until the layout has a size. Then afterFirstLayout raises activity_create, which loads the
 * "Sein" layout, rescales its views by _wei and _hei, builds the rows and calls _loadinfo to copy
 * the config entries into _collist and the labels. Clicks on a row's short name or name move the
 * shared edit field _tx over that label, and _tx_enterpressed writes the new text back into
 * _collist; colour and delete clicks change _collist as well. The static _feld and _zei2 carry the
 * edited column and row from the click handler to the Enter handler, and _save1_click copies
 * _collist back into _config3 and writes it to Config3.txt.
 */
package com.ralrazo.layout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class sein1 extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause; every static handler
	 * below reaches its views through it.
	 */
	public static sein1 mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout, so afterFirstLayout() runs once
	 * per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; onCreate builds the process-wide BA
	 * only while it is true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by all instances, built once in onCreate and used to raise every
	 * event.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing; the next non-first onCreate finishes
     * it if it is still alive and not itself.
     */
    public static WeakReference<Activity> previousOne = null;
    
/**
 * _hei and _wei are the divisors _groesse* apply to the design layout, computed in _globals from
 * _teiler, the device scale.
 */
public static double _hei = 0;
public static double _wei = 0;
public static double _teiler = 0;
/**
 * _col1, _kb1 and _btt1 hold the colour, short name and name of the row being rebuilt into a
 * "Col;..." entry.
 */
public static long _col1 = 0L;
public static String _kb1 = "";
public static String _btt1 = "";
/**
 * Result of the colour dialog, kept as a number string and compared with DialogResponse.POSITIVE.
 */
public static String _ret = "";

/**
 * Column being edited: 1 after a short-name click, 2 after a name click, reset to 0 by
 * _tx_enterpressed.
 */
public static int _feld = 0;
/**
 * Row index 0 to 7 of the last clicked label, read from its tag.
 */
public static int _zei2 = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone _orie = null;
public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bez62 = null;
/**
 * Each *63 array holds eight labels, one per row; the matching *62 label is the column header
 * whose left and width the rows copy.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _bez63 = null;
public anywheresoftware.b4a.objects.LabelWrapper _kbez62 = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _kbez63 = null;
public anywheresoftware.b4a.objects.LabelWrapper _col62 = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _col63 = null;
public anywheresoftware.b4a.objects.LabelWrapper _kill62 = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _kill63 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _exit1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _save1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tx = null;
/**
 * In-memory copy of the "Col" entries; list index i belongs to grid row i.
 */
public anywheresoftware.b4a.objects.collections.List _collist = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public com.ralrazo.layout.main _main = null;
public com.ralrazo.layout.blandwahl _blandwahl = null;
public com.ralrazo.layout.einstellmenu _einstellmenu = null;
public com.ralrazo.layout.sein2 _sein2 = null;
public com.ralrazo.layout.termine _termine = null;
public com.ralrazo.layout.schichtplan2 _schichtplan2 = null;
public com.ralrazo.layout.info _info = null;
public com.ralrazo.layout.ufcberstunden _überstunden = null;
public com.ralrazo.layout.help _help = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		// On the first creation the process BA and device scale are set up; on later ones a paused
		// older instance is finished so only one stays alive.
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralrazo.layout", "sein1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (sein1).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Cleared until afterFirstLayout has built the new activity BA, so nothing reaches the old
        // one meanwhile.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // View sizes are known only after layout, so WaitForLayout polls every 5 ms before any
        // event is raised.
        BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity BA and wrapper, runs the globals, then raises activity_create and
	 * activity_resume in that order.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.ralrazo.layout", "sein1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The globals must run before activity_create, which reads the view wrappers and scale
        // factors that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (sein1) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the firsttime argument, then cleared.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during create, its own lifecycle raises resume, so
		// this one stops here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (sein1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

	}
	/**
	 * Items are collected here and only turned into real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// With no items collected, returning false shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // The listener raises "<event name>_click" in lower case, using BA.cul so lower-casing
            // does not depend on the device locale.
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
    public static Class<?> getObject() {
		return sein1.class;
	}
	/**
	 * Null means not yet looked up; the lookup result is then cached for every later key event.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; only false hands it on to the default
			// handling, for example Back closing the activity.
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
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// The new intent is only stored; no event is raised for it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout has not run yet, so there is no pause event to
        // raise.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (sein1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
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
        // With activityBA still null the first layout is pending and afterFirstLayout raises
        // resume itself; otherwise resume is posted to run after onResume returns.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      android.content.Intent data) {
         // Activity results go to the process BA, which delivers them to the waiting caller.
         processBA.onActivityResult(requestCode, resultCode, data);
	}
    /**
     * Raises the globals event, handled by _globals, which recreates every view wrapper and scale
     * factor.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Process globals are set up by main's initializer.
     */
    public static void initializeProcessGlobals() {
        main.initializeProcessGlobals();
    }

/**
 * Fixes the screen orientation, loads the "Sein" layout, rescales its views, then adds eight rows
 * of four labels to pan1 and fills them through _loadinfo.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _klh = null;
int _oben = 0;
int _links = 0;
int _w = 0;
int _h = 0;
int _abstand = 0;
int _i = 0;
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.LoadLayout("Sein",mostCurrent.activityBA);
_feld = (int) (0);
_groesse2(mostCurrent._pan1);
_groesse2(mostCurrent._pan2);
_groesse(mostCurrent._label1);
_groesse(mostCurrent._kbez62);
_groesse(mostCurrent._bez62);
_groesse(mostCurrent._col62);
_groesse(mostCurrent._kill62);
_groesse1(mostCurrent._exit1);
_groesse1(mostCurrent._save1);
_klh = new String[(int) (0)];
java.util.Arrays.fill(_klh,"");
// The first row starts 1 dip from pan1's top-left corner.
_oben = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_links = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// Every row uses kbez62's scaled size; the other columns take only left and width from their
// header labels.
_w = mostCurrent._kbez62.getWidth();
_h = mostCurrent._kbez62.getHeight();
// rows are stacked one label height plus 1 dip apart
_abstand = (int) (_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
{
final int step14 = 1;
final int limit14 = (int) (7);
// Rows 0 to 7 inclusive, eight rows to match the arrays of length 8. With _h 30 px and 1 dip 2 px,
// _abstand is 32 and row tops run 2, 34, 66, up to 226.
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14))  ) {
// The event prefix given at initialisation routes this label's clicks to _kbez63_click; likewise
// Bez63, Col63 and Kill63 below.
if (mostCurrent._kbez63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._kbez63[_i].Initialize(mostCurrent.activityBA,"KBez63");
 };
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._kbez63[_i].getObject()),_links,_oben,_w,_h);
mostCurrent._kbez63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._kbez63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The tag holds the row index, which the click handlers read back through Sender.
mostCurrent._kbez63[_i].setTag((Object)(_i));
if (mostCurrent._bez63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bez63[_i].Initialize(mostCurrent.activityBA,"Bez63");
 };
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._bez63[_i].getObject()),mostCurrent._bez62.getLeft(),_oben,mostCurrent._bez62.getWidth(),_h);
mostCurrent._bez63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._bez63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._bez63[_i].setTag((Object)(_i));
if (mostCurrent._col63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._col63[_i].Initialize(mostCurrent.activityBA,"Col63");
 };
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._col63[_i].getObject()),mostCurrent._col62.getLeft(),_oben,mostCurrent._col62.getWidth(),_h);
mostCurrent._col63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._col63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._col63[_i].setTag((Object)(_i));
if (mostCurrent._kill63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._kill63[_i].Initialize(mostCurrent.activityBA,"Kill63");
 };
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._kill63[_i].getObject()),mostCurrent._kill62.getLeft(),_oben,mostCurrent._kill62.getWidth(),_h);
mostCurrent._kill63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._kill63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._kill63[_i].setTag((Object)(_i));
_oben = (int) (_oben+_abstand);
 }
};
mostCurrent._collist.Initialize();
mostCurrent._label1.setText((Object)("Einstellung Schichtname & Farbe"));
// Icon shown in the colour and delete dialogs.
mostCurrent._bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png");
_loadinfo();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts an edit of a name cell; the result is applied later by _tx_enterpressed.
 */
public static String  _bez63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
if (mostCurrent._tx.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The "TX" prefix routes the edit field's Enter key to _tx_enterpressed.
mostCurrent._tx.Initialize(mostCurrent.activityBA,"TX");
 };
// 2 tells _tx_enterpressed that the name column is edited.
_feld = (int) (2);
_l = new anywheresoftware.b4a.objects.LabelWrapper();
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l.Initialize(mostCurrent.activityBA,"");
 };
// Sender is the clicked label; wrapping it lets its row tag be read.
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_l.getTag()));
// the first row cannot be edited
if (_zei2==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie k\u00f6nnen diese Zeile nicht \u00e4ndern","Hinweis",mostCurrent.activityBA);
 }else {
// place the edit field over the clicked label
mostCurrent._tx.setTop(mostCurrent._bez63[_zei2].getTop());
mostCurrent._tx.setLeft(mostCurrent._bez63[_zei2].getLeft());
mostCurrent._tx.setHeight(mostCurrent._bez63[_zei2].getHeight());
mostCurrent._tx.setWidth(mostCurrent._bez63[_zei2].getWidth());
mostCurrent._tx.BringToFront();
// The current text becomes the hint, which _tx_enterpressed keeps when Enter is pressed on an
// empty field.
mostCurrent._tx.setHint(mostCurrent._bez63[_zei2].getText());
mostCurrent._tx.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tx.RequestFocus();
 };
return "";
}
/**
 * Lets the user choose a row's colour and stores it in _collist, replacing the row's entry or
 * appending a new one.
 */
public static String  _col63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
String[] _stz = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog _colordlg = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_stz = new String[(int) (0)];
java.util.Arrays.fill(_stz,"");
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l.Initialize(mostCurrent.activityBA,"");
 };
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_l.getTag()));
// An existing row loads its colour and texts through _gewaehlt; a row past the end of the list
// starts with colour 0.
if (_zei2<mostCurrent._collist.getSize()) { 
_gewaehlt(_zei2);
 }else {
_col1 = (long) (0);
 };
_colordlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog();
// The picker always opens at dark grey, not at the row's current colour.
_colordlg.setRGB(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_ret = BA.NumberToString(_colordlg.Show("Farbwahl Schicht","OK","","Abbrechen",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._bmp.getObject())));
if (_ret.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_col1 = _colordlg.getRGB();
// Set replaces the row's entry; Add appends at index getSize(), so with three entries a click on
// row 5 stores the entry at index 3.
if (_zei2<mostCurrent._collist.getSize()) { 
mostCurrent._collist.Set(_zei2,("Col;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 }else {
mostCurrent._collist.Add((Object)("Col;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 };
 };
// After Cancel the label shows _col1 as loaded by _gewaehlt, or 0 for a row past the list.
mostCurrent._col63[_zei2].setColor((int) (_col1));
return "";
}
/**
 * Closes the screen without saving; when main._first is true, sein2 is started first.
 */
public static String  _exit1_click() throws Exception{
if (main._first==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(sein2.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Loads row i's colour from its stored entry and its short name and name from the row labels.
 */
public static String  _gewaehlt(int _i) throws Exception{
String[] _stz = null;
_stz = new String[(int) (0)];
java.util.Arrays.fill(_stz,"");
// entries have the form "Col;short name;name;color"
_stz = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(mostCurrent._collist.Get(_i)));
// Colours are stored as number strings, so the field is parsed as a double and cast:
// "Col;E;Early;-65536" gives -65536.
_col1 = (long)(Double.parseDouble(_stz[(int) (3)]));
_kb1 = mostCurrent._kbez63[_i].getText();
_btt1 = mostCurrent._bez63[_i].getText();
return "";
}
/**
 * Recreates the wrappers, clears the scratch values and derives the scale divisors from the device
 * layout.
 */
public static String  _globals() throws Exception{
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// scale factors relative to a 320x480 design layout
_wei = 320.0/anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F,mostCurrent.activityBA)*_teiler;
_hei = 480.0/anywheresoftware.b4a.keywords.Common.PerYToCurrent(100.0F,mostCurrent.activityBA)*_teiler;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bez62 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bez63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = mostCurrent._bez63.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bez63[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._kbez62 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._kbez63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = mostCurrent._kbez63.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._kbez63[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._col62 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._col63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = mostCurrent._col63.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._col63[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._kill62 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._kill63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = mostCurrent._kill63.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._kill63[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._exit1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._save1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_col1 = 0L;
_kb1 = "";
_btt1 = "";
mostCurrent._tx = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._collist = new anywheresoftware.b4a.objects.collections.List();
_ret = "";
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_feld = 0;
_zei2 = 0;
return "";
}
/**
 * Divides a label's position, size and text size by the scale factors; the int casts truncate, and
 * text size follows the height factor.
 */
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _j) throws Exception{
if (_j.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_j.Initialize(mostCurrent.activityBA,"");
 };
// adapt the label from the design layout to the screen
_j.setHeight((int) (_j.getHeight()/(double)_hei));
_j.setWidth((int) (_j.getWidth()/(double)_wei));
_j.setLeft((int) (_j.getLeft()/(double)_wei));
_j.setTop((int) (_j.getTop()/(double)_hei));
_j.setTextSize((float) (_j.getTextSize()/(double)_hei));
return "";
}
/**
 * Same as _groesse for a button, which is also centred.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _j) throws Exception{
if (_j.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_j.Initialize(mostCurrent.activityBA,"");
 };
_j.setHeight((int) (_j.getHeight()/(double)_hei));
_j.setWidth((int) (_j.getWidth()/(double)_wei));
_j.setLeft((int) (_j.getLeft()/(double)_wei));
_j.setTop((int) (_j.getTop()/(double)_hei));
_j.setTextSize((float) (_j.getTextSize()/(double)_hei));
_j.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Same scaling for a panel, which has no text size.
 */
public static String  _groesse2(anywheresoftware.b4a.objects.PanelWrapper _j) throws Exception{
if (_j.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_j.Initialize(mostCurrent.activityBA,"");
 };
_j.setHeight((int) (_j.getHeight()/(double)_hei));
_j.setWidth((int) (_j.getWidth()/(double)_wei));
_j.setLeft((int) (_j.getLeft()/(double)_wei));
_j.setTop((int) (_j.getTop()/(double)_hei));
return "";
}
/**
 * Same scaling and centring for an edit field.
 */
public static String  _groesse3(anywheresoftware.b4a.objects.EditTextWrapper _j) throws Exception{
if (_j.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_j.Initialize(mostCurrent.activityBA,"");
 };
_j.setHeight((int) (_j.getHeight()/(double)_hei));
_j.setWidth((int) (_j.getWidth()/(double)_wei));
_j.setLeft((int) (_j.getLeft()/(double)_wei));
_j.setTop((int) (_j.getTop()/(double)_hei));
_j.setTextSize((float) (_j.getTextSize()/(double)_hei));
_j.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Starts an edit of a short-name cell, like _bez63_click but with _feld 1.
 */
public static String  _kbez63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
if (mostCurrent._tx.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tx.Initialize(mostCurrent.activityBA,"TX");
 };
// 1 tells _tx_enterpressed that the short-name column is edited.
_feld = (int) (1);
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_zei2 = (int) (0);
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l.Initialize(mostCurrent.activityBA,"");
 };
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_l.getTag()));
if (_zei2==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie k\u00f6nnen diese Zeile nicht \u00e4ndern","Hinweis",mostCurrent.activityBA);
 }else {
mostCurrent._tx.setTop(mostCurrent._kbez63[_zei2].getTop());
mostCurrent._tx.setLeft(mostCurrent._kbez63[_zei2].getLeft());
mostCurrent._tx.setHeight(mostCurrent._kbez63[_zei2].getHeight());
mostCurrent._tx.setWidth(mostCurrent._kbez63[_zei2].getWidth());
mostCurrent._tx.BringToFront();
mostCurrent._tx.setHint(mostCurrent._kbez63[_zei2].getText());
mostCurrent._tx.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tx.RequestFocus();
 };
return "";
}
/**
 * Deletes a row after confirmation. Only rows 1 to size-1 qualify: with three entries rows 1 and 2
 * can be deleted, while row 0 or an empty row shows an error.
 */
public static String  _kill63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _kban = 0;
int _q2 = 0;
int _antwort = 0;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l.Initialize(mostCurrent.activityBA,"");
 };
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_l.getTag()));
// row number as shown to the user
_kban = (int) (_zei2+1);
if ((_zei2<=mostCurrent._collist.getSize()-1) && (_zei2>=1)) { 
// Msgbox2 waits for the Yes or No answer before the code goes on.
_antwort = anywheresoftware.b4a.keywords.Common.Msgbox2("Wollen Sie die Zeile "+BA.NumberToString(_kban)+" wirklich löschen ?","Löschabfrage","Ja","","Nein",(android.graphics.Bitmap)(mostCurrent._bmp.getObject()),mostCurrent.activityBA);
if (_antwort==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// RemoveAt shifts the later entries up one row.
mostCurrent._collist.RemoveAt(_zei2);
// rewrite entries 1..8 of the config, unused ones become "."
{
final int step45 = 1;
final int limit45 = (int) (8);
// With two entries left, slots 1 and 2 get them and slots 3 to 8 get "."; only memory changes
// here, and _save1_click writes the file.
for (_q2 = (int) (1) ; (step45 > 0 && _q2 <= limit45) || (step45 < 0 && _q2 >= limit45); _q2 = ((int)(0 + _q2 + step45)) ) {
if (_q2-1>mostCurrent._collist.getSize()-1) { 
main._config3.Set(_q2,(Object)("."));
 }else {
main._config3.Set(_q2,mostCurrent._collist.Get((int) (_q2-1)));
 };
 }
};
// Reloading redraws the grid with the remaining rows moved up.
_loadinfo();
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Sie k\u00f6nnen die Zeile "+BA.NumberToString(_kban)+" nicht löschen","Löschfehler",mostCurrent.activityBA);
 };
return "";
}
/**
 * Resets all eight rows to blank white, then reads config slots 1 to 8 and shows each "Col" entry
 * in row slot-1 while appending it to _collist.
 */
public static String  _loadinfo() throws Exception{
String[] _stz = null;
int _i = 0;
int _q = 0;
mostCurrent._collist.Clear();
{
final int step3 = 1;
final int limit3 = (int) (7);
for (_q = (int) (0) ; (step3 > 0 && _q <= limit3) || (step3 < 0 && _q >= limit3); _q = ((int)(0 + _q + step3)) ) {
mostCurrent._kbez63[_q].setText((Object)(""));
mostCurrent._bez63[_q].setText((Object)(""));
mostCurrent._col63[_q].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._kill63[_q].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_stz = new String[(int) (0)];
java.util.Arrays.fill(_stz,"");
{
final int step11 = 1;
final int limit11 = (int) (8);
// List index matches row only while "Col" entries fill the slots from 1 without gaps, the order
// _save1_click and _kill63_click write.
for (_i = (int) (1) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
// A "." slot splits to ["."], whose first field is not "Col", so that row stays blank.
_stz = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(main._config3.Get(_i)));
if ((_stz[(int) (0)]).equals("Col")) { 
mostCurrent._collist.Add(main._config3.Get(_i));
mostCurrent._kbez63[(int) (_i-1)].setText((Object)(_stz[(int) (1)]));
mostCurrent._bez63[(int) (_i-1)].setText((Object)(_stz[(int) (2)]));
// The stored colour string is parsed as a double and cast to the int colour value.
mostCurrent._col63[(int) (_i-1)].setColor((int) (Double.parseDouble(_stz[(int) (3)])));
// the first row cannot be deleted
if (_i<2) { 
mostCurrent._kill63[(int) (_i-1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loeschn.jpg").getObject()));
 }else {
mostCurrent._kill63[(int) (_i-1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loesch.jpg").getObject()));
 };
 };
 }
};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Copies _collist into config slots 1 to 8, fills the rest with ".", writes the whole list to
 * Config3.txt and reloads the grid.
 */
public static String  _save1_click() throws Exception{
int _q = 0;
{
final int step2 = 1;
final int limit2 = (int) (8);
// With three entries, slots 1 to 3 get them and slots 4 to 8 get "."; slot 0 of the config is not
// touched here.
for (_q = (int) (1) ; (step2 > 0 && _q <= limit2) || (step2 < 0 && _q >= limit2); _q = ((int)(0 + _q + step2)) ) {
if (_q-1>mostCurrent._collist.getSize()-1) { 
main._config3.Set(_q,(Object)("."));
 }else {
main._config3.Set(_q,mostCurrent._collist.Get((int) (_q-1)));
 };
 }
};
// WriteList stores each element of _config3 as one line of the file.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt",main._config3);
_loadinfo();
return "";
}
/**
 * Applies the edit field's text to the row and column chosen by the last click, then hides the
 * field.
 */
public static String  _tx_enterpressed() throws Exception{
String[] _stz = null;
_stz = new String[(int) (0)];
java.util.Arrays.fill(_stz,"");
// An existing row keeps its stored colour; a new row gets -1.
if (_zei2<mostCurrent._collist.getSize()) { 
_stz = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(mostCurrent._collist.Get(_zei2)));
_col1 = (long)(Double.parseDouble(_stz[(int) (3)]));
 }else {
_col1 = (long) (-1);
 };
// feld 1: short name edited, feld 2: name edited; an empty input keeps the old text. ";" separates
// the fields of an entry, and "," the code from its colour in main's button tags.
switch (BA.switchObjectToInt(_feld,(int) (1),(int) (2))) {
case 0: {
if (mostCurrent._tx.getText().equals("")) { 
_kb1 = mostCurrent._tx.getHint();
 }else {
_kb1 = mostCurrent._tx.getText().replace(";"," ").replace(","," ");
 };
mostCurrent._kbez63[_zei2].setText((Object)(_kb1));
// The other column is read from its label so the rebuilt entry keeps it.
_btt1 = mostCurrent._bez63[_zei2].getText();
 break; }
case 1: {
if (mostCurrent._tx.getText().equals("")) { 
_btt1 = mostCurrent._tx.getHint();
 }else {
_btt1 = mostCurrent._tx.getText().replace(";"," ");
 };
mostCurrent._bez63[_zei2].setText((Object)(_btt1));
_kb1 = mostCurrent._kbez63[_zei2].getText();
 break; }
}
;
_feld = (int) (0);
// Set replaces an existing row's entry and Add appends one, as in the colour handler.
if (_zei2<mostCurrent._collist.getSize()) { 
mostCurrent._collist.Set(_zei2,("Col;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 }else {
mostCurrent._collist.Add((Object)("Col;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 };
// Clearing and hiding the field makes the next click start with an empty input.
mostCurrent._tx.setText((Object)(""));
mostCurrent._tx.setHint("");
mostCurrent._tx.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Raises activity_resume on the handler thread only if the instance it was made for is still the
 * current one.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		// A weak reference plus this check skips the event for an instance that has been paused or
		// replaced meanwhile.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        Common.Log("** Activity (sein1) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}

}
    /**
     * Polls every 5 ms until the layout has a width, fixes its layout params to the measured size,
     * then calls afterFirstLayout once.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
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
}
