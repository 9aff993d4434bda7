/*
 * Shows a help screen for a shift-planning app. A list view holds 17 topic titles, and a parallel
 * list holds 17 help texts at the same positions. Picking a topic hides panel1 and shows that
 * topic's title and text, the back button shows panel1 again, and the exit button closes the
 * activity. onCreate builds the process-wide BA only on the first creation, then polls with
 * WaitForLayout until the root layout has a width. afterFirstLayout then builds the activity BA,
 * runs _globals and raises activity_create and activity_resume. The static mostCurrent points to
 * the instance in the foreground, and every static handler reaches its views through it.
 */
package com.selbero.layout;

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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class help extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the activity is
	 * paused; every static handler dereferences it.
	 */
	public static help mostCurrent;
	/**
	 * Reset to false on each onCreate and set true once WaitForLayout sees a measured layout, so a
	 * stale poll stops once layout has been handled.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process, so only the
	 * first onCreate builds processBA and only that create gets _firsttime true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
        ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Holds a paused instance that was not finishing, so a later onCreate can finish it; onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Null means the event table has not yet been asked whether an activity_keypress handler
         * exists; after the first key press the answer is cached.
         */
        private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public Phone _orie = null;
public LayoutValues _layvals = null;
/**
 * Static scale values shared by the _groesse methods, filled in _globals before activity_create
 * runs.
 */
public static double _teiler = 0;
public static double _hei = 0;
public static double _wei = 0;
public ListViewWrapper _lv1 = null;
public ButtonWrapper _hzurueck = null;
public ButtonWrapper _hbeenden = null;
public LabelWrapper _label1 = null;
public LabelWrapper _texth = null;
public LabelWrapper _uetext = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _bw = null;
/**
 * Help texts whose index must match the position of the matching title in _lv1, because
 * _lv1_itemclick looks up the text by click position.
 */
public List _list1 = null;
public main _main = null;
public blandwahl _blandwahl = null;
public einstellmenu _einstellmenu = null;
public sein1 _sein1 = null;
public sein2 _sein2 = null;
public termine _termine = null;
public schichtplan2 _schichtplan2 = null;
public info _info = null;
public ufcberstunden _überstunden = null;

public static void initializeProcessGlobals() {
             main.initializeProcessGlobals();
    }

