// Stand-in for the outside runtime library (no registry serves it): wraps a ProgressBar.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.ProgressBar;

public class ProgressControl extends AndroidView {
	public ProgressControl(Context context, ProgressBar view) { super(context, view); }

	public void setMax(int max) { ((ProgressBar) GetView()).setMax(max); }
	public void setProgress(int progress) { ((ProgressBar) GetView()).setProgress(progress); }
}
