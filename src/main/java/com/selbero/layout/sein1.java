/*
 * Runs the screen for editing up to eight shift entries. Each entry is a row of four labels (short
 * name, name, colour, delete), built in code inside _pan1 after the layout "Sein" loads and its
 * views are rescaled by _hei and _wei. The Android lifecycle methods drive BA events: the first
 * layout pass raises globals, which must come before activity_create because it allocates the
 * label arrays, and then activity_resume. Entries are strings of the form "Col;<short
 * name>;<name>;<color>" in main._config3 slots 1 to 8. _loadinfo copies them into _collist and the
 * rows, the click and Enter handlers change _collist through the shared _zei2, _feld, _col1, _kb1
 * and _btt1, and save and delete write _collist back to main._config3.
 */
package com.selbero.layout;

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
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps one live instance at a time through mostCurrent; the static underscore handlers reach
 * views only through mostCurrent, so they assume an instance is current when the BA runtime calls
 * them by name.
 */
public class sein1 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the posted runnables compare against it
	 * so they drop work for an instance that is no longer shown.
	 */
	public static sein1 mostCurrent;
	/**
	 * False until WaitForLayout sees a non-zero layout width; each onCreate resets it so the new
	 * layout is measured again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised, and passed to
	 * that event as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process with the application context, so it outlives single activity
	 * instances; its sharedProcessBA holds a weak reference to the current activityBA.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs, which onResume uses to tell the first start from
     * later resumes.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up the activity_keypress handler, filled on the first key press;
     * null means it has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * 0 at process start, set to 1 by the save and exit buttons.
     */
    public static int _conf1=0; 
	/**
	 * Divisor for heights, tops and text sizes, computed in _globals.
	 */
	public static double _hei=0; 
	/**
	 * Divisor for widths and lefts, computed in _globals.
	 */
	public static double _wei = 0; 
	public static double _teiler=0; 
/**
 * Colour of the row being edited, as held in the fourth field of its entry.
 */
public static long _col1=0; 
/**
 * Short name and name of the row being edited; with _col1 they make up the entry that the colour
 * and Enter handlers write.
 */
public static String _kb1=""; 
public static String _btt1=""; 
/**
 * Colour dialog result kept as text and compared as text with DialogResponse.POSITIVE.
 */
public static String _ret=""; 
/**
 * Which label the edit field is editing: 1 short name, 2 name, 0 none; _tx_enterpressed reads it
 * once and resets it.
 */
public static int _feld=0; 
/**
 * Row index taken from the clicked label's tag and clamped to the next free row; shared by the
 * click handlers and _tx_enterpressed.
 */
public static int _zei2=0;
public Common __c = null;
public Phone _orie = null;
public LayoutValues _layvals = null;
public LabelWrapper _label1 = null;
public LabelWrapper _bez62 = null;
public LabelWrapper[] _bez63 = null;
public LabelWrapper _kbez62 = null;
public LabelWrapper[] _kbez63 = null;
public LabelWrapper _col62 = null;
public LabelWrapper[] _col63 = null;
public LabelWrapper _kill62 = null;
public LabelWrapper[] _kill63 = null;
public PanelWrapper _pan2 = null;
public PanelWrapper _pan1 = null;
public ButtonWrapper _exit1 = null;
public ButtonWrapper _save1 = null;
public EditTextWrapper _tx = null;
/**
 * Working copy of the Col entries in row order, so list index i belongs to row i.
 */
