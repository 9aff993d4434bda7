// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects.drawable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

/** Draws onto a bitmap: a view's background bitmap (Initialize) or a given mutable bitmap (Initialize2). */
public class CanvasWrapper {
	/** Read by name through Reflection (the screenshot draws the activity into it). */
	public Canvas canvas;
	private View target;

	/**
	 * Makes a bitmap of the view's size (its layout size, else its current size) the view's background
	 * and draws onto it.
	 */
	public void Initialize(View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int w = lp != null && lp.width > 0 ? lp.width : view.getWidth();
		int h = lp != null && lp.height > 0 ? lp.height : view.getHeight();
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
		target = view;
	}

	/** Draws onto the bitmap, which must be mutable. */
	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
		target = null;
	}

	private void drawn() {
		if (target != null)
			target.invalidate();
	}

	/** Replaces every pixel with the colour (Transparent clears the canvas). */
	public void DrawColor(int color) {
		canvas.drawColor(color, PorterDuff.Mode.SRC);
		drawn();
	}

	/** A filled rectangle, or its outline strokeWidth pixels wide. */
	public void DrawRect(Rect rect, int color, boolean filled, int strokeWidth) {
		Paint paint = new Paint();
		paint.setColor(color);
		paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		canvas.drawRect(rect, paint);
		drawn();
	}

	public static class BitmapWrapper {
		private Bitmap bitmap;

		public Bitmap getObject() {
			return bitmap;
		}

		/** Loads an image file (from File.getDirAssets() the asset). */
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = anywheresoftware.b4a.objects.streams.File.openInputStream(dir, fileName)) {
				bitmap = BitmapFactory.decodeStream(in);
			}
			if (bitmap == null)
				throw new IOException("Not an image: " + fileName);
		}

		/** A new transparent mutable bitmap. */
		public void InitializeMutable(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}

		/** format: a Bitmap.CompressFormat. */
		public void WriteToStream(OutputStream out, int quality, Object format) {
			bitmap.compress((Bitmap.CompressFormat) format, quality, out);
		}
	}

	public static class RectWrapper {
		private Rect rect;

		public void Initialize(int left, int top, int right, int bottom) {
			rect = new Rect(left, top, right, bottom);
		}

		public Rect getObject() {
			return rect;
		}
	}
}
