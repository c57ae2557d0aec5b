// Stand-in for the outside player component (no registry serves it): hands the video surface to the player.
package hsh.anzh.chjbfq;

import android.app.Activity;
import android.view.SurfaceHolder;

public class PlayerCallback implements SurfaceHolder.Callback {
	PlayerController controller;

	public PlayerCallback(Activity activity) {}

	@Override public void surfaceCreated(SurfaceHolder holder) { controller.setDisplay(holder); }
	@Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
	@Override public void surfaceDestroyed(SurfaceHolder holder) { controller.setDisplay(null); }
}
