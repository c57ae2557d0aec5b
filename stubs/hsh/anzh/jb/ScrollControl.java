// Stand-in for the outside runtime library (no registry serves it): wraps a ScrollView.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.ScrollView;

public class ScrollControl extends AndroidViewGroup {
	public ScrollControl(Context context, ScrollView view) { super(context, view); }
}
