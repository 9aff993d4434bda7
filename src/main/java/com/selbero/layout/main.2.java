package com.selbero.layout;

import MLfiles.Fileslib.MLfiles_2;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import derez.libs.WheelView;

/**
 * Activity for the shift calendar. Static fields live for the whole process and survive
 * re-creation of the activity. Instance fields hold the views, which are rebuilt on every create.
 * mostCurrent points at the live instance, and all view access below goes through it.
 */
public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    public static boolean _first = false;
    public static List _config3 = null;
    public static String _spfad = "";
    public static boolean _newschicht = false;
    public static List _verz = null;
    public static String _verzname = "";
    public static boolean _swechs = false;
    public static String _blu = "";
    public static boolean _urlaub11 = false;
    public static double _hei = 0.0;
    public static double _datum = 0.0;
    public static String _jahr1 = "";
    public static int _jahr = 0;
    public static int _monat = 0;
    public static String _monat1 = "";
    public static String _dys = "";
    public static int _configjahr = 0;
    public static int _tageplus10 = 0;
    public static boolean _anders = false;
    public static boolean _urloe = false;
    public static boolean _urltf = false;
    public static int _onetag = 0;
    public static boolean _sein = false;
    public static int _firstmon = 0;
    public static boolean _tausch22 = false;
    public static int _sart = 0;
    public static int _firstjahr = 0;
    public static String _schichname = "";
    public static int _svstep = 0;
    public static String[] _val = null;
    public static String _wres = "";
    public static int _koki = 0;
    public static int _seinstell = 0;
    public static boolean _erststart = false;
    public static boolean _ftk = false;
    public static String _zippath = "";
    ActivityWrapper _activity;
    BA activityBA;
    public WheelView _wv1 = null;
    public Phone _orie = null;
    public List _mlist = null;
    public List _blist = null;
    public MLfiles_2 _ml = null;
    public List _slist = null;
    public List _sonderl = null;
    public ButtonWrapper _mcminus = null;
    public ButtonWrapper _mcplus = null;
    public LabelWrapper _kw = null;
    public PanelWrapper _panel1 = null;
    public LabelWrapper _mo = null;
    public LabelWrapper _di = null;
    public LabelWrapper _mi = null;
    public LabelWrapper _do1 = null;
    public LabelWrapper _fr = null;
    public LabelWrapper _sa = null;
    public LabelWrapper _so = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _muster = null;
    public ButtonWrapper _mminus = null;
    public ButtonWrapper _jminus = null;
    public ButtonWrapper _jplus = null;
    public ButtonWrapper _mplus = null;
    public ButtonWrapper _menu = null;
    public PanelWrapper _panel2 = null;
    public ButtonWrapper _saveschicht = null;
    public ButtonWrapper _exitsave = null;
    public PanelWrapper _panel3 = null;
    public LabelWrapper _label2 = null;
    public ListViewWrapper _listview3 = null;
    public LabelWrapper _nschich1 = null;
    public LabelWrapper _loeschich1 = null;
    public LabelWrapper _menschichend = null;
    public LabelWrapper _label3 = null;
    public PanelWrapper _spanel = null;
    public ButtonWrapper _sbntein = null;
    public ButtonWrapper _sbntloe = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _uein = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _uloe = null;
    public PanelWrapper _urpanel = null;
    public LabelWrapper _turl = null;
    public LabelWrapper _alurl = null;
    public LabelWrapper _sourl = null;
    public LabelWrapper _urlabbr = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _termin = null;
    public LabelWrapper _notiz = null;
    public LabelWrapper _ueberstd = null;
    public LabelWrapper _swechsel1 = null;
    public LabelWrapper _sabbrech = null;
    public PanelWrapper _swahlpan = null;
    public LabelWrapper _tausch1 = null;
    public LabelWrapper _komplettkill = null;
    public LabelWrapper _freierwei = null;
    public ButtonWrapper _screen = null;
    public PanelWrapper _eintage = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _wievieltage = null;
    public EditTextWrapper _edittage = null;
    public ButtonWrapper _tageok = null;
    public LabelWrapper _label6 = null;
    public PanelWrapper _wpanel = null;
    public LabelWrapper _wabbrech = null;
    public PanelWrapper _wpan = null;
    public List _lst = null;
    public LabelWrapper _wok = null;
    public PanelWrapper _schichtartbutton = null;
    public LabelWrapper _label7 = null;
    public ButtonWrapper _btnfrei = null;
    public ButtonWrapper _btnkont = null;
    public ButtonWrapper _seingexit = null;
    public ListViewWrapper _schichtlistv = null;
    public LabelWrapper _label8 = null;
    public PanelWrapper _urlaub = null;
    public LabelWrapper _label9 = null;
    public LabelWrapper _label10 = null;
    public LabelWrapper _gesamturl = null;
    public LabelWrapper _verplsatz = null;
    public LabelWrapper _resturl = null;
    public LabelWrapper _gesu = null;
    public LabelWrapper _verpu = null;
    public LabelWrapper _restu = null;

    public static String _activity_create(boolean firstTime) throws Exception {
        // Orientation is fixed before the layout is loaded and scaled, so the sizes below are
        // computed for a single orientation.
        Phone.SetScreenOrientation(processBA, 1);
        main.mostCurrent._activity.setTitle("SchichtplanHandy");
        // Each menu item raises the click event named by its second argument, for example
        // Einstell_Click.
        main.mostCurrent._activity.AddMenuItem("Einstellungen", "Einstell");
        main.mostCurrent._activity.AddMenuItem("\u00dcberstunden", "Uestd");
        main.mostCurrent._activity.AddMenuItem("Sicherung", "Sicher");
        main.mostCurrent._activity.AddMenuItem("Schichtplan senden", "Send");
        // The views referenced below exist only once the layout is loaded, so the scaling calls
        // must stay after this line.
        main.mostCurrent._activity.LoadLayout("Schichtplan", main.mostCurrent.activityBA);
        main.mostCurrent._activity.setColor(Colors.White);
        _ftk = false;
        _erststart = false;
        _seinstell = 0;
        _swechs = false;
        _first = false;
        _sein = false;
        _newschicht = false;
        _anders = false;
        _tausch22 = false;
        _urloe = false;
        _urltf = false;
        _koki = 0;
        _seinstell = 0;
        main.mostCurrent._muster.setVisible(false);
        main.mostCurrent._blist.Initialize();
        main.mostCurrent._blist = File.ReadList(File.getDirAssets(), "BLand.txt");

        // scale all views to the screen
        _groesse6(main.mostCurrent._panel3);
        _groesse6(main.mostCurrent._panel1);
        _groesse6(main.mostCurrent._panel2);
        _groesse6(main.mostCurrent._spanel);
        _groesse6(main.mostCurrent._urpanel);
        _groesse6(main.mostCurrent._swahlpan);
        _groesse6(main.mostCurrent._eintage);
        _groesse6(main.mostCurrent._wpanel);
        _groesse6(main.mostCurrent._schichtartbutton);
        _groesse6(main.mostCurrent._urlaub);
        _groesse7(main.mostCurrent._listview3);
        _groesse7(main.mostCurrent._schichtlistv);
        _groesse(main.mostCurrent._wok);
        _groesse(main.mostCurrent._termin);
        _groesse(main.mostCurrent._notiz);
        _groesse(main.mostCurrent._ueberstd);
        _groesse(main.mostCurrent._swechsel1);
        _groesse(main.mostCurrent._label7);
        _groesse(main.mostCurrent._label8);
        _groesse(main.mostCurrent._sabbrech);
        _groesse(main.mostCurrent._komplettkill);
        _groesse(main.mostCurrent._label9);
        _groesse(main.mostCurrent._label10);
        _groesse(main.mostCurrent._gesamturl);
        _groesse(main.mostCurrent._verplsatz);
        _groesse(main.mostCurrent._resturl);
        _groesse(main.mostCurrent._gesu);
        _groesse(main.mostCurrent._verpu);
        _groesse(main.mostCurrent._restu);
        _groesse(main.mostCurrent._alterurl);
        _groesse(main.mostCurrent._sourl1);
        _groesse(main.mostCurrent._altu1);
        _groesse(main.mostCurrent._sou1);
        _groesse(main.mostCurrent._kw);
        _groesse(main.mostCurrent._mo);
        _groesse(main.mostCurrent._di);
        _groesse(main.mostCurrent._mi);
        _groesse(main.mostCurrent._do1);
        _groesse(main.mostCurrent._fr);
        _groesse(main.mostCurrent._sa);
        _groesse(main.mostCurrent._so);
        _groesse(main.mostCurrent._label1);
        _groesse(main.mostCurrent._label6);
        _groesse(main.mostCurrent._wabbrech);
        _groesse(main.mostCurrent._label3);
        _groesse(main.mostCurrent._freierwei);
        _groesse(main.mostCurrent._tausch1);
        _groesse(main.mostCurrent._label5);
        _groesse(main.mostCurrent._muster);
        _groesse(main.mostCurrent._label2);
        _groesse(main.mostCurrent._label4);
        _groesse(main.mostCurrent._wievieltage);
        _groesse(main.mostCurrent._nschich1);
        _groesse(main.mostCurrent._loeschich1);
        _groesse(main.mostCurrent._menschichend);
        _groesse(main.mostCurrent._alurl);
        _groesse(main.mostCurrent._sourl);
        _groesse(main.mostCurrent._turl);
        _groesse(main.mostCurrent._urlabbr);
        _groesse1(main.mostCurrent._mcminus);
        _groesse1(main.mostCurrent._mcplus);
        _groesse1(main.mostCurrent._mminus);
        _groesse1(main.mostCurrent._mplus);
        _groesse1(main.mostCurrent._jminus);
        _groesse1(main.mostCurrent._jplus);
        _groesse1(main.mostCurrent._menu);
        _groesse1(main.mostCurrent._tageok);
        _groesse1(main.mostCurrent._saveschicht);
        _groesse1(main.mostCurrent._exitsave);
        _groesse1(main.mostCurrent._sbntein);
        _groesse1(main.mostCurrent._sbntloe);
        _groesse1(main.mostCurrent._screen);
        _groesse1(main.mostCurrent._seingexit);
        _groesse1(main.mostCurrent._btnfrei);
        _groesse1(main.mostCurrent._btnkont);
        _groesse1(main.mostCurrent._urlok);
        _groesse1(main.mostCurrent._urlab1);
        _groesse4(main.mostCurrent._edittage);
        _groesse8(main.mostCurrent._uein);
        _groesse8(main.mostCurrent._uloe);
        _loadscreen();

        main.mostCurrent._schichtlistv.Clear();
        main.mostCurrent._schichtlistv.AddSingleLine("2 Schichtsystem");
        main.mostCurrent._schichtlistv.AddSingleLine("3 Schichtsystem");
        main.mostCurrent._schichtlistv.AddSingleLine("4 Schichtsystem");
        main.mostCurrent._schichtlistv.AddSingleLine("5 Schichtsystem");
        main.mostCurrent._schichtlistv.AddSingleLine("Sonstige Systeme");

        // Sets the date format for the whole process, not just this activity.
        DateTime.setDateFormat("MM/dd/yyyy");
        _datum = DateTime.getNow();
        _jahr = DateTime.GetYear((long) _datum);
        _jahr1 = BA.NumberToString(_jahr);
        _monat = DateTime.GetMonth((long) _datum);
        _monat1 = BA.NumberToString(_monat);
        _dys = "01";
        // two-digit month
        if (_monat1.length() == 1) {
            _monat1 = "0" + _monat1;
        } else {
            _monat1 = _monat1;
        }

        if (!main.mostCurrent._mlist.IsInitialized()) {
            main.mostCurrent._mlist.Initialize();
        }
        main.mostCurrent._mlist.Clear();
        // Inclusive bound: exactly 140 "*" placeholders, indices 0 to 139. The list is cleared
        // first, so a re-create never appends to old entries.
        for (int i = 0; i <= 139; i++) {
            main.mostCurrent._mlist.Add("*");
        }
        if (!main.mostCurrent._slist.IsInitialized()) {
            main.mostCurrent._slist.Initialize();
        }
        _gesamttage();
        // Relies on _gesamttage having set _tageplus10. The inclusive bound adds _tageplus10 + 1
        // entries of "w", so 375 gives 376 entries. The same holds for _sonderl below.
        for (int i = 0; i <= _tageplus10; i++) {
            main.mostCurrent._slist.Add("w");
        }
        if (!main.mostCurrent._sonderl.IsInitialized()) {
            main.mostCurrent._sonderl.Initialize();
        }
        _gesamttage();
        for (int i = 0; i <= _tageplus10; i++) {
            main.mostCurrent._sonderl.Add("w");
        }
        _blu = "0,0,Baden-W\u00fcrtenberg";
        _verz.Initialize();

        // restore the data from the backup if the shift list is missing
        String backupDir = File.getDirRootExternal() + _zippath;
        // Restoring is offered only when Schichten.txt is missing and SPlan.zip exists in the
        // backup folder. It runs before Config3.txt is read below, so a restored configuration is
        // the one that gets loaded.
        if (!File.Exists(File.getDirRootExternal() + _spfad, "Schichten.txt")) {
            if (File.Exists(backupDir, "SPlan.zip")) {
                int answer = Common.Msgbox2("Ihre Daten sind nicht Korrekt! Wollen sie die existierenden Schichtplan Daten mit den Gesicherten \u00fcberschreiben ?",
                        "Ersetzen ?", "Ja", "", "Nein", (Bitmap) Common.Null, main.mostCurrent.activityBA);
                if (answer == DialogResponse.POSITIVE) {
                    // The target folder is created before unzipping. The loose files are then
                    // copied one by one, each only if the backup holds it.
                    if (!File.Exists(File.getDirRootExternal(), "Schichtplan")) {
                        File.MakeDir(File.getDirRootExternal(), "Schichtplan");
                    }
                    String zipFile = backupDir + "SPlan.zip";
                    main.mostCurrent._abz.ABUnzip(zipFile, File.getDirRootExternal() + "/Schichtplan/");
                    if (File.Exists(backupDir, "\u00dcS.txt")) {
                        File.Copy(backupDir, "\u00dcS.txt", File.getDirRootExternal(), "\u00dcS.txt");
                    }
                    if (File.Exists(backupDir, "Termine.txt")) {
                        File.Copy(backupDir, "Termine.txt", File.getDirRootExternal(), "Termine.txt");
                    }
                    if (File.Exists(backupDir, "Notiz.txt")) {
                        File.Copy(backupDir, "Notiz.txt", File.getDirRootExternal(), "Notiz.txt");
                    }
                    if (File.Exists(backupDir, "Config3.txt")) {
                        File.Copy(backupDir, "Config3.txt", File.getDirRootExternal(), "Config3.txt");
                    }
                    if (File.Exists(backupDir, "Mad.txt")) {
                        File.Copy(backupDir, "Mad.txt", File.getDirRootExternal(), "Mad.txt");
                    }
                    Common.Msgbox("Schichtplan Daten wurde hergestellt !", "Hinweis", main.mostCurrent.activityBA);
                } else {
                    Common.Msgbox("Der Schichtplan mu\u00df aufgrund fehlender Daten neu eingegeben werden !",
                            "Hinweis", main.mostCurrent.activityBA);
                }
            }
        }

        // In the existing-file branch this list is replaced by the file contents. In the default
        // branch the defaults are appended to it.
        _config3.Initialize();
        if (File.Exists(File.getDirRootExternal(), "Config3.txt")) {
            _config3 = File.ReadList(File.getDirRootExternal(), "Config3.txt");
            // upgrade older configurations
            if (_config3.getSize() == 19) {
                _config3.Add("0");
            }
            if (_config3.getSize() == 20) {
                int answer = Common.Msgbox2("M\u00fcssen sie f\u00fcr Feiertagen Urlaub nehmen ?", "Neu", "Ja", "", "Nein",
                        (Bitmap) Common.Null, main.mostCurrent.activityBA);
                // Index 20 records whether holidays need vacation days: "1" for yes, "0" for no.
                if (answer == DialogResponse.POSITIVE) {
                    _config3.Add("1");
                } else {
                    _config3.Add("0");
                }
                File.WriteList(File.getDirRootExternal(), "Config3.txt", _config3);
                File.WriteList(File.getDirRootExternal() + "/SchichtZip/", "Config3.txt", _config3);
            }
            _loadconf();
        } else {
            // default configuration
            _configjahr = _jahr;
            // The default list is positional: readers fetch entries by index (19 is read below).
            // Keep the order and the "." placeholders. WriteList stores every item as one text
            // line, so the numeric 0 and _configjahr come back as strings.
            _config3.Add(0);
            _config3.Add("Col;w;Frei;-1");
            _config3.Add("Col;F;Fr\u00fch;-256");
            _config3.Add("Col;S;Spaet;-16711681");
            _config3.Add("Col;N;Nacht;-16777216");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add("Fab;U;Urlaub;-16711936");
            _config3.Add("Fab;\u00dc;\u00dcberstd;-29696");
            _config3.Add("Fab;K;Krank;-8388608");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(".");
            _config3.Add(_configjahr);
            _config3.Add("1");
            _config3.Add("0");
            _config3.Add("0");
            _config3.Add("0");
            File.WriteList(File.getDirRootExternal(), "Config3.txt", _config3);
            if (!File.Exists(File.getDirRootExternal(), "Schichtzip")) {
                File.MakeDir(File.getDirRootExternal(), "Schichtzip");
            }
            File.WriteList(File.getDirRootExternal() + "/SchichtZip/", "Config3.txt", _config3);
            _blu = "0,0,Baden-W\u00fcrtenberg";
            if (File.Exists(File.getDirRootExternal() + "/SchichtZip/", "Config3.txt")) {
                File.Copy(backupDir, "Config3.txt", File.getDirRootExternal(), "Config3.txt");
            }
            _loadconf();
        }

        if (File.Exists(File.getDirRootExternal() + _spfad, "Schichten.txt")) {
            _verz = File.ReadList(File.getDirRootExternal() + _spfad, "Schichten.txt");
            // An entry without a comma is a bare folder name with shift type 0. Any other entry
            // goes to _gettrennenverz. The list shows whatever _schichname holds after that step.
            for (int i = 0; i <= _verz.getSize() - 1; i++) {
                if (String.valueOf(_verz.Get(i)).indexOf(",") == -1) {
                    _schichname = String.valueOf(_verz.Get(i));
                    _sart = 0;
                } else {
                    _gettrennenverz(String.valueOf(_verz.Get(i)));
                }
                main.mostCurrent._listview3.AddSingleLine(_schichname);
            }
            // The first listed shift becomes the current one. Its pending work runs only if that
            // shift's folder has SConf.txt.
            if (_verz.getSize() > 0) {
                _schichname = String.valueOf(main.mostCurrent._listview3.GetItem(0));
                if (File.Exists(File.getDirRootExternal() + _spfad + _schichname + "/", "SConf.txt")) {
                    _makeaufarbeiten();
                }
            }
        } else {
            // first start: choose the federal state
            _firstmon = _monat;
            _firstjahr = _jahr;
            _newschicht = true;
            _first = true;
            _onetag = -2;
            _erststart = true;
            Common.StartActivity(main.mostCurrent.activityBA, blandwahl.getObject());
        }

        // entries of the wheel menu
        main.mostCurrent._lst.Initialize();
        // _val needs at least seven slots. The wheel starts at index 6, and _wres is set to match
        // that entry.
        _val[0] = " Termin";
        _val[1] = " Notizen";
        _val[2] = " \u00dcberstunden";
        _val[3] = " Schichtwechsel";
        _val[4] = " Schichttausch";
        _val[5] = " Freie Schicht bearbeiten";
        _val[6] = " Sondertage eingeben";
        for (int i = 0; i <= 6; i++) {
            main.mostCurrent._lst.Add(_val[i]);
        }
        // Step height in pixels for one wheel row, with 53 dip scaled by _hei. For example, 106 px
        // at 53 dip and _hei 2.0 gives a step of 53. The wheel and its cover both span three
        // steps.
        _svstep = (int) (Common.DipToCurrent(53) / _hei);
        main.mostCurrent._wv1.Initialize1(main.mostCurrent.activityBA, _svstep, main.mostCurrent._lst, true, "wv1");
        main.mostCurrent._wv1.setGravity(Gravity.LEFT);
        main.mostCurrent._wv1.setTextSize((int) (20.0 / _hei));
        main.mostCurrent._wpanel.AddView(main.mostCurrent._wv1.getObject(), 0, main.mostCurrent._label6.getHeight() + 1,
                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA), _svstep * 3);
        main.mostCurrent._wpan.Initialize(main.mostCurrent.activityBA, "");
        main.mostCurrent._wpan.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "cover.png").getObject());
        // The cover panel is added after the wheel at the same position and size, so it is drawn
        // on top of it.
        main.mostCurrent._wpanel.AddView(main.mostCurrent._wpan.getObject(), 0,
                main.mostCurrent._label6.getHeight() + 1, Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                _svstep * 3);
        main.mostCurrent._wpanel.setVisible(false);
        main.mostCurrent._wv1.SetToValue(6);
        _wres = _val[6];
        main.mostCurrent._activity.setTitle(_schichname);
        _onetag = -2;
        _verzname = "Schicht0";

        // move overtime and notes files from the old shift folder
        if (!File.Exists(File.getDirRootExternal(), "\u00dcS.txt")) {
            if (File.Exists(File.getDirRootExternal() + _spfad + _verzname + "/", "\u00dcS.txt")) {
                String source = File.getDirRootExternal() + _spfad + _verzname + "/\u00dcS.txt";
                main.mostCurrent._ml.mv(source, File.getDirRootExternal() + "/\u00dcS.txt");
            }
        }
        if (!File.Exists(File.getDirRootExternal(), "Notiz.txt")) {
            if (File.Exists(File.getDirRootExternal() + _spfad + _verzname + "/", "Notiz.txt")) {
                String source = File.getDirRootExternal() + _spfad + _verzname + "/Notiz.txt";
                main.mostCurrent._ml.mv(source, File.getDirRootExternal() + "/Notiz.txt");
            }
        }
        _fileload();

        // Index 19 of the configuration is "0" both in a fresh default and in a 19-entry file
        // padded above. In either case the user is asked for yearly vacation days and sent to the
        // settings screen. Items read back from the file are strings, so the string comparison
        // matches.
        if (_config3.Get(19).equals("0")) {
            Common.Msgbox("Geben sie in der n\u00e4chsten Maske ihre Urlaubstage  pro Jahr an.", "Hinweis",
                    main.mostCurrent.activityBA);
            _urlaub11 = false;
            Common.StartActivity(main.mostCurrent.activityBA, einstellmenu.getObject());
        }
        if (!File.Exists(File.getDirRootExternal(), "SchichtZip")) {
            File.MakeDir(File.getDirRootExternal(), "SchichtZip");
        }
        _monatswahl(_monat);

        // offer a backup if none exists yet
        if (!File.Exists(File.getDirRootExternal() + _zippath, "SPlan.zip")) {
            int answer = Common.Msgbox2("Wollen sie eine Sicherung Ihrer Daten vornehmen ?", "Sicherheit", "Ja", "", "Nein",
                    (Bitmap) Common.Null, main.mostCurrent.activityBA);
            if (answer == DialogResponse.POSITIVE) {
                Common.StartActivity(main.mostCurrent.activityBA, sicherung.getObject());
            }
        }
        return "";
    }
}
