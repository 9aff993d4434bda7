// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** The B4A keywords. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final File File = null;
	public static final DateTime DateTime = null;
	public static final Regex Regex = null;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final DialogResponse DialogResponse = null;

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** value rounded to the given number of decimal places (half up). */
	public static double Round2(double value, int places) {
		double f = Math.pow(10, places);
		return Math.round(value * f) / f;
	}

	/** dip to pixels with the device scale (BALayout.setDeviceScale). */
	public static int DipToCurrent(int length) {
		// Unlike B4A, which scales by the device's display density, this stub multiplies by the
		// scale stored in BALayout. That scale is 1 until setDeviceScale is called, so until then
		// 40 dip gives 40 pixels.
		return (int) (length * BALayout.getDeviceScale());
	}

	/** percent of the width of the activity's root layout (ba is an activity BA), in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	/** percent of the height of the activity's root layout (ba is an activity BA), in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues v = new LayoutValues();
		v.Scale = ba.context.getResources().getDisplayMetrics().density;
		return v;
	}

	/** The sender of the event that is being handled now. */
	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	/** A modal message box with an OK button (ba is an activity BA, as for Msgbox2 and StartActivity). */
	public static void Msgbox(String message, String title, BA ba) {
		AlertDialog d = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create();
		Msgbox.showModal(d);
	}

	/**
	 * A modal message box; returns the DialogResponse of the button pressed (CANCEL when it was closed
	 * otherwise). Buttons with an empty text are left out.
	 */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		final int[] result = { anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL };
		AlertDialog d = Msgbox.builder(ba.activity, title, positive, cancel, negative, icon, result)
				.setMessage(message).create();
		Msgbox.showModal(d);
		return result[0];
	}

	/** Loads an image file (from File.getDirAssets() the asset). */
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	/** component: a module class, or a module's name as written in the project (e.g. "Überstunden"). */
	public static void StartActivity(BA ba, Object component) throws ClassNotFoundException {
		ba.activity.startActivity(new Intent(ba.activity, moduleClass(ba, component)));
	}

	public static void StartService(BA ba, Object service) throws ClassNotFoundException {
		ba.context.startService(new Intent(ba.context, moduleClass(ba, service)));
	}

	/** "" stops the service that calls it (ba is its process BA). */
	public static void StopService(BA ba, Object service) throws ClassNotFoundException {
		if ("".equals(service)) {
			ba.service.stopSelf();
			return;
		}
		ba.context.stopService(new Intent(ba.context, moduleClass(ba, service)));
	}

	/**
	 * A Class as it is; a module name becomes the class of that name in the BA's package: lower case, and
	 * every other character than a-z, 0-9 and _ written as "u" + its hex code (ü → "ufc").
	 */
	private static Class<?> moduleClass(BA ba, Object component) throws ClassNotFoundException {
		if (component instanceof Class)
			return (Class<?>) component;
		String name = String.valueOf(component).toLowerCase(BA.cul);
		StringBuilder sb = new StringBuilder();
		for (char c : name.toCharArray()) {
			if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_')
				sb.append(c);
			else
				sb.append('u').append(Integer.toHexString(c));
		}
		return Class.forName(ba.packageName + "." + sb);
	}
}
