// Stand-in for the outside runtime library (no registry serves it): HTTP requests on a worker thread.
package hsh.anzh.jb;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class HttpRequester {
	/** Where set, this base URL (scheme and host, as http://127.0.0.1:8080) replaces those of every request. */
	public static final String BASE_PROPERTY = "api.base";

	public interface ResponseListener { int dispatch(HttpRequester sender, int customTag, byte[] data, String text, String rawText, int requestTag); }

	private ResponseListener listener;
	private int listenerTag;

	public void setOnResponseListener(ResponseListener listener, int customTag) {
		this.listener = listener;
		listenerTag = customTag;
	}

	/** GETs url on a worker thread; the reply (no body on failure) reaches the listener on the main thread. */
	public void request(String url, int method, String postData, String cookies, String headers, boolean followRedirects,
			String charset, int retries, int timeoutMs, int requestTag) {
		fetchAsync(url, timeoutMs, body -> {
			String text = body == null ? null : new String(body, StandardCharsets.UTF_8);
			listener.dispatch(this, listenerTag, body, text, text, requestTag);
		});
	}

	/** GETs url on a worker thread and hands the body (null on failure) to done on the main thread. */
	public static void fetchAsync(String url, int timeoutMs, Consumer<byte[]> done) {
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			byte[] body = fetch(url, timeoutMs);
			main.post(() -> done.accept(body));
		}).start();
	}

	/** The body of a GET of url, or null when it fails. */
	private static byte[] fetch(String url, int timeoutMs) {
		String base = System.getProperty(BASE_PROPERTY);
		if (base != null) url = base + url.substring(url.indexOf('/', url.indexOf("://") + 3));
		// Non-ASCII characters and spaces are sent percent-encoded as UTF-8.
		StringBuilder encoded = new StringBuilder();
		for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
			if (b < 0 || b == ' ') encoded.append(String.format("%%%02X", b & 0xff));
			else encoded.append((char) b);
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(encoded.toString()).openConnection();
			connection.setConnectTimeout(timeoutMs);
			connection.setReadTimeout(timeoutMs);
			try (InputStream in = connection.getInputStream()) {
				return in.readAllBytes();
			}
		} catch (IOException e) {
			return null;
		}
	}

	public static Bitmap decodeBitmap(byte[] data) { return BitmapFactory.decodeByteArray(data, 0, data.length); }
}
