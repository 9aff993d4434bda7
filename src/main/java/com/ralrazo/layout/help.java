/*
 * Shows a help screen with a list of topic titles; picking one displays its explanation. On the
 * first creation in the process the activity builds a shared runtime context. It then waits until
 * its root layout has a nonzero width, creates an activity-level context, runs the globals setup
 * and raises create and resume events, which reach the underscore-prefixed static handlers. Those
 * handlers load the "Help1" layout, rescale each view with factors computed in _globals and fill
 * two parallel lists whose indexes must match. Static fields and mostCurrent carry the shared
 * state between the lifecycle callbacks and the handlers.
 */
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class help extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on. It is set in onCreate and onResume and set to null
	 * in onPause, so it is null between a pause and the next resume.
	 */
	public static help mostCurrent;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Stops WaitForLayout from polling once setup has run. It is reset to false in every onCreate,
	 * so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first create event has been raised. It decides whether onCreate builds
	 * a new processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static final boolean fullScreen = false;
    private static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing. A later onCreate finishes it if it is
     * still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    /**
     * Holds the device layout scale. _hei and _wei below are the vertical and horizontal divisors
     * set in _globals and used by every _groesse method.
     */
    public static double _teiler = 0;
public static double _hei = 0;
public static double _wei = 0;

 ActivityWrapper _activity;
 BA activityBA;
 ArrayList<B4AMenuItem> menuItems;
    public Common __c = null;
public Phone _orie = null;
public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hzurueck = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hbeenden = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _texth = null;
public anywheresoftware.b4a.objects.LabelWrapper _uetext = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bw = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public com.ralrazo.layout.main _main = null;
public com.ralrazo.layout.blandwahl _blandwahl = null;
public com.ralrazo.layout.einstellmenu _einstellmenu = null;
public com.ralrazo.layout.sein1 _sein1 = null;
public com.ralrazo.layout.sein2 _sein2 = null;
public com.ralrazo.layout.termine _termine = null;
public com.ralrazo.layout.schichtplan2 _schichtplan2 = null;
public com.ralrazo.layout.info _info = null;
public com.ralrazo.layout.ufcberstunden _überstunden = null;

	public static Class<?> getObject() {
		return help.class;
	}
	/**
	 * Caches whether a key handler exists. Null means not yet looked up, so the lookup runs at
	 * most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Passes the key code to activity_keypress when that handler exists. A null or true result
	 * consumes the key. A false result, or no handler at all, falls back to the platform's default
	 * key handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Works the same way as onKeyDown, but for the activity_keyup handler.
	 */
	@Override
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
	/**
	 * Returns false when addMenuItem was never called, so no menu is shown. Each item's click
	 * raises its event name, lowercased, with "_click" appended.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
	    if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
         }
		
		return true;
	}   
 @Override
 protected void onActivityResult(int requestCode, int resultCode, 
    Intent data) {
    // Hands activity results to processBA so they reach whichever handler started the request.
    processBA.onActivityResult(requestCode, resultCode, data);
}
@Override
public void onNewIntent(Intent intent) {
    // Replaces the stored intent so that later getIntent calls return the newest one, because the
    // activity is reused rather than recreated.
    this.setIntent(intent);
}
    @Override 
	 public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA and sets the device scale. Later
		// creations reuse them and finish a lingering earlier instance instead.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralrazo.layout", "help");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (help).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Clears the published activity context until afterFirstLayout creates the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Setup continues asynchronously so the layout already has real dimensions when _globals
        // computes the scale factors.
        WaitForLayout wl = new WaitForLayout();
	    BA.handler.postDelayed(wl, 5);

	}
	// Polls until the layout has been measured, then finishes the activity setup.
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means the layout is not measured yet, so the check is reposted every 5
			// ms until it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size so later layout passes keep these
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. The activity context and its wrapper must exist before the globals event
	 * creates view objects, and the views must exist before activity_create loads the layout into
	 * them. isFirst turns false only after the create event has seen it.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.ralrazo.layout", "help");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (help) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is raised only if this instance is still current, meaning it was not paused while
		// setup waited for the layout.
		if (mostCurrent != null && mostCurrent == this) {
            processBA.setActivityPaused(false);
            Common.Log("** Activity (help) Resume **");
            processBA.raiseEvent(null, "activity_resume");
		}
	}
	/**
	 * Items are collected here before onCreateOptionsMenu builds the real menu from them.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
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
	@Override
	public void onPause() {
		super.onPause();
		// A pause that arrives before afterFirstLayout has run raises no events, because no
		// handlers have been set up yet.
		if (_activity == null)
            return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (help) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // The instance is kept only if the system paused it rather than it finishing, so that a
        // newer instance can finish it later.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;

	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // Resume is posted rather than raised directly, so ResumeMessage can recheck which
            // instance is current when the message runs.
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
            // Skips the event if the activity was paused, or another instance became current,
            // before this message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            Common.Log("** Activity (help) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}

private static void initializeGlobals() {
    // Runs the globals handler, which creates fresh view wrappers and scale factors for this
    // instance.
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}

public static void initializeProcessGlobals() {
    // Process-wide globals are set up by main, not by this activity.
    main.initializeProcessGlobals();
}

/**
 * Loads the layout, scales each view by its type, then adds 18 titles. The title order must match
 * the order of texts in _loadhelp, because _lv1_itemclick looks up the text by the clicked
 * position.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.setTitle((Object)("Hilfe für Schichtplan"));
mostCurrent._activity.LoadLayout("Help1",mostCurrent.activityBA);
_groesse(mostCurrent._label1);
_groesse(mostCurrent._texth);
_groesse(mostCurrent._uetext);
_groesse(mostCurrent._bw);
_groesse3(mostCurrent._panel1);
_groesse2(mostCurrent._lv1);
_groesse1(mostCurrent._hzurueck);
_groesse1(mostCurrent._hbeenden);
mostCurrent._lv1.AddSingleLine("Mehrere Schichten");
mostCurrent._lv1.AddSingleLine("Andere Schicht laden");
mostCurrent._lv1.AddSingleLine("Schichten löschen");
mostCurrent._lv1.AddSingleLine("Schichtwechsel");
mostCurrent._lv1.AddSingleLine("Schichtwechsel löschen");
mostCurrent._lv1.AddSingleLine("Erste Schicht ändern");
mostCurrent._lv1.AddSingleLine("Termin anlegen");
mostCurrent._lv1.AddSingleLine("Termin ändern");
mostCurrent._lv1.AddSingleLine("Termin löschen");
mostCurrent._lv1.AddSingleLine("Überstund eintragen");
mostCurrent._lv1.AddSingleLine("Überstund löschen");
mostCurrent._lv1.AddSingleLine("Buchstaben und Farben");
mostCurrent._lv1.AddSingleLine("Urlaub eintragen");
mostCurrent._lv1.AddSingleLine("Urlaub löschen");
mostCurrent._lv1.AddSingleLine("halber Tag Urlaub");
mostCurrent._lv1.AddSingleLine("Notizen Eintragen");
mostCurrent._lv1.AddSingleLine("Notizen löschen");
mostCurrent._lv1.AddSingleLine("Notizen ändern");
_loadhelp();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs before activity_create each time an instance is set up. Each call replaces every view
 * wrapper and _list1 with new objects, so older contents are not kept.
 */
