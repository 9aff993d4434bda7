// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * A module's runtime context. A process BA (one per module) holds the module's subs in htSubs and raises
 * events into them; an activity BA (one per activity instance) passes its events on to its process BA.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;

	public final Context context;
	public Activity activity;
	public android.app.Service service;
	public final BALayout vg;
	public final BA processBA;
	public SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public final String packageName;
	private boolean activityPaused;
	private Exception lastException;
	/** Senders of the events being raised now, innermost last (on the process BA). */
	private final ArrayList<Object> senders = new ArrayList<Object>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.packageName = packageName;
		if (context instanceof Activity)
			activity = (Activity) context;
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
			htSubs = new HashMap<String, Method>();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
		anywheresoftware.b4a.objects.streams.File.setContext(context);
	}

	/** Every public static method "_x" of the module class answers the event "x". */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			int mod = m.getModifiers();
			if (Modifier.isPublic(mod) && Modifier.isStatic(mod) && m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String event) {
		return htSubs.containsKey(event.toLowerCase(cul));
	}

	public BA getProcessBA() {
		return processBA == null ? this : processBA;
	}

	/** The activity of this BA, or for a process BA the activity of its current activity BA (else null). */
	public Activity getActivity() {
		if (activity != null)
			return activity;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	public void setActivityPaused(boolean paused) {
		getProcessBA().activityPaused = paused;
	}

	public void setLastException(Exception e) {
		getProcessBA().lastException = e;
	}

	/** No library here starts an activity for a result, so there is no one to pass the result to. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** The sender of the event being raised now, null outside events. */
	public Object getSender() {
		ArrayList<Object> s = getProcessBA().senders;
		return s.isEmpty() ? null : s.get(s.size() - 1);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Calls the sub "_" + event (lower case) with params and returns its result. A missing sub gives null
	 * (or an exception with throwIfMissing); while the activity is paused only events with allowDuringPause
	 * are raised. An exception of the sub is rethrown as a RuntimeException.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing,
			Object... params) {
		BA p = getProcessBA();
		if (p.activityPaused && !allowDuringPause)
			return null;
		Method m = p.htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		p.senders.add(sender);
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			p.senders.remove(p.senders.size() - 1);
		}
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	/** Whole numbers without a decimal point, others in the shortest form that reads back the same. */
	public static String NumberToString(double value) {
		return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return String.valueOf(o);
	}

	/** A number, or a String holding one (NumberFormatException otherwise). */
	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	/** The position of the first value equal to test, -1 if none. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test.equals(values[i]))
				return i;
		}
		return -1;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object getEnumFromString(Class<?> cls, String name) {
		return Enum.valueOf((Class) cls, name);
	}
}
