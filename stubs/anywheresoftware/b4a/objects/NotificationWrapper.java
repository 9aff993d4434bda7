// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

/** A status bar notification shown through android's NotificationManager. */
public class NotificationWrapper {
	static final String CHANNEL_ID = "b4a_notifications";
	private int icon;
	private boolean sound, vibrate, light, onGoing;
	private String title, body;
	private Intent contentIntent;

	public void Initialize() {
		icon = android.R.drawable.ic_dialog_info;
		sound = vibrate = light = true;
		onGoing = false;
		title = body = "";
		contentIntent = null;
	}

	/** The icon: the name of a drawable of the application, e.g. "icon". */
	public void setIcon(String name) {
		Context c = context();
		icon = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public void setVibrate(boolean vibrate) {
		this.vibrate = vibrate;
	}

	public void setLight(boolean light) {
		this.light = light;
	}

	public void setOnGoingEvent(boolean onGoing) {
		this.onGoing = onGoing;
	}

	/** Title and text; a tap opens the application (activity "" = its launcher activity). */
	public void SetInfo(BA ba, String title, String body, String activity) {
		this.title = title;
		this.body = body;
		if (activity.length() == 0)
			contentIntent = ba.context.getPackageManager().getLaunchIntentForPackage(ba.context.getPackageName());
		else
			contentIntent = new Intent().setClassName(ba.context, ba.context.getPackageName() + "." + activity.toLowerCase(BA.cul));
	}

	public void Notify(int id) {
		Context c = context();
		NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm.getNotificationChannel(CHANNEL_ID) == null) {
			NotificationChannel ch = new NotificationChannel(CHANNEL_ID, "Notifications",
					sound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW);
			ch.enableVibration(vibrate);
			ch.enableLights(light);
			if (!sound)
				ch.setSound(null, null);
			nm.createNotificationChannel(ch);
		}
		Notification.Builder b = new Notification.Builder(c, CHANNEL_ID).setSmallIcon(icon).setContentTitle(title)
				.setContentText(body).setOngoing(onGoing);
		if (contentIntent != null)
			b.setContentIntent(PendingIntent.getActivity(c, id, contentIntent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		nm.notify(id, b.build());
	}

	public void Cancel(int id) {
		((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
	}

	/** The application context (Cancel is also called on a notification that was never set up). */
	private static Context context() {
		try {
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
