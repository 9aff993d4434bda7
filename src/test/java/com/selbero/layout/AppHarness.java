/*
 * Runs the app's modules under Robolectric the way a fresh Android process would, and gives the
 * test classes helpers for starting activities, following the intents they send and writing or
 * reading files in external storage. Modal dialogs are answered by an idle handler on the main
 * looper. It takes replies from a queue that tests fill with answer() just before the action that
 * opens the dialogs. A dialog it cannot answer is cancelled and its error is stored; the next
 * idle() throws it in the test thread. Each test should therefore queue its answers, act, then
 * call idle() before it asserts.
 */
package com.selbero.layout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.MessageQueue;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: starts the program as Android would, answers its modal dialogs and makes data in
 * Robolectric's external storage.
 */
public abstract class AppHarness {
	/**
	 * Read once when the class loads; CONFIG3, days() and every plan index in the tests count from
	 * 1 January of this year.
	 */
	static final int YEAR = java.time.LocalDate.now().getYear();
	/** A Config3.txt like main's default, with 8 hours a day, 30 vacation days and this year. */
	static final List<String> CONFIG3 = Arrays.asList("8", "Col;w;Frei;-1", "Col;F;Fr\u00fch;-256",
			"Col;S;Spaet;-16711681", "Col;N;Nacht;-16777216", ".", ".", ".", ".", "Fab;U;Urlaub;-16711936",
			"Fab;\u00dc;\u00dcberstd;-29696", "Fab;K;Krank;-8388608", ".", ".", ".", ".", ".", "" + YEAR, "0", "30",
			"0", "0");

	/**
	 * Queued replies, used in FIFO order: each is either a button text or a {text, button} pair.
	 */
	private final ArrayDeque<Object> answers = new ArrayDeque<Object>();
	/**
	 * The dialog already handled, so later idle passes that still see it as the latest dialog do
	 * not answer it a second time.
	 */
	private Dialog answered;
	/**
	 * Only the first error is kept; idle() rethrows it.
	 */
	private Throwable failure;

