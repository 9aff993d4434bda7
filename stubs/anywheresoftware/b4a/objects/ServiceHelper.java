// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import android.app.Service;

/** Per-service helper that the generated service classes create in onCreate. */
public class ServiceHelper {
	/** Called once per process before the first service helper is made; nothing to set up here. */
	public static void init() {
	}

	/** Nothing to keep: the service's process BA holds the service. */
	public ServiceHelper(Service service) {
	}
}
