// Stand-in written for this project (not the real Reflection library): only the members the code calls.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

/** Reads public fields of and calls public methods on {@link #Target} by name. */
public class Reflection {
	public Object Target;

	/** The current activity BA of ba's module, null if there is none. */
	public Object GetActivityBA(BA ba) {
		return ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
	}

	public Object GetField(String name) throws ReflectiveOperationException {
		return Target.getClass().getField(name).get(Target);
	}

	/** Calls the method with parameters of the given class names (e.g. "android.graphics.Canvas"). */
	public Object RunMethod4(String name, Object[] args, String[] types) throws ReflectiveOperationException {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = Class.forName(types[i]);
		return Target.getClass().getMethod(name, classes).invoke(Target, args);
	}
}
