// Stand-in for the outside player component (no registry serves it): plays through android.media.MediaPlayer.
package hsh.anzh.chjbfq;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import hsh.anzh.jb.AndroidViewGroup;

import java.io.IOException;
import java.util.HashMap;

public class PlayerController extends AndroidViewGroup {
	public interface ErrorListener { int dispatch(PlayerController view, int what, int extra, int customTag); }
	/** extra is 1 when loading starts, 2 when the medium is prepared, 5 at its end. */
	public interface InfoListener { int dispatch(PlayerController view, int customTag, int extra); }

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final HashMap<String, String> headers = new HashMap<>();
	private MediaPlayer player;
	private SurfaceHolder display;
	private PlaylistMenu menu;
	private ErrorListener errorListener;
	private int errorTag;
	private InfoListener infoListener;
	private int infoTag;
	private String source = "";
	private boolean autoPlay;
	private boolean prepared;
	private int scalingMode = MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT;

	/** Each second: the attached menu's progress tick while playing. */
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			handler.postDelayed(this, 1000);
			if (isPlaying()) menu.progress();
		}
	};

	public PlayerController(Context context, PlayerView view) {
		super(context, view);
		this.context = context;
	}

	public void setKeepScreenOn(int keepScreenOn) { GetView().setKeepScreenOn(keepScreenOn != 0); }
	public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
	/** MediaPlayer's video scaling mode, applied once a medium is prepared. */
	public void setRenderMode(int mode) { scalingMode = mode; }
	public void setOnErrorListener(ErrorListener listener, int customTag) { errorListener = listener; errorTag = customTag; }
	public void setOnInfoListener(InfoListener listener, int customTag) { infoListener = listener; infoTag = customTag; }

	/** The menu shows over the video and gets the progress ticks. */
	public void attachMenu(PlaylistMenu menu) {
		this.menu = menu;
		GetViewGroup().addView(menu.view);
	}

	public void setPlayerCallback(PlayerCallback callback) {
		callback.controller = this;
		((PlayerView) GetView()).surface.getHolder().addCallback(callback);
	}

	void setDisplay(SurfaceHolder holder) {
		display = holder;
		if (player != null) player.setDisplay(holder);
	}

	public void setSource(String url) {
		source = url;
		headers.clear();
	}

	public void setSource(String url, String headerName, String headerValue) {
		setSource(url);
		headers.put(headerName, headerValue);
	}

	/** Plays url, or the source set before when url is null, keeping the source's headers. */
	public void play(boolean loop, String url) {
		if (url != null) source = url;
		if (player == null) createPlayer();
		player.reset();
		prepared = false;
		try {
			player.setDataSource(context, Uri.parse(source), headers);
		} catch (IOException | RuntimeException e) {
			errorListener.dispatch(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0, errorTag);
			return;
		}
		player.setLooping(loop);
		player.prepareAsync();
		infoListener.dispatch(this, infoTag, 1);
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, 1000);
	}

	private void createPlayer() {
		player = new MediaPlayer();
		player.setDisplay(display);
		player.setOnPreparedListener(mp -> {
			prepared = true;
			mp.setVideoScalingMode(scalingMode);
			if (autoPlay) mp.start();
			infoListener.dispatch(this, infoTag, 2);
		});
		player.setOnCompletionListener(mp -> infoListener.dispatch(this, infoTag, 5));
		player.setOnErrorListener((mp, what, extra) -> {
			errorListener.dispatch(this, what, extra, errorTag);
			return true;
		});
	}

	public boolean isInitialized() { return prepared; }

	public void pause() {
		if (isPlaying()) player.pause();
	}

	public void resume() {
		if (prepared) player.start();
	}

	public void seekTo(int positionMs) {
		if (prepared) player.seekTo(positionMs);
	}

	public void stop() {
		handler.removeCallbacks(tick);
		prepared = false;
		if (player != null) player.reset();
	}

	public void release() {
		stop();
		menu.dismiss();
		if (player != null) player.release();
		player = null;
	}

	/** The playing medium's state; this controller answers it. */
	public PlayerController GetHSPlayer() { return this; }

	public long getDuration() { return prepared ? player.getDuration() : 0; }
	public long getCurrentPosition() { return prepared ? player.getCurrentPosition() : 0; }
	public boolean isPlaying() { return prepared && player.isPlaying(); }
	public String getUrl() { return source; }
	public String getPlayingSource() { return source; }
	public int[] getVideoSize() { return new int[] {player.getVideoWidth(), player.getVideoHeight()}; }
}
