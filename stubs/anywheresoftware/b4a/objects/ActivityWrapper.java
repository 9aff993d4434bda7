// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/** The activity of an activity BA and its root view (ba.vg). */
public class ActivityWrapper {
	private final BA ba;

	/** eventName: "activity", the sender name of the activity events that the module raises itself. */
	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void setTitle(Object title) {
		ba.activity.setTitle(BA.ObjectToCharSequence(title));
	}

	public CharSequence getTitle() {
		return ba.activity.getTitle();
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** An options menu item; choosing it raises eventName + "_click". */
	public void AddMenuItem(String title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName));
	}

	public void setColor(int color) {
		ba.vg.setBackgroundColor(color);
	}

	public int getWidth() {
		return ba.vg.getWidth();
	}

	public int getHeight() {
		return ba.vg.getHeight();
	}

	/**
	 * Loads the layout file "name.bal" (name matched case-insensitively) from the assets: one view per
	 * line, "Name|Type|Parent|Left|Top|Width|Height[|key=value]...", positions in dip; blank lines and
	 * lines starting with # are skipped. Each view is made with Initialize(ba, Name), added to the
	 * activity or to the Panel named Parent, and stored in the activity's field "_" + lower-case Name
	 * when there is one.
	 */
	public void LoadLayout(String name, BA ba) throws IOException, IllegalAccessException {
		// The B4A designer saves .bal files in a binary format, which this stub does not read. It
		// only parses its own text lines, so a layout saved by the B4A designer cannot be loaded
		// here.
		String file = null;
		for (String f : ba.context.getAssets().list("")) {
			if (f.equalsIgnoreCase(name + ".bal"))
				file = f;
		}
		if (file == null)
			throw new FileNotFoundException("Layout file not found: " + name + ".bal");
		HashMap<String, BALayout> parents = new HashMap<String, BALayout>();
		parents.put("activity", ba.vg);
		ViewWrapper.loading = true;
		try (BufferedReader r = new BufferedReader(
				new InputStreamReader(ba.context.getAssets().open(file), StandardCharsets.UTF_8))) {
			String line;
			while ((line = r.readLine()) != null) {
				if (line.trim().length() == 0 || line.startsWith("#"))
					continue;
				String[] f = line.split("\\|", -1);
				ViewWrapper<?> w = newWrapper(f[1].trim());
				w.Initialize(ba, f[0].trim());
				View v = w.getObject();
				if (v instanceof TextView)
					((TextView) v).setTextSize(14);
				if (w instanceof LabelWrapper)
					((TextView) v).setTextColor(Color.BLACK);
				v.setTag("");
				for (int i = 7; i < f.length; i++)
					setProperty(w, f[i]);
				BALayout parent = parents.get(f[2].trim().toLowerCase(BA.cul));
				if (parent == null)
					throw new IllegalArgumentException("Layout " + name + ": unknown parent in line: " + line);
				parent.addView(v, new BALayout.LayoutParams(dip(f[3]), dip(f[4]), dip(f[5]), dip(f[6])));
				if (w instanceof PanelWrapper)
					parents.put(f[0].trim().toLowerCase(BA.cul), ((PanelWrapper) w).getObject());
				bind(ba, "_" + f[0].trim().toLowerCase(BA.cul), w);
			}
		} finally {
			ViewWrapper.loading = false;
		}
	}

	private static int dip(String s) {
		return Common.DipToCurrent(Integer.parseInt(s.trim()));
	}

	private static ViewWrapper<?> newWrapper(String type) {
		switch (type) {
		case "Label":
			return new LabelWrapper();
		case "Button":
			return new ButtonWrapper();
		case "EditText":
			return new EditTextWrapper();
		case "Panel":
			return new PanelWrapper();
		case "ListView":
			return new ListViewWrapper();
		case "CheckBox":
			return new CompoundButtonWrapper.CheckBoxWrapper();
		case "RadioButton":
			return new CompoundButtonWrapper.RadioButtonWrapper();
		case "ToggleButton":
			return new CompoundButtonWrapper.ToggleButtonWrapper();
		case "ImageView":
			return new ImageViewWrapper();
		default:
			throw new IllegalArgumentException("Unknown view type in layout: " + type);
		}
	}

	private static void setProperty(ViewWrapper<?> w, String keyValue) {
		View v = w.getObject();
		int eq = keyValue.indexOf('=');
		String key = keyValue.substring(0, eq).trim();
		String value = keyValue.substring(eq + 1);
		switch (key) {
		case "Text":
			if (v instanceof ToggleButton) {
				// a toggle button shows the same text checked and unchecked
				((ToggleButton) v).setTextOn(value);
				((ToggleButton) v).setTextOff(value);
			}
			((TextView) v).setText(value.replace("\\n", "\n"));
			break;
		case "Tag":
			v.setTag(value);
			break;
		case "Color":
			v.setBackgroundColor(Color.parseColor(value.trim()));
			break;
		case "TextColor":
			if (w instanceof ListViewWrapper)
				((ListViewWrapper) w).itemTextColor = Color.parseColor(value.trim());
			else
				((TextView) v).setTextColor(Color.parseColor(value.trim()));
			break;
		case "TextSize":
			((TextView) v).setTextSize(Float.parseFloat(value.trim()));
			break;
		case "Visible":
			v.setVisibility(Boolean.parseBoolean(value.trim()) ? View.VISIBLE : View.GONE);
			break;
		case "Enabled":
			v.setEnabled(Boolean.parseBoolean(value.trim()));
			break;
		case "Checked":
			((android.widget.CompoundButton) v).setChecked(Boolean.parseBoolean(value.trim()));
			break;
		case "Gravity":
			switch (value.trim()) {
			case "center":
				((TextView) v).setGravity(Gravity.CENTER);
				break;
			case "left":
				((TextView) v).setGravity(Gravity.LEFT);
				break;
			case "right":
				((TextView) v).setGravity(Gravity.RIGHT);
				break;
			default:
				throw new IllegalArgumentException("Unknown gravity in layout: " + value);
			}
			break;
		default:
			throw new IllegalArgumentException("Unknown key in layout: " + keyValue);
		}
	}

	/** Stores the wrapper in the activity's field of that name; a view without a field is not bound. */
	private static void bind(BA ba, String field, ViewWrapper<?> w) throws IllegalAccessException {
		Field f;
		try {
			f = ba.activity.getClass().getField(field);
		} catch (NoSuchFieldException e) {
			return;
		}
		f.set(ba.activity, w);
	}
}
