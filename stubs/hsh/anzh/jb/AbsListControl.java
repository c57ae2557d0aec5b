// Stand-in for the outside runtime library (no registry serves it): wraps an AbsListView.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.AbsListView;

public class AbsListControl extends AdapterControl {
	public interface ScrollStateListener { int dispatch(AbsListControl sender, int customTag, int lastVisiblePosition, int scrollState); }

	public AbsListControl(Context context, AbsListView view) { super(context, view); }

	/** Scroll state changes (AbsListView.OnScrollListener's states), with the last visible position. */
	public void setOnScrollStateListener(ScrollStateListener listener, int customTag) {
		((AbsListView) GetView()).setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listener.dispatch(AbsListControl.this, customTag, view.getLastVisiblePosition(), scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {}
		});
	}
}
