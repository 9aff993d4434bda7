/*
 * Shows an Android screen for editing up to eight custom entries, each a short name, a name and a
 * colour, laid out as rows of labels. The lifecycle methods create a process-wide BA once and wait
 * until the root layout has a nonzero size. They then build the activity BA and raise "globals"
 * and "activity_create", so the static underscore methods create the row views and load the
 * entries from main's config3 list, positions 9 to 16. Clicks on row labels change the in-memory
 * fablist through a floating text field or a colour picker, delete writes the list back into
 * config3, and save also writes config3 to Config3.txt. Static fields (_zei2, _feld, _kb1, _btt1,
 * _col1) carry the chosen row and field from a click to the later Enter press.
 */
package com.ralrazo.layout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity that forwards its lifecycle, menu, key and result callbacks as named events through
 * processBA to the static handlers below, and keeps one live instance at a time in mostCurrent.
 */
public class sein2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler reaches its views
	 * through it, so handlers only work while an instance is current.
	 */
	public static sein2 mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the root has a width, so the
	 * deferred creation steps run once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes; it decides whether onCreate builds processBA
	 * and is passed to activity_create as the first-time flag.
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
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it still exists.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// processBA is static and built only on the first creation, so later instances reuse
			// the same event dispatcher and its loaded subs.
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralrazo.layout", "sein2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (sein2).");
				p.finish();
			}
		}
        mostCurrent = this;
        // The shared activity BA stays unset until afterFirstLayout creates the new one, so no
        // event reaches the old activity in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The rest of creation needs the laid-out size of the root, which Android only knows after
        // a layout pass, so it is polled through the handler every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
    /**
     * Polls mostCurrent's layout: while its width is still 0 it reposts itself after 5 ms; once
     * sized it fixes the layout params and runs afterFirstLayout exactly once.
     */
    private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params so the root keeps that size
			// for the views added in activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters: the activity BA and wrapper must exist before "globals" creates the view
	 * wrappers, and those must exist before activity_create loads the layout into them.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.ralrazo.layout", "sein2");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (sein2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while the create events ran, this one skips its
		// resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (sein2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    /**
     * Collects menu items as they are added; onCreateOptionsMenu turns them into real menu
     * entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// The event name is lowercased with BA.cul, and a click raises "<name>_click" with the
			// item title as sender.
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
		return sein2.class;
	}
    /**
     * Null means not yet looked up; the result of subExists is cached on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; only an explicit false from the handler lets
			// the system process it.
			if (res == null || res == true)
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
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Only stores the new intent so later getIntent calls return it; no event is raised.
		this.setIntent(intent);
	}
	@Override
	public void onPause() {
		super.onPause();
        // _activity is null when the activity is paused before afterFirstLayout ran, and then no
        // pause event is raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (sein2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
                }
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
        	// The resume event is posted, not raised directly, so it runs after onResume returns
        	// and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     /**
      * Runnable that raises "activity_resume" for the instance it was created for, holding it
      * weakly.
      */
     private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			// Skipped when the activity was paused or replaced between posting and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (sein2) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
		protected void onActivityResult(int requestCode, int resultCode,
		      android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raising "globals" runs _globals, which creates every view wrapper and the fablist.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Divisors for height and top (_hei) and width and left (_wei), computed in _globals and used by
 * the _groesse methods.
 */
public static double _hei = 0;
public static double _wei = 0;
public static double _teiler = 0;
public anywheresoftware.b4a.phone.Phone _orie = null;
public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bez62 = null;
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
 * Colour of the entry being rewritten, stored as the fourth field of its "Fab" entry.
 */
public static long _col1 = 0L;
/**
 * Short name (_kb1) and name (_btt1) of the entry being rewritten; they form the second and third
 * fields.
 */
public static String _kb1 = "";
public static String _btt1 = "";
public anywheresoftware.b4a.objects.EditTextWrapper _tx = null;
public static int _zeifab = 0;
public static String _ret = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
/**
 * Which field the next Enter press writes: 1 for the short name, 2 for the name, 0 after a write.
 */
public static int _feld = 0;
/**
 * Row index 0 to 7 taken from the tag of the last clicked row label.
 */
public static int _zei2 = 0;
/**
 * In-memory list of the "Fab" entries, filled by _loadinfo in config3 order from position 9 on;
 * the handlers change it and save or delete writes it back.
 */
public anywheresoftware.b4a.objects.collections.List _fablist = null;
public com.ralrazo.layout.main _main = null;
public com.ralrazo.layout.blandwahl _blandwahl = null;
public com.ralrazo.layout.einstellmenu _einstellmenu = null;
public com.ralrazo.layout.sein1 _sein1 = null;
public com.ralrazo.layout.termine _termine = null;
public com.ralrazo.layout.schichtplan2 _schichtplan2 = null;
public com.ralrazo.layout.info _info = null;
public com.ralrazo.layout.ufcberstunden _überstunden = null;
public com.ralrazo.layout.help _help = null;
/**
 * Loads the "Sein" layout, rescales the designer views with _groesse, then adds eight rows to
 * _pan1 using the template labels' left and width, and fills them from config3.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._orie.SetScreenOrientation(processBA,(int) (1));
mostCurrent._activity.LoadLayout("Sein",mostCurrent.activityBA);
_feld = (int) (0);
_groesse2(mostCurrent._pan1);
_groesse2(mostCurrent._pan2);
_groesse(mostCurrent._label1);
_groesse(mostCurrent._kbez62);
_groesse(mostCurrent._bez62);
_groesse(mostCurrent._col62);
_groesse(mostCurrent._kill62);
_groesse1(mostCurrent._exit1);
_groesse1(mostCurrent._save1);
int _i = 0;
int _hoehe62 = (int) (0);
// Rows start 1 dip from the top and each row advances by the template height plus 1 dip; with a 40
// px template and density 2 the rows sit at y 2, 44, 86 and so on.
int _ypos = (int) (1*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
int _dis = (int) (1*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
int _br = 0;
int _hoe = 0;
_br = mostCurrent._kbez62.getWidth();
_hoe = mostCurrent._kbez62.getHeight();
// one row per custom entry: short name, name, colour and delete field
{
final int step85 = 1;
final int limit85 = (int) (7);
_i = (int) (0) ;
for (;(step85 > 0 && _i <= limit85) || (step85 < 0 && _i >= limit85) ;_i = ((int)(0 + _i + step85)) ) {
_hoehe62 = mostCurrent._kbez62.getHeight();
_hoehe62 = (int) (_hoehe62+_dis);
// Initialize sets the event prefix, so a click on any label in this array raises KBez63_click; the
// guard avoids reinitializing a label that already exists.
if (mostCurrent._kbez63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._kbez63[_i].Initialize(mostCurrent.activityBA,"KBez63");};
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._kbez63[_i].getObject()),(int) (1*_dis),_ypos,_br,_hoe);
mostCurrent._kbez63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._kbez63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The tag holds the row index 0 to 7, which every click handler reads back from the sender.
mostCurrent._kbez63[_i].setTag((Object)(_i));
if (mostCurrent._bez63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bez63[_i].Initialize(mostCurrent.activityBA,"Bez63");};
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._bez63[_i].getObject()),mostCurrent._bez62.getLeft(),_ypos,mostCurrent._bez62.getWidth(),_hoe);
mostCurrent._bez63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._bez63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._bez63[_i].setTag((Object)(_i));
if (mostCurrent._col63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._col63[_i].Initialize(mostCurrent.activityBA,"Col63");};
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._col63[_i].getObject()),mostCurrent._col62.getLeft(),_ypos,mostCurrent._col62.getWidth(),_hoe);
mostCurrent._col63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._col63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._col63[_i].setTag((Object)(_i));
if (mostCurrent._kill63[_i].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._kill63[_i].Initialize(mostCurrent.activityBA,"Kill63");};
mostCurrent._pan1.AddView((android.view.View)(mostCurrent._kill63[_i].getObject()),mostCurrent._kill62.getLeft(),_ypos,mostCurrent._kill62.getWidth(),_hoe);
mostCurrent._kill63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._kill63[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._kill63[_i].setTag((Object)(_i));
_ypos = (int) (_ypos+_hoehe62);
 }
};
// The list must exist before _loadinfo clears and fills it.
mostCurrent._fablist.Initialize();
mostCurrent._label1.setText("Einstellung Sondertage & Farbe");
// The icon is shown in the colour picker and the delete question.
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
/**
 * Places the shared edit field _tx over the clicked name label, with its current text as hint, and
 * sets _feld to 2 so the next Enter writes the name of that row.
 */
public static String  _bez63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _curr63 = null;
if (mostCurrent._tx.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Created lazily with the "TX" prefix so that pressing Enter raises _tx_enterpressed.
mostCurrent._tx.Initialize(mostCurrent.activityBA,"TX");};
_feld = (int) (2);
_curr63 = new anywheresoftware.b4a.objects.LabelWrapper();
if (_curr63.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_curr63.Initialize(mostCurrent.activityBA,"");};
// Sender is the label that raised the click; wrapping it gives access to its row tag.
_curr63.setObject((TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int) (BA.ObjectToNumber(_curr63.getTag()));
// the first two rows are fixed
if (_zei2<2) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie können diese Zeile nicht ändern","Hinweis",mostCurrent.activityBA);
 }else {
mostCurrent._tx.setTop(mostCurrent._bez63[_zei2].getTop());
mostCurrent._tx.setLeft(mostCurrent._bez63[_zei2].getLeft());
mostCurrent._tx.setHeight(mostCurrent._bez63[_zei2].getHeight());
mostCurrent._tx.setWidth(mostCurrent._bez63[_zei2].getWidth());
mostCurrent._tx.BringToFront();
mostCurrent._tx.setHint(mostCurrent._bez63[_zei2].getText());
mostCurrent._tx.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tx.RequestFocus();
 };
return "";
}
/**
 * Lets the user pick a colour for the clicked row and stores it in that row's fablist entry and
 * label.
 */