public List _collist = null;
public CanvasWrapper.BitmapWrapper _bmp = null;
public com.selbero.layout.main _main = null;
public com.selbero.layout.blandwahl _blandwahl = null;
public com.selbero.layout.einstellmenu _einstellmenu = null;
public com.selbero.layout.sein2 _sein2 = null;
public com.selbero.layout.termine _termine = null;
public com.selbero.layout.schichtplan2 _schichtplan2 = null;
public com.selbero.layout.info _info = null;
public com.selbero.layout.ufcberstunden _überstunden = null;
public com.selbero.layout.sendmail _sendmail = null;
public com.selbero.layout.sicherung _sicherung = null;

	/**
	 * Attaches a fresh BALayout and waits until it has a size; the BA events themselves start in
	 * afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // The process-wide BA and the device scale are set up only once, and later creates reuse
        // them.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selbero.layout", "sein1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An earlier instance that paused without finishing is closed, so only one copy of the
			// screen stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (sein1).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the link to the old activity's BA until afterFirstLayout supplies the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Polling starts after 5 ms.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
	    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a width, then pins the layout params to
	 * the measured size and hands over to afterFirstLayout on the current instance; once the flag
	 * is set, a stale runnable returns at once.
	 */
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// A width of 0 means the first layout pass has not happened yet.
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
	/**
	 * Creates the activity BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order; globals must run first because it creates the wrappers and
	 * arrays that the create handler fills.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.selbero.layout", "sein1");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (sein1) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so only the first create in the process sees
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If a newer instance became current during the create handler, no resume event is raised
		// here.
		if (mostCurrent == null || this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (sein1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}


	/**
	 * Collects menu items added at runtime; onCreateOptionsMenu turns them into Android menu
	 * entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when there are no items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
			// Event names are lower-cased so that the click raises <event>_click in the same
			// lower-case form as the other events.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	/**
	 * Raises <event>_click with the item's title as sender and always consumes the click.
	 */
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
    /**
     * Lets other modules pass this class to StartActivity, the way this screen uses
     * sein2.getObject().
     */
    public static Class<?> getObject() {
		return sein1.class;
	}
    /**
     * Offers each key press to the activity_keypress handler if one exists; a true or null result
     * consumes the key, and false passes it on to the default handling.
     */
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
    /**
     * Works like onKeyDown, for key releases and the activity_keyup handler.
     */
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
	/**
	 * Keeps the latest intent so getIntent returns it instead of the one that started the
	 * activity.
	 */
	@Override 
 public void onNewIntent(Intent intent) {
	this.setIntent(intent);
 }
 /**
  * Raises activity_pause with whether the activity is finishing, marks the process paused and
  * clears mostCurrent, so any queued resume for this instance is dropped.
  */
 @Override 
 public void onPause() {
    super.onPause();
    // Nothing has been raised yet if the first layout pass has not finished, so there is nothing
    // to pause.
    if (_activity == null)
        return;
	Msgbox.dismiss(true);
    Common.Log("** Activity (sein1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    mostCurrent = null;
    // An instance kept alive in the background is remembered so the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
 }

 @Override
 public void onDestroy() {
    super.onDestroy();
	previousOne = null;
 }
 /**
  * On the first start the resume event comes from afterFirstLayout; later resumes post a
  * ResumeMessage, so the event is raised after this lifecycle call returns.
  */
 @Override 
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    if (activityBA != null) { //will skip only first time
    	ResumeMessage message = new ResumeMessage(mostCurrent);
   	    BA.handler.post(message);
    }
}
	/**
	 * Raises activity_resume only if the activity it was made for is still current when the
	 * message runs; a pause in between clears mostCurrent and drops the message.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			Common.Log("** Activity (sein1) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}

    /**
     * Passes every activity result on to processBA for dispatch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
          Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
    }
	/**
	 * Raises the globals event, which runs _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
        main.initializeProcessGlobals();		
}
/**
 * Builds the screen: it loads the layout, rescales the designer views, and creates the eight rows
 * in _pan1, taking column positions and widths from the template labels _kbez62, _bez62, _col62
 * and _kill62, then fills the rows through _loadinfo. The rows are placed after the templates have
 * been rescaled, so they take the scaled sizes.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
		// 1 = portrait
		Phone.SetScreenOrientation(processBA,1);
		mostCurrent._activity.LoadLayout("Sein",mostCurrent.activityBA);
		mostCurrent._activity.setTitle("Schichten erstellen");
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
		int _left1 = 0;
int _top1 = 0;
int _width1 = 0;
int _height1 = 0;
int _z = 0;

		// Example with 1 dip = 2 px and a template height of 40 px: _z is 42, so the rows start at
		// tops 2, 44, 86 and so on, up to 296 for the eighth row.
		_top1 = Common.DipToCurrent((int) (1));
		_left1 = Common.DipToCurrent((int) (1));
		_width1 = mostCurrent._kbez62.getWidth();
		_height1 = mostCurrent._kbez62.getHeight();
		_z = (int) (_height1+Common.DipToCurrent((int) (1)));
		// one row of labels per entry, each row one label height plus 1 dip below the last
		{
			final int step = 1;
			final int limit = (int) (7.0);
			int _i = (int) (0) ;
			for ( ;_i <= limit ;_i = _i + step ) {
				// Each label gets an event prefix so its clicks reach _kbez63_click, _bez63_click,
				// _col63_click or _kill63_click; the tag set below tells the handler which row was
				// clicked.
				if (mostCurrent._kbez63[_i].IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
                 mostCurrent._kbez63[_i].Initialize(mostCurrent.activityBA,"KBez63");
                };
				mostCurrent._pan1.AddView((android.view.View)(mostCurrent._kbez63[_i].getObject()),_left1,_top1,_width1,_height1);
				mostCurrent._kbez63[_i].setColor(Colors.White);
				mostCurrent._kbez63[_i].setTextColor(Colors.Black);
				mostCurrent._kbez63[_i].setTag(_i);
				// Text sizes of the two name columns are divided by _hei like the templates; the
				// colour and delete labels keep their default size.
				mostCurrent._kbez63[_i].setTextSize((float)(mostCurrent._kbez63[_i].getTextSize()/_hei));
				if (mostCurrent._bez63[_i].IsInitialized() == false) mostCurrent._bez63[_i].Initialize(mostCurrent.activityBA,"Bez63");
				mostCurrent._pan1.AddView((android.view.View)(mostCurrent._bez63[_i].getObject()),mostCurrent._bez62.getLeft(),_top1,mostCurrent._bez62.getWidth(),_height1);
				mostCurrent._bez63[_i].setColor(Colors.White);
				mostCurrent._bez63[_i].setTextColor(Colors.Black);
				mostCurrent._bez63[_i].setTag(_i);
				mostCurrent._bez63[_i].setTextSize((float)(mostCurrent._bez63[_i].getTextSize()/_hei));
				if (mostCurrent._col63[_i].IsInitialized() == false) mostCurrent._col63[_i].Initialize(mostCurrent.activityBA,"Col63");
				mostCurrent._pan1.AddView((android.view.View)(mostCurrent._col63[_i].getObject()),mostCurrent._col62.getLeft(),_top1,mostCurrent._col62.getWidth(),_height1);
				mostCurrent._col63[_i].setColor(Colors.White);
				mostCurrent._col63[_i].setTextColor(Colors.Black);
				mostCurrent._col63[_i].setTag(_i);
				if (mostCurrent._kill63[_i].IsInitialized() == false) mostCurrent._kill63[_i].Initialize(mostCurrent.activityBA,"Kill63");
				mostCurrent._pan1.AddView((android.view.View)(mostCurrent._kill63[_i].getObject()),mostCurrent._kill62.getLeft(),_top1,mostCurrent._kill62.getWidth(),_height1);
				mostCurrent._kill63[_i].setColor(Colors.White);
				mostCurrent._kill63[_i].setTextColor(Colors.Black);
				mostCurrent._kill63[_i].setTag(_i);
				_top1 = _top1+_z;
			}
		};
		mostCurrent._collist.Initialize();
		mostCurrent._label1.setText("Einstellung Schichtname & Farbe");
		if (main._mh1==1) { 
		Common.Msgbox("Für neue Einträge oder Änderungen bitte das jeweilige Feld 2 x anklicken und 2x mit Enter bestätigen.","Hinweis",mostCurrent.activityBA);};
		// This bitmap is the icon shown in the colour dialog and in the delete confirmation.
		mostCurrent._bmp.Initialize(File.getDirAssets(),"icon.png");
		_loadinfo();
		return "";
	}
/**
 * Nothing happens on pause or resume; entries are kept only when save or delete writes them to
 * main._config3.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
		return "";
	}
public static String  _activity_resume() throws Exception{
		return "";
	}
/**
 * Opens the edit field over the clicked name label, with the current name as hint; _feld = 2 tells
 * _tx_enterpressed to store the input as the name. Example: clicking row 5 while there are three
 * entries edits row 3, the next free one.
 */
