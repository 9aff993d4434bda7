/*
 * Drives the actions that a long tap on a day offers through main's wheel. The tests cover
 * appointments (termine), notes, the info screen, overtime (ufcberstunden), shift changes, special
 * days and vacation. They check both the files in external storage and the markers main draws
 * under each day. Every test starts main through run(), which keeps the ActivityController in mc,
 * so back() can simulate returning from another screen and make main redraw. Day positions come
 * from the shared plan pattern F,S,N,w, which starts on 1 January of YEAR.
 */
package com.selbero.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.NumberPicker;

import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The day actions of the wheel menu (long tap on a day), the info screen, overtime and vacation. */
@RunWith(RobolectricTestRunner.class)
public class DayActionsTest extends AppHarness {
	/**
	 * The 15th of the current month, so it always lies in the month main shows at start.
	 */
	static final LocalDate DAY = LocalDate.now().withDayOfMonth(15);
	/**
	 * Kept so a test can pause, resume or destroy main after run().
	 */
	ActivityController<main> mc;

	/** Starts main on a plan F S N w from 1 January; main stays resumable through mc. */
	main plan() throws Exception {
		writePlan("Meine Schicht", "F", "S", "N", "w");
		return run();
	}

	/** Starts main on the data written. */
	main run() throws Exception {
		// Answers the dialog main shows at start.
		answer("Nein");
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.selbero.layout");
		mc = Robolectric.buildActivity(main.class, launch).setup();
		idle();
		return mc.get();
	}

	/** main comes back to the front after another screen closed. */
	void back() {
		// Pausing and resuming makes main draw the month again, as it does when it comes back to
		// the front.
		mc.pause().resume();
		idle();
	}

	static int cell(main m, int day) {
		for (int i = 1; i <= 42; i++)
			if (m._labt[i].getText().equals("" + day))
				return i;
		throw new AssertionError("no cell for day " + day);
	}

	/** What the day shows below its number: shift code and the markers. */
	static String shows(main m, int day) {
		return m._labt1[cell(m, day)].getText();
	}

	/** Long tap on the day, turn the wheel to the entry, tap OK. */
	void wheel(main m, int day, int entry) {
		m._labt[cell(m, day)].getObject().performLongClick();
		NumberPicker p = (NumberPicker) m._wv1.getObject();
		// setValue does not fire the picker's listener, so the tick event is raised by hand before
		// OK is pressed.
		p.setValue(entry);
		main.processBA.raiseEvent(p, "wv1_tick");
		m._wok.getObject().performClick();
		idle();
	}