/**
 * Needs _globals to have run first, because the scale factors and view wrappers it uses are set
 * there; afterFirstLayout keeps that order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._orie.SetScreenOrientation(processBA, 1);
mostCurrent._activity.setTitle("Hilfe für Schichtplan");
mostCurrent._activity.LoadLayout("Help1",mostCurrent.activityBA);
// Rescales every view that LoadLayout placed; each view's position and size are divided once, so
// calling these methods twice would shrink it again.
_groesse(mostCurrent._label1);
_groesse(mostCurrent._texth);
_groesse(mostCurrent._uetext);
_groesse(mostCurrent._bw);
_groesse3(mostCurrent._panel1);
_groesse2(mostCurrent._lv1);
_groesse1(mostCurrent._hzurueck);
_groesse1(mostCurrent._hbeenden);
// The order of these 17 titles must match the order of the 17 texts added in _loadhelp; inserting
// a title here without a text at the same index shifts every later text.
mostCurrent._lv1.AddSingleLine("Mehrere Schichten");
mostCurrent._lv1.AddSingleLine("Andere Schicht laden");
mostCurrent._lv1.AddSingleLine("Schichten löschen");
mostCurrent._lv1.AddSingleLine("Schichtwechsel");
mostCurrent._lv1.AddSingleLine("Schichtwechsel löschen");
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
 * Runs on every afterFirstLayout, so each new instance gets fresh, uninitialized wrappers and an
 * empty _list1 before activity_create uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._orie = new Phone();
mostCurrent._layvals = new LayoutValues();
_teiler = 0;
_hei = 0;
_wei = 0;
// Scale factors from the 320x480 design size to the current screen
mostCurrent._layvals = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// PerXToCurrent(100) is the full screen width in pixels, so on a screen 720 pixels wide with Scale
// 2 this gives 320 / 720 * 2 ≈ 0.889, and dividing by it grows a 300-unit width to 337.
_wei = 320.0 / Common.PerXToCurrent(100.0f, mostCurrent.activityBA) * _teiler;
// Same rule vertically: on a screen 1280 pixels high with Scale 2, 480 / 1280 * 2 = 0.75, so a top
// of 60 becomes 80.
_hei = 480.0 / Common.PerYToCurrent(100.0f, mostCurrent.activityBA) * _teiler;
mostCurrent._lv1 = new ListViewWrapper();
mostCurrent._hzurueck = new ButtonWrapper();
mostCurrent._hbeenden = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._texth = new LabelWrapper();
mostCurrent._uetext = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._bw = new LabelWrapper();
mostCurrent._list1 = new List();
return "";
}
/**
 * Initializes the label with an empty event name if the layout did not, then divides the
 * horizontal values by _wei and the vertical values by _hei; the int casts drop any fraction.
 */
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _bs) throws Exception{
if (!_bs.IsInitialized()) {
_bs.Initialize(mostCurrent.activityBA, "");
 };
_bs.setHeight((int) (_bs.getHeight()/_hei));
_bs.setWidth((int) (_bs.getWidth()/_wei));
_bs.setLeft((int) (_bs.getLeft()/_wei));
_bs.setTop((int) (_bs.getTop()/_hei));
// The text size is divided by the vertical factor, so text grows with screen height rather than
// width.
_bs.setTextSize((float) (_bs.getTextSize()/_hei));
return "";
}
/**
 * Same scaling as _groesse for a button, plus centering of its caption.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
if (!_btn.IsInitialized()) {
_btn.Initialize(mostCurrent.activityBA, "");
 };
_btn.setHeight((int) (_btn.getHeight()/_hei));
_btn.setWidth((int) (_btn.getWidth()/_wei));
_btn.setLeft((int) (_btn.getLeft()/_wei));
_btn.setTop((int) (_btn.getTop()/_hei));
_btn.setTextSize((float) (_btn.getTextSize()/_hei));
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * List views and panels are scaled in position and size only, since no text size is set on them.
 */
public static String  _groesse2(anywheresoftware.b4a.objects.ListViewWrapper _btn) throws Exception{
if (!_btn.IsInitialized()) {
_btn.Initialize(mostCurrent.activityBA, "");
 };
_btn.setHeight((int) (_btn.getHeight()/_hei));
_btn.setWidth((int) (_btn.getWidth()/_wei));
_btn.setLeft((int) (_btn.getLeft()/_wei));
_btn.setTop((int) (_btn.getTop()/_hei));
return "";
}
public static String  _groesse3(anywheresoftware.b4a.objects.PanelWrapper _btn) throws Exception{
if (!_btn.IsInitialized()) {
_btn.Initialize(mostCurrent.activityBA, "");
 };
_btn.setHeight((int) (_btn.getHeight()/_hei));
_btn.setWidth((int) (_btn.getWidth()/_wei));
_btn.setLeft((int) (_btn.getLeft()/_wei));
_btn.setTop((int) (_btn.getTop()/_hei));
return "";
}
public static String  _hbeenden_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Brings back panel1, which _lv1_itemclick hides to show a help text.
 */
public static String  _hzurueck_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Initializes _list1 only when needed and then appends, so calling it twice on the same list would
 * double the 17 entries; this does not happen because _globals replaces _list1 before each
 * activity_create.
 */
