// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a;

/** Implemented by every activity module; ActivityWrapper.AddMenuItem hands it the menu items. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
