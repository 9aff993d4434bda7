/*
 * Runs an Android home-screen widget service that shows up to three entries from an appointment
 * list kept in Termine.txt on external storage. A broadcast receiver forwards intents to the
 * service. The service builds the shared runtime object once per process and dispatches create,
 * start and destroy to the handlers below through the runtime's event lookup. Start and click
 * handlers all funnel into _settime, which reads Config3.txt and Termine.txt, fills the widget
 * rows, posts or cancels a notification, prunes or advances past entries and writes the list back.
 * All widget state sits in static fields shared by these handlers.
 */
package com.selbero.layout;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class schichtplan2 extends Service {

	/**
	 * Wraps whatever intent arrives as an extra under the key that handleStart unwraps, so the
	 * service sees the original broadcast.
	 */
	public static class schichtplan2_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            android.content.Intent in = new android.content.Intent(context, schichtplan2.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
        }

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while the service instance
     * is alive.
     */
    static schichtplan2 mostCurrent;
	/**
	 * Static, so it outlives a destroyed service; a later onCreate reuses it together with the
	 * widget state in the static fields.
	 */
	public static BA processBA;
    private ServiceHelper _service;

	
	public static Class<?> getObject() {
		return schichtplan2.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
		// Only the first create in a process builds the runtime and runs _process_globals. Later
		// re-creates keep the existing static state instead of resetting it.
		if (processBA == null) {
            processBA = new BA(this, null, null, "com.selbero.layout", "schichtplan2");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        Common.Log("** Service (schichtplan2) Create **");
        processBA.raiseEvent(null, "service_create");
	}
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
    }
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		handleStart(intent);
        // START_NOT_STICKY means the system does not restart the service after killing it; only a
        // new start intent brings it back.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	Common.Log("** Service (schichtplan2) Start **");
    	// The map is filled by loadHtSubs in onCreate. If no service_start handler is found, a
    	// start does nothing.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start takes one parameter, so this branch is the one taken for it.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                if (intent != null) {
                    // Intents forwarded by the receiver are unwrapped to the original broadcast;
                    // direct starts are passed as they are.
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
		return null;
	}
	@Override
	public void onDestroy() {
        Common.Log("** Service (schichtplan2) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // Cleared only after service_destroy has run, so the handler can still reach the service.
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
	}
public static anywheresoftware.b4a.objects.RemoteViewsWrapper _rv = null;
public static anywheresoftware.b4a.objects.collections.List _terminlist = null;
public static long _datum2 = 0L;
public static int _datum3 = 0;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pic1 = null;
/**
 * 1 shows Panel3 and hides Panel2, 0 does the reverse. Click handlers set it before each redraw.
 */
public static int _action = 0;
public static anywheresoftware.b4a.objects.NotificationWrapper _noti = null;
/**
 * Reset to 0 at the start of each redraw and set to 1 when an entry falls in the red range, which
 * keeps the notification posted.
 */
public static int _k = 0;
public static anywheresoftware.b4a.objects.collections.List _clist = null;
/**
 * Value of configuration entry 21; 1 allows the notification, 0 cancels it after each redraw.
 */
public static int _sta = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.selbero.layout.main _main = null;
public com.selbero.layout.blandwahl _blandwahl = null;
public com.selbero.layout.einstellmenu _einstellmenu = null;
public com.selbero.layout.sein1 _sein1 = null;
public com.selbero.layout.sein2 _sein2 = null;
public com.selbero.layout.termine _termine = null;
public com.selbero.layout.info _info = null;
public com.selbero.layout.ufcberstunden _überstunden = null;
public com.selbero.layout.sendmail _sendmail = null;
public com.selbero.layout.sicherung _sicherung = null;
/**
 * Image views and Panel3 select mode 0, labels and Panel2 select mode 1. Each click redraws and
 * pushes the views to the widget with UpdateWidget.
 */
public static String  _imageview2_click() throws Exception{
_action = 0;
_settime();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _imageview3_click() throws Exception{
_action = 0;
_settime();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _imageview4_click() throws Exception{
_action = 0;
_settime();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _label1_click() throws Exception{
_action = 1;
_settime();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _label2_click() throws Exception{
_action = 1;
_settime();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _label3_click() throws Exception{
_action = 1;
_settime();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _label4_click() throws Exception{
_action = 1;
_settime();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _panel2_click() throws Exception{
_action = 1;
_settime();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _panel3_click() throws Exception{
_action = 0;
_settime();
_rv.UpdateWidget(processBA);
return "";
}
/**
 * Lists are created here but not initialized, so IsInitialized stays false until a file is read or
 * Initialize is called.
 */
public static String  _process_globals() throws Exception{
_rv = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
_terminlist = new anywheresoftware.b4a.objects.collections.List();
_datum2 = 0L;
_datum3 = 0;
_pic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_action = 0;
_noti = new anywheresoftware.b4a.objects.NotificationWrapper();
_k = 0;
_clist = new anywheresoftware.b4a.objects.collections.List();
_sta = 0;
return "";
}
public static String  _rv_disabled() throws Exception{
// Stops the service once the widget reports it is disabled.
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _rv_requestupdate() throws Exception{
_settime();
_rv.UpdateWidget(processBA);
return "";
}
public static String  _service_create() throws Exception{
// _action starts at 1, so the first drawing shows Panel3.
_rv = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA,R.layout.schichtplan2_layout,"SP2","rv");
_action = 1;
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// HandleWidgetEvents returns False when the intent is not a widget event. In that case the widget
// is redrawn anyway, so a plain start also refreshes it.
if (_rv.HandleWidgetEvents(processBA,_startingintent.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
_rv_requestupdate();
 };
return "";
}
public static String  _settime() throws Exception{
String _s2 = "";
long _jetzt = 0L;
int _q = 0;
int _f = 0;
String _s1 = "";
long _ver1 = 0L;
String[] _split = null;
anywheresoftware.b4a.objects.collections.List _blist = null;
int _k1 = 0;
int _q2 = 0;
long _datum1 = 0L;
String _m0 = "";
String _d0 = "";
String _y0 = "";
int _textfarbe = 0;
int _zeile = 0;
long _datum4 = 0L;
_split = new String[(int) (0)];
java.util.Arrays.fill(_split,"");
// When the file is missing, _clist keeps whatever an earlier call read.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt")) { 
_clist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt");
 };
// entry 21 of the configuration switches the notification on (1) or off (0); a missing or shorter
// Config3.txt leaves it off
_sta = (int) (0);
if (_clist.IsInitialized() && _clist.getSize()>21) { 
_sta = (int) (BA.ObjectToNumber(_clist.Get((int) (21))));
 };
_k = 0;
if (_action==1) { 
_rv.SetVisible(processBA,"Panel3",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"Panel2",anywheresoftware.b4a.keywords.Common.False);
 }else {
_rv.SetVisible(processBA,"Panel2",anywheresoftware.b4a.keywords.Common.True);
_rv.SetVisible(processBA,"Panel3",anywheresoftware.b4a.keywords.Common.False);
 };
if (_terminlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_terminlist.Initialize();};
// Every step from here to the write happens only when Termine.txt exists. Otherwise the rows and
// the notification keep their previous state.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")) { 
_terminlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
// The list is sorted ascending as text, so entries with timestamps of equal digit count come out
// in time order.
_terminlist.Sort(anywheresoftware.b4a.keywords.Common.True);
_datum2 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// entries are "time,field1,text,flag"; entries with flag 1 are reset to the start of their day
{
final int step43 = 1;
final int limit43 = (int) (_terminlist.getSize()-1);
_q = (int) (0) ;
for (;(step43 > 0 && _q <= limit43) || (step43 < 0 && _q >= limit43) ;_q = ((int)(0 + _q + step43))  ) {
_split = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_terminlist.Get(_q)));
// Each line needs at least four comma-separated fields; a shorter line throws on the index.
_f = (int)(Double.parseDouble(_split[(int) (3)]));
_datum1 = (long)(Double.parseDouble(_split[(int) (0)]));
_d0 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_datum1));
if (_d0.length()==1) { 
_d0 = "0"+_d0;};
_m0 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_datum1));
if (_m0.length()==1) { 
_m0 = "0"+_m0;};
_y0 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_datum1));
// The format is set before DateParse so the rebuilt text parses; for example, an entry at 14:30
// becomes midnight of that same day in local time.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
if (_f==1) { 
_s1 = _d0+"."+_m0+"."+_y0;
_datum1 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_s1);
_terminlist.Set(_q,BA.NumberToString(_datum1)+","+_split[(int) (1)]+","+_split[(int) (2)]+","+_split[(int) (3)]);
 };
 }
};
_jetzt = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
// the first three appointments that are not over yet fill the three widget rows; the rows are
// emptied first, so a row that no appointment fills does not keep an old one
_zeile = (int) (0);
// Resets all three rows to the blue image with empty text before any entry is placed.
_pic1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LedBlau.jpg");
_rv.SetImage(processBA,"ImageView2",(Object)(_pic1.getObject()));
_rv.SetText(processBA,"Label2","");
_rv.SetImage(processBA,"ImageView3",(Object)(_pic1.getObject()));
_rv.SetText(processBA,"Label3","");
_rv.SetImage(processBA,"ImageView4",(Object)(_pic1.getObject()));
_rv.SetText(processBA,"Label4","");
{
final int step78 = 1;
final int limit78 = (int) (_terminlist.getSize()-1);
_q = (int) (0) ;
for (;(step78 > 0 && _q <= limit78) || (step78 < 0 && _q >= limit78) ;_q = ((int)(0 + _q + step78))  ) {
if (_zeile>_terminlist.getSize()-1) { 
if (true) return "";};
_split = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_terminlist.Get(_q)));
_datum1 = (long)(Double.parseDouble(_split[(int) (0)]));
// After adding one day, the test below passes while the entry's start is at most 24 hours in the
// past. The day is then subtracted again before display.
_datum1 = (long) (_datum1+24*60*60*1000);
_pic1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LedBlau.jpg");
_textfarbe = anywheresoftware.b4a.keywords.Common.Colors.White;
if (_datum1>_jetzt || _datum1==_jetzt) { 
_datum1 = (long) (_datum1-24*60*60*1000);
_s2 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_datum1);
// Gives the day count truncated toward zero. An entry 12 hours ago gives 0.5, stored as 0, so it
// is red. One 36 hours ahead gives 2.5, stored as 2, so it is yellow. One exactly 3 days ahead
// gives 4, so it stays white with blue.
_datum3 = (int) ((_datum1-_jetzt)/(24*60*60*1000.0)+1);
if (_datum3<4) { 
_textfarbe = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
_pic1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ledgelb.jpg");
 };
if (_datum3<2) { 
_textfarbe = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (69),(int) (0));
_pic1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ledrot.jpg");
_k = (int) (1);
// Posting again with id 1 replaces the earlier notification, so several red entries still produce
// a single ongoing, silent notification.
if (_sta==1) { 
_noti.Initialize();
_noti.setLight(anywheresoftware.b4a.keywords.Common.False);
_noti.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_noti.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_noti.setSound(anywheresoftware.b4a.keywords.Common.False);
_noti.setIcon("icon");
_noti.SetInfo(processBA,"Schichtplan","Sie haben Termine","");
_noti.Notify((int) (1));
 };
 };
