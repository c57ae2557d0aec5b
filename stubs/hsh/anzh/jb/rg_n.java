// Stand-in for the outside runtime library (no registry serves it): Notifier under its other name.
package hsh.anzh.jb;

public class rg_n {
	public static void rg_n35(String text, boolean longDuration) { Notifier.showToast(text, longDuration); }
}