public static String  _bez63_click() throws Exception{
		// The "TX" prefix routes Enter in the field to _tx_enterpressed.
		if (mostCurrent._tx.IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
         mostCurrent._tx.Initialize(mostCurrent.activityBA,"TX");
        };
		_feld = (int) (2);
		LabelWrapper _ev1 = new LabelWrapper();
		if (_ev1.IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
         _ev1.Initialize(mostCurrent.activityBA,"");
        };
		_ev1.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
		// The tag holds the row index, 0 to 7, set when the rows were built.
		_zei2 = (int) (BA.ObjectToNumber(_ev1.getTag()));
		// A row past the next free one stands for that row, where a new entry is appended.
		if (_zei2>mostCurrent._collist.getSize()) _zei2 = mostCurrent._collist.getSize();
		// the first row cannot be edited
		if (_zei2==0) { 
		Common.Msgbox("Sie können diese Zeile nicht ändern","Hinweis",mostCurrent.activityBA);
		}else {
			// place the edit field over the clicked label
			mostCurrent._tx.setTop(mostCurrent._bez63[_zei2].getTop());
			mostCurrent._tx.setLeft(mostCurrent._bez63[_zei2].getLeft());
			mostCurrent._tx.setHeight(mostCurrent._bez63[_zei2].getHeight());
			mostCurrent._tx.setWidth(mostCurrent._bez63[_zei2].getWidth());
			mostCurrent._tx.setTextSize(mostCurrent._bez63[_zei2].getTextSize());
			mostCurrent._tx.BringToFront();
			mostCurrent._tx.setHint(mostCurrent._bez63[_zei2].getText());
			mostCurrent._tx.setVisible(true);
			mostCurrent._tx.RequestFocus();
		};
		return "";
	}
