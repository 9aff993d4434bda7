// Stand-in written for this project (not the real WheelView library): only the members the code calls.
package derez.libs;

import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** A picker of the given items on android's NumberPicker; raises "<eventname>_tick" when the selection changes. */
public class WheelView {
	private NumberPicker picker;
	private String[] items;

	/**
	 * step (the height of one row) needs no setting here: the caller makes the view step * 3 high, and the
	 * NumberPicker shows three rows.
	 */
	public void Initialize1(BA ba, int step, List list, boolean cyclic, String eventName) {
		items = new String[list.getSize()];
		for (int i = 0; i < items.length; i++)
			items[i] = String.valueOf(list.Get(i));
		picker = new NumberPicker(ba.context);
		picker.setMinValue(0);
		picker.setMaxValue(items.length - 1);
		picker.setDisplayedValues(items);
		picker.setWrapSelectorWheel(cyclic);
		picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		String event = eventName.toLowerCase(BA.cul) + "_tick";
		picker.setOnValueChangedListener((p, oldVal, newVal) -> ba.raiseEvent(picker, event));
	}

	public View getObject() {
		return picker;
	}

	/** The selected item. */
	public String ReadWheel() {
		return items[picker.getValue()];
	}

	/** Selects the item at index (raises no event). */
	public void SetToValue(int index) {
		picker.setValue(index);
	}

	public void setTextSize(int size) {
		picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
				picker.getResources().getDisplayMetrics()));
	}

	public void setGravity(int gravity) {
		for (int i = 0; i < picker.getChildCount(); i++) {
			if (picker.getChildAt(i) instanceof TextView)
				((TextView) picker.getChildAt(i)).setGravity(gravity);
		}
	}
}
