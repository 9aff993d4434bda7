// Stand-in written for this project (not the real MLfiles library): only the members the code calls.
package MLfiles.Fileslib;

import java.io.File;

/** Moves and deletes files and folders with java.io. */
public class MLfiles {
	/** Moves (renames) the file or folder from to the path to. */
	public void mv(String from, String to) {
		new File(from).renameTo(new File(to));
	}

	/** Deletes the file or folder with all its contents. True when nothing is left at the path. */
	public boolean rmrf(String path) {
		File f = new File(path);
		delete(f);
		return !f.exists();
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children)
				delete(c);
		}
		f.delete();
	}
}
