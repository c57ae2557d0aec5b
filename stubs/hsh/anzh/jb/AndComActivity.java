// Stand-in for the outside runtime library (no registry serves it): activity helpers.
package hsh.anzh.jb;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

public class AndComActivity extends Activity {
	public static void finishActivity(Activity activity) { activity.finish(); }
	public static void setResultCode(Activity activity, int resultCode) { activity.setResult(resultCode); }

	public static void setFullScreen(Activity activity, boolean fullScreen) {
		int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		activity.getWindow().setFlags(fullScreen ? flag : 0, flag);
	}

	/** Starts the given activity of this app. */
	public static void sStartNewActivity(Activity from, Class<?> activityClass, Object[] args, int intentFlags, int requestCode) {
		from.startActivity(new Intent(from, activityClass).addFlags(intentFlags));
	}
}
