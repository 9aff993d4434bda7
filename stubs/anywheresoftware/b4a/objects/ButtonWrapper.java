// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

/** A Button: an android Button. */
public class ButtonWrapper extends TextViewWrapper<Button> {
	/**
	 * No Down or Up events are raised here, unlike B4A's Button, which raises both besides Click
	 * and LongClick.
	 */
	@Override
	protected Button newView(Context context) {
		return new Button(context);
	}
}
