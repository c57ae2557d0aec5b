// Stand-in for the outside runtime library (no registry serves it): the list view class that layouts name.
package hsh.anzh.jb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class rg_n4228 extends ListView {
	public rg_n4228(Context context, AttributeSet attrs) { super(context, attrs); }
}
