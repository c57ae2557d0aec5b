// Stand-in for the outside player component (no registry serves it): the overlay menu of the player.
package hsh.anzh.chjbfq;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PlaylistMenu {
	public interface ItemFillListener { int dispatch(PlaylistMenu v, int customTag, int index, PlaylistItem info); }
	public interface DismissListener { int dispatch(PlaylistMenu v, int customTag); }
	/** Called with each progress tick of the player that the menu is attached to. */
	public interface ProgressListener { int dispatch(PlaylistMenu v, int customTag); }

	final FrameLayout view;
	private ItemFillListener fillListener;
	private int fillTag;
	private DismissListener dismissListener;
	private int dismissTag;
	private ProgressListener progressListener;
	private int progressTag;

	public PlaylistMenu(Context context) {
		view = new FrameLayout(context);
		view.setVisibility(View.GONE);
	}

	public void setOnItemFillListener(ItemFillListener listener, int customTag) { fillListener = listener; fillTag = customTag; }
	public void setOnDismissListener(DismissListener listener, int customTag) { dismissListener = listener; dismissTag = customTag; }
	public void setOnProgressListener(ProgressListener listener, int customTag) { progressListener = listener; progressTag = customTag; }

	/** Fills the menu's item through the fill listener and shows what it holds. */
	public void initView() {
		PlaylistItem item = new PlaylistItem();
		fillListener.dispatch(this, fillTag, 0, item);
		view.removeAllViews();
		if (item.extraData instanceof View content) view.addView(content);
	}

	public void setMenuEnabled(boolean enabled) { view.setVisibility(enabled ? View.VISIBLE : View.GONE); }

	void dismiss() { dismissListener.dispatch(this, dismissTag); }

	void progress() { progressListener.dispatch(this, progressTag); }
}
