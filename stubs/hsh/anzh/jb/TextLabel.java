// Stand-in for the outside runtime library (no registry serves it): wraps a TextView.
package hsh.anzh.jb;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class TextLabel extends AndroidView {
	public TextLabel(Context context, TextView view) { super(context, view); }

	public TextView GetTextView() { return (TextView) GetView(); }

	public void setText(String text) { GetTextView().setText(text); }
	public void rg_n4869(String text) { setText(text); }
	public void setTextColor(int color) { GetTextView().setTextColor(color); }
	public void rg_n4925(int color) { setTextColor(color); }
	/** The size is in pixels: callers convert it with DensityUtil first. */
	public void setTextSize(int px) { GetTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, px); }
	public void rg_n4919(int px) { setTextSize(px); }
	public void setHint(String hint) { GetTextView().setHint(hint); }
	public void rg_n4937(String hint) { setHint(hint); }
	public void rg_n4913(int maxLines) { GetTextView().setMaxLines(maxLines); }
	public void rg_n4878(boolean singleLine) { GetTextView().setSingleLine(singleLine); }
}
