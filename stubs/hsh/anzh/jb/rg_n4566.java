// Stand-in for the outside runtime library (no registry serves it): the scroll view class that layouts name.
package hsh.anzh.jb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class rg_n4566 extends ScrollView {
	public rg_n4566(Context context, AttributeSet attrs) { super(context, attrs); }
}
