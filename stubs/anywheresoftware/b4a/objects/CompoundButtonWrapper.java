// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ToggleButton;

/** Base of CheckBox, RadioButton and ToggleButton: a change of the state raises "name_checkedchange(checked)". */
public abstract class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	protected void addListeners() {
		super.addListeners();
		view.setOnCheckedChangeListener((b, checked) -> checkedChanged(b, checked));
	}

	protected void checkedChanged(CompoundButton b, boolean checked) {
		raise(b, "_checkedchange", checked);
	}

	public boolean getChecked() {
		return view.isChecked();
	}

	public void setChecked(boolean checked) {
		view.setChecked(checked);
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override
		protected CheckBox newView(Context context) {
			return new CheckBox(context);
		}
	}

	/** Checking a RadioButton unchecks the other RadioButtons of the same parent. */
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		protected RadioButton newView(Context context) {
			return new RadioButton(context);
		}

		@Override
		protected void checkedChanged(CompoundButton b, boolean checked) {
			if (checked && b.getParent() instanceof ViewGroup) {
				ViewGroup parent = (ViewGroup) b.getParent();
				for (int i = 0; i < parent.getChildCount(); i++) {
					if (parent.getChildAt(i) != b && parent.getChildAt(i) instanceof RadioButton)
						((RadioButton) parent.getChildAt(i)).setChecked(false);
				}
			}
			super.checkedChanged(b, checked);
		}
	}

	public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
		@Override
		protected ToggleButton newView(Context context) {
			return new ToggleButton(context);
		}
	}
}
