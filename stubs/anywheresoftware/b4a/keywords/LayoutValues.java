// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.keywords;

/** The device's screen values; Scale is the display density (1 = 160 dpi). */
public class LayoutValues {
	public float Scale;
}
