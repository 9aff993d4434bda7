/*
 * An Android activity that, for the date in main's _termdat84, shows two tables, table1 filled
 * from Termine.txt in the external storage root and table2 filled from Notiz.txt in the folder
 * built from external root, _pfad and main's _verzname. onCreate sets up the process BA and posts
 * WaitForLayout, which waits until the layout has a size and then calls afterFirstLayout; that
 * raises _globals and then _activity_create, which loads the views, scales them by _hei/_wei and
 * fills the day view. Tapping a cell stores the table (_kill1) and row (_nindex) and shows the
 * _men panel, whose labels edit, delete or cancel. Edit and delete change the matching record in
 * the in-memory list, write that list back to its file and redraw the view that _listan names.
 * Static fields are shared across instances and reach the views through mostCurrent.
 */
package com.ralrazo.layout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class info extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static event subs reach this
	 * instance's views through it, and ResumeMessage compares against it to drop resume posts
	 * meant for another instance.
	 */
	public static info mostCurrent;
	/**
	 * Reset to false in each onCreate and set true by WaitForLayout just before it calls
	 * afterFirstLayout, so any extra queued WaitForLayout run returns without creating the
	 * activity a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; onCreate uses it to
	 * choose between building processBA and finishing an older instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Built once on the first onCreate from the application context; sub lookup, event raising and
     * activity results all go through it.
     */
    public static BA processBA;
    ActivityWrapper _activity;
    /**
     * Null until the first key-down, then caches whether an activity_keypress sub exists so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

			        @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The application context lets processBA outlive this activity; loadHtSubs registers this
        // class's event subs, and the display density is passed to BALayout for dip conversion.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralrazo.layout", "info");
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
        // Drops the weak link to any earlier activity BA; afterFirstLayout publishes the new one
        // once it exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views report zero size until the first layout pass, so the create work is handed to
        // WaitForLayout, which polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
    /**
     * Creates the activity BA bound to this activity and its layout and publishes it weakly to
     * processBA. It then runs the process globals and _globals, which needs activityBA for
     * PerX/PerY, and raises activity_create with the current isFirst. Resume follows only if no
     * newer instance has taken mostCurrent meanwhile.
     */
    private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.ralrazo.layout", "info");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (info) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A newer instance may have become mostCurrent while activity_create ran; in that case
		// this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (info) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// The event name is lowercased with BA.cul, so an item named Save raises save_click
			// through the listener below.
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
			// The item's title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return info.class;
	}
    @Override 
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		 if (onKeySubExist == null) 
			 onKeySubExist = processBA.subExists("activity_keypress");
		 if (onKeySubExist) {
			 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	            if (res == null || res == true)
	                return true;
		 }
		 return super.onKeyDown(keyCode, event);
	 }
	 /**
	  * Works like onKeyDown, using activity_keyup and its own cached lookup.
	  */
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
		// Stores the new intent so that getIntent returns the latest one rather than the launching
		// one.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout has run, so no pause
        // event is raised then.
        if (_activity == null)
            return;
		// Closes any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
		Common.Log("** Activity (info) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the static reference so a destroyed instance is no longer reachable.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after the lifecycle
        	// callback returns; ResumeMessage discards it if this instance is no longer current by
        	// then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly so a queued message does not keep a finished activity reachable.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Stale messages are dropped, whether mostCurrent was cleared by onPause or replaced
			// by another instance.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (info) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
    /**
     * Re-posts itself every 5 ms until the current layout has a nonzero width, then copies the
     * measured size into its layout params and runs afterFirstLayout once.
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
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Hands every activity result to processBA, which dispatches it.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which recreates the view wrappers and recomputes the scale
		// divisors for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set false on create and set true after an edit or a confirmed delete.
 */
public static boolean _loen = false;
/**
 * Divisor for vertical positions, heights, text sizes and table row heights; computed in _globals.
 */
public static double _hei = 0;
/**
 * Divisor for horizontal positions and widths; computed in _globals.
 */
public static double _wei = 0;
public static double _teiler = 0;
/**
 * Scratch value holding the ticks parsed from a record's first field during table loading.
 */
public static long _dat5 = 0L;
public static String _dat6 = "";
public static String _term = "";
public static int _tind = 0;
public static int _we1 = 0;
public static int _ttop1 = 0;
public static int _he1 = 0;
public static int _tph = 0;
public anywheresoftware.b4a.phone.Phone _orie = null;
public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
public anywheresoftware.b4a.objects.LabelWrapper _uebers = null;
public anywheresoftware.b4a.objects.LabelWrapper _termlab = null;
public anywheresoftware.b4a.objects.LabelWrapper _notizlab = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bzurueck = null;
public com.selbero.layout.table _table1 = null;
public com.selbero.layout.table _table2 = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public anywheresoftware.b4a.objects.collections.List _list2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _monatsan = null;
/**
 * Twelve month names at indexes 0 to 11, filled in activity_create and read by the month view.
 */
public static String[] _monate = null;
/**
 * True while the tables show the selected day and false while they show its month; edit and delete
 * redraw whichever view it names.
 */
public static boolean _listan = false;
public anywheresoftware.b4a.objects.PanelWrapper _men = null;
public anywheresoftware.b4a.objects.LabelWrapper _wahl = null;
public anywheresoftware.b4a.objects.LabelWrapper _loes = null;
public anywheresoftware.b4a.objects.LabelWrapper _abbrec = null;
/**
 * Row index of the last tapped cell; edit and delete read the row's date and text from it.
 */
public static int _nindex = 0;
public static String _kopf = "";
public anywheresoftware.b4a.objects.LabelWrapper _ande = null;
public static boolean _kill1 = false;
/**
 * Folder prefix that sits between the external root and main's _verzname in the path of Notiz.txt.
 */
public static String _pfad = "";
public com.ralrazo.layout.main _main = null;
public com.ralrazo.layout.blandwahl _blandwahl = null;
public com.ralrazo.layout.einstellmenu _einstellmenu = null;
public com.ralrazo.layout.sein1 _sein1 = null;
public com.ralrazo.layout.sein2 _sein2 = null;
public com.ralrazo.layout.termine _termine = null;
public com.ralrazo.layout.schichtplan2 _schichtplan2 = null;
public com.ralrazo.layout.ufcberstunden _überstunden = null;
public com.ralrazo.layout.help _help = null;
public static String  _abbrec_click() throws Exception{
mostCurrent._men.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Loads layout Info5, reads and sorts both record files if they exist, and scales the menu panel,
 * labels and buttons by _hei/_wei. It then fills the month names and builds both tables before
 * drawing the day view.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _myarray = null;
_myarray = new String[(int) (0)];
java.util.Arrays.fill(_myarray,"");
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.LoadLayout("Info5",mostCurrent.activityBA);
// The list is initialized empty so it is usable when the file is absent; if the file exists, the
// list is replaced by the file's lines.
mostCurrent._list1.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")) { 
mostCurrent._list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
// Sort(True) orders the records ascending.
mostCurrent._list1.Sort(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._list2.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._pfad+mostCurrent._main._verzname+"/","Notiz.txt")) { 
mostCurrent._list2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._pfad+mostCurrent._main._verzname+"/","Notiz.txt");
mostCurrent._list2.Sort(anywheresoftware.b4a.keywords.Common.True);
 };
