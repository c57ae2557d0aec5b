// Stand-in for the outside runtime library (no registry serves it): wraps an AdapterView.
package hsh.anzh.jb;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

public class rg_n2733 extends AndroidViewGroup {
	public interface re_n2736 { int dispatch(rg_n2733 sender, int customTag, int position); }
	public interface re_n2734 { int dispatch(rg_n2733 sender, int customTag, int position); }

	public rg_n2733(Context context, AdapterView<?> view) { super(context, view); }

	/** Item click, with the item's position. */
	public void rl_n2733_n2736(re_n2736 listener, int customTag) {
		((AdapterView<?>) GetView()).setOnItemClickListener((parent, view, position, id) -> listener.dispatch(this, customTag, position));
	}

	/** Item selected (the D-pad moving), with the item's position. */
	public void rl_n2733_n2734(re_n2734 listener, int customTag) {
		((AdapterView<?>) GetView()).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				listener.dispatch(rg_n2733.this, customTag, position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
	}
}
