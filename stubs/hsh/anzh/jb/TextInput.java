// Stand-in for the outside runtime library (no registry serves it): wraps an EditText.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.EditText;

public class TextInput extends TextLabel {
	public TextInput(Context context, EditText view) { super(context, view); }
}
