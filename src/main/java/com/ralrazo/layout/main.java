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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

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
 * Polls every 5 ms until the root layout has a real width, then runs the deferred part of creation
 * once; the afterFirstLayout flag stops a stale poll from running it twice.
 */
private static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Fixes the layout params to the first measured size, so later layout passes keep
			// these pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first instance in the process builds the process-wide BA and sets the device
        // scale; later instances reuse them.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralrazo.layout", "main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A recreated instance finishes the one saved in onPause, so at most one live main is
			// kept. The weak reference lets a collected instance be skipped.
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
		// Cleared until afterFirstLayout builds the new activity BA, so nothing reaches the old
		// instance's BA in the meantime.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Order matters: the activity BA and wrapper must exist before globals are initialized and
	 * activity_create is raised, and isFirst must stay true through that event.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.ralrazo.layout", "main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        // View ids restart at zero for each new activity instance.
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The instance may have been paused while activity_create ran (onPause sets mostCurrent to
		// null), so resume is raised only if it is still current.
		if (mostCurrent != null && mostCurrent == this) {
	        processBA.setActivityPaused(false);
	        Common.Log("** Activity (main) Resume **");
	        processBA.raiseEvent(null, "activity_resume");
		}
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
		// Returning false shows no options menu when no items were added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
              mi.setIcon(bmi.drawable);
			// Event names are lower-cased with the BA locale so the click raises eventName_click
			// with the item title as sender.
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
		return main.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Whether the handler sub exists is looked up once and cached for the life of this
		// instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; only an explicit false passes it to the
			// default handling (such as Back closing the activity).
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
		// The new intent only replaces getIntent(); no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Null when the activity is paused before afterFirstLayout ran; then no pause event is
        // raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Saved only when the system, not the user, is closing it, so the next instance created
        // can finish this one.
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
        // The resume is posted rather than raised here, and ResumeMessage drops it if another
        // instance has become current by then.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
			// The weak reference keeps a pending message from holding a finished activity; a
			// paused or replaced instance gets no resume event.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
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
public Common __c = null;
public Phone _orie = null;
public LayoutValues _layvals = null;
public LabelWrapper[] _kw1 = null;
public LabelWrapper[] _labt = null;
public LabelWrapper[] _labt1 = null;
public LabelWrapper[] _lbue = null;
public LabelWrapper[] _lb = null;
public CanvasWrapper.RectWrapper _rect1 = null;
public CanvasWrapper[] _tm = null;
public List _mlist = null;
public List _blist = null;
public List _newcal = null;
public List _slist = null;
public List _list1 = null;
public List _list2 = null;
public List _tlist = null;
public List _notizl = null;
public List _sonderl = null;
public LabelWrapper _monjahrsanz = null;
public ButtonWrapper _mcminus = null;
public ButtonWrapper _mcplus = null;
public LabelWrapper _kw = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _mo = null;
public LabelWrapper _di = null;
public LabelWrapper _mi = null;
public LabelWrapper _do1 = null;
public LabelWrapper _fr = null;
public LabelWrapper _sa = null;
public LabelWrapper _so = null;
public LabelWrapper _label1 = null;
public LabelWrapper _muster = null;
public ButtonWrapper _mminus = null;
public ButtonWrapper _jminus = null;
public ButtonWrapper _jplus = null;
public ButtonWrapper _mplus = null;
public ButtonWrapper _menu = null;
public PanelWrapper _panel2 = null;
public ButtonWrapper _saveschicht = null;
public ButtonWrapper _exitsave = null;
public ButtonWrapper[] _sbnt = null;
public PanelWrapper _panel3 = null;
public LabelWrapper _label2 = null;
public ListViewWrapper _listview3 = null;
public LabelWrapper _nschich1 = null;
public LabelWrapper _loeschich1 = null;
public LabelWrapper _menschichend = null;
public LabelWrapper _label3 = null;
public PanelWrapper _spanel = null;
public ButtonWrapper _sbntein = null;
public ButtonWrapper _sbntloe = null;
public CompoundButtonWrapper.ToggleButtonWrapper _uein = null;
public CompoundButtonWrapper.ToggleButtonWrapper _uloe = null;
public PanelWrapper _urpanel = null;
public LabelWrapper _turl = null;
public LabelWrapper _alurl = null;
public LabelWrapper _sourl = null;
public LabelWrapper _urlabbr = null;
public LabelWrapper _label5 = null;
public ButtonWrapper[] _sobnt = null;
public LabelWrapper _termin = null;
public LabelWrapper _notiz = null;
public LabelWrapper _ueberstd = null;
public LabelWrapper _swechsel1 = null;
public LabelWrapper _sabbrech = null;
public PanelWrapper _swahlpan = null;
public LabelWrapper _tausch1 = null;
public blandwahl _blandwahl = null;
public einstellmenu _einstellmenu = null;
public sein1 _sein1 = null;
public sein2 _sein2 = null;
public termine _termine = null;
public schichtplan2 _schichtplan2 = null;
public info _info = null;
public ufcberstunden _überstunden = null;
public help _help = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
 // portrait orientation
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.setTitle("SchichtplanHandy");
// Menu items are only collected here; onCreateOptionsMenu turns them into real menu entries later.
mostCurrent._activity.AddMenuItem("Einstellungen","Einstell");
mostCurrent._activity.AddMenuItem("\u00dcberstunden","Uestd");
mostCurrent._activity.AddMenuItem("Sondertage eingeben","STage");
mostCurrent._activity.AddMenuItem("Hilfe","Help2");
mostCurrent._activity.LoadLayout("Schichtplan",mostCurrent.activityBA);
mostCurrent._activity.setColor(Common.Colors.White);
_first = false;
_sein = false;
_newschicht = false;
_anders = false;
_tausch22 = false;
_urloe = false;
_urltf = false;
einstellmenu._seinstell = (int) (0);
mostCurrent._muster.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // list of federal states
mostCurrent._blist.Initialize();
// ReadList replaces the list just initialized with a new one read from assets.
mostCurrent._blist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BLand.txt");
_groesse6(mostCurrent._panel3);
_groesse6(mostCurrent._panel1);
_groesse6(mostCurrent._panel2);
_groesse6(mostCurrent._spanel);
_groesse6(mostCurrent._urpanel);
_groesse6(mostCurrent._swahlpan);
_groesse7(mostCurrent._listview3);
_groesse(mostCurrent._termin);
_groesse(mostCurrent._notiz);
_groesse(mostCurrent._ueberstd);
_groesse(mostCurrent._swechsel1);
_groesse(mostCurrent._sabbrech);
_groesse(mostCurrent._monjahrsanz);
_groesse(mostCurrent._kw);
_groesse(mostCurrent._mo);
_groesse(mostCurrent._di);
_groesse(mostCurrent._mi);
_groesse(mostCurrent._do1);
_groesse(mostCurrent._fr);
_groesse(mostCurrent._sa);
_groesse(mostCurrent._so);
_groesse(mostCurrent._label1);
_groesse(mostCurrent._label3);
_groesse(mostCurrent._tausch1);
_groesse(mostCurrent._label5);
_groesse(mostCurrent._muster);
_groesse(mostCurrent._label2);
_groesse(mostCurrent._nschich1);
_groesse(mostCurrent._loeschich1);
_groesse(mostCurrent._menschichend);
_groesse(mostCurrent._alurl);
_groesse(mostCurrent._sourl);
_groesse(mostCurrent._turl);
_groesse(mostCurrent._urlabbr);
_groesse1(mostCurrent._mcminus);
_groesse1(mostCurrent._mcplus);
_groesse1(mostCurrent._mminus);
_groesse1(mostCurrent._mplus);
_groesse1(mostCurrent._jminus);
_groesse1(mostCurrent._jplus);
_groesse1(mostCurrent._menu);
_groesse1(mostCurrent._saveschicht);
_groesse1(mostCurrent._exitsave);
_groesse8(mostCurrent._uein);
_groesse8(mostCurrent._uloe);
_loadscreen();
// Dates are parsed and formatted as MM/dd/yyyy from here on.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_datum = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_jahr = anywheresoftware.b4a.keywords.Common.DateTime.GetYear((long) (_datum));
_jahr1 = BA.NumberToString(_jahr);
_monat = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth((long) (_datum));
_monat1 = BA.NumberToString(_monat);
 // first day of the current month
_dys = "01";
// Pads the month to two digits, e.g. 3 becomes "03", to match the "01" day.
if (_monat1.length()==1) { 
_monat1 = "0"+_monat1;}
else {
_monat1 = _monat1;};
_configjahr = _jahr;
// Starts empty; it is replaced by the file contents when Config3.txt exists, otherwise filled with
// the default entries below.
_config3.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt")) { 
_config3 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt");
// Initialized first so getSize works even when Schichten.txt does not exist.
_verz.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt")) { 
_verz = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt");
{
// With an empty list the limit is -1, so the loop does not run.
final double limit24 = _verz.getSize()-1;
for (int i = 0;i <= limit24;i++) {
mostCurrent._listview3.AddSingleLine(BA.ObjectToString(_verz.Get(i)));
 }
}
;
// The first listed shift folder becomes the current shift name.
if (_verz.getSize()>0) { 
_schichname = BA.ObjectToString(_verz.Get((int) (0)));};
 }
