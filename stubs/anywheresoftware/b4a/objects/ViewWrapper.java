// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Common base of the view wrappers: holds a real android view. Initialize(ba, "Name") makes the view
 * and raises "name_click" / "name_longclick" through ba (sender: the view) when the module has such a
 * sub. Left, top, width and height are those of the view's BALayout.LayoutParams.
 */
public abstract class ViewWrapper<T extends View> {
	public static int lastId;
	/** True while ActivityWrapper.LoadLayout sets up views: their listeners raise no events then. */
	static boolean loading;
	protected T view;
	private BA ba;
	private String eventName;

	protected abstract T newView(Context context);

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		view = newView(ba.context);
		addListeners();
	}

	protected void addListeners() {
		if (ba.subExists(eventName + "_click"))
			view.setOnClickListener(v -> raise(v, "_click"));
		if (ba.subExists(eventName + "_longclick"))
			view.setOnLongClickListener(v -> {
				raise(v, "_longclick");
				return true;
			});
	}

	/** Raises eventName + suffix with the view as sender. */
	protected void raise(Object sender, String suffix, Object... params) {
		if (!loading)
			ba.raiseEvent(sender, eventName + suffix, params);
	}

	public boolean IsInitialized() {
		return view != null;
	}

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) p;
		BALayout.LayoutParams n = p == null
				? new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				: new BALayout.LayoutParams(0, 0, p.width, p.height);
		view.setLayoutParams(n);
		return n;
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		view.requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		view.requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		view.requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		view.requestLayout();
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
	}

	/** The background colour. */
	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	public Object getTag() {
		return view.getTag();
	}

	public void setTag(Object tag) {
		view.setTag(tag);
	}

	public void BringToFront() {
		view.bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
			parent.addView(view, 0);
		}
	}
}
