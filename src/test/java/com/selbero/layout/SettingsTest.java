/*
 * Robolectric tests that open main's settings, region, shift-code, special-day and help screens
 * and check what each change writes to Config3.txt and what main shows afterwards. Most tests seed
 * a plan with writePlan, queue dialog answers with answer, and build main through mainController.
 * They then open a screen from main's options menu (menu pauses main) and call backInMain to
 * resume main before reading its fields. The fields mainController and pauseAt are shared by the
 * helpers and by an idle handler, which pauses main once when a dialog with the title in pauseAt
 * is showing.
 */
package com.selbero.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppHarness {
	/**
	 * Set by startMainPlan or by the test itself; menu and backInMain use it, so one of those must
	 * have built main first.
	 */
	private ActivityController<main> mainController;
	/**
	 * Null in every test except the first start, so the idle handler does nothing unless a test
	 * sets a title here.
	 */
	private String pauseAt;

	/** Runs before the harness's dialog answers: pauses main while the dialog titled pauseAt shows. */
	@Before
	@Override
	public void resetModules() throws Exception {
		// The handler stays on the main looper's queue, so it checks again after every idle pass,
		// including those inside setup() and idle().
		Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
			public boolean queueIdle() {
				Dialog d = ShadowDialog.getLatestDialog();
				// All four checks must hold: a title is requested, a dialog exists, it is still
				// showing, and its title matches exactly.
				if (pauseAt != null && d != null && d.isShowing() && pauseAt.equals(shadowOf(d).getTitle())) {
					// Cleared before pausing, so later idle passes with the same dialog still
					// showing cannot pause main a second time.
					pauseAt = null;
					mainController.pause();
				}
				// Returning false would remove the handler after its first idle pass, and a later
				// dialog would then never be seen.
				return true;
			}
		});
		super.resetModules();
	}

	/**
	 * Shared start for tests that need an existing plan: a four-code plan, one "Nein" queued for
	 * main's start-up question, then main built and idled.
	 */
	private main startMainPlan() throws Exception {
		writePlan("Meine Schicht", "F", "S", "N", "w");
		answer("Nein");
		// setup() drives main through create, start and resume before idle() runs the work those
		// callbacks posted.
		mainController = Robolectric.buildActivity(main.class, new Intent(Intent.ACTION_MAIN)).setup();
		idle();
		return mainController.get();
	}

	/** Taps main's menu item; the screen it starts comes up and main pauses, as on a device. */
	private <T extends Activity> T menu(String title, Class<T> cls) throws Exception {
		// A fresh RoboMenu is filled by main's own onCreateOptionsMenu on each call, so the items
		// match what main currently offers.
		RoboMenu menu = new RoboMenu(mainController.get());
		mainController.get().onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			// Every item with that exact title is clicked; if no title matches, nothing is
			// clicked.
			if (item.getTitle().equals(title))
				((RoboMenuItem) item).click();
		}
		// The started screen covers main on a device, so main is paused here; backInMain later
		// resumes it from that paused state.
		mainController.pause();
		return startNext(mainController.get(), cls);
	}

	/**
	 * idle() after resume lets work posted by main's resume finish before the test reads main's
	 * fields.
	 */
	private void backInMain() {
		mainController.resume();
		idle();
	}

	private static void click(ViewWrapper<?> v) {
		v.getObject().performClick();
	}

	/**
	 * setText alone does not trigger the editor's done action; the tests read Config3.txt right
	 * after enter, so the value is stored only once IME_ACTION_DONE is dispatched.
	 */
	private static void enter(EditTextWrapper e, String text) {
		e.setText(text);
		((EditText) e.getObject()).onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	@Test
	public void firstStartWalksThroughRegionCodesAndSettings() throws Exception {
		// On a device, starting blandwahl pauses main while create's dialogs show, so main's first
		// resume only comes when the user is back. The stand-in Msgbox lets create run on after a
		// dismissed dialog, so main pauses here at create's last one.
		mainController = Robolectric.buildActivity(main.class, new Intent(Intent.ACTION_MAIN));
		// The idle handler pauses main when create's dialog titled "Sicherheit" shows.
		pauseAt = "Sicherheit";
		answer("OK");
		mainController.setup();
		idle();
		main m = mainController.get();
		// The first start writes a complete 22-line Config3.txt before any screen is opened.
		assertEquals(22, read("Config3.txt").size());
		answer("OK", "OK");
		// The path runs main, blandwahl (ok), sein1 (exit), sein2 (exit), einstellmenu; each
		// startNext takes the activity the previous one started.
		blandwahl b = startNext(m, blandwahl.class);
		click(b._blok);
		answer("OK");
		sein1 s1 = startNext(b, sein1.class);
		click(s1._exit1);
		answer("OK");
		sein2 s2 = startNext(s1, sein2.class);
		click(s2._exit1);
		einstellmenu e = startNext(s2, einstellmenu.class);
		click(e._exit4);
		assertTrue(e.isFinishing());
		// The first answer is an array, the form used for the plan-name prompt: text "Meine
		// Schicht" with button "OK", which the asserts below expect as main._schichname.
		answer(new String[] { "Meine Schicht", "OK" }, "OK");
		backInMain();
		assertEquals("Meine Schicht", main._schichname);
		assertTrue(m._schichtartbutton.getVisible());
	}

	@Test
	public void settingsAreStoredAndShownAgain() throws Exception {
		startMainPlan();
		einstellmenu e = menu("Einstellungen", einstellmenu.class);
		// The comma decimal "7,5" is stored with a point, as "7.5" below.
		enter(e._stdpa, "7,5");
		enter(e._urltext, "28");
		e._msgboxh.setChecked(true);
		e._checkbox1.setChecked(true);
		List<String> c = read("Config3.txt");
		assertEquals(Arrays.asList("7.5", "1", "28", "1"), Arrays.asList(c.get(0), c.get(18), c.get(19), c.get(20)));
		// Each settings change also refreshes the copy under SchichtZip, which must match line for
		// line.
		assertEquals(c, read("SchichtZip/Config3.txt"));
		click(e._exit4);
		backInMain();
		// After resume, main holds the hours as the string "7.5" and the other three as ints.
		assertEquals(Arrays.asList("7.5", 28, 1, 1), Arrays.asList(main._std, main._url13, main._furl, main._mh1));
		e = menu("Einstellungen", einstellmenu.class);
		assertEquals("7.5", e._stdpa.getText());
		assertEquals("28", e._urltext.getText());
		assertTrue(e._msgboxh.getChecked());
		assertTrue(e._checkbox1.getChecked());
		click(e._bundland1);
		click(e._btnsnf1);
		click(e._btnstnf);
		// Each button starts its screen in turn; started(e) lists them in the order they were
		// started.
		assertEquals(Arrays.asList("blandwahl", "sein1", "sein2"), started(e));
	}

	@Test
	public void settingsAreStoredAfterEverythingWasDeleted() throws Exception {
		main m = startMainPlan();
		// Opens main's menu panel; the two queued answers confirm the complete delete and dismiss
		// the notice that follows.
		m._menu.getObject().performClick();
		answer("Ja", "OK");
		m._komplettkill.getObject().performClick();
		einstellmenu e = menu("Einstellungen", einstellmenu.class);
		enter(e._stdpa, "7");
		enter(e._urltext, "28");
		e._checkbox1.setChecked(true);
		List<String> c = read("Config3.txt");
		// Even after everything is deleted, saving a setting writes all 22 lines, with the same
		// indexes as on a normal start.
		assertEquals(22, c.size());
		assertEquals(Arrays.asList("7", "28", "1"), Arrays.asList(c.get(0), c.get(19), c.get(20)));
	}

	@Test
	public void olderConfigIsPaddedAndShown() throws Exception {
		List<String> older = new ArrayList<String>(CONFIG3.subList(0, 21));
		older.set(20, "1");
		writePlan("Meine Schicht", "F", "S", "N", "w");
		write("Config3.txt", older);
		answer("Nein");
		mainController = Robolectric.buildActivity(main.class, new Intent(Intent.ACTION_MAIN)).setup();
		idle();
		assertEquals(22, read("Config3.txt").size());
		einstellmenu e = menu("Einstellungen", einstellmenu.class);
		assertTrue(e._checkbox1.getChecked());
	}

	@Test
	public void regionIsStoredAndMainsHolidaysFollow() throws Exception {
		main m = startMainPlan();
		einstellmenu e = menu("Einstellungen", einstellmenu.class);
		click(e._bundland1);
		answer("OK");
		blandwahl b = startNext(e, blandwahl.class);
		ListView list = (ListView) b._bllv1.getObject();
		// The list starts with 16 regions; the Austria button switches it to 9 and the Switzerland
		// button to 26.
		assertEquals(16, list.getCount());
		click(b._rboesterreich);
		assertEquals(9, list.getCount());
		click(b._btexit);
		assertTrue(b.isFinishing());
		// Leaving with _btexit stores the first region of the starting list, not an entry of the
		// Austrian list that was showing.
		assertEquals("0,0,Baden-W\u00fcrtenberg", read("Schichtplan/Schicht0/BLU.txt").get(0));
		click(e._bundland1);
		answer("OK");
		b = startNext(e, blandwahl.class);
		list = (ListView) b._bllv1.getObject();
		click(b._rbschweiz);
		assertEquals(26, list.getCount());
		// Position 25 is the last of the 26 Swiss entries; the first field of BLU.txt becomes 2
		// for it.
		list.performItemClick(null, 25, 0);
		click(b._blok);
		assertEquals("2,50,Kanton Z\u00fcrich", read("Schichtplan/Schicht0/BLU.txt").get(0));
		// Saving a region also rebuilds SPlan.zip.
		assertTrue(file("SchichtZip/SPlan.zip").exists());
		click(e._exit4);
		backInMain();
		// Steps back from the current month to January so that the holiday checks below see
		// January.
		for (int i = main._monat; i > 1; i--)
			click(m._mminus);
		assertEquals("Berchtoldstag", holiday(m, 2));
		assertNull(holiday(m, 6));
	}

	/** The holiday name marked on the given day of the shown month, or null. */
	private static String holiday(main m, int day) {
		// Cells 1 to 42 form the month grid; the first cell whose label shows the day is used.
		for (int i = 1; i <= 42; i++)
			if (m._labt[i].getText().equals("" + day))
				return m._lb[i].getVisible() ? String.valueOf(m._lb[i].getTag()) : null;
		// Reached only when no cell shows the day, so the test fails instead of returning null.
		throw new AssertionError("no day " + day);
	}

	@Test
	public void shiftCodesAreEditedAndMainsButtonsFollow() throws Exception {
		main m = startMainPlan();
		einstellmenu e = menu("Einstellungen", einstellmenu.class);
		click(e._btnsnf1);
		sein1 s = startNext(e, sein1.class);
		// Tapping a name or code cell shows the shared editor _tx; the next enter writes into that
		// cell.
		click(s._bez63[1]);
		assertTrue(s._tx.getVisible());
		enter(s._tx, "Fr\u00fchdienst");
		click(s._kbez63[2]);
		enter(s._tx, "Sp");
		answer("OK");
		click(s._col63[2]);
		// "Ja" confirms deleting row 3, which leaves that row's code empty.
		answer("Ja");
		click(s._kill63[3]);
		assertEquals("", s._kbez63[3].getText());
		click(s._save1);
		assertEquals(Arrays.asList("Col;w;Frei;-1", "Col;F;Fr\u00fchdienst;-256", "Col;Sp;Spaet;-12303292", ".", ".", ".",
				".", "."), read("Config3.txt").subList(1, 9));
		assertEquals(read("Config3.txt"), read("SchichtZip/Config3.txt"));
		click(s._exit1);
		click(e._exit4);
		backInMain();
		assertEquals("Fr\u00fchdienst", m._sbnt[1].getText());
		// The tag holds the code, the row's colour and a third value, separated by commas.
		assertEquals("Sp,-12303292,-16777216", m._sbnt[2].getTag());
		// A deleted shift row leaves main with no visible button for it.
		assertFalse(m._sbnt[3].getVisible());
	}

	@Test
	public void specialDayCodesAreEditedAndMainsButtonsFollow() throws Exception {
		main m = startMainPlan();
		einstellmenu e = menu("Einstellungen", einstellmenu.class);
		click(e._btnstnf);
		sein2 s = startNext(e, sein2.class);
		click(s._kbez63[3]);
		enter(s._tx, "S");
		click(s._bez63[3]);
		enter(s._tx, "Schule");
		answer("OK");
		click(s._col63[3]);
		answer("Ja");
		click(s._kill63[2]);
		// Deleting row 2 moves the rows after it up, so "Schule" moves from row 3 to row 2.
		assertEquals("Schule", s._bez63[2].getText());
		click(s._save1);
		assertEquals(Arrays.asList("Fab;U;Urlaub;-16711936", "Fab;\u00dc;\u00dcberstd;-29696", "Fab;S;Schule;-12303292",
				".", ".", ".", ".", "."), read("Config3.txt").subList(9, 17));
		click(s._exit1);
		click(e._exit4);
		backInMain();
		assertEquals("Schule", m._sobnt[0].getText());
		assertEquals("S,-12303292,-16777216", m._sobnt[0].getTag());
	}

	@Test
	public void newRowsTakeTheNextFreeRowAndTheirOwnNames() throws Exception {
		startMainPlan();
		einstellmenu e = menu("Einstellungen", einstellmenu.class);
		click(e._btnsnf1);
		sein1 s1 = startNext(e, sein1.class);
		click(s1._kbez63[6]);
		enter(s1._tx, "X,1");
		// The entry goes to row 4, the next free row, not to the tapped row 6, and the comma
		// becomes a space.
		assertEquals("X 1", s1._kbez63[4].getText());
		click(s1._bez63[4]);
		// The semicolon, the field separator in Config3.txt, is stored as a space.
		enter(s1._tx, "Extra;Dienst");
		answer("OK");
		click(s1._col63[7]);
		click(s1._save1);
		assertEquals(Arrays.asList("Col;X 1;Extra Dienst;-1", "Col;;;-12303292", "."), read("Config3.txt").subList(5, 8));
		click(e._btnstnf);
		sein2 s2 = startNext(e, sein2.class);
		click(s2._kbez63[2]);
		enter(s2._tx, "Kr");
		answer("OK");
		click(s2._col63[5]);
		click(s2._bez63[5]);
		enter(s2._tx, "Schule;Kurs");
		click(s2._save1);
		assertEquals(Arrays.asList("Fab;Kr;Krank;-8388608", "Fab;;;-12303292", "Fab;;Schule Kurs;-1", "."),
				read("Config3.txt").subList(11, 15));
	}

	@Test
	public void helpShowsTheChosenTopic() throws Exception {
		startMainPlan();
		help h = menu("Hilfe", help.class);
		ListView list = (ListView) h._lv1.getObject();
		// The help list has 17 topics; position 5 opens "Termin anlegen", and the topic list panel
		// hides while its text shows.
		assertEquals(17, list.getCount());
		list.performItemClick(null, 5, 0);
		assertFalse(h._panel1.getVisible());
		assertEquals("Termin anlegen", h._uetext.getText());
		assertTrue(h._texth.getText().contains("Termin"));
		click(h._hzurueck);
		assertTrue(h._panel1.getVisible());
		click(h._hbeenden);
		assertTrue(h.isFinishing());
	}
}
