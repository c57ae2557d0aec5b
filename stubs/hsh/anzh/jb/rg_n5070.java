// Stand-in for the outside runtime library (no registry serves it): EpisodeButton under its other name.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.Button;

public class rg_n5070 extends EpisodeButton {
	public rg_n5070(Context context, Button view) { super(context, view); }

	public static rg_n5070 sNewInstance(Context context, Object params) {
		return bound(new rg_n5070(context, new Button(context)), context, params);
	}
}
