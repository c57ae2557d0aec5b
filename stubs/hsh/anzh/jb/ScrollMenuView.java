// Stand-in for the outside runtime library (no registry serves it): the scrolling menu view class that layouts name.
package hsh.anzh.jb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollMenuView extends ScrollView {
	public ScrollMenuView(Context context, AttributeSet attrs) { super(context, attrs); }
}
