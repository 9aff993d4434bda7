/*
 * Runs an Android screen that shows up to eight entries from main's _config3 list, slots 9 to 16,
 * as rows with a short name, a name, a colour and a delete cell, and lets the user edit, recolour,
 * delete and save them. onCreate posts WaitForLayout, which polls until the root layout is
 * measured. afterFirstLayout then builds activityBA, runs _globals and raises activity_create
 * followed by activity_resume. The static handlers all share the views of mostCurrent and the
 * statics _zei2, _feld, _col1, _kb1 and _btt1, which carry a row edit from a click handler to
 * _tx_enterpressed. _loadinfo copies config3 into _fablist and the labels, and _save1_click writes
 * _fablist back to config3 and to files.
 */
package com.selbero.layout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class sein2 extends Activity implements B4AActivity{
	/**
	 * The instance whose views every static handler reaches; set in onCreate and onResume, cleared
	 * in onPause.
	 */
	public static sein2 mostCurrent;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only by the first onCreate of the process and reused by every later instance, so
	 * statics driven through it outlive any one activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * that instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Stops WaitForLayout once the first measured layout has been handled, so afterFirstLayout
     * runs once per onCreate.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised; it decides whether processBA is built
     * and is passed to activity_create as its flag.
     */
    static boolean isFirst = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Later instances skip this block and keep the existing processBA with its loaded subs.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selbero.layout", "sein2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The identity check keeps an instance from finishing itself when it is the one
			// previousOne refers to.
			if (p != null && p != this) {
                Common.Log("Killing previous instance (sein2).");
                p.finish();
			}
		}
		mostCurrent = this;
        // The weak activity reference is dropped until afterFirstLayout stores the new one, so
        // nothing reaches the old activity's BA in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted next is not stopped by the flag from an earlier
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5);
	}
    private static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            
            // A width of 0 means the layout has not been measured yet, so the runnable reposts
            // itself and checks again every 5 ms until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params to the measured size before any views are loaded into the
            // layout.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            // Works on mostCurrent rather than on the instance that posted the runnable, so a
            // newer instance gets the setup.
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.selbero.layout", "sein2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals come before _globals, and _globals before activity_create, because
        // activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (sein2) Create, isFirst = " + isFirst + " **");
        // isFirst is read here before it is cleared, so only the first creation in the process
        // gets true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);		
        isFirst = false;
		// If another instance became current while activity_create ran, this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (sein2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

    }
    /**
     * Items are only collected here; onCreateOptionsMenu turns them into menu entries.
     */
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false means no menu is shown.
        if (menuItems == null)
        	return false;
        for (B4AMenuItem bmi : menuItems) {
        	android.view.MenuItem mi = menu.add(bmi.title);
        	if (bmi.drawable != null)
        		mi.setIcon(bmi.drawable);
        	// The event name is lowercased with BA.cul, and a click raises "<name>_click" with the
        	// item title as sender.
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
		return sein2.class;
	}
	/**
	 * A null Boolean means the sub lookup has not been done yet; each is looked up once per
	 * instance and then cached.
	 */
	private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true consumes the key; only an explicit false lets the default
			// handling run. For example, a keypress sub that returns false for the back key lets
			// the activity close as usual.
			if (res == null || res)
				return true;
		}
		return super.onKeyDown(keyCode, event);		
	}
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// The new intent is only stored; no event is raised for it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when pause comes before afterFirstLayout ran, and then no pause
        // event is raised.
        if (_activity == null)
        	return;
        Msgbox.dismiss(true);
		Common.Log("** Activity (sein2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the UserClosed argument of activity_pause.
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
        	// The resume event is posted rather than raised here, so it runs after the current
        	// lifecycle call returns.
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
            // Drops the resume if the activity was paused or replaced before the handler ran the
            // message.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		    processBA.setActivityPaused(false);
            Common.Log("** Activity (sein2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);	
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set to 1 by _exit1_click and _save1_click, and reset to 0 by _process_globals.
 */
public static int _conf1 = 0;
public anywheresoftware.b4a.phone.Phone _orie = null;
public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bez62 = null;
/**
 * Each row array has eight wrappers, created in _globals; the index equals the row number that is
 * stored as each label's tag.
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
/**
 * _hei and _wei are the divisors that _globals computes and the _groesse helpers apply to layout
 * sizes.
 */
public static double _hei = 0;
public static double _wei = 0;
public static double _teiler = 0;
/**
 * _col1, _kb1 and _btt1 hold the colour and the two name fields of the entry being assembled by a
 * click or enter handler.
 */
public static long _col1 = 0L;
public static String _kb1 = "";
public static String _btt1 = "";
/**
 * A single edit field that is moved over whichever label was clicked.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _tx = null;
public static int _zeifab = 0;
public static String _ret = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
/**
 * 0 when no name edit is pending, 1 or 2 after a click on a name label, and reset to 0 by
 * _tx_enterpressed.
 */
public static int _feld = 0;
/**
 * Row of the last clicked label, limited to _fablist's size so that it points at an entry or at
 * the next free row.
 */
public static int _zei2 = 0;
/**
 * Holds the "Fab" entries from config3 slots 9 to 16 in the order found; row clicks index into it
 * with _zei2.
 */
public anywheresoftware.b4a.objects.collections.List _fablist = null;
public com.selbero.layout.main _main = null;
public com.selbero.layout.blandwahl _blandwahl = null;
public com.selbero.layout.einstellmenu _einstellmenu = null;
public com.selbero.layout.sein1 _sein1 = null;
public com.selbero.layout.termine _termine = null;
public com.selbero.layout.schichtplan2 _schichtplan2 = null;
public com.selbero.layout.info _info = null;
public com.selbero.layout.ufcberstunden _überstunden = null;
public com.selbero.layout.sendmail _sendmail = null;
public com.selbero.layout.sicherung _sicherung = null;
/**
 * Loads the layout, scales the header views, builds eight rows of four labels each inside _pan1
 * and fills them through _loadinfo.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
int _y = 0;
int _x = 0;
int _w = 0;
int _h = 0;
int _y2 = 0;
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.LoadLayout("Sein",mostCurrent.activityBA);
mostCurrent._activity.setTitle((Object)("Sondertage erstellen"));
_feld = (int) (0);
// The header views must be scaled before the loop, because each row copies its left and width from
// the scaled _bez62, _col62 and _kill62.
_groesse2(mostCurrent._pan1);
_groesse2(mostCurrent._pan2);
_groesse(mostCurrent._label1);
_groesse(mostCurrent._kbez62);
_groesse(mostCurrent._bez62);
_groesse(mostCurrent._col62);
_groesse(mostCurrent._kill62);
_groesse1(mostCurrent._exit1);
_groesse1(mostCurrent._save1);
final String[] _nummer = new String[0];
Arrays.fill(_nummer, "");
_y = 0;
_x = 0;
_w = 0;
_h = 0;
// With _y at 0 this gives a first row 1 dip below the top of _pan1.
_y = (int) (_y+1*_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_x = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_w = (int) (mostCurrent._kbez62.getWidth());
_h = (int) (mostCurrent._kbez62.getHeight());
// Row pitch is the header height plus 1 dip; with a header 40 px high and 1 dip equal to 2 px,
// rows start at 2, 44, 86 and so on.
_y2 = (int) (_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Builds the eight rows of labels below the header row
{
final int step = 1;
final int limit = (int) (7);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
// The event prefix passed here makes a click on the label call _kbez63_click; the same holds for
// Bez63, Col63 and Kill63 below.
if (mostCurrent._kbez63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._kbez63[_i].Initialize(mostCurrent.activityBA,"KBez63");
 };
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._kbez63[_i].getObject()),_x,_y,_w,_h);
mostCurrent._kbez63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._kbez63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The row index stored as tag is what every click handler reads back to find its row.
mostCurrent._kbez63[_i].setTag((Object)(_i));
// Text size is divided by _hei, as _groesse does for the header labels; the colour and delete
// cells get no text size change.
mostCurrent._kbez63[_i].setTextSize((float) (mostCurrent._kbez63[_i].getTextSize()/(double)_hei));
if (mostCurrent._bez63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bez63[_i].Initialize(mostCurrent.activityBA,"Bez63");
 };
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._bez63[_i].getObject()),mostCurrent._bez62.getLeft(),_y,mostCurrent._bez62.getWidth(),_h);
mostCurrent._bez63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._bez63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._bez63[_i].setTag((Object)(_i));
mostCurrent._bez63[_i].setTextSize((float) (mostCurrent._bez63[_i].getTextSize()/(double)_hei));
if (mostCurrent._col63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._col63[_i].Initialize(mostCurrent.activityBA,"Col63");
 };
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._col63[_i].getObject()),mostCurrent._col62.getLeft(),_y,mostCurrent._col62.getWidth(),_h);
mostCurrent._col63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._col63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._col63[_i].setTag((Object)(_i));
if (mostCurrent._kill63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._kill63[_i].Initialize(mostCurrent.activityBA,"Kill63");
 };
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._kill63[_i].getObject()),mostCurrent._kill62.getLeft(),_y,mostCurrent._kill62.getWidth(),_h);
mostCurrent._kill63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._kill63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._kill63[_i].setTag((Object)(_i));
_y = (int) (_y+_y2);
 }
};
mostCurrent._fablist.Initialize();
mostCurrent._label1.setText((Object)("Einstellung Sondertage & Farbe"));
// The usage hint appears only when main's _mh1 is 1.
if (mostCurrent._main._mh1==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Für neue Einträge oder Änderungen bitte das jeweilige Feld 2 x anklicken und 2 x mit Enter bestätigen.","Hinweis",mostCurrent.activityBA);
 };
// This bitmap is used as the icon of the colour and delete dialogs.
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
public static String  _bez63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbw = null;
if (mostCurrent._tx.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tx.Initialize(mostCurrent.activityBA,"TX");
 };
// Tells _tx_enterpressed that the name column, not the short name column, is being edited.
_feld = (int) (2);
_lbw = new anywheresoftware.b4a.objects.LabelWrapper();
if (_lbw.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lbw.Initialize(mostCurrent.activityBA,"");
 };
// Sender is the label that was clicked; wrapping it gives access to its tag.
_lbw.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_lbw.getTag()));
// A row past the next free one stands for that row, where a new entry is appended.
if (_zei2>mostCurrent._fablist.getSize()) { 
// With three entries, a click on row 6 gives _zei2 = 3, so _tx_enterpressed appends the fourth
// entry under row 3.
_zei2 = mostCurrent._fablist.getSize();};
// The first two rows are fixed
if (_zei2<2) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie können diese Zeile nicht ändern","Hinweis",mostCurrent.activityBA);
 }else {
// The edit field takes over the bounds and text size of the clicked label so that it covers it
// exactly.
mostCurrent._tx.setTop(mostCurrent._bez63[_zei2].getTop());
mostCurrent._tx.setLeft(mostCurrent._bez63[_zei2].getLeft());
mostCurrent._tx.setHeight(mostCurrent._bez63[_zei2].getHeight());
mostCurrent._tx.setWidth(mostCurrent._bez63[_zei2].getWidth());
mostCurrent._tx.setTextSize(mostCurrent._bez63[_zei2].getTextSize());
mostCurrent._tx.BringToFront();
// The current text becomes the hint, which _tx_enterpressed falls back to on empty input.
mostCurrent._tx.setHint(mostCurrent._bez63[_zei2].getText());
mostCurrent._tx.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tx.RequestFocus();
 };
return "";
}
public static String  _col63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbw = null;
InputDialog.ColorPickerDialog _id = null;
_lbw = new anywheresoftware.b4a.objects.LabelWrapper();
if (_lbw.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lbw.Initialize(mostCurrent.activityBA,"");
 };
_lbw.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_lbw.getTag()));
// A row past the next free one stands for that row, where a new entry is appended.
if (_zei2>mostCurrent._fablist.getSize()) { 
_zei2 = mostCurrent._fablist.getSize();};
// An existing row has its colour and names loaded by _gewaehlt; the new entry keeps them while
// only the colour changes.
if (_zei2<mostCurrent._fablist.getSize()) { 
_gewaehlt(_zei2);
 }else {
// the next free row starts with no names
_col1 = (long) (0);
mostCurrent._kb1 = "";
mostCurrent._btt1 = "";
 };
_id = new InputDialog.ColorPickerDialog();
// The picker opens at dark gray whatever colour the row has.
_id.setRGB(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._ret = BA.NumberToString(_id.Show("Farbwahl Schicht","OK","","Abbrechen",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._bmp.getObject())));
// The dialog result is compared as a string with POSITIVE converted the same way.
if (mostCurrent._ret.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
// Only OK changes anything; on cancel both _fablist and the colour cell stay as they were.
_col1 = _id.getRGB();
if (_zei2<mostCurrent._fablist.getSize()) { 
// An existing entry is replaced in place, while a new one is appended, which lands at index _zei2
// because _zei2 was limited to the list size.
mostCurrent._fablist.Set(_zei2,(Object)("Fab;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 }else {
mostCurrent._fablist.Add((Object)("Fab;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 };
// Only the colour cell is redrawn; the name labels are already in step with the entry.
mostCurrent._col63[_zei2].setColor((int) (_col1));
 };
return "";
}
public static String  _exit1_click() throws Exception{
_conf1 = (int) (1);
// When main's _first is set, the settings menu is started before this screen closes; otherwise the
// screen just closes.
if (mostCurrent._main._first) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._einstellmenu.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Splits the entry at index _nummer on ";" and keeps field 3 as the colour, but takes both names
 * from the row labels rather than from the entry.
 */
public static String  _gewaehlt(int _nummer) throws Exception{
String[] _temp2 = new String[0];
Arrays.fill(_temp2, "");
_temp2 = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._fablist.Get(_nummer)));
_col1 = (long) (Double.parseDouble(_temp2[(int) (3)]));
mostCurrent._kb1 = mostCurrent._kbez63[_nummer].getText();
mostCurrent._btt1 = mostCurrent._bez63[_nummer].getText();
return "";
}
public static void initializeProcessGlobals() {
main.initializeProcessGlobals();
}
/**
 * Runs from initializeGlobals before each activity_create, so each new instance gets fresh
 * wrappers and cleared edit state.
 */
