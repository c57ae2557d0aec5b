// Stand-in for the outside runtime library (no registry serves it): conversions.
package hsh.Java.jb;

public class rg_n14352 {
	/** The bytes that data holds, or none. */
	public static byte[] rg_n14411(Object data) { return data instanceof byte[] bytes ? bytes : new byte[0]; }
}
