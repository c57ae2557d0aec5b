// Stand-in for the outside runtime library (no registry serves it): wraps an EditText.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.EditText;

public class rg_n5056 extends TextLabel {
	public rg_n5056(Context context, EditText view) { super(context, view); }
}
