// Stand-in for the outside runtime library (no registry serves it): list helpers.
package hsh.Java.jb;

import java.util.List;

public class ListUtil {
	public static void clear(List<Object> list) { list.clear(); }
	public static void add(List<Object> list, Object item) { list.add(item); }
}