	static long ticks(LocalDate d) {
		// Local midnight in epoch milliseconds, the form the day keys take in Termine.txt,
		// Notiz.txt and ÜS.txt.
		return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	static String code(LocalDate d) {
		// Pattern F,S,N,w from 1 January. For example 15 January has day of year 15, and 14 % 4 =
		// 2 gives N. This is valid only for dates in YEAR.
		return new String[] { "F", "S", "N", "w" }[(d.getDayOfYear() - 1) % 4];
	}

	@Test
	public void appointmentIsSavedAndMarksTheDay() throws Exception {
		main m = plan();
		wheel(m, 15, 0);
		termine t = startNext(m, termine.class);
		assertEquals(DAY.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")), t._label5.getText());
		// both check boxes have the same size in the layout
		assertEquals(t._checkbox2.getHeight(), t._checkbox1.getHeight());
		t._edittext3.setText("Zahnarzt");
		t._checkbox1.setChecked(true);
		t._button1.getObject().performClick();
		idle();
		// Format: ticks, an empty field, the keyword, then 1 for the checked box.
		String line = ticks(DAY) + ",,Zahnarzt,1";
		assertEquals(Arrays.asList(line), read("Termine.txt"));
		assertEquals(Arrays.asList(line), read("SchichtZip/Termine.txt"));
		// Saving an appointment also starts the schichtplan2 service.
		assertEquals(schichtplan2.class.getName(),
				org.robolectric.Shadows.shadowOf(t).getNextStartedService().getComponent().getClassName());
		back();
		// A free day shows no code, so only the appointment marker is left.
		assertEquals(code(DAY).replace("w", "") + "*", shows(m, 15));
		// an empty keyword saves nothing
		wheel(m, 16, 0);
		t = startNext(m, termine.class);
		t._button1.getObject().performClick();
		idle();
		assertEquals(Arrays.asList(line), read("Termine.txt"));
	}

	@Test
	public void noteIsSavedAndShownAtOnce() throws Exception {
		main m = plan();
		// the format _jahrplan leaves set
		anywheresoftware.b4a.keywords.DateTime.setDateFormat("MM/dd/yyyy");
		// The cast keeps the String[] as one reply instead of spreading it into varargs.
		answer((Object) new String[] { "Arzt, anrufen", "OK" });
		wheel(m, 15, 1);
		// The comma, which separates fields in Notiz.txt, becomes a space. The space after it
		// stays, so the note has two spaces.
		String line = ticks(DAY) + ",Arzt  anrufen";
		assertEquals(Arrays.asList(line), read("Notiz.txt"));
		assertEquals(Arrays.asList(line), read("SchichtZip/Notiz.txt"));
		assertEquals(code(DAY).replace("w", "") + "!", shows(m, 15));
	}

	static void tapRow(table t, int row) {
		((android.view.ViewGroup) t._rows.getChildAt(row)).getChildAt(1).performClick();
	}

	@Test
	public void infoShowsTheDayAndTheMonthAndChangesAndDeletes() throws Exception {
		LocalDate other = DAY.withDayOfMonth(3);
		write("Termine.txt", ticks(DAY) + ",,Zahnarzt,0");
		write("Notiz.txt", ticks(other) + ",Milch", ticks(DAY) + ",Brot");
		main m = plan();
		// With both an appointment and a note, the appointment marker comes before the note
		// marker.
		assertEquals(code(DAY).replace("w", "") + "*!", shows(m, 15));
		m._labt[cell(m, 15)].getObject().performClick();
		info in = startNext(m, info.class);
		// table1 holds the day's appointments and table2 the day's notes; _monatsan switches
		// table2 to the whole month's notes.
		assertEquals(1, in._table1._data.getSize());
		assertEquals("Zahnarzt", in._table1._getvalue(1, 0));
		assertEquals(1, in._table2._data.getSize());
		in._monatsan.getObject().performClick();
		assertEquals(2, in._table2._data.getSize());
		// change the note of the 3rd in the month view
		tapRow(in._table2, 0);
		assertTrue(in._men.getVisible());
		answer((Object) new String[] { "Butter", "OK" });
		in._ande.getObject().performClick();
		idle();
		assertEquals(Arrays.asList(ticks(other) + ",Butter", ticks(DAY) + ",Brot"), read("Notiz.txt"));
		assertEquals(read("Notiz.txt"), read("SchichtZip/Notiz.txt"));
		// delete the appointment
		tapRow(in._table1, 0);
		answer("JA");
		in._loes.getObject().performClick();
		idle();
		// Deleting the only appointment leaves both copies of the file empty.
		assertEquals(Arrays.asList(), read("Termine.txt"));
		assertEquals(Arrays.asList(), read("SchichtZip/Termine.txt"));
		in._bzurueck.getObject().performClick();
		back();
		assertEquals(code(DAY).replace("w", "") + "!", shows(m, 15));
		// The other day keeps its note marker after the 15th loses its appointment.
		assertEquals(code(other).replace("w", "") + "!", shows(m, 3));
	}

	@Test
	public void infoLeavesOutEntriesWithoutText() throws Exception {
		LocalDate other = DAY.withDayOfMonth(3);
		write("Termine.txt", ticks(DAY) + ",,A,0", ticks(DAY) + ",,B,0");
		// empty notes as main's note dialog stores them
		write("Notiz.txt", ticks(other) + ",", ticks(other) + ",Milch", ticks(DAY) + ",", ticks(DAY) + ",Brot");
		main m = plan();
		m._labt[cell(m, 15)].getObject().performClick();
		info in = startNext(m, info.class);
		// The empty note of the 15th is not listed; only Brot is.
		assertEquals(1, in._table2._data.getSize());
		assertEquals("Brot", in._table2._getvalue(1, 0));
		// an appointment changed to an empty text
		tapRow(in._table1, 0);
		answer((Object) new String[] { "", "OK" });
		in._ande.getObject().performClick();
		idle();
		assertEquals(1, in._table1._data.getSize());
		assertEquals("B", in._table1._getvalue(1, 0));
		in._monatsan.getObject().performClick();
		assertEquals(2, in._table2._data.getSize());
		tapRow(in._table2, 0);
		answer((Object) new String[] { "Butter", "OK" });
		in._ande.getObject().performClick();
		idle();
		// Notiz.txt still holds the empty note of the 3rd; only the changed line gets the new
		// text.
		assertEquals(Arrays.asList(ticks(other) + ",", ticks(other) + ",Butter", ticks(DAY) + ",Brot"), read("Notiz.txt"));
	}

	/** Index of the day in the per-day lists (SonderL.txt): days since 1 January of YEAR. */
	static int index(LocalDate d) {
		// For example 15 March of a year with 28 days in February gives 31 + 28 + 14 = 73.
		return (int) java.time.temporal.ChronoUnit.DAYS.between(LocalDate.of(YEAR, 1, 1), d);
	}

	/** A plan with "F" on DAY; the wheel's "Überstunden" on it opens ufcberstunden. */
	ufcberstunden overtimeOnDay() throws Exception {
		writePlan("Meine Schicht", "F", "S", "N", "w");
		java.util.List<String> conf = read("Schichtplan/Schicht0/SConf.txt");
		// Forces F on DAY so the day is a working day whatever its place in the rotation.
		conf.set(index(DAY), "F");
		write("Schichtplan/Schicht0/SConf.txt", conf);
		main m = run();
		wheel(m, 15, 2);
		// no ÜS.txt yet: two hints
		answer("OK", "OK");
		return startNext(m, ufcberstunden.class);
	}

	@Test
	public void overtimeFromTheWheelIsSavedWithItsTotalAndMarksTheDay() throws Exception {
		ufcberstunden u = overtimeOnDay();
		main m = mc.get();
		u._plus.getObject().performClick();
		// +10 saved with Nein and then −3.5 with Ja. Only the Ja opens the panel used below to
		// mark the day.
		u._edittext1.setText("+10");
		answer("Nein");
		u._ok.getObject().performClick();
		idle();
		u._minus.getObject().performClick();
		u._edittext1.setText("-3.5");
		answer("Ja");
		u._ok.getObject().performClick();
		idle();
		// sorted as text: same day, "Abgebummelt" first
		assertEquals(Arrays.asList(ticks(DAY) + ";Abgebummelt;-3.50", ticks(DAY) + ";Ersteintrag;+10.00"),
				read("\u00dcS.txt"));
		assertEquals(2, u._tabelle._data.getSize());
		assertEquals(read("\u00dcS.txt"), read("SchichtZip/\u00dcS.txt"));
		// 10 − 3.5 = 6.5, shown with a decimal comma.
		assertEquals("Verf\u00fcgbare \u00dcberstunden : 6,50", u._geslabel.getText());
		// mark the working day as "Urlaub"
		assertTrue(u._panel2.getVisible());
		// Picks list item 0, the code written as U,U, below.
		u._listview1.getObject().performItemClick(null, 0, 0);
		u._als1.getObject().performClick();
		assertEquals("U,U,", read("Schichtplan/Schicht0/SonderL.txt").get(index(DAY)));
		u._beenden.getObject().performClick();
		back();
		// The marked code replaces the day's own shift code.
		assertEquals("U", shows(m, 15));
	}

	@Test
	public void markingWithNoCodeChosenLeavesAnEmptyEntry() throws Exception {
		ufcberstunden u = overtimeOnDay();
		main m = mc.get();
		u._minus.getObject().performClick();
		u._edittext1.setText("-8");
		answer("Ja");
		u._ok.getObject().performClick();
		idle();
		// No list item was clicked before saving.
		u._als1.getObject().performClick();
		assertEquals("", read("Schichtplan/Schicht0/SonderL.txt").get(index(DAY)));
		u._beenden.getObject().performClick();
		back();
		// the month is drawn again
		assertEquals(code(DAY.plusDays(1)), shows(m, 16));
	}

	@Test
	public void overtimeFromTheMenuChangesAndDeletesDownToTheLastRow() throws Exception {
		LocalDate other = DAY.withDayOfMonth(3);
		writePlan("Meine Schicht", "F", "S", "N", "w");
		java.util.List<String> sonder = read("Schichtplan/Schicht0/SonderL.txt");
		sonder.set(index(DAY), "K");
		write("Schichtplan/Schicht0/SonderL.txt", sonder);
		write("\u00dcS.txt", ticks(other) + ";Ersteintrag;10.00", ticks(DAY) + ";Abgebummelt;-8.00");
		main m = run();
		main.processBA.raiseEvent(null, "uestd_click");
		ufcberstunden u = startNext(m, ufcberstunden.class);
		// Available total 10 − 8 = 2.
		assertEquals("Verf\u00fcgbare \u00dcberstunden : 2,00", u._geslabel.getText());
		// row 0 is the newest
		tapRow(u._tabelle, 0);
		assertTrue(u._panel1.getVisible());
		// Loads the tapped row's value into the edit field.
		u._aendern1.getObject().performClick();
		assertEquals("-8.00", u._edittext1.getText());
		u._edittext1.setText("-4");
		answer("Nein");
		u._ok.getObject().performClick();
		idle();
		assertEquals(Arrays.asList(ticks(other) + ";Ersteintrag;10.00", ticks(DAY) + ";Abgebummelt;-4.00"),
				read("\u00dcS.txt"));
		tapRow(u._tabelle, 0);
		answer("OK");
		u._loeschen.getObject().performClick();
		idle();
		assertEquals(Arrays.asList(ticks(other) + ";Ersteintrag;10.00"), read("\u00dcS.txt"));
		// Deleting DAY's entry also resets the day's special entry K to w.
		assertEquals("w", read("Schichtplan/Schicht0/SonderL.txt").get(index(DAY)));
		// the last row: the ledger starts again with a placeholder
		tapRow(u._tabelle, 0);
		// Deleting the last row takes three dialogs.
		answer("OK", "OK", "OK");
		u._loeschen.getObject().performClick();
		idle();
		java.util.List<String> us = read("\u00dcS.txt");
		assertEquals(1, us.size());
		// The new placeholder line has some tick value, so only its form is checked.
		assertTrue(us.get(0).matches("\\d+;Ersteintrag;0.00"));
		assertEquals(1, u._tabelle._data.getSize());
		u._beenden.getObject().performClick();
		back();
		assertEquals(code(DAY).replace("w", ""), shows(m, 15));
	}

	/** Taps the shift button with the code (Config3 order F S N w: w=0, F=1, S=2, N=3), then the days. */
	static void enter(main m, int button, int... days) {
		m._sbnt[button].getObject().performClick();
		for (int d : days)
			m._labt[cell(m, d)].getObject().performClick();
	}

	@Test
	public void shiftChangeFromThisDayRewritesThePlanFromThere() throws Exception {
		main m = plan();
		// Wheel entry 3 changes the shift from this day on; two taps define the new repeating
		// block.
		wheel(m, 15, 3);
		assertTrue(m._panel2.getVisible());
		enter(m, 3, 15);
		enter(m, 0, 16);
		// Nein answers the dialog that follows the save.
		answer("Nein");
		m._saveschicht.getObject().performClick();
		idle();
		java.util.List<String> conf = read("Schichtplan/Schicht0/SConf.txt");
		assertEquals(code(DAY.minusDays(1)), conf.get(index(DAY) - 1));
		assertEquals(Arrays.asList("N", "w", "N", "w"), conf.subList(index(DAY), index(DAY) + 4));
		// The plan from DAY on is N,w repeated, so the last index with the same parity as
		// index(DAY) holds N. With index(DAY) 73 and days() 4018: 4018 − (3945 % 2) = 4017, which
		// is an even 3944 days after 73.
		assertEquals("N", conf.get(days() - (days() - index(DAY)) % 2));
		assertEquals(Arrays.asList("N", "", "N"), Arrays.asList(shows(m, 15), shows(m, 16), shows(m, 17)));
	}

	@Test
	public void shiftSwapChangesTheTappedDays() throws Exception {
		main m = plan();
		String before = shows(m, 16);
		// Wheel entry 4 swaps shifts: only the tapped days change, and the 16th keeps its code.
		wheel(m, 15, 4);
		enter(m, 3, 15);
		answer("Nein");
		m._saveschicht.getObject().performClick();
		idle();
		java.util.List<String> conf = read("Schichtplan/Schicht0/SConf.txt");
		assertEquals("N", conf.get(index(DAY)));
		assertEquals(code(DAY.plusDays(1)), conf.get(index(DAY) + 1));
		assertEquals("N", shows(m, 15));
		assertEquals(before, shows(m, 16));
	}

	@Test
	public void onlyAFreePlanCanBeEdited() throws Exception {
		main m = plan();
		// On a plan of type 1 entry 5 shows a hint, which this OK closes, and the edit panel stays
		// hidden.
		answer("OK");
		wheel(m, 15, 5);
		assertTrue(!m._panel2.getVisible());
		mc.pause().stop().destroy();
		// The second field 2 gives the free type that entry 5 accepts.
		write("Schichtplan/Schichten.txt", "Frei geplant,2");
		m = run();
		wheel(m, 15, 5);
		assertTrue(m._panel2.getVisible());
		enter(m, 2, 15, 16);
		answer("Nein");
		m._saveschicht.getObject().performClick();
		idle();
		java.util.List<String> conf = read("Schichtplan/Schicht0/SConf.txt");
		assertEquals(Arrays.asList("S", "S"), conf.subList(index(DAY), index(DAY) + 2));
		assertEquals(Arrays.asList("S", "S"), Arrays.asList(shows(m, 15), shows(m, 16)));
	}

	@Test
	public void specialDaysAreSavedOrDiscarded() throws Exception {
		main m = plan();
		String before = shows(m, 17);
		wheel(m, 15, 6);
		assertTrue(m._spanel.getVisible());
		// SoBnt 0 is Config3 entry 11, "K"
		m._sobnt[0].getObject().performClick();
		// Tapping the 16th twice takes the mark off again, so its entry stays w.
		for (int d : new int[] { 15, 16, 16 })
			m._labt[cell(m, d)].getObject().performClick();
		// Saving writes SonderL.txt and refreshes the copy inside SPlan.zip.
		m._sbntein.getObject().performClick();
		java.util.List<String> sonder = read("Schichtplan/Schicht0/SonderL.txt");
		assertEquals(Arrays.asList("K,K,", "w", "w"), sonder.subList(index(DAY), index(DAY) + 3));
		try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(file("SchichtZip/SPlan.zip"))) {
			assertArrayEquals(Files.readAllBytes(file("Schichtplan/Schicht0/SonderL.txt").toPath()),
					z.getInputStream(z.getEntry("Schicht0/SonderL.txt")).readAllBytes());
		}
		assertEquals("K", shows(m, 15));
		wheel(m, 15, 6);
		m._sobnt[0].getObject().performClick();
		m._labt[cell(m, 17)].getObject().performClick();
		assertEquals("K", shows(m, 17));
		// Discarding leaves the file as it was. The 17th, marked only on screen, gets its old look
		// back, and the 15th keeps its saved K.
		m._sbntloe.getObject().performClick();
		assertEquals(sonder, read("Schichtplan/Schicht0/SonderL.txt"));
		assertEquals(before, shows(m, 17));
		assertEquals("K", shows(m, 15));
	}

	@Test
	public void vacationUpToTheLastSpecialDayIsShownAndDeleted() throws Exception {
		// SonderL.txt ends with this month, whose last three days are vacation
		LocalDate last = DAY.withDayOfMonth(DAY.lengthOfMonth());
		writePlan("Meine Schicht", "F", "S", "N", "w");
		// Cut after the last day of the month, so the vacation block runs up to the end of the
		// list.
		java.util.List<String> sonder = read("Schichtplan/Schicht0/SonderL.txt").subList(0, index(last) + 1);
		for (int k = 0; k < 3; k++)
			sonder.set(index(last) - k, "U,U,");
		write("Schichtplan/Schicht0/SonderL.txt", sonder);
		main m = run();
		// The pattern has one free day in four, so if the last day is free, the day before it is a
		// working day.
		LocalDate work = code(last).equals("w") ? last.minusDays(1) : last;
		assertEquals("U", shows(m, work.getDayOfMonth()));
		m._uloe.getObject().performClick();
		answer("Ja");
		// With the delete mode on, a tap on any day of the block asks, and Ja clears the whole
		// block.
		m._labt[cell(m, last.getDayOfMonth())].getObject().performClick();
		idle();
		assertEquals(Arrays.asList("w", "w", "w"), read("Schichtplan/Schicht0/SonderL.txt").subList(index(last) - 2,
				index(last) + 1));
		assertEquals(code(work).replace("w", ""), shows(m, work.getDayOfMonth()));
	}

	@Test
	public void vacationIsCountedEnteredAndDeleted() throws Exception {
		// October: the 3rd, a working day here, is a holiday, which costs no vacation (Config3 entry
		// 20 = 0); the 4th is free
		LocalDate oct = LocalDate.of(YEAR, 10, 1);
		writePlan("Meine Schicht", "F", "S", "N", "w");
		java.util.List<String> conf = read("Schichtplan/Schicht0/SConf.txt");
		conf.set(index(oct) + 2, "F");
		conf.set(index(oct) + 3, "w");
		write("Schichtplan/Schicht0/SConf.txt", conf);
		main m = run();
		// Steps forward until main shows October.
		while (main._monat != 10)
			m._mplus.getObject().performClick();
		m._uein.getObject().performClick();
		assertTrue(m._urlaub.getVisible());
		// 30 comes from Config3's vacation entry; none of it is planned yet.
		assertEquals(Arrays.asList("30", "0", "30"),
				Arrays.asList(m._gesu.getText(), m._verpu.getText(), m._restu.getText()));
		m._urlok.getObject().performClick();
		assertTrue(m._urpanel.getVisible());
		m._turl.getObject().performClick();
		// A tap on the 1st and then the 5th marks that range; the long tap on the 10th marks a
		// single day, stored with a trailing 1.
		m._labt[cell(m, 1)].getObject().performClick();
		m._labt[cell(m, 5)].getObject().performClick();
		m._labt[cell(m, 10)].getObject().performLongClick();
		java.util.List<String> sonder = read("Schichtplan/Schicht0/SonderL.txt");
		// The day before the 1st and the 6th stay w, so the range is exactly the 1st to the 5th.
		assertEquals(Arrays.asList("w", "U,U,", "U,U,", "U,U,", "U,U,", "U,U,", "w"),
				sonder.subList(index(oct) - 1, index(oct) + 6));
		assertEquals("U,U,1", sonder.get(index(oct) + 9));
		int planned = 0;
		// Counts the planned working days without the 3rd. Only those are expected to show U on
		// screen.
		for (int d : new int[] { 1, 2, 3, 4, 5, 10 }) {
			boolean work = !conf.get(index(oct) + d - 1).equals("w");
			if (work && d != 3) {
				planned++;
				assertEquals("U", shows(m, d));
			}
		}
		// off and on again: the panel counts what was entered
		m._uein.getObject().performClick();
		m._uein.getObject().performClick();
		assertEquals(Arrays.asList("" + planned, "" + (30 - planned)),
				Arrays.asList(m._verpu.getText(), m._restu.getText()));
		m._urlab1.getObject().performClick();
		assertTrue(!m._urlaub.getVisible() && !m._uein.getChecked());
		// delete the block of the 1st to 5th
		m._uloe.getObject().performClick();
		answer("Ja");
		m._labt[cell(m, 2)].getObject().performClick();
		idle();
		sonder = read("Schichtplan/Schicht0/SonderL.txt");
		assertEquals(Arrays.asList("w", "w", "w", "w", "w"), sonder.subList(index(oct), index(oct) + 5));
		// The single day on the 10th is a separate entry and survives the block delete.
		assertEquals("U,U,1", sonder.get(index(oct) + 9));
		assertEquals(conf.get(index(oct) + 1).replace("w", ""), shows(m, 2));
	}
}
