// Stand-in for the outside runtime library (no registry serves it): wraps a Button.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.Button;

public class EpisodeButton extends TextLabel {
	public EpisodeButton(Context context, Button view) { super(context, view); }

	/** A new bound wrapper around a new Button. */
	public static EpisodeButton sNewInstance(Context context, Object params) {
		return bound(new EpisodeButton(context, new Button(context)), context, params);
	}

	/** The index becomes the view id, by which the button can be looked up. */
	public void setIndex(int index) { GetView().setId(index); }
}