public static String  _globals() throws Exception{
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// Scale factors relative to a 320 x 480 layout
_wei = 320/(double)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
// PerXToCurrent(100) and PerYToCurrent(100) are the full screen size in pixels. With Scale 1.5 and
// a screen of 480 x 800 px, _wei = 320 / 480 * 1.5 = 1.0 and _hei = 480 / 800 * 1.5 = 0.9.
_hei = 480/(double)anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bez62 = new anywheresoftware.b4a.objects.LabelWrapper();
// Eight rows match the loop bound of 7 in _activity_create and the eight config slots 9 to 16.
mostCurrent._bez63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int length = mostCurrent._bez63.length;
for (int i = 0;i < length;i++) {
mostCurrent._bez63[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._kbez62 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._kbez63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int length = mostCurrent._kbez63.length;
for (int i = 0;i < length;i++) {
mostCurrent._kbez63[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._col62 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._col63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int length = mostCurrent._col63.length;
for (int i = 0;i < length;i++) {
mostCurrent._col63[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._kill62 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._kill63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int length = mostCurrent._kill63.length;
for (int i = 0;i < length;i++) {
mostCurrent._kill63[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._exit1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._save1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_col1 = 0L;
mostCurrent._kb1 = "";
mostCurrent._btt1 = "";
mostCurrent._tx = new anywheresoftware.b4a.objects.EditTextWrapper();
_zeifab = 0;
mostCurrent._ret = "";
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_feld = 0;
_zei2 = 0;
mostCurrent._fablist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Divides height, top and text size by _hei and width and left by _wei; with _hei 0.9 a label 90
 * px high becomes 100 px. Calling it twice on one view scales it twice.
 */
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _l1) throws Exception{
if (_l1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l1.Initialize(mostCurrent.activityBA,"");
 };
_l1.setHeight((int) (_l1.getHeight()/(double)_hei));
_l1.setWidth((int) (_l1.getWidth()/(double)_wei));
_l1.setLeft((int) (_l1.getLeft()/(double)_wei));
_l1.setTop((int) (_l1.getTop()/(double)_hei));
_l1.setTextSize((float) (_l1.getTextSize()/(double)_hei));
return "";
}
/**
 * Same scaling as _groesse, and it also centres the button text.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _l2) throws Exception{
if (_l2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_l2.Initialize(mostCurrent.activityBA,"");
 };
_l2.setHeight((int) (_l2.getHeight()/(double)_hei));
_l2.setWidth((int) (_l2.getWidth()/(double)_wei));
_l2.setLeft((int) (_l2.getLeft()/(double)_wei));
_l2.setTop((int) (_l2.getTop()/(double)_hei));
_l2.setTextSize((float) (_l2.getTextSize()/(double)_hei));
_l2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Scales only bounds, since a panel has no text size.
 */
public static String  _groesse2(anywheresoftware.b4a.objects.PanelWrapper _pn) throws Exception{
if (_pn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_pn.Initialize(mostCurrent.activityBA,"");
 };
_pn.setHeight((int) (_pn.getHeight()/(double)_hei));
_pn.setWidth((int) (_pn.getWidth()/(double)_wei));
_pn.setLeft((int) (_pn.getLeft()/(double)_wei));
_pn.setTop((int) (_pn.getTop()/(double)_hei));
return "";
}
/**
 * Same scaling as _groesse for an edit field, and it also centres the text.
 */
public static String  _groesse3(anywheresoftware.b4a.objects.EditTextWrapper _txa) throws Exception{
if (_txa.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_txa.Initialize(mostCurrent.activityBA,"");
 };
_txa.setHeight((int) (_txa.getHeight()/(double)_hei));
_txa.setWidth((int) (_txa.getWidth()/(double)_wei));
_txa.setLeft((int) (_txa.getLeft()/(double)_wei));
_txa.setTop((int) (_txa.getTop()/(double)_hei));
_txa.setTextSize((float) (_txa.getTextSize()/(double)_hei));
_txa.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
public static String  _kbez63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbw = null;
if (mostCurrent._tx.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tx.Initialize(mostCurrent.activityBA,"TX");
 };
// Marks the short name column for _tx_enterpressed.
_feld = (int) (1);
_lbw = new anywheresoftware.b4a.objects.LabelWrapper();
_zei2 = (int) (0);
if (_lbw.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lbw.Initialize(mostCurrent.activityBA,"");
 };
_lbw.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_lbw.getTag()));
// A row past the next free one stands for that row, where a new entry is appended.
if (_zei2>mostCurrent._fablist.getSize()) { 
_zei2 = mostCurrent._fablist.getSize();};
// As for the name column, rows 0 and 1 cannot be edited.
if (_zei2<2) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie können diese Zeile nicht ändern","Hinweis",mostCurrent.activityBA);
 }else {
mostCurrent._tx.setTop(mostCurrent._kbez63[_zei2].getTop());
mostCurrent._tx.setLeft(mostCurrent._kbez63[_zei2].getLeft());
mostCurrent._tx.setHeight(mostCurrent._kbez63[_zei2].getHeight());
mostCurrent._tx.setWidth(mostCurrent._kbez63[_zei2].getWidth());
mostCurrent._tx.setTextSize(mostCurrent._kbez63[_zei2].getTextSize());
mostCurrent._tx.BringToFront();
mostCurrent._tx.setHint(mostCurrent._kbez63[_zei2].getText());
mostCurrent._tx.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tx.RequestFocus();
};
return "";
}
public static String  _kill63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbw = null;
int _y = 0;
int _y2 = 0;
_lbw = new anywheresoftware.b4a.objects.LabelWrapper();
if (_lbw.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lbw.Initialize(mostCurrent.activityBA,"");
 };
_lbw.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_lbw.getTag()));
_y = 0;
// One-based row number used only in the dialog texts.
_y = (int) (_zei2+1);
// Refuses rows past the last entry and rows 0 and 1; with four entries, the row tagged 4 gives 4 >
// 3 and is refused.
if (_zei2>mostCurrent._fablist.getSize()-1 || _zei2<2) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie können die Zeile "+BA.NumberToString(_y)+" nicht löschen","Löschfehler",mostCurrent.activityBA);
 }else {
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Wollen Sie die Zeile "+BA.NumberToString(_y)+" wirklich löschen ?","Löschabfrage","Ja","","Nein",(android.graphics.Bitmap)(mostCurrent._bmp.getObject()),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Later entries move up one index, so each one shows one row higher after the reload.
mostCurrent._fablist.RemoveAt(_zei2);
_y2 = 0;
// Writes the remaining entries back to config slots 9 to 16, "." marks an empty slot
{
final int step = 1;
final int limit = (int) (16);
_y2 = (int) (9) ;
for (;(step > 0 && _y2 <= limit) || (step < 0 && _y2 >= limit) ;_y2 = ((int)(0 + _y2 + step))  ) {
if (_y2-9>mostCurrent._fablist.getSize()-1) { 
mostCurrent._main._config3.Set(_y2,(Object)("."));
 }else {
mostCurrent._main._config3.Set(_y2,mostCurrent._fablist.Get(_y2-9));
 };
 }
};
// The deletion now exists only in the in-memory config3; _save1_click is the step that writes
// files.
_loadinfo();
 };
 };
return "";
}
/**
 * Rebuilds _fablist and every row from config3, so it must run after any change to config3 for the
 * labels to match.
 */
