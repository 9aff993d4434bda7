package com.ralrazo.layout;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Every handler is static and reaches views through mostCurrent, so mostCurrent must point at the
 * live instance before any of them runs. The static fields keep their values across instances.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	BA activityBA;
	ActivityWrapper _activity;
	 public static  String _termindatum ="";
     public static  String _tag45  =  "";
    public static  anywheresoftware.b4a.objects.collections.List _config3  = null;
    public static  String _spfad  =  "";
    public static  boolean _newschicht=false;
    public static  anywheresoftware.b4a.objects.collections.List _verz  = null;
    public static  String _verzname  =  "";
    public static  int _idtag =0;   
    public static  double _hei  =0;
    public static  double _wei  =0;

    public static  String _jahr1  =  "";
    public static  String _monat1  =  "";
    public static  int _tag1 =0;
    public  LabelWrapper[]  _labt =null;
    public  LabelWrapper[]  _labt1  =  null;
    public anywheresoftware.b4a.objects.collections.List _mlist  = null;
    public anywheresoftware.b4a.objects.collections.List _sonderl  = null;
    public anywheresoftware.b4a.objects.ButtonWrapper[] _sbnt  = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel3 =null;
    public anywheresoftware.b4a.objects.ListViewWrapper _listview3 =null;
     public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _uloe =null;
    public static  int _configjahr  = 0;
    public static  String[] _kbez63  = null;
    public static  long[] _col63  = null;
    public static  String[] _skbez63  = null;
    public static  long[] _scol63  = null;

    public static  String _std  =  "";
    public static  int _swechsel =0;
    public static  String _urltag=  "";
    public static  boolean _urloe=false;
    public static  boolean _urltf=false;
    public static  int _onetag  = 0;
   public anywheresoftware.b4a.objects.ButtonWrapper[] _sobnt =null;
    public anywheresoftware.b4a.objects.PanelWrapper _swahlpan =null;
    public einstellmenu _einstellmenu = null;

    public static String _schichname =  "";
		public static String _labt_longclick()throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper lb ;
        int lab,idtag2 ;
        lb = new anywheresoftware.b4a.objects.LabelWrapper();
        // A long click does nothing while the _uloe toggle is checked.
        if (mostCurrent._uloe.getChecked() == false) {
            if (lb.IsInitialized()== false) lb.Initialize(mostCurrent.activityBA,"");
            lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
            // The label text is the day number, so the cell is day + _tag1 - 1: with _tag1 = 3,
            // day 1 lands in cell 3. Non-numeric text makes parseDouble throw.
            if (_newschicht && mostCurrent._einstellmenu._seinstell==1)
         {
                // clear the entry of the tapped day in the shift plan
                lab = (int)Double.parseDouble(lb.getText())+_tag1-1;
                // The list index comes from the tag less _onetag and 1: tag 10 with _onetag 3
                // gives index 6.
                _idtag = (int)BA.ObjectToNumber(lb.getTag())-_onetag-1;
                // "*" marks a day with no entry in _mlist.
                mostCurrent._mlist.Set(_idtag,(Object)("*"));
                mostCurrent._labt[lab].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
                mostCurrent._labt[lab].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
                mostCurrent._labt1[lab].setText("");
                return "";
            };
            if (_urltf) {
                if (_urloe==anywheresoftware.b4a.keywords.Common.False) {
                    // Unlike the shift list, _sonderl is indexed by the raw tag, with no _onetag
                    // offset.
                    idtag2 = (int)(BA.ObjectToNumber(lb.getTag()));
                    mostCurrent._sonderl.Set(idtag2,(Object)("U,"+_urltag+","+BA.NumberToString(1)));
                    // The whole list is rewritten to SonderL.txt in the current shift folder, then
                    // the month is redrawn so the new entry shows.
                    anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt",mostCurrent._sonderl);
                    _jahrplan(_jahr1,_monat1);
                };
            }
            else {
                // Pad the day to two digits, so "7" becomes "07".
                _tag45 = lb.getText();
                String _sda = lb.getText();
                if (_sda.length()==1) {
                    _sda = "0"+_sda;
                }
                _swechsel = (int)(BA.ObjectToNumber(lb.getTag()));
                // The padded month is written back into _monat1, so later calls such as _jahrplan
                // get "03" instead of "3".
                if (mostCurrent._monat1.length()==1) {
                    _monat1 = "0"+mostCurrent._monat1;
                }
                // Day "7" and month "3" give "07.03." followed by _jahr1.
                _termindatum = _sda+"."+mostCurrent._monat1+"."+mostCurrent._jahr1;
                mostCurrent._swahlpan.setVisible(anywheresoftware.b4a.keywords.Common.True);
            };
        };
        return "";}
