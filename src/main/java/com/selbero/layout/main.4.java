package com.selbero.layout;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.util.Arrays;

/**
 * Activity whose fields hold one year's holiday dates as unpadded "month,day" strings, used to
 * frame the label of a day that is a holiday.
 */
public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static double _hei = 0.0;
    public static String _jahr1 = "";
    public static int _jahr = 0;
    public static String _nj = "";
    public static String _bet = "";
    public static String _hdk = "";
    public static String _gd = "";
    public static String _js = "";
    public static String _kf = "";
    public static String _os = "";
    public static String _om = "";
    public static String _tda = "";
    public static String _fri = "";
    public static String _chf = "";
    public static String _ps = "";
    public static String _pm = "";
    public static String _fl = "";
    public static String _bft = "";
    public static String _af = "";
    public static String _mh = "";
    public static String _rup = "";
    public static String _tdde = "";
    public static String _tdva = "";
    public static String _nft = "";
    public static String _rt = "";
    public static String _ah = "";
    public static String _mt = "";
    public static String _le1 = "";
    public static String _bb = "";
    public static String _mae = "";
    public static String _ha = "";
    public static String _ewf = "";
    public static String _zwf = "";
    public static String _siv = "";
    public static String[] _fta = null;
    public static String[] _ftas = null;
    public static String[] _bl1 = null;
    public static int _bland1 = 0;
    public static int _land1 = 0;
    public static boolean _ftk = false;
    public static int _urlzahl = 0;
    public static int _furl = 0;
    public LabelWrapper[] _labt = null;
    public LabelWrapper[] _lb = null;
    public CanvasWrapper.RectWrapper _rect1 = null;
    public CanvasWrapper[] _tm = null;

    /**
     * For day _t of month _m, computes the holidays of mostCurrent._jahr and fills _fta, _ftas and
     * _bl1. If the day is a holiday in region _bland1, it lowers _urlzahl or frames cell _lcn.
     * Always returns an empty string.
     */
    public static String _getfeiertage(int _t, int _m, int _lcn, long _colorfrnotfr) throws Exception {
        Arrays.fill(new String[0], "");

        // Easter date after Gauss
        int _i = mostCurrent._jahr % 19;
        int _jr4 = mostCurrent._jahr % 4;
        int _jr7 = mostCurrent._jahr % 7;
        // _a and _b are Gauss's p and k - k/4, each lowered by 2, with k = year/100. So _e is M =
        // (15 + k - p - k/4) mod 30 and _n is N = (4 + k - k/4) mod 7.
        int _a = (int) ((8.0 * (mostCurrent._jahr / 100) + 13.0) / 25.0 - 2.0);
        int _b = mostCurrent._jahr / 100 - mostCurrent._jahr / 400 - 2;
        int _e = (_b + 15 - _a) % 30;
        int _n = (_b + 6) % 7;
        int _d = (_i * 19 + _e) % 30;
        // Gauss's exceptions: a d of 29 becomes 28, and a d of 28 becomes 27 when year mod 19
        // exceeds 10. This keeps Easter on or before April 25.
        if (_d == 29) {
            _d = 28;
        }
        if (_d == 28 && mostCurrent._jahr % 19 > 10) {
            _d = 27;
        }
        // _e is reused as the weekday offset, so Easter Sunday is March 22 + _d + _e.
        _e = (_jr4 * 2 + _jr7 * 4 + _d * 6 + _n) % 7;

        // days in February
        int _feb;
        // The leap year comes from _jahr1, not _jahr, and only divisibility by 4 is tested. _jahr1
        // must hold the same year as a number, or parseDouble throws.
        if (Double.parseDouble(mostCurrent._jahr1) % 4.0 == 0.0) {
            _feb = 29;
        } else {
            _feb = 28;
        }
        mostCurrent._nj = "1,1";
        mostCurrent._hdk = "1,6";

        // day of the year of Easter Sunday
        int _ostern = _d + (_feb + 31 + 21) + _e + 1;
        int _tag;
        // April 1 is day 92 in a leap year and day 91 otherwise, hence the 91 and 90 thresholds.
        // Subtracting 91/90 gives the April day; subtracting 60/59 gives the March day.
        if (_feb == 29) {
            if (_ostern > 91) {
                _tag = _ostern - 91;
                mostCurrent._os = "4," + BA.NumberToString(_tag);
                // Easter on April 1 or 2 puts Good Friday on March 30 or 31, which is _tag + 29.
                if (_tag != 1 && _tag != 2) {
                    mostCurrent._kf = "4," + BA.NumberToString(_tag - 2);
                    _tag++;
                    mostCurrent._om = "4," + BA.NumberToString(_tag);
                } else {
                    mostCurrent._kf = "3," + BA.NumberToString(_tag + 29);
                    _tag++;
                    mostCurrent._om = "4," + BA.NumberToString(_tag);
                }
            } else {
                _tag = _ostern - 60;
                mostCurrent._os = "3," + BA.NumberToString(_tag);
                // Easter on March 31 puts Easter Monday on April 1. For 2024 this gives Good
                // Friday "3,29" and Easter Monday "4,1".
                if (_tag == 31) {
                    mostCurrent._kf = "3," + BA.NumberToString(_tag - 2);
                    mostCurrent._om = "4,1";
                } else {
                    mostCurrent._kf = "3," + BA.NumberToString(_tag - 2);
                    _tag++;
                    mostCurrent._om = "3," + BA.NumberToString(_tag);
                }
            }
        } else if (_ostern > 90) {
            _tag = _ostern - 90;
            mostCurrent._os = "4," + BA.NumberToString(_tag);
            if (_tag != 1 && _tag != 2) {
                mostCurrent._kf = "4," + BA.NumberToString(_tag - 2);
                _tag++;
                mostCurrent._om = "4," + BA.NumberToString(_tag);
            } else {
                mostCurrent._kf = "3," + BA.NumberToString(_tag + 29);
                _tag++;
                mostCurrent._om = "4," + BA.NumberToString(_tag);
            }
        } else {
            _tag = _ostern - 59;
            mostCurrent._os = "3," + BA.NumberToString(_tag);
            mostCurrent._kf = "3," + BA.NumberToString(_tag - 2);
            if (_tag == 31) {
                mostCurrent._kf = "3," + BA.NumberToString(_tag - 2);
                mostCurrent._om = "4,1";
            } else {
                mostCurrent._kf = "3," + BA.NumberToString(_tag - 2);
                _tag++;
                mostCurrent._om = "3," + BA.NumberToString(_tag);
            }
        }

        // Maundy Thursday: one day before Good Friday
        String[] _kfteile = Regex.Split(",", mostCurrent._kf);
        int _kfmonat = (int) Double.parseDouble(_kfteile[0]);
        int _kftag = (int) Double.parseDouble(_kfteile[1]);
        // Stepping back from the 1st writes day 31 of the previous month. This holds because the
        // only roll-back is from April 1 to March 31.
        if (_kftag > 1) {
            mostCurrent._gd = BA.NumberToString(_kfmonat) + "," + BA.NumberToString(_kftag - 1);
        } else {
            mostCurrent._gd = BA.NumberToString(_kfmonat - 1) + ",31";
        }
        // Ascension is Easter + 39. _feb + 92 is the number of days through April, so the rest is
        // the May day. For 2024: 91 + 39 - 121 = 9, so May 9.
        mostCurrent._chf = "5," + BA.NumberToString(_ostern + 39 - (_feb + 92));
        // _feb + 123 is the number of days through May. Both branches overwrite _ostern with Whit
        // Monday's day of year, and nothing after this reads it as Easter. For 2024: 141 - 121 =
        // 20, so May 20.
        if (_ostern + 50 > _feb + 123) {
            _ostern += 50;
            mostCurrent._pm = "6," + BA.NumberToString(_ostern - (_feb + 123));
        } else {
            _ostern += 50;
            mostCurrent._pm = "5," + BA.NumberToString(_ostern - (_feb + 92));
        }

        // Whit Sunday: one day before Whit Monday
        String[] _pmteile = Regex.Split(",", mostCurrent._pm);
        int _pmmonat = (int) Double.parseDouble(_pmteile[0]);
        int _pmtag = (int) Double.parseDouble(_pmteile[1]);
        // Stepping back from June 1 gives 31 because the month before is May.
        if (_pmtag > 1) {
            mostCurrent._ps = BA.NumberToString(_pmmonat) + "," + BA.NumberToString(_pmtag - 1);
        } else {
            mostCurrent._ps = BA.NumberToString(_pmmonat - 1) + ",31";
        }

        // Corpus Christi: ten days after Whit Monday
        String[] _flteile = Regex.Split(",", mostCurrent._pm);
        int _flmonat = (int) Double.parseDouble(_flteile[0]);
        int _fltag = (int) Double.parseDouble(_flteile[1]);
        // From May 21 on, Whit Monday + 10 rolls into June, with 31 days subtracted for May. A
        // Whit Monday in June is always before the 21st. For 2024: May 20 + 10 = May 30.
        if (_fltag < 21) {
            _fltag += 10;
            mostCurrent._fl = BA.NumberToString(_flmonat) + "," + BA.NumberToString(_fltag);
        } else {
            _fltag += 10;
            _flmonat++;
            mostCurrent._fl = BA.NumberToString(_flmonat) + "," + BA.NumberToString(_fltag - 31);
        }

        // Day of Repentance and Prayer: the Wednesday before November 23
        int _w;
        // The format set here is not restored after return, so later date parsing and formatting
        // use it too.
        DateTime.setDateFormat("MM/dd/yyyy");
        double k = DateTime.DateParse("11/23/" + BA.NumberToString(mostCurrent._jahr));
        // GetDayOfWeek counts 1 for Sunday up to 7 for Saturday, so 4 is Wednesday.
        long _nwoche = DateTime.GetDayOfWeek((long) k);
        if (_nwoche == 4) {
            mostCurrent._bb = "11,16";
        } else {
            // From Thursday to Saturday, step back dow - 4 days from the 23rd; from Sunday to
            // Tuesday, step back dow + 3. For 2024 the 23rd is a Saturday (7), giving November 20.
            if (_nwoche > 4) {
                _w = 23 - (int) (Double.parseDouble(BA.NumberToString(_nwoche)) - 4.0);
                mostCurrent._bb = BA.NumberToString(11) + "," + BA.NumberToString(_w);
            } else {
                _w = 23 - (int) (4.0 + Double.parseDouble(BA.NumberToString(_nwoche)) - 1.0);
                mostCurrent._bb = BA.NumberToString(11) + "," + BA.NumberToString(_w);
            }
        }

        mostCurrent._bet = "1,2";
        mostCurrent._js = "3,19";
        mostCurrent._tda = "5,1";
        mostCurrent._fri = "5,4";
        mostCurrent._af = "8,8";
        mostCurrent._mh = "8,15";
        mostCurrent._rup = "9,24";
        mostCurrent._tdde = "10,3";
        mostCurrent._tdva = "10,10";
        mostCurrent._nft = "10,26";
        mostCurrent._rt = "10,31";
        mostCurrent._ah = "11,1";
        mostCurrent._mt = "11,11";
        mostCurrent._le1 = "11,15";
        mostCurrent._mae = "12,8";
        mostCurrent._ha = "12,24";
        mostCurrent._ewf = "12,25";
        mostCurrent._zwf = "12,26";
        mostCurrent._siv = "12,31";

        // This index order must match _ftas, the index lists in _bl1, and the fixed indices 8, 10,
        // 28 and 29 tested below.
        mostCurrent._fta[0] = mostCurrent._nj;
        mostCurrent._fta[1] = mostCurrent._bet;
        mostCurrent._fta[2] = mostCurrent._hdk;
        mostCurrent._fta[3] = mostCurrent._js;
        mostCurrent._fta[4] = mostCurrent._gd;
        mostCurrent._fta[5] = mostCurrent._kf;
        mostCurrent._fta[6] = mostCurrent._os;
        mostCurrent._fta[7] = mostCurrent._om;
        mostCurrent._fta[8] = mostCurrent._tda;
        mostCurrent._fta[9] = mostCurrent._fri;
        mostCurrent._fta[10] = mostCurrent._chf;
        mostCurrent._fta[11] = mostCurrent._ps;
        mostCurrent._fta[12] = mostCurrent._pm;
        mostCurrent._fta[13] = mostCurrent._fl;
        mostCurrent._fta[14] = mostCurrent._bft;
        mostCurrent._fta[15] = mostCurrent._af;
        mostCurrent._fta[16] = mostCurrent._mh;
        mostCurrent._fta[17] = mostCurrent._rup;
        mostCurrent._fta[18] = mostCurrent._tdde;
        mostCurrent._fta[19] = mostCurrent._tdva;
        mostCurrent._fta[20] = mostCurrent._nft;
        mostCurrent._fta[21] = mostCurrent._rt;
        mostCurrent._fta[22] = mostCurrent._ah;
        mostCurrent._fta[23] = mostCurrent._mt;
        mostCurrent._fta[24] = mostCurrent._le1;
        mostCurrent._fta[25] = mostCurrent._bb;
        mostCurrent._fta[26] = mostCurrent._mae;
        mostCurrent._fta[27] = mostCurrent._ha;
        mostCurrent._fta[28] = mostCurrent._ewf;
        mostCurrent._fta[29] = mostCurrent._zwf;
        mostCurrent._fta[30] = mostCurrent._siv;

        mostCurrent._ftas[0] = "Neujahr";
        mostCurrent._ftas[1] = "Berchtoldstag";
        mostCurrent._ftas[2] = "Heilige drei K\u00f6nige";
        mostCurrent._ftas[3] = "Josef";
        mostCurrent._ftas[4] = "Gr\u00fcndonnerstag";
        mostCurrent._ftas[5] = "Karfreitag";
        mostCurrent._ftas[6] = "Ostersonntag";
        mostCurrent._ftas[7] = "Ostermontag";
        mostCurrent._ftas[8] = "Tag der Arbeit,Staatsfeiertag,Tag der Arbeit";
        mostCurrent._ftas[9] = "Florian";
        mostCurrent._ftas[10] = "Christi Himmelfahrt,Christi Himmelfahrt,Auffahrt";
        mostCurrent._ftas[11] = "Pfingstsonntag";
        mostCurrent._ftas[12] = "Pfingstmontag";
        mostCurrent._ftas[13] = "Fronleichnam";
        mostCurrent._ftas[14] = "Bundesfeiertag";
        mostCurrent._ftas[15] = "Augsburger Friedensfest";
        mostCurrent._ftas[16] = "Mari\u00e4 Himmelfahrt";
        mostCurrent._ftas[17] = "Rupert";
        mostCurrent._ftas[18] = "Tag der deutschen Einheit";
        mostCurrent._ftas[19] = "Tag der Volksabstimmung";
        mostCurrent._ftas[20] = "Nationalfeiertag";
        mostCurrent._ftas[21] = "Reformationstag";
        mostCurrent._ftas[22] = "Allerheiligen";
        mostCurrent._ftas[23] = "Martin";
        mostCurrent._ftas[24] = "Leopold";
        mostCurrent._ftas[25] = "Bu\u00df- und Bettag";
        mostCurrent._ftas[26] = "Mari\u00e4 Empf\u00e4ngnis";
        mostCurrent._ftas[27] = "Heiliger Abend";
        mostCurrent._ftas[28] = "1.Weihnachtsfeiertag,Christtag,Weihnachtstag";
        mostCurrent._ftas[29] = "2.Weihnachtsfeiertag,Stefanitag,Stephantag";
        mostCurrent._ftas[30] = "Silvester";

        // indices into _fta of the holidays of each region
        mostCurrent._bl1[0] = "0,2,5,7,8,10,12,13,18,22,28,29";
        mostCurrent._bl1[1] = "0,2,5,7,8,10,12,13,16,18,22,28,29";
        mostCurrent._bl1[2] = "0,5,7,8,10,12,18,28,29";
        mostCurrent._bl1[3] = "0,5,6,7,8,10,11,12,18,21,28,29";
        mostCurrent._bl1[4] = "0,5,7,8,10,12,18,28,29";
        mostCurrent._bl1[5] = "0,5,7,8,10,12,18,28,29";
        mostCurrent._bl1[6] = "0,5,7,8,10,12,13,18,28,29";
        mostCurrent._bl1[7] = "0,5,7,8,10,12,18,21,28,29";
        mostCurrent._bl1[8] = "0,5,7,8,10,12,18,28,29";
        mostCurrent._bl1[9] = "0,5,7,8,10,12,13,18,22,28,29";
        mostCurrent._bl1[10] = "0,5,7,8,10,12,13,18,22,28,29";
        mostCurrent._bl1[11] = "0,5,7,8,10,12,13,16,18,22,28,29";
        mostCurrent._bl1[12] = "0,5,7,8,10,12,13,18,21,25,28,29";
        mostCurrent._bl1[13] = "0,2,5,7,8,10,12,18,21,28,29";
        mostCurrent._bl1[14] = "0,5,7,8,10,12,18,28,29";
        mostCurrent._bl1[15] = "0,5,7,8,10,12,13,18,21,28,29";
        mostCurrent._bl1[16] = "0,2,5,7,8,10,12,13,16,20,22,23,26,27,28,29,30";
        mostCurrent._bl1[17] = "0,2,3,5,7,8,10,12,13,14,19,20,22,26,27,28,29,30";
        mostCurrent._bl1[18] = "0,2,5,7,8,10,12,13,14,20,22,24,26,27,28,29,30";
        mostCurrent._bl1[19] = "0,2,5,7,8,9,10,12,13,14,20,22,26,27,28,29,30";
        mostCurrent._bl1[20] = "0,2,5,7,8,10,12,13,14,17,20,22,26,27,28,29,30";
        mostCurrent._bl1[21] = "0,2,3,5,7,8,10,12,13,14,20,22,26,27,28,29,30";
        mostCurrent._bl1[22] = "0,2,3,5,7,8,10,12,13,14,20,22,26,27,28,29,30";
        mostCurrent._bl1[23] = "0,2,3,5,7,8,10,12,13,14,20,22,26,27,28,29,30";
        mostCurrent._bl1[24] = "0,2,5,7,8,10,12,13,14,20,22,24,26,27,28,29,30";
        mostCurrent._bl1[25] = "0,1,5,7,8,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[26] = "0,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[27] = "0,5,7,10,12,14,28,29";
        mostCurrent._bl1[28] = "0,5,7,8,10,12,13,14,16,28,29";
        mostCurrent._bl1[29] = "0,5,7,8,10,12,14,28,29";
        mostCurrent._bl1[30] = "0,1,5,7,8,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[31] = "0,5,7,10,12,14,28";
        mostCurrent._bl1[32] = "0,5,7,10,12,14,22,28,29";
        mostCurrent._bl1[33] = "0,1,2,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[34] = "0,1,5,7,10,12,13,14,16,22,28";
        mostCurrent._bl1[35] = "0,1,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[36] = "0,1,5,7,8,10,12,13,14,16,28,29";
        mostCurrent._bl1[37] = "0,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[38] = "0,1,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[39] = "0,1,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[40] = "0,5,7,10,12,14,22,28,29";
        mostCurrent._bl1[41] = "0,1,5,7,8,10,12,14,28,29";
        mostCurrent._bl1[42] = "0,1,5,7,8,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[43] = "0,2,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[44] = "0,1,5,7,8,10,12,14,28,29";
        mostCurrent._bl1[45] = "0,2,3,7,8,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[46] = "0,2,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[47] = "0,1,5,7,10,12,14,28,29";
        mostCurrent._bl1[48] = "0,3,10,13,14,16,22,26,28";
        mostCurrent._bl1[49] = "0,1,3,5,7,10,12,13,14,16,22,26,28,29";
        mostCurrent._bl1[50] = "0,1,5,7,8,10,12,14,28,29";

        // The key is built without zero padding, matching the "month,day" form stored in _fta.
        String _day1 = BA.NumberToString(_t);
        String _mon = BA.NumberToString(_m);
        Arrays.fill(new String[0], "");
        Arrays.fill(new String[0], "");
        // _bland1 selects one of the 51 lists, so it must lie in 0..50.
        String[] _g = Regex.Split(",", mostCurrent._bl1[mostCurrent._bland1]);
        // Stroke width is 4 dip in pixels divided by _hei, truncated. For example, 8 px with _hei
        // 2.0 gives 4.
        int _ab = (int) (Common.DipToCurrent(4) / mostCurrent._hei);
        // frame colour: yellow on a red day, red otherwise
        long _lf = _colorfrnotfr == -65536L ? -256L : -65536L;
        double _letzter = _g.length - 1;
        for (int _d1 = 0; _d1 <= _letzter; _d1 = (int) (_d1 + 1.0)) {
            _i = (int) Double.parseDouble(_g[_d1]);
            // _ftk chooses between counting and drawing. With _ftk set and _furl 0, each match
            // lowers _urlzahl by one; without _ftk the cell is framed. Two entries on the same
            // date, such as Ascension on May 1, both match. Then the count drops twice, and the
            // later entry's name ends up as the tag.
            if (mostCurrent._fta[_i].equals(_mon + "," + _day1) && mostCurrent._ftk && mostCurrent._furl == 0) {
                mostCurrent._urlzahl--;
            }
            if (mostCurrent._fta[_i].equals(_mon + "," + _day1) && !mostCurrent._ftk) {
                int _bw = mostCurrent._labt[_lcn].getWidth();
                int _bh = mostCurrent._labt[_lcn].getHeight();
                // The frame spans the whole label and is drawn unfilled on the canvas at the same
                // index. So _labt, _tm and _lb all need an entry at _lcn.
                mostCurrent._rect1.Initialize(0, 0, _bw, _bh);
                mostCurrent._tm[_lcn].DrawRect(mostCurrent._rect1.getObject(), (int) _lf, false, _ab);
                mostCurrent._lb[_lcn].setVisible(true);
                // These four are the only _ftas entries that hold three comma-separated names.
                // Changing either list means changing this test as well.
                if (_i != 8 && _i != 10 && _i != 28 && _i != 29) {
                    mostCurrent._lb[_lcn].setTag(mostCurrent._ftas[_i]);
                } else {
                    // these names differ by country, one per comma-separated entry
                    String[] _namen = Regex.Split(",", mostCurrent._ftas[_i]);
                    // _land1 must lie in 0..2.
                    mostCurrent._lb[_lcn].setTag(_namen[mostCurrent._land1]);
                }
            }
        }
        return "";
    }
}