public static String  _loadinfo() throws Exception{
int _y = 0;
String[] _temp = null;
// Cleared first so that a reload does not add the same entries twice.
mostCurrent._fablist.Clear();
_y = 0;
{
final int step = 1;
final int limit = (int) (7);
_y = (int) (0) ;
for (;(step > 0 && _y <= limit) || (step < 0 && _y >= limit) ;_y = ((int)(0 + _y + step))  ) {
// All eight rows are blanked first, so a row whose slot no longer holds an entry is shown empty
// and white.
mostCurrent._kbez63[_y].setText((Object)(""));
mostCurrent._bez63[_y].setText((Object)(""));
mostCurrent._col63[_y].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._kill63[_y].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_temp = new String[0];
Arrays.fill(_temp, "");
// Config slots 9 to 16 hold the entries as "Fab;short name;name;color"
{
final int step = 1;
final int limit = (int) (16);
_y = (int) (9) ;
for (;(step > 0 && _y <= limit) || (step < 0 && _y >= limit) ;_y = ((int)(0 + _y + step))  ) {
_temp = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._main._config3.Get(_y)));
// Only slots whose first field is "Fab" count; a "." slot splits to "." and is skipped.
if ((_temp[(int) (0)]).equals("Fab")) { 
mostCurrent._fablist.Add(mostCurrent._main._config3.Get(_y));
mostCurrent._kbez63[(int) (_y-9)].setText((Object)(_temp[(int) (1)]));
mostCurrent._bez63[(int) (_y-9)].setText((Object)(_temp[(int) (2)]));
mostCurrent._col63[(int) (_y-9)].setColor((int) (Double.parseDouble(_temp[(int) (3)])));
// Slots 9 and 10, which are rows 0 and 1, get a different delete image from the other rows.
if (_y<11) { 
mostCurrent._kill63[(int) (_y-9)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loeschn.jpg").getObject()));
 }else {
mostCurrent._kill63[(int) (_y-9)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loesch.jpg").getObject()));
 };
 };
 }
};
return "";
}
/**
 * Resets _conf1 to 0 for the process.
 */
public static String  _process_globals() throws Exception{
_conf1 = 0;
_conf1 = (int) (0);
return "";
}
public static String  _save1_click() throws Exception{
int _y = 0;
{
final int step = 1;
final int limit = (int) (16);
_y = (int) (9) ;
// Writes entries in list order and pads the rest with "."; with five entries, slots 9 to 13 are
// filled and 14 to 16 get ".".
for (;(step > 0 && _y <= limit) || (step < 0 && _y >= limit) ;_y = ((int)(0 + _y + step))  ) {
if (_y-9>mostCurrent._fablist.getSize()-1) { 
mostCurrent._main._config3.Set(_y,(Object)("."));
 }else {
mostCurrent._main._config3.Set(_y,mostCurrent._fablist.Get(_y-9));
 };
 }
};
_conf1 = (int) (1);
// The whole config3 list is written twice, once to the external storage root and once into its
// SchichtZip folder.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt",mostCurrent._main._config3);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Config3.txt",mostCurrent._main._config3);
// The reload redraws the rows from the list that was just written.
_loadinfo();
return "";
}
/**
 * An existing entry keeps its colour, and a new one gets -1. Empty input keeps the hint, which is
 * the old label text. A ";" typed in a name, the field separator, becomes a space, and so does a
 * "," in a short name, which main's button tags use to part the code from its colour.
 */
public static String  _tx_enterpressed() throws Exception{
String[] _temp2 = null;
_temp2 = new String[0];
Arrays.fill(_temp2, "");
// The colour is read from the stored entry so that editing a name does not change it.
if (_zei2<mostCurrent._fablist.getSize()) { 
_temp2 = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._fablist.Get(_zei2)));
_col1 = (long) (Double.parseDouble(_temp2[(int) (3)]));
 }else {
_col1 = (long) (-1);
 };
// feld 1: short name edited, feld 2: name edited
switch (BA.switchObjectToInt(_feld,(int) (1),(int) (2))) {
case 0: {
if ((mostCurrent._tx.getText()).equals("")) { 
mostCurrent._kb1 = mostCurrent._tx.getHint();
 }else {
mostCurrent._kb1 = mostCurrent._tx.getText().replace(";"," ").replace(","," ");
 };
mostCurrent._kbez63[_zei2].setText((Object)(mostCurrent._kb1));
// The other name is read back from the row label, so the rebuilt entry keeps it unchanged.
mostCurrent._btt1 = mostCurrent._bez63[_zei2].getText();
 break; }
case 1: {
if ((mostCurrent._tx.getText()).equals("")) { 
mostCurrent._btt1 = mostCurrent._tx.getHint();
 }else {
mostCurrent._btt1 = mostCurrent._tx.getText().replace(";"," ");
 };
mostCurrent._bez63[_zei2].setText((Object)(mostCurrent._btt1));
mostCurrent._kb1 = mostCurrent._kbez63[_zei2].getText();
 break; }
}
;
// Cleared so that the next enter without a new click matches no case.
_feld = (int) (0);
if (_zei2<mostCurrent._fablist.getSize()) { 
// A new row gets an appended entry; typing "N;1" as the short name of an empty row appends "Fab;N
// 1;;-1", since the name label there is empty.
mostCurrent._fablist.Set(_zei2,(Object)("Fab;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 }else {
mostCurrent._fablist.Add((Object)("Fab;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 };
// The edit field is emptied and hidden so that the next click starts with the label's own text as
// hint.
mostCurrent._tx.setText((Object)(""));
mostCurrent._tx.setHint("");
mostCurrent._tx.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
