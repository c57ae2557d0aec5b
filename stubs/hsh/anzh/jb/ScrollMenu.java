// Stand-in for the outside runtime library (no registry serves it): wraps a ScrollMenuView.
package hsh.anzh.jb;

import android.content.Context;

public class ScrollMenu extends AndroidViewGroup {
	public ScrollMenu(Context context, ScrollMenuView view) { super(context, view); }

	public void setGravity(int gravity) { GetView().setForegroundGravity(gravity); }
}
