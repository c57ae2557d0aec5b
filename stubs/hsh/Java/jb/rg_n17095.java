// Stand-in for the outside runtime library (no registry serves it): StringUtil under its other name, with more helpers.
package hsh.Java.jb;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class rg_n17095 extends StringUtil {
	public static boolean rg_n17114(String text) { return isEmpty(text); }

	/** UTF-8 text of the bytes; no bytes give "". */
	public static String rg_n17116(byte[] data) { return data == null ? "" : new String(data, StandardCharsets.UTF_8); }

	/** Replaces every match of regex. */
	public static String rg_n17223(String text, String regex, String replacement, boolean ignoreCase) {
		return Pattern.compile(regex, ignoreCase ? Pattern.CASE_INSENSITIVE : 0).matcher(text).replaceAll(replacement);
	}
}