/**
 * Lets the user pick a colour for the clicked row and stores it in that row's entry, or appends a
 * new entry with empty names for the next free row; unlike the name handlers, this one accepts row
 * 0.
 */
public static String  _col63_click() throws Exception{
		LabelWrapper _ev1 = new LabelWrapper();
		if (_ev1.IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
         _ev1.Initialize(mostCurrent.activityBA,"");
        };
		_ev1.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
		_zei2 = (int) (BA.ObjectToNumber(_ev1.getTag()));
		// A row past the next free one stands for that row, where a new entry is appended.
		if (_zei2>mostCurrent._collist.getSize()) _zei2 = mostCurrent._collist.getSize();
		// An existing row loads its color and names; the next free row starts with color 0 and no
		// names.
		if (_zei2<mostCurrent._collist.getSize()) { 
			_gewaehlt(_zei2);
		}else {
			_col1 = (long) (0);
			_kb1 = "";
			_btt1 = "";
		};
		// The picker starts at dark grey each time, not at the row's current colour.
		InputDialog.ColorPickerDialog _als = new InputDialog.ColorPickerDialog();
		_als.setRGB(Colors.DarkGray);
		_ret = BA.NumberToString(_als.Show("Farbwahl Schicht","OK","","Abbrechen",mostCurrent.activityBA,mostCurrent._bmp.getObject()));
		if ((_ret).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
			_col1 = _als.getRGB();
			if (_zei2<mostCurrent._collist.getSize()) { 
				mostCurrent._collist.Set(_zei2,"Col;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1));
			}else {
				mostCurrent._collist.Add((Object)("Col;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
			};
		};
		// This also runs on cancel: an existing row keeps the colour that _gewaehlt loaded, and
		// the next free row gets 0.
		mostCurrent._col63[_zei2].setColor((int) (_col1));
		return "";
	}
/**
 * Leaves the screen, starting sein2 first while main._first is set; changes still held only in
 * _collist are not written.
 */
public static String  _exit1_click() throws Exception{
		_conf1 = (int) (1);
		if (main._first) { 
			Common.StartActivity(mostCurrent.activityBA,(Object)(sein2.getObject()));
			mostCurrent._activity.Finish();
		}else {
			mostCurrent._activity.Finish();
		};
		return "";
	}
/**
 * Loads row _index into _col1, _kb1 and _btt1: the colour comes from the fourth field of the list
 * entry, and the names come from the row's labels, which _tx_enterpressed keeps in step with the
 * entry. Example: entry "Col;A;Alpha;12345" gives _col1 = 12345; the field is parsed as a double
 * and then cast.
 */
public static String  _gewaehlt(int _index) throws Exception{
		// entries have the form "Col;<short name>;<name>;<color>"
		_col1 = (long) Double.parseDouble(Regex.Split(";", String.valueOf(mostCurrent._collist.Get(_index)))[3]);
		_kb1 = mostCurrent._kbez63[_index].getText();
		_btt1 = mostCurrent._bez63[_index].getText();
		return "";
	}
/**
 * Resets every per-instance field and computes the scale divisors; it runs before each create, so
 * the screen is built each time from new, uninitialized wrappers.
 */
public static String  _globals() throws Exception{
		mostCurrent._orie = new Phone();
		_hei=0;
		_wei=0;
		_teiler=0;
		mostCurrent._layvals = new LayoutValues();
		mostCurrent._layvals = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
		_teiler = mostCurrent._layvals.Scale;
		// scale factors relative to a 320x480 layout
		_wei = (double)(320/(double)Common.PerXToCurrent((float) (100),mostCurrent.activityBA))*_teiler;
		// Example: a screen 800 px high at scale 2 gives 480 / 800 × 2 = 1.2, so a view 60 px tall
		// becomes 50 px.
		_hei = (double)(480/(double)Common.PerYToCurrent((float) (100),mostCurrent.activityBA))*_teiler;
		mostCurrent._label1 = new LabelWrapper();
		mostCurrent._bez62 = new LabelWrapper();
		// Eight slots per column, matching config slots 1 to 8 and row indexes 0 to 7.
		mostCurrent._bez63 = new LabelWrapper[(int) 8];
		{
			final int step = 1;
			final int limit = (int) (7.0);
			int _i = (int) (0) ;
			for ( ;_i <= limit ;_i = _i + step ) {
				mostCurrent._bez63[_i] = new LabelWrapper();
			}
		};
		mostCurrent._kbez62 = new LabelWrapper();
		mostCurrent._kbez63 = new LabelWrapper[(int) 8];
		{
			final int step = 1;
			final int limit = (int) (7.0);
			int _i = (int) (0) ;
			for ( ;_i <= limit ;_i = _i + step ) {
				mostCurrent._kbez63[_i] = new LabelWrapper();
			}
		};
		mostCurrent._col62 = new LabelWrapper();
		mostCurrent._col63 = new LabelWrapper[(int) 8];
		{
			final int step = 1;
			final int limit = (int) (7.0);
			int _i = (int) (0) ;
			for ( ;_i <= limit ;_i = _i + step ) {
				mostCurrent._col63[_i] = new LabelWrapper();
			}
		};
		mostCurrent._kill62 = new LabelWrapper();
		mostCurrent._kill63 = new LabelWrapper[(int) 8];
		{
			final int step = 1;
			final int limit = (int) (7.0);
			int _i = (int) (0) ;
			for ( ;_i <= limit ;_i = _i + step ) {
				mostCurrent._kill63[_i] = new LabelWrapper();
			}
		};
		mostCurrent._pan2 = new PanelWrapper();
		mostCurrent._pan1 = new PanelWrapper();
		mostCurrent._exit1 = new ButtonWrapper();
		mostCurrent._save1 = new ButtonWrapper();
		_col1 = 0L;
		_kb1 = "";
		_btt1 = "";
		mostCurrent._tx = new EditTextWrapper();
		mostCurrent._collist = new List();
		_ret = "";
		mostCurrent._bmp = new CanvasWrapper.BitmapWrapper();
		_feld = (int) (0);
		_zei2 = (int) (0);
		return "";
	}
/**
 * Rescales a label in place: vertical values and text size are divided by _hei, horizontal values
 * by _wei, and the results are truncated to whole pixels, so with _hei at 1.2 a top of 61 becomes
 * 50. An uninitialized wrapper is initialized first so the getters have a view to read.
 */
public static String  _groesse(LabelWrapper _o1) throws Exception{
		if (_o1.IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
         _o1.Initialize(mostCurrent.activityBA,"");
        };
		_o1.setHeight((int) (_o1.getHeight()/_hei));
		_o1.setWidth((int) (_o1.getWidth()/_wei));
		_o1.setLeft((int) (_o1.getLeft()/_wei));
		_o1.setTop((int) (_o1.getTop()/_hei));
		_o1.setTextSize((float) (_o1.getTextSize()/_hei));
		return "";
	}
/**
 * Applies the same scaling to a button and centres its text.
 */
public static String  _groesse1(ButtonWrapper _o1) throws Exception{
		if (_o1.IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
         _o1.Initialize(mostCurrent.activityBA,"");
        };
		_o1.setHeight((int) (_o1.getHeight()/_hei));
		_o1.setWidth((int) (_o1.getWidth()/_wei));
		_o1.setLeft((int) (_o1.getLeft()/_wei));
		_o1.setTop((int) (_o1.getTop()/_hei));
		_o1.setTextSize((float) (_o1.getTextSize()/_hei));
		_o1.setGravity(Gravity.CENTER);
		return "";
	}
/**
 * Applies the same scaling to a panel, with no text size.
 */
public static String  _groesse2(PanelWrapper _o1) throws Exception{
		if (_o1.IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
         _o1.Initialize(mostCurrent.activityBA,"");
        };
		_o1.setHeight((int) (_o1.getHeight()/_hei));
		_o1.setWidth((int) (_o1.getWidth()/_wei));
		_o1.setLeft((int) (_o1.getLeft()/_wei));
		_o1.setTop((int) (_o1.getTop()/_hei));
		return "";
	}
/**
 * Applies the same scaling to an edit field and centres its text.
 */
public static String  _groesse3(EditTextWrapper _o1) throws Exception{
		if (_o1.IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
         _o1.Initialize(mostCurrent.activityBA,"");
        };
		_o1.setHeight((int) (_o1.getHeight()/_hei));
		_o1.setWidth((int) (_o1.getWidth()/_wei));
		_o1.setLeft((int) (_o1.getLeft()/_wei));
		_o1.setTop((int) (_o1.getTop()/_hei));
		_o1.setTextSize((float) (_o1.getTextSize()/_hei));
		_o1.setGravity(Gravity.CENTER);
		return "";
	}
/**
 * Works like _bez63_click for the short-name column: _feld is 1, and the edit field covers the
 * short-name label.
 */
public static String  _kbez63_click() throws Exception{
		if (mostCurrent._tx.IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
         mostCurrent._tx.Initialize(mostCurrent.activityBA,"TX");
        };
		_feld = (int) (1);
		LabelWrapper _ev1 = new LabelWrapper();
		_zei2 = (int) (0);
		if (_ev1.IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
         _ev1.Initialize(mostCurrent.activityBA,"");
        };
		_ev1.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
		_zei2 = (int) (BA.ObjectToNumber(_ev1.getTag()));
		// A row past the next free one stands for that row, where a new entry is appended.
		if (_zei2>mostCurrent._collist.getSize()) _zei2 = mostCurrent._collist.getSize();
		// the first row cannot be edited
		if (_zei2==0) { 
		Common.Msgbox("Sie können diese Zeile nicht ändern","Hinweis",mostCurrent.activityBA);
		}else {
			// place the edit field over the clicked label
			mostCurrent._tx.setTop(mostCurrent._kbez63[_zei2].getTop());
			mostCurrent._tx.setLeft(mostCurrent._kbez63[_zei2].getLeft());
			mostCurrent._tx.setHeight(mostCurrent._kbez63[_zei2].getHeight());
			mostCurrent._tx.setWidth(mostCurrent._kbez63[_zei2].getWidth());
			mostCurrent._tx.setTextSize(mostCurrent._kbez63[_zei2].getTextSize());
			mostCurrent._tx.BringToFront();
			mostCurrent._tx.setHint(mostCurrent._kbez63[_zei2].getText());
			mostCurrent._tx.setVisible(true);
			mostCurrent._tx.RequestFocus();
		};
		return "";
	}
/**
 * Deletes the clicked row after a Ja/Nein confirmation, writes the shortened list into
 * main._config3 and rebuilds all rows from it; the change takes effect in memory at once, but the
 * file is written only by save.
 */
public static String  _kill63_click() throws Exception{
		LabelWrapper _ev1 = new LabelWrapper();
		int _i = 0;

		if (_ev1.IsInitialized()== anywheresoftware.b4a.keywords.Common.False) { 
         _ev1.Initialize(mostCurrent.activityBA,"");
        };
		_ev1.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
		_zei2 = (int) (BA.ObjectToNumber(_ev1.getTag()));
		// _i is the 1-based row number shown in the messages.
		_i = (int) (_zei2+1);
		// only existing rows other than the first can be deleted
		if (_zei2<=mostCurrent._collist.getSize()-1 && _zei2>=1) { 
			if (Common.Msgbox2("Wollen Sie die Zeile "+BA.NumberToString(_i)+" wirklich löschen ?","Löschabfrage","Ja","","Nein",mostCurrent._bmp.getObject(),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
				// Example with four entries: removing row index 2 puts the three remaining entries
				// into slots 1 to 3 and "." into slots 4 to 8.
				mostCurrent._collist.RemoveAt(_zei2);
				{
					final int step = 1;
					final int limit = (int) (8.0);
					_i = (int) (1) ;
					// The whole list is copied, so any unsaved edits in _collist also reach
					// main._config3; slots past its end get ".", which _loadinfo skips.
					for ( ;_i <= limit ;_i = _i + step ) {
						if (_i-1>mostCurrent._collist.getSize()-1) { 
							main._config3.Set(_i,(Object)("."));
						}else {
							main._config3.Set(_i,mostCurrent._collist.Get(_i-1));
						};
					}
				};
				// Rebuilding from main._config3 moves the later rows up by one, so row indexes
				// match list indexes again.
				_loadinfo();
			};
		}else {
			Common.Msgbox("Sie können die Zeile "+BA.NumberToString(_i)+" nicht löschen","Löschfehler",mostCurrent.activityBA);
		};
		return "";
	}
/**
 * Clears _collist and all eight rows, then refills both from main._config3 slots 1 to 8, skipping
 * any slot whose first field is not "Col".
 */
public static String  _loadinfo() throws Exception{
		mostCurrent._collist.Clear();
		{
			final int step = 1;
			final int limit = (int) (7.0);
			int _i = (int) (0) ;
			for ( ;_i <= limit ;_i = _i + step ) {
				mostCurrent._kbez63[_i].setText("");
				mostCurrent._bez63[_i].setText("");
				mostCurrent._col63[_i].setColor(Colors.White);
				mostCurrent._kill63[_i].setColor(Colors.White);
			}
		};
		String _tt = "";
String[] _dd = null;

		// config entries 1..8 hold "Col;<short name>;<name>;<color>"
		{
			final int step = 1;
			final int limit = (int) (8.0);
			int _i = (int) (1) ;
			for ( ;_i <= limit ;_i = _i + step ) {
				_tt = String.valueOf(main._config3.Get(_i));
				_dd = Regex.Split(";",_tt);
				// A skipped slot in the middle would put later rows out of step with their list
				// index; save and delete write entries from slot 1 with no gaps.
				if ((_dd[(int) (0)]).equals("Col")) { 
					mostCurrent._collist.Add(main._config3.Get(_i));
					mostCurrent._kbez63[_i-1].setText(_dd[(int) (1)]);
					mostCurrent._bez63[_i-1].setText(_dd[(int) (2)]);
					mostCurrent._col63[_i-1].setColor((int) (Double.parseDouble(_dd[(int) (3)])));
					// Slot 1, which is row 0, gets loeschn.jpg and every later row gets
					// loesch.jpg; the delete handler also refuses row 0.
					if (_i<2) { 
						mostCurrent._kill63[_i-1].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"loeschn.jpg").getObject()));
					}else {
						mostCurrent._kill63[_i-1].SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"loesch.jpg").getObject()));
					};
				};
			}
		};
		return "";
	}
