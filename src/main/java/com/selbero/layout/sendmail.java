/*
 * Shows a screen that, once its layout has a size, looks for Screen.png in the external storage
 * root. If the file is missing it shows a notice; otherwise it hands the file to a send chooser.
 * In both cases the screen then closes. onCreate builds the shared processBA on the first create
 * in the process and polls through WaitForLayout until the view is measured. afterFirstLayout then
 * creates the per-activity BA, runs process and activity globals, and raises activity_create and
 * activity_resume in that order. Static fields mostCurrent, processBA and previousOne are shared
 * by all instances, and the static _activity_create reaches the live instance only through
 * mostCurrent.
 */
package com.selbero.layout;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class sendmail extends Activity implements B4AActivity{
	/**
	 * Points at the instance in front: set in onCreate and onResume, cleared in onPause, and read
	 * by WaitForLayout, ResumeMessage and the static event subs.
	 */
	public static sendmail mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout, so the setup in
	 * afterFirstLayout runs at most once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; onCreate uses it to
	 * decide whether processBA must be built.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it is built once per process and kept across instances; every event of this
	 * screen is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per instance and null until afterFirstLayout; onResume uses that null to tell a first create
	 * from a later resume.
	 */
	BA activityBA;
    /**
     * Null until afterFirstLayout, so onPause does nothing for an instance paused before its
     * layout was measured.
     */
    ActivityWrapper _activity;
    /**
     * Created by the first addMenuItem; onCreateOptionsMenu treats null as no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Held weakly, so a remembered paused instance can still be collected; set in onPause and
     * cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
/**
 * These module references start as null and are not assigned anywhere in this file.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public com.selbero.layout.main _main = null;
public com.selbero.layout.blandwahl _blandwahl = null;
public com.selbero.layout.einstellmenu _einstellmenu = null;
public com.selbero.layout.sein1 _sein1 = null;
public com.selbero.layout.sein2 _sein2 = null;
public com.selbero.layout.termine _termine = null;
public com.selbero.layout.schichtplan2 _schichtplan2 = null;
public com.selbero.layout.info _info = null;
public com.selbero.layout.ufcberstunden _überstunden = null;
public com.selbero.layout.sicherung _sicherung = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA is created only on the first create in a process. Later instances reuse it and
        // instead finish a paused earlier instance that is still alive.
        if (isFirst) {
			// The process BA is built on the application context rather than on this activity, and
			// being static it outlives every single instance.
			processBA = new BA(this.getApplicationContext(), null, null, "com.selbero.layout", "sendmail");
			processBA.loadHtSubs(this.getClass());
	        // The display density goes to BALayout only once, on the first create in the process.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The weak reference may already be cleared, or may point at this same instance; both
			// cases are skipped.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (sendmail).");
				p.finish();
			}
		}
		// Set before the poll is posted, since WaitForLayout reads the layout through mostCurrent
		// rather than through this instance.
		mostCurrent = this;
        // Cleared until afterFirstLayout builds the new activityBA, so nothing is routed to the
        // old activity's BA in the meantime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Activity setup waits until the layout has a real size, because _globals and the scaling
        // code depend on measured dimensions.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Runs on BA.handler and always works on mostCurrent, so if a newer instance was created in
	 * the meantime, that newer one is the instance that gets set up.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Polls every 5 ms until the layout has been measured with a non-zero width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the first measured size, so later views are laid out
			// against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.selbero.layout", "sendmail");
        // processBA reaches the activity BA only through this weak reference, which replaces the
        // null set in onCreate.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The wrapper is the sender passed with activity_keypress, activity_keyup and
        // activity_pause.
        _activity = new ActivityWrapper(activityBA, "activity");
        // The flag is reset here, in onResume and at the end of onPause.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals must exist before the activity globals and activity_create run, since
        // the create code reads fields of main.
        initializeProcessGlobals();		
        initializeGlobals();
        // View ids restart at 0 before activity_create adds its views.
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (sendmail) Create, isFirst = " + isFirst + " **");
        // isFirst becomes the firsttime argument of activity_create.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create, so the create event sees true exactly
		// once per process.
		isFirst = false;
		// If another instance became current during create, resume is left to that instance.
		if (this != mostCurrent)
			return;
        // The process is marked as not paused before activity_resume is raised.
        processBA.setActivityPaused(false);
        Common.Log("** Activity (sendmail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}

	/**
	 * Items are kept in the order added and become menu entries in that order. No duplicate check
	 * is made, so an item added twice appears twice.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false shows no options menu when no items were added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem added = menu.add(mi.title);
			if (mi.drawable != null)
				added.setIcon(mi.drawable);
			// Event names are lower-cased with BA.cul, and the listener appends _click, so an item
			// with event name Mnu raises mnu_click.
			added.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The title of the menu item is the sender of the click event; returning true consumes
			// the click.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return sendmail.class;
	}
    /**
     * These are per-instance fields, so each new instance asks subExists again; null means the sub
     * has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // subExists is looked up once and cached. A null or true result from the event consumes
        // the key, and only false passes it to the system.
        if (onKeySubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res)
                return true;
        }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Follows the same rule as onKeyDown, with the activity_keyup event and its own cached lookup.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent, so a later getIntent returns it; no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Any open message box is dismissed before activity_pause is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (sendmail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing becomes the userclosed argument: true when this instance is finishing, false
        // when it is only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that a ResumeMessage already posted for this instance returns without raising
        // activity_resume.
        mostCurrent = null;
        // A paused instance that is not finishing is remembered so that a new instance can finish
        // it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared unconditionally, even when previousOne points at a different instance than the
		// one being destroyed.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first create activityBA is still null, and resume is raised from
        // afterFirstLayout instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// has returned.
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
			// Skips the resume when this activity is no longer the current one, for example when
			// it was paused again before the post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
	        processBA.setActivityPaused(false);
            Common.Log("** Activity (sendmail) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Every result, whatever its request code, is passed to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event through processBA, with no arguments.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
// hands a mail with the screenshot Screen.png attached to Android and returns to main
public static String  _activity_create(boolean _firsttime) throws Exception{
android.content.Intent _mail = null;
// Title and white background are set before the check, so the notice appears on this screen.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Schichtplan senden"));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// _screeshot in main writes Screen.png; without it there is nothing to send.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Screen.png")==anywheresoftware.b4a.keywords.Common.False) { 
// After the notice the activity finishes and returns, so no intent is ever built.
anywheresoftware.b4a.keywords.Common.Msgbox("Es ist noch kein Screenshot vorhanden ! Erstellen sie zuerst mit dem Button Screenshot einen Screenshot vom Monat.","Hinweis",mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
 };
// ACTION_SEND with type image/png lets any app that accepts a PNG share be offered; the subject is
// Schichtplan.
_mail = new android.content.Intent(android.content.Intent.ACTION_SEND);
_mail.setType("image/png");
_mail.putExtra(android.content.Intent.EXTRA_SUBJECT,"Schichtplan");
// The attachment is a file Uri pointing at the same Screen.png that was just checked.
_mail.putExtra(android.content.Intent.EXTRA_STREAM,android.net.Uri.fromFile(new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Screen.png")));
// The chooser starts as a separate activity, and Finish on the next line closes this screen at
// once rather than waiting for a result.
mostCurrent.startActivity(android.content.Intent.createChooser(_mail,"Schichtplan senden"));
mostCurrent._activity.Finish();
return "";
}
/**
 * The screen keeps no state, so pause and resume have nothing to do.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void initializeProcessGlobals() {
    // Process globals are initialized through main, which main.initializeProcessGlobals handles.
    main.initializeProcessGlobals();
}
/**
 * This screen has no activity globals.
 */
public static String  _globals() throws Exception{
return "";
}
/**
 * This screen has no process globals of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
