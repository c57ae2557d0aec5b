// Stand-in for the outside runtime library (no registry serves it): wraps an rg_n4228 list with its item store.
package hsh.anzh.jb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class rg_n4241 extends rg_n2762 {
	/** Asked for each row's view: the listener puts the row's wrapper in itemInfo.rg_n2678. */
	public interface re_n4243 { int dispatch(rg_n4241 sender, int customTag, rg_n2679 itemInfo); }

	private final Items items = new Items();
	private re_n4243 rowListener;
	private int rowTag;

	public rg_n4241(Context context, rg_n4228 view) {
		super(context, view);
		view.setAdapter(items);
	}

	public void rl_n4241_n4243(re_n4243 listener, int customTag) {
		rowListener = listener;
		rowTag = customTag;
	}

	public Items rg_n4252() { return items; }

	/** The list's items; the list shows them. */
	public class Items extends BaseAdapter {
		private final ArrayList<Object> list = new ArrayList<>();

		public void rg_n2664(boolean notify) {
			list.clear();
			if (notify) notifyDataSetChanged();
		}

		/** Adds at index, or at the end for -1. */
		public void rg_n2696(Object item, int index, boolean notify) {
			list.add(index < 0 ? list.size() : index, item);
			if (notify) notifyDataSetChanged();
		}

		public int rg_n2659() { return list.size(); }
		public Object rg_n2688(int index) { return list.get(index); }

		@Override public int getCount() { return list.size(); }
		@Override public Object getItem(int position) { return list.get(position); }
		@Override public long getItemId(int position) { return position; }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			rg_n2679 itemInfo = new rg_n2679();
			itemInfo.rg_n2680 = list.get(position);
			rowListener.dispatch(rg_n4241.this, rowTag, itemInfo);
			return itemInfo.rg_n2678.GetView();
		}
	}
}
