/*
 * Shows an overtime log that is kept as a semicolon-separated text file on external storage, one
 * "ticks;info;hours" entry per line, in a four-column table with a running total. onCreate
 * installs the layout and polls with WaitForLayout until it has a size, then afterFirstLayout
 * builds the activity BA and raises the "globals" and "activity_create" events, which correspond
 * to the underscore-prefixed static methods. Those methods share state through static fields and
 * reach every view through mostCurrent. A table cell click selects a row and shows a panel whose
 * labels delete or edit it. OK adds or overwrites an entry, then re-sorts, redraws and rewrites
 * the file.
 */
package com.ralrazo.layout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ufcberstunden extends Activity implements B4AActivity{
	/**
	 * Reset to false in onCreate and set to true by WaitForLayout once the layout has a size, so
	 * afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
	/**
	 * The instance currently in front; it is null between onPause and onResume, and every static
	 * handler below reads its views through it.
	 */
	public static ufcberstunden mostCurrent;
	/**
	 * Set in onPause only when the activity is not finishing, so a later onCreate can finish that
	 * older instance.
	 */
	public static WeakReference<Activity> previousOne;
	public static BA processBA;
	/**
	 * True until the first activity_create has been raised; it decides whether onCreate builds
	 * processBA or finishes a previous instance.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	public static String _result = "";
	/**
	 * Divisors computed in _globals as design size over screen size; the _groesse methods and the
	 * table sizing divide every position, size and text size by these.
	 */
	public static double _hei = 0.0;
	public static double _wei = 0.0;
	public static double _teiler = 0.0;
	public static double _gessumme = 0.0;
	public static double _sssum = 0.0;
	/**
	 * Index of the field in a split entry that "Ändern" loads into the edit box;
	 * _tabelle_cellclick always sets it to 2, the hours field.
	 */
	public static int _col1 = 0;
	/**
	 * Zero-based index of the selected row, used directly as the list index because table rows are
	 * added in list order.
	 */
	public static int _row2 = 0;
	/**
	 * One-based number of the selected row, shown in the delete question; _loeschen_click
	 * subtracts one to get the list index.
	 */
	public static int _row1 = 0;
	/**
	 * True when the file did not exist and only the seeded "Ersteintrag" line is present; the next
	 * OK overwrites index 0 instead of adding a line.
	 */
	public static boolean _erst = false;
	/**
	 * Edit mode set by "Ändern"; the next OK overwrites the entry at _row2 and keeps that row's
	 * date.
	 */
	public static boolean _aender22 = false;
	/**
	 * Folder under the external storage root; _globals sets it to "/Schichtplan/", and
	 * main._verzname plus "/" is appended to form the data directory.
	 */
	public static String _pfad = "";
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public Phone _orie = null;
	public LayoutValues _layvals = null;
	public List _list1 = null;
	public ButtonWrapper _ende = null;
	public EditTextWrapper _edittext1 = null;
	public PanelWrapper _panel1 = null;
	public LabelWrapper _label2 = null;
	public LabelWrapper _label1 = null;
	public ButtonWrapper _ok = null;
	public ButtonWrapper _beenden = null;
	public com.selbero.layout.table _tabelle = null;
	public LabelWrapper _bittew = null;
	public LabelWrapper _loeschen = null;
	public LabelWrapper _abbrech = null;
	public LabelWrapper _aendern1 = null;
	public EditTextWrapper _edittext2 = null;
	public ButtonWrapper _plus = null;
	public ButtonWrapper _minus = null;
	public main _main = null;
	public blandwahl _blandwahl = null;
	public einstellmenu _einstellmenu = null;
	public sein1 _sein1 = null;
	public sein2 _sein2 = null;
	public termine _termine = null;
	public schichtplan2 _schichtplan2 = null;
	public info _info = null;
	public help _help = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			// processBA is created only once, on the first create; loadHtSubs records this class's
			// methods so named events can be looked up.
			processBA = new BA(getApplicationContext(), null, null, "com.ralrazo.layout", "\u00fcberstunden");
			processBA.loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity previous = previousOne.get();
			// A second create while an older instance still exists finishes the older one, so only
			// one instance is shown at a time.
			if (previous != null && previous != this) {
				Common.Log("Killing previous instance (\u00fcberstunden).");
				previous.finish();
			}
		}
		mostCurrent = this;
		// Cleared so events are not routed to an earlier instance's BA before afterFirstLayout
		// installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size until Android has measured it, so WaitForLayout polls every 5 ms
		// before any views are loaded.
		BA.handler.postDelayed(new WaitForLayout(), 5L);
	}

	private void afterFirstLayout() {
		// activityBA must exist before the wrapper and before _globals, which reads screen sizes
		// through it.
		activityBA = new BA(this, layout, processBA, "com.ralrazo.layout", "\u00fcberstunden");
		processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Globals are initialised before activity_create because _activity_create depends on the
		// views and the _hei/_wei ratios set in _globals.
		initializeProcessGlobals();
		initializeGlobals();
		ViewWrapper.lastId = 0;
		Common.Log("** Activity (\u00fcberstunden) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The resume event is raised only if this instance is still current, since it may have
		// been paused while waiting for the layout.
		if (mostCurrent != null && mostCurrent == this) {
			processBA.setActivityPaused(false);
			Common.Log("** Activity (\u00fcberstunden) Resume **");
			processBA.raiseEvent(null, "activity_resume");
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null) {
			menuItems = new ArrayList<>();
		}
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		boolean hasItems;
		if (menuItems == null) {
			hasItems = false;
		} else {
			for (B4AMenuItem item : menuItems) {
				MenuItem menuItem = menu.add(item.title);
				if (item.drawable != null) {
					menuItem.setIcon(item.drawable);
				}
				menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
			}
			hasItems = true;
		}
		return hasItems;
	}

	public static Class<?> getObject() {
		return ufcberstunden.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Whether a keypress handler exists is looked up once and cached in the Boolean field.
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; only an explicit false falls through to the
			// default handling.
			if (handled == null || handled) {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null) {
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		}
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		// The new intent is only stored; no event is raised.
		setIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		// _activity is null if afterFirstLayout has not run yet, in which case no pause event is
		// raised.
		if (_activity != null) {
			Msgbox.dismiss(true);
			Common.Log("** Activity (\u00fcberstunden) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
			// The userClosed argument is isFinishing(), so it is true when the activity is being
			// finished rather than only hidden.
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
			processBA.setActivityPaused(true);
			mostCurrent = null;
			if (!activityBA.activity.isFinishing()) {
				previousOne = new WeakReference<>(this);
			}
			Msgbox.isDismissing = false;
		}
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
		// Before the first layout activityBA is null and afterFirstLayout raises the resume event
		// itself; otherwise the event is posted so it runs after this callback returns.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			BA.handler.post(message);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results of activities started through processBA are passed back to it so it can deliver
		// them.
		processBA.onActivityResult(requestCode, resultCode, data);
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	public static String _abbrech_click() throws Exception {
		// Hides the row action panel without changing any data; the selected row fields keep their
		// values.
		mostCurrent._panel1.setVisible(false);
		return "";
	}

	public static String _activity_create(boolean firstTime) throws Exception {
		Phone.SetScreenOrientation(processBA, 1);
		// The loaded layout supplies the views; each one is then scaled by the _groesse methods.
		mostCurrent._activity.LoadLayout("ueberstunden", mostCurrent.activityBA);
		_groesse3(mostCurrent._edittext1);
		mostCurrent._activity.setColor(Common.Colors.White);
		// The event prefix "Tabelle" makes cell clicks arrive in _tabelle_cellclick; the 4 sets
		// the column count that the header and widths below must match.
		mostCurrent._tabelle._initialize(mostCurrent.activityBA, getObject(), "Tabelle", 4);
		mostCurrent._tabelle._rowheight = (int) (mostCurrent._tabelle._rowheight / _hei);
		// The table starts 60 dip (scaled) from the top, spans the full width and 67% of the
		// height.
		mostCurrent._tabelle._addtoactivity(mostCurrent._activity, 0,
				(int) (Common.DipToCurrent(60) / _hei),
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(67.0F, mostCurrent.activityBA));
		mostCurrent._tabelle._setheader(new String[]{"Datum", "Info", "Stunden", "Gesamtstd."});
		mostCurrent._tabelle._fontsize = (float) (mostCurrent._tabelle._fontsize / _hei);
		// Column widths add up to 24+30+23+23 = 100% of the screen width.
		mostCurrent._tabelle._setcolumnswidths(new int[]{
				Common.PerXToCurrent(24.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(23.0F, mostCurrent.activityBA),
				Common.PerXToCurrent(23.0F, mostCurrent.activityBA)});
		DateTime.setDateFormat("dd.MM.yyyy");
		mostCurrent._list1.Initialize();
		if (File.Exists(File.getDirRootExternal() + _pfad + main._verzname + "/", "\u00dcS.txt")) {
			mostCurrent._list1 = File.ReadList(File.getDirRootExternal() + _pfad + main._verzname + "/", "\u00dcS.txt");
			// Only a one-entry file is validated: if its first field parses neither as a
			// dd.MM.yyyy date nor as a number, the list is reset to a fresh "Ersteintrag" line
			// with 0.00 hours.
			if (mostCurrent._list1.getSize() == 1) {
				try {
					// the single entry must start with ticks or a dd.MM.yyyy date (converted
					// below), otherwise the list is reset
					String first = Regex.Split(";", String.valueOf(mostCurrent._list1.Get(0)))[0];
					if (first.indexOf(".") != -1) {
						DateTime.DateParse(first);
					} else {
						Double.parseDouble(first);
					}
				} catch (Exception e) {
					processBA.setLastException(e);
					mostCurrent._list1.Clear();
					mostCurrent._list1.Add(BA.NumberToString(DateTime.getNow()) + ";Ersteintrag;0.00");
				}
			}
			DateTime.setDateFormat("dd.MM.yyyy");
			// convert entries stored with a formatted date into ticks
			final int last = mostCurrent._list1.getSize() - 1;
			// A first field containing a dot is taken as a dd.MM.yyyy date and rewritten as its
			// tick value; tick values have no dot, so converted entries stay unchanged on later
			// runs.
			for (int i = 0; i <= last; i++) {
				String[] fields = Regex.Split(";", String.valueOf(mostCurrent._list1.Get(i)));
				if (fields[0].indexOf(".") != -1) {
					long ticks = DateTime.DateParse(fields[0]);
					mostCurrent._list1.Set(i, BA.NumberToString(ticks) + ";" + fields[1] + ";" + fields[2]);
				}
			}
			// Sorts the entries as strings; while tick values have the same number of digits, this
			// puts them in chronological order.
			mostCurrent._list1.Sort(true);
			File.WriteList(File.getDirRootExternal() + _pfad + main._verzname + "/", "\u00dcS.txt",
					mostCurrent._list1);
			_erst = false;
		} else {
			// With no file yet, a seed line with the current time and 0.00 hours is written and
			// _erst is set so the first OK replaces it.
			mostCurrent._list1.Add(BA.NumberToString(DateTime.getNow()) + ";Ersteintrag;0.00");
			File.WriteList(File.getDirRootExternal() + _pfad + main._verzname + "/", "\u00dcS.txt",
					mostCurrent._list1);
			_erst = true;
		}
		_groesse2(mostCurrent._panel1);
		_groesse(mostCurrent._label1);
		_groesse(mostCurrent._label2);
		_groesse(mostCurrent._bittew);
		_groesse(mostCurrent._loeschen);
		_groesse(mostCurrent._aendern1);
		_groesse(mostCurrent._abbrech);
		_groesse1(mostCurrent._ok);
		_groesse1(mostCurrent._beenden);
		_groesse1(mostCurrent._minus);
		_groesse1(mostCurrent._plus);
		mostCurrent._list1.Sort(true);
		_aender22 = false;
		// On the first run the user is asked for the current overtime balance and then shown the
		// expected number format.
		if (_erst) {
			Common.Msgbox("Bitte setzen Sie jetzt Ihre derzeitigen \u00dcberstunden in das untere Textfeld ein und dr\u00fccken Sie den OK Button. Format 42.00",
					"\u00dcberstundeninfo", mostCurrent.activityBA);
		}
		if (_erst) {
			Common.Msgbox("Bitte die Stunden im Format z.B.(8.00 bei plus Stunden und -8.00 bei abgebummelten Stunden) eingeben",
					"EingabeFormat", mostCurrent.activityBA);
		}
		// The table is filled last, after sorting, so table row n and list index n refer to the
		// same entry.
		_loadtabelle();
		return "";
	}

	public static String _activity_pause(boolean userClosed) throws Exception {
		return "";
	}

	public static String _activity_resume() throws Exception {
		return "";
	}

	public static String _aendern1_click() throws Exception {
		// Loads the hours field of the selected entry into the input box and switches to edit mode
		// so OK overwrites that entry.
		String[] fields = Regex.Split(";", String.valueOf(mostCurrent._list1.Get(_row2)));
		mostCurrent._edittext1.setText(fields[_col1]);
		mostCurrent._edittext1.SelectAll();
		mostCurrent._panel1.setVisible(false);
		mostCurrent._edittext2.setVisible(true);
		_aender22 = true;
		return "";
	}

	public static String _beenden_click() throws Exception {
		mostCurrent._activity.Finish();
		return "";
	}

	public static String _edittext1_enterpressed() throws Exception {
		// Enter only hides the mirror box; saving happens in _ok_click.
		mostCurrent._edittext2.setVisible(false);
		return "";
	}

	public static String _edittext1_focuschanged(boolean hasFocus) throws Exception {
		if (hasFocus) {
			mostCurrent._edittext2.setVisible(true);
		}
		return "";
	}

	/**
	 * OK is enabled once any text is entered and is not disabled here; the text is copied into the
	 * second box.
	 */
	public static String _edittext1_textchanged(String oldText, String newText) throws Exception {
		if (!newText.equals("")) {
			mostCurrent._ok.setEnabled(true);
		}
		mostCurrent._edittext2.setText(mostCurrent._edittext1.getText());
		return "";
	}

	public static void initializeProcessGlobals() {
		// Process globals are initialised through main's method.
		main.initializeProcessGlobals();
	}

	public static String _globals() throws Exception {
		mostCurrent._orie = new Phone();
		_hei = 0.0;
		_wei = 0.0;
		_teiler = 0.0;
		mostCurrent._layvals = new LayoutValues();
		mostCurrent._list1 = new List();
		_gessumme = 0.0;
		mostCurrent._ende = new ButtonWrapper();
		_sssum = 0.0;
		_col1 = 0;
		mostCurrent._edittext1 = new EditTextWrapper();
		mostCurrent._layvals = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
		// Example: a 720x1280 pixel area with Scale 2 gives _wei = 320/720*2 ≈ 0.889 and _hei =
		// 480/1280*2 = 0.75, so a 100 pixel design width becomes 112 and a 100 pixel height
		// becomes 133.
		_teiler = mostCurrent._layvals.Scale;
		// ratio between the 320x480 design layout and the current screen
		_wei = 320.0 / Common.PerXToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
		_hei = 480.0 / Common.PerYToCurrent(100.0F, mostCurrent.activityBA) * _teiler;
		mostCurrent._panel1 = new PanelWrapper();
		_row2 = 0;
		mostCurrent._label2 = new LabelWrapper();
		mostCurrent._label1 = new LabelWrapper();
		_row1 = 0;
		mostCurrent._ok = new ButtonWrapper();
		mostCurrent._beenden = new ButtonWrapper();
		_erst = false;
		mostCurrent._tabelle = new com.selbero.layout.table();
		mostCurrent._bittew = new LabelWrapper();
		mostCurrent._loeschen = new LabelWrapper();
		mostCurrent._abbrech = new LabelWrapper();
		mostCurrent._aendern1 = new LabelWrapper();
		_aender22 = false;
		mostCurrent._edittext2 = new EditTextWrapper();
		_pfad = "";
		// This value is the directory prefix used by every file read and write in this class.
		_pfad = "/Schichtplan/";
		mostCurrent._plus = new ButtonWrapper();
		mostCurrent._minus = new ButtonWrapper();
		return "";
	}

	/**
	 * Scales a label from design to screen units; int casts truncate, and a label not in the
	 * layout is created empty so the later calls still work.
	 */
	public static String _groesse(LabelWrapper label) throws Exception {
		if (!label.IsInitialized()) {
			label.Initialize(mostCurrent.activityBA, "");
		}
		label.setHeight((int) (label.getHeight() / _hei));
		label.setWidth((int) (label.getWidth() / _wei));
		label.setLeft((int) (label.getLeft() / _wei));
		label.setTop((int) (label.getTop() / _hei));
		label.setTextSize((float) (label.getTextSize() / _hei));
		return "";
	}

	/**
	 * Same scaling as for labels, plus centered text.
	 */
	public static String _groesse1(ButtonWrapper button) throws Exception {
		if (!button.IsInitialized()) {
			button.Initialize(mostCurrent.activityBA, "");
		}
		button.setHeight((int) (button.getHeight() / _hei));
		button.setWidth((int) (button.getWidth() / _wei));
		button.setLeft((int) (button.getLeft() / _wei));
		button.setTop((int) (button.getTop() / _hei));
		button.setTextSize((float) (button.getTextSize() / _hei));
		button.setGravity(Common.Gravity.CENTER);
		return "";
	}

	/**
	 * Panels have no text, so only position and size are scaled.
	 */
	public static String _groesse2(PanelWrapper panel) throws Exception {
		if (!panel.IsInitialized()) {
			panel.Initialize(mostCurrent.activityBA, "");
		}
		panel.setHeight((int) (panel.getHeight() / _hei));
		panel.setWidth((int) (panel.getWidth() / _wei));
		panel.setLeft((int) (panel.getLeft() / _wei));
		panel.setTop((int) (panel.getTop() / _hei));
		return "";
	}

	/**
	 * Scaling is skipped when the available height is exactly 480 pixels.
	 */
	public static String _groesse3(EditTextWrapper editText) throws Exception {
		if (!editText.IsInitialized()) {
			editText.Initialize(mostCurrent.activityBA, "");
		}
		if (Common.PerYToCurrent(100.0F, mostCurrent.activityBA) != 480) {
			editText.setHeight((int) (editText.getHeight() / _hei));
			editText.setWidth((int) (editText.getWidth() / _wei));
			editText.setLeft((int) (editText.getLeft() / _wei));
			editText.setTop((int) (editText.getTop() / _hei));
			editText.setTextSize((float) (editText.getTextSize() / _hei));
		}
		return "";
	}

	/**
	 * Appends one row per entry to the table, so callers clear the table first; _gessumme restarts
	 * at zero and accumulates a running total.
	 */
	public static String _loadtabelle() throws Exception {
		_gessumme = 0.0;
		final int last = mostCurrent._list1.getSize() - 1;
		for (int i = 0; i <= last; i++) {
			// entry format: ticks;info;hours
			String[] fields = Regex.Split(";", String.valueOf(mostCurrent._list1.Get(i)));
			long ticks = (long) Double.parseDouble(fields[0]);
			DateTime.setDateFormat("dd.MM.yyyy");
			String date = DateTime.Date(ticks);
			// Example: hours 8.00 then -3.5 give totals 8 and 4.5; "8" has no dot and becomes
			// "8,00 Std", while "4.5" has one digit after the dot and becomes "4,50 Std".
			_gessumme = Common.Round2(Double.parseDouble(fields[2]), 2) + _gessumme;
			String total = BA.NumberToString(Common.Round2(_gessumme, 2));
			if (total.indexOf(".") != -1) {
				switch (total.length() - total.indexOf(".")) {
					case 2:
						total = total + "0";
						break;
					default:
						break;
				}
			} else {
				total = total + ".00";
			}
			String totalText = total.replace(".", ",");
			// Only the exact text "0" leaves the hours cell empty; the seeded "0.00" is shown as
			// "0,00 Std".
			if (fields[2].equals("0")) {
				fields[2] = "";
			} else {
				fields[2] = fields[2].replace(".", ",");
			}
			if (!fields[2].equals("")) {
				fields[2] = fields[2] + " Std";
			}
			mostCurrent._tabelle._addrow(new String[]{date, fields[1], fields[2], totalText + " Std"});
		}
		// Brings the action panel and the input controls in front of the table, which was added to
		// the activity after them.
		mostCurrent._panel1.BringToFront();
		mostCurrent._edittext1.BringToFront();
		mostCurrent._ok.BringToFront();
		return "";
	}

	public static String _loeschen_click() throws Exception {
		mostCurrent._panel1.setVisible(false);
		int index = _row1 - 1;
		// Msgbox2 waits for the answer; only the positive button removes the entry.
		int answer = Common.Msgbox2("Wollen Sie die Zeile " + BA.NumberToString(_row1) + " wirklich l\u00f6schen ?",
				"L\u00f6schabfrage", "OK", "", "Abbrechen", (Bitmap) Common.Null,
				mostCurrent.activityBA);
		if (answer == Common.DialogResponse.POSITIVE) {
			mostCurrent._list1.RemoveAt(index);
			// On the first run this was the seeded entry, so the next OK adds instead of
			// overwriting it.
			_erst = false;
			// The table is rebuilt from the changed list before the list is written back to the
			// file.
			_result = "1";
			mostCurrent._tabelle._clearall();
			_loadtabelle();
			File.WriteList(File.getDirRootExternal() + _pfad + main._verzname + "/", "\u00dcS.txt", mostCurrent._list1);
		}
		return "";
	}

	public static String _minus_click() throws Exception {
		// Replaces the input with a sign so the user types the digits after it; a "-" entry is
		// stored as "Abgebummelt".
		mostCurrent._edittext1.setText("-");
		return "";
	}

	public static String _ok_click() throws Exception {
		// New entries take their date from main._termindatum, parsed with the current date format.
		long ticks = DateTime.DateParse(main._termindatum);
		String text = mostCurrent._edittext1.getText();
		// Normalises the input to two decimals: "8" becomes "8.00" and "8.5" becomes "8.50".
		if (text.indexOf(".") == -1) {
			text = text + ".00";
		}
		if (text.length() - text.indexOf(".") == 2) {
			text = text + "0";
		}
		String info;
		if (text.indexOf("-") != -1) {
			info = "Abgebummelt";
			_result = "1";
		} else {
			info = "\u00dcberstunden";
		}
		// Three cases: the first run overwrites the seed at index 0, edit mode overwrites _row2
		// with that row's own date read back from table column 0, and otherwise a new line is
		// appended.
		if (_erst) {
			mostCurrent._list1.Set(0, BA.NumberToString(ticks) + ";Ersteintrag;" + text);
		} else if (_aender22) {
			String rowDate = mostCurrent._tabelle._getvalue(0, _row2);
			long rowTicks = DateTime.DateParse(rowDate);
			mostCurrent._list1.Set(_row2, BA.NumberToString(rowTicks) + ";" + info + ";" + text);
		} else {
			mostCurrent._list1.Add(BA.NumberToString(ticks) + ";" + info + ";" + text);
		}
		// Re-sorting before redrawing keeps table rows aligned with list indexes for the next cell
		// click.
		mostCurrent._list1.Sort(true);
		mostCurrent._tabelle._clearall();
		_loadtabelle();
		File.WriteList(File.getDirRootExternal() + _pfad + main._verzname + "/", "\u00dcS.txt", mostCurrent._list1);
		mostCurrent._edittext1.setText("");
		mostCurrent._edittext2.setVisible(false);
		mostCurrent._edittext2.setText("");
		// Both modes end after one save, so the next OK appends a new entry.
		_erst = false;
		_aender22 = false;
		return "";
	}

	public static String _plus_click() throws Exception {
		mostCurrent._edittext1.setText("+");
		return "";
	}

	public static String _process_globals() throws Exception {
		// Resets the process-wide result text.
		_result = "";
		_result = "";
		return "";
	}

	public static String _tabelle_cellclick(int col, int row) throws Exception {
		// Any column selects the whole row; the column argument is ignored and the edited field is
		// always the hours field.
		_row1 = row + 1;
		_row2 = row;
		_col1 = 2;
		mostCurrent._panel1.setVisible(true);
		return "";
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			// The resume is raised only if the instance that posted it is still current, so a
			// message from an instance paused in the meantime does nothing.
			if (ufcberstunden.mostCurrent != null && ufcberstunden.mostCurrent == activity.get()) {
				ufcberstunden.processBA.setActivityPaused(false);
				Common.Log("** Activity (\u00fcberstunden) Resume **");
				ufcberstunden.processBA.raiseEvent(ufcberstunden.mostCurrent._activity, "activity_resume",
						(Object[]) null);
			}
		}
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// Raises "<event>_click" with the item title as sender and reports the click as
			// handled.
			ufcberstunden.processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (!ufcberstunden.afterFirstLayout) {
				// Width 0 means the layout is not measured yet, so the check is posted again in 5
				// ms.
				if (ufcberstunden.mostCurrent.layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5L);
				} else {
					// The measured size is fixed in the layout params before the views are loaded,
					// and the flag is set before the call so it runs only once.
					ufcberstunden.mostCurrent.layout.getLayoutParams().height = ufcberstunden.mostCurrent.layout.getHeight();
					ufcberstunden.mostCurrent.layout.getLayoutParams().width = ufcberstunden.mostCurrent.layout.getWidth();
					ufcberstunden.afterFirstLayout = true;
					ufcberstunden.mostCurrent.afterFirstLayout();
				}
			}
		}
	}
}
