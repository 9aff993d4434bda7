/*
 * Shows one day's or one month's appointments and notes in two tables, reading them from
 * "Termine.txt" and "Notiz.txt" in the external storage root. It lets the user change or delete a
 * chosen entry through a popup panel, then writes the changed list back to the root and to a
 * "SchichtZip" subfolder. onCreate posts WaitForLayout, which polls every 5 ms until the layout
 * has a width and then calls afterFirstLayout. That call raises "globals" (creating the view
 * wrappers and the _hei/_wei scale divisors), then activity_create, then activity_resume. The
 * static event subs reach views only through mostCurrent. They share _kill1 (which table/list),
 * _nindex (which row) and _listan (day or month view).
 */
package com.selbero.layout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts the event subs below, driven through processBA and activityBA rather than by
 * direct calls.
 */
public class info extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause, and every static sub below dereferences it.
	 */
	public static info mostCurrent;
	/**
	 * Makes WaitForLayout run afterFirstLayout at most once per onCreate. onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It decides whether processBA is
	 * built and is passed to activity_create as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Lives across activity instances and is created only on the first onCreate. Later instances
	 * reuse it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. It stays
     * null when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // First creation in the process: build the process-wide BA, load the subs table and record
        // the display density for scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selbero.layout", "info");
			
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (info).");
				p.finish();
			}
		}
        
        mostCurrent = this;
        // Drops the old activity BA reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no measured size yet, so views that depend on it must wait for
        // WaitForLayout.
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5L);

	}
	private void afterFirstLayout() {
		// The activity BA is bound to the now-measured layout. processBA gets only a weak
		// reference to it.
		activityBA = new BA(this, layout, processBA, "com.selbero.layout", "info");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
		
        // Order matters: process globals first, then "globals", which creates the wrappers and
        // scale factors that activity_create resizes.
        initializeProcessGlobals();		
        initializeGlobals();
        // Restarts view id numbering for views created by this instance.
        ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (info) Create, isFirst = " + isFirst + " **");
            // Raised with isFirst still holding its old value, so activity_create sees true only
            // the first time.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If a newer instance became mostCurrent while create ran, this one must not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (info) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on first use, so an activity with no items never allocates the list.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}  
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false keeps the options menu from showing when there are no items.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			final MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
			// The lowercased event name plus "_click" is the sub that a tap raises.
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
			// The item title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    public static Class<?> getObject() {
		return info.class;
	}
    /**
     * null means subExists has not been asked yet. The answer is cached after the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// A null or true result consumes the key. Only an explicit false lets the system
			// handle it, for example the back key.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			// Same rule as onKeyDown, for the key-up sub.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Only stores the intent so getIntent returns it. No event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so an early pause raises nothing.
        if (_activity == null)
            return;
		// Closes any open message box before the pause event runs.
		Msgbox.dismiss(true);
        Common.Log("** Activity (info) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that pauses without finishing is remembered, so a later onCreate can
        // finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly. The posted run re-checks that this is
        	// still the current instance.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
    }
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Skips the event if the activity paused again or another instance took over before
			// the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (info) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means the layout is not measured yet, so this run re-posts itself after
			// another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Pins the layout params to the measured pixel size before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
    }
	@Override
		protected void onActivityResult(int requestCode, int resultCode,
		      android.content.Intent data) {
		// Forwards results to processBA, which routes them to whatever sub started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Runs _globals through the event system with no arguments.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public Common __c = null;
public Phone _orie = null;
/**
 * Set to false when created and to true after a change or delete.
 */
public static boolean _loen = false;
/**
 * Divisors computed in _globals. Positions and sizes are divided by _hei vertically and by _wei
 * horizontally.
 */
public static double _hei = 0;
public static double _wei = 0;
public static double _teiler = 0;
public LayoutValues _layvals = null;
public LabelWrapper _uebers = null;
public LabelWrapper _termlab = null;
public LabelWrapper _notizlab = null;
public ButtonWrapper _bzurueck = null;
/**
 * Scratch values shared by the table loaders: entry ticks and their formatted date.
 */
public static long _dat5 = 0L;
public static String _dat6 = "";
public static String _term = "";
public static int _tind = 0;
public table _table1 = null;
public table _table2 = null;
public static int _we1 = 0;
public static int _ttop1 = 0;
public static int _he1 = 0;
public static int _tph = 0;
public List _list1 = null;
public List _list2 = null;
public ButtonWrapper _monatsan = null;
/**
 * Twelve month names, filled in _activity_create. Index 0 is January.
 */
