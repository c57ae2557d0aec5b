package com.prinolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import hsh.anzh.chjbfq.PlayerController;
import hsh.anzh.jb.AndroidView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w360dp-xxhdpi")
public class VideoPlayActivityTest extends AppTest {
	static final int DURATION = 600_000;
	ActivityController<VideoPlayActivity> controller;
	VideoPlayActivity screen;
	ShadowMediaPlayer player;
	MediaInfo media = new MediaInfo(DURATION, 0);

	@Before
	public void media() {
		PlaybackState.currentReferer = "";
		PlaybackState.autoNextEnabled = false;
		ShadowMediaPlayer.setMediaInfoProvider(source -> media);
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
	}

	/** Opens the player as a click on the detail screen's episode button (0-based) opens it. */
	void open(int episode) throws Exception {
		VideoDetailActivity detail = detailFromList().setup().get();
		waitFor(() -> episodes(detail, R.id.rg_n20506).size() == 5);
		episodes(detail, R.id.rg_n20506).get(episode).performClick();
		controller = Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
		screen = controller.get();
		idle(Duration.ZERO);
	}

	String url(int episode) {
		return api.baseUrl() + "/media/1002/" + episode + ".mp4";
	}

	String text(int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	void key(int action, int keyCode) {
		screen.dispatchKeyEvent(new KeyEvent(action, keyCode));
	}

	View menu() {
		return screen.findViewById(R.id.rg_n20571);
	}

	@Test
	public void opensWithItsViewsBoundAndPlaysTheEpisode() throws Exception {
		open(1);
		assertBound(screen);
		assertEquals("山海情缘 - 第02集", text(R.id.rg_n20569).substring(0, 11));
		assertEquals(url(2), player.getSourceUri().toString());
		assertEquals(State.STARTED, player.getState());
	}

	@Test
	public void aRefererIsSentWhenSet() throws Exception {
		PlaybackState.currentReferer = "http://ref.example/";
		open(1);
		Field headers = PlayerController.class.getDeclaredField("headers");
		headers.setAccessible(true);
		assertEquals(Map.of("Referer", "http://ref.example/"), headers.get(screen.videoPlayer));
	}

	@Test
	public void aUrlThatIsNotHttpToastsAndPlaysNothing() {
		PlaybackState.currentUrl = "rtmp://x/1";
		screen = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
		assertEquals("错误：播放地址无效!", ShadowToast.getTextOfLatestToast());
		assertNull(player);
	}

	@Test
	public void theMenuHoldsTheEpisodesThreeToARow() throws Exception {
		open(1);
		List<Button> buttons = episodes(screen, R.id.rg_n20572);
		assertEquals(5, buttons.size());
		ViewGroup rows = screen.findViewById(R.id.rg_n20572);
		assertEquals(2, rows.getChildCount());
		assertEquals(3, ((ViewGroup) rows.getChildAt(0)).getChildCount());
		assertEquals("第04集", buttons.get(3).getText().toString());
		assertEquals(4, buttons.get(3).getId());
		assertEquals(2, screen.selectedItemId);
	}

	@Test
	public void leftAndRightSeek10sOnKeyUp() throws Exception {
		open(1);
		idle(Duration.ofSeconds(60));
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(State.PAUSED, player.getState());
		assertEquals("00:00:50 | 00:10:00", text(R.id.rg_n20566));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.rg_n20566).getVisibility());
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
		idle(Duration.ZERO);
		assertEquals(State.STARTED, player.getState());
		assertEquals(50_000, player.getCurrentPositionRaw());
		assertEquals(View.GONE, screen.findViewById(R.id.rg_n20566).getVisibility());
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
		key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals("00:01:10 | 00:10:00", text(R.id.rg_n20566));
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
		idle(Duration.ZERO);
		assertEquals(70_000, player.getCurrentPositionRaw());
	}

	@Test
	public void centerTogglesPauseAndDownOpensTheMenuOnTheCurrentEpisode() throws Exception {
		open(1);
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(State.PAUSED, player.getState());
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
		assertEquals(State.STARTED, player.getState());
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(View.VISIBLE, menu().getVisibility());
		assertTrue(episodes(screen, R.id.rg_n20572).get(1).isFocused());
	}

	@Test
	public void backClosesTheMenuThenLeavesWithResult5() throws Exception {
		open(1);
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN);
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		assertEquals(View.GONE, menu().getVisibility());
		assertFalse(screen.isFinishing());
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		assertTrue(screen.isFinishing());
		assertEquals(5, shadowOf(screen).getResultCode());
	}

	@Test
	public void anEpisodeClickInTheMenuPlaysThatEpisode() throws Exception {
		open(1);
		key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN);
		episodes(screen, R.id.rg_n20572).get(3).performClick();
		assertEquals(View.GONE, menu().getVisibility());
		assertEquals("第04集", PlaybackState.currentEpisode);
		assertEquals(url(4), PlaybackState.currentUrl);
		idle(Duration.ZERO);
		assertEquals(url(4), player.getSourceUri().toString());
		assertEquals(State.STARTED, player.getState());
		assertEquals(4, screen.selectedItemId);
	}

	@Test
	public void timesShowHoursMinutesAndSeconds() {
		assertEquals("01:02:05", TimeUtil.formatTime(3_725_999));
	}

	@Test
	public void eachSecondTheProgressIsShown() throws Exception {
		open(1);
		idle(Duration.ofSeconds(60));
		ProgressBar bar = screen.findViewById(R.id.rg_n20574);
		assertEquals(DURATION, bar.getMax());
		assertTrue(bar.getProgress() > 59_000);
		assertTrue(text(R.id.rg_n20570).matches("00:0(0:59|1:00) \\| 00:10:00"));
		assertEquals(url(2), text(R.id.rg_n20567));
		assertTrue(text(R.id.rg_n20568).matches("\\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void autoNextPlaysTheNextEpisodeInTheLast2MinutesAndLeavesAfterTheLast() throws Exception {
		PlaybackState.autoNextEnabled = true;
		open(3);
		idle(Duration.ofSeconds(479));
		assertEquals(url(4), player.getSourceUri().toString());
		idle(Duration.ofSeconds(2));
		assertEquals("第05集", PlaybackState.currentEpisode);
		assertEquals(url(5), player.getSourceUri().toString());
		idle(Duration.ofSeconds(481));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void loadingShowsAHintThatPreparingHides() throws Exception {
		media = new MediaInfo(DURATION, 2000);
		open(1);
		assertEquals("如果10秒钟后仍未播放,请尝试切换线路", text(R.id.rg_n20566));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.rg_n20566).getVisibility());
		idle(Duration.ofSeconds(3));
		assertEquals(View.GONE, screen.findViewById(R.id.rg_n20566).getVisibility());
		assertEquals("山海情缘 - 第02集 - 0x0", text(R.id.rg_n20569));
	}

	@Test
	public void theEndPlaysTheNextEpisodeAndAfterTheLastLeavesWithResult5() throws Exception {
		open(3);
		idle(Duration.ofSeconds(601));
		assertEquals("第05集", PlaybackState.currentEpisode);
		assertEquals(url(5), player.getSourceUri().toString());
		idle(Duration.ofSeconds(601));
		assertEquals("播放完毕!", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
		assertEquals(5, shadowOf(screen).getResultCode());
	}

	@Test
	public void aPlayerErrorToastsTheUrlAndLeaves() throws Exception {
		media.scheduleErrorAtOffset(5000, 1, 0);
		open(1);
		idle(Duration.ofSeconds(6));
		assertEquals("播放失败：\n" + url(2), ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void pausingResumingAndLeavingTheScreenDriveThePlayer() throws Exception {
		open(1);
		controller.pause();
		assertEquals(State.PAUSED, player.getState());
		controller.resume();
		assertEquals(State.STARTED, player.getState());
		controller.pause().stop().destroy();
		assertEquals(State.END, player.getState());
	}

	@Test
	public void theControlLayoutShowsOverTheVideo() throws Exception {
		open(1);
		assertSame(screen.playerLayout.playerControl, AndroidView.sSafeGetVolView(screen.playerLayout.getLayoutData().findViewById(R.id.rg_n20650)));
		assertSame(screen.findViewById(R.id.rg_n20565), screen.playerLayout.getLayoutData().getParent().getParent());
	}
}
