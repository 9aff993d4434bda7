// Stand-in written for this project (not the real B4A runtime): only the members the code calls.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
	/**
	 * Splits text around the matches of the regular expression pattern (java.util.regex: trailing empty
	 * strings are dropped; a text without a match, also an empty one, gives the text as the only item).
	 */
	public static String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}
}