// The menu panel is rescaled like the other views; for example, with _hei at 0.75 a top of 300
// becomes 400.
mostCurrent._men.setTop((int) (mostCurrent._men.getTop()/(double)_hei));
mostCurrent._men.setWidth((int) (mostCurrent._men.getWidth()/(double)_wei));
mostCurrent._men.setHeight((int) (mostCurrent._men.getHeight()/(double)_hei));
mostCurrent._men.setLeft((int) (mostCurrent._men.getLeft()/(double)_wei));
_loen = anywheresoftware.b4a.keywords.Common.False;
_groesse(mostCurrent._uebers);
_groesse(mostCurrent._termlab);
_groesse(mostCurrent._notizlab);
_groesse(mostCurrent._wahl);
_groesse(mostCurrent._loes);
_groesse(mostCurrent._abbrec);
_groesse(mostCurrent._ande);
_groesse1(mostCurrent._bzurueck);
_groesse1(mostCurrent._monatsan);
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
// This format governs both Date and DateParse, so the date text shown in table cells parses back
// in the edit and delete handlers.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
mostCurrent._uebers.setText((Object)("Übersicht für "+anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._main._termdat84)));
mostCurrent._table1._initialize(mostCurrent.activityBA,info.getObject(),"Tabelle1",(int) (2));
// Row height and font size are divided by _hei, matching the scaling of the layout views.
mostCurrent._table1._rowheight = (int) (mostCurrent._table1._rowheight/(double)_hei);
// Placed at left 0 and a top of 61 dip divided by _hei, spanning the full width and 30% of the
// height; the columns split the width 24/76.
mostCurrent._table1._addtoactivity(mostCurrent._activity,(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))/(double)_hei),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._table1._setheader(new String[]{"Datum","Eingetragene Termine"});
mostCurrent._table1._fontsize = (float) (mostCurrent._table1._fontsize/(double)_hei);
mostCurrent._table1._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76),mostCurrent.activityBA)});
mostCurrent._table2._initialize(mostCurrent.activityBA,info.getObject(),"Tabelle2",(int) (2));
mostCurrent._table2._rowheight = (int) (mostCurrent._table2._rowheight/(double)_hei);
// The second table uses the same sizing with a top of 236 dip, so it sits below the first.
mostCurrent._table2._addtoactivity(mostCurrent._activity,(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (236))/(double)_hei),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._table2._setheader(new String[]{"Datum","Eingetragene Notizen"});
mostCurrent._table2._fontsize = (float) (mostCurrent._table2._fontsize/(double)_hei);
mostCurrent._table2._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76),mostCurrent.activityBA)});
// The tables were added after the layout loaded, so the menu panel is brought forward to cover
// them when it is shown.
mostCurrent._men.BringToFront();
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
 * Reads the old text and date from the tapped row, hides the menu and shows an input dialog
 * prefilled with the old text. On OK it replaces the text of the first record whose date ticks and
 * text match, writes that list's file, then redraws the active view whatever the answer was.
 */
