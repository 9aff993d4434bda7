/*
 * Tests the backup folder SchichtZip, which holds SPlan.zip with the plan folder plus single
 * copies of the loose data files. The tests cover making a backup through the options menu and the
 * sicherung module. They also cover restoring it, either from that menu or at start when the plans
 * are gone. Further tests cover the screenshot button and mailing the screenshot through sendmail.
 * Each test writes its data with writePlanAndFiles, queues its dialog answers, then drives main
 * and follows the activities it starts with started and startNext.
 */
package com.selbero.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackupTest extends AppHarness {
	/**
	 * The files copied one by one into SchichtZip next to the zip.
	 */
	static final String[] LOOSE = { "Config3.txt", "Termine.txt", "Notiz.txt", "\u00dcS.txt", "Mad.txt" };

	@Test
	public void backupZipsThePlansAndCopiesTheFiles() throws Exception {
		writePlanAndFiles();
		answer("Ja");
		main m = startMain();
		// started() consumes this intent, so the startNext below can only find the one the menu
		// sends.
		assertEquals(Arrays.asList("sicherung"), started(m));
		answer("Sichern", "OK");
		menu(m, "Sicherung");
		startNext(m, sicherung.class);
		// Zip entries are named relative to the Schichtplan folder.
		try (ZipFile z = new ZipFile(file("SchichtZip/SPlan.zip"))) {
			assertArrayEquals(Files.readAllBytes(file("Schichtplan/Schicht0/SConf.txt").toPath()),
					z.getInputStream(z.getEntry("Schicht0/SConf.txt")).readAllBytes());
		}
		for (String name : LOOSE)
			assertEquals(read(name), read("SchichtZip/" + name));
	}

	@Test
	public void restoreFromSicherungReloadsMain() throws Exception {
		writePlanAndFiles();
		backUp();
		writePlan("Meine Schicht", "S", "N", "w", "F");
		write("Termine.txt", "1,,Alt,0");
		// No answer is queued here, so any dialog at this start would fail the test in idle().
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle();
		answer("Wiederherstellen", "OK");
		menu(c.get(), "Sicherung");
		startNext(c.get(), sicherung.class);
		assertEquals(read("SchichtZip/Termine.txt"), read("Termine.txt"));
		// The backed-up plan began with F, which replaces the S pattern written just before.
		assertEquals("F", read("Schichtplan/Schicht0/SConf.txt").get(0));
		// Pausing and resuming makes main draw the month again with the restored plan.
		c.pause().resume();
		idle();
		// The restored plan is F,S,N,w from 1 January, so the colour repeats every four days. On 3
		// January dayOfYear() is 2, which picks the third colour.
		assertEquals(new int[] { -256, -16711681, -16777216, -1 }[dayOfYear() % 4], colourOfToday(c.get()));
	}

	@Test
	public void startRestoresTheBackupWhenThePlansAreGone() throws Exception {
		writePlanAndFiles();
		backUp();
		// The folder Schicht0 is listed after its files because File.delete fails on a folder that
		// still has entries.
		for (File f : new File[] { file("Schichtplan/Schicht0/SConf.txt"), file("Schichtplan/Schicht0/SonderL.txt"),
				file("Schichtplan/Schicht0/BLU.txt"), file("Schichtplan/Schicht0"), file("Schichtplan/Schichten.txt"),
				file("Config3.txt"), file("Mad.txt") })
			assertTrue(f.delete());
		answer("Ja", "OK");
		main m = startMain();
		// The restore at start happens inside main; no other module is started.
		assertEquals(Collections.emptyList(), started(m));
		assertEquals(read("SchichtZip/Config3.txt"), read("Config3.txt"));
		assertEquals(read("SchichtZip/Mad.txt"), read("Mad.txt"));
		assertEquals(new int[] { -256, -16711681, -16777216, -1 }[dayOfYear() % 4], colourOfToday(m));
	}

	@Test
	public void screenshotWritesAPngAndOffersToMailIt() throws Exception {
		writePlanAndFiles();
		// The first Nein answers the start dialog; the one queued after startMain declines the
		// mail offer that follows the screenshot.
		answer("Nein");
		main m = startMain();
		answer("Nein");
		m._screen.getObject().performClick();
		byte[] png = Files.readAllBytes(file("Screen.png").toPath());
		// Compares only the PNG signature's first four bytes.
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, Arrays.copyOf(png, 4));
		assertTrue(message().contains("E-Mail"));
		assertEquals(Collections.emptyList(), started(m));
	}

	@Test
	public void sendMailsTheScreenshot() throws Exception {
		writePlanAndFiles();
		answer("Nein");
		main m = startMain();
		// External storage is new for every test, so Screen.png does not exist yet and sendmail
		// shows its hint, which this OK closes.
		answer("OK");
		menu(m, "Schichtplan senden");
		sendmail s = startNext(m, sendmail.class);
		assertTrue(message().contains("kein Screenshot"));
		assertNull(shadowOf(s).getNextStartedActivity());
		answer("Ja");
		m._screen.getObject().performClick();
		// After the screenshot, Ja accepts the mail offer and main starts sendmail again. That
		// second sendmail starts a chooser that wraps the send intent.
		s = startNext(m, sendmail.class);
		Intent chooser = shadowOf(s).getNextStartedActivity();
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(Uri.fromFile(file("Screen.png")), mail.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	private void writePlanAndFiles() throws Exception {
		// Fixed tick values are enough here, because these tests compare the files only byte for
		// byte or line by line.
		writePlan("Meine Schicht", "F", "S", "N", "w");
		write("Termine.txt", "1718316000000,,Arzt,0");
		write("Notiz.txt", "1718316000000,Notiz");
		write("\u00dcS.txt", "1718316000000;Ersteintrag;0.00");
		write("Mad.txt", "a@b.de");
	}

	/** A backup as sicherung makes it. */
	private void backUp() throws Exception {
		file("SchichtZip").mkdirs();
		// Builds the zip with the same entry names the restore tests expect in SPlan.zip.
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(file("SchichtZip/SPlan.zip")))) {
			for (String name : new String[] { "Schichten.txt", "Schicht0/SConf.txt", "Schicht0/SonderL.txt",
					"Schicht0/BLU.txt" }) {
				z.putNextEntry(new ZipEntry(name));
				z.write(Files.readAllBytes(file("Schichtplan/" + name).toPath()));
			}
		}
		for (String name : LOOSE)
			write("SchichtZip/" + name, read(name));
	}

	/** Clicks the item of main's options menu that has this title. */
	private void menu(main m, String title) {
		RoboMenu menu = new RoboMenu(m);
		// main fills the menu itself. Every item whose title matches is clicked, and idle() then
		// lets its dialogs and started activities settle.
		m.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
			if (menu.getItem(i).getTitle().toString().equals(title))
				((RoboMenuItem) menu.getItem(i)).click();
		idle();
	}

	private static String message() {
		// Reads the latest dialog even when it has already been answered and closed.
		return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
	}

	private static int dayOfYear() {
		// Zero-based, the same as the plan index when YEAR is the current year.
		return LocalDate.now().getDayOfYear() - 1;
	}

	private static TextView todayLabel(main m) {
		// The month grid has cells 1 to 42; the first cell whose text is today's day of the month
		// is taken.
		for (int i = 1; i <= 42; i++)
			if (m._labt[i].getText().equals("" + LocalDate.now().getDayOfMonth()))
				return (TextView) m._labt[i].getObject();
		throw new AssertionError("today not shown");
	}

	private static int colourOfToday(main m) {
		return ((ColorDrawable) todayLabel(m).getBackground()).getColor();
	}
}
