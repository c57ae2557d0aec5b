// Stand-in for the outside runtime library (no registry serves it): an asynchronous download.
package hsh.Java.jb;

import android.os.Handler;
import android.os.Looper;

import hsh.anzh.jb.rg_n8710;

public class rg_n17483 {
	/** data is the downloaded bytes, or null when the download failed. */
	public interface re_n17487 { int dispatch(rg_n17483 sender, int customTag, Object data, Object extra); }

	private re_n17487 listener;
	private int listenerTag;

	/** The result reaches the listener on the main thread, so it may be registered right after this call. */
	public void rg_n17484(String url, Object extra) {
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			byte[] data = rg_n8710.fetch(url, 10000);
			main.post(() -> listener.dispatch(this, listenerTag, data, extra));
		}).start();
	}

	public void rl_n17483_n17487(re_n17487 listener, int customTag) {
		this.listener = listener;
		listenerTag = customTag;
	}
}