public static String  _ande_click() throws Exception{
String _alt1 = "";
String _datumtext = "";
long _datum5 = 0L;
int _i = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _in = null;
String[] _array = null;
String _kopf1 = "";
String _kopf4 = "";
String _kopf5 = "";
_alt1 = "";
_datum5 = 0L;
_i = 0;
_in = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_array = new String[(int) (0)];
java.util.Arrays.fill(_array,"");
_kopf1 = "";
_kopf4 = "";
_kopf5 = "";
// _kill1 is true when a row of table1 (appointments) was selected, false for table2 (notes)
if (_kill1) { 
_alt1 = mostCurrent._table1._getvalue((int) (1),_nindex);
_datumtext = mostCurrent._table1._getvalue((int) (0),_nindex);
_kopf1 = "Änder deines Termins!";
_kopf4 = "Termin Ändern";
_kopf5 = "Termin für den ";
 }else {
_alt1 = mostCurrent._table2._getvalue((int) (1),_nindex);
_datumtext = mostCurrent._table2._getvalue((int) (0),_nindex);
_kopf1 = "Änder deine Notiz!";
_kopf4 = "Notiz Ändern";
_kopf5 = "Notiz für den ";
 };
mostCurrent._men.setVisible(anywheresoftware.b4a.keywords.Common.False);
_in.setInputType(_in.INPUT_TYPE_TEXT);
if (_kill1) { 
_in.setInput(mostCurrent._table1._getvalue((int) (1),_nindex));
 }else {
_in.setInput(mostCurrent._table2._getvalue((int) (1),_nindex));
 };
_in.setHint(_kopf1);
_in.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
// Only the POSITIVE answer changes and writes a list; Abbrechen skips to the redraw.
if (_in.Show(_kopf5+_datumtext+" bitte eingeben!",_kopf4,"OK","","Abbrechen",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_kill1==anywheresoftware.b4a.keywords.Common.False) { 
// The cell's dd.MM.yyyy text is parsed back into ticks, which must equal the record's stored first
// field exactly for a match.
_datum5 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._table2._getvalue((int) (0),_nindex));
// notes are stored as "date,text"
{
final int step137 = 1;
final int limit137 = (int) (mostCurrent._list2.getSize()-1);
for (_i = (int) (0) ; (step137 > 0 && _i <= limit137) || (step137 < 0 && _i >= limit137); _i = ((int)(0 + _i + step137)) ) {
_array = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._list2.Get(_i)));
// A record whose text is empty splits into the date alone, so a missing second field is compared
// as an empty string.
if (_datum5==(long)(Double.parseDouble(_array[(int) (0)])) && (_alt1).equals((_array.length>1 ? _array[(int) (1)] : ""))) { 
mostCurrent._list2.Set(_i,(Object)(BA.NumberToString(_datum5)+","+_in.getInput()));
// Only the first match changes, so of two records with the same date and text just one is edited.
if (true) break;
 };
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._pfad+mostCurrent._main._verzname+"/","Notiz.txt",mostCurrent._list2);
 }else {
_datum5 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._table1._getvalue((int) (0),_nindex));
// appointments are stored as "date,,text,extra"
{
final int step146 = 1;
final int limit146 = (int) (mostCurrent._list1.getSize()-1);
for (_i = (int) (0) ; (step146 > 0 && _i <= limit146) || (step146 < 0 && _i >= limit146); _i = ((int)(0 + _i + step146)) ) {
_array = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._list1.Get(_i)));
if (_datum5==(long)(Double.parseDouble(_array[(int) (0)])) && (_alt1).equals(_array[(int) (2)])) { 
// The second field stays empty and the fourth field is copied unchanged.
mostCurrent._list1.Set(_i,(Object)(BA.NumberToString(_datum5)+",,"+_in.getInput()+","+_array[(int) (3)]));
if (true) break;
 };
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt",mostCurrent._list1);
 };
 };
