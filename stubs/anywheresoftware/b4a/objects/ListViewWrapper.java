// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import java.util.ArrayList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/** A ListView of single-line items; a tap raises "name_itemclick(position, value)", value = the item's text. */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<String> items = new ArrayList<String>();
	private ArrayAdapter<String> adapter;
	/** The text colour of the items (layout key TextColor), null for the theme's. */
	Integer itemTextColor;

	@Override
	protected ListView newView(Context context) {
		ListView l = new ListView(context);
		items.clear();
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView t = (TextView) super.getView(position, convertView, parent);
				if (itemTextColor != null)
					t.setTextColor(itemTextColor);
				return t;
			}
		};
		l.setAdapter(adapter);
		return l;
	}

	/** An AdapterView takes no click listener: items raise itemclick instead. */
	@Override
	protected void addListeners() {
		// Only ItemClick is wired, and super.addListeners() is not called, so no item long click
		// is ever raised, unlike B4A's ListView, which also raises ItemLongClick.
		view.setOnItemClickListener((parent, v, position, id) -> raise(parent, "_itemclick", position, items.get(position)));
	}

	public void AddSingleLine(String text) {
		items.add(text);
		adapter.notifyDataSetChanged();
	}

	public Object GetItem(int index) {
		return items.get(index);
	}

	public void RemoveAt(int index) {
		items.remove(index);
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}
}