public static String  _globals() throws Exception{
mostCurrent._orie = new Phone();
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
_teiler = 0;
_hei = 0;
_wei = 0;
// Overwrites the empty LayoutValues created above with the device's actual values.
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// factors for converting the 320x480 design layout to the current screen
_wei = (320/(double)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))*_teiler;
// _hei is built the same way as _wei, using the 480 design height and the full screen height. For
// example, a 1440-pixel height with scale 2 gives 480/1440*2 ≈ 0.667.
_hei = (480/(double)anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))*_teiler;
mostCurrent._lv1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._hzurueck = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hbeenden = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._texth = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._uetext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bw = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Rescales a label laid out for the 320x480 design by dividing each dimension by a factor. Worked
 * example: if 100% of the width is 720 pixels and the scale is 2, _wei is 320/720*2 ≈ 0.889, so a
 * width of 100 becomes 100/0.889 = 112. A wrapper that was never initialized is initialized first
 * so the getters have a view to read.
 */
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _e) throws Exception{
if (_e.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_e.Initialize(mostCurrent.activityBA,"");};
_e.setHeight((int) (_e.getHeight()/(double)_hei));
_e.setWidth((int) (_e.getWidth()/(double)_wei));
_e.setLeft((int) (_e.getLeft()/(double)_wei));
_e.setTop((int) (_e.getTop()/(double)_hei));
// Text size is divided by the vertical factor only, so text follows the screen height.
_e.setTextSize((float) (_e.getTextSize()/(double)_hei));
return "";
}
/**
 * Same scaling as _groesse, with the button text also centered.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _e) throws Exception{
if (_e.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_e.Initialize(mostCurrent.activityBA,"");};
_e.setHeight((int) (_e.getHeight()/(double)_hei));
_e.setWidth((int) (_e.getWidth()/(double)_wei));
_e.setLeft((int) (_e.getLeft()/(double)_wei));
_e.setTop((int) (_e.getTop()/(double)_hei));
_e.setTextSize((float) (_e.getTextSize()/(double)_hei));
_e.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Same position and size scaling as _groesse, but it has no text size to change.
 */
