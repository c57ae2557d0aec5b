package com.prinolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import hsh.anzh.jb.HttpRequester;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w360dp-xxhdpi")
public class VideoDetailActivityTest extends AppTest {
	VideoDetailActivity screen;

	void open() throws Exception {
		ActivityController<VideoDetailActivity> controller = detailFromList();
		synchronized (api) { // the reply comes after the first layout, as on a device
			screen = controller.setup().get();
		}
		waitFor(() -> episodes().size() == 5);
	}

	String text(int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	List<Button> episodes() {
		return episodes(screen, R.id.rg_n20506);
	}

	@Test
	public void opensWithItsViewsBoundAndLabelled() throws Exception {
		open();
		assertBound(screen);
		assertEquals("片名：", text(R.id.rg_n20490));
		assertEquals("简介：", text(R.id.rg_n20496));
		assertEquals("线路一", text(R.id.rg_n20500));
	}

	@Test
	public void showsTheTitleWithTagsAndNamedEntitiesStripped() throws Exception {
		open();
		assertEquals("山海情缘", text(R.id.rg_n20491));
		assertEquals("全5集", text(R.id.rg_n20494));
		assertEquals("《山海情缘》的简介第2部。It&#39;s a 电视剧 title.", text(R.id.rg_n20498));
	}

	@Test
	public void showsThePoster() throws Exception {
		open();
		ImageView poster = screen.findViewById(R.id.rg_n20487);
		waitFor(() -> poster.getDrawable() instanceof BitmapDrawable);
		assertEquals(60, ((BitmapDrawable) poster.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void laysOutOneButtonPerEpisodeThreeToARow() throws Exception {
		PlaybackState.episodeNames.add("old");
		open();
		ViewGroup container = screen.findViewById(R.id.rg_n20506);
		assertEquals(2, container.getChildCount());
		assertEquals(3, ((ViewGroup) container.getChildAt(0)).getChildCount());
		Button second = episodes().get(1);
		assertEquals("第02集", second.getText().toString());
		assertEquals(api.baseUrl() + "/media/1002/2.mp4", second.getHint().toString());
		assertEquals(List.of("第01集", "第02集", "第03集", "第04集", "第05集"), PlaybackState.episodeNames);
		assertEquals(second.getHint().toString(), PlaybackState.episodeUrls.get(1));
	}

	@Test
	public void anUnmeasuredContainerGetsOneButtonARow() throws Exception {
		screen = detailFromList().create().get();
		waitFor(() -> episodes().size() == 5);
		ViewGroup container = screen.findViewById(R.id.rg_n20506);
		assertEquals(6, container.getChildCount());
		assertEquals(0, ((ViewGroup) container.getChildAt(0)).getChildCount());
		assertEquals(1, ((ViewGroup) container.getChildAt(5)).getChildCount());
	}

	@Test
	public void anEpisodeOpensThePlayerAndATabOpensNothing() throws Exception {
		open();
		screen.findViewById(R.id.rg_n20500).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
		episodes().get(1).performClick();
		assertEquals("山海情缘", PlaybackState.currentSeries);
		assertEquals("第02集", PlaybackState.currentEpisode);
		assertEquals(api.baseUrl() + "/media/1002/2.mp4", PlaybackState.currentUrl);
		assertEquals(VideoPlayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aFocusedTabOrEpisodeIsHighlighted() throws Exception {
		open();
		Button episode = episodes().get(0);
		episode.requestFocus();
		assertEquals(R.drawable.background_button_1, shadowOf(episode.getBackground()).getCreatedFromResId());
		assertEquals(Color.DKGRAY, episode.getCurrentTextColor());
		Button tab = screen.findViewById(R.id.rg_n20500);
		tab.requestFocus();
		assertEquals(Color.DKGRAY, tab.getCurrentTextColor());
		assertEquals(R.drawable.background_button_0, shadowOf(episode.getBackground()).getCreatedFromResId());
		assertEquals(Color.WHITE, episode.getCurrentTextColor());
	}

	@Test
	public void backLeavesWithResult5() throws Exception {
		open();
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(screen.isFinishing());
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
		assertEquals(5, shadowOf(screen).getResultCode());
	}

	@Test
	public void aReplyThatIsNotJsonToastsAndLeavesTheFields() throws Exception {
		ActivityController<VideoDetailActivity> controller = detailFromList();
		System.setProperty(HttpRequester.BASE_PROPERTY, api.baseUrl() + "/poster.png?");
		try {
			screen = controller.setup().get();
			waitFor(() -> "错误：json对象为空!".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			System.setProperty(HttpRequester.BASE_PROPERTY, api.baseUrl());
		}
		assertEquals("", text(R.id.rg_n20491));
		assertEquals(0, episodes().size());
	}

	@Test
	public void anUnknownIdToastsAndAnEpisodeWithoutAnAddressIsSkipped() throws Exception {
		PlaybackState.videoId = "9999";
		screen = Robolectric.buildActivity(VideoDetailActivity.class).setup().get();
		waitFor(() -> "错误：json对象为空!".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("", text(R.id.rg_n20491));
		byte[] reply = "{\"list\":[{\"vod_name\":\"X\",\"vod_play_url\":\"E1$u1#E2\"}]}".getBytes(StandardCharsets.UTF_8);
		screen.handleDetailResponse(screen.httpRequester, 0, reply, null, null, 1005);
		assertEquals("X", text(R.id.rg_n20491));
		assertEquals(List.of("u1"), PlaybackState.episodeUrls);
		assertEquals(1, episodes().size());
	}
}