public static String[] _monate = null;
/**
 * True after the day view was loaded and false after the month view. Change and delete reload the
 * same view, and _monatsan_click switches to the other one.
 */
public static boolean _listan = false;
/**
 * Popup panel with the change, delete and cancel labels, shown by a cell click.
 */
public PanelWrapper _men = null;
public LabelWrapper _wahl = null;
public LabelWrapper _loes = null;
public LabelWrapper _abbrec = null;
/**
 * Row last clicked in the table that _kill1 selects.
 */
public static int _nindex = 0;
public static String _kopf = "";
public LabelWrapper _ande = null;
/**
 * True means the clicked row is in table1 (appointments, _list1). False means table2 (notes,
 * _list2).
 */
public static boolean _kill1 = false;
public static String _pfad = "";
public main _main = null;
public blandwahl _blandwahl = null;
public einstellmenu _einstellmenu = null;
public sein1 _sein1 = null;
public sein2 _sein2 = null;
public termine _termine = null;
public schichtplan2 _schichtplan2 = null;
public ufcberstunden _überstunden = null;
public sendmail _sendmail = null;
public sicherung _sicherung = null;
/**
 * Closes the popup without touching any data.
 */
public static String  _abbrec_click() throws Exception{
mostCurrent._men.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds the screen: loads both files, scales the views, creates both tables and shows the day
 * view.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _farbe = null;
_farbe = new String[(int) (0)];
java.util.Arrays.fill(_farbe,"");
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.LoadLayout("Info5",mostCurrent.activityBA);
mostCurrent._activity.setTitle("Info Notizen, Termine");
// Initialized empty first, so the list is usable when the file is missing. ReadList replaces it
// otherwise.
mostCurrent._list1.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")) { 
mostCurrent._list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
// Ascending text sort. Entries whose leading tick values have the same number of digits end up in
// date order.
mostCurrent._list1.Sort(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._list2.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Notiz.txt")) { 
mostCurrent._list2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Notiz.txt");
mostCurrent._list2.Sort(anywheresoftware.b4a.keywords.Common.True);
 };
// Panel geometry is divided by the scale factors. For example, with _hei 1.5 a top of 300 becomes
// 200.
mostCurrent._men.setTop((int) (mostCurrent._men.getTop()/(double)_hei));
mostCurrent._men.setWidth((int) (mostCurrent._men.getWidth()/(double)_wei));
mostCurrent._men.setHeight((int) (mostCurrent._men.getHeight()/(double)_hei));
mostCurrent._men.setLeft((int) (mostCurrent._men.getLeft()/(double)_wei));
_loen = anywheresoftware.b4a.keywords.Common.False;
// Each label and button is resized the same way. The helpers also initialize a view that the
// layout did not create.
_groesse(mostCurrent._uebers);
_groesse(mostCurrent._termlab);
_groesse(mostCurrent._notizlab);
_groesse(mostCurrent._wahl);
_groesse(mostCurrent._loes);
_groesse(mostCurrent._abbrec);
_groesse(mostCurrent._ande);
_groesse1(mostCurrent._bzurueck);
_groesse1(mostCurrent._monatsan);
// Month names in index 0..11, matching GetMonth()-1 in the month view.
mostCurrent._monate[(int) (0)] = "Januar";
mostCurrent._monate[(int) (1)] = "Februar";
mostCurrent._monate[(int) (2)] = "März";
mostCurrent._monate[(int) (3)] = "April";
mostCurrent._monate[(int) (4)] = "Mai";
mostCurrent._monate[(int) (5)] = "Juni";
mostCurrent._monate[(int) (6)] = "Juli";
mostCurrent._monate[(int) (7)] = "August";
mostCurrent._monate[(int) (8)] = "September";
mostCurrent._monate[(int) (9)] = "Oktober";
mostCurrent._monate[(int) (10)] = "November";
mostCurrent._monate[(int) (11)] = "Dezember";
// The same format is used for table dates and for DateParse in the click handlers. A parsed date
// is therefore midnight of that day, and an entry matches only if its stored ticks equal that
// value.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
mostCurrent._uebers.setText("Übersicht für "+anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._main._termdat84));
// Two columns with event prefix "Tabelle1", so cell clicks reach _tabelle1_cellclick.
mostCurrent._table1._initialize(mostCurrent.activityBA,info.getObject(),"Tabelle1",(int) (2));
// Row height and font size are scaled by _hei like the other views.
mostCurrent._table1._rowheight = (int) (mostCurrent._table1._rowheight/(double)_hei);
// Placed at x 0 and y 61 dip divided by _hei, full width, 30% of the height.
mostCurrent._table1._addtoactivity(mostCurrent._activity,(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))/(double)_hei),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._table1._fontsize = (float) (mostCurrent._table1._fontsize/(double)_hei);
mostCurrent._table1._setheader(new String[]{"Datum","Eingetragene Termine"});
// Date column takes 24% of the width and the text column 76%.
mostCurrent._table1._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76),mostCurrent.activityBA)});
mostCurrent._table2._initialize(mostCurrent.activityBA,info.getObject(),"Tabelle2",(int) (2));
mostCurrent._table2._rowheight = (int) (mostCurrent._table2._rowheight/(double)_hei);
// Same setup as table1 but 236 dip down, so it sits below table1.
mostCurrent._table2._addtoactivity(mostCurrent._activity,(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (236))/(double)_hei),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._table2._fontsize = (float) (mostCurrent._table2._fontsize/(double)_hei);
mostCurrent._table2._setheader(new String[]{"Datum","Eingetragene Notizen"});
mostCurrent._table2._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76),mostCurrent.activityBA)});
// The tables were added after the layout loaded, so the panel is raised to stay above them.
mostCurrent._men.BringToFront();
// The screen always opens in the day view.
_loadtabelleday();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Changes the selected entry's text. The row's old text and date identify the first list entry
 * with the same ticks and text, and only that entry is replaced.
 */
