/*
 * Keeps an overtime ledger in ÜS.txt on external storage, one line per entry as
 * "timestamp;info;hours". It shows the entries in a table with a running total per row and lets
 * the user add, change or delete entries. The Android lifecycle methods create the shared BA
 * objects, wait for the first layout, run _globals and then raise activity_create, so the scale
 * factors exist before any view is resized. _list2 mirrors the file oldest first, _list1 holds the
 * same lines newest first for the table, and _list3 holds the running totals. Each edit rewrites
 * one list, rebuilds the other, reloads the table and writes the file to two folders; deleting
 * also marks that day in SonderL.txt with "w".
 */
package com.selbero.layout;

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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Event handlers are static and reach views and lists through mostCurrent, so they work on
 * whichever instance is current when the event fires.
 */
public class ufcberstunden extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause, so it is null between a pause and the
     * next resume.
     */
    public static ufcberstunden mostCurrent;
    /**
     * Stays false until WaitForLayout sees a non-zero layout width; it then blocks further
     * polling.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create has been raised; it decides whether onCreate
     * builds processBA or finishes an older instance.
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
     * Holds a paused instance that was not finishing, so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    public static boolean _result = false;
    public anywheresoftware.b4a.phone.Phone _orie = null;
    /**
     * Height scale factor from _globals; every size and vertical position is divided by it.
     */
    public static double _hei = 0;
    /**
     * Width scale factor from _globals; widths and left positions are divided by it.
     */
    public static double _wei = 0;
    public static double _teiler = 0;
    public anywheresoftware.b4a.keywords.LayoutValues _layvals = null;
    /**
     * Lines of _list2 in reverse order, newest first; table row n shows _list1 entry n.
     */
    public anywheresoftware.b4a.objects.collections.List _list1 = null;
    /**
     * Lines of ÜS.txt, sorted ascending and written back after every change.
     */
    public anywheresoftware.b4a.objects.collections.List _list2 = null;
    /**
     * Formatted running totals, one per _list2 line, appended by _loadtabelle.
     */
    public anywheresoftware.b4a.objects.collections.List _list3 = null;
    /**
     * Running sum of the hours field while _loadtabelle walks _list2.
     */
    public static double _gessumme = 0;
    public anywheresoftware.b4a.objects.ButtonWrapper _ende = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
    public static double _sssum = 0;
    /**
     * Index of the split field that the change action copies into the text box; _tabelle_cellclick
     * always sets it to 2, the hours field.
     */
    public static int _col1 = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
    /**
     * Zero-based table row of the last clicked cell, also the _list1 index.
     */
    public static int _row2 = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _ok = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _beenden = null;
    /**
     * One-based table row of the last clicked cell, shown in the delete prompt.
     */
    public static int _row1 = 0;
    /**
     * True when no ÜS.txt existed; OK then replaces the placeholder line instead of adding one.
     */
    public static boolean _erst = false;
    public com.selbero.layout.table _tabelle = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bittew = null;
    public anywheresoftware.b4a.objects.LabelWrapper _loeschen = null;
    public anywheresoftware.b4a.objects.LabelWrapper _abbrech = null;
    public anywheresoftware.b4a.objects.LabelWrapper _aendern1 = null;
    /**
     * True after the change action, so the next OK replaces the clicked row.
     */
    public static boolean _aender22 = false;
    public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
    public static String _pfad = "";
    public anywheresoftware.b4a.objects.ButtonWrapper _plus = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _minus = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _bw8 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _als1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _abals1 = null;
    /**
     * Codes taken from field 1 of config entries 9 to 16, eight slots.
     */
    public static String[] _lvl = null;
    /**
     * Code picked in the list view; empty until an item is clicked.
     */
    public static String _kbez = "";
    /**
     * Start year read from main._config3 entry 17.
     */
    public static int _configjahr1 = 0;
    /**
     * Days before the chosen month minus one, set by _monatswahl1.
     */
    public static int _m11 = 0;
    public static int _jahr1 = 0;
    public static int _monat2 = 0;
    /**
     * Day offset of the month start counted from the start year, set by _gettagnumberues.
     */
    public static int _tagtag1 = 0;
    public static int _tag99 = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _geslabel = null;
    public com.selbero.layout.main _main = null;
    public com.selbero.layout.blandwahl _blandwahl = null;
    public com.selbero.layout.einstellmenu _einstellmenu = null;
    public com.selbero.layout.sein1 _sein1 = null;
    public com.selbero.layout.sein2 _sein2 = null;
    public com.selbero.layout.termine _termine = null;
    public com.selbero.layout.schichtplan2 _schichtplan2 = null;
    public com.selbero.layout.info _info = null;
    public com.selbero.layout.sendmail _sendmail = null;
    public com.selbero.layout.sicherung _sicherung = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first start builds the process-wide BA and loads the handler subs; later starts
        // finish the older instance kept in previousOne.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.selbero.layout", "\u00fcberstunden");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                Common.Log("Killing previous instance (\u00fcberstunden).");
                p.finish();
            }
        }
        mostCurrent = this;
        // The activity-level BA is cleared until the layout has a size, which prevents events from
        // reaching an unfinished activity.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The view size is unknown until Android measures it, so startup continues from a runnable
        // polled every 5 ms.
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5);
    }

    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            // A width of 0 means the layout is not measured yet; the same runnable is queued
            // again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout params to the measured size before the views are created.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Order matters: the activity BA, the process globals and the activity globals must exist
        // before activity_create loads views into them.
        activityBA = new BA(this, layout, processBA, "com.selbero.layout", "\u00fcberstunden");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (\u00fcberstunden) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If another instance became current during create, its own resume handles the resume
        // event.
        if (mostCurrent == null || this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (\u00fcberstunden) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item only.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning false shows no options menu when no item was added.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // Event names are lowercased because handler subs are looked up by lowercase name.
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
        return ufcberstunden.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The sub lookup runs once and is cached in onKeySubExist.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result from the handler consumes the key; only false passes it on to
            // the default handling.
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
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onNewIntent(Intent intent) {
        // Later calls to getIntent return the newest intent instead of the one that started the
        // activity.
        this.setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null if the activity pauses before the first layout, and then no
        // pause event is raised.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        Common.Log("** Activity (\u00fcberstunden) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A reference is kept only when the activity is not finishing, so onCreate of a new
        // instance can finish this one.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume event is posted rather than raised at once; ResumeMessage drops it if
            // another instance became current meanwhile.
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
            // Compares against the weakly held activity, so a stale message from an older instance
            // does nothing.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            Common.Log("** Activity (\u00fcberstunden) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of started activities go to processBA, which routes them to the waiting handler.
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    private static void initializeGlobals() {
        // Raises the "globals" event, which runs _globals and recreates the view wrappers and
        // counters.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        main.initializeProcessGlobals();
    }

    public static String _abals1_click() throws Exception {
        // Hides the code panel without writing anything to SonderL.txt.
        mostCurrent._panel2.setVisible(false);
        mostCurrent._panel2.setEnabled(false);
        return "";
    }

    public static String _abbrech_click() throws Exception {
        // Closes the row options panel; no list changes.
        mostCurrent._panel1.setVisible(false);
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        String[] _dnl = null;
        // Fixes the screen orientation before the layout is loaded.
        mostCurrent._orie.SetScreenOrientation(processBA, 1);
        mostCurrent._activity.setTitle("Überstunden Übersicht");
        mostCurrent._activity.LoadLayout("ueberstunden", mostCurrent.activityBA);
        _result = false;
        // The text box uses _groesse3, which skips scaling on screens exactly 480 px high.
        _groesse3(mostCurrent._edittext1);
        mostCurrent._activity.setColor(Colors.White);
        mostCurrent._tabelle._initialize(mostCurrent.activityBA, ufcberstunden.getObject(), "Tabelle", 4);
        // Row height and later font size are divided by _hei, like every other view.
        mostCurrent._tabelle._rowheight = (int) (mostCurrent._tabelle._rowheight / (double) _hei);
        // The table starts 60 dip down (scaled), spans the full width and 67 % of the height.
        mostCurrent._tabelle._addtoactivity(mostCurrent._activity, 0, (int) (Common.DipToCurrent(60) / (double) _hei),
                Common.PerXToCurrent((float) (100), mostCurrent.activityBA),
                Common.PerYToCurrent((float) (67), mostCurrent.activityBA));
        mostCurrent._tabelle._setheader(new String[]{"Datum", "Info", "Stunden", "Gesamtstd."});
        mostCurrent._tabelle._fontsize = (float) (mostCurrent._tabelle._fontsize / (double) _hei);
        // The four column widths add up to 100 % of the screen width.
        mostCurrent._tabelle._setcolumnswidths(new int[]{
                Common.PerXToCurrent((float) (24), mostCurrent.activityBA),
                Common.PerXToCurrent((float) (30), mostCurrent.activityBA),
                Common.PerXToCurrent((float) (23), mostCurrent.activityBA),
                Common.PerXToCurrent((float) (23), mostCurrent.activityBA)});
        DateTime.setDateFormat("dd.MM.yyyy");
        mostCurrent._list1.Initialize();
        mostCurrent._list2.Initialize();
        mostCurrent._list3.Initialize();
        if (File.Exists(File.getDirRootExternal(), "ÜS.txt")) {
            mostCurrent._list2 = File.ReadList(File.getDirRootExternal(), "ÜS.txt");
            // A file with a single line whose first field is not a number is replaced in memory by
            // a placeholder dated now with 0.00 hours.
            if (mostCurrent._list2.getSize() == 1) {
                try {
                    Double.parseDouble(Regex.Split(";", String.valueOf(mostCurrent._list2.Get(0)))[0]);
                } catch (Exception e) {
                    processBA.setLastException(e);
                    mostCurrent._list2.Clear();
                    mostCurrent._list2.Add(BA.NumberToString(DateTime.getNow()) + ";Ersteintrag;0.00");
                }
            }
            DateTime.setDateFormat("dd.MM.yyyy");
            // convert entries stored with a formatted date into timestamps
            for (int _i = 0; _i <= mostCurrent._list2.getSize() - 1; _i++) {
                _dnl = Regex.Split(";", String.valueOf(mostCurrent._list2.Get(_i)));
                // A first field containing "." is a date text such as "05.03.2024"; it is replaced
                // by its parsed tick value and only the first three fields are kept.
                if (_dnl[0].indexOf(".") != -1) {
                    mostCurrent._list2.Set(_i, BA.NumberToString(DateTime.DateParse(_dnl[0])) + ";" + _dnl[1] + ";" + _dnl[2]);
                }
            }
            // Sorts ascending (as the list's items compare) and writes the converted lines back at
            // once.
            mostCurrent._list2.Sort(true);
            File.WriteList(File.getDirRootExternal(), "ÜS.txt", mostCurrent._list2);
            _erst = false;
        } else {
            // Without a file, only a placeholder exists in memory; it reaches the file on the
            // first OK, which replaces it because _erst is true.
            mostCurrent._list2.Add(BA.NumberToString(DateTime.getNow()) + ";Ersteintrag;0.00");
            _erst = true;
        }
        _listset();
        _groesse2(mostCurrent._panel1);
        _groesse2(mostCurrent._panel2);
        _groesse4(mostCurrent._listview1);
        _groesse(mostCurrent._bw8);
        _groesse(mostCurrent._als1);
        _groesse(mostCurrent._abals1);
        _groesse(mostCurrent._label1);
        _groesse(mostCurrent._label2);
        _groesse(mostCurrent._label3);
        _groesse(mostCurrent._geslabel);
        _groesse(mostCurrent._bittew);
        _groesse(mostCurrent._loeschen);
        _groesse(mostCurrent._aendern1);
        _groesse(mostCurrent._abbrech);
        _groesse1(mostCurrent._ok);
        _groesse1(mostCurrent._beenden);
        _groesse1(mostCurrent._minus);
        _groesse1(mostCurrent._plus);
        // Config entries 9 to 16 hold "." when unused; otherwise field 2 is shown in the list view
        // and field 1 is stored in _lvl at the same offset, so entry 9 fills _lvl[0].
        for (int _i = 9; _i <= 16; _i++) {
            if (!main._config3.Get(_i).equals(".")) {
                _dnl = Regex.Split(";", String.valueOf(main._config3.Get(_i)));
                mostCurrent._listview1.AddSingleLine(_dnl[2]);
                _lvl[_i - 9] = _dnl[1];
            }
        }
        _aender22 = false;
        // Both input hints appear only on first use, one after the other.
        if (_erst) {
            Common.Msgbox("Bitte setzen Sie jetzt Ihre derzeitigen Überstunden in das untere Textfeld ein und drücken Sie den OK Button. Format 42.00", "Überstundeninfo", mostCurrent.activityBA);
        }
        if (_erst) {
            Common.Msgbox("Bitte die Stunden im Format z.B.(8.00 bei plus Stunden und -8.00 bei abgebummelten Stunden) eingeben", "EingabeFormat", mostCurrent.activityBA);
        }
        // Runs after _listset, since the table is filled from _list1.
        _loadtabelle();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _aendern1_click() throws Exception {
        String[] _str = null;
        _str = new String[0];
        Arrays.fill(_str, "");
        // The clicked row index maps straight to _list1 because the table rows were added in
        // _list1 order.
        _str = Regex.Split(";", String.valueOf(mostCurrent._list1.Get(_row2)));
        // Puts the hours field into the text box and selects it for overwriting.
        mostCurrent._edittext1.setText(_str[_col1]);
        mostCurrent._edittext1.SelectAll();
        mostCurrent._panel1.setVisible(false);
        mostCurrent._edittext2.setVisible(true);
        // Makes the next OK replace this row instead of adding a new line.
        _aender22 = true;
        return "";
    }

    public static String _als1_click() throws Exception {
        List _lis = null;
        _lis = new List();
        _lis.Initialize();
        // The special-days file sits under main._spfad and main._verzname below the external root.
        if (File.Exists(File.getDirRootExternal() + main._spfad + main._verzname + "/", "SonderL.txt")) {
            _lis = File.ReadList(File.getDirRootExternal() + main._spfad + main._verzname + "/", "SonderL.txt");
        }
        // Overwrites the entry at main._taginfo with the code picked in the list, as "code,code,"
        // like main's special days (main reads field 1 of a "U" entry). _kbez stays empty if no
        // item was clicked; then the entry is written empty.
        _lis.Set(main._taginfo, _kbez.equals("") ? "" : _kbez + "," + _kbez + ",");
        File.WriteList(File.getDirRootExternal() + main._spfad + main._verzname + "/", "SonderL.txt", _lis);
        // Hides and disables the code panel after writing.
        mostCurrent._panel2.setVisible(false);
        mostCurrent._panel2.setEnabled(false);
        return "";
    }

    public static String _beenden_click() throws Exception {
        // An empty main._termindatum makes the next _ok_click date its entry with the current
        // time.
        main._termindatum = "";
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _edittext1_enterpressed() throws Exception {
        // Enter hides the second text box, which only mirrors the first one.
        mostCurrent._edittext2.setVisible(false);
        return "";
    }

    public static String _edittext1_focuschanged(boolean _hasfocus) throws Exception {
        if (_hasfocus) {
            // Focus on the input shows the mirror box; enter hides it again.
            mostCurrent._edittext2.setVisible(true);
        }
        return "";
    }

    public static String _edittext1_textchanged(String _old, String _new) throws Exception {
        if (!_new.equals("")) {
            // Any non-empty text enables OK; this handler never disables it.
            mostCurrent._ok.setEnabled(true);
        }
        // Keeps the second box equal to the first after every keystroke.
        mostCurrent._edittext2.setText(mostCurrent._edittext1.getText());
        return "";
    }

    public static String _gettagnumberues() throws Exception {
        int _i = 0;
        // Needs _jahr1 and _m11 set beforehand; _loeschen_click calls _monatswahl1 first.
        _tagtag1 = 0;
        _configjahr1 = (int) (BA.ObjectToNumber(main._config3.Get(17)));
        if (_jahr1 != _configjahr1) {
            // days of all full years from the configured year up to the previous year
            for (_i = _configjahr1; _i <= _jahr1 - 1; _i++) {
                if (_i == _configjahr1) {
                    // A year divisible by 4 counts 366 days, any other year 365; both branches add
                    // the same way.
                    if (_i % 4 == 0) {
                        _tagtag1 = _tagtag1 + 366;
                    } else {
                        _tagtag1 = _tagtag1 + 365;
                    }
                } else {
                    if (_i % 4 == 0) {
                        _tagtag1 = _tagtag1 + 366;
                    } else {
                        _tagtag1 = _tagtag1 + 365;
                    }
                }
            }
            // Example: start year 2023 and a date in January 2024 give 365 plus _m11 = -1, so 364.
            _tagtag1 = _tagtag1 + _m11;
        } else {
            // In the start year, or any earlier year where the loop does not run, the offset is
            // just the month value.
            _tagtag1 = _m11;
        }
        return "";
    }

    public static String _globals() throws Exception {
        mostCurrent._orie = new Phone();
        _hei = 0;
        _wei = 0;
        _teiler = 0;
        mostCurrent._layvals = new LayoutValues();
        mostCurrent._list1 = new List();
        mostCurrent._list2 = new List();
        mostCurrent._list3 = new List();
        _gessumme = 0;
        mostCurrent._ende = new ButtonWrapper();
        _sssum = 0;
        _col1 = 0;
        mostCurrent._edittext1 = new EditTextWrapper();
        mostCurrent._layvals = Common.GetDeviceLayoutValues(mostCurrent.activityBA);
        // _teiler is the device scale, the ratio of pixels to dip.
        _teiler = mostCurrent._layvals.Scale;
        // scale factors relative to a 320x480 layout
        _wei = 320 / (double) Common.PerXToCurrent((float) (100), mostCurrent.activityBA) * _teiler;
        // Example: a 1280 px high screen at scale 2 gives 480 / 1280 × 2 = 0.75, so 100 px becomes
        // 133 px.
        _hei = 480 / (double) Common.PerYToCurrent((float) (100), mostCurrent.activityBA) * _teiler;
        mostCurrent._panel1 = new PanelWrapper();
        _row2 = 0;
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._label3 = new LabelWrapper();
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
        _pfad = "/Schichtplan/";
        mostCurrent._plus = new ButtonWrapper();
        mostCurrent._minus = new ButtonWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._listview1 = new ListViewWrapper();
        mostCurrent._bw8 = new LabelWrapper();
        mostCurrent._als1 = new LabelWrapper();
        mostCurrent._abals1 = new LabelWrapper();
        // Eight slots, one for each config entry 9 to 16.
        _lvl = new String[8];
        Arrays.fill(_lvl, "");
        _kbez = "";
        _configjahr1 = 0;
        _m11 = 0;
        _jahr1 = 0;
        _monat2 = 0;
        _tagtag1 = 0;
        _tag99 = 0;
        mostCurrent._geslabel = new LabelWrapper();
        return "";
    }

    public static String _groesse(LabelWrapper _l) throws Exception {
        if (!_l.IsInitialized()) {
            _l.Initialize(mostCurrent.activityBA, "");
        }
        // The casts truncate, so each scaled size or position is rounded down to a whole pixel.
        _l.setHeight((int) (_l.getHeight() / (double) _hei));
        _l.setWidth((int) (_l.getWidth() / (double) _wei));
        _l.setLeft((int) (_l.getLeft() / (double) _wei));
        _l.setTop((int) (_l.getTop() / (double) _hei));
        _l.setTextSize((float) (_l.getTextSize() / (double) _hei));
        return "";
    }

    public static String _groesse1(ButtonWrapper _l) throws Exception {
        if (!_l.IsInitialized()) {
            _l.Initialize(mostCurrent.activityBA, "");
        }
        _l.setHeight((int) (_l.getHeight() / (double) _hei));
        _l.setWidth((int) (_l.getWidth() / (double) _wei));
        _l.setLeft((int) (_l.getLeft() / (double) _wei));
        _l.setTop((int) (_l.getTop() / (double) _hei));
        _l.setTextSize((float) (_l.getTextSize() / (double) _hei));
        // Buttons also get their text centred after resizing.
        _l.setGravity(Gravity.CENTER);
        return "";
    }

    public static String _groesse2(PanelWrapper _l) throws Exception {
        if (!_l.IsInitialized()) {
            _l.Initialize(mostCurrent.activityBA, "");
        }
        // Panels have no text, so only their size and position are scaled.
        _l.setHeight((int) (_l.getHeight() / (double) _hei));
        _l.setWidth((int) (_l.getWidth() / (double) _wei));
        _l.setLeft((int) (_l.getLeft() / (double) _wei));
        _l.setTop((int) (_l.getTop() / (double) _hei));
        return "";
    }

    public static String _groesse3(EditTextWrapper _l) throws Exception {
        if (!_l.IsInitialized()) {
            _l.Initialize(mostCurrent.activityBA, "");
        }
        // On a screen exactly 480 px high the text box keeps its layout size.
        if (Common.PerYToCurrent((float) (100), mostCurrent.activityBA) != 480) {
            _l.setHeight((int) (_l.getHeight() / (double) _hei));
            _l.setWidth((int) (_l.getWidth() / (double) _wei));
            _l.setLeft((int) (_l.getLeft() / (double) _wei));
            _l.setTop((int) (_l.getTop() / (double) _hei));
            _l.setTextSize((float) (_l.getTextSize() / (double) _hei));
        }
        return "";
    }

    public static String _groesse4(ListViewWrapper _l) throws Exception {
        if (!_l.IsInitialized()) {
            _l.Initialize(mostCurrent.activityBA, "");
        }
        // The list view is scaled like a panel, without changing its text size.
        _l.setHeight((int) (_l.getHeight() / (double) _hei));
        _l.setWidth((int) (_l.getWidth() / (double) _wei));
        _l.setLeft((int) (_l.getLeft() / (double) _wei));
        _l.setTop((int) (_l.getTop() / (double) _hei));
        return "";
    }

    public static String _listset() throws Exception {
        String[] _str = null;
        _str = new String[0];
        Arrays.fill(_str, "");
        mostCurrent._list1.Clear();
        // _list2 needs at least one line; activity_create always leaves one, real or placeholder.
        _str = Regex.Split(";", String.valueOf(mostCurrent._list2.Get(0)));
        // List1 holds the entries of List2 in reverse order (newest first); entries of one day have
        // equal timestamps.
        if ((long) Double.parseDouble(_str[0]) <= (long) Double.parseDouble(Regex.Split(";", String.valueOf(mostCurrent._list2.Get(mostCurrent._list2.getSize() - 1)))[0])
                || mostCurrent._list2.getSize() == 1) {
            for (int _i = mostCurrent._list2.getSize() - 1; _i >= 0; _i--) {
                mostCurrent._list1.Add(mostCurrent._list2.Get(_i));
            }
        }
        return "";
    }

    public static String _listsetloe() throws Exception {
        String[] _str = null;
        _str = new String[0];
        Arrays.fill(_str, "");
        // Rebuilds _list2 from the edited _list1, the reverse of _listset.
        mostCurrent._list2.Clear();
        // With no lines left the file is removed and the screen rebuilt. _activity_create refills
        // List1 and List2 with the placeholder; the caller fills the table again.
        if (mostCurrent._list1.getSize() < 1) {
            mostCurrent._tabelle._clearall();
            File.Delete(File.getDirRootExternal(), "ÜS.txt");
            _activity_create(true);
            mostCurrent._tabelle._clearall();
            return "";
        }
        _str = Regex.Split(";", String.valueOf(mostCurrent._list1.Get(0)));
        // List2 is rebuilt oldest first; List1 runs newest first, one line or one day included.
        if ((long) Double.parseDouble(_str[0]) >= (long) Double.parseDouble(Regex.Split(";", String.valueOf(mostCurrent._list1.Get(mostCurrent._list1.getSize() - 1)))[0])) {
            for (int _i = mostCurrent._list1.getSize() - 1; _i >= 0; _i--) {
                mostCurrent._list2.Add(mostCurrent._list1.Get(_i));
            }
        }
        return "";
    }

    public static String _listview1_itemclick(int _position, Object _value) throws Exception {
        // The clicked position indexes _lvl; the code is kept until _als1_click writes it.
        _kbez = _lvl[_position];
        return "";
    }

    public static String _loadtabelle() throws Exception {
        String[] _str = null;
        String _str3 = "";
        String _dat = "";
        String _opt = "";
        _str = new String[0];
        Arrays.fill(_str, "");
        // The total restarts at zero on each reload; _list3 is not cleared here.
        _gessumme = 0;
        // running total of hours, one entry per row of List2
        for (int _i = 0; _i <= mostCurrent._list2.getSize() - 1; _i++) {
            _str = Regex.Split(";", String.valueOf(mostCurrent._list2.Get(_i)));
            // Each hours value is rounded to two places before it is added, e.g. 8.00 and -2.5
            // give a total of 5.5.
            _gessumme = Common.Round2(Double.parseDouble(_str[2]), 2) + _gessumme;
            _str3 = BA.NumberToString(Common.Round2(_gessumme, 2));
            // Pads to two decimals: "5.5" becomes "5.50", "5.25" stays, and "5" without a point
            // becomes "5.00".
            if (_str3.indexOf(".") != -1) {
                switch (_str3.length() - _str3.indexOf(".")) {
                    case 2:
                        _str3 = _str3 + "0";
                        break;
                    default:
                        break;
                }
            } else {
                _str3 = _str3 + ".00";
            }
            _str3 = _str3.replace(".", ",");
            // New totals go to the end of _list3, so the loop below reads from its end.
            mostCurrent._list3.Add(_str3);
        }
        for (int _i = 0; _i <= mostCurrent._list1.getSize() - 1; _i++) {
            _str = Regex.Split(";", String.valueOf(mostCurrent._list1.Get(_i)));
            DateTime.setDateFormat("dd.MM.yyyy");
            _dat = DateTime.Date((long) (Double.parseDouble(_str[0])));
            // _list1 row i pairs with _list3 entry size-1-i, so row 0, the newest, shows the final
            // total.
            _opt = String.valueOf(mostCurrent._list3.Get(mostCurrent._list3.getSize() - 1 - _i));
            // Only the exact text "0" is blanked; a stored "0.00" is shown as "0,00 Std".
            if (_str[2].equals("0")) {
                _str[2] = "";
            } else {
                _str[2] = _str[2].replace(".", ",");
            }
            if (!_str[2].equals("")) {
                _str[2] = _str[2] + " Std";
            }
            mostCurrent._tabelle._addrow(new String[]{_dat, _str[1], _str[2], _opt + " Std"});
        }
        // Brings the panel, input and OK button in front of the table, which was added after the
        // layout.
        mostCurrent._panel1.BringToFront();
        mostCurrent._edittext1.BringToFront();
        mostCurrent._ok.BringToFront();
        // The last entry of _list3 is the total after all _list2 lines.
        mostCurrent._geslabel.setText("Verfügbare Überstunden : " + mostCurrent._list3.Get(mostCurrent._list3.getSize() - 1));
        return "";
    }

    public static String _loeschen_click() throws Exception {
        int _antwort = 0;
        String[] _str2 = null;
        String _dat = "";
        int _t1 = 0;
        List _list4 = null;
        mostCurrent._panel1.setVisible(false);
        // _row1 is one-based, so the _list1 index is _row1 - 1.
        _str2 = Regex.Split(";", String.valueOf(mostCurrent._list1.Get(_row1 - 1)));
        DateTime.setDateFormat("dd.MM.yyyy");
        _dat = DateTime.Date((long) (Double.parseDouble(_str2[0])));
        // Reads the fixed positions of "dd.MM.yyyy": "05.03.2024" gives day 5, month 3, year 2024.
        _monat2 = (int) (Double.parseDouble(_dat.substring(3, 5)));
        _jahr1 = (int) (Double.parseDouble(_dat.substring(6)));
        _tag99 = (int) (Double.parseDouble(_dat.substring(0, 2)));
        // OK returns the positive response; cancel leaves the lists and files as they are.
        _antwort = Common.Msgbox2("Wollen Sie die Zeile " + BA.NumberToString(_row1) + " wirklich löschen ?", "Löschabfrage", "OK", "", "Abbrechen", (Bitmap) Common.Null, mostCurrent.activityBA);
        if (_antwort == DialogResponse.POSITIVE) {
            // The row is removed from _list1 and _list2 is rebuilt from it.
            mostCurrent._list1.RemoveAt(_row1 - 1);
            mostCurrent._tabelle._clearall();
            _listsetloe();
            // after _listsetloe, whose _activity_create (last row deleted) clears it
            _result = true;
            _loadtabelle();
            // The same lines go to the root folder and to /SchichtZip/.
            File.WriteList(File.getDirRootExternal(), "ÜS.txt", mostCurrent._list2);
            File.WriteList(File.getDirRootExternal() + "/SchichtZip/", "ÜS.txt", mostCurrent._list2);
            // Must run before _gettagnumberues, which reads _m11.
            _monatswahl1(_monat2);
            _gettagnumberues();
            // day number of the deleted entry in the special-days list
            _t1 = _tagtag1 + _tag99;
            // Example: start year 2024 and "05.03.2024" give _m11 = 59 + 1 - 1 = 59, _tagtag1 = 59
            // and _t1 = 64, the zero-based day index.
            _list4 = new List();
            _list4.Initialize();
            if (File.Exists(File.getDirRootExternal() + main._spfad + main._verzname + "/", "SonderL.txt")) {
                _list4 = File.ReadList(File.getDirRootExternal() + main._spfad + main._verzname + "/", "SonderL.txt");
            }
            // The file is rewritten only when the entry is not already "w".
            if (!_list4.Get(_t1).equals("w")) {
                _list4.Set(_t1, "w");
                File.WriteList(File.getDirRootExternal() + main._spfad + main._verzname + "/", "SonderL.txt", _list4);
            }
        }
        return "";
    }

    public static String _minus_click() throws Exception {
        // Replaces the whole text with the sign; the user types the digits after it.
        mostCurrent._edittext1.setText("-");
        return "";
    }

    public static String _monatswahl1(int _mo) throws Exception {
        int _schaltj = 0;
        _schaltj = 0;
        // one extra day in February of a leap year
        if (_jahr1 % 4 == 0) {
            _schaltj = 1;
        }
        // _m11 is the number of days before the month minus one, so adding the day gives a
        // zero-based day of year: 1 January gives -1 + 1 = 0.
        switch (_mo) {
            // A month outside 1 to 12 leaves _m11 at its previous value.
            case 1: {
                _m11 = -1;
                break;
            }
            case 2: {
                _m11 = 31 - 1;
                break;
            }
            case 3: {
                _m11 = 59 + _schaltj - 1;
                break;
            }
            case 4: {
                _m11 = 90 + _schaltj - 1;
                break;
            }
            case 5: {
                _m11 = 120 + _schaltj - 1;
                break;
            }
            case 6: {
                _m11 = 151 + _schaltj - 1;
                break;
            }
            case 7: {
                _m11 = 181 + _schaltj - 1;
                break;
            }
            case 8: {
                _m11 = 212 + _schaltj - 1;
                break;
            }
            case 9: {
                _m11 = 243 + _schaltj - 1;
                break;
            }
            case 10: {
                _m11 = 273 + _schaltj - 1;
                break;
            }
            case 11: {
                _m11 = 304 + _schaltj - 1;
                break;
            }
            case 12: {
                _m11 = 334 + _schaltj - 1;
                break;
            }
        }
        return "";
    }

    public static String _ok_click() throws Exception {
        long _tages1 = 0;
        String _tag1 = "";
        String _str = "";
        String _info = "";
        int _antwort = 0;
        // A date passed in main._termindatum takes the place of the current time.
        if (main._termindatum.equals("")) {
            _tages1 = DateTime.getNow();
        } else {
            _tages1 = DateTime.DateParse(main._termindatum);
        }
        _str = mostCurrent._edittext1.getText();
        // Normalises the input to two decimals: "8" becomes "8.00", "8.5" becomes "8.50".
        if (_str.indexOf(".") == -1) {
            _str = _str + ".00";
        }
        if (_str.length() - _str.indexOf(".") == 2) {
            _str = _str + "0";
        }
        _tag1 = "Überstunden";
        // Any minus sign in the text labels the entry "Abgebummelt" instead of "Überstunden".
        if (_str.indexOf("-") != -1) {
            _tag1 = "Abgebummelt";
        }
        if (_erst) {
            // On first use the placeholder line is replaced, so the ledger starts with this value.
            mostCurrent._list2.Set(0, BA.NumberToString(_tages1) + ";Ersteintrag;" + _str);
        } else if (_aender22) {
            // Table column 0 holds "dd.MM.yyyy", so parsing it back gives the start of that day
            // and the original time of day is lost.
            _info = mostCurrent._tabelle._getvalue(0, _row2);
            _info = BA.NumberToString(DateTime.DateParse(_info));
            // The edited row replaces the _list1 line, then _list2 is rebuilt from _list1.
            mostCurrent._list1.Set(_row2, _info + ";" + _tag1 + ";" + _str);
            _listsetloe();
        } else {
            // A new entry is appended; the sort below puts it in place.
            mostCurrent._list2.Add(BA.NumberToString(_tages1) + ";" + _tag1 + ";" + _str);
        }
        mostCurrent._list2.Sort(true);
        mostCurrent._tabelle._clearall();
        // _list1 is rebuilt from the sorted _list2 before the table reloads.
        _listset();
        _loadtabelle();
        // Written to the root folder and to /SchichtZip/, like in _loeschen_click.
        File.WriteList(File.getDirRootExternal(), "ÜS.txt", mostCurrent._list2);
        File.WriteList(File.getDirRootExternal() + "/SchichtZip/", "ÜS.txt", mostCurrent._list2);
        _result = true;
        // Clears the inputs and both mode flags, so the next OK adds a normal entry.
        mostCurrent._edittext1.setText("");
        mostCurrent._edittext2.setVisible(false);
        mostCurrent._edittext2.setText("");
        _erst = false;
        _aender22 = false;
        _antwort = Common.Msgbox2("Wollen sie die eingetragenen Überstd. im Kalender als z.B. Sonderschicht oder Altersteilzeit,(falls sie es unter Einstellungen/SonderTage erstellt haben), anzeigen lassen ?", "Hinweis", "Ja", "", "Nein", (Bitmap) Common.Null, mostCurrent.activityBA);
        // Yes opens the code panel; _als1_click then writes the picked code to SonderL.txt.
        if (_antwort == DialogResponse.POSITIVE) {
            mostCurrent._panel2.BringToFront();
            mostCurrent._panel2.setVisible(true);
            mostCurrent._panel2.setEnabled(true);
        }
        return "";
    }

    public static String _plus_click() throws Exception {
        // Replaces the whole text with the sign; the user types the digits after it.
        mostCurrent._edittext1.setText("+");
        return "";
    }

    public static String _process_globals() throws Exception {
        // Process globals reset only _result; the other statics are set in _globals.
        _result = false;
        _result = false;
        return "";
    }

    public static String _tabelle_cellclick(int _column, int _row) throws Exception {
        // Stores the clicked row both one-based and zero-based, and the hours field index for the
        // change action.
        _row1 = _row + 1;
        _row2 = _row;
        _col1 = 2;
        // Opens the options panel for delete, change or cancel on the clicked row.
        mostCurrent._panel1.setVisible(true);
        return "";
    }
}