// The switch runs for every entry, not only those that passed the date check. Rows therefore go to
// the first three entries of the sorted list, and _zeile stops advancing after 3.
switch (_zeile) {
case 0: {
_rv.SetImage(processBA,"ImageView2",(Object)(_pic1.getObject()));
_rv.SetTextColor(processBA,"Label2",_textfarbe);
_rv.SetText(processBA,"Label2",_s2+" : "+_split[(int) (2)]);
_zeile = (int) (_zeile+1);
 break; }
case 1: {
_rv.SetImage(processBA,"ImageView3",(Object)(_pic1.getObject()));
_rv.SetTextColor(processBA,"Label3",_textfarbe);
_rv.SetText(processBA,"Label3",_s2+" : "+_split[(int) (2)]);
_zeile = (int) (_zeile+1);
 break; }
case 2: {
_rv.SetImage(processBA,"ImageView4",(Object)(_pic1.getObject()));
_rv.SetTextColor(processBA,"Label4",_textfarbe);
_rv.SetText(processBA,"Label4",_s2+" : "+_split[(int) (2)]);
_zeile = (int) (_zeile+1);
 break; }
}
;
 }
 }
};
// Cancels notification 1 when no red entry was found or when the configuration switch is off.
if (_k==0) { 
_noti.Cancel((int) (1));
 };
