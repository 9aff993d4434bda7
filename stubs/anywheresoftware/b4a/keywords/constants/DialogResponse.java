// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.keywords.constants;

/** Answers of the modal dialogs: the android DialogInterface button ids (cancel is the neutral button). */
public class DialogResponse {
	public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
	public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
	public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
}
