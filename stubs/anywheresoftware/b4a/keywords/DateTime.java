// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Dates as ticks (milliseconds since 1970-01-01 UTC), read and written in the local time zone. */
public class DateTime {
	private static String dateFormat = "MM/dd/yyyy";

	public static void setDateFormat(String format) {
		dateFormat = format;
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static long getTicksPerDay() {
		return 86400000L;
	}

	/** Parses a date in the current date format (ParseException if it does not fit). */
	public static long DateParse(String date) throws ParseException {
		return new SimpleDateFormat(dateFormat, anywheresoftware.b4a.BA.cul).parse(date).getTime();
	}

	/** The date part of ticks in the current date format. */
	public static String Date(long ticks) {
		return new SimpleDateFormat(dateFormat, anywheresoftware.b4a.BA.cul).format(new Date(ticks));
	}

	private static Calendar calendar(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c;
	}

	public static int GetYear(long ticks) {
		return calendar(ticks).get(Calendar.YEAR);
	}

	/** 1 = January. */
	public static int GetMonth(long ticks) {
		return calendar(ticks).get(Calendar.MONTH) + 1;
	}

	public static int GetDayOfMonth(long ticks) {
		return calendar(ticks).get(Calendar.DAY_OF_MONTH);
	}

	/** 1 = Sunday ... 7 = Saturday. */
	public static int GetDayOfWeek(long ticks) {
		return calendar(ticks).get(Calendar.DAY_OF_WEEK);
	}

	/** 1 = January 1st. */
	public static int GetDayOfYear(long ticks) {
		return calendar(ticks).get(Calendar.DAY_OF_YEAR);
	}

	/** ticks moved by the given years, months and days (calendar arithmetic, the time of day is kept). */
	public static long Add(long ticks, int years, int months, int days) {
		Calendar c = calendar(ticks);
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}
}
