// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import anywheresoftware.b4a.BA;

/**
 * A home screen widget of a service module. The widget layout's views have the resource ids
 * "<module>_<view name>" in lower case (e.g. schichtplan2_label2); the code names them "Label2".
 * Views with a sub "<view>_click" send a click broadcast to the module's receiver "<module>$<module>_BR"
 * with the extra {@link #EXTRA_CLICKED_VIEW}; the receiver passes it to the service, whose service_start
 * hands it to {@link #HandleWidgetEvents}.
 */
public class RemoteViewsWrapper {
	/** Extra of a widget click intent: the view name in lower case, e.g. "label2". */
	private static final String EXTRA_CLICKED_VIEW = "b4a_widget_clicked_view";
	private Context context;
	private int layoutId;
	private String module;
	private String eventName;
	private ComponentName receiver;
	private final Map<String, Integer> clickable = new LinkedHashMap<>();
	/** The latest value set per view and property, applied to a fresh RemoteViews on every update. */
	private final Map<String, Consumer<RemoteViews>> state = new LinkedHashMap<>();

	/** ba is the service's process BA; eventName gets "_requestupdate" and "_disabled". */
	public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName) {
		RemoteViewsWrapper rv = new RemoteViewsWrapper();
		rv.context = ba.context;
		rv.layoutId = layoutId;
		Class<?> service = ba.context.getClass();
		rv.module = service.getSimpleName().toLowerCase(BA.cul);
		rv.eventName = eventName.toLowerCase(BA.cul);
		rv.receiver = new ComponentName(ba.context, service.getName() + "$" + service.getSimpleName() + "_BR");
		for (String sub : ba.htSubs.keySet()) {
			if (sub.endsWith("_click")) {
				String view = sub.substring(0, sub.length() - "_click".length());
				int id = rv.id(view);
				if (id != 0)
					rv.clickable.put(view, id);
			}
		}
		return rv;
	}

	private int id(String view) {
		return context.getResources().getIdentifier(module + "_" + view.toLowerCase(BA.cul), "id",
				context.getPackageName());
	}

	private int requireId(String view) {
		int id = id(view);
		if (id == 0)
			throw new RuntimeException("Widget view not found: " + view);
		return id;
	}

	public void SetText(BA ba, String view, String text) {
		int id = requireId(view);
		state.put(view + ".text", r -> r.setTextViewText(id, text));
	}

	public void SetTextColor(BA ba, String view, int color) {
		int id = requireId(view);
		state.put(view + ".textcolor", r -> r.setTextColor(id, color));
	}

	public void SetVisible(BA ba, String view, boolean visible) {
		int id = requireId(view);
		state.put(view + ".visible", r -> r.setViewVisibility(id, visible ? View.VISIBLE : View.GONE));
	}

	public void SetImage(BA ba, String view, Object bitmap) {
		int id = requireId(view);
		state.put(view + ".image", r -> r.setImageViewBitmap(id, (Bitmap) bitmap));
	}

	/** Sends the current views to every widget of the module's receiver. */
	public void UpdateWidget(BA ba) {
		RemoteViews r = new RemoteViews(context.getPackageName(), layoutId);
		for (Map.Entry<String, Integer> e : clickable.entrySet()) {
			Intent click = new Intent(context.getPackageName() + ".WIDGET_CLICK").setComponent(receiver)
					.putExtra(EXTRA_CLICKED_VIEW, e.getKey());
			r.setOnClickPendingIntent(e.getValue(), android.app.PendingIntent.getBroadcast(context, e.getValue(),
					click, android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
		}
		for (Consumer<RemoteViews> c : state.values())
			c.accept(r);
		AppWidgetManager am = AppWidgetManager.getInstance(context);
		am.updateAppWidget(am.getAppWidgetIds(receiver), r);
	}

	/**
	 * Raises the widget's events for an intent that the receiver got: "<view>_click" for a click,
	 * "<eventname>_requestupdate" for APPWIDGET_UPDATE, "<eventname>_disabled" for APPWIDGET_DISABLED.
	 * Returns false for any other intent.
	 */
	public boolean HandleWidgetEvents(BA ba, Intent intent) {
		if (intent == null)
			return false;
		if (intent.hasExtra(EXTRA_CLICKED_VIEW)) {
			ba.raiseEvent(this, intent.getStringExtra(EXTRA_CLICKED_VIEW) + "_click");
			return true;
		}
		if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
			ba.raiseEvent(this, eventName + "_requestupdate");
			return true;
		}
		if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction())) {
			ba.raiseEvent(this, eventName + "_disabled");
			return true;
		}
		return false;
	}
}