public static String  _ande_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _dlg = null;
String[] _farbe = null;
String _notiz = "";
String _datt = "";
long _dd = 0L;
String _tit1 = "";
String _mess1 = "";
String _vom = "";
int _i = 0;
String[] _p1 = null;
_dlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_farbe = new String[(int) (0)];
java.util.Arrays.fill(_farbe,"");
if (_kill1==anywheresoftware.b4a.keywords.Common.False) { 
// _getvalue takes the column first, then the row.
_notiz = mostCurrent._table2._getvalue((int) (1),_nindex);
_datt = mostCurrent._table2._getvalue((int) (0),_nindex);
_tit1 = "Änder deine Notiz!";
_mess1 = "Notiz Ändern";
_vom = "Notiz für den ";
 }else {
_notiz = mostCurrent._table1._getvalue((int) (1),_nindex);
_datt = mostCurrent._table1._getvalue((int) (0),_nindex);
_tit1 = "Änder deines Termins!";
_mess1 = "Termin Ändern";
_vom = "Termin für den ";
 };
// The panel is hidden before the modal dialog. On cancel it stays hidden.
mostCurrent._men.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dlg.setInputType(_dlg.INPUT_TYPE_TEXT);
if (_kill1==anywheresoftware.b4a.keywords.Common.False) { 
// The dialog starts with the current text of the selected row.
_dlg.setInput(mostCurrent._table2._getvalue((int) (1),_nindex));
 }else {
_dlg.setInput(mostCurrent._table1._getvalue((int) (1),_nindex));
 };
