/*
 * Runs a home-screen widget as an Android service: a static receiver forwards broadcasts into the
 * service, and the lifecycle callbacks raise named events through a shared BA object that
 * dispatches to the static underscore methods below. The widget reads entries from Termine.txt on
 * external storage. It shows the next three entries that are not over, each with an LED image and
 * a text color picked by the days left. It drops past one-off entries, moves past yearly ones
 * forward and writes the list back. Click handlers only switch which of two panels is visible;
 * _settime builds all widget state, and each path ends with UpdateWidget to push it.
 */
package com.ralrazo.layout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class schichtplan2 extends android.app.Service {
	/**
	 * Starts the service for every broadcast it gets, packing the received intent into an extra so
	 * handleStart can pass the original broadcast, not the service-start intent, to service_start.
	 */
	public static class schichtplan2_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, schichtplan2.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Points at the running service instance from onCreate until onDestroy clears it, and is null
     * while no instance exists.
     */
    static schichtplan2 mostCurrent;
	/**
	 * Shared by every instance in the process and built only on the first onCreate, so process
	 * globals and the event-method table survive a service restart.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return schichtplan2.class;
	}

	@Override
	public void onCreate() {
		mostCurrent = this;
        // A recreated service reuses the existing BA and skips global initialization, so static
        // state such as _rv and _terminlist is kept.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.ralrazo.layout", "schichtplan2");
		    
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        Common.Log("** Service (schichtplan2) Create **");
        // Dispatches to _service_create, which builds the remote views; it runs after the BA is
        // bound to this instance and unpaused.
        processBA.raiseEvent(null, "service_create");
    }
	@Override

	public void onStart(android.content.Intent intent, int startId) {
        
		handleStart(intent);
	}
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
    	handleStart(intent);
        // Not sticky: if the system kills the service, it is not restarted until a new intent
        // arrives, such as the next widget broadcast.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	Common.Log("** Service (schichtplan2) Start **");
    	// The event method is looked up by name in the table loaded in onCreate; if none is
    	// registered, a start does nothing beyond the log.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				// An intent from the receiver carries the real broadcast in the extra, and a
    				// direct start intent is passed as it is; with a null intent the wrapper stays
    				// empty.
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
            }
	
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind, so the service is used only through start
		// intents.
		return null;
	}
	@Override
	public void onDestroy() {
        Common.Log("** Service (schichtplan2) Destroy **");
		// The event is raised before processBA.service is cleared, so handlers still see the
		// running service.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
/**
 * _rv holds the widget's remote views, _terminlist holds the entries as text lines, and _action
 * selects the visible panel (1 shows Panel3, any other value shows Panel2).
 */
public static anywheresoftware.b4a.objects.RemoteViewsWrapper _rv = null;
public static anywheresoftware.b4a.objects.collections.List _terminlist = null;
public static long _datum2 = 0L;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pic1 = null;
public static int _action = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public blandwahl _blandwahl = null;
public einstellmenu _einstellmenu = null;
public sein1 _sein1 = null;
public sein2 _sein2 = null;
public termine _termine = null;
public info _info = null;
public ufcberstunden _überstunden = null;
public help _help = null;
/**
 * Clicks on the three LED images set _action to 0, so _settime shows Panel2 and hides Panel3 on
 * the redraw.
 */
public static String  _imageview2_click() throws Exception{
 _action = (int) (0);
 _settime();
 _rv.UpdateWidget(processBA);
 return "";
}
public static String  _imageview3_click() throws Exception{
 _action = (int) (0);
 _settime();
 _rv.UpdateWidget(processBA);
 return "";
}
public static String  _imageview4_click() throws Exception{
 _action = (int) (0);
 _settime();
 _rv.UpdateWidget(processBA);
 return "";
}
/**
 * Label clicks set _action to 1, so the redraw shows Panel3 and hides Panel2.
 */
public static String  _label1_click() throws Exception{
 _action = (int) (1);
 _settime();
 _rv.UpdateWidget(processBA);
 return "";
}
public static String  _label2_click() throws Exception{
 _action = (int) (1);
 _settime();
 _rv.UpdateWidget(processBA);
 return "";
}
public static String  _label3_click() throws Exception{
 _action = (int) (1);
 _settime();
 _rv.UpdateWidget(processBA);
 return "";
}
public static String  _label4_click() throws Exception{
 _action = (int) (1);
 _settime();
 _rv.UpdateWidget(processBA);
 return "";
}
/**
 * Clicking Panel2 switches to Panel3, and the Panel3 handler below switches back, so the two
 * panels toggle each other.
 */
public static String  _panel2_click() throws Exception{
 _action = (int) (1);
 _settime();
 _rv.UpdateWidget(processBA);
 return "";
}
public static String  _panel3_click() throws Exception{
 _action = (int) (0);
 _settime();
 _rv.UpdateWidget(processBA);
 return "";
}
/**
 * Replaces every static field with a fresh, uninitialized object; it is reached through
 * main.initializeProcessGlobals when the process BA is first built.
 */
public static String  _process_globals() throws Exception{
_rv = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
_terminlist = new anywheresoftware.b4a.objects.collections.List();
_datum2 = 0L;
_pic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_action = 0;
return "";
}
/**
 * When the widget is disabled on the home screen, the service stops itself.
 */
public static String  _rv_disabled() throws Exception{
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _rv_requestupdate() throws Exception{
_settime();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _service_create() throws Exception{
// Creates the remote views from the layout with the event prefix rv, which routes widget events to
// _rv_requestupdate and _rv_disabled; _action starts at 1, so the first draw shows Panel3.
_rv = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA,R.layout.schichtplan2_layout,"SP2","rv");
_action = (int) (1);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// HandleWidgetEvents returns true when the intent was a widget event it dispatched; any other
// start, including one with an empty intent, forces a full redraw instead.
if (anywheresoftware.b4a.keywords.Common.Not(_rv.HandleWidgetEvents(processBA,(android.content.Intent)(_startingintent.getObject())))) { 
_rv_requestupdate();};
return "";
}
public static String  _settime() throws Exception{
String[] _nexttermin = null;
int _rest = 0;
long _tn = 0L;
anywheresoftware.b4a.objects.collections.List _dellist = null;
double _i = 0;
String[] _parts = null;
long _d1 = 0L;
String _txt = "";
String _monat = "";
String _jahr = "";
long _dd = 0L;
long _now = 0L;
long _dd2 = 0L;
long _col = 0L;
long _tn1 = 0L;
int _zähler = 0;
_nexttermin = new String[(int) (0)];
java.util.Arrays.fill(_nexttermin,"");
_rest = 0;
// Panel visibility is set on every call, even when the entry file is missing; in that case nothing
// else below runs, and the slots keep their last content.
if (_action==1) { 
_rv.SetVisible(processBA,"Panel3",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"Panel2",anywheresoftware.b4a.keywords.Common.False);
 }else {
_rv.SetVisible(processBA,"Panel2",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"Panel3",anywheresoftware.b4a.keywords.Common.False);
 };
if (_terminlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_terminlist.Initialize();
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")) { 
_terminlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
_datum2 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// each entry is "date,...,text,flag"; entries with flag 1 are moved to the current year
{
final double step107 = 1;
final double limit107 = (double) (_terminlist.getSize()-1);
for (_i = (double) (0); (step107 > 0 && _i <= limit107) || (step107 < 0 && _i >= limit107); _i = ((double)(0 + _i + step107))) {
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_terminlist.Get((int) (_i))));
// Each line needs at least four comma-separated fields, the first a date in ticks and the fourth a
// numeric flag; a shorter line throws an index error, and a non-numeric field throws
// NumberFormatException.
_d1 = (long)(Double.parseDouble(_parts[(int) (3)]));
_dd = (long)(Double.parseDouble(_parts[(int) (0)]));
_txt = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_dd));
if (_txt.length()==1) { 
 _txt = "0"+_txt;};
_monat = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dd));
if (_monat.length()==1) { 
 _monat = "0"+_monat;};
