package com.selbero.layout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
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
         * Static fields belong to the process and keep their values across activity recreation.
         * Instance fields further down belong to one activity instance.
         */
        public static String _termindatum = "";
public static long _termdat84 = 0L;
public static String _tag45 = "";
public static boolean _first = false;
public static boolean _news = false;
public static List _config3 = null;
public static String _spfad = "";
public static boolean _newschicht = false;
public static List _verz = null;
public static String _verzname = "";
public static int _idtag = 0;
public static boolean _swechs = false;
public static String _blu = "";
public static int _mh1 = 0;
public static int _taginfo = 0;
public static String _sdatei = "";
public static boolean _urlaub11 = false;
public static int _status = 0;
public static double _teiler = 0;
public static double _hei = 0;
public static double _wei = 0;
public static double _datum = 0;
public static String _jahr1 = "";
public static int _jahr = 0;
public static int _monat = 0;
public static String _monat1 = "";
public static int _tag1 = 0;
public static String _dys = "";
public static int _days = 0;
public static int _m1 = 0;
public static int _configjahr = 0;
public static String _erst = "";
public static int _tagtag = 0;
public static double _date1 = 0;
public static String _mname = "";
public static int _dayday = 0;
public static String[] _kbez63 = null;
public static long[] _col63 = null;
public static String[] _skbez63 = null;
public static long[] _scol63 = null;
public static String _std = "";
public static int _tageplus10 = 0;
public static int _jahrplus10 = 0;
public static boolean _anders = false;
public static String _st = "";
public static long _stcol = 0L;
public static int _swechsel = 0;
public static String _urltag = "";
public static boolean _urloe = false;
public static boolean _urltf = false;
public static int _uanf = 0;
public static int _uend = 0;
public static int _onetag = 0;
public static int _swahl = 0;
public static boolean _sein = false;
public static int _firstmon = 0;
public static boolean _tausch22 = false;
public static int _anztage = 0;
public static int _ret72 = 0;
public static int _sart = 0;
public static int _firstjahr = 0;
public static String _nj = "";
public static String _bet = "";
public static String _hdk = "";
public static String _gd = "";
public static String _js = "";
public static String _kf = "";
public static String _os = "";
public static String _om = "";
public static String _tda = "";
public static String _fri = "";
public static String _chf = "";
public static String _ps = "";
public static String _pm = "";
public static String _fl = "";
public static String _bft = "";
public static String _af = "";
public static String _mh = "";
public static String _rup = "";
public static String _tdde = "";
public static String _tdva = "";
public static String _nft = "";
public static String _rt = "";
public static String _ah = "";
public static String _mt = "";
public static String _le1 = "";
public static String _bb = "";
public static String _mae = "";
public static String _ha = "";
public static String _ewf = "";
public static String _zwf = "";
public static String _siv = "";
public static String[] _fta = null;
public static String[] _ftas = null;
public static String[] _bl1 = null;
public static String _bland = "";
public static int _bland1 = 0;
public static int _land1 = 0;
public static String _schichname = "";
public static int _svstep = 0;
public static String[] _val = null;
public static String _wres = "";
public static int _koki = 0;
public static double _url = 0;
public static int _seinstell = 0;
public static boolean _erststart = false;
public static int _selall = 0;
public static int _url13 = 0;
public static int _tgid = 0;
public static int _tgid2 = 0;
public static boolean _ftk = false;  
public static int _urlzahl = 0;
public static int _sourlzahl = 0;
public static int _aurlzahl = 0;
public static String _uart22 = "";
public static String _zippath = "";
public static String _appdate = "";
public static int _furl = 0;
public static int _ulj = 0;
public anywheresoftware.b4a.keywords.Common __c;
public derez.libs.WheelView _wv1;
public anywheresoftware.b4a.phone.Phone _orie;
public anywheresoftware.b4a.keywords.LayoutValues _layvals;
public anywheresoftware.b4a.objects.LabelWrapper[] _kw1;
public anywheresoftware.b4a.objects.LabelWrapper[] _labt;
public anywheresoftware.b4a.objects.LabelWrapper[] _labt1;
public anywheresoftware.b4a.objects.LabelWrapper[] _lbue;
public anywheresoftware.b4a.objects.LabelWrapper[] _lb;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper[] _tm;
public anywheresoftware.b4a.objects.collections.List _mlist;
public anywheresoftware.b4a.objects.collections.List _blist;
public MLfiles.Fileslib.MLfiles_2 _ml;
public anywheresoftware.b4a.objects.collections.List _newcal;
public anywheresoftware.b4a.objects.collections.List _slist;
public anywheresoftware.b4a.objects.collections.List _list1;
public anywheresoftware.b4a.objects.collections.List _list2;
public anywheresoftware.b4a.objects.collections.List _tlist;
public anywheresoftware.b4a.objects.collections.List _notizl;
public anywheresoftware.b4a.objects.collections.List _sonderl;
public anywheresoftware.b4a.objects.LabelWrapper _monjahrsanz;
public anywheresoftware.b4a.objects.ButtonWrapper _mcminus;
public anywheresoftware.b4a.objects.ButtonWrapper _mcplus;
public anywheresoftware.b4a.objects.LabelWrapper _kw;
public anywheresoftware.b4a.objects.PanelWrapper _panel1;
public anywheresoftware.b4a.objects.LabelWrapper _mo;
public anywheresoftware.b4a.objects.LabelWrapper _di;
public anywheresoftware.b4a.objects.LabelWrapper _mi;
public anywheresoftware.b4a.objects.LabelWrapper _do1;
public anywheresoftware.b4a.objects.LabelWrapper _fr;
public anywheresoftware.b4a.objects.LabelWrapper _sa;
public anywheresoftware.b4a.objects.LabelWrapper _so;
public anywheresoftware.b4a.objects.LabelWrapper _label1;
public anywheresoftware.b4a.objects.LabelWrapper _muster;
public anywheresoftware.b4a.objects.ButtonWrapper _mminus;
public anywheresoftware.b4a.objects.ButtonWrapper _jminus;
public anywheresoftware.b4a.objects.ButtonWrapper _jplus;
public anywheresoftware.b4a.objects.ButtonWrapper _mplus;
public anywheresoftware.b4a.objects.ButtonWrapper _menu;
public anywheresoftware.b4a.objects.PanelWrapper _panel2;
public anywheresoftware.b4a.objects.ButtonWrapper _saveschicht;
public anywheresoftware.b4a.objects.ButtonWrapper _exitsave;
public anywheresoftware.b4a.objects.ButtonWrapper[] _sbnt;
public anywheresoftware.b4a.objects.PanelWrapper _panel3;
public anywheresoftware.b4a.objects.LabelWrapper _label2;
public anywheresoftware.b4a.objects.ListViewWrapper _listview3;
public anywheresoftware.b4a.objects.LabelWrapper _nschich1;
public anywheresoftware.b4a.objects.LabelWrapper _loeschich1;
public anywheresoftware.b4a.objects.LabelWrapper _menschichend;
public anywheresoftware.b4a.objects.LabelWrapper _label3;
public anywheresoftware.b4a.objects.PanelWrapper _spanel;
public anywheresoftware.b4a.objects.ButtonWrapper _sbntein;
public anywheresoftware.b4a.objects.ButtonWrapper _sbntloe;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _uein;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _uloe;
public anywheresoftware.b4a.objects.PanelWrapper _urpanel;
public anywheresoftware.b4a.objects.LabelWrapper _turl;
public anywheresoftware.b4a.objects.LabelWrapper _alurl;
public anywheresoftware.b4a.objects.LabelWrapper _sourl;
public anywheresoftware.b4a.objects.LabelWrapper _urlabbr;
public anywheresoftware.b4a.objects.LabelWrapper _label5;
public anywheresoftware.b4a.objects.ButtonWrapper[] _sobnt;
public anywheresoftware.b4a.objects.LabelWrapper _termin;
public anywheresoftware.b4a.objects.LabelWrapper _notiz;
public anywheresoftware.b4a.objects.LabelWrapper _ueberstd;
public anywheresoftware.b4a.objects.LabelWrapper _swechsel1;
public anywheresoftware.b4a.objects.LabelWrapper _sabbrech;
public anywheresoftware.b4a.objects.PanelWrapper _swahlpan;
public anywheresoftware.b4a.objects.LabelWrapper _tausch1;
public anywheresoftware.b4a.objects.LabelWrapper _komplettkill;
public anywheresoftware.b4a.objects.LabelWrapper _freierwei;
public anywheresoftware.b4a.objects.ButtonWrapper _screen;
public anywheresoftware.b4a.objects.PanelWrapper _eintage;
public anywheresoftware.b4a.objects.LabelWrapper _label4;
public anywheresoftware.b4a.objects.LabelWrapper _wievieltage;
public anywheresoftware.b4a.objects.EditTextWrapper _edittage;
public anywheresoftware.b4a.objects.ButtonWrapper _tageok;
public anywheresoftware.b4a.objects.LabelWrapper _label6;
public anywheresoftware.b4a.objects.PanelWrapper _wpanel;
public anywheresoftware.b4a.objects.LabelWrapper _wabbrech;
public anywheresoftware.b4a.objects.PanelWrapper _wpan;
public anywheresoftware.b4a.objects.collections.List _lst;
public anywheresoftware.b4a.objects.LabelWrapper _wok;
public anywheresoftware.b4a.objects.PanelWrapper _schichtartbutton;
public anywheresoftware.b4a.objects.LabelWrapper _label7;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfrei;
public anywheresoftware.b4a.objects.ButtonWrapper _btnkont;
public anywheresoftware.b4a.objects.ButtonWrapper _seingexit;
public anywheresoftware.b4a.objects.ListViewWrapper _schichtlistv;
public anywheresoftware.b4a.objects.LabelWrapper _label8;
public anywheresoftware.b4a.objects.PanelWrapper _urlaub;
public anywheresoftware.b4a.objects.LabelWrapper _label9;
public anywheresoftware.b4a.objects.LabelWrapper _label10;
public anywheresoftware.b4a.objects.LabelWrapper _gesamturl;
public anywheresoftware.b4a.objects.LabelWrapper _verplsatz;
public anywheresoftware.b4a.objects.LabelWrapper _resturl;
public anywheresoftware.b4a.objects.LabelWrapper _gesu;
public anywheresoftware.b4a.objects.LabelWrapper _verpu;
public anywheresoftware.b4a.objects.LabelWrapper _restu;
public anywheresoftware.b4a.objects.ButtonWrapper _urlok;
public anywheresoftware.b4a.objects.LabelWrapper _alterurl;
public anywheresoftware.b4a.objects.LabelWrapper _sourl1;
public anywheresoftware.b4a.objects.LabelWrapper _altu1;
public anywheresoftware.b4a.objects.LabelWrapper _sou1;
public anywheresoftware.b4a.objects.ButtonWrapper _urlab1;
public com.AB.ABZipUnzip.ABZipUnzip _abz;
public com.selbero.layout.blandwahl _blandwahl;
public com.selbero.layout.einstellmenu _einstellmenu;
public com.selbero.layout.sein1 _sein1;
public com.selbero.layout.sein2 _sein2;
public com.selbero.layout.termine _termine;
public com.selbero.layout.schichtplan2 _schichtplan2;
public com.selbero.layout.info _info;
public com.selbero.layout.ufcberstunden _überstunden;
public com.selbero.layout.sendmail _sendmail;
public com.selbero.layout.sicherung _sicherung;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The process BA and its event table are built only once per process. Later instances
		// reuse them and only replace the activity-level BA.
		if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "com.selbero.layout", "main");
			processBA.loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				Common.Log("Killing previous instance (main).");
				previous.finish();
			}
		}
		// Every later callback reads the instance through this static, so it must point at the new
		// activity before the layout wait starts. It is cleared in onPause and set again in
		// onResume.
		mostCurrent = this;
		// Drops the old activity BA until afterFirstLayout installs the new one, so nothing
		// targets the previous instance in the meantime.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
