// Stand-in for the outside runtime library (no registry serves it): wraps an android.view.ViewGroup.
package hsh.anzh.jb;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidViewGroup extends AndroidView {
	public AndroidViewGroup(Context context, ViewGroup view) { super(context, view); }

	public ViewGroup GetViewGroup() { return (ViewGroup) GetView(); }

	public void addView(AndroidView child, Object params) { GetViewGroup().addView(child.GetView()); }
}