_jahr = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// DateParse relies on this global date format, which the built dd.MM.yyyy string must match; the
// same format also shapes the DateTime.Date text shown in the labels below.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
if (_d1==1) { 
// Keeps the day and month and takes the current year, so a flag-1 entry on 10.03 of any year
// becomes 10.03 of this year; the other three fields are written back unchanged.
_dd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_txt+"."+_monat+"."+_jahr);
_terminlist.Set((int) (_i),(Object)(BA.NumberToString(_dd)+","+_parts[(int) (1)]+","+_parts[(int) (2)]+","+_parts[(int) (3)]));
 };
 }
};
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_dd2 = 0L;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_zähler = (int) (0);
// The three slots are reset to the layout's empty text and blue LED first, so a slot that no entry
// fills below does not keep an old one.
_pic1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LedBlau.jpg");
_rv.SetImage(processBA,"ImageView2",_pic1.getObject());
_rv.SetText(processBA,"Label2","");
_rv.SetImage(processBA,"ImageView3",_pic1.getObject());
_rv.SetText(processBA,"Label3","");
_rv.SetImage(processBA,"ImageView4",_pic1.getObject());
_rv.SetText(processBA,"Label4","");
// show the next three entries that are not yet over, colored by the days left
{
final double step159 = 1;
final double limit159 = (double) (_terminlist.getSize()-1);
for (_i = (double) (0); (step159 > 0 && _i <= limit159) || (step159 < 0 && _i >= limit159); _i = ((double)(0 + _i + step159))) {
if (_zähler>_terminlist.getSize()-1) { 
if (true) return "";};
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_terminlist.Get((int) (_i))));
_dd2 = (long)(Double.parseDouble(_parts[(int) (0)]));
// One day is added before the test, so an entry whose time was earlier today still counts as not
// over until it is a full day old.
_dd2 = (long) (_dd2+(86400000));
_pic1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LedBlau.jpg");
if (_dd2>_now || _dd2==_now) { 
_dd2 = (long) (_dd2-86400000);
// Days left are measured from now, have 1 added and are truncated toward zero. An entry 2.5 days
// ahead gives 3 (yellow, ledgelb), and one 1.2 days ahead gives 2 (yellow). One from 10 hours ago
// gives 1 minus 10/24, about 0.58, which truncates to 0 (orange-red, ledrot). One 5 days ahead
// gives 6 (white text, blue LED).
_rest = (int) (((_dd2-_now)/(double)86400000)+1);
if (_rest<4) { 
_col = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
_pic1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ledgelb.jpg");
 }else {
_col = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
// This test comes after the yellow one, so it overrides yellow when the days left are 0 or 1.
if (_rest<2) { 
_col = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (69),(int) (0));
_pic1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ledrot.jpg");
 };
// Entries are taken in list order, not sorted by date; once three slots are filled, the counter is
// 3 and matches no case, so later entries change nothing.
switch (BA.switchObjectToInt(_zähler,(int) (0),(int) (1),(int) (2))) {
case 0: {
_rv.SetImage(processBA,"ImageView2",_pic1.getObject());
_rv.SetTextColor(processBA,"Label2",(int) (_col));
_rv.SetText(processBA,"Label2",anywheresoftware.b4a.keywords.Common.DateTime.Date(_dd2)+" : "+_parts[(int) (2)]);
_zähler = (int) (_zähler+1);
 break; }
case 1: {
_rv.SetImage(processBA,"ImageView3",_pic1.getObject());
_rv.SetTextColor(processBA,"Label3",(int) (_col));
_rv.SetText(processBA,"Label3",anywheresoftware.b4a.keywords.Common.DateTime.Date(_dd2)+" : "+_parts[(int) (2)]);
_zähler = (int) (_zähler+1);
 break; }
case 2: {
_rv.SetImage(processBA,"ImageView4",_pic1.getObject());
_rv.SetTextColor(processBA,"Label4",(int) (_col));
_rv.SetText(processBA,"Label4",anywheresoftware.b4a.keywords.Common.DateTime.Date(_dd2)+" : "+_parts[(int) (2)]);
_zähler = (int) (_zähler+1);
 break; }
}
;
 };
 }
};
// The cutoff is one day before now, so an entry is treated as past only once it is more than a day
// old.
_tn = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-(86400000));
_dellist = new anywheresoftware.b4a.objects.collections.List();
_dellist.Initialize();
// collect past one-off entries (flag 0)
{
final double step205 = 1;
final double limit205 = (double) (_terminlist.getSize()-1);
for (_i = (double) (0); (step205 > 0 && _i <= limit205) || (step205 < 0 && _i >= limit205); _i = ((double)(0 + _i + step205))) {
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_terminlist.Get((int) (_i))));
// Only a flag whose text is exactly "0" is deleted. Indices are gathered first because removing
// entries inside this loop would shift the ones still to be read.
if (_tn>(long)(Double.parseDouble(_parts[(int) (0)])) && _parts[(int) (3)].equals("0")) { 
_dellist.Add((Object)((int) (_i)));
 };
 }
};
// remove from the highest index down so the stored indices stay valid
{
final double step215 = -1;
final double limit215 = 0;
for (_i = (double) (_dellist.getSize()-1); (step215 > 0 && _i <= limit215) || (step215 < 0 && _i >= limit215); _i = ((double)(0 + _i + step215))) {
_terminlist.RemoveAt((int) (BA.ObjectToNumber(_dellist.Get((int) (_i)))));
 }
};
_dellist.Clear();
// past entries with flag 1 are moved to the next year
{
final double step220 = 1;
final double limit220 = (double) (_terminlist.getSize()-1);
for (_i = (double) (0); (step220 > 0 && _i <= limit220) || (step220 < 0 && _i >= limit220); _i = ((double)(0 + _i + step220))) {
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_terminlist.Get((int) (_i))));
_tn1 = (long)(Double.parseDouble(_parts[(int) (0)]));
// The flag is compared as text here, while the first loop compares it as a number, so a flag
// written as "1.0" is moved to this year there but not moved on here.
if (_tn>_tn1 && _parts[(int) (3)].equals("1")) { 
_dd = _tn1;
_txt = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_dd));
if (_txt.length()==1) { 
 _txt = "0"+_txt;};
_monat = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_dd));
if (_monat.length()==1) { 
 _monat = "0"+_monat;};
// This repeats the rebuild from the first loop, but with next year: a flag-1 entry on 10.03 of
// this year, read once it is more than a day past, becomes 10.03 of next year.
_jahr = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+(int) (1));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_dd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_txt+"."+_monat+"."+_jahr);
_terminlist.Set((int) (_i),(Object)(BA.NumberToString(_dd)+","+_parts[(int) (1)]+","+_parts[(int) (2)]+","+_parts[(int) (3)]));
 };
 }
};
// Writes every change made above back to the same file, one entry per line, replacing its previous
// content.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt",_terminlist);
 };
return "";
}
}