/**
 * Sets a cell label's text colour from its background colour _co and its cell index _i1.
 */
public static String  _labtcol(anywheresoftware.b4a.objects.LabelWrapper _lab,long _co,int _i1) throws Exception{
int _i_ = 0;
        // dark background colours get white text
        if (_co==anywheresoftware.b4a.keywords.Common.Colors.Black || _co==-8388608L || _co==-16744448L || _co==-16777088L) { 
            _lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
        }
        else {
            _lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
        };
        _i_ = 0;
        // Cells 7, 14, 21 and so on give 0. Red is set after the background check, so it wins even
        // on a dark background.
        _i_ = (int)(_i1%7);
        // every seventh cell is a Sunday
        if (_i_==0) { 
            _lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
        };
        return "";
    }
/**
 * The list position becomes the folder number, so the ListView order must match the Schicht<n>
 * numbering.
 */
public static String  _listview3_itemclick(int _position,Object _value) throws Exception{
        mostCurrent._schichname = String.valueOf(_value);
        _verzname = "Schicht"+BA.NumberToString(_position);
        mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
        mostCurrent._activity.setTitle(mostCurrent._schichname);
        _fileload();
        _jahrplan(_jahr1,_monat1);
        return "";
    }
/**
 * _config3 needs at least 18 entries: 0 is _std, 1-8 are shift buttons, 9-16 are special entries
 * and 17 is the year. An entry of "." leaves its slot as _loadscreen left it, disabled and hidden.
 * Each used entry needs at least four ";"-fields, with field 3 numeric, or parsing throws.
 */