public static String  _col63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _curr63 = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog _colordlg = null;
_curr63 = new anywheresoftware.b4a.objects.LabelWrapper();
if (_curr63.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_curr63.Initialize(mostCurrent.activityBA,"");};
_curr63.setObject((TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int) (BA.ObjectToNumber(_curr63.getTag()));
// A row past the next free one is coloured in the next free row, where its entry is appended.
if (_zei2>mostCurrent._fablist.getSize()) { 
// For example, with three entries a click on row 6 sets _zei2 to 3, so the fourth entry is added
// and col63[3] is coloured.
_zei2 = mostCurrent._fablist.getSize();
 };
// For an existing row, its colour and texts are loaded, so the rewritten entry keeps them. A new
// row takes its texts from its empty labels.
if (_zei2<mostCurrent._fablist.getSize()) { 
_gewaehlt(_zei2);
 }else {
_col1 = (long) (0);
_kb1 = mostCurrent._kbez63[_zei2].getText();
_btt1 = mostCurrent._bez63[_zei2].getText();
 };
_colordlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorPickerDialog();
// The picker always opens on dark grey, not on the row's current colour.
_colordlg.setRGB(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_ret = BA.NumberToString(_colordlg.Show("Farbwahl Schicht","OK","","Abbrechen",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._bmp.getObject())));
// Only OK changes the list; a cancelled dialog leaves the row as it was.
if (_ret.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_col1 = (long) (_colordlg.getRGB());
if (_zei2<mostCurrent._fablist.getSize()) { 
mostCurrent._fablist.Set(_zei2,(Object)("Fab;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 }else {
mostCurrent._fablist.Add((Object)("Fab;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 };
// Only the list and the label change here; config3 and Config3.txt are written by save or delete.
mostCurrent._col63[_zei2].setColor((int) (_col1));
};
return "";
}
/**
 * Closes the screen, first starting einstellmenu when main's _first flag is set; changes not
 * written by save or delete do not reach config3.
 */
public static String  _exit1_click() throws Exception{
if (mostCurrent._main._first==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._einstellmenu.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Fills _col1 from the fourth field of entry _zei, and _kb1 and _btt1 from the row's labels, not
 * from the entry; for "Fab;A;Abc;-5" _col1 becomes -5.
 */
public static String  _gewaehlt(int _zei) throws Exception{
String[] _stz = null;
_stz = new String[(int) (0)];
Arrays.fill(_stz, "");
_stz = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(mostCurrent._fablist.Get(_zei)));
_col1 = (long) (Double.parseDouble(_stz[(int) (3)]));
_kb1 = mostCurrent._kbez63[_zei].getText();
_btt1 = mostCurrent._bez63[_zei].getText();
return "";
}
/**
 * Delegates to main so its process globals are set up before this screen's events run.
 */
public static void initializeProcessGlobals() {
main.initializeProcessGlobals();
}
/**
 * Handler for the "globals" event: creates every view wrapper, the eight-label arrays and the
 * fablist, and resets the shared static fields before activity_create uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._orie = new anywheresoftware.b4a.phone.Phone();
_hei = 0;
_wei = 0;
_teiler = 0;
mostCurrent._layvals = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._layvals = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_teiler = mostCurrent._layvals.Scale;
// scale factors of the 320x480 design layout relative to the current screen
_wei = 320.0 / anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
_hei = 480.0 / anywheresoftware.b4a.keywords.Common.PerYToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bez62 = new anywheresoftware.b4a.objects.LabelWrapper();
// Eight rows, matching the 0 to 7 loops and config3 positions 9 to 16.
mostCurrent._bez63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = mostCurrent._bez63.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bez63[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._kbez62 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._kbez63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = mostCurrent._kbez63.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._kbez63[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._col62 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._col63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = mostCurrent._col63.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._col63[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._kill62 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._kill63 = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = mostCurrent._kill63.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._kill63[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._exit1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._save1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_col1 = 0L;
_kb1 = "";
_btt1 = "";
mostCurrent._tx = new anywheresoftware.b4a.objects.EditTextWrapper();
_zeifab = 0;
_ret = "";
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_feld = 0;
_zei2 = 0;
mostCurrent._fablist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Rescales a label in place: height, top and text size are divided by _hei, width and left by
 * _wei, each truncated by the int cast; a 100 px width with _wei 0.889 becomes 112.
 */
public static String  _groesse(anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
if (_lb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lb.Initialize(mostCurrent.activityBA,"");};
_lb.setHeight((int) (_lb.getHeight()/_hei));
_lb.setWidth((int) (_lb.getWidth()/_wei));
_lb.setLeft((int) (_lb.getLeft()/_wei));
_lb.setTop((int) (_lb.getTop()/_hei));
_lb.setTextSize((float) (_lb.getTextSize()/_hei));
return "";
}
/**
 * Same rescaling as _groesse for a button, which is also centred.
 */
public static String  _groesse1(anywheresoftware.b4a.objects.ButtonWrapper _lb) throws Exception{
if (_lb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lb.Initialize(mostCurrent.activityBA,"");};
_lb.setHeight((int) (_lb.getHeight()/_hei));
_lb.setWidth((int) (_lb.getWidth()/_wei));
_lb.setLeft((int) (_lb.getLeft()/_wei));
_lb.setTop((int) (_lb.getTop()/_hei));
_lb.setTextSize((float) (_lb.getTextSize()/_hei));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Same rescaling for a panel, without text size.
 */
public static String  _groesse2(anywheresoftware.b4a.objects.PanelWrapper _lb) throws Exception{
if (_lb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lb.Initialize(mostCurrent.activityBA,"");};
_lb.setHeight((int) (_lb.getHeight()/_hei));
_lb.setWidth((int) (_lb.getWidth()/_wei));
_lb.setLeft((int) (_lb.getLeft()/_wei));
_lb.setTop((int) (_lb.getTop()/_hei));
return "";
}
/**
 * Same rescaling for an edit field, which is also centred.
 */
public static String  _groesse3(anywheresoftware.b4a.objects.EditTextWrapper _lb) throws Exception{
if (_lb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_lb.Initialize(mostCurrent.activityBA,"");};
_lb.setHeight((int) (_lb.getHeight()/_hei));
_lb.setWidth((int) (_lb.getWidth()/_wei));
_lb.setLeft((int) (_lb.getLeft()/_wei));
_lb.setTop((int) (_lb.getTop()/_hei));
_lb.setTextSize((float) (_lb.getTextSize()/_hei));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Like _bez63_click, but for the short-name label, and it sets _feld to 1.
 */
public static String  _kbez63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _curr63 = null;
if (mostCurrent._tx.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tx.Initialize(mostCurrent.activityBA,"TX");};
_feld = (int) (1);
_curr63 = new anywheresoftware.b4a.objects.LabelWrapper();
_zei2 = (int) (0);
if (_curr63.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_curr63.Initialize(mostCurrent.activityBA,"");};
_curr63.setObject((TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int) (BA.ObjectToNumber(_curr63.getTag()));
// the first two rows are fixed
if (_zei2<2) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Sie können diese Zeile nicht ändern","Hinweis",mostCurrent.activityBA);
 }else {
mostCurrent._tx.setTop(mostCurrent._kbez63[_zei2].getTop());
mostCurrent._tx.setLeft(mostCurrent._kbez63[_zei2].getLeft());
mostCurrent._tx.setHeight(mostCurrent._kbez63[_zei2].getHeight());
mostCurrent._tx.setWidth(mostCurrent._kbez63[_zei2].getWidth());
mostCurrent._tx.BringToFront();
mostCurrent._tx.setHint(mostCurrent._kbez63[_zei2].getText());
mostCurrent._tx.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tx.RequestFocus();
 };
return "";
}
/**
 * Asks before deleting the clicked row's entry, then writes the list back into config3 positions 9
 * to 16 and reloads all rows.
 */
public static String  _kill63_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _curr63 = null;
int _zz = 0;
int _zd = 0;
int _i = 0;
_curr63 = new anywheresoftware.b4a.objects.LabelWrapper();
if (_curr63.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_curr63.Initialize(mostCurrent.activityBA,"");};
_curr63.setObject((TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_zei2 = (int) (BA.ObjectToNumber(_curr63.getTag()));
// _zz is the one-based row number shown in the messages.
_zz = (int) (_zei2+1);
_zd = 0;
// only existing rows from the third on can be deleted
if (_zei2<=mostCurrent._fablist.getSize()-1 && _zei2>=2) { 
_zd = anywheresoftware.b4a.keywords.Common.Msgbox2("Wollen Sie die Zeile "+BA.NumberToString(_zz)+" wirklich löschen ?","Löschabfrage","Ja","","Nein",(android.graphics.Bitmap)(mostCurrent._bmp.getObject()),mostCurrent.activityBA);
if (_zd==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._fablist.RemoveAt(_zei2);
{
final int step348 = 1;
final int limit348 = (int) (16);
_i = (int) (9) ;
for (;(step348 > 0 && _i <= limit348) || (step348 < 0 && _i >= limit348) ;_i = ((int)(0 + _i + step348)) ) {
// Positions past the end of the list get "."; _loadinfo skips them because their first field is
// not "Fab". With four entries and row 2 deleted, positions 9 to 11 get the remaining three and 12
// to 16 get ".".
if (_i-9>mostCurrent._fablist.getSize()-1) { 
mostCurrent._main._config3.Set(_i,(Object)("."));}
else {
mostCurrent._main._config3.Set(_i,mostCurrent._fablist.Get((int) (_i-9)));};
 }
};
_loadinfo();
return "";
};
 }else {
// Also shown for empty rows at or past the end of the list.
anywheresoftware.b4a.keywords.Common.Msgbox("Sie können die Zeile "+BA.NumberToString(_zz)+" nicht löschen","Löschfehler",mostCurrent.activityBA);
 };
return "";
}
/**
 * Clears fablist and all eight rows, then adds each config3 entry 9 to 16 whose first field is
 * "Fab" to the list and shows it in row position minus 9.
 */
public static String  _loadinfo() throws Exception{
String[] _stz = null;
int _i = 0;
_stz = new String[(int) (0)];
mostCurrent._fablist.Clear();
{
final int step86 = 1;
final int limit86 = (int) (7);
_i = (int) (0) ;
for (;(step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86) ;_i = ((int)(0 + _i + step86)) ) {
mostCurrent._kbez63[_i].setText("");
mostCurrent._bez63[_i].setText("");
mostCurrent._col63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._kill63[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
Arrays.fill(_stz, "");
// config3 entries 9 to 16 hold the custom rows as "Fab;short name;name;colour"
{
final int step94 = 1;
final int limit94 = (int) (16);
_i = (int) (9) ;
for (;(step94 > 0 && _i <= limit94) || (step94 < 0 && _i >= limit94) ;_i = ((int)(0 + _i + step94)) ) {
_stz = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(mostCurrent._main._config3.Get(_i)));
if ((_stz[(int) (0)]).equals("Fab")) { 
mostCurrent._fablist.Add(mostCurrent._main._config3.Get(_i));
mostCurrent._kbez63[(int) (_i-9)].setText(_stz[(int) (1)]);
mostCurrent._bez63[(int) (_i-9)].setText(_stz[(int) (2)]);
// The colour is stored as number text and is parsed and cast to an int colour.
mostCurrent._col63[(int) (_i-9)].setColor((int) (Double.parseDouble(_stz[(int) (3)])));
// the first two rows get the "not deletable" image
if (_i<11) { 
// The delete images are loaded from the assets on every load.
mostCurrent._kill63[(int) (_i-9)].SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loeschn.jpg").getObject());
 }else {
mostCurrent._kill63[(int) (_i-9)].SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loesch.jpg").getObject());
 };
 };
 }
};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Writes fablist into config3 positions 9 to 16 the same way as delete, saves the whole config3
 * list to Config3.txt in the external root directory, then reloads the rows from config3.
 */
public static String  _save1_click() throws Exception{
int _i1 = 0;
{
final int step329 = 1;
final int limit329 = (int) (16);
_i1 = (int) (9) ;
for (;(step329 > 0 && _i1 <= limit329) || (step329 < 0 && _i1 >= limit329) ;_i1 = ((int)(0 + _i1 + step329)) ) {
if (_i1-9>mostCurrent._fablist.getSize()-1) { 
mostCurrent._main._config3.Set(_i1,(Object)("."));
 }else {
mostCurrent._main._config3.Set(_i1,mostCurrent._fablist.Get((int) (_i1-9)));
 };
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Config3.txt",mostCurrent._main._config3);
_loadinfo();
return "";
}
/**
 * Writes the text of the edit field into the field chosen by _feld for row _zei2, rebuilds that
 * row's "Fab" entry and hides the field again.
 */
public static String  _tx_enterpressed() throws Exception{
String[] _stz = null;
_stz = new String[(int) (0)];
Arrays.fill(_stz, "");
// A row past the next free one is written to the next free row, where its entry is appended.
if (_zei2>mostCurrent._fablist.getSize()) { 
_zei2 = mostCurrent._fablist.getSize();
 };
// An existing row keeps its stored colour; a new row gets -1 as its colour.
if (_zei2<mostCurrent._fablist.getSize()) { 
_stz = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(mostCurrent._fablist.Get(_zei2)));
_col1 = (long) (Double.parseDouble(_stz[(int) (3)]));
 }else {
_col1 = (long) (-1);
 };
// _feld 1 selects case 0 and _feld 2 case 1; for any other value neither case runs and the entry
// is rebuilt from the current _kb1 and _btt1.
switch (BA.switchObjectToInt(_feld,(int) (1),(int) (2))) {
case 0: {
// empty input keeps the previous text; ";" separates the fields of an entry, and "," the code from
// its colour in main's button tags
if ((mostCurrent._tx.getText()).equals("")) { 
_kb1 = mostCurrent._tx.getHint();
 }else {
_kb1 = mostCurrent._tx.getText().replace(";"," ").replace(","," ");
 };
mostCurrent._kbez63[_zei2].setText(_kb1);
_btt1 = mostCurrent._bez63[_zei2].getText();
 break; }
case 1: {
if ((mostCurrent._tx.getText()).equals("")) { 
_btt1 = mostCurrent._tx.getHint();
 }else {
// Only ";" is replaced in the name, so commas are kept; "Früh;Spät" becomes "Früh Spät".
_btt1 = mostCurrent._tx.getText().replace(";"," ");
 };
mostCurrent._bez63[_zei2].setText(_btt1);
_kb1 = mostCurrent._kbez63[_zei2].getText();
 break; }
}
;
// Reset so that the next edit needs a new click to choose its field.
_feld = (int) (0);
if (_zei2<mostCurrent._fablist.getSize()) { 
mostCurrent._fablist.Set(_zei2,(Object)("Fab;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 }else {
mostCurrent._fablist.Add((Object)("Fab;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
 };
// Text and hint are cleared so the field starts empty on its next use.
mostCurrent._tx.setText("");
mostCurrent._tx.setHint("");
mostCurrent._tx.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
