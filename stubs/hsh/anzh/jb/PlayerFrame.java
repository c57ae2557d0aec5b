// Stand-in for the outside runtime library (no registry serves it): wraps a FrameLayout.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerFrame extends AndroidViewGroup {
	public PlayerFrame(Context context, FrameLayout view) { super(context, view); }
}