public static String  _loadconf() throws Exception{
        String[] _k2 = null;
        int _i ;
_k2 = new String[(int) (0)];
java.util.Arrays.fill(_k2,"");
mostCurrent._std = String.valueOf(_config3.Get((int) (0)));
if (mostCurrent._schichname.length()>0) { 
mostCurrent._activity.setTitle(mostCurrent._schichname);};
// entries 1-8 configure the shift buttons: ";"-separated, [1] code, [2] text, [3] colour
{
final int step5 = 1;
final int limit5 = (int) (8);
for (_i = (int) (1); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
if ((_config3.Get(_i)).equals((Object)("."))==false) { 
_k2 = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(_config3.Get(_i)));
mostCurrent._sbnt[(int) (_i-1)].setColor((int)(Double.parseDouble(_k2[(int) (3)])));
mostCurrent._sbnt[(int) (_i-1)].setTag((Object)(_k2[(int) (1)]+","+_k2[(int) (3)]));
_btntcol(mostCurrent._sbnt[(int) (_i-1)],(long) (Double.parseDouble(_k2[(int) (3)])));
mostCurrent._sbnt[(int) (_i-1)].setText(_k2[(int) (2)]);
mostCurrent._sbnt[(int) (_i-1)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sbnt[(int) (_i-1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
_kbez63[(int) (_i-1)] = _k2[(int) (1)];
_col63[(int) (_i-1)] = (long) (Double.parseDouble(_k2[(int) (3)]));
 }else {
 };
 }
};
// entries 9-16 are the special entries; from entry 11 on they also get a button
{
final int step27 = 1;
final int limit27 = (int) (16);
for (_i = (int) (9); (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
if ((_config3.Get(_i)).equals((Object)("."))==false) { 
_k2 = anywheresoftware.b4a.keywords.Common.Regex.Split(";",String.valueOf(_config3.Get(_i)));
// Entries 9 and 10 only fill _skbez63 and _scol63.
_skbez63[(int) (_i-9)] = _k2[(int) (1)];
_scol63[(int) (_i-9)] = (long) (Double.parseDouble(_k2[(int) (3)]));
// Entries 11-16 map to _sobnt[0..5], the six buttons _loadscreen creates.
if (_i>10) { 
mostCurrent._sobnt[(int) (_i-11)].setColor((int)(Double.parseDouble(_k2[(int) (3)])));
mostCurrent._sobnt[(int) (_i-11)].setTag((Object)(_k2[(int) (1)]+","+_k2[(int) (3)]));
_btntcol(mostCurrent._sobnt[(int) (_i-11)],(long) (Double.parseDouble(_k2[(int) (3)])));
mostCurrent._sobnt[(int) (_i-11)].setText(_k2[(int) (2)]);
mostCurrent._sobnt[(int) (_i-11)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sobnt[(int) (_i-11)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
 };
 }
};
_configjahr = (int) (BA.ObjectToNumber(_config3.Get((int) (17))));
return "";
}
/**
 * Builds the grid and the button panels. _kw1 is indexed 1-6 and the cell arrays 1-42, so those
 * arrays need lengths of at least 7 and 43. _loadconf depends on the buttons made here and must
 * run afterwards.
 */
public static String  _loadscreen() throws Exception{
        int _wid1 ;
        int _hei1 ;
        int _left1 ;
        int _top1 ;
        int _sh ;
        int _i ;
        int _i1 ;
        int _i3 ;
        int _locx ;
        int _left ;
        int _top ;
        int _swt ;
        int _sht ;
_wid1 = 0;
_hei1 = 0;
_left1 = 0;
_top1 = 0;
_i = 0;
_sh = 0;
_i1 = 0;
_i3 = 0;
_locx = 0;
_left = 0;
_top = 0;
_swt = 0;
_sht = 0;
_wid1 = mostCurrent._label1.getWidth();
_hei1 = mostCurrent._label1.getHeight();
_left1 = mostCurrent._label1.getLeft();
_top1 = mostCurrent._label1.getTop();
// The extra pixel leaves a one-pixel gap between rows.
_sh = (int) (mostCurrent._label1.getHeight()+1);
// six labels stacked in a column on the left
{
final int step12 = 1;
final int limit12 = (int) (6);
for (_i = (int) (1); (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
mostCurrent._kw1[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._kw1[_i].getObject()),_left1,_top1,_wid1,_hei1);
mostCurrent._kw1[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (250),(int) (205)));
mostCurrent._kw1[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._kw1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_top1 = (int) (_top1+_sh);
 }
};
_wid1 = mostCurrent._muster.getWidth();
_hei1 = mostCurrent._muster.getHeight();
_left1 = mostCurrent._muster.getLeft();
_top1 = mostCurrent._muster.getTop();
_locx = mostCurrent._di.getLeft()-mostCurrent._mo.getLeft();
_sh = (int) (mostCurrent._muster.getHeight()+1);
mostCurrent._mplus.SendToBack();
mostCurrent._mminus.SendToBack();
mostCurrent._panel1.SendToBack();
// 6 weeks x 7 days; each cell takes the position of its weekday header
{
final int step41 = 1;
final int limit41 = (int) (42);
for (_i = (int) (1); (step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41); _i = ((int)(0 + _i + step41)) ) {
switch (_i) {
case 1: case 8: case 15: case 22: case 29: case 36: {
_left1 = mostCurrent._mo.getLeft();
_wid1 = mostCurrent._muster.getWidth();
_hei1 = mostCurrent._muster.getHeight();
// The row moves down only at the first cell of each new week, never before cell 1.
if (_i>1) { 
_top1 = (int) (_top1+_sh);};
break; }
case 2: case 9: case 16: case 23: case 30: case 37: {
_left1 = mostCurrent._di.getLeft();
_wid1 = mostCurrent._di.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
case 3: case 10: case 17: case 24: case 31: case 38: {
_left1 = mostCurrent._mi.getLeft();
_wid1 = mostCurrent._mi.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
case 4: case 11: case 18: case 25: case 32: case 39: {
_left1 = mostCurrent._do1.getLeft();
_wid1 = mostCurrent._do1.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
case 5: case 12: case 19: case 26: case 33: case 40: {
_left1 = mostCurrent._fr.getLeft();
_wid1 = mostCurrent._fr.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
case 6: case 13: case 20: case 27: case 34: case 41: {
_left1 = mostCurrent._sa.getLeft();
_wid1 = mostCurrent._sa.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
case 7: case 14: case 21: case 28: case 35: case 42: {
_left1 = mostCurrent._so.getLeft();
_wid1 = mostCurrent._so.getWidth();
_hei1 = mostCurrent._muster.getHeight();
 break; }
}
;
mostCurrent._lb[_i].Initialize(mostCurrent.activityBA,"LB");
mostCurrent._lbue[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lbue[_i].BringToFront();
mostCurrent._labt1[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._labt[_i].Initialize(mostCurrent.activityBA,"LabT");
mostCurrent._labt[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._labt[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._labt[_i].getObject()),_left1,_top1,_wid1,_hei1);
// This is placed from _labt[_i]'s position, so _labt[_i] must be added first. A 60-pixel cell
// gives a 30-pixel label starting 30 pixels down.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._labt1[_i].getObject()),mostCurrent._labt[_i].getLeft(),(int) (mostCurrent._labt[_i].getTop()+mostCurrent._labt[_i].getHeight()/(double)2),mostCurrent._labt[_i].getWidth(),(int) (mostCurrent._labt[_i].getHeight()/(double)2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._lbue[_i].getObject()),mostCurrent._labt[_i].getLeft(),(int) (mostCurrent._labt[_i].getTop()+mostCurrent._labt[_i].getHeight()/(double)2),mostCurrent._labt[_i].getWidth(),(int) (mostCurrent._labt[_i].getHeight()/(double)2));
// _lb[_i] is added last, so it lies above the other three views of the cell.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._lb[_i].getObject()),_left1,_top1,_wid1,_hei1);
mostCurrent._labt[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbue[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labt1[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labt1[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._labt1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labt1[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._labt1[_i].setTextSize(mostCurrent._mo.getTextSize());
mostCurrent._labt1[_i].BringToFront();
// _hei must be set non-zero before this runs, since it divides the text size.
mostCurrent._labt[_i].setTextSize((float) (16/(double)_hei));
mostCurrent._lb[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lb[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_i3 = 0;
_i3 = (int) (_i%7);
if (_i3==0) { 
mostCurrent._labt[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._labt1[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
mostCurrent._lb[_i].BringToFront();
mostCurrent._tm[_i].Initialize((android.view.View)(mostCurrent._lb[_i].getObject()));
mostCurrent._tm[_i].DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 }
};
// shift buttons: two rows of four
{
final int step162 = 1;
final int limit162 = (int) (7);
for (_i1 = (int) (0); (step162 > 0 && _i1 <= limit162) || (step162 < 0 && _i1 >= limit162); _i1 = ((int)(0 + _i1 + step162)) ) {
if (mostCurrent._sbnt[_i1].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sbnt[_i1].Initialize(mostCurrent.activityBA,"SBnt");};
// Sizes and positions in dip are divided by the _wei and _hei factors. 50 dip at 100 px with _wei
// = 1.25 gives 80 px.
_swt = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))/(double)_wei);
_sht = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))/(double)_hei);
switch (_i1) {
case 0: {
_left = (int) (0);
_top = (int) (0);
 break; }
case 1: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_top = (int) (0);
 break; }
case 2: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_top = (int) (0);
 break; }
case 3: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
_top = (int) (0);
 break; }
case 4: {
// The second row starts 60 dip down, which leaves a 10 dip gap below the 50 dip buttons.
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
_left = (int) (0);
 break; }
case 5: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 6: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 7: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
}
;
_left = (int) (_left/(double)_wei);
_top = (int) (_top/(double)_hei);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sbnt[_i1].getObject()),_left,_top,_swt,_sht);
// Buttons start disabled and hidden. Only _loadconf shows those that have a configuration entry.
mostCurrent._sbnt[_i1].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sbnt[_i1].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// special buttons: two rows of three
{
final int step197 = 1;
final int limit197 = (int) (5);
for (_i1 = (int) (0); (step197 > 0 && _i1 <= limit197) || (step197 < 0 && _i1 >= limit197); _i1 = ((int)(0 + _i1 + step197)) ) {
if (mostCurrent._sobnt[_i1].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sobnt[_i1].Initialize(mostCurrent.activityBA,"SoBnt");};
// Special buttons are 70 dip wide and placed 70 dip apart, so they touch side by side.
_swt = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))/(double)_wei);
_sht = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))/(double)_hei);
switch (_i1) {
case 0: {
_left = (int) (0);
_top = (int) (0);
 break; }
case 1: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
_top = (int) (0);
 break; }
case 2: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_top = (int) (0);
 break; }
case 3: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 4: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
case 5: {
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 break; }
}
;
_left = (int) (_left/(double)_wei);
_top = (int) (_top/(double)_hei);
mostCurrent._spanel.AddView((android.view.View)(mostCurrent._sobnt[_i1].getObject()),_left,_top,_swt,_sht);
mostCurrent._sobnt[_i1].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sobnt[_i1].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
/**
 * Deletes the current shift folder and closes the gap by renumbering every later folder down by
 * one.
 */
public static String  _loeschich1_click() throws Exception{
        anywheresoftware.b4a.objects.collections.List _verz1 = null;
        int _j ;
        int _nr ;
        double _i ;
        int _j2 ;
        String _verzname1 = "";
_verz1 = new anywheresoftware.b4a.objects.collections.List();
// Schicht0 can never be deleted.
if ((_verzname).equals("Schicht0")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Die 1.Schicht geht leider nicht zu l\u00f6schen nur zu \u00e4ndern","L\u00f6schfehler",mostCurrent.activityBA);
 }else {
_j = anywheresoftware.b4a.keywords.Common.Msgbox2("Wollen Sie die komplette Schicht "+_schichname+" wirklich l\u00f6schen ?","L\u00f6schabfrage","Ja","","Nein",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_j==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Only the one character after "Schicht" is read, so only folder numbers 0-9 are handled.
_nr = (int) (Double.parseDouble(_verzname.substring((int) (7),(int) (8))));
if (_verz1.IsInitialized()==false) { 
_verz1.Initialize();};
_verzname = "Schicht"+BA.NumberToString(_nr);
_killdateiall(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/");
// With 4 shifts, deleting number 1 renames 2 to 1 and 3 to 2. Deleting the last shift skips the
// loop.
_i = _verz.getSize()-2;
_verzname1 = "";
// move every following shift folder down by one number
for (_j2 = _nr; _j2 <= _i; _j2 = (int) (_j2+1.0)) {
_verzname = "Schicht"+BA.NumberToString(_j2);
_verzname1 = "Schicht"+BA.NumberToString(_j2+1);
_umbenennen(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname1+"/",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/",_verzname1);
 }
// Removes the name of the last source folder, the highest number before renumbering.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,_verzname1);
// The list and the ListView drop the same index, so position and folder number stay aligned for
// _listview3_itemclick.
_verz.RemoveAt(_nr);
mostCurrent._listview3.RemoveAt(_nr);
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,"Schichten.txt",_verz);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// After a deletion the view always returns to Schicht0, titled from list entry 0.
_verzname = "Schicht0";
mostCurrent._schichname = String.valueOf(_verz.Get((int) (0)));
mostCurrent._activity.setTitle(mostCurrent._schichname);
_fileload();
_jahrplan(_jahr1,_monat1);
return "";
 };
 };
return "";
}
}
