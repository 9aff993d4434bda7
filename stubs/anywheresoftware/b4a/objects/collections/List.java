// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Collections;

/** A B4A list over a java.util.ArrayList; it must be initialised before use. */
public class List {
	private ArrayList<Object> list;

	public void Initialize() {
		list = new ArrayList<Object>();
	}

	public boolean IsInitialized() {
		return list != null;
	}

	private ArrayList<Object> list() {
		if (list == null)
			throw new RuntimeException("Object should first be initialized (List).");
		return list;
	}

	public void Add(Object item) {
		list().add(item);
	}

	public Object Get(int index) {
		return list().get(index);
	}

	public void Set(int index, Object item) {
		list().set(index, item);
	}

	public int getSize() {
		return list().size();
	}

	public void Clear() {
		list().clear();
	}

	public void RemoveAt(int index) {
		list().remove(index);
	}

	/** Sorts the items in their natural order (Strings: by char code). */
	public void Sort(boolean ascending) {
		list().sort(ascending ? null : Collections.reverseOrder());
	}
}
