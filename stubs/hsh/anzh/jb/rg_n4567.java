// Stand-in for the outside runtime library (no registry serves it): wraps an rg_n4566 scroll view.
package hsh.anzh.jb;

import android.content.Context;

public class rg_n4567 extends AndroidViewGroup {
	public rg_n4567(Context context, rg_n4566 view) { super(context, view); }
}
