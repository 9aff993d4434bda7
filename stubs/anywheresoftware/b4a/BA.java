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
	public final String className;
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
		this.className = className;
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

	public boolean isActivityPaused() {
		return getProcessBA().activityPaused;
	}

	public void setLastException(Exception e) {
		getProcessBA().lastException = e;
	}

	public Exception getLastException() {
		return getProcessBA().lastException;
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
	 * Calls the sub "_" + event (lower case) with params converted to its parameter types and returns its
	 * result. A missing sub gives null (or an exception with throwIfMissing); while the activity is paused
	 * only events with allowDuringPause are raised. An exception of the sub is rethrown as a RuntimeException.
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
		Object[] args = convertArgs(m, params == null ? new Object[0] : params);
		p.senders.add(sender);
		try {
			return m.invoke(null, args);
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

	private static Object[] convertArgs(Method m, Object[] params) {
		Class<?>[] types = m.getParameterTypes();
		if (types.length != params.length)
			throw new IllegalArgumentException("Sub " + m.getName() + " expects " + types.length
					+ " arguments, got " + params.length + ".");
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++)
			args[i] = convert(params[i], types[i]);
		return args;
	}

	private static Object convert(Object o, Class<?> t) {
		if (t == int.class)
			return (int) ObjectToNumber(o);
		if (t == long.class)
			return (long) ObjectToNumber(o);
		if (t == double.class)
			return ObjectToNumber(o);
		if (t == float.class)
			return (float) ObjectToNumber(o);
		if (t == short.class)
			return (short) ObjectToNumber(o);
		if (t == byte.class)
			return (byte) ObjectToNumber(o);
		if (t == boolean.class)
			return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
		if (t == char.class)
			return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
		if (o == null || t.isInstance(o))
			return o;
		if (t == String.class)
			return ObjectToString(o);
		if (t == CharSequence.class)
			return ObjectToCharSequence(o);
		// a wrapper type (e.g. IntentWrapper) gets a new wrapper around the raw object
		for (Method set : t.getMethods()) {
			if (set.getName().equals("setObject") && set.getParameterTypes().length == 1
					&& set.getParameterTypes()[0].isInstance(o)) {
				try {
					Object w = t.getConstructor().newInstance();
					set.invoke(w, o);
					return w;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		throw new IllegalArgumentException("Cannot pass " + o.getClass().getName() + " as " + t.getName() + ".");
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String NumberToString(float value) {
		return NumberToString((double) value);
	}

	/** Whole numbers without a decimal point, others in the shortest form that reads back the same. */
	public static String NumberToString(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			return Double.toString(value);
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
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
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	/** The position of the first value equal to test (numbers compared by value), -1 if none. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v)) {
				return i;
			}
		}
		return -1;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object getEnumFromString(Class<?> cls, String name) {
		return Enum.valueOf((Class) cls, name);
	}
}