public static String  _loadhelp() throws Exception{
if (mostCurrent._list1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list1.Initialize();
 };
// Index 0, paired with the title "Mehrere Schichten".
mostCurrent._list1.Add("Sie können mehrere Schichten nebeneinander Laufen lassen."+
"Dazu drücken Sie unten in der Mitte den Button (Menü).Es öffnet sich eine Liste."+
"Klicken Sie zur Eingabe einer neuen Schicht auf (Neue Anlegen).Danach geben si"+
"e der neuen Schicht einen Namen.Danach geben Sie die Schicht ein und speichern."+
"fertig!");
mostCurrent._list1.Add("Andere Schicht kann man laden indem man auf Button (Menü) drückt. Es öffnet sich e"+
"ine Liste.Drücken Sie auf die gewünschte Schicht und fertig.");
mostCurrent._list1.Add("Löschen kann man Schichten indem man unten in der Mitte auf den (Menü) Button dr"+
"ückt.Es öffnet sich eine Liste. Im unteren bereich der Liste steht Löschen .Dor"+
"t drauf drücken. Es wird immer die Schicht gelöscht die gerade geladen ist spri"+
"ch die in der Kopfzeile der App steht .Fertig");
mostCurrent._list1.Add("Schichtwechsel werden eingegeben in dem man den ersten Tag des Schichtwechsels la"+
"nge drückt.Es erscheint eine Auswahl (Termine,Notizen, Überstunden,Schichtwechs"+
"el,Schichttausch ).Schichtwechsel anklicken.Jetzt kommen sie zum Eingabemenü.Tra"+
"gen sie die Schicht ab dem Tag ein ab dem der Schichtwechsel ist.Speichern und"+
" fertig.");
mostCurrent._list1.Add("Einen Schichwechsel löschen kann man indem man einen Schichtwechsel eingibt der de"+
"n Urzustand wieder herstellt.Fertig");
mostCurrent._list1.Add("Termine werden eingegeben in dem man den ersten Tag des Schichtwechsels anklickt."+
"Es erscheint eine Auswahl (Termine, Überstunden,Schichtwechsel).Termine anklic"+
"ken und sie kommen in eine Eingabeformular in dem das Datum schon drin steht.N"+
"ur noch ein Stichwort für den Termin eingeben und bei Geburtstage oder Hochzei"+
"tstage u.s.w. Häkchen setzen. Speichern und fertig");
mostCurrent._list1.Add("Termine ändern kann man wie auch löschen über Menüpunkt Termine. Termin in der Li"+
"ste anklicken und auf Button ändern klicken.Jetzt sind sie wieder in dem Termi"+
"nformular,nur das sich jetzt das Datum des Termins ändern lässt.Speichern fert"+
"ig.");
mostCurrent._list1.Add("Termine löschen kann man wie auch ändern über Menüpunkt Termine. Termin in der Lis"+
"te anklicken und auf Button löschen klicken. Fertig.");
mostCurrent._list1.Add("Überstunden werden eingetragen indem man lange auf den Tag der Überstunden drückt"+
" .Es erscheint eine  Auswahl(Termine, Überstunden ,Schichtwechsel). Auf Überstu"+
"nden klicken es öffnet sich ein Formular.Auf das Textfeld klicken und Überstund"+
"en im Format(z.B.: 8.00 )eintragen.OK Butten drücken und fertig.Trägt man Über"+
"stunden mit einem  -8.00 Stunden ein werden diese abgezogen. Man hat abgebummel"+
"t.Sind es weniger Std. als die Tages Arbeitszeit bei \u20135.00 wird der abgebummel"+
"te Tag als halber Tag im Plan angezeigt.");
mostCurrent._list1.Add("Im Menüpunkt Überstunden klicken . Man sieht die Tabelle mit den Überstunden. Auf"+
" die Zeile klicken. Es erscheint eine Löschabfrage. Wollen Sie Zeile 2 oder 3 o"+
"der 4 u.s.w. löschen . auf OK klicken.Fertig.");
mostCurrent._list1.Add("Im Menüpunkt Einstellungen auf den Butten (Farbeinstellungen) klicken. Hier kann"+
" man jetzt die Farbe für die Schichten bestimmen. Die Buchstaben zur besseren E"+
"rkennung kann man mit dem Häkchen ein und ausschalten.");
mostCurrent._list1.Add("Unter der Hauptanzeige über den Butten der Monats bzw. der Jahreswahl Gekennzeich"+
"net durch (< , << ,  >> , > ) Sind die Butten zum eintragen bzw. löschen des Ur"+
"laubs. Eintragen kann man Urlaub indem man das Häkchen aktiviert und in der Ha"+
"uptanzeige auf den ersten und letzten Tag des Urlaubs klickt. Bei Urlaub der üb"+
"er 2 Monate geht , das heißt z.B.: vom 26. - 7. , muss 2x eingetragen werden . E"+
"rst vom 26. -  30., dann vom 1. bis 7. . Bei einzelnen Tagen muss man zwei mal a"+
"uf den selben Tag klicken. ");
mostCurrent._list1.Add("Häkchen bei Urlaub löschen setzen. Jetzt einen beliebigen Tag des eingetragenen Ur"+
"laubs anklicken. Es erscheint eine Abfrage.Löschen JA  NEIN.");
mostCurrent._list1.Add("Einen halben Tag Urlaub kann man eintragen indem man Urlaub eintragen aktiviert un"+
"d danach lange den Tag drückt an dem man einen halben Tag Urlaub hatte.");
mostCurrent._list1.Add("Notizen sind zusätzliche Einträge die nie automatisch gelöscht werden und durch e"+
"in (!) im Schichtplan zu erkennen sind.Sie drücken lange auf einen Tag ,es ersc"+
"heint eine Auswahl(Termine, Überstunden,Schichtwechsel, Notizen).Auf Notizen dr"+
"ücken und in der Eingabemaske die Notiz eintragen. auf OK drücken Fertig.");
mostCurrent._list1.Add("Notizen löschen kann man indem man kurz auf den Tag mit dem (!) klickt.In der Tab"+
"elle klicken Sie die Notiz an die sie löschen wollen.Es erscheint eine Auswahl "+
"(Löschen ,Ändern).Auf löschen drücken es erscheint eine Löschabfrage(Ja,Nein).J"+
"a drücken die Notiz ist gelöscht.Fertig");
// Index 16, the last entry, paired with "Notizen ändern".
mostCurrent._list1.Add("Notizen ändern kann man indem man kurz auf den Tag mit dem (!) klickt.In der Tab"+
"elle klicken Sie die Notiz an die sie ändern wollen.Es erscheint eine Eingabema"+
"ske mit dem zu ändernden Text .Text einfach ändern und auf OK klicken.Fertig");
return "";
}
/**
 * _value is the clicked title and _position its index; clicking the third row, position 2, shows
 * "Schichten löschen" as the heading and the third text added in _loadhelp as the body.
 */
