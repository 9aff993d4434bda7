// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a;

import java.lang.reflect.Method;
import java.util.ArrayList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

/**
 * Modal dialogs: {@link #showModal} shows a dialog and runs the main looper's messages until the dialog
 * is gone, so that the caller gets the answer as a return value (Msgbox, Msgbox2, InputDialog).
 */
public class Msgbox {
	/** Set while the modal dialogs are dismissed because the activity pauses. */
	public static boolean isDismissing;
	private static final ArrayList<Dialog> showing = new ArrayList<Dialog>();
	private static Method next;
	private static Method recycleUnchecked;

	/** Dismisses every modal dialog that is showing (the activity pauses); each returns as not answered. */
	public static void dismiss(boolean activityPausing) {
		isDismissing = activityPausing;
		for (Dialog d : new ArrayList<Dialog>(showing))
			d.dismiss();
	}

	/**
	 * A dialog with the buttons positive, cancel (the neutral button) and negative, leaving out those with
	 * an empty text; a click puts the button's DialogResponse into result[0].
	 */
	public static AlertDialog.Builder builder(Context ctx, String title, String positive, String cancel,
			String negative, Bitmap icon, final int[] result) {
		DialogInterface.OnClickListener click = (dialog, which) -> result[0] = which;
		AlertDialog.Builder b = new AlertDialog.Builder(ctx).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ctx.getResources(), icon));
		return b;
	}

	/**
	 * Shows the dialog and returns once it was dismissed (by a button, by cancel or by {@link #dismiss}).
	 * Meanwhile the main looper's messages are dispatched here, as Looper.loop would do. Main thread only.
	 */
	public static void showModal(Dialog dialog) {
		if (Looper.myLooper() != Looper.getMainLooper())
			throw new IllegalStateException("A modal dialog can only be shown on the main thread.");
		final boolean[] gone = { false };
		dialog.setOnDismissListener(d -> gone[0] = true);
		showing.add(dialog);
		try {
			dialog.show();
			while (!gone[0])
				dispatchNextMessage();
		} finally {
			showing.remove(dialog);
		}
	}

	/** Takes the next due message of the main queue (waits for it) and dispatches it. */
	private static void dispatchNextMessage() {
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
				recycleUnchecked = Message.class.getDeclaredMethod("recycleUnchecked");
				recycleUnchecked.setAccessible(true);
			}
			Message msg = (Message) next.invoke(Looper.myQueue());
			if (msg == null)
				throw new IllegalStateException("The main looper quit while a modal dialog was showing.");
			msg.getTarget().dispatchMessage(msg);
			recycleUnchecked.invoke(msg);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
