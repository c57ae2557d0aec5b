// Stand-in for the outside runtime library (no registry serves it): conversions.
package hsh.Java.jb;

public class Converter {
	/** The bytes that data holds, or none. */
	public static byte[] toBytes(Object data) { return data instanceof byte[] bytes ? bytes : new byte[0]; }
}