public static String  _groesse2(anywheresoftware.b4a.objects.ListViewWrapper _e) throws Exception{
if (_e.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_e.Initialize(mostCurrent.activityBA,"");};
_e.setHeight((int) (_e.getHeight()/(double)_hei));
_e.setWidth((int) (_e.getWidth()/(double)_wei));
_e.setLeft((int) (_e.getLeft()/(double)_wei));
_e.setTop((int) (_e.getTop()/(double)_hei));
return "";
}
/**
 * Same position and size scaling as _groesse2, applied to the panel.
 */
public static String  _groesse3(anywheresoftware.b4a.objects.PanelWrapper _e) throws Exception{
if (_e.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_e.Initialize(mostCurrent.activityBA,"");};
_e.setHeight((int) (_e.getHeight()/(double)_hei));
_e.setWidth((int) (_e.getWidth()/(double)_wei));
_e.setLeft((int) (_e.getLeft()/(double)_wei));
_e.setTop((int) (_e.getTop()/(double)_hei));
return "";
}
public static String  _hbeenden_click() throws Exception{
// Closes the activity. onPause will then report it as closed by the user.
mostCurrent._activity.Finish();
return "";
}
public static String  _hzurueck_click() throws Exception{
// Makes the panel visible again, undoing the hide done in _lv1_itemclick.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fills _list1 with one explanation per topic. Its index i must match the i-th title added in
 * activity_create, 18 entries each. Because _globals creates a new list before each create event,
 * repeated creation does not duplicate entries.
 */
public static String  _loadhelp() throws Exception{
if (mostCurrent._list1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list1.Initialize();};
mostCurrent._list1.Add((Object)("Sie können mehrere Schichten nebeneinander Laufen lassen.Dazu drücken Sie unten in der Mitte den Button (Menü).Es öffnet sich eine Liste.Klicken Sie zur Eingabe einer neuen Schicht auf (Neue Anlegen).Danach geben sie der neuen Schicht einen Namen.Jetzt sehen Sie wieder die Liste mit der Schichtwahl(2,3,4,5 Schichtig).Danach geben Sie die Schicht ein und speichern.fertig!"));
mostCurrent._list1.Add((Object)("Andere Schicht kann man laden indem man auf Button (Menü) drückt. Es öffnet sich eine Liste.Drücken Sie auf die gewünschte Schicht und fertig."));
mostCurrent._list1.Add((Object)("Löschen kann man Schichten indem man unten in der Mitte auf den (Menü) Button drückt.Es öffnet sich eine Liste. Im unteren bereich der Liste steht Löschen .Dort drauf drücken eine Löschliste öffnet sich.Zu löschende Schicht auswählen auf löschen drücken .Fertig"));
mostCurrent._list1.Add((Object)("Schichtwechsel werden eingegeben in dem man den ersten Tag des Schichtwechsels lange drückt.Es erscheint eine Auswahl (Termine, Überstunden,Schichtwechsel, Notizen).Schichtwechsel anklicken.Jetzt die Schichtart wählen(2,3,4,5 Schichtig).Jetzt müssen Sie die Schicht auf den ersten des Monats zurück rechnen und so viele Tage eintragen wie Zahlenfelder vorhanden sind.Speichern und fertig."));
mostCurrent._list1.Add((Object)("Einen Schichwechsel löschen kann man im Menü Einstellungen (Schichtfehler Korrektur und Löschen).In der Liste das Datum des Schichtbeginn's heraussuchen ,anklicken und unten auf löschen drücken.Fertig"));
mostCurrent._list1.Add((Object)("Die erste Schicht kann man ändern im Menü Einstellungen (1.Schicht ändern) .Hier geht man vor wie beim Einrichten des Schichtplans.Folgen Sie den Anweisungen."));
mostCurrent._list1.Add((Object)("Termine werden eingegeben in dem man den ersten Tag des Schichtwechsels anklickt.Es erscheint eine Auswahl (Termine, Überstunden,Schichtwechsel).Termine anklicken und sie kommen in eine Eingabeformular in dem das Datum schon drin steht.Nur noch ein Stichwort für den Termin eingeben und bei Geburtstage oder Hochzeitstage u.s.w. Häkchen setzen. Speichern und fertig"));
mostCurrent._list1.Add((Object)("Termine ändern kann man wie auch löschen über Menüpunkt Termine. Termin in der Liste anklicken und auf Button ändern klicken.Jetzt sind sie wieder in dem Terminformular,nur das sich jetzt das Datum des Termins ändern lässt.Speichern fertig."));
mostCurrent._list1.Add((Object)("Termine löschen kann man wie auch ändern über Menüpunkt Termine. Termin in der Liste anklicken und auf Button löschen klicken. Fertig."));
mostCurrent._list1.Add((Object)("Überstunden werden eingetragen indem man lange auf den Tag der Überstunden drückt .Es erscheint eine  Auswahl(Termine, Überstunden ,Schichtwechsel). Auf Überstunden klicken es öffnet sich ein Formular.Auf das Textfeld klicken und Überstunden im Format(z.B.: 8.00 )eintragen.OK Butten drücken und fertig.Trägt man Überstunden mit einem  -8.00 Stunden ein werden diese abgezogen. Man hat abgebummelt.Sind es weniger Std. als die Tages Arbeitszeit bei \u20135.00 wird der abgebummelte Tag als halber Tag im Plan angezeigt."));
mostCurrent._list1.Add((Object)("Im Menüpunkt Überstunden klicken . Man sieht die Tabelle mit den Überstunden. Auf die Zeile klicken. Es erscheint eine Löschabfrage. Wollen Sie Zeile 2 oder 3 oder 4 u.s.w. löschen . auf OK klicken.Fertig."));
mostCurrent._list1.Add((Object)("Im Menüpunkt Einstellungen auf den Butten (Farbeinstellungen) klicken. Hier kann man jetzt die Farbe für die Schichten bestimmen. Die Buchstaben zur besseren Erkennung kann man mit dem Häkchen ein und ausschalten."));
mostCurrent._list1.Add((Object)("Unter der Hauptanzeige über den Butten der Monats bzw. der Jahreswahl Gekennzeichnet durch (< , << ,  >> , > ) Sind die Butten zum eintragen bzw. löschen des Urlaubs. Eintragen kann man Urlaub indem man das Häkchen aktiviert und in der Hauptanzeige auf den ersten und letzten Tag des Urlaubs klickt. Bei Urlaub der über 2 Monate geht , das heißt z.B.: vom 26. - 7. , muss 2x eingetragen werden . Erst vom 26. -  30., dann vom 1. bis 7. . Bei einzelnen Tagen muss man zwei mal auf den selben Tag klicken. "));
mostCurrent._list1.Add((Object)("Häkchen bei Urlaub löschen setzen. Jetzt einen beliebigen Tag des eingetragenen Urlaubs anklicken. Es erscheint eine Abfrage.Löschen JA  NEIN."));
mostCurrent._list1.Add((Object)("Einen halben Tag Urlaub kann man eintragen indem man Urlaub eintragen aktiviert und danach lange den Tag drückt an dem man einen halben Tag Urlaub hatte."));
mostCurrent._list1.Add((Object)("Notizen sind zusätzliche Einträge die nie automatisch gelöscht werden und durch ein (!) im Schichtplan zu erkennen sind.Sie drücken lange auf einen Tag ,es erscheint eine Auswahl(Termine, Überstunden,Schichtwechsel, Notizen).Auf Notizen drücken und in der Eingabemaske die Notiz eintragen. auf OK drücken Fertig."));
mostCurrent._list1.Add((Object)("Notizen löschen kann man indem man kurz auf den Tag mit dem (!) klickt.In der Tabelle klicken Sie die Notiz an die sie löschen wollen.Es erscheint eine Auswahl (Löschen ,Ändern).Auf löschen drücken es erscheint eine Löschabfrage(Ja,Nein).Ja drücken die Notiz ist gelöscht.Fertig"));
mostCurrent._list1.Add((Object)("Notizen ändern kann man indem man kurz auf den Tag mit dem (!) klickt.In der Tabelle klicken Sie die Notiz an die sie ändern wollen.Es erscheint eine Eingabemaske mit dem zu ändernden Text .Text einfach ändern und auf OK klicken.Fertig"));
return "";
}
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
// Hides the panel, shows the clicked title in _uetext and shows the text at the same index in
// _texth. For example, position 0, "Mehrere Schichten", shows the first entry of _list1.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._uetext.setText(_value);
mostCurrent._texth.setText(mostCurrent._list1.Get(_position));
return "";
}
/**
 * Empty process-globals handler; this activity has no process-wide variables of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
