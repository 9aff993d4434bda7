/*
 * Builds a grid of equal-height labels on one white panel: a header line, and a vertical list of
 * row lines inside a ScrollView. _initialize creates the views, _addtoactivity places the panel
 * and computes the starting column widths, and only then can _setheader and _addrow create cells,
 * since both read _columnwidths. Each row's string array is also kept in _data, so _getvalue reads
 * text back by row index and _clearall empties both the views and the list. Every cell gets its
 * own CellClick listener holding its column and row.
 */
package com.selbero.layout;

import anywheresoftware.b4a.BA;

// Class module Table: a scrolling grid of labels with a fixed header row. info and ufcberstunden
// use it. A tap on a cell raises <EventName>_CellClick(column, row) in the calling module; row 0
// is the first row added with AddRow.
public class table {
public BA ba;
/**
 * Lower-cased event name prefix; CellClick appends _cellclick to it.
 */
public String _event = "";
public int _numberofcolumns = 0;
/**
 * Height of the header and of every row: 30 dip in pixels, for example 60 on a screen with density
 * 2.
 */
public int _rowheight = 0;
public float _fontsize = 0f;
/**
 * Null until _addtoactivity, so _setheader and _addrow can only run after it.
 */
public int[] _columnwidths = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltable = null;
public android.widget.LinearLayout _header = null;
public android.widget.ScrollView _sv = null;
/**
 * Holds one horizontal LinearLayout per row; the child index equals the row index until _clearall.
 */
public android.widget.LinearLayout _rows = null;
/**
 * Keeps the values array of each row, in the same order as the views in _rows.
 */
public anywheresoftware.b4a.objects.collections.List _data = null;
/**
 * Resets every field to its start value. _initialize calls it first, so initializing again also
 * starts with empty data.
 */
public String  _class_globals() throws Exception{
_event = "";
_numberofcolumns = (int) (0);
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
_fontsize = (float) (14);
_columnwidths = null;
_pnltable = new anywheresoftware.b4a.objects.PanelWrapper();
_data = new anywheresoftware.b4a.objects.collections.List();
return "";
}
// EventName names the CellClick events; they go to the module of ba (the caller).
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname,int _numberofcolumns) throws Exception{
ba = _ba;
_class_globals();
_event = _eventname.toLowerCase(BA.cul);
// The parameter shares the field's name, so this. is needed to assign the field.
this._numberofcolumns = _numberofcolumns;
_data.Initialize();
_header = new android.widget.LinearLayout(ba.context);
_header.setOrientation(android.widget.LinearLayout.HORIZONTAL);
_sv = new android.widget.ScrollView(ba.context);
_rows = new android.widget.LinearLayout(ba.context);
_rows.setOrientation(android.widget.LinearLayout.VERTICAL);
// The row list fills the width and wraps its content, so it grows with each row and scrolls once
// taller than the ScrollView.
_sv.addView(_rows,new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
return "";
}
// Places the table on the activity: the header takes one row height, the rest scrolls. The
// columns share the width equally until SetColumnsWidths is called.
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _activity,int _left,int _top,int _width,int _height) throws Exception{
_columnwidths = new int[_numberofcolumns];
for (int _i = 0;_i < _numberofcolumns;_i++) {
// Each width comes from truncating division: width 300 over 4 columns gives 75 each, and width 302
// also gives 75 each, leaving 2 pixels unused at the right.
_columnwidths[_i] = (int) (_width/(double)_numberofcolumns);
}
_pnltable.Initialize(ba,"");
_pnltable.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnltable.AddView((android.view.View)(_header),(int) (0),(int) (0),_width,_rowheight);
// The scroll area starts below the header and takes the remaining height, for example 400 minus a
// row height of 60 leaves 340.
_pnltable.AddView((android.view.View)(_sv),(int) (0),_rowheight,_width,(int) (_height-_rowheight));
// The panel is placed on the activity view at the given position and size.
ba.vg.addView((android.view.View)(_pnltable.getObject()),new anywheresoftware.b4a.BALayout.LayoutParams(_left,_top,_width,_height));
return "";
}
public String  _setheader(String[] _values) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Old header labels are removed first, so the header can be set again. values must hold at least
// _numberofcolumns entries.
_header.removeAllViews();
for (int _i = 0;_i < _numberofcolumns;_i++) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_values[_i]));
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_header.addView((android.view.View)(_lbl.getObject()),new android.widget.LinearLayout.LayoutParams(_columnwidths[_i],_rowheight));
}
return "";
}
// Sets the widths of the header and of all rows, also of rows already added.
public String  _setcolumnswidths(int[] _widths) throws Exception{
// The array is stored as given, and rows added later use these widths too.
_columnwidths = _widths;
_setwidths(_header);
for (int _r = 0;_r < _rows.getChildCount();_r++) {
_setwidths((android.widget.LinearLayout)(_rows.getChildAt(_r)));
}
return "";
}
public String  _setwidths(android.widget.LinearLayout _line) throws Exception{
for (int _i = 0;_i < _line.getChildCount();_i++) {
// Cell i takes _columnwidths[i], so the array needs at least as many entries as the line has
// cells.
_line.getChildAt(_i).getLayoutParams().width = _columnwidths[_i];
}
_line.requestLayout();
return "";
}
public String  _addrow(String[] _values) throws Exception{
android.widget.LinearLayout _line = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _row = 0;
// The row index is the count before adding, so the first row gets 0 and the third gets 2.
_row = _data.getSize();
_data.Add((Object)(_values));
_line = new android.widget.LinearLayout(ba.context);
_line.setOrientation(android.widget.LinearLayout.HORIZONTAL);
for (int _i = 0;_i < _numberofcolumns;_i++) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_values[_i]));
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// alternate row colours
if (_row%2==0) { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else { 
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (230)));
 };
_lbl.setGravity(android.view.Gravity.LEFT|android.view.Gravity.CENTER_VERTICAL);
_lbl.getObject().setSingleLine(true);
// Text longer than the cell stays on one line and is cut with an ellipsis at the end.
_lbl.getObject().setEllipsize(android.text.TextUtils.TruncateAt.END);
// Each cell's listener keeps its own column and row values.
_lbl.getObject().setOnClickListener(new CellClick(_i,_row));
_line.addView((android.view.View)(_lbl.getObject()),new android.widget.LinearLayout.LayoutParams(_columnwidths[_i],_rowheight));
}
_rows.addView(_line);
return "";
}
public String  _clearall() throws Exception{
// The header is kept, and the next _addrow starts again at row 0 with a white row.
_rows.removeAllViews();
_data.Clear();
_sv.scrollTo((int) (0),(int) (0));
return "";
}
// Text of the cell in the given column of the given row (row 0 = first row added).
public String  _getvalue(int _col,int _row) throws Exception{
String[] _values = null;
// row must lie between 0 and the number of rows minus one, and col must be a valid index into that
// row's array.
_values = (String[])(_data.Get(_row));
return _values[_col];
}
// A tap on a cell raises <EventName>_CellClick(column, row); ba routes it to the subs of the
// module that owns it (the calling module).
private class CellClick implements android.view.View.OnClickListener {
	private final int col;
	private final int row;
	public CellClick(int col, int row) {
		this.col = col;
		this.row = row;
	}
	public void onClick(android.view.View v) {
		// The tapped label is the sender. For example, EventName Tab raises tab_cellclick with the
		// column and the row as arguments.
		ba.raiseEvent(v, _event + "_cellclick", col, row);
	}
}
}
