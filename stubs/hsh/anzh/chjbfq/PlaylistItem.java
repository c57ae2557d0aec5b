// Stand-in for the outside player component (no registry serves it): one item of the playlist menu.
package hsh.anzh.chjbfq;

public class PlaylistItem {
	/** What the item shows: a View is shown in the menu. */
	public Object extraData;
}
