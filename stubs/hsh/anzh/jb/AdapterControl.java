// Stand-in for the outside runtime library (no registry serves it): wraps an AdapterView.
package hsh.anzh.jb;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

public class AdapterControl extends AndroidViewGroup {
	public interface ItemClickListener { int dispatch(AdapterControl sender, int customTag, int position); }
	public interface ItemSelectedListener { int dispatch(AdapterControl sender, int customTag, int position); }

	public AdapterControl(Context context, AdapterView<?> view) { super(context, view); }

	/** Item click, with the item's position. */
	public void setOnItemClickListener(ItemClickListener listener, int customTag) {
		((AdapterView<?>) GetView()).setOnItemClickListener((parent, view, position, id) -> listener.dispatch(this, customTag, position));
	}

	/** Item selected (the D-pad moving), with the item's position. */
	public void setOnItemSelectedListener(ItemSelectedListener listener, int customTag) {
		((AdapterView<?>) GetView()).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				listener.dispatch(AdapterControl.this, customTag, position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
	}
}
