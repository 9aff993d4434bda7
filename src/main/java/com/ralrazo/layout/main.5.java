package com.ralrazo.layout;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Button;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static String _termindatum = "";
	public static long _termdat84 = 0L;
	public static String _tag45 = "";
	public static boolean _first = false;
	public static boolean _news = false;
	public static List _config3 = null;
	public static String _spfad = "";
	public static boolean _newschicht = false;
	public static List _verz = null;
	public static String _verzname = "";
	public static int _idtag = 0;
	public static boolean _swechs = false;
	public static String _blu = "";
	public static String _jahr1 = "";
	public static int _jahr = 0;
	public static int _monat = 0;
	public static String _monat1 = "";
	public static int _m1 = 0;
	public static int _configjahr = 0;
	public static int _tageplus10 = 0;
	public static String _st = "";
	public static long _stcol = 0L;
	public static int _swechsel = 0;
	public static int _onetag = 0;
	public static boolean _sein = false;
	public static int _firstmon = 0;
	public static boolean _tausch22 = false;
	public static String _schichname = "";
	ActivityWrapper _activity;
	BA activityBA;
	public List _mlist = null;
	public List _slist = null;
	public List _notizl = null;
	public List _sonderl = null;
	public LabelWrapper _monjahrsanz = null;
	public ButtonWrapper _mcminus = null;
	public ButtonWrapper _mcplus = null;
	public PanelWrapper _panel2 = null;
	public ListViewWrapper _listview3 = null;
	public PanelWrapper _swahlpan = null;
	public einstellmenu _einstellmenu = null;
	// Moves the files of every named shift folder into a numbered folder "Schicht<n>"
	// and deletes the old named folder.
	public static String  _makeaufarbeiten() throws Exception{
		List _v = null;
		String _statt10 = "";
		String _stattname = "";
		int _i = 0;
		int _f = 0;
		_v = new List();
		if (_v.IsInitialized() == false)
			_v.Initialize();
		;
		_statt10 = "Schicht";
		_i = 0;
		{
			final int step5 = 1;
			// The folder index follows list position, so the name at position i in _verz moves to
			// "Schicht<i>".
			final int limit6 = (int) (_verz.getSize()-1);
			_i = 0;
			for (_i = 0; step5 > 0 && _i <= limit6 || step5 < 0 && _i >= limit6 ; _i = ((int)(0 + _i + step5)) ) {
				_stattname = _statt10+BA.NumberToString(_i);
				_schichname = String.valueOf(_verz.Get((int) (_i)));
				File.MakeDir(File.getDirRootExternal()+_spfad,_stattname);
				_v = File.ListFiles(File.getDirRootExternal()+_spfad+_schichname+"/");
				{
					final int step18 = 1;
					final int limit19 = (int) (_v.getSize()-1);
					_f = 0;
					for (_f = 0; step18 > 0 && _f <= limit19 || step18 < 0 && _f >= limit19 ; _f = ((int)(0 + _f + step18)) ) {
						// Each file is deleted only after its copy call has returned.
						File.Copy(File.getDirRootExternal()+_spfad+_schichname+"/",String.valueOf(_v.Get((int) (_f))),File.getDirRootExternal()+_spfad+_stattname+"/",String.valueOf(_v.Get((int) (_f))));
						File.Delete(File.getDirRootExternal()+_spfad+_schichname+"/",String.valueOf(_v.Get((int) (_f))));
					}
				};
				// The old folder is deleted after its files were moved out. The names in _verz are
				// not changed here.
				File.Delete(File.getDirRootExternal()+_spfad,String.valueOf(_verz.Get((int) (_i))));
			}
		};
		return "";
	}
	public static String  _makedir55() throws Exception{
		String _i = "";
		int _j = 0;
		String _stinput2 = "";
		InputDialog _ip = null;
		_i = "";
		_j = 0;
		_ip = new InputDialog();
		// 0x00000001 is Android's InputType.TYPE_CLASS_TEXT, plain text input.
		_ip.setInputType((int) (0x00000001));
		if (_verz.IsInitialized() == false)
			_verz.Initialize();
		;
		// The folder number is the count of names before adding, so the n-th shift gets
		// "Schicht<n-1>". The typed name goes into _verz and the folder name into _verzname.
		_j = _verz.getSize();
		_ip.setInput("");
		_ip.setHint("Geben Sie einen Schichtnamen ein !");
		_ip.setHintColor(Colors.ARGB(196,255,140,0));
		// Cancel returns before anything is created or saved.
		if ((_ip.Show("Neuer Schichtname zum Beispiel: (Meine Schicht) oder (Max Beispiel)","Schichtname","OK","","Abbrechen",main.mostCurrent.activityBA,(Bitmap)(Common.Null)) == DialogResponse.POSITIVE)) {
			_i = "Schicht"+BA.NumberToString(_j);
			_stinput2 = _ip.getInput();
			File.MakeDir(File.getDirRootExternal(),_spfad+_i);
			_schichname = _stinput2;
			_verzname = _i;
			_verz.Add((Object)(_schichname));
			// The list view and Schichten.txt are rebuilt from _verz, so a name's position matches
			// its folder number.
			main.mostCurrent._listview3.Clear();
			{
				final int step12 = 1;
				final int limit13 = (int) (_verz.getSize()-1);
				_j = 0;
				for (_j = 0; step12 > 0 && _j <= limit13 || step12 < 0 && _j >= limit13 ; _j = ((int)(0 + _j + step12)) ) {
					main.mostCurrent._listview3.AddSingleLine(String.valueOf(_verz.Get((int) (_j))));
				}
			};
			File.WriteList(File.getDirRootExternal()+_spfad,"Schichten.txt",_verz);
		}else {
			return "";
		};
		return "";
	}
	public static String  _mcminus_click() throws Exception{
		// This never steps back past January of _configjahr, where the month stays 1.
		if (_monat==1) {
			if (_jahr==_configjahr) {
				_jahr = _jahr;
				_monat = 1;
			}else {
				_jahr = (int) (_jahr-1);
				_monat = 12;
			};
		}else {
			_monat = (int) (_monat-1);
		};
		// The back button is enabled only while _monat is above _firstmon, and the year is not
		// compared.
		if (_monat>_firstmon) {
			main.mostCurrent._mcminus.setEnabled(true);
		}else {
			main.mostCurrent._mcminus.setEnabled(false);
		};
		_monatswahl(_monat);
		return "";
	}
	public static String  _mcplus_click() throws Exception{
		if (_monat==12) {
			// This never steps forward past December of _configjahr+10.
			if (_jahr==_configjahr+10) {
				_jahr = _jahr;
				_monat = 12;
			}else {
				_jahr = (int) (_jahr+1);
				_monat = 1;
			};
		}else {
			_monat = (int) (_monat+1);
		};
		if (_monat>_firstmon) {
			main.mostCurrent._mcminus.setEnabled(true);
		}else {
			main.mostCurrent._mcminus.setEnabled(false);
		};
		_monatswahl(_monat);
		return "";
	}
	public static String  _menschichend_click() throws Exception{
		main.mostCurrent._panel3.setVisible(false);
		return "";
	}
	public static String  _menu_click() throws Exception{
		main.mostCurrent._panel3.setVisible(true);
		main.mostCurrent._panel3.setEnabled(true);
		return "";
	}
	public static String  _mminus_click() throws Exception{
		// The month wraps between January and December without changing _jahr.
		if (_monat==1) {
			_monat = 12;
		}else {
			_monat = (int) (_monat-1);
		};
		_monatswahl(_monat);
		return "";
	}
	// Shows the chosen month and sets _m1 to the day-of-year offset before its first day.
	public static String  _monatswahl(int _im) throws Exception{
		int _sfj = 0;
		if (_jahr%4==0) {
			_sfj = 29;
		}else {
			_sfj = 28;
		};
		// February gets 29 days whenever _jahr is divisible by 4. _m1 is one less than the
		// zero-based day-of-year index of the month's first day. For March in a non-leap year,
		// January and February take indices 0 to 58, so March 1 is 59 and _m1 is 28+30 = 58. Any
		// other _im leaves _m1 and the label unchanged.
		switch (_im) {
			case 1:
				main.mostCurrent._monjahrsanz.setText("Januar  "+BA.NumberToString(_jahr));
				_m1 = -1;
				break;
			case 2:
				_m1 = 30;
				main.mostCurrent._monjahrsanz.setText("Februar  "+BA.NumberToString(_jahr));
				break;
			case 3:
				_m1 = (int) (_sfj+30);
				main.mostCurrent._monjahrsanz.setText("M\u00e4rz  "+BA.NumberToString(_jahr));
				break;
			case 4:
				_m1 = (int) (_sfj+61);
				main.mostCurrent._monjahrsanz.setText("April  "+BA.NumberToString(_jahr));
				break;
			case 5:
				_m1 = (int) (_sfj+91);
				main.mostCurrent._monjahrsanz.setText("Mai  "+BA.NumberToString(_jahr));
				break;
			case 6:
				_m1 = (int) (_sfj+122);
				main.mostCurrent._monjahrsanz.setText("Juni  "+BA.NumberToString(_jahr));
				break;
			case 7:
				_m1 = (int) (_sfj+152);
				main.mostCurrent._monjahrsanz.setText("Juli  "+BA.NumberToString(_jahr));
				break;
			case 8:
				_m1 = (int) (_sfj+183);
				main.mostCurrent._monjahrsanz.setText("August  "+BA.NumberToString(_jahr));
				break;
			case 9:
				_m1 = (int) (_sfj+214);
				main.mostCurrent._monjahrsanz.setText("September  "+BA.NumberToString(_jahr));
				break;
			case 10:
				_m1 = (int) (_sfj+244);
				main.mostCurrent._monjahrsanz.setText("Oktober  "+BA.NumberToString(_jahr));
				break;
			case 11:
				_m1 = (int) (_sfj+275);
				main.mostCurrent._monjahrsanz.setText("November  "+BA.NumberToString(_jahr));
				break;
			case 12:
				_m1 = (int) (_sfj+305);
				main.mostCurrent._monjahrsanz.setText("Dezember  "+BA.NumberToString(_jahr));
				break;
			default:
				
			break; }

		// _monat is assigned only after the label and _m1 are set, and _daysofmonat and _jahrplan
		// then read the new month.
		_monat = _im;
		_monat1 = BA.NumberToString(_monat);
		_daysofmonat(_monat);
		_jahrplan(_jahr1,_monat1);
		return "";
	}
	/**
	 * This sets the same day-of-year offsets as _monatswahl, but only _m1. The label, _monat and
	 * the plan stay as they are.
	 */
	public static String  _monatswahl1(int _im) throws Exception{
		int _sfj1 = 0;
		if (_jahr%4==0) {
			_sfj1 = 29;
		}else {
			_sfj1 = 28;
		};
		switch (_im) {
			case 1:
				
				_m1 = -1;
				break;
			case 2:
				
				_m1 = 30;
				break;
			case 3:
				
				_m1 = (int) (_sfj1+30);
				break;
			case 4:
				
				_m1 = (int) (_sfj1+61);
				break;
			case 5:
				
				_m1 = (int) (_sfj1+91);
				break;
			case 6:
				
				_m1 = (int) (_sfj1+122);
				break;
			case 7:
				
				_m1 = (int) (_sfj1+152);
				break;
			case 8:
				
				_m1 = (int) (_sfj1+183);
				break;
			case 9:
				
				_m1 = (int) (_sfj1+214);
				break;
			case 10:
				
				_m1 = (int) (_sfj1+244);
				break;
			case 11:
				
				_m1 = (int) (_sfj1+275);
				break;
			case 12:
				
				_m1 = (int) (_sfj1+305);
				break;
			default:
				
			break; }

		return "";
	}
	public static String  _mplus_click() throws Exception{
		// The month wraps between December and January without changing _jahr.
		if (_monat==12) {
			_monat = 1;
		}else {
			_monat = (int) (_monat+1);
		};
		_monatswahl(_monat);
		return "";
	}
	public static String  _notiz_click() throws Exception{
		InputDialog _np = null;
		long _l1 = 0L;
		String _lstr = "";
		_np = new InputDialog();
		main.mostCurrent._swahlpan.setVisible(false);
		_np.setInputType((int) (0x00000001));
		_lstr = "";
		_np.setInput("");
		_np.setHint("Gib Deine Notiz ein!");
		_np.setHintColor(Colors.ARGB(196,255,140,0));
		// -1 is the value of DialogResponse.POSITIVE, the OK button.
		if ((_np.Show("Notiz f\u00fcr den "+_termindatum+" bitte eingeben!","Notiz Eingabe","OK","","Abbrechen",main.mostCurrent.activityBA,(Bitmap)(Common.Null))==Double.parseDouble("-1"))) {
			_l1 = DateTime.DateParse(_termindatum);
			_lstr = _np.getInput();
			// commas separate date and text in Notiz.txt
			if (_lstr.indexOf(",")>-1) {
				_lstr = _lstr.replace(",",""+" "+"");
			};
			// Each line of Notiz.txt is "<date ticks>,<text>", with the ticks parsed from
			// _termindatum.
			main.mostCurrent._notizl.Add((Object)(BA.NumberToString(_l1)+","+_lstr));
			File.WriteList(File.getDirRootExternal()+_spfad+_verzname+"/","Notiz.txt",main.mostCurrent._notizl);
		};
		// The month is redrawn whether the note was saved or cancelled.
		_monatswahl(_monat);
		_jahrplan(_jahr1,_monat1);
		return "";
	}
	public static String  _nschich1_click() throws Exception{
		// The back arrow is limited to months after the one shown when the new shift is started.
		_firstmon = _monat;
		main.mostCurrent._panel3.setVisible(false);
		_makedir55();
		Common.StartActivity(mostCurrent.activityBA, einstellmenu.getObject());
		_newschicht = true;
		main.mostCurrent._panel2.setVisible(true);
		main.mostCurrent._mcplus.setVisible(true);
		main.mostCurrent._mcminus.setVisible(true);
		main.mostCurrent._mcminus.setEnabled(false);
		return "";
	}
	public static String  _process_globals() throws Exception{
		_termindatum = "";
		_termdat84 = 0L;
		_tag45 = "";
		_first = false;
		_news = false;
		_config3 = new List();
		_spfad = "";
		// The path starts and ends with "/" because it is joined directly to the external root and
		// to folder names.
		_spfad = "/Schichtplan/";
		_newschicht = false;
		_verz = new List();
		_verzname = "";
		_idtag = 0;
		_swechs = false;
		_blu = "";
		return "";
	}
	public static String  _sabbrech_click() throws Exception{
		main.mostCurrent._swahlpan.setVisible(false);
		return "";
	}
	public static String  _saveschicht_click() throws Exception{
		List _s = null;
		int _c = 0;
		int _t1 = 0;
		double _tt = 0;
		List _s1 = null;
		int _t2 = 0;
		_s = new List();
		_s1 = new List();
		if (_s1.IsInitialized() == false)
			_s1.Initialize();
		;
		if (_s.IsInitialized() == false)
			_s.Initialize();
		;
		main.mostCurrent._panel2.setVisible(false);
		main.mostCurrent._mcplus.setVisible(false);
		main.mostCurrent._mcminus.setVisible(false);
		// A _seinstell of 1 maps to case 0 and rebuilds the plan, and 2 maps to case 1 and keeps
		// _slist. Any other value skips both and only saves.
		switch (BA.switchObjectToInt(einstellmenu._seinstell,((Object)(1)) ,((Object)(2)) )) {
			case 0:
				
				// drop the "*" placeholders from the shift pattern
				{
					final int step7 = 1;
					final int limit8 = (int) (main.mostCurrent._mlist.getSize()-1);
					_c = 0;
					for (_c = 0; step7 > 0 && _c <= limit8 || step7 < 0 && _c >= limit8 ; _c = ((int)(0 + _c + step7)) ) {
						if (BA.ObjectToString(main.mostCurrent._mlist.Get((int) (_c))).equals("*")) {
							main.mostCurrent._mlist = main.mostCurrent._mlist;
						}else {
							_s.Add(main.mostCurrent._mlist.Get((int) (_c)));
						};
					}
				};
				main.mostCurrent._mlist.Clear();
				{
					final int step15 = 1;
					final int limit16 = (int) (_s.getSize()-1);
					_c = 0;
					for (_c = 0; step15 > 0 && _c <= limit16 || step15 < 0 && _c >= limit16 ; _c = ((int)(0 + _c + step15)) ) {
						main.mostCurrent._mlist.Add(_s.Get((int) (_c)));
					}
				};
				_s.Clear();
				if (_swechs==false) {
					// rotate the pattern so that it starts at the chosen day
					_t2 = (_onetag+1)%(main.mostCurrent._mlist.getSize());
					if (_t2==0) {
						_t2 = (int) (_t2+1);
					}else {
						_t2 = (int) (main.mostCurrent._mlist.getSize()-(_t2-1));
					};
					if (_t2==main.mostCurrent._mlist.getSize()) {
						_t2 = 0;
					};
					// In January of _configjahr the pattern is copied unrotated, so the _t2
					// computed above is not used.
					if (_monat==1&&(_jahr==_configjahr)) {
						{
							final int step52 = 1;
							final int limit53 = (int) (main.mostCurrent._mlist.getSize()-1);
							_c = 0;
							for (_c = 0; step52 > 0 && _c <= limit53 || step52 < 0 && _c >= limit53 ; _c = ((int)(0 + _c + step52)) ) {
								_s1.Add(main.mostCurrent._mlist.Get((int) (_c)));
							}
						};
					}else {
						if (_t2>0) {
							_t2 = (int) (_t2-1);
						}else {
							_t2 = (int) (main.mostCurrent._mlist.getSize()-1);
						};
						{
							final int step51 = 1;
							final int limit52 = (int) (main.mostCurrent._mlist.getSize()-1);
							_c = 0;
							for (_c = 0; step51 > 0 && _c <= limit52 || step51 < 0 && _c >= limit52 ; _c = ((int)(0 + _c + step51)) ) {
								_s1.Add(main.mostCurrent._mlist.Get((int) (_t2)));
								_t2 = (int) (_t2+1);
								if (_t2==main.mostCurrent._mlist.getSize()) {
									_t2 = 0;
								};
							}
						};
					};
				}else {
					main.mostCurrent._mlist = main.mostCurrent._mlist;
				};
				// This writes _slist indices 0 through _tageplus10 inclusive, so _slist must
				// already hold at least _tageplus10+1 entries for Set to succeed. The pattern
				// repeats from its start when it runs out.
				if (_swechs==false) {
					_tt = _tageplus10;
					_t2 = 0;
					{
						final int step60 = 1;
						final int limit61 = (int) (_tt);
						_t1 = 0;
						for (_t1 = 0; step60 > 0 && _t1 <= limit61 || step60 < 0 && _t1 >= limit61 ; _t1 = ((int)(0 + _t1 + step60)) ) {
							main.mostCurrent._slist.Set(_t1,_s1.Get((int) (_t2)));
							if (_t2<_s1.getSize()-1) {
								_t2 = (int) (_t2+1);
							}else {
								_t2 = 0;
							};
						}
					};
					_s1.Clear();
				}else {
					// shift change: overwrite the plan from day _swechsel on
					_tt = _tageplus10;
					_t2 = 0;
					{
						final int step62 = 1;
						final int limit63 = (int) (_tt);
						// Days before _swechsel keep their old shifts, and the pattern starts at
						// its first entry on day _swechsel.
						_t1 = _swechsel;
						for (_t1 = _swechsel; step62 > 0 && _t1 <= limit63 || step62 < 0 && _t1 >= limit63 ; _t1 = ((int)(0 + _t1 + step62)) ) {
							main.mostCurrent._slist.Set(_t1,main.mostCurrent._mlist.Get((int) (_t2)));
							if (_t2<main.mostCurrent._mlist.getSize()-1) {
								_t2 = (int) (_t2+1);
							}else {
								_t2 = 0;
							};
						}
					};
					main.mostCurrent._mlist.Clear();
				};
				break;
			case 1:
				
				main.mostCurrent._slist = main.mostCurrent._slist;
				break;
			default:
				
			break; }
		;
		// BLU.txt and SonderL.txt are written only when missing, so existing files keep their
		// contents. SConf.txt below is overwritten every time.
		if (File.Exists(File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt")==false) {
			File.WriteString(File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt",_blu);
		};
		if (File.Exists(File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt")==false) {
			main.mostCurrent._sonderl.Clear();
			_tt = _tageplus10;
			{
				final int step90 = 1;
				final int limit91 = (int) (_tt);
				_t1 = 0;
				// One "w" per day gives _tageplus10+1 entries, the same count written into _slist.
				for (_t1 = 0; step90 > 0 && _t1 <= limit91 || step90 < 0 && _t1 >= limit91 ; _t1 = ((int)(0 + _t1 + step90)) ) {
					main.mostCurrent._sonderl.Add((Object)("w"));
				}
			};
			File.WriteList(File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt",main.mostCurrent._sonderl);
		};
		File.WriteList(File.getDirRootExternal()+_spfad+_verzname+"/","SConf.txt",main.mostCurrent._slist);
		// The editing flags and einstellmenu's mode are reset so the next save does not reuse
		// them.
		_onetag = -2;
		_newschicht = false;
		_first = false;
		_swechs = false;
		einstellmenu._seinstell = 0;
		main.mostCurrent._activity.setTitle(_schichname);
		_fileload();
		_jahrplan(_jahr1,_monat1);
		_tausch22 = false;
		return "";
	}
	public static String  _sbnt_click() throws Exception{
		ButtonWrapper _b = null;
		String[] _splitted = null;
		_b = new ButtonWrapper();
		_splitted = new String[0];
		if (_b.IsInitialized() == false)
			_b.Initialize(mostCurrent.activityBA,"");
		;
		_b.setObject((Button)(Common.Sender(main.mostCurrent.activityBA)));
		// the button tag holds "<shift>,<color>"
		_splitted = Regex.Split(",",BA.ObjectToString(_b.getTag()));
		_st = _splitted[0];
		// The color is parsed as a double and truncated to long. A tag without a comma throws here
		// when reading _splitted[1].
		_stcol = (long)(Double.parseDouble(_splitted[1]));
		return "";
	}
	public static String  _sbntein_click() throws Exception{
		File.WriteList(File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt",main.mostCurrent._sonderl);
		main.mostCurrent._spanel.setVisible(false);
		_sein = false;
		main.mostCurrent._mcminus.setVisible(false);
		main.mostCurrent._mcplus.setVisible(false);
		return "";
	}
	public static String  _sbntloe_click() throws Exception{
		// This closes the panel without writing SonderL.txt, and edits to _sonderl are saved only
		// by _sbntein_click.
		main.mostCurrent._mcminus.setVisible(false);
		main.mostCurrent._mcplus.setVisible(false);
		main.mostCurrent._spanel.setVisible(false);
		_sein = false;
		return "";
	}
}