_loadconf();
 }else {
 // first start: write a default configuration
_config3.Add((Object)(0));
// Fields are kind;letter;name;colour, with the colour as a signed 32-bit ARGB int, e.g. -16777216
// is 0xFF000000 and -1 is 0xFFFFFFFF.
_config3.Add((Object)("Col;w;Frei;-1"));
_config3.Add((Object)("Col;F;Fr\u00fch;-256"));
_config3.Add((Object)("Col;S;Spaet;-16711681"));
_config3.Add((Object)("Col;N;Nacht;-16777216"));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("Fab;U;Urlaub;-16711936"));
_config3.Add((Object)("Fab;\u00dc;\u00dcberstd;-29696"));
_config3.Add((Object)("Fab;K;Krank;-8388608"));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)("."));
_config3.Add((Object)(_configjahr));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt",_config3);
// Marks a first start for later code; the federal state default below is set in the same branch.
_first = anywheresoftware.b4a.keywords.Common.True;
_blu = "0,0,Baden-W\u00fcrtenberg";
_loadconf();
_verz.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt")) { 
_verz = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt");
{
final double limit36 = _verz.getSize()-1;
for (int i = 0;i <= limit36;i++) {
mostCurrent._listview3.AddSingleLine(BA.ObjectToString(_verz.Get(i)));
 }
}
;
if (_verz.getSize()>0) { 
_schichname = BA.ObjectToString(_verz.Get((int) (0)));
// The saved settings are only processed if the first shift folder has its own SConf.txt.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+BA.ObjectToString(_verz.Get((int) (0)))+"/","SConf.txt")) { 
_makeaufarbeiten();
 };
 };
 }else {
 // no shift list yet: create the folder and let the user pick the federal state
_onetag = (int) (-2);
_makedir55();
// StartActivity does not block, so the code after this block still runs before the selection
// screen appears.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(blandwahl.getObject()));
 };
 };
// Set on every path, overwriting the -2 from the first-start branch with the same value.
_onetag = (int) (-2);
_verzname = "Schicht0";
_fileload();
_monatswahl(_monat);
return "";
}
}