_dlg.setHint(_tit1);
_dlg.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
// Only a positive answer rewrites anything. Any other answer skips to reloading the current view.
if (_dlg.Show(_vom+_datt+" bitte eingeben!",_mess1,"OK","","Abbrechen",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null)) == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_kill1==anywheresoftware.b4a.keywords.Common.False) { 
_dd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._table2._getvalue((int) (0),_nindex));
// notes are stored as "date,text"
{
final int step30 = 1;
// The limit is final because this loop replaces an entry but never removes one.
final int limit30 = (int) (mostCurrent._list2.getSize()-1);
for (_i = (int) (0) ; (step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30); _i = ((int)(0 + _i + step30)) ) {
_p1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._list2.Get(_i)));
// A note matches only with the same ticks, a text field present and identical old text. Later
// duplicates are left unchanged.
if (_dd==(long)(Double.parseDouble(_p1[(int) (0)])) && _p1.length>1 && _notiz.equals(_p1[(int) (1)])) { 
mostCurrent._list2.Set(_i,BA.NumberToString(_dd)+","+_dlg.getInput());
if (true) break;
 };
 }
};
// The list is written twice: to the storage root and to the "SchichtZip" subfolder.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Notiz.txt",mostCurrent._list2);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Notiz.txt",mostCurrent._list2);
 }else {
_dd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._table1._getvalue((int) (0),_nindex));
// appointments are stored as "date,,text,extra"
{
final int step51 = 1;
final int limit51 = (int) (mostCurrent._list1.getSize()-1);
for (_i = (int) (0) ; (step51 > 0 && _i <= limit51) || (step51 < 0 && _i >= limit51); _i = ((int)(0 + _i + step51)) ) {
_p1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._list1.Get(_i)));
// Appointment text is field 2. The rewrite below leaves field 1 empty and keeps field 3 as it was.
if (_dd==(long)(Double.parseDouble(_p1[(int) (0)])) && _notiz.equals(_p1[(int) (2)])) { 
mostCurrent._list1.Set(_i,BA.NumberToString(_dd)+",,"+_dlg.getInput()+","+_p1[(int) (3)]);
if (true) break;
 };
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt",mostCurrent._list1);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Termine.txt",mostCurrent._list1);
};
 };
// Reloads whichever view was shown, so the change appears at once.
if (_listan) { 
_loadtabelleday();
 }else {
_loadtabellemonth();
 };
_loen = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Closes the screen. No file is written here.
 */
public static String  _bzurueck_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Only main's process globals are initialized here.
 */
public static void initializeProcessGlobals() {
main.initializeProcessGlobals();
}
/**
 * Creates every wrapper and list used by the subs and computes the scale divisors. It must run
 * before _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// scale factors relative to a 320 x 480 reference layout
_wei = 320/(double)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
// For example, with a 960-pixel full height and Scale 2, _hei = 480/960*2 = 1.0 and sizes stay
// unchanged. With 800 pixels, _hei is 1.2 and a top of 60 becomes 50.
_hei = 480/(double)anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
_dat5 = 0L;
_dat6 = "";
_term = "";
_tind = (int) (0);
_we1 = (int) (0);
_ttop1 = (int) (0);
_he1 = (int) (0);
_tph = (int) (0);
mostCurrent._uebers = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._termlab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._notizlab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bzurueck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._table1 = new table();
mostCurrent._table2 = new table();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._monatsan = new anywheresoftware.b4a.objects.ButtonWrapper();
// Twelve slots, all set to empty here and to month names in _activity_create.
mostCurrent._monate = new String[(int) (12)];
java.util.Arrays.fill(mostCurrent._monate,"");
_listan = false;
mostCurrent._men = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wahl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._loes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abbrec = new anywheresoftware.b4a.objects.LabelWrapper();
_nindex = 0;
mostCurrent._kopf = "";
mostCurrent._ande = new anywheresoftware.b4a.objects.LabelWrapper();
_kill1 = false;
_kill1 = false;
mostCurrent._pfad = "";
mostCurrent._pfad = "/Schichtplan/";
return "";
}
/**
 * Divides height, top and text size by _hei and width and left by _wei. The int casts truncate, so
 * 101/1.2 gives 84.
 */
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _t1) throws Exception{
if (_t1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_t1.Initialize(mostCurrent.activityBA,"");};
_t1.setHeight((int) (_t1.getHeight()/(double)_hei));
_t1.setWidth((int) (_t1.getWidth()/(double)_wei));
_t1.setLeft((int) (_t1.getLeft()/(double)_wei));
_t1.setTop((int) (_t1.getTop()/(double)_hei));
_t1.setTextSize((float) (_t1.getTextSize()/(double)_hei));
return "";
}
/**
 * Same scaling as _groesse for a button, then centers its text.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _t1) throws Exception{
if (_t1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_t1.Initialize(mostCurrent.activityBA,"");};
_t1.setHeight((int) (_t1.getHeight()/(double)_hei));
_t1.setWidth((int) (_t1.getWidth()/(double)_wei));
_t1.setLeft((int) (_t1.getLeft()/(double)_wei));
_t1.setTop((int) (_t1.getTop()/(double)_hei));
_t1.setTextSize((float) (_t1.getTextSize()/(double)_hei));
_t1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Day view: fills table1 with appointments and table2 with notes whose ticks equal main's
 * _termdat84, then marks the day view as shown.
 */
