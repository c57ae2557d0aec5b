// Stand-in for the outside runtime library (no registry serves it): the activity base and its hooks.
package hsh.anzh.jb;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class BaseActivity extends AndComActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Notifier.context = getApplicationContext();
		if (onInitAndroidActivity()) onLoadData(getIntent(), null, 0);
	}

	public abstract AndroidViewGroup GetAndroidActivityContainer();

	/** Sets up the layout; onLoadData runs only when this returns true. */
	protected boolean onInitAndroidActivity() { return true; }

	// Hooks that subclasses fill; the base has no work of its own in them.
	public void onLoadData(Intent intent, Object[] intentState, int customTag) {}
	public void onResumeActivity() {}
	public void onPauseActivity() {}
	public void onStopActivity() {}
	public void onDestroyActivity() {}
	/** type is the KeyEvent action; true consumes the key. */
	public boolean onKeyEvent(int type, int keyCode, KeyEvent keyEvent) { return false; }

	/** Back leaves the screen unless a subclass handles it. */
	public boolean onBackKeyPressed() {
		finish();
		return true;
	}

	@Override protected void onResume() { super.onResume(); onResumeActivity(); }
	@Override protected void onPause() { onPauseActivity(); super.onPause(); }
	@Override protected void onStop() { onStopActivity(); super.onStop(); }
	@Override protected void onDestroy() { onDestroyActivity(); super.onDestroy(); }

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (onKeyEvent(event.getAction(), event.getKeyCode(), event)) return true;
		if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
		if (event.getAction() == KeyEvent.ACTION_UP) onBackKeyPressed();
		return true;
	}
}
