// Stand-in for the outside runtime library (no registry serves it): an asynchronous download.
package hsh.Java.jb;

import android.os.Handler;
import android.os.Looper;

import hsh.anzh.jb.HttpRequester;

public class Downloader {
	/** data is the downloaded bytes, or null when the download failed. */
	public interface DownloadListener { int dispatch(Downloader sender, int customTag, Object data, Object extra); }

	private DownloadListener listener;
	private int listenerTag;

	/** The result reaches the listener on the main thread, so it may be registered right after this call. */
	public void download(String url, Object extra) {
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			byte[] data = HttpRequester.fetch(url, 10000);
			main.post(() -> listener.dispatch(this, listenerTag, data, extra));
		}).start();
	}

	public void setOnDownloadedListener(DownloadListener listener, int customTag) {
		this.listener = listener;
		listenerTag = customTag;
	}
}
