// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;

/** Holds an android Intent (the starting intent passed to a service's service_start). */
public class IntentWrapper {
	private Intent intent;

	public Intent getObject() {
		return intent;
	}

	public void setObject(Intent intent) {
		this.intent = intent;
	}
}
