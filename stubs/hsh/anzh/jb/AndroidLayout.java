// Stand-in for the outside runtime library (no registry serves it): a layout built once by its subclass.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AndroidLayout {
	protected Context m_context;
	private LinearLayout layout;

	public void init(Context context) {
		m_context = context;
		layout = onCreateLayout();
	}

	protected abstract LinearLayout onCreateLayout();

	/** The layout that onCreateLayout built, or null. */
	public LinearLayout getLayoutData() { return layout; }
}