/**
 * Sets _conf1 to 0 for the process.
 */
public static String  _process_globals() throws Exception{
		_conf1 = (int) (0);
		_conf1 = 0;
		return "";
	}
/**
 * Copies _collist into main._config3 slots 1 to 8, padding with "." after its end, then saves the
 * whole list as Config3.txt both in the external storage root and in its SchichtZip folder.
 */
public static String  _save1_click() throws Exception{
		{
			final int step = 1;
			final int limit = (int) (8.0);
			int _i = (int) (1) ;
			for ( ;_i <= limit ;_i = _i + step ) {
				if (_i-1>mostCurrent._collist.getSize()-1) { 
					main._config3.Set(_i,(Object)("."));
				}else {
					main._config3.Set(_i,mostCurrent._collist.Get(_i-1));
				};
			}
		};
		_conf1 = (int) (1);
		File.WriteList(File.getDirRootExternal(),"Config3.txt",main._config3);
		File.WriteList(File.getDirRootExternal()+"/SchichtZip/","Config3.txt",main._config3);
		// Reloading rebuilds _collist and the rows from the saved slots.
		_loadinfo();
		return "";
	}
/**
 * Stores the edit field's input in row _zei2: _feld picks the short name or the name, the other
 * name is read back from its label, and the entry is rewritten or appended; afterwards the field
 * is cleared and hidden.
 */