// Redrawing through _listan keeps the day or month view the user was on.
if (_listan) { 
_loadtabelleday();
 }else {
_loadtabellemonth();
 };
_loen = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _bzurueck_click() throws Exception{
// Closes this activity.
mostCurrent._activity.Finish();
return "";
}
public static void initializeProcessGlobals() {
    // Delegates the process globals to main.
    main.initializeProcessGlobals();
}
/**
 * Replaces every view wrapper, table and list with a new instance and computes the scale divisors
 * from the device layout values.
 */
public static String  _globals() throws Exception{
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// scale factors relative to a 320x480 reference layout
_wei = 320.0/anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
// Worked example: a 720 by 1280 pixel screen with scale 2 gives _wei = 320/720*2 ≈ 0.889 and _hei
// = 480/1280*2 = 0.75, so a 100-wide view becomes 112 pixels wide and a 40-high view becomes 53
// pixels high.
_hei = 480.0/anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*_teiler;
_dat5 = 0L;
_dat6 = "";
_term = "";
_tind = 0;
_we1 = 0;
_ttop1 = 0;
_he1 = 0;
_tph = 0;
mostCurrent._uebers = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._termlab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._notizlab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bzurueck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._table1 = new com.selbero.layout.table();
mostCurrent._table2 = new com.selbero.layout.table();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._monatsan = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._monate = new String[(int) (12)];
java.util.Arrays.fill(mostCurrent._monate,"");
_listan = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._men = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wahl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._loes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abbrec = new anywheresoftware.b4a.objects.LabelWrapper();
_nindex = 0;
mostCurrent._kopf = "";
mostCurrent._ande = new anywheresoftware.b4a.objects.LabelWrapper();
_kill1 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pfad = "";
// The empty string set just above is overwritten, so _pfad ends as /Schichtplan/.
mostCurrent._pfad = "/Schichtplan/";
return "";
}
/**
 * A label absent from the layout is initialized first so the size calls do not fail. Height, top
 * and text size are then divided by _hei, and width and left by _wei. Each call divides again, so
 * a view scaled twice would be rescaled twice.
 */
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _la3) throws Exception{
if (_la3.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_la3.Initialize(mostCurrent.activityBA,"");
 };
_la3.setHeight((int) (_la3.getHeight()/(double)_hei));
_la3.setWidth((int) (_la3.getWidth()/(double)_wei));
_la3.setLeft((int) (_la3.getLeft()/(double)_wei));
_la3.setTop((int) (_la3.getTop()/(double)_hei));
_la3.setTextSize((float) (_la3.getTextSize()/(double)_hei));
return "";
}
/**
 * Does the same scaling for buttons and also centers their text.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _bu1) throws Exception{
if (_bu1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_bu1.Initialize(mostCurrent.activityBA,"");
 };
_bu1.setHeight((int) (_bu1.getHeight()/(double)_hei));
_bu1.setWidth((int) (_bu1.getWidth()/(double)_wei));
_bu1.setLeft((int) (_bu1.getLeft()/(double)_wei));
_bu1.setTop((int) (_bu1.getTop()/(double)_hei));
_bu1.setTextSize((float) (_bu1.getTextSize()/(double)_hei));
_bu1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Clears both tables and adds only the records whose first field equals main's _termdat84 exactly.
 * Records for that day with empty text are removed from the in-memory list and not shown. Sets
 * _listan to true, and the button then offers the month view.
 */
