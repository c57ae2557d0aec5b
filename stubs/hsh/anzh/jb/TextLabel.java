// Stand-in for the outside runtime library (no registry serves it): wraps a TextView.
package hsh.anzh.jb;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class TextLabel extends AndroidView {
	public TextLabel(Context context, TextView view) { super(context, view); }

	public TextView GetTextView() { return (TextView) GetView(); }

	public void setText(String text) { GetTextView().setText(text); }
	public void setTextColor(int color) { GetTextView().setTextColor(color); }
	/** The size is in pixels: callers convert it with DensityUtil first. */
	public void setTextSize(int px) { GetTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, px); }
	public void setHint(String hint) { GetTextView().setHint(hint); }
	public void setMaxLines(int maxLines) { GetTextView().setMaxLines(maxLines); }
	public void setSingleLine(boolean singleLine) { GetTextView().setSingleLine(singleLine); }
}
