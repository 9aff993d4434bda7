// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.keywords.constants;

/** Colour values as android.graphics.Color (ARGB ints). */
public class Colors {
	public static final int Black = android.graphics.Color.BLACK;
	public static final int White = android.graphics.Color.WHITE;
	public static final int Red = android.graphics.Color.RED;
	public static final int Green = android.graphics.Color.GREEN;
	public static final int Blue = android.graphics.Color.BLUE;
	public static final int Yellow = android.graphics.Color.YELLOW;
	public static final int DarkGray = android.graphics.Color.DKGRAY;
	public static final int Transparent = android.graphics.Color.TRANSPARENT;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return android.graphics.Color.argb(alpha, red, green, blue);
	}

	public static int RGB(int red, int green, int blue) {
		return android.graphics.Color.rgb(red, green, blue);
	}
}
