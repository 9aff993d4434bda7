// Stand-in written for this project (not the real Reflection library): only the members the code calls.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

/** Reads fields of and calls methods on {@link #Target} by name, also non-public ones of its superclasses. */
public class Reflection {
	public Object Target;

	/** The activity BA that belongs to ba (ba itself for an activity BA), null if there is none. */
	public Object GetActivityBA(BA ba) {
		if (ba.vg != null)
			return ba;
		return ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
	}

	public Object GetField(String name) throws ReflectiveOperationException {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** Calls the method with parameters of the given type names ("int", "android.graphics.Canvas" ...). */
	public Object RunMethod4(String name, Object[] args, String[] types) throws ReflectiveOperationException {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = classForName(types[i]);
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, classes);
				m.setAccessible(true);
				return m.invoke(Target, args);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(name);
	}

	private static Class<?> classForName(String name) throws ClassNotFoundException {
		switch (name) {
		case "int": return int.class;
		case "long": return long.class;
		case "float": return float.class;
		case "double": return double.class;
		case "boolean": return boolean.class;
		case "byte": return byte.class;
		case "short": return short.class;
		case "char": return char.class;
		default: return Class.forName(name);
		}
	}
}
