// Stand-in written for this project (not the real Dialogs library): only the members the code calls.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

/**
 * A modal dialog with a text field: Show returns the button (DialogResponse) once the user answered,
 * and Input then holds the text of the field.
 */
public class InputDialog {
	public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;
	private String input = "";
	private String hint = "";
	private Integer hintColor;
	private int inputType = INPUT_TYPE_TEXT;

	public String getInput() {
		return input;
	}

	public void setInput(String text) {
		input = text;
	}

	public void setHint(String text) {
		hint = text;
	}

	public void setHintColor(int color) {
		hintColor = color;
	}

	/** An android.text.InputType value. */
	public void setInputType(int type) {
		inputType = type;
	}

	/** ba is an activity BA. Buttons with an empty text are left out; cancel is the middle (neutral) button. */
	public int Show(String message, String title, String positive, String cancel, String negative, BA ba,
			Bitmap icon) {
		Context ctx = ba.activity;
		final EditText edit = new EditText(ctx);
		edit.setInputType(inputType);
		edit.setHint(hint);
		if (hintColor != null)
			edit.setHintTextColor(hintColor);
		edit.setText(input);
		final int[] result = { DialogResponse.CANCEL };
		AlertDialog d = Msgbox.builder(ctx, title, positive, cancel, negative, icon, result).setMessage(message)
				.setView(edit).create();
		Msgbox.showModal(d);
		input = edit.getText().toString();
		return result[0];
	}

	/**
	 * A modal colour chooser: a grid of colour swatches (each View's tag is its colour as Integer) and a
	 * preview of the chosen colour. After the positive button RGB holds the chosen colour.
	 */
	public static class ColorPickerDialog {
		private static final int[] COLORS = { 0xFF000000, 0xFF444444, 0xFF888888, 0xFFCCCCCC, 0xFFFFFFFF,
				0xFFFF0000, 0xFF800000, 0xFFFFC0CB, 0xFFFF8C00, 0xFFFFD700, 0xFFFFFF00, 0xFF808000,
				0xFF00FF00, 0xFF90EE90, 0xFF006400, 0xFF00FFFF, 0xFF008080, 0xFFADD8E6, 0xFF0000FF,
				0xFF000080, 0xFFFF00FF, 0xFFEE82EE, 0xFF800080, 0xFF8B4513 };
		private int rgb;

		public int getRGB() {
			return rgb;
		}

		public void setRGB(int color) {
			rgb = color;
		}

		/** ba is an activity BA. */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			Context ctx = ba.activity;
			int size = Common.DipToCurrent(40);
			final int[] chosen = { rgb };
			LinearLayout box = new LinearLayout(ctx);
			box.setOrientation(LinearLayout.VERTICAL);
			final View preview = new View(ctx);
			preview.setBackground(new ColorDrawable(rgb));
			box.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
			GridLayout grid = new GridLayout(ctx);
			grid.setColumnCount(6);
			for (final int c : COLORS) {
				View swatch = new View(ctx);
				swatch.setBackground(new ColorDrawable(c));
				swatch.setTag(c);
				swatch.setOnClickListener(v -> {
					chosen[0] = c;
					preview.setBackground(new ColorDrawable(c));
				});
				GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
				lp.width = size;
				lp.height = size;
				grid.addView(swatch, lp);
			}
			box.addView(grid);
			final int[] result = { DialogResponse.CANCEL };
			AlertDialog d = Msgbox.builder(ctx, title, positive, cancel, negative, icon, result).setView(box).create();
			Msgbox.showModal(d);
			if (result[0] == DialogResponse.POSITIVE)
				rgb = chosen[0];
			return result[0];
		}
	}
}
