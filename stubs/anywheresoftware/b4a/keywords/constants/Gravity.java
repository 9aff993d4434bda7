// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.keywords.constants;

/** Gravity values as android.view.Gravity. */
public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER;
	public static final int LEFT = android.view.Gravity.LEFT;
	public static final int RIGHT = android.view.Gravity.RIGHT;
}
