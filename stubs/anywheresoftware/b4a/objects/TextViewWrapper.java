// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** Common base of the wrappers of text views (Label, Button, EditText, the compound buttons). */
public abstract class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return view.getText().toString();
	}

	public void setText(Object text) {
		view.setText(BA.ObjectToCharSequence(text));
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}

	/** The text size in sp. */
	public float getTextSize() {
		return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
	}

	/** The text size in sp. */
	public void setTextSize(float size) {
		view.setTextSize(size);
	}

	public void setGravity(int gravity) {
		view.setGravity(gravity);
	}
}