public static String  _loadtabelleday() throws Exception{
String[] _array = null;
int _i = 0;
_array = new String[(int) (0)];
java.util.Arrays.fill(_array,"");
mostCurrent._monatsan.setText((Object)("Monatsübersicht"));
mostCurrent._uebers.setText((Object)("Übersicht für "+anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._main._termdat84)));
mostCurrent._table1._clearall();
mostCurrent._table2._clearall();
{
final int step227 = 1;
int limit227 = (int) (mostCurrent._list1.getSize()-1);
for (_i = (int) (0) ; (step227 > 0 && _i <= limit227) || (step227 < 0 && _i >= limit227); _i = ((int)(0 + _i + step227)) ) {
_array = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._list1.Get(_i)));
// The first field is parsed as a double before the cast, so stored ticks written as a number
// string are accepted.
_dat5 = (long)(Double.parseDouble(_array[(int) (0)]));
if (_dat5==mostCurrent._main._termdat84) { 
mostCurrent._dat6 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dat5);
if (_array[(int) (2)].length()>0) { 
mostCurrent._table1._addrow(new String[]{mostCurrent._dat6,_array[(int) (2)]});
 }else {
// Worked example: with three records and record 1 empty, the removal at _i = 1 sets _i back to 0
// and the limit from 2 to 1; the next pass visits the former record 2 once at index 1 and the loop
// ends.
mostCurrent._list1.RemoveAt(_i);
// The next record moved into slot _i and the list is one shorter.
_i = (int) (_i-1);
limit227 = (int) (limit227-1);
 };
 };
 }
};
{
final int step240 = 1;
int limit240 = (int) (mostCurrent._list2.getSize()-1);
for (_i = (int) (0) ; (step240 > 0 && _i <= limit240) || (step240 < 0 && _i >= limit240); _i = ((int)(0 + _i + step240)) ) {
_array = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._list2.Get(_i)));
_dat5 = (long)(Double.parseDouble(_array[(int) (0)]));
if (_dat5==mostCurrent._main._termdat84) { 
mostCurrent._dat6 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dat5);
// A note with empty text is stored as "date," and splits into the date alone.
if (_array.length>1 && _array[(int) (1)].length()>0) { 
mostCurrent._table2._addrow(new String[]{mostCurrent._dat6,_array[(int) (1)]});
 }else {
mostCurrent._list2.RemoveAt(_i);
// The next record moved into slot _i and the list is one shorter.
_i = (int) (_i-1);
limit240 = (int) (limit240-1);
 };
 };
 }
};
_listan = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Fills both tables with every record whose month and year match those of _termdat84, heads the
 * page with the month name and year, and sets _listan to false. Unlike the day view, it lists
 * records with empty text and does not remove them.
 */
public static String  _loadtabellemonth() throws Exception{
String[] _array = null;
int _i = 0;
int _mon1 = 0;
int _jahr = 0;
_array = new String[(int) (0)];
java.util.Arrays.fill(_array,"");
_mon1 = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(mostCurrent._main._termdat84);
_jahr = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(mostCurrent._main._termdat84);
// GetMonth returns 1 to 12 while _monate starts at 0, so March (3) reads _monate[2].
mostCurrent._uebers.setText((Object)("Übersicht für "+mostCurrent._monate[(int) (_mon1-1)]+" "+BA.NumberToString(_jahr)));
// The button now shows the selected day's date, offering the day view.
mostCurrent._monatsan.setText((Object)("Übersicht"+anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._main._termdat84)));
mostCurrent._table1._clearall();
mostCurrent._table2._clearall();
{
final int step256 = 1;
final int limit256 = (int) (mostCurrent._list2.getSize()-1);
for (_i = (int) (0) ; (step256 > 0 && _i <= limit256) || (step256 < 0 && _i >= limit256); _i = ((int)(0 + _i + step256)) ) {
_array = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._list2.Get(_i)));
_dat5 = (long)(Double.parseDouble(_array[(int) (0)]));
mostCurrent._dat6 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dat5);
// The month match uses _mon1 and _jahr, computed once above.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dat5)==_mon1 && anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_dat5)==_jahr) { 
mostCurrent._table2._addrow(new String[]{mostCurrent._dat6,(_array.length>1 ? _array[(int) (1)] : "")});
 };
 }
};
{
final int step267 = 1;
final int limit267 = (int) (mostCurrent._list1.getSize()-1);
for (_i = (int) (0) ; (step267 > 0 && _i <= limit267) || (step267 < 0 && _i >= limit267); _i = ((int)(0 + _i + step267)) ) {
_array = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._list1.Get(_i)));
_dat5 = (long)(Double.parseDouble(_array[(int) (0)]));
mostCurrent._dat6 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dat5);
// This compares against the month and year of _termdat84 again, giving the same test as the notes
// loop.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dat5)==anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(mostCurrent._main._termdat84) && anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_dat5)==anywheresoftware.b4a.keywords.Common.DateTime.GetYear(mostCurrent._main._termdat84)) { 
mostCurrent._table1._addrow(new String[]{mostCurrent._dat6,_array[(int) (2)]});
 };
 }
};
_listan = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Asks for confirmation, naming the table and a 1-based row number. On JA it removes the first
 * record matching the tapped row's date and text, redraws the active view and writes only that
 * table's file. The menu is hidden whatever the answer.
 */
