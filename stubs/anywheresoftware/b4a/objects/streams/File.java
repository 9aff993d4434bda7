// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import android.content.Context;
import android.os.Environment;

import anywheresoftware.b4a.objects.collections.List;

/**
 * Files, addressed as folder + file name. The folder {@link #getDirAssets()} is the app's packaged assets
 * (read only, through the AssetManager of the context that the latest BA was made with).
 */
public class File {
	private static final String ASSETS_DIR = "AssetsDir";
	private static Context context;

	/** Called by every new BA: the assets are read through this context's application context. */
	public static void setContext(Context c) {
		context = c.getApplicationContext();
	}

	public static String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	public static String getDirAssets() {
		return ASSETS_DIR;
	}

	private static java.io.File file(String dir, String fileName) {
		return new java.io.File(dir, fileName);
	}

	/** Opens a file for reading; in {@link #getDirAssets()} the asset of that name. */
	public static InputStream openInputStream(String dir, String fileName) throws IOException {
		if (ASSETS_DIR.equals(dir))
			return context.getAssets().open(fileName);
		return new FileInputStream(file(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		// getDirAssets() is treated here as a plain folder path, so a packaged asset gives false,
		// unlike B4A's File.Exists, which looks the name up among the assets.
		return file(dir, fileName).exists();
	}

	/** Creates the folder dir/name with all missing parents. */
	public static void MakeDir(String parent, String dir) throws IOException {
		java.io.File f = file(parent, dir);
		if (!f.mkdirs() && !f.isDirectory())
			throw new IOException("Cannot create folder " + f);
	}

	/** Deletes a file or an empty folder; false if nothing was deleted. */
	public static boolean Delete(String dir, String fileName) {
		return file(dir, fileName).delete();
	}

	/** The names of the files and folders in dir; an uninitialised List if dir cannot be listed. */
	public static List ListFiles(String dir) {
		List l = new List();
		// getDirAssets() is listed here as a plain folder, which gives null and so an
		// uninitialised List, unlike B4A's File.ListFiles, which lists the packaged assets.
		String[] names = new java.io.File(dir).list();
		if (names == null)
			return l;
		l.Initialize();
		for (String n : names)
			l.Add(n);
		return l;
	}

	/** Copies a file (overwriting the target). */
	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget)
			throws IOException {
		try (InputStream in = openInputStream(dirSource, fileSource);
				OutputStream out = new FileOutputStream(file(dirTarget, fileTarget))) {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
		}
	}

	/** The lines of a UTF-8 text file as a List of Strings. */
	public static List ReadList(String dir, String fileName) throws IOException {
		List l = new List();
		l.Initialize();
		try (BufferedReader r = new BufferedReader(
				new InputStreamReader(openInputStream(dir, fileName), StandardCharsets.UTF_8))) {
			String line;
			while ((line = r.readLine()) != null)
				l.Add(line);
		}
		return l;
	}

	/** Writes each item's text as one line (UTF-8), replacing the file. */
	public static void WriteList(String dir, String fileName, List list) throws IOException {
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file(dir, fileName)), StandardCharsets.UTF_8)) {
			for (int i = 0; i < list.getSize(); i++) {
				w.write(String.valueOf(list.Get(i)));
				w.write("\n");
			}
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		try (InputStream in = openInputStream(dir, fileName)) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				b.write(buf, 0, n);
			return new String(b.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	/** Writes text (UTF-8), replacing the file. */
	public static void WriteString(String dir, String fileName, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(file(dir, fileName))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append)
			throws FileNotFoundException {
		OutputStreamWrapper o = new OutputStreamWrapper();
		o.stream = new FileOutputStream(file(dir, fileName), append);
		return o;
	}

	/** An open output stream. */
	public static class OutputStreamWrapper {
		private OutputStream stream;

		public OutputStream getObject() {
			return stream;
		}

		public void Close() throws IOException {
			stream.close();
		}
	}
}
