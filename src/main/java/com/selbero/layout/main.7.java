package com.selbero.layout;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static String _termindatum = "";
	public static long _termdat84 = 0L;
	public static String _tag45 = "";
	public static anywheresoftware.b4a.objects.collections.List _config3 = null;
	public static String _spfad = "";
	public static boolean _newschicht = false;
	public static anywheresoftware.b4a.objects.collections.List _verz = null;
	public static String _verzname = "";
	public static int _idtag = 0;
	public static boolean _swechs = false;
	public static int _mh1 = 0;
	public static int _taginfo = 0;
	public static int _status = 0;
	public static String _jahr1 = "";
	public static int _monat = 0;
	public static String _monat1 = "";
	public static int _tag1 = 0;
	public static int _days = 0;
	public static int _configjahr = 0;
	public static String _mname = "";
	public static String[] _kbez63 = null;
	public static long[] _col63 = null;
	public static String[] _skbez63 = null;
	public static long[] _scol63 = null;
	public static String _std = "";
	public static String _st = "";
	public static long _stcol = 0L;
	public static int _swechsel = 0;
	public static String _urltag = "";
	public static boolean _urloe = false;
	public static boolean _urltf = false;
	public static int _uanf = 0;
	public static int _uend = 0;
	public static int _onetag = 0;
	public static boolean _sein = false;
	public static boolean _tausch22 = false;
	public static int _anztage = 0;
	public static int _sart = 0;
	public static String _schichname = "";
	public static int _seinstell = 0;
	public static int _selall = 0;
	public static int _url13 = 0;
	public static int _furl = 0;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;
	anywheresoftware.b4a.BA activityBA;
	public LabelWrapper[] _labt = null;
	public LabelWrapper[] _labt1 = null;
	public LabelWrapper[] _lb = null;
	public List _mlist = null;
	public List _slist = null;
	public List _sonderl = null;
	public ButtonWrapper[] _sbnt = null;
	public PanelWrapper _panel3 = null;
	public CompoundButtonWrapper.ToggleButtonWrapper _uloe = null;
	public ButtonWrapper[] _sobnt = null;
	public PanelWrapper _wpanel = null;
	public info _info = null;

	public static String _labt_click() throws Exception{
		LabelWrapper l = new LabelWrapper();
		if (!l.IsInitialized()) {
			l.Initialize(mostCurrent.activityBA, "");
		}
		l.setObject((TextView) Common.Sender(mostCurrent.activityBA));
		if (!l.getText().equals("")) {
			String t = l.getText();
			_monat1 = BA.NumberToString(_monat);
			// label index: day of month shifted by the first weekday of the month
			String td = BA.NumberToString((int) Double.parseDouble(l.getText()) + _tag1 - 1);
			int aend = (int) BA.ObjectToNumber(l.getTag());
			if (_tausch22 && !_newschicht && !_urltf && !_urloe) {
				if (_st.equals("")) {
					Common.Msgbox("Bitte Klicken sie unten erst den Button an mit dem sie den Eintragen vornehmen m\u00f6chten!",
							"Fehler", mostCurrent.activityBA);
					return "";
				}
				mostCurrent._labt[(int) Double.parseDouble(td)].setColor((int) _stcol);
				_labtcol(mostCurrent._labt1[(int) Double.parseDouble(td)], _stcol, (int) Double.parseDouble(td));
				_labtcol(mostCurrent._labt[(int) Double.parseDouble(td)], _stcol, (int) Double.parseDouble(td));
				mostCurrent._labt1[(int) Double.parseDouble(td)].setText(_st);
				// The label's tag indexes slist, not its grid position td.
				mostCurrent._slist.Set(aend, _st);
			}
			if (_sein && !_newschicht && !_urltf && !_urloe) {
				if (_st.equals("")) {
					Common.Msgbox("Bitte Klicken sie unten erst den Button an mit dem sie eintragen oder l\u00f6schen m\u00f6chten!",
							"Fehler", mostCurrent.activityBA);
					return "";
				}
				if (mostCurrent._labt1[(int) Double.parseDouble(td)].getText().equals(_st)) {
					// same entry clicked again: remove it
					mostCurrent._sonderl.Set(aend, "w");
					_jahrplan(_jahr1, _monat1);
				} else {
					mostCurrent._labt[(int) Double.parseDouble(td)].setColor((int) _stcol);
					_labtcol(mostCurrent._labt1[(int) Double.parseDouble(td)], _stcol, (int) Double.parseDouble(td));
					_labtcol(mostCurrent._labt[(int) Double.parseDouble(td)], _stcol, (int) Double.parseDouble(td));
					mostCurrent._labt1[(int) Double.parseDouble(td)].setText(_st);
					// Stored as "code,code," because readers split on "," and take field 0 as the
					// code.
					mostCurrent._sonderl.Set(aend, _st + "," + _st + ",");
				}
			}
			if (mostCurrent._lb[(int) Double.parseDouble(td)].getVisible()
					&& !mostCurrent._lb[(int) Double.parseDouble(td)].getTag().equals("") && !_newschicht
					&& !_tausch22 && !_sein) {
				Common.Msgbox("Am " + t + "." + _monat1 + " ist "
						+ mostCurrent._lb[(int) Double.parseDouble(td)].getTag(), "Feiertagserkl\u00e4rung",
						mostCurrent.activityBA);
			}
			if (!_newschicht && !_urltf && !_sein && !_urloe && !_tausch22) {
				// The format must be set before DateParse, and both parts are zero-padded.
				// Example: day "5" and month 3 become "05" and "03".
				DateTime.setDateFormat("dd.MM.yyyy");
				_tag45 = t;
				if (_tag45.length() == 1) {
					_tag45 = "0" + _tag45;
				}
				if (_monat1.length() == 1) {
					_monat1 = "0" + _monat1;
				}
				_termdat84 = DateTime.DateParse(_tag45 + "." + _monat1 + "." + _jahr1);
				int x;
				// If no grid label has the clicked text, the loop ends at 43 and x falls back to
				// 0, so labt1[0] decides.
				for (x = 1; x <= 42; x++) {
					if (mostCurrent._labt[x].getText().equals(l.getText())) {
						break;
					}
				}
				if (x > 42) {
					x = 0;
				}
				// only days marked with '*' or '!' have details to show
				if (mostCurrent._labt1[x].getText().indexOf("*") <= -1
						&& mostCurrent._labt1[x].getText().indexOf("!") <= -1) {
					return "";
				}
				Common.StartActivity(mostCurrent.activityBA, info.getObject());
				return "";
			}
			if (_newschicht && !_urltf && !_urloe && !_sein) {
				if (!mostCurrent._mlist.IsInitialized()) {
					mostCurrent._mlist.Initialize();
				}
				// Grid tags are offset by _onetag plus one. Example: tag 40 with _onetag 9 gives
				// mlist index 30.
				_idtag = aend - _onetag - 1;
				if (_seinstell != 1 && !_swechs) {
					mostCurrent._slist.Set(aend, _st);
				} else if (_swechs) {
					// In shift-change mode the index is relative to _swechsel, which a long click
					// sets. Clicks before that day, or past the end of mlist, return without
					// recolouring.
					_idtag = aend - _swechsel;
					if (mostCurrent._mlist.getSize() <= _idtag || aend <= _swechsel - 1) {
						return "";
					}
					mostCurrent._mlist.Set(_idtag, _st);
					BA.NumberToString(_idtag);
				} else {
					if (mostCurrent._mlist.getSize() <= _idtag) {
						return "";
					}
					if (mostCurrent._mlist.Get(_idtag).equals("*")) {
						// _selall counts only slots that still held "*", so clicking the same day
						// again does not count twice.
						_selall++;
					}
					mostCurrent._mlist.Set(_idtag, _st);
					_daysofmonat(_monat);
					// The hint appears once every day of this month is filled while the pattern
					// still has more days.
					if (_anztage > _days && _days == _selall) {
						Common.Msgbox("Kontrollieren sie noch einmal ihre Eingabe f\u00fcr " + _mname
								+ " und klicken sie dann oben rechts auf den '>' Button zur Eingabe der restlichen Tage",
								"Hinweis", mostCurrent.activityBA);
					}
				}
				mostCurrent._labt[(int) Double.parseDouble(td)].setColor((int) _stcol);
				_labtcol(mostCurrent._labt1[(int) Double.parseDouble(td)], _stcol, (int) Double.parseDouble(td));
				mostCurrent._labt1[(int) Double.parseDouble(td)].setText(_st);
			}
			if (_urloe && !_newschicht && !_urltf && !_sein) {
				_uanf = (int) BA.ObjectToNumber(l.getTag());
				td = l.getText() + "." + _monat1;
				// search at most 30 days back for the start of the holiday block
				int back = _uanf - 30 < 0 ? _uanf : 30;
				int lower = _uanf - back;
				int anf = 0;
				for (int i = _uanf; i >= lower; i--) {
					if (!Regex.Split(",", String.valueOf(mostCurrent._sonderl.Get(i)))[0].equals("U")) {
						anf = i + 1;
						break;
					}
				}
				int last = mostCurrent._sonderl.getSize() - 1;
				int end = 0;
				for (int i = anf; i <= last; i++) {
					if (!Regex.Split(",", String.valueOf(mostCurrent._sonderl.Get(i)))[0].equals("U")) {
						end = i - 1;
						break;
					}
				}
				int y = Common.Msgbox2("Wollen Sie den Urlaub vom " + td + " wirklich l\u00f6schen ?",
						"L\u00f6schabfrage", "Ja", "", "Nein", (Bitmap) Common.Null,
						mostCurrent.activityBA);
				// -1 is the positive dialog response
				if (y != -1) {
					return "";
				}
				for (int i = anf; i <= end; i++) {
					mostCurrent._sonderl.Set(i, "w");
				}
				// Reset to -1 so the range logic treats the next holiday click as a fresh start.
				_uanf = -1;
				File.WriteList(File.getDirRootExternal() + _spfad + _verzname + "/", "SonderL.txt",
						mostCurrent._sonderl);
				_jahrplan(_jahr1, _monat1);
			}
			if (!_newschicht && _urltf && !_urloe && !_sein) {
				// The first click records the start in _uanf and marks the label. The second fills
				// the range inclusively up to this day's tag. An end tag below the start fills
				// nothing.
				if (_uanf != -1 || _uend != -1) {
					// second click: fill the holiday range up to this day
					_uend = (int) BA.ObjectToNumber(l.getTag());
					for (int i = _uanf; i <= _uend; i++) {
						mostCurrent._sonderl.Set(i, "U," + _urltag + ",");
					}
					File.WriteList(File.getDirRootExternal() + _spfad + _verzname + "/", "SonderL.txt",
							mostCurrent._sonderl);
					_jahrplan(_jahr1, _monat1);
					// Both are reset to -1 so the next click starts a new range.
					_uanf = -1;
					_uend = -1;
					return "";
				}
				_uanf = (int) BA.ObjectToNumber(l.getTag());
				mostCurrent._labt[(int) Double.parseDouble(td)].setColor((int) _scol63[0]);
			}
		}
		return "";
	}
	public static String _labt_longclick() throws Exception{
		LabelWrapper l = new LabelWrapper();
		// Long clicks are ignored while the delete toggle is checked.
		if (mostCurrent._uloe.getChecked()) {
			return "";
		}
		if (!l.IsInitialized()) {
			l.Initialize(mostCurrent.activityBA, "");
		}
		l.setObject((TextView) Common.Sender(mostCurrent.activityBA));
		if (_newschicht && _seinstell == 1) {
			int td = (int) Double.parseDouble(l.getText()) + _tag1 - 1;
			int i = (int) BA.ObjectToNumber(l.getTag());
		} else if (_urltf) {
			if (!_urloe) {
				// single holiday day
				int i = (int) BA.ObjectToNumber(l.getTag());
				// A single day is stored as "U,<tag>,1"; field 0 is the code that the delete
				// search looks for.
				mostCurrent._sonderl.Set(i, "U," + _urltag + "," + BA.NumberToString(1));
				File.WriteList(File.getDirRootExternal() + _spfad + _verzname + "/", "SonderL.txt",
						mostCurrent._sonderl);
				// Clearing _urltf ends holiday entry after this one day.
				_urltf = false;
				_jahrplan(_jahr1, _monat1);
			}
		} else if (_seinstell <= 0 && !_sein) {
			_tag45 = l.getText();
			String tag = l.getText().length() == 1 ? "0" + l.getText() : l.getText();
			_taginfo = (int) BA.ObjectToNumber(l.getTag());
			// The same tag becomes the base offset _swechsel used when entering a shift change.
			_swechsel = (int) BA.ObjectToNumber(l.getTag());
			if (_monat1.length() == 1) {
				_monat1 = "0" + _monat1;
			}
			_termindatum = tag + "." + _monat1 + "." + _jahr1;
			mostCurrent._wpanel.setVisible(true);
		}
		return "";
	}
	public static String _labtcol(LabelWrapper l, long w, int td) throws Exception{
		// dark background colours get white text
		if (w != -8388608L && w != -16744448L && w != -16777088L && w != -16777216L && w != -16776961L) {
			l.setTextColor(-16777216);
		} else {
			l.setTextColor(-1);
		}
		// every seventh day (Sunday) gets red text, yellow on red background
		if (td % 7 == 0) {
			if (w == -65536L) {
				l.setTextColor(-256);
			} else {
				l.setTextColor(-65536);
			}
		}
		return "";
	}
	public static String _listview3_itemclick(int position, Object value) throws Exception{
		_schichname = String.valueOf(value);
		_verzname = "Schicht" + BA.NumberToString(position);
		// A _verz entry is either "name" or "name,type"; without a type, _sart is 0.
		String[] s = Regex.Split(",", String.valueOf(_verz.Get(position)));
		if (s.length == 1) {
			_schichname = s[0];
			_sart = 0;
		} else {
			_schichname = s[0];
			_sart = (int) Double.parseDouble(s[1]);
		}
		mostCurrent._panel3.setVisible(false);
		mostCurrent._activity.setTitle(_schichname);
		// Data is loaded only when SConf.txt exists in the shift's folder; otherwise just the
		// title changes.
		if (File.Exists(File.getDirRootExternal() + _spfad + _verzname + "/", "SConf.txt")) {
			_fileload();
			_jahrplan(_jahr1, _monat1);
		}
		return "";
	}
	public static String _loadconf() throws Exception{
		// _config3 needs at least 22 entries: 0 for _std, 1..8 shifts, 9..16 special duties,
		// 17..21 settings.
		_std = String.valueOf(_config3.Get(0));
		if (_schichname.length() > 0) {
			mostCurrent._activity.setTitle(_schichname);
		}
		// entries 1..8: shift buttons
		for (int i = 1; i <= 8; i++) {
			// "." marks an unused slot. Other entries are ';'-separated with s[1] as code, s[2] as
			// button text and s[3] as colour.
			if (!_config3.Get(i).equals(".")) {
				String[] s = Regex.Split(";", String.valueOf(_config3.Get(i)));
				mostCurrent._sbnt[i - 1].setColor((int) Double.parseDouble(s[3]));
				// The tag holds "code,colour" for the click handlers.
				mostCurrent._sbnt[i - 1].setTag(s[1] + "," + s[3]);
				_btntcol(mostCurrent._sbnt[i - 1], (long) Double.parseDouble(s[3]));
				mostCurrent._sbnt[i - 1].setText(s[2]);
				mostCurrent._sbnt[i - 1].setEnabled(true);
				mostCurrent._sbnt[i - 1].setVisible(true);
				_kbez63[i - 1] = s[1];
				_col63[i - 1] = (long) Double.parseDouble(s[3]);
			}
		}
		// entries 9..16: special duties; buttons only from entry 11 on
		for (int i = 9; i <= 16; i++) {
			if (!_config3.Get(i).equals(".")) {
				String[] s = Regex.Split(";", String.valueOf(_config3.Get(i)));
				_skbez63[i - 9] = s[1];
				_scol63[i - 9] = (long) Double.parseDouble(s[3]);
				// Entries 9 and 10 only fill _skbez63 and _scol63. i - 11 maps entries 11..16 to
				// buttons 0..5, and _scol63[0] marks a holiday range start.
				if (i > 10) {
					mostCurrent._sobnt[i - 11].setColor((int) Double.parseDouble(s[3]));
					mostCurrent._sobnt[i - 11].setTag(s[1] + "," + s[3]);
					_btntcol(mostCurrent._sobnt[i - 11], (long) Double.parseDouble(s[3]));
					mostCurrent._sobnt[i - 11].setText(s[2]);
					mostCurrent._sobnt[i - 11].setEnabled(true);
					mostCurrent._sobnt[i - 11].setVisible(true);
				}
			}
		}
		_configjahr = (int) BA.ObjectToNumber(_config3.Get(17));
		_mh1 = (int) BA.ObjectToNumber(_config3.Get(18));
		_url13 = (int) BA.ObjectToNumber(_config3.Get(19));
		_furl = (int) BA.ObjectToNumber(_config3.Get(20));
		_status = (int) BA.ObjectToNumber(_config3.Get(21));
		return "";
	}
}
