// Stand-in for the outside runtime library (no registry serves it): one row request of a list.
package hsh.anzh.jb;

public class ListItemInfo {
	/** The item of the row. */
	public Object item;
	/** The row's view, which the row listener puts here. */
	public AndroidView view;
}
