package com.ralrazo.layout;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	public static boolean _first = false;
	//Variablen für die Speicherverzeichnisse
	public static String _spfad = "";
	public static boolean _newschicht = false;
	public static anywheresoftware.b4a.objects.collections.List _verz = null;
	public static String _verzname = "";
	//Variablen für Bundesland
	public static String _blu = "";
	public static String _jahr1 = "";
	public static int _jahr = 0;
	public static int _monat = 0;
	public static String _monat1 = "";
	public static String _dys = "";
	public static int _days = 0;
	public static int _configjahr = 0;
	public static int _tageplus10 = 0;
	public static int _jahrplus10 = 0;
	public static boolean _anders = false;
	public static String _urltag = "";
	public static String _bland = "";
	public static int _bland1 = 0;
	public static int _land1 = 0;
	public static String _schichname = "";

	public anywheresoftware.b4a.objects.collections.List _mlist = null;
	public anywheresoftware.b4a.objects.collections.List _slist = null;
	public anywheresoftware.b4a.objects.collections.List _list1 = null;
	public anywheresoftware.b4a.objects.collections.List _list2 = null;
	public anywheresoftware.b4a.objects.collections.List _tlist = null;
	public anywheresoftware.b4a.objects.collections.List _notizl = null;
	public anywheresoftware.b4a.objects.collections.List _sonderl = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _mcminus = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _mcplus = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
	public anywheresoftware.b4a.objects.ListViewWrapper _listview3 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _urpanel = null;
	public anywheresoftware.b4a.objects.LabelWrapper _alurl = null;
	public com.ralrazo.layout.blandwahl _blandwahl = null;
	public com.ralrazo.layout.einstellmenu _einstellmenu = null;
	public com.ralrazo.layout.termine _termine = null;
	public com.ralrazo.layout.info _info = null;
	public com.ralrazo.layout.ufcberstunden _überstunden = null;
	public static String  _activity_pause(boolean _userclosed) throws Exception{
		return "";
	}
	public static String  _activity_resume() throws Exception{
		// Resume checks flags set by the other screens and redraws only what changed.
		if (mostCurrent._blandwahl._blconf==true){
			_jahrplan(_jahr1,_monat1);
		}
		if (mostCurrent._einstellmenu._sein3==1 || mostCurrent._einstellmenu._sein3==2){
			// The configuration is reloaded before the plan is drawn, so the plan uses the new
			// values.
			_loadconf();
			//Show aktuelle Jahr und Monat
			_jahrplan(_jahr1,_monat1);
		}
		if (mostCurrent._einstellmenu._seinstell==1 || mostCurrent._einstellmenu._seinstell==2){
			// Day number and total days must be known before the lists are sized by _tageplus10.
			_gettagnumber(); //nimmt Tageszahl
			_gesamttage();
			
			//Schichtliste erzeugen
			if(mostCurrent._slist.IsInitialized()== false)
				mostCurrent._slist.Initialize(); 
			mostCurrent._slist.Clear();
			double step1 = 1;
			double limit1 = _tageplus10;
			// The bound is inclusive, so the list gets _tageplus10 + 1 entries, all "w", one per
			// day of the span. _sonderl below is filled the same way and must keep the same
			// length.
			for (int i = 0 ;(step1 > 0 && i <= limit1) || (step1 < 0 && i >= limit1) ;i += step1){
				mostCurrent._slist.Add("w");
			}
			//fülle Sondertage dazu
            if(mostCurrent._sonderl.IsInitialized()== false)
				mostCurrent._sonderl.Initialize(); 
			mostCurrent._sonderl.Clear();
			double step6 = 1;
			double limit6 = _tageplus10;
			for (int i = 0;(step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6) ;i += step6){
				mostCurrent._sonderl.Add("w");
			}
			if(mostCurrent._mlist.IsInitialized()== false)
				mostCurrent._mlist.Initialize(); 
			mostCurrent._mlist.Clear();
			double step2 = 1;
			double limit2 = 139;
			// Fixed size: indices 0 to 139 give 140 "*" entries, whatever the month.
			for (int i = 0 ;(step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2) ;i += step2){
				mostCurrent._mlist.Add("*");
			}
			_newschicht=true;
			_monatswahl(_monat);
			mostCurrent._panel2.setVisible(true);
			mostCurrent._mcplus.setVisible(true);
			mostCurrent._mcminus.setVisible(true);
			mostCurrent._mcminus.setEnabled(false);
		}
		if (mostCurrent._termine._termindat==true){
			//Terminliste von SD laden
			if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")){
				mostCurrent._tlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
			}
			//Rufe aktuellen Monatsplan für Termine auf
			_monatswahl(_monat);
            _jahrplan(_jahr1,_monat1);
            // The flag is reset so the appointment list is reloaded only once per return from that
            // screen.
            mostCurrent._termine._termindat=false;
		}
		//Für Übernahme der Überstunden
		if(mostCurrent._überstunden._result.length()>0){
			mostCurrent._jahr1 = BA.NumberToString(_jahr);
			anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
			mostCurrent._dys = "01";
			_monatswahl(_monat);
			// Month is padded to two digits, for example "3" becomes "03", to match the "01" day
			// string.
			if (mostCurrent._monat1.length()==1)
				mostCurrent._monat1 = "0"+_monat1;
			else mostCurrent._monat1 = mostCurrent._monat1;
			mostCurrent._list2.Clear();
			//lese ÜS Liste auf SD
			if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","ÜS.txt"))
				mostCurrent._list2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","ÜS.txt");
			
			_jahrplan(_jahr1,_monat1);
		}
		//Für Notizen
		if (mostCurrent._info._loen==true) {
			// Start from an empty list so a missing Notiz.txt leaves no notes from the previous
			// shift.
			mostCurrent._notizl.Initialize();
			if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Notiz.txt")){
				mostCurrent._notizl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Notiz.txt");
			}
			if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")){
				mostCurrent._tlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
			}
			_monatswahl(_monat);
		}
		return "";
	}
	public static String  _alurl_click() throws Exception{
		mostCurrent._urpanel.setVisible(false);
		_urltag = BA.ObjectToString(mostCurrent._alurl.getTag());
		return "";
	}
	public static String  _btntcol(anywheresoftware.b4a.objects.ButtonWrapper _btn,long _buttoncolor) throws Exception{
		//test ob Buttoncolor dunkel ist
		if (_buttoncolor==(-8388608L) ||_buttoncolor==(-16744448L) ||_buttoncolor==(-16777088L) ||_buttoncolor==(-16777216L)){
			_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			// The text colour is appended to the existing tag, so each call adds another ",colour"
			// field.
			_btn.setTag(_btn.getTag()+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White));
		}
		else {
			_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
			_btn.setTag(_btn.getTag()+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black));
		}
		return "";
	}
	public static String  _daysofmonat(int _mo) throws Exception{
		// switchObjectToInt returns the position of _mo in the value list. Positions 0–6 are the
		// 31-day months, 7 is February and 8–11 are the 30-day months. A month outside 1..12
		// matches nothing and leaves _days unchanged.
		switch (BA.switchObjectToInt(_mo,1,3,5,7,8,10,12,2,4,6,9,11)) {
			case 0: 
			case 1: 
			case 2: 
			case 3: 
			case 4: 
			case 5: 
			case 6:
				_days = 31;
				break;
			case 7:
				// February gets 29 days whenever the year is divisible by 4.
				if (_jahr % 4 == 0){
					_days = 29;
				}
				else{
					_days = 28;
				}
				
				break;
			case 8: 
			case 9: 
			case 10: 
			case 11:
				_days = 30;
				break;
		}
		return "";
	}
	public static String  _einstell_click() throws Exception{
		anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA, (com.ralrazo.layout.einstellmenu.getObject()));
		return "";
	}
	public static String  _exitsave_click() throws Exception{
		anywheresoftware.b4a.objects.collections.List _l1 = null;
		_l1 = new anywheresoftware.b4a.objects.collections.List();
		int ii=0;
		
		if(_l1.IsInitialized()== false)
		_l1.Initialize();
		//lösche verzeichnis und lösche aus Auswahl
		//test anzahl dateien
		if(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/").getSize()<1){
			anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad,_verzname);
			double step8 = 1;
			double limit8 = _verz.getSize()-1;
			// _verz and listview3 share indices, so the entry is removed at the same position in
			// both. The break stops after the first name match.
			for (ii = 0;(step8 > 0 && ii <= limit8) || (step8 < 0 && ii >= limit8) ;ii += step8){
				if(_schichname.equals(BA.ObjectToString(_verz.Get(ii)))){
					_verz.RemoveAt(ii);
					mostCurrent._listview3.RemoveAt(ii);
					break;
				}
			}
		}
		mostCurrent._panel2.setVisible(false);
		mostCurrent._mcplus.setVisible(false);
		mostCurrent._mcminus.setVisible(false);
		_newschicht = false;
		_first = false;
		mostCurrent._einstellmenu._seinstell =0;
		// Falls back to the first entry of _verz and the folder "Schicht0". _verz must therefore
		// still hold at least one entry here.
		_schichname = BA.ObjectToString(_verz.Get((int) (0)));
		_verzname = "Schicht0";
		_fileload();
		//Show aktuellen Monat und Jahr
		_jahrplan(_jahr1,_monat1);
		return "";
	}
	public static String  _fileload() throws Exception{
		String[] _a1 = null;
		String[] _kalw = null;
		long _bd = 0L;
		boolean _chg1 = false;
		int i1=0;
	
		_a1 = new String[(int) (0)];
		java.util.Arrays.fill(_a1,"");
		_kalw = new String[(int) (0)];
		java.util.Arrays.fill(_kalw,"");
		// List 1 aus UP1.txt laden, fehlende Felder ergänzen
		if(mostCurrent._list1.IsInitialized()== false)
			mostCurrent._list1.Initialize();
		mostCurrent._list1.Clear();
		// Every per-shift file lives under the external root plus _spfad plus _verzname. _verzname
		// must be set before this is called.
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt")){
			mostCurrent._list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt");
			double step5 = 1;
			double limit5 = mostCurrent._list1.getSize()-1;
			_chg1 = false;
			for (i1 = 0;(step5 > 0 && i1 <= limit5) || (step5 < 0 && i1 >= limit5) ;i1 += step5){
				_a1 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(mostCurrent._list1.Get(i1)));
				// UP1 lines with two or three fields are padded to four, with an empty third field
				// and "U" as the fourth. Lines with any other field count are kept unchanged.
				if (_a1.length==2){
					mostCurrent._list1.Set(i1,_a1[(int) (0)]+","+_a1[(int) (1)]+","+""+",U");
					_chg1 = true;
				}
				if (_a1.length==3){
					mostCurrent._list1.Set(i1,_a1[(int) (0)]+","+_a1[(int) (1)]+","+_a1[(int) (2)]+","+"U");
					_chg1 = true;
				}
			}
			// The file is rewritten only when at least one line was padded.
			if (_chg1==true)
				anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","UP1.txt",mostCurrent._list1);
		}
		//List 2 für Überstunden
		if(mostCurrent._list2.IsInitialized()==false)
			mostCurrent._list2.Initialize(); 
		mostCurrent._list2.Clear();
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","ÜS.txt")){
			mostCurrent._list2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","ÜS.txt");
			// With fewer than two lines, the first line must start with a number before the ";".
			// If it does not, or the file is empty so Get(0) throws, the list is replaced by one
			// entry "now;Ersteintrag;0.00".
			if (mostCurrent._list2.getSize()<2){
				//ungültiger erster Eintrag wird durch Ersteintrag ersetzt
				try {
					_kalw = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(mostCurrent._list2.Get((int) (0))));
					double i4 =Double.parseDouble(_kalw[(int) (0)]);
					_bd = (long) (i4);
				} catch (Exception e3) {
				// The exception is recorded before the list is rebuilt, so the failure is not
				// lost.
				processBA.setLastException(e3); mostCurrent._list2.Clear();
					mostCurrent._list2.Add(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+";"+"Ersteintrag"+";"+"0.00");
					}
			}
		}
		//Terminliste
		if(mostCurrent._tlist.IsInitialized()== false)
			mostCurrent._tlist.Initialize(); 
		mostCurrent._tlist.Clear();
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt")){
			mostCurrent._tlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Termine.txt");
		}
		//Notizliste
		if(mostCurrent._notizl.IsInitialized()== false)
			mostCurrent._notizl.Initialize(); 
		mostCurrent._notizl.Clear();
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Notiz.txt")){
			mostCurrent._notizl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Notiz.txt");
		}
		//lade Schichtliste
		if(mostCurrent._slist.IsInitialized()==false)
			mostCurrent._slist.Initialize();
		mostCurrent._slist.Clear();
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","Sconf.txt")){
			mostCurrent._slist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SConf.txt");
			//enthält der erste Eintrag "20", wird die Liste umgeschrieben
			if(BA.ObjectToString(mostCurrent._slist.Get((int) (0))).indexOf("20")>-1){
				_umschreiben();
			}
		}
		//lade Sonderliste
		if(mostCurrent._sonderl.IsInitialized()==false)
			mostCurrent._sonderl.Initialize();
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt")){
			mostCurrent._sonderl = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","SonderL.txt");
		}
		//Bundesland und Landescode aus BLU.txt lesen
		if(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt")){ 
			_blu = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_spfad+_verzname+"/","BLU.txt");
			_kalw = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_blu);
			// BLU.txt is read as at least three comma fields: land code, Bundesland code and name.
			// The codes are parsed as double and truncated, so "3.0" is read as 3. Fewer fields
			// make the indexing throw.
			_bland = _kalw[(int) (2)];
			_land1 = (int)(Double.parseDouble(_kalw[(int) (0)]));
			_bland1 = (int)(Double.parseDouble(_kalw[(int) (1)]));
		}
		return "";
	}
	public static String  _gesamttage() throws Exception{
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
		if (_anders==false){
			//soll immer 10 Jahre ab Konfig.Jahr angezeigt werden
			_jahrplus10 = _configjahr+10;
			String _ds1 = "01.01."+BA.NumberToString(_configjahr);
			String _sd2 = "";
			_sd2 = "31.12."+BA.NumberToString(_jahrplus10);
			long _dtd = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_ds1);
			long _dtf = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_sd2);
			// Inclusive day count from 01.01 of the config year to 31.12 ten years later. The
			// extra day counts both ends: eleven years with three leap days differ by 4017 days,
			// plus one gives 4018.
			_tageplus10 = (int) ((anywheresoftware.b4a.keywords.Common.DateTime.getTicksPerDay()+(double)(_dtf-_dtd))/(double)anywheresoftware.b4a.keywords.Common.DateTime.getTicksPerDay());
		}
		else {
			// Only reached when _anders is true. In that case _tageplus10 and _jahrplus10 keep
			// their previous values.
			int _t = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_monat);
		}
		return "";
	}
}
