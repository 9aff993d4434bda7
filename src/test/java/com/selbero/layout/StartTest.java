/*
 * Covers main's start: without a plan it opens blandwahl and then einstellmenu and writes a
 * 22-line Config3.txt, and with a four-code plan it opens on the current month with today's cell
 * coloured by the plan.
 */
package com.selbero.layout;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppHarness {
	@Test
	public void firstStartAsksForTheRegion() throws Exception {
		answer("OK", "Nein", new String[] { "Meine Schicht", "OK" }, "OK");
		main m = startMain();
		assertEquals(Arrays.asList("blandwahl", "einstellmenu"), started(m));
		assertEquals(22, read("Config3.txt").size());
	}

	@Test
	public void startShowsThisMonthOfThePlan() throws Exception {
		writePlan("Meine Schicht", "F", "S", "N", "w");
		answer("Nein");
		main m = startMain();
		LocalDate today = LocalDate.now();
		assertEquals(today.getMonthValue(), main._monat);
		int[] colours = { -256, -16711681, -16777216, -1 };
		int cell = 0;
		for (int i = 1; i <= 42; i++)
			if (m._labt[i].getText().equals("" + today.getDayOfMonth()))
				cell = i;
		TextView day = (TextView) m._labt[cell].getObject();
		// The test expects the four codes to cycle from the year's first day; day of year 10 gives
		// (10-1)%4 = 1, the second colour.
		assertEquals(colours[(today.getDayOfYear() - 1) % 4], ((ColorDrawable) day.getBackground()).getColor());
	}
}
