// Stand-in for the outside runtime library (no registry serves it): wraps a LinearLayout.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.LinearLayout;

public class ContainerView extends AndroidViewGroup {
	public ContainerView(Context context, LinearLayout view) { super(context, view); }

	/** A new bound wrapper around a new LinearLayout. */
	public static ContainerView sNewInstance(Context context, Object params) {
		return bound(new ContainerView(context, new LinearLayout(context)), context, params);
	}

	public void setOrientation(int orientation) { ((LinearLayout) GetView()).setOrientation(orientation); }
	public void setGravity(int gravity) { ((LinearLayout) GetView()).setGravity(gravity); }
}