public static String  _loes_click() throws Exception{
int _ant = 0;
String[] _array = null;
String _kopf2 = "";
String _kopf3 = "";
long _datum5 = 0L;
int _i = 0;
_ant = 0;
_array = new String[(int) (0)];
java.util.Arrays.fill(_array,"");
_kopf2 = "JA";
_kopf3 = "Nein";
_datum5 = 0L;
_i = 0;
// _nindex is 0-based, so one is added for display.
_ant = anywheresoftware.b4a.keywords.Common.Msgbox2("Wollen Sie "+BA.ObjectToString((_kill1==anywheresoftware.b4a.keywords.Common.False ? ("aus Notizen") : ("aus Termine")))+" die Zeile "+BA.NumberToString((_nindex+1))+" wirklich löschen ?","Löschabfrage",_kopf2,"",_kopf3,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ant==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_loen = anywheresoftware.b4a.keywords.Common.True;
if (_kill1==anywheresoftware.b4a.keywords.Common.False) { 
_datum5 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._table2._getvalue((int) (0),_nindex));
{
final int step99 = 1;
final int limit99 = (int) (mostCurrent._list2.getSize()-1);
for (_i = (int) (0) ; (step99 > 0 && _i <= limit99) || (step99 < 0 && _i >= limit99); _i = ((int)(0 + _i + step99)) ) {
_array = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._list2.Get(_i)));
// A note record without text splits into one field, so it is compared as an empty string.
if (_datum5==(long)(Double.parseDouble(_array[(int) (0)])) && (mostCurrent._table2._getvalue((int) (1),_nindex)).equals((_array.length>1 ? _array[(int) (1)] : ""))) { 
mostCurrent._list2.RemoveAt(_i);
if (true) break;
 };
 }
};
 }else {
_datum5 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._table1._getvalue((int) (0),_nindex));
{
final int step105 = 1;
final int limit105 = (int) (mostCurrent._list1.getSize()-1);
for (_i = (int) (0) ; (step105 > 0 && _i <= limit105) || (step105 < 0 && _i >= limit105); _i = ((int)(0 + _i + step105)) ) {
_array = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._list1.Get(_i)));
if (_datum5==(long)(Double.parseDouble(_array[(int) (0)])) && (mostCurrent._table1._getvalue((int) (1),_nindex)).equals(_array[(int) (2)])) { 
mostCurrent._list1.RemoveAt(_i);
if (true) break;
 };
 }
};
 };
// In day mode the redraw also drops empty-text records of the day from the list, so the write
// below stores those removals too.
if (_listan) { 
_loadtabelleday();
 }else {
_loadtabellemonth();
 };
// Only the file of the table that was tapped is written.
if (_kill1==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._pfad+mostCurrent._main._verzname+"/","Notiz.txt",mostCurrent._list2);
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt",mostCurrent._list1);
 };
 };
mostCurrent._men.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _monatsan_click() throws Exception{
// Toggles the view: from the day view it shows the month and from the month view it shows the day,
// with each loader setting _listan to match.
if (_listan) { 
_loadtabellemonth();
 }else {
_loadtabelleday();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Resets _loen.
_loen = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _tabelle1_cellclick(int _column,int _row) throws Exception{
// Marks table1 as the source and stores the tapped row; the column is ignored, since edit and
// delete read both columns of the row.
_kill1 = anywheresoftware.b4a.keywords.Common.True;
_nindex = _row;
mostCurrent._wahl.setText((Object)("Termin..."));
mostCurrent._men.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tabelle2_cellclick(int _column,int _row) throws Exception{
// Marks table2 as the source and stores the tapped row before showing the menu.
_kill1 = anywheresoftware.b4a.keywords.Common.False;
_nindex = _row;
mostCurrent._wahl.setText((Object)("Notiz..."));
mostCurrent._men.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