public static String  _tx_enterpressed() throws Exception{
		// Existing rows keep their colour, while a new row starts with -1, which as an Android
		// colour int is opaque white.
		if (_zei2<mostCurrent._collist.getSize()) { 
			_col1 = (long) Double.parseDouble(Regex.Split(";", String.valueOf(mostCurrent._collist.Get(_zei2)))[3]);
		}else {
			_col1 = (long) (-1);
		};
		// 1 = short name edited, 2 = name edited
		switch (BA.switchObjectToInt(_feld,(int) (1),(int) (2))) {
		case 0: {
			// Empty input falls back to the hint, which holds the previous text. ";" separates the
			// fields of an entry, and "," the code from its colour in main's button tags.
			if (mostCurrent._tx.getText().equals("")) { 
				_kb1 = mostCurrent._tx.getHint();
			}else {
				_kb1 = mostCurrent._tx.getText().replace(";"," ").replace(","," ");
			};
			mostCurrent._kbez63[_zei2].setText(_kb1);
			_btt1 = mostCurrent._bez63[_zei2].getText();
			break; }
		case 1: {
			if (mostCurrent._tx.getText().equals("")) { 
				_btt1 = mostCurrent._tx.getHint();
			}else {
				// Only ";" is replaced in the name, so names may contain commas.
				_btt1 = mostCurrent._tx.getText().replace(";"," ");
			};
			mostCurrent._bez63[_zei2].setText(_btt1);
			_kb1 = mostCurrent._kbez63[_zei2].getText();
			break; }
		}
;
		_feld = (int) (0);
		// Updates the row's entry, or appends for the next free row.
		if (_zei2<mostCurrent._collist.getSize()) { 
			mostCurrent._collist.Set(_zei2,"Col;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1));
		}else {
			mostCurrent._collist.Add((Object)("Col;"+_kb1+";"+_btt1+";"+BA.NumberToString(_col1)));
		};
		mostCurrent._tx.setText("");
		mostCurrent._tx.setHint("");
		mostCurrent._tx.setVisible(false);
		return "";
	}
}
