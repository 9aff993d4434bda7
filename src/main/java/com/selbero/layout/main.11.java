package com.selbero.layout;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import derez.libs.WheelView;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
     
public static boolean _first = false;
public static String _spfad = "";
public anywheresoftware.b4a.objects.collections.List _blist = null;
public anywheresoftware.b4a.objects.collections.List _slist = null;
public static boolean _newschicht = false;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public static anywheresoftware.b4a.objects.collections.List _verz = null;
public static String _verzname = "";
public static String _blu = "";
public static String _monat1 = "";
public static int _tagtag = 0;
public static int _tageplus10 = 0;
public anywheresoftware.b4a.objects.collections.List _sonderl = null;
public static boolean _urltf = false;
public static int _uanf = 0;
public static int _uend = 0;
public static int _sart = 0;
public static String _bland = "";
public static int _bland1 = 0;
public static int _land1 = 0;
public static String _schichname = "";
public static String[] _val = null;
public static String _wres = "";
public static boolean _ftk = false;
public WheelView _wv1 = null;
public CompoundButtonWrapper.ToggleButtonWrapper _uein = null;
public PanelWrapper _urpanel = null;
public PanelWrapper _wpanel = null;
public PanelWrapper _urlaub = null;

	// Expands the shift pattern in SConf.txt to one entry per day, rebuilds the special-day list
	// from the leave entries in UP1.txt and stores the state and shift type of the schedule.
	public static String _umschreiben() throws Exception {
		new List();
		Arrays.fill(new String[0], "");
		Arrays.fill(new String[0], "");
		_gesamttage();
		List slist1 = new List();
		slist1.Initialize();
		String verzname = _verzname;
		if (File.Exists(File.getDirRootExternal() + _spfad + verzname + "/", "SConf.txt")) {
			mostCurrent._slist = File.ReadList(File.getDirRootExternal() + _spfad + verzname + "/", "SConf.txt");
			int day = 0;
			int endet = mostCurrent._slist.getSize() - 1;
			for (int i = 0; i <= endet; i++) {
				String[] k = Regex.Split(";", String.valueOf(mostCurrent._slist.Get(i)));
				Double.parseDouble(k[0]);
				int bis;
				if (i + 1 < mostCurrent._slist.getSize()) {
					// The section ends on the day before the next section's start date, offset by
					// _tagtag, which is read right after _monatswahl1 and _gettagnumber. Those two
					// calls must stay before this line.
					long next = (long) Double.parseDouble(Regex.Split(";",
							String.valueOf(mostCurrent._slist.Get(i + 1)))[0]);
					_monatswahl1(DateTime.GetMonth(next));
					_gettagnumber();
					bis = DateTime.GetDayOfMonth(next) + _tagtag - 1;
				} else {
					// The last section always runs through day _tageplus10.
					bis = _tageplus10;
				}
				String[] ks = Regex.Split(",", k[1]);
				int length = ks.length;
				// Carries the pattern phase over from earlier sections instead of restarting at
				// the first entry. For example, day 10 with a 3-entry pattern starts at entry 1.
				int pos = day % length;
				if (pos == length) {
					pos = 0;
				}
				// repeat the pattern day by day up to the end of this section
				for (; day <= bis; day++) {
					slist1.Add(ks[pos]);
					if (pos == length - 1) {
						pos = 0;
					} else {
						pos++;
					}
				}
				day = bis + 1;
			}
			mostCurrent._slist.Clear();
			// Overwrites SConf.txt with one entry per day, replacing the sectioned format. The
			// file is then read back, so _slist holds exactly what was written.
			File.WriteList(File.getDirRootExternal() + _spfad + verzname + "/", "SConf.txt", slist1);
			slist1.Clear();
			mostCurrent._slist = File.ReadList(File.getDirRootExternal() + _spfad + verzname + "/", "SConf.txt");
		}
		mostCurrent._sonderl.Initialize();
		mostCurrent._sonderl.Clear();
		// _sonderl gets _tageplus10 + 1 entries, all "w". Leave ranges read from UP1.txt must stay
		// within indices 0.._tageplus10, or Set fails.
		for (int i = 0; i <= _tageplus10; i++) {
			mostCurrent._sonderl.Add("w");
		}
		if (!mostCurrent._list1.IsInitialized()) {
			mostCurrent._list1.Initialize();
		}
		mostCurrent._list1.Clear();
		if (File.Exists(File.getDirRootExternal() + _spfad + verzname + "/", "UP1.txt")) {
			mostCurrent._list1 = File.ReadList(File.getDirRootExternal() + _spfad + verzname + "/", "UP1.txt");
			int endet = mostCurrent._list1.getSize() - 1;
			for (int i = 0; i <= endet; i++) {
				String[] k = Regex.Split(",", String.valueOf(mostCurrent._list1.Get(i)));
				int von = (int) Double.parseDouble(k[0]);
				int bis = (int) Double.parseDouble(k[1]);
				for (; von <= bis; von++) {
					// The fields are stored as "U," then field 3, then field 2, which is the
					// reverse of their order in the file.
					mostCurrent._sonderl.Set(von, "U," + k[3] + "," + k[2]);
				}
			}
		}
		File.WriteList(File.getDirRootExternal() + _spfad + verzname + "/", "SonderL.txt", mostCurrent._sonderl);
		if (File.Exists(File.getDirRootExternal(), "Config2.txt")) {
			String bundesland = File.ReadString(File.getDirRootExternal(), "Config2.txt");
			// Only the first ';' field of Config2.txt is used. It picks _land1 and an index into
			// _blist. For example, 10 maps to index 10, 20 maps to 35 and 30 maps to 54.
			int bb = (int) Double.parseDouble(Regex.Split(";", bundesland)[0]);
			if (bb < 16) {
				_land1 = 0;
				_bland1 = bb;
				_bland = String.valueOf(mostCurrent._blist.Get(_bland1));
			}
			if (bb > 15 && bb < 25) {
				_land1 = 1;
				_bland1 = bb + 15;
				_bland = String.valueOf(mostCurrent._blist.Get(_bland1));
			}
			if (bb > 24) {
				_land1 = 2;
				_bland1 = bb + 24;
				_bland = String.valueOf(mostCurrent._blist.Get(_bland1));
			}
			_blu = BA.NumberToString(_land1) + "," + BA.NumberToString(_bland1) + "," + _bland;
			File.WriteString(File.getDirRootExternal() + _spfad + verzname + "/", "BLU.txt", _blu);
		}
		int freie = 0;
		// Truncated to 80 percent of _tageplus10. For example, 365 gives 292.
		int anteil = (int) (_tageplus10 / 100.0 * 80.0);
		for (int i = 0; i <= _tageplus10; i++) {
			// This reads _slist at indices 0.._tageplus10, so _slist must have at least that many
			// entries. That holds when SConf.txt was just expanded.
			if (mostCurrent._slist.Get(i).equals("w")) {
				freie++;
			}
		}
		// This is the same as freie < anteil. When the count equals the threshold, _sart becomes
		// 2.
		if (freie != anteil && freie <= anteil) {
			_sart = 1;
		} else {
			_sart = 2;
		}
		int endet = _verz.getSize() - 1;
		for (int i = 0; i <= endet; i++) {
			// Only entries that exactly equal _schichname get the suffix. Entries that already
			// carry a suffix no longer match.
			if (_schichname.equals(String.valueOf(_verz.Get(i)))) {
				_verz.Set(i, _schichname + "," + BA.NumberToString(_sart));
			}
		}
		_first = false;
		_newschicht = false;
		return "";
	}

	public static String _urlab1_click() throws Exception {
		mostCurrent._urlaub.setVisible(false);
		mostCurrent._urlaub.setEnabled(false);
		_ftk = false;
		_monatswahl((int) Double.parseDouble(_monat1));
		mostCurrent._uein.setChecked(false);
		return "";
	}

	public static String _urlabbr_click() throws Exception {
		mostCurrent._urpanel.setVisible(false);
		mostCurrent._uein.setChecked(false);
		_urltf = false;
		return "";
	}

	public static String _urlok_click() throws Exception {
		if (mostCurrent._uein.getChecked()) {
			mostCurrent._urpanel.setVisible(true);
			_urltf = true;
			// Both ends of the leave range are reset to -1 each time leave entry is switched on.
			_uanf = -1;
			_uend = -1;
		} else {
			mostCurrent._urpanel.setVisible(false);
			_urltf = false;
		}
		mostCurrent._urlaub.setVisible(false);
		mostCurrent._urlaub.setEnabled(false);
		_ftk = false;
		_monatswahl((int) Double.parseDouble(_monat1));
		return "";
	}

	public static String _wabbrech_click() throws Exception {
		mostCurrent._wpanel.setVisible(false);
		return "";
	}

	public static String _wok_click() throws Exception {
		// _wres is the last value read from the wheel, and _val[0..6] map to cases 0..6. A value
		// that matches none of them falls through to default, and the panel is still hidden.
		switch (BA.switchObjectToInt(_wres, _val[0], _val[1], _val[2], _val[3], _val[4], _val[5], _val[6])) {
			case 0:
				_termin_click();
				break;
			case 1:
				_notiz_click();
				break;
			case 2:
				_ueberstd_click();
				break;
			case 3:
				_swechsel1_click();
				break;
			case 4:
				_tausch1_click();
				break;
			case 5:
				// The action in case 5 only runs when _umschreiben set _sart to 2.
				if (_sart == 2) {
					_freierwei_click();
					break;
				}
				Common.Msgbox("Diese Funktion ist nur f\u00fcr ein freies Schichtsystem", "Hinweis",
						mostCurrent.activityBA);
				break;
			case 6:
				_stage_click();
				break;
			default:
				break;
		}
		mostCurrent._wpanel.setVisible(false);
		return "";
	}

	public static String _wv1_tick() throws Exception {
		_wres = mostCurrent._wv1.ReadWheel();
		return "";
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			// A weak reference keeps this pending message from holding on to a destroyed activity.
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			// Resume is only raised if this instance is still the current activity.
			if (mostCurrent != null && mostCurrent == activity.get()) {
				processBA.setActivityPaused(false);
				Common.Log("** Activity (main) Resume **");
				processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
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
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	// Polls until the layout has a size, then fixes it and runs the first-layout setup once.
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (!afterFirstLayout) {
				if (mostCurrent.layout.getWidth() == 0) {
					// Retries every 5 ms until the layout has a nonzero width.
					BA.handler.postDelayed(this, 5L);
				} else {
					// Fixes the layout params to the measured size.
					mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
					mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
					// The flag is set before the setup call, so the setup runs only once.
					afterFirstLayout = true;
					mostCurrent.afterFirstLayout();
				}
			}
		}
	}
}
