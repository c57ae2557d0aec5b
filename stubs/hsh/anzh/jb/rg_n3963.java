// Stand-in for the outside runtime library (no registry serves it): ContainerView under its other name.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.LinearLayout;

public class rg_n3963 extends ContainerView {
	public rg_n3963(Context context, LinearLayout view) { super(context, view); }

	public static rg_n3963 sNewInstance(Context context, Object params) {
		return bound(new rg_n3963(context, new LinearLayout(context)), context, params);
	}
}
