// Stand-in for the outside runtime library (no registry serves it): string helpers.
package hsh.Java.jb;

public class StringUtil {
	public static boolean isEmpty(String text) { return text == null || text.isEmpty(); }
}