public static Class<?> getObject() {
		return main.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The lookup is done once per instance and cached. A Boolean is used so that null can mean
		// "not checked yet".
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A handler that returns nothing (null) or true consumes the key. Only an explicit
			// false lets the platform handle it, for example Back closing the activity.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as for key down: only an explicit false passes the key-up on to the
			// platform.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Polls every 5 ms until the root layout has a real size, so activity_create sees final
	 * dimensions. The afterFirstLayout flag stops a second run if a stale runnable fires after
	 * creation has already happened.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size so later changes to the content do not
			// resize the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. The activity BA and its wrapper must exist before globals are set up and
	 * activity_create is raised, because event handlers reach views through them. Process globals
	 * are set up before activity globals.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.selbero.layout", "main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed while still true on the first creation in the process, so the handler
        // can tell a cold start from a recreation. It is cleared straight after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If a newer instance took over while activity_create ran, this one must not raise a
		// resume for itself.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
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
		// Returning false with no items means the options menu is not shown at all.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
			// Event names are lower-cased with the BA culture so that they match the lower-case
			// sub names used for event lookup.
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
			// The item title is passed as the event sender, and the event is named
			// "<eventname>_click".
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
       @Override
	 public void onNewIntent(android.content.Intent intent) {
		// Replaces the stored intent so a later getIntent() returns the newest one, not the one
		// the activity was started with.
		this.setIntent(intent);
	 }
	 @Override 
	 public void onPause() {
		 super.onPause();
        // If the activity is paused before its first layout completed, no create event was raised,
        // so no pause event is raised either.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing this makes pending ResumeMessage runs and other static access see that no
        // instance is active.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a following onCreate can finish
        // it. A user-closed instance is left alone.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	 }
	   @Override
	public void onDestroy() {
        super.onDestroy();
		// The remembered instance is forgotten once any instance is destroyed, so onCreate does
		// not finish an activity that is already gone.
		previousOne = null;
	}
	 @Override 
	 public void onResume() {
		 super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During creation activityBA is still null, and afterFirstLayout raises the first resume
        // itself. So only later resumes are posted here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	 }
      @Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          // All results are handed to the process BA, which routes them to whoever started the
          // request.
          processBA.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Holds the activity weakly and checks it again when it runs. If the activity was paused
     * (mostCurrent null) or replaced before the post ran, no resume event is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

    private static void initializeGlobals() {
    // Raises the "globals" sub once per activity creation, resetting activity-level state before
    // activity_create.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
}
