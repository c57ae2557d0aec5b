// Stand-in for the outside runtime library (no registry serves it): the clock.
package hsh.anzh.jb;

public class Clock {
	/** The current time in milliseconds. */
	public static long currentTimeMillis(boolean unused) { return System.currentTimeMillis(); }
}
