// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * An EditText (single line). Raises "name_textchanged(old, new)" on every change of the text,
 * "name_enterpressed" on the keyboard's action key or Enter, "name_focuschanged(hasFocus)".
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText newView(Context context) {
		EditText e = new EditText(context);
		e.setSingleLine(true);
		e.setImeOptions(EditorInfo.IME_ACTION_DONE);
		return e;
	}

	@Override
	protected void addListeners() {
		super.addListeners();
		EditText e = view;
		e.addTextChangedListener(new TextWatcher() {
			private String old = "";

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				raise(e, "_textchanged", old, s.toString());
			}
		});
		// Enter of a hardware keyboard calls the listener on key down and key up; only key down counts.
		e.setOnEditorActionListener((v, actionId, event) -> {
			if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
				raise(v, "_enterpressed");
			return false;
		});
		e.setOnFocusChangeListener((v, hasFocus) -> raise(v, "_focuschanged", hasFocus));
	}

	public String getHint() {
		CharSequence h = view.getHint();
		return h == null ? "" : h.toString();
	}

	public void setHint(String hint) {
		view.setHint(hint);
	}

	public void RequestFocus() {
		view.requestFocus();
	}

	public void SelectAll() {
		view.selectAll();
	}
}
