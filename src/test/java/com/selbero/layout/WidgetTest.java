package com.selbero.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The home-screen widget schichtplan2, driven by broadcasts to its receiver as Android sends them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends AppHarness {
	/**
	 * DAY is 24 × 3,600,000 = 86,400,000 ms.
	 */
	static final long HOUR = 3600000L, DAY = 24 * HOUR;
	final Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * Binding and all broadcasts name this receiver explicitly.
	 */
	final ComponentName provider = new ComponentName(ctx, schichtplan2.schichtplan2_BR.class);
	/**
	 * Created on the first start request and reused after that, so state stays in one service.
	 */
	ServiceController<schichtplan2> service;
	/**
	 * Each startCommand gets the next id within a test: 1, 2, 3, and so on.
	 */
	int startId;

	/** Places the widget: Android binds it and sends its provider APPWIDGET_UPDATE. */
	View addWidget() {
		// Binds id 1 to the receiver so that getViewFor(1) in runService finds the widget.
		shadowOf(AppWidgetManager.getInstance(ctx)).bindAppWidgetId(1, provider);
		return broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
	}

	View broadcast(String action) {
		// The update broadcast carries the widget id array that the receiver reads.
		ctx.sendBroadcast(new Intent(action).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
				new int[] { 1 }));
		return runService();
	}

	/** Runs the start requests of the receiver or of an activity in the service, and returns the widget. */
	View runService() {
		// Runs the pending broadcast first, so that the receiver has queued its service start
		// before the loop looks for it.
		idle();
		// Drains the queue, including starts queued while an earlier one was being handled.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null;) {
			if (service == null)
				service = Robolectric.buildService(schichtplan2.class, i).create();
			service.withIntent(i).startCommand(0, ++startId);
		}
		// This is the view built from the last update applied to widget 1.
		return shadowOf(AppWidgetManager.getInstance(ctx)).getViewFor(1);
	}

	View click(View widget, int id) {
		// performClick returns false when the view has no click handler, so the assertion catches
		// a tap area that was never set.
		assertTrue(widget.findViewById(id).performClick());
		return runService();
	}

	static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	boolean led(View widget, int id, String asset) throws Exception {
		// Compares pixels with the asset decoded freshly; sameAs is false if the size or format
		// differs.
		return ((BitmapDrawable) ((ImageView) widget.findViewById(id)).getDrawable()).getBitmap()
				.sameAs(BitmapFactory.decodeStream(ctx.getAssets().open(asset)));
	}

	static long midnight(LocalDate d) {
		return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	static String date(long ticks) {
		// The same "dd.MM.yyyy" form as the widget's labels, so expected text can be built from
		// the times.
		return new SimpleDateFormat("dd.MM.yyyy").format(ticks);
	}

	void config(String reminder) throws Exception {
		List<String> c = new ArrayList<String>(CONFIG3);
		c.set(21, reminder);
		write("Config3.txt", c);
	}

	Notification reminder() {
		return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
	}

	@Test
	public void widgetShowsTheNextThreeAppointmentsAndUpdatesWhenTermineSaves() throws Exception {
		long now = System.currentTimeMillis();
		writePlan("Meine Schicht", "F", "S", "N", "w");
		// Four appointments at 12 h, 60 h, 10 days and 20 days ahead; only the next three appear,
		// each LED chosen by how near it is.
		write("Termine.txt", (now + 12 * HOUR) + ",,Arzt,0", (now + 60 * HOUR) + ",,Zahnarzt,0",
				(now + 10 * DAY) + ",,Friseur,0", (now + 20 * DAY) + ",,Fest,0");
		View w = addWidget();
		assertEquals(date(now + 12 * HOUR) + " : Arzt", text(w, R.id.schichtplan2_label2));
		assertEquals(date(now + 60 * HOUR) + " : Zahnarzt", text(w, R.id.schichtplan2_label3));
		assertEquals(date(now + 10 * DAY) + " : Friseur", text(w, R.id.schichtplan2_label4));
		assertTrue(led(w, R.id.schichtplan2_imageview2, "ledrot.jpg"));
		assertTrue(led(w, R.id.schichtplan2_imageview3, "ledgelb.jpg"));
		assertTrue(led(w, R.id.schichtplan2_imageview4, "LedBlau.jpg"));

		answer("Nein");
		startMain();
		termine t = start(termine.class, new Intent(ctx, termine.class));
		// Midnight five days ahead sorts between 60 h and 10 days, so the new entry takes the
		// third label and pushes the 10-day entry out.
		long day = midnight(LocalDate.now().plusDays(5));
		t._edittext1.setText(date(day));
		((EditText) t._edittext1.getObject()).onEditorAction(EditorInfo.IME_ACTION_DONE);
		t._edittext3.setText("Geburtstag");
		t._button1.getObject().performClick();
		// Saving in termine starts the service, and runService handles that request.
		w = runService();
		assertEquals(date(day) + " : Geburtstag", text(w, R.id.schichtplan2_label4));
		// one appointment left: the other rows are emptied
		write("Termine.txt", (now + 12 * HOUR) + ",,Arzt,0");
		w = broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		assertEquals(Arrays.asList("", ""), Arrays.asList(text(w, R.id.schichtplan2_label3), text(w, R.id.schichtplan2_label4)));
	}

	@Test
	public void tapsSwitchThePanels() throws Exception {
		View w = addWidget();
		assertEquals(View.VISIBLE, w.findViewById(R.id.schichtplan2_panel3).getVisibility());
		w = click(w, R.id.schichtplan2_imageview2);
		assertEquals(View.VISIBLE, w.findViewById(R.id.schichtplan2_panel2).getVisibility());
		assertEquals(View.GONE, w.findViewById(R.id.schichtplan2_panel3).getVisibility());
		w = click(w, R.id.schichtplan2_label3);
		assertEquals(View.VISIBLE, w.findViewById(R.id.schichtplan2_panel3).getVisibility());
		assertEquals(View.GONE, w.findViewById(R.id.schichtplan2_panel2).getVisibility());
	}

	@Test
	public void oldAppointmentsAreRemovedOrMovedOnAYear() throws Exception {
		long now = System.currentTimeMillis();
		LocalDate birthday = LocalDate.now().minusDays(3);
		config("0");
		write("Termine.txt", (now - 2 * DAY) + ",,Alt,0", midnight(birthday) + ",,Geburtstag,1",
				(now + 5 * DAY) + ",,Neu,0");
		addWidget();
		// The past appointment with flag 0 is dropped, and the one with flag 1 moves a year on;
		// the file is rewritten in time order.
		assertEquals(Arrays.asList((now + 5 * DAY) + ",,Neu,0", midnight(birthday.plusYears(1)) + ",,Geburtstag,1"),
				read("Termine.txt"));
	}

	@Test
	public void reminderOnlyWhenSwitchedOn() throws Exception {
		config("0");
		write("Termine.txt", (System.currentTimeMillis() + 6 * HOUR) + ",,Arzt,0");
		addWidget();
		assertNull(reminder());
		config("1");
		broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		assertEquals("Sie haben Termine", reminder().extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void removingTheWidgetStopsTheService() throws Exception {
		addWidget();
		broadcast(AppWidgetManager.ACTION_APPWIDGET_DISABLED);
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
	}
}
