// Stand-in for the outside runtime library (no registry serves it): one row request of a list.
package hsh.anzh.jb;

public class rg_n2679 {
	/** The item of the row. */
	public Object rg_n2680;
	/** The row's view, which the row listener puts here. */
	public AndroidView rg_n2678;
}
