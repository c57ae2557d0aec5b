// Stand-in for the outside runtime library (no registry serves it): TextLabel under its other name.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.TextView;

public class rg_n4849 extends TextLabel {
	public rg_n4849(Context context, TextView view) { super(context, view); }
}
