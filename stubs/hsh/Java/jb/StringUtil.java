// Stand-in for the outside runtime library (no registry serves it): string helpers.
package hsh.Java.jb;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class StringUtil {
	public static boolean isEmpty(String text) { return text == null || text.isEmpty(); }

	/** UTF-8 text of the bytes; no bytes give "". */
	public static String fromUtf8(byte[] data) { return data == null ? "" : new String(data, StandardCharsets.UTF_8); }

	/** Replaces every match of regex. */
	public static String replaceAll(String text, String regex, String replacement, boolean ignoreCase) {
		return Pattern.compile(regex, ignoreCase ? Pattern.CASE_INSENSITIVE : 0).matcher(text).replaceAll(replacement);
	}
}