if (_sta==0) { 
_noti.Cancel((int) (1));
 };
// Cutoff one day before now, used by both cleanup passes below.
_datum4 = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-1*24*60*60*1000);
// one-time appointments (flag 0) older than a day are removed
_blist = new anywheresoftware.b4a.objects.collections.List();
_blist.Initialize();
{
final int step139 = 1;
final int limit139 = (int) (_terminlist .getSize()-1);
_q2 = (int) (0) ;
for (;(step139 > 0 && _q2 <= limit139) || (step139 < 0 && _q2 >= limit139) ;_q2 = ((int)(0 + _q2 + step139))  ) {
_split = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_terminlist.Get(_q2)));
_ver1 = (long)(Double.parseDouble(_split[(int) (0)]));
// The flag is compared as exact text, so only a field reading "0" marks the entry for removal.
if (_datum4>_ver1 && (_split[(int) (3)]).equals("0")) { 
_blist.Add((Object)(_q2));};
 }
};
// removed from the back so that earlier removals do not shift the remaining indices
{
final int step144 = -1;
final int limit144 = (int) (0);
_q2 = (int) (_blist.getSize()-1) ;
for (;(step144 > 0 && _q2 <= limit144) || (step144 < 0 && _q2 >= limit144) ;_q2 = ((int)(0 + _q2 + step144))  ) {
_k1 = (int) (BA.ObjectToNumber(_blist.Get(_q2)));
_terminlist.RemoveAt(_k1);
 }
};
_blist.Clear();
// yearly appointments (flag 1) older than a day are moved one year ahead
{
final int step151 = 1;
final int limit151 = (int) (_terminlist.getSize()-1);
_q2 = (int) (0) ;
for (;(step151 > 0 && _q2 <= limit151) || (step151 < 0 && _q2 >= limit151) ;_q2 = ((int)(0 + _q2 + step151))  ) {
_split = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_terminlist.Get(_q2)));
_ver1 = (long)(Double.parseDouble(_split[(int) (0)]));
if (_datum4>_ver1 && (_split[(int) (3)]).equals(BA.NumberToString(1))) { 
// Moves the entry by one year per call. An entry two years and three days old ends up one year and
// three days old, so a later call moves it again.
_ver1 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_ver1,(int) (1),(int) (0),(int) (0));
_terminlist.Set(_q2,BA.NumberToString(_ver1)+","+_split[(int) (1)]+","+_split[(int) (2)]+","+_split[(int) (3)]);
 };
 }
};
// Sorted again because advanced entries may now belong later in the list; the file is then
// overwritten with the result.
_terminlist.Sort(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt",_terminlist);
 };
return "";
}
}