public static String  _loadtabelleday() throws Exception{
String[] _p1 = null;
int _i = 0;
_p1 = new String[(int) (0)];
java.util.Arrays.fill(_p1,"");
// In the day view the button offers the month overview.
mostCurrent._monatsan.setText("Monatsübersicht");
mostCurrent._uebers.setText("Übersicht für "+anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._main._termdat84));
// Both tables are cleared first so a reload does not duplicate rows.
mostCurrent._table1._clearall();
mostCurrent._table2._clearall();
{
final int step10 = 1;
// The limit is not final: removals below shrink it along with the list.
int limit10 = (int) (mostCurrent._list1.getSize()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_p1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._list1.Get(_i)));
// The leading field goes through Double, so decimal forms of the tick value also parse.
_dat5 = (long)(Double.parseDouble(_p1[(int) (0)]));
// Exact tick equality: an entry stored with a time of day other than the one in _termdat84 is not
// shown.
if (_dat5==mostCurrent._main._termdat84) { 
_dat6 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dat5);
// A matching appointment with empty text is removed from the list in memory instead of being
// shown, and the loop goes on with the entry that moved into its place. The file keeps it until a
// later WriteList.
if (_p1[(int) (2)].length()>0) { 
// The table row is the formatted date and the appointment text.
mostCurrent._table1._addrow(new String[]{_dat6,_p1[(int) (2)]});
 }else {
// Stepping _i and the limit back by one rechecks the entry that moved into the removed slot. With
// 5 entries and a removal at 2, index 2 is read again and the last index becomes 3.
mostCurrent._list1.RemoveAt(_i);
_i = (int) (_i-1);
limit10 = (int) (limit10-1);
 };
 };
 }
};
{
final int step21 = 1;
int limit21 = (int) (mostCurrent._list2.getSize()-1);
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21)) ) {
_p1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._list2.Get(_i)));
_dat5 = (long)(Double.parseDouble(_p1[(int) (0)]));
if (_dat5==mostCurrent._main._termdat84) { 
_dat6 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dat5);
// Notes keep their text in field 1, while appointments keep it in field 2. An empty note ("ticks,")
// splits into one field only.
if (_p1.length>1 && _p1[(int) (1)].length()>0) { 
// The table row is the formatted date and the note text.
mostCurrent._table2._addrow(new String[]{_dat6,_p1[(int) (1)]});
 }else {
// Same index and limit step-back as in the appointment loop.
mostCurrent._list2.RemoveAt(_i);
_i = (int) (_i-1);
limit21 = (int) (limit21-1);
 };
 };
 }
};
// Records that the day view is shown.
_listan = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Month view: fills both tables with entries from _termdat84's month and year and marks the month
 * view as shown.
 */
public static String  _loadtabellemonth() throws Exception{
String[] _p1 = null;
int _mon1 = 0;
int _mon2 = 0;
int _jahr = 0;
int _jahr2 = 0;
int _i = 0;
String _datum = "";
_p1 = new String[(int) (0)];
java.util.Arrays.fill(_p1,"");
// GetMonth yields 1..12, hence the -1 when indexing _monate.
_mon1 = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(mostCurrent._main._termdat84);
_jahr = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(mostCurrent._main._termdat84);
mostCurrent._uebers.setText("Übersicht für "+mostCurrent._monate[(int) (_mon1-1)]+" "+BA.NumberToString(_jahr));
_datum = anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._main._termdat84);
// In the month view the button shows the selected day's date and leads back to the day view.
mostCurrent._monatsan.setText("Übersicht"+_datum);
mostCurrent._table1._clearall();
mostCurrent._table2._clearall();
{
final int step9 = 1;
// The limit is final because the month view never removes entries.
final int limit9 = (int) (mostCurrent._list2.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
_p1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._list2.Get(_i)));
_dat5 = (long)(Double.parseDouble(_p1[(int) (0)]));
_dat6 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dat5);
_mon2 = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dat5);
_jahr2 = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_dat5);
// The month view shows every entry in the same month and year as _termdat84, whatever the day,
// except empty notes.
if (_mon2==_mon1 && _jahr2==_jahr && _p1.length>1) { 
mostCurrent._table2._addrow(new String[]{_dat6,_p1[(int) (1)]});
 };
 }
};
{
final int step22 = 1;
final int limit22 = (int) (mostCurrent._list1.getSize()-1);
for (_i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_p1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._list1.Get(_i)));
_dat5 = (long)(Double.parseDouble(_p1[(int) (0)]));
_dat6 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dat5);
_mon2 = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dat5);
_jahr2 = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_dat5);
// Appointments need no field-count check here. Their text is field 2, even when empty.
if (_mon2==anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(mostCurrent._main._termdat84) && _jahr2==anywheresoftware.b4a.keywords.Common.DateTime.GetYear(mostCurrent._main._termdat84)) { 
mostCurrent._table1._addrow(new String[]{_dat6,_p1[(int) (2)]});
 };
 }
};
// Records that the month view is shown.
_listan = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * After a confirmation, deletes the first list entry matching the selected row's date and text,
 * reloads the view and rewrites only the affected file.
 */
