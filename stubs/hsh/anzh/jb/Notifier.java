// Stand-in for the outside runtime library (no registry serves it): toasts.
package hsh.anzh.jb;

import android.content.Context;
import android.widget.Toast;

public class Notifier {
	/** The application context, set when the first screen is created. */
	static Context context;

	public static void showToast(String text, boolean longDuration) {
		Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
}
