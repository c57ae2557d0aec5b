// Stand-in for the outside runtime library (no registry serves it): wraps a ListView with its item store.
package hsh.anzh.jb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ListControl extends AbsListControl {
	/** Asked for each row's view: the listener puts the row's wrapper in itemInfo.view. */
	public interface RowViewListener { int dispatch(ListControl sender, int customTag, ListItemInfo itemInfo); }

	private final Items items = new Items();
	private RowViewListener rowListener;
	private int rowTag;

	public ListControl(Context context, ListView view) {
		super(context, view);
		view.setAdapter(items);
	}

	public void setOnRowViewListener(RowViewListener listener, int customTag) {
		rowListener = listener;
		rowTag = customTag;
	}

	public Items getItems() { return items; }

	/** The list's items; the list shows them. */
	public class Items extends BaseAdapter {
		private final ArrayList<Object> list = new ArrayList<>();

		public void clear(boolean notify) {
			list.clear();
			if (notify) notifyDataSetChanged();
		}

		/** Adds at index, or at the end for -1. */
		public void add(Object item, int index, boolean notify) {
			list.add(index < 0 ? list.size() : index, item);
			if (notify) notifyDataSetChanged();
		}

		public int size() { return list.size(); }
		public Object get(int index) { return list.get(index); }

		@Override public int getCount() { return list.size(); }
		@Override public Object getItem(int position) { return list.get(position); }
		@Override public long getItemId(int position) { return position; }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ListItemInfo itemInfo = new ListItemInfo();
			itemInfo.item = list.get(position);
			rowListener.dispatch(ListControl.this, rowTag, itemInfo);
			return itemInfo.view.GetView();
		}
	}
}
