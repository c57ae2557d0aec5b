// Stand-in for the outside runtime library (no registry serves it): wraps an AbsListView.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.AbsListView;

public class rg_n2762 extends rg_n2733 {
	public interface re_n2767 { int dispatch(rg_n2762 sender, int customTag, int lastVisiblePosition, int scrollState); }

	public rg_n2762(Context context, AbsListView view) { super(context, view); }

	/** Scroll state changes (AbsListView.OnScrollListener's states), with the last visible position. */
	public void rl_n2762_n2767(re_n2767 listener, int customTag) {
		((AbsListView) GetView()).setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listener.dispatch(rg_n2762.this, customTag, view.getLastVisiblePosition(), scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {}
		});
	}
}