	@Before
	public void resetModules() throws Exception {
		// The modules keep their state in static fields, as the B4A runtime does per process; each
		// test starts a new process.
		for (String name : new String[] { "main", "blandwahl", "einstellmenu", "help", "info", "sein1", "sein2",
				"termine", "ufcberstunden", "sendmail", "sicherung", "schichtplan2" }) {
			// Only static, non-final fields are reset. isFirst becomes true, object fields null,
			// booleans false and numbers zero. The zero is boxed to match the field: a Double for
			// double, a Long for long and an Integer otherwise.
			for (Field f : Class.forName("com.selbero.layout." + name).getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
					continue;
				f.setAccessible(true);
				if (f.getName().equals("isFirst"))
					f.set(null, true);
				else if (!f.getType().isPrimitive())
					f.set(null, null);
				else if (f.getType() == boolean.class)
					f.set(null, false);
				else
					f.set(null, f.getType() == double.class ? (Object) 0d
							: f.getType() == long.class ? (Object) 0L : (Object) 0);
			}
		}
		// The handler is added once per test. It returns true, so it stays registered and runs
		// every time the main queue goes idle.
		Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
			public boolean queueIdle() {
				return answerDialog();
			}
		});
	}

	/** Starts the activity that the manifest's launcher intent names, and waits for its create. */
	main startMain() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.selbero.layout");
		// The launcher activity's class is looked up from the intent's component, so the test
		// follows whatever the manifest declares.
		return (main) start(Class.forName(launch.getComponent().getClassName()), launch);
	}

	/** Starts an activity module and runs the main looper until its activity_create has run. */
	<T extends Activity> T start(Class<?> cls, Intent intent) throws Exception {
		@SuppressWarnings("unchecked")
		T a = (T) Robolectric.buildActivity((Class<T>) cls, intent).setup().get();
		idle();
		return a;
	}

	/** The modules that the given activity started, in the order it started them. */
	List<String> started(Activity from) {
		java.util.LinkedList<String> names = new java.util.LinkedList<String>();
		// getNextStartedActivity consumes the intents, most recent first, so addFirst puts the
		// names back in start order. A later startNext will no longer find these intents.
		for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null;)
			names.addFirst(i.getComponent().getShortClassName().replace(".", ""));
		return names;
	}

	/** Starts the module that the given activity asked for, as Android would. */
	<T extends Activity> T startNext(Activity from, Class<T> cls) throws Exception {
		// Intents for other classes are consumed and dropped while searching for the wanted one.
		for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null;)
			if (next.getComponent().getClassName().equals(cls.getName()))
				return start(cls, next);
		throw new AssertionError(cls.getSimpleName() + " was not started");
	}

	void idle() {
		// Runs tasks due within 500 ms of simulated time. A failure stored by the dialog handler
		// during that run is rethrown here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		if (failure != null)
			throw new AssertionError(failure);
	}

	/**
	 * Answers the next modal dialogs in order: a String clicks the button with that text, a
	 * String[] {text, button} first types the text into the dialog's input field. Call it just
	 * before the action that opens them.
	 */
	void answer(Object... replies) {
		answers.addAll(Arrays.asList(replies));
	}

	/**
	 * The modal loop of a dialog waits in the main queue, which runs its idle handlers first: this
	 * one gives the next planned answer, and fails the test on a dialog that nobody planned for.
	 */
	private boolean answerDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// A dialog is answered only while it is showing and only if it is a different one from the
		// last dialog handled.
		if (d != null && d.isShowing() && d != answered) {
			answered = d;
			try {
				if (answers.isEmpty())
					throw new AssertionError("unanswered dialog: " + shadowOf(d).getTitle() + " / "
							+ (d instanceof AlertDialog ? shadowOf((AlertDialog) d).getMessage() : ""));
				reply(d, answers.poll());
			} catch (Throwable t) {
				if (failure == null)
					failure = t;
				// Cancelling ends the dialog's modal loop, so the app does not keep waiting on the
				// main queue after a failed or unplanned answer.
				d.cancel();
			}
		}
		return true;
	}

	private static void reply(Dialog d, Object reply) {
		// For a String[] reply, index 1 is the button text and index 0 is the text to type.
		String button = (String) (reply instanceof String[] ? ((String[]) reply)[1] : reply);
		if (reply instanceof String[]) {
			// The dialog's custom view is expected to be the input field itself.
			EditText input = (EditText) shadowOf((AlertDialog) d).getView();
			input.setText(((String[]) reply)[0]);
		}
		AlertDialog a = (AlertDialog) d;
		// Buttons are tried in the order positive, neutral, negative; the first one whose text
		// equals the reply is clicked.
		for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL,
				AlertDialog.BUTTON_NEGATIVE }) {
			if (a.getButton(which) != null && a.getButton(which).getText().toString().equals(button)) {
				a.getButton(which).performClick();
				return;
			}
		}
		throw new AssertionError("no button " + button);
	}

	/** The days of configjahr .. configjahr+10, as main's _gesamttage counts them. */
	static int days() {
		int n = 0;
		// Eleven years; every year divisible by four gets 366 days. With three such years in the
		// range the result is 11 × 365 + 3 = 4018.
		for (int y = YEAR; y <= YEAR + 10; y++)
			n += y % 4 == 0 ? 366 : 365;
		return n;
	}

	/** Writes Config3.txt and plan Schicht0 (rotation sart 1) with the pattern from 1 January. */
	void writePlan(String name, String... pattern) throws IOException {
		write("Config3.txt", CONFIG3);
		write("Schichtplan/Schichten.txt", name + ",1");
		// One entry per day from index 0 (1 January of YEAR) to index days(). For pattern F,S,N,w,
		// indices 0, 4 and 8 get F and index 3 gets w.
		String[] conf = new String[days() + 1];
		String[] sonder = new String[days() + 1];
		for (int i = 0; i < conf.length; i++) {
			conf[i] = pattern[i % pattern.length];
			sonder[i] = "w";
		}
		write("Schichtplan/Schicht0/SConf.txt", conf);
		write("Schichtplan/Schicht0/SonderL.txt", sonder);
		// Written as raw bytes, so unlike write() this file has no line separator after its single
		// line.
		Files.write(file("Schichtplan/Schicht0/BLU.txt").toPath(),
				"0,0,Baden-W\u00fcrtenberg".getBytes(StandardCharsets.UTF_8));
	}

	File file(String path) {
		return new File(Environment.getExternalStorageDirectory(), path);
	}

	void write(String path, String... lines) throws IOException {
		File f = file(path);
		// Creates the missing folders first, so a test can write into a fresh external storage.
		f.getParentFile().mkdirs();
		// Each line, the last one included, is followed by the platform line separator.
		Files.write(f.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
	}

	void write(String path, List<String> lines) throws IOException {
		write(path, lines.toArray(new String[0]));
	}

	List<String> read(String path) throws IOException {
		return Files.readAllLines(file(path).toPath(), StandardCharsets.UTF_8);
	}
}
