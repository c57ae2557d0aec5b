// Stand-in for the outside runtime library (no registry serves it): the clock.
package hsh.anzh.jb;

public class rg_n11820 {
	/** The current time in milliseconds. */
	public static long rg_n11833(boolean unused) { return System.currentTimeMillis(); }
}
