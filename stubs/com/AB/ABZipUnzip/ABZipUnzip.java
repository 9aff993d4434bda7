// Stand-in written for this project (not the real ABZipUnzip library): only the members the code calls.
package com.AB.ABZipUnzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/** Zips a folder and unzips an archive with java.util.zip. */
public class ABZipUnzip {
	/** Writes the files below dir into zipFile, with paths relative to dir. */
	public void ABZipDirectory(String dir, String zipFile) throws IOException {
		File root = new File(dir);
		File target = new File(zipFile);
		target.getParentFile().mkdirs();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(target))) {
			add(out, root, "");
		}
	}

	private static void add(ZipOutputStream out, File folder, String prefix) throws IOException {
		File[] children = folder.listFiles();
		if (children == null)
			return;
		for (File c : children) {
			if (c.isDirectory()) {
				out.putNextEntry(new ZipEntry(prefix + c.getName() + "/"));
				out.closeEntry();
				add(out, c, prefix + c.getName() + "/");
			} else {
				out.putNextEntry(new ZipEntry(prefix + c.getName()));
				try (InputStream in = new FileInputStream(c)) {
					copy(in, out);
				}
				out.closeEntry();
			}
		}
	}

	/** Extracts zipFile into the folder dir. */
	public void ABUnzip(String zipFile, String dir) throws IOException {
		File root = new File(dir);
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
			ZipEntry e;
			while ((e = in.getNextEntry()) != null) {
				File f = new File(root, e.getName());
				if (e.isDirectory()) {
					f.mkdirs();
				} else {
					f.getParentFile().mkdirs();
					try (OutputStream out = new FileOutputStream(f)) {
						copy(in, out);
					}
				}
			}
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
	}
}