public static String  _loes_click() throws Exception{
String[] _farbe = null;
String _notiz = "";
long _dd = 0L;
int _i = 0;
String[] _p1 = null;
String _antwo = "";
_farbe = new String[(int) (0)];
java.util.Arrays.fill(_farbe,"");
// The dialog result is turned into a string and compared with POSITIVE as a string. The shown row
// number is 1-based.
_antwo = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2("Wollen Sie "+(_kill1==anywheresoftware.b4a.keywords.Common.False?"aus Notizen":"aus Termine")+" die Zeile "+BA.NumberToString((_nindex+1))+" wirklich löschen ?","Löschabfrage","JA","","Nein",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
if ((_antwo).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_loen = anywheresoftware.b4a.keywords.Common.True;
if (_kill1==anywheresoftware.b4a.keywords.Common.False) { 
_notiz = mostCurrent._table2._getvalue((int) (1),_nindex);
_dd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._table2._getvalue((int) (0),_nindex));
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._list2.getSize()-1);
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_p1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._list2.Get(_i)));
// Same match rule as in _ande_click: ticks, a text field, then equal text.
if (_dd==(long)(Double.parseDouble(_p1[(int) (0)])) && _p1.length>1 && _notiz.equals(_p1[(int) (1)])) { 
// Only the first match is removed and the loop stops right after it.
mostCurrent._list2.RemoveAt(_i);
if (true) break;
 };
 }
};
 }else {
_notiz = mostCurrent._table1._getvalue((int) (1),_nindex);
_dd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._table1._getvalue((int) (0),_nindex));
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._list1.getSize()-1);
for (_i = (int) (0) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
_p1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",String.valueOf(mostCurrent._list1.Get(_i)));
// An appointment matches on ticks and field 2 only.
if (_dd==(long)(Double.parseDouble(_p1[(int) (0)])) && _notiz.equals(_p1[(int) (2)])) { 
mostCurrent._list1.RemoveAt(_i);
if (true) break;
 };
 }
};
 };
// The view is reloaded from the list already changed in memory, before the file is written.
if (_listan) { 
_loadtabelleday();
 }else {
_loadtabellemonth();
 };
// _kill1 decides which list is written, to both the root and "SchichtZip".
if (_kill1==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Notiz.txt",mostCurrent._list2);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Notiz.txt",mostCurrent._list2);
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt",mostCurrent._list1);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SchichtZip/","Termine.txt",mostCurrent._list1);
 };
 }else {
 };
// The panel is hidden whatever the answer was.
mostCurrent._men.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Switches between the day and month views. _listan tells which one is shown now.
 */
public static String  _monatsan_click() throws Exception{
if (_listan) { 
_loadtabellemonth();
 }else {
_loadtabelleday();
 };
return "";
}
/**
 * Resets _loen once per process.
 */
public static String  _process_globals() throws Exception{
_loen = false;
return "";
}
/**
 * Records an appointment row for the popup actions. The clicked column is ignored.
 */
public static String  _tabelle1_cellclick(int _column,int _row) throws Exception{
_kill1 = anywheresoftware.b4a.keywords.Common.True;
_nindex = _row;
mostCurrent._wahl.setText("Termin...");
mostCurrent._men.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Records a note row for the popup actions. The clicked column is ignored.
 */
public static String  _tabelle2_cellclick(int _column,int _row) throws Exception{
_kill1 = anywheresoftware.b4a.keywords.Common.False;
_nindex = _row;
mostCurrent._wahl.setText("Notiz...");
mostCurrent._men.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
