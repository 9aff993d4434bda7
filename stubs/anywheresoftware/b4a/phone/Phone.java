// Stand-in written for this project (not the real B4A Phone library): only the members the code calls.
package anywheresoftware.b4a.phone;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Phone {
	/** Sets the orientation of the BA's activity (ActivityInfo values: 0 landscape, 1 portrait, -1 free). */
	public static void SetScreenOrientation(BA ba, int orientation) {
		Activity a = ba.getActivity();
		if (a != null)
			a.setRequestedOrientation(orientation);
	}
}