public static String  _lv1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._uetext.setText(_value);
mostCurrent._texth.setText(mostCurrent._list1.Get(_position));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

/**
 * Posted by onResume so that activity_resume runs after the current lifecycle call returns; the
 * weak reference avoids keeping a closed activity alive.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	@Override
	public void run() {
		// Skips the event if the activity paused, or another instance became current, before the
		// message ran.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        Common.Log("** Activity (help) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
    @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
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
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res)
			return true;
	}
	 return super.onKeyUp(keyCode, event);
 }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // Event names are lowercased with BA.cul, so a handler is found under a lowercase name
            // such as "eventname_click".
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
		return help.class;
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
            }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selbero.layout", "help");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				Common.Log("Killing previous instance (help).");
				p.finish();
			}
		}
		mostCurrent = this;
		// Clears the shared activity BA until afterFirstLayout builds the one for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Polls every 5 ms for the root layout to be measured.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
private static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
        
		// A width of 0 means layout has not happened yet, so the same runnable is posted again
		// rather than running setup with a zero screen size.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the root layout to its measured size before any views are added.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * The order matters here: activityBA must exist before _globals, which measures the screen through
 * it, and _globals must run before activity_create, which uses the views and scale factors.
 */
private void afterFirstLayout() {
    activityBA = new BA(this, layout, processBA, "com.selbero.layout", "help");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    initializeProcessGlobals();		
    initializeGlobals();
    ViewWrapper.lastId = 0;
    
    Common.Log("** Activity (help) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared only after the first create event, so later creations in the same process pass false
	// as _firsttime.
	isFirst = false;
	// If activity_create left this instance no longer current (for example, it finished or paused
	// it), the resume event is skipped.
	if (mostCurrent == null || this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    Common.Log("** Activity (help) Resume **");
    processBA.raiseEvent(null, "activity_resume");
}
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
	public void onNewIntent(Intent intent) {
	this.setIntent(intent);
}
    /**
     * Returns early if the first layout never completed, because _activity and activityBA would
     * still be null.
     */
    @Override 
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (help) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userclosed argument is true when the activity is finishing, for example after
        // _hbeenden_click calls Finish.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an activity that may still come back is remembered, so a later onCreate can finish
        // it.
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
        if (activityBA != null) { //will skip on first activity create
            // Resume is posted rather than raised directly; on the first creation activityBA is
            // still null here, because afterFirstLayout raises activity_resume itself.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
}
