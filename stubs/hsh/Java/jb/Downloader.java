// Stand-in for the outside runtime library (no registry serves it): an asynchronous download.
package hsh.Java.jb;

import hsh.anzh.jb.HttpRequester;

public class Downloader {
	/** data is the downloaded bytes, or null when the download failed. */
	public interface DownloadListener { int dispatch(Downloader sender, int customTag, Object data, Object extra); }

	private DownloadListener listener;
	private int listenerTag;

	/** The result reaches the listener on the main thread, so it may be registered right after this call. */
	public void download(String url, Object extra) {
		HttpRequester.fetchAsync(url, 10000, data -> listener.dispatch(this, listenerTag, data, extra));
	}

	public void setOnDownloadedListener(DownloadListener listener, int customTag) {
		this.listener = listener;
		listenerTag = customTag;
	}
}
