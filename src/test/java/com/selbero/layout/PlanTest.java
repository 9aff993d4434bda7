/*
 * Tests main's month calendar and its plan management. The calendar tests cover browsing months
 * and years, the week number, shift colours and codes, holiday and today frames, and the overtime
 * marker. The plan tests cover making a rotating or free plan, cancelling one, choosing, deleting,
 * wiping all data and converting plans in the older folder format. Each test writes its files and
 * starts main through start() or startMain(), keeping the activity in m for the cell and colour
 * helpers. @After runs idle() once more, so a dialog answer that failed late still fails the test.
 */
package com.selbero.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 3: the calendar and the shift plans of main. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest extends AppHarness {
	/** Config3 codes w, F, S, N (SBnt 0..3) and their colours. */
	static final String[] CODES = { "w", "F", "S", "N" };
	/**
	 * Parallel to CODES: COLS[k] is the background of a day with code CODES[k].
	 */
	static final int[] COLS = { -1, -256, -16711681, -16777216 };
	/**
	 * The German month names main shows in its title line.
	 */
	static final String[] MONTHS = { "Januar", "Februar", "M\u00e4rz", "April", "Mai", "Juni", "Juli", "August",
			"September", "Oktober", "November", "Dezember" };

	main m;

	main start(String... plan) throws Exception {
		writePlan("Meine Schicht", plan);
		// Answers the dialog main shows at start.
		answer("Nein");
		return m = startMain();
	}

	/** Plan folder Schicht<i> with the pattern from 1 January. */
	void writeFolder(int i, String... pattern) throws Exception {
		String[] conf = new String[days() + 1];
		for (int d = 0; d < conf.length; d++)
			conf[d] = pattern[d % pattern.length];
		write("Schichtplan/Schicht" + i + "/SConf.txt", conf);
		// Only one w line, unlike the full per-day list writePlan makes.
		write("Schichtplan/Schicht" + i + "/SonderL.txt", "w");
		write("Schichtplan/Schicht" + i + "/BLU.txt", "0,0,Baden-W\u00fcrtenberg");
	}

	static int index(LocalDate d) {
		return (int) ChronoUnit.DAYS.between(LocalDate.of(YEAR, 1, 1), d);
	}

	int cell(int day) {
		for (int i = 1; i <= 42; i++)
			if (m._labt[i].getText().equals("" + day))
				return i;
		throw new AssertionError("no day " + day);
	}

	int colour(int day) {
		// The day cell's background is expected to be a plain colour.
		return ((ColorDrawable) ((TextView) m._labt[cell(day)].getObject()).getBackground()).getColor();
	}

	void tap(int code, int day) {
		m._sbnt[code].getObject().performClick();
		m._labt[cell(day)].getObject().performClick();
	}

	String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Menu, NSchich1 and the name. */
	void newPlan(String name) {
		m._menu.getObject().performClick();
		answer((Object) new String[] { name, "OK" });
		m._nschich1.getObject().performClick();
	}

	/** A dialog answered wrongly fails the test here. */
	@After
	public void answeredEveryDialog() {
		idle();
	}

	@Test
	public void browsesMonthsAndYears() throws Exception {
		start("F", "S", "N", "w");
		LocalDate shown = LocalDate.now().withDayOfMonth(1);
		for (int k = 0; k < 12; k++) {
			m._mplus.getObject().performClick();
			// withMonth keeps the year, so the test expects > to wrap from December to January
			// without changing the year shown.
			shown = shown.withMonth(shown.getMonthValue() % 12 + 1);
			assertMonth(shown);
		}
		m._mminus.getObject().performClick();
		// Gives the month before: 1 becomes 11 % 12 + 1 = 12, and 5 becomes 15 % 12 + 1 = 4.
		assertMonth(shown = shown.withMonth((shown.getMonthValue() + 10) % 12 + 1));
		m._jplus.getObject().performClick();
		assertMonth(shown.plusYears(1));
		m._jminus.getObject().performClick();
		// The second minus is expected to stop at YEAR, since the assertion wants the starting
		// year back.
		m._jminus.getObject().performClick();
		assertMonth(shown);
		for (int k = 0; k < 12; k++)
			m._jplus.getObject().performClick();
		// Twelve pluses end at YEAR + 10, the last year the plan covers.
		assertMonth(shown.withYear(YEAR + 10));
	}

	void assertMonth(LocalDate first) {
		assertEquals(MONTHS[first.getMonthValue() - 1] + "  " + first.getYear(), m._monjahrsanz.getText());
		// Cell 1 of the week column holds the week of the month's first day.
		assertEquals("" + first.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), m._kw1[1].getText());
		// Samples the 1st, 10th, 19th and 28th. Pattern F,S,N,w from 1 January maps index % 4 to
		// the CODES positions 1, 2, 3, 0.
		for (int day = 1; day <= first.lengthOfMonth(); day += 9) {
			int code = new int[] { 1, 2, 3, 0 }[index(first.withDayOfMonth(day)) % 4];
			assertEquals(COLS[code], colour(day));
			assertEquals(code == 0 ? "" : CODES[code], m._labt1[cell(day)].getText());
		}
	}

	@Test
	public void framesTheHolidaysOfTheRegionAndNamesThem() throws Exception {
		writePlan("Meine Schicht", "F", "S", "N", "w");
		write("Schichtplan/Schicht0/BLU.txt", "2,25,Kanton Aargau");
		answer("Nein");
		m = startMain();
		// Steps forward until main shows August.
		while (main._monat != 8)
			m._mplus.getObject().performClick();
		assertTrue(m._lb[cell(1)].getVisible());
		// The holiday's name is kept in the tag of the frame over its cell.
		assertEquals("Mari\u00e4 Himmelfahrt", m._lb[cell(15)].getTag());
		answer("OK");
		m._labt[cell(1)].getObject().performClick();
		assertEquals("Am 1.8 ist Bundesfeiertag", dialogMessage());
	}

	@Test
	public void easterHolidaysAreRightInEveryYear() throws Exception {
		start("w");
		for (int y = 2010; y <= 2060; y++) {
			// _getfeiertage reads the year from these fields and fills _fta with month,day
			// strings.
			main._jahr = y;
			main._jahr1 = "" + y;
			main._getfeiertage(1, 1, 1, -1);
			// Gauss/Meeus computus
			int a = y % 19, b = y / 100, c = y % 100, d = (19 * a + b - b / 4 - (b - (b + 8) / 25 + 1) / 3 + 15) % 30;
			int e = (32 + 2 * (b % 4) + 2 * (c / 4) - d - c % 4) % 7, f = d + e - 7 * ((a + 11 * d + 22 * e) / 451) + 114;
			// f / 31 is the month and f % 31 + 1 the day. For 2024: a = 10, b = 20, c = 24, d = 4,
			// e = 5, f = 123, which gives 31 March.
			LocalDate easter = LocalDate.of(y, f / 31, f % 31 + 1);
			int[] offsets = { -3, -2, 0, 1, 39, 49, 50, 60 };
			// The _fta slots that hold the days at these offsets from Easter Sunday.
			int[] slots = { 4, 5, 6, 7, 10, 11, 12, 13 };
			for (int k = 0; k < slots.length; k++) {
				LocalDate h = easter.plusDays(offsets[k]);
				assertEquals(y + " " + main._ftas[slots[k]], h.getMonthValue() + "," + h.getDayOfMonth(),
						main._fta[slots[k]]);
			}
		}
		// Austria (Kärnten) has Mariä Himmelfahrt, not the Swiss 1 August
		main._bland1 = 17;
		// Hidden first, so the check below shows that the 1 August call did not make the frame
		// visible.
		m._lb[1].setVisible(false);
		main._getfeiertage(1, 8, 1, -1);
		assertFalse(m._lb[1].getVisible());
		main._getfeiertage(15, 8, 1, -1);
		assertEquals("Mari\u00e4 Himmelfahrt", m._lb[1].getTag());
	}

	@Test
	public void framesToday() throws Exception {
		start("F", "S", "N", "w");
		int c = cell(LocalDate.now().getDayOfMonth());
		assertTrue(m._lb[c].getVisible());
		View frame = m._lb[c].getObject();
		// Checks one pixel at the left edge, halfway down the frame's bitmap.
		int h = ((BitmapDrawable) frame.getBackground()).getBitmap().getHeight();
		assertEquals(0xFF0000FF, ((BitmapDrawable) frame.getBackground()).getBitmap().getPixel(1, h / 2));
	}

	@Test
	public void overtimeOnASundayKeepsTheSundayColour() throws Exception {
		LocalDate sunday = LocalDate.now().withDayOfMonth(1);
		// The first Sunday of the current month.
		while (sunday.getDayOfWeek() != DayOfWeek.SUNDAY)
			sunday = sunday.plusDays(1);
		long ticks = sunday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
		write("\u00dcS.txt", ticks + ";Abgebummelt;-8.00");
		start("F", "S", "N", "w");
		TextView day = (TextView) m._labt[cell(sunday.getDayOfMonth())].getObject();
		assertEquals("\u00dc", m._labt1[cell(sunday.getDayOfMonth())].getText());
		// The overtime marker does not take away the Sunday text colour.
		assertEquals(-65536, day.getCurrentTextColor());
	}

	@Test
	public void createsAPlanWithAContinuousRotation() throws Exception {
		start("F", "S", "N", "w");
		newPlan("Nacht");
		m._btnkont.getObject().performClick();
		m._schichtlistv.getObject().performItemClick(null, 3, 0); // 5 Schichtsystem: 35 days
		m._tageok.getObject().performClick();
		assertFalse(m._eintage.getVisible());
		LocalDate first = LocalDate.now().withDayOfMonth(1);
		int n = first.lengthOfMonth();
		answer("OK"); // every day of this month is entered: go on with '>'
		for (int j = 0; j < n; j++)
			tap(1 + j % 3, j + 1);
		assertTrue(m._mcplus.getObject().isEnabled());
		m._mcplus.getObject().performClick();
		// The next month is numbered only up to the 35th day of the rotation, so the cell after it
		// is blank.
		assertEquals("", m._labt[cell(35 - n) + 1].getText()); // numbered up to the 35th day only
		for (int j = n; j < 35; j++)
			tap(1 + j % 3, j + 1 - n);
		// A long tap clears the day, which leaves the rotation incomplete for the save below.
		m._labt[cell(35 - n)].getObject().performLongClick();
		assertEquals(-1, colour(35 - n));
		answer("OK");
		m._saveschicht.getObject().performClick();
		assertEquals("Sie haben nicht alle Tage ausgef\u00fcllt! Kontrollieren sie noch einmal Ihre Eingabe.",
				dialogMessage());
		tap(1 + 34 % 3, 35 - n);
		m._mcminus.getObject().performClick();
		// Day 2 is rotation day j = 1, so 1 + 1 % 3 = 2 gives S.
		assertEquals(COLS[2], colour(2));
		assertEquals("S", m._labt1[cell(2)].getText());
		answer("Nein"); // keep the default region
		m._saveschicht.getObject().performClick();

		// The rotation is anchored on the first of this month.
		int s = index(first);
		java.util.List<String> conf = read("Schichtplan/Schicht1/SConf.txt");
		assertEquals(days() + 1, conf.size());
		for (int d : new int[] { 0, s, s + 34, s + 35, s + 100, days() })
			assertEquals(CODES[1 + Math.floorMod(d - s, 35) % 3], conf.get(d));
		// The new plan is added with type 1 after the existing one.
		assertEquals(Arrays.asList("Meine Schicht,1", "Nacht,1"), read("Schichtplan/Schichten.txt"));
		assertEquals("0,0,Baden-W\u00fcrtenberg", new String(
				Files.readAllBytes(file("Schichtplan/Schicht1/BLU.txt").toPath()), StandardCharsets.UTF_8));
		assertEquals("w", read("Schichtplan/Schicht1/SonderL.txt").get(0));
		assertTrue(file("SchichtZip/SPlan.zip").exists());
		m._jplus.getObject().performClick(); // the same month a year later
		int d = index(first.plusYears(1));
		assertEquals(COLS[1 + Math.floorMod(d - s, 35) % 3], colour(1));
	}

	@Test
	public void cancelsANewPlan() throws Exception {
		start("F", "S", "N", "w");
		newPlan("Tag");
		// Leaving the day-count step closes it without making a plan.
		m._seingexit.getObject().performClick();
		assertFalse(m._eintage.getVisible());
		newPlan("Tag");
		m._btnkont.getObject().performClick();
		m._schichtlistv.getObject().performItemClick(null, 0, 0);
		m._tageok.getObject().performClick();
		tap(3, 1);
		// Leaving with discard after a tap keeps nothing: the old plan is drawn again, and neither
		// a folder nor a list entry is added.
		m._exitsave.getObject().performClick();
		assertFalse(m._panel2.getVisible());
		assertEquals(COLS[new int[] { 1, 2, 3, 0 }[index(LocalDate.now().withDayOfMonth(1)) % 4]], colour(1));
		assertFalse(file("Schichtplan/Schicht1").exists());
		assertEquals(Arrays.asList("Meine Schicht,1"), read("Schichtplan/Schichten.txt"));
	}

	@Test
	public void createsAFreePlan() throws Exception {
		start("F", "S", "N", "w");
		newPlan("Frei");
		m._btnfrei.getObject().performClick();
		assertEquals(-1, colour(1));
		// A free plan starts with every day free; only the 5th gets S.
		tap(2, 5);
		answer("Nein");
		m._saveschicht.getObject().performClick();
		java.util.List<String> conf = read("Schichtplan/Schicht1/SConf.txt");
		int five = index(LocalDate.now().withDayOfMonth(5));
		assertEquals("S", conf.get(five));
		assertEquals("w", conf.get(five + 1));
		assertEquals(Arrays.asList("Meine Schicht,1", "Frei,2"), read("Schichtplan/Schichten.txt"));
		assertEquals(COLS[2], colour(5));
	}

	@Test
	public void choosesAPlan() throws Exception {
		writeFolder(1, "N");
		writePlan("Meine Schicht", "F", "S", "N", "w");
		write("Schichtplan/Schichten.txt", "Meine Schicht,1", "Nacht,1");
		// the first plan's sick day is none of the second's, which has no SonderL.txt
		java.util.List<String> sonder = read("Schichtplan/Schicht0/SonderL.txt");
		// A K on the 1st of this month in the first plan only.
		sonder.set(index(LocalDate.now().withDayOfMonth(1)), "K");
		write("Schichtplan/Schicht0/SonderL.txt", sonder);
		file("Schichtplan/Schicht1/SonderL.txt").delete();
		answer("Nein");
		m = startMain();
		assertEquals("K", m._labt1[cell(1)].getText());
		m._menu.getObject().performClick();
		// List item 1 chooses the second plan, which renames the window and redraws the month.
		m._listview3.getObject().performItemClick(null, 1, 0);
		assertEquals("Nacht", m.getTitle().toString());
		assertEquals(COLS[3], colour(1));
		assertEquals("N", m._labt1[cell(1)].getText());
	}

	@Test
	public void deletesThePlanShownButNotTheFirst() throws Exception {
		writeFolder(1, "S");
		writeFolder(2, "N");
		writePlan("A", "F");
		write("Schichtplan/Schichten.txt", "A,1", "B,1", "C,1");
		answer("Nein");
		m = startMain();
		m._menu.getObject().performClick();
		// Chooses B, the plan in Schicht1, so that it is the one deleted.
		m._listview3.getObject().performItemClick(null, 1, 0);
		m._menu.getObject().performClick();
		answer("Ja");
		m._loeschich1.getObject().performClick();
		assertEquals(Arrays.asList("A,1", "C,1"), read("Schichtplan/Schichten.txt"));
		// C's folder moves down to Schicht1, so the folders stay numbered in list order.
		assertEquals("N", read("Schichtplan/Schicht1/SConf.txt").get(0));
		assertFalse(file("Schichtplan/Schicht2").exists());
		assertTrue(file("SchichtZip/SPlan.zip").exists());
		assertEquals("A", m.getTitle().toString());
		m._menu.getObject().performClick();
		answer("OK");
		m._loeschich1.getObject().performClick();
		assertEquals("Die 1.Schicht geht leider nicht zu l\u00f6schen nur zu \u00e4ndern", dialogMessage());
		assertTrue(file("Schichtplan/Schicht0/SConf.txt").exists());
	}

	@Test
	public void deletesEverything() throws Exception {
		start("F");
		m._menu.getObject().performClick();
		// Ja confirms the wipe and OK closes the notice after it.
		answer("Ja", "OK");
		m._komplettkill.getObject().performClick();
		assertFalse(file("Schichtplan").exists());
		assertFalse(file("Config3.txt").exists());
	}

	@Test
	public void convertsOldPlanFoldersAndSections() throws Exception {
		write("Config3.txt", CONFIG3);
		// The old list has names only, without the type field.
		write("Schichtplan/Schichten.txt", "Meine Schicht", "Nacht");
		ZoneId zone = ZoneId.systemDefault();
		LocalDate from = LocalDate.of(YEAR, 1, 1);
		while (!("" + from.atStartOfDay(zone).toInstant().toEpochMilli()).contains("20"))
			from = from.minusDays(1);
		long march = LocalDate.of(YEAR + 1, 3, 1).atStartOfDay(zone).toInstant().toEpochMilli();
		// Old plan lines are a start tick and the codes repeated from there, separated by a
		// semicolon; here an F,S section is followed by N from March of next year.
		write("Schichtplan/Meine Schicht/SConf.txt", from.atStartOfDay(zone).toInstant().toEpochMilli() + ";F,S",
				march + ";N");
		write("Schichtplan/Meine Schicht/BLU.txt", "0,1,Bayern");
		write("Schichtplan/Nacht/SConf.txt", "N", "N");
		answer("Nein");
		m = startMain();
		java.util.List<String> conf = read("Schichtplan/Schicht0/SConf.txt");
		int m1 = index(LocalDate.of(YEAR + 1, 3, 1));
		assertEquals(days() + 1, conf.size());
		assertEquals(Arrays.asList("F", "S", "F"), conf.subList(0, 3));
		// The day before March still follows the F,S section; (m1 − 1) % 2 picks between them.
		assertEquals(CODES[1 + (m1 - 1) % 2], conf.get(m1 - 1));
		assertEquals(Arrays.asList("N", "N"), conf.subList(m1, m1 + 2));
		assertEquals("0,1,Bayern", read("Schichtplan/Schicht0/BLU.txt").get(0));
		// A plan without start ticks is copied into its numbered folder unchanged.
		assertEquals(Arrays.asList("N", "N"), read("Schichtplan/Schicht1/SConf.txt"));
		assertFalse(file("Schichtplan/Nacht").exists());
		// The conversion also makes a full per-day SonderL.txt for the converted plan.
		assertEquals(days() + 1, read("Schichtplan/Schicht0/SonderL.txt").size());
	}
}
