// Stand-in for the outside runtime library (no registry serves it): list helpers.
package hsh.Java.jb;

import java.util.List;

public class rg_n18512 {
	public static void rg_n18522(List<Object> list) { list.clear(); }
	public static void rg_n18516(List<Object> list, Object item) { list.add(item); }
}
