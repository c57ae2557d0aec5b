package com.prinolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import hsh.anzh.jb.HttpRequester;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VodListActivityTest extends AppTest {
	VodListActivity screen;
	ListView list;

	@Before
	public void open() throws Exception {
		screen = openList();
		list = screen.findViewById(R.id.rg_n20414);
	}

	Button button(int id) {
		return screen.findViewById(id);
	}

	void search(String keyword) {
		((EditText) screen.findViewById(R.id.rg_n20406)).setText(keyword);
		button(R.id.rg_n20407).performClick();
	}

	void key(int keyCode) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	/** Gives a reply that may still come 200 ms to arrive, then runs the main looper. */
	void settle() throws InterruptedException {
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensWithItsViewsBoundAndLabelled() throws Exception {
		assertBound(screen);
		assertEquals("搜索", button(R.id.rg_n20407).getText().toString());
		assertEquals("短剧", button(R.id.rg_n20413).getText().toString());
		assertEquals("请输入影片名", ((EditText) screen.findViewById(R.id.rg_n20406)).getHint().toString());
	}

	@Test
	public void startListsCategory12WithTheIcon() {
		List<String> rows = rows(list);
		assertEquals("长河记  |  电视剧  |  更新至第3集", rows.get(0));
		assertTrue(rows.stream().allMatch(row -> row.contains("|  电视剧  |")));
		ImageView icon = (ImageView) ((android.view.ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(0);
		assertEquals(R.drawable.icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void eachTabListsItsCategory() throws Exception {
		int[] tabs = {R.id.rg_n20408, R.id.rg_n20409, R.id.rg_n20410, R.id.rg_n20411, R.id.rg_n20412, R.id.rg_n20413};
		String[] names = {"电影", "电视剧", "综艺", "动漫", "纪录片", "短剧"};
		for (int i = 0; i < tabs.length; i++) {
			button(tabs[i]).performClick();
			assertEquals(0, list.getCount());
			waitFor(() -> list.getCount() > 0);
			String name = names[i];
			assertTrue(name, rows(list).stream().allMatch(row -> row.contains("|  " + name + "  |")));
		}
	}

	@Test
	public void searchListsMatchingTitlesAndAnEmptyBoxOnlyClears() throws Exception {
		search("山");
		waitFor(() -> list.getCount() == 2);
		assertEquals(List.of("山海情缘  |  电视剧  |  全5集", "远山回响  |  电视剧  |  全9集"), rows(list));
		search("Star Voyage");
		waitFor(() -> list.getCount() == 1);
		search("");
		settle();
		assertEquals(0, list.getCount());
	}

	@Test
	public void aCategoryReplyAfterASearchStartedIsDropped() throws Exception {
		button(R.id.rg_n20408).performClick();
		search("山");
		waitFor(() -> list.getCount() == 2);
		settle();
		assertEquals(List.of("山海情缘  |  电视剧  |  全5集", "远山回响  |  电视剧  |  全9集"), rows(list));
	}

	@Test
	public void reachingTheLastRowAppendsTheNextPage() throws Exception {
		list.requestFocus();
		list.setSelection(18);
		shadowOf(Looper.getMainLooper()).idle();
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		waitFor(() -> list.getCount() == 25);
		assertEquals("加载第 2 页", ShadowToast.getTextOfLatestToast());
		assertEquals("逆光而行  |  电视剧  |  更新至第3集", rows(list).get(24));
	}

	@Test
	public void aShortListDoesNotPage() throws Exception {
		search("山");
		waitFor(() -> list.getCount() == 2);
		list.requestFocus();
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		settle();
		assertEquals(2, list.getCount());
	}

	@Test
	public void aTouchDragAppendsTheNextPage() throws Exception {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
		waitFor(() -> list.getCount() == 25);
		assertEquals("加载第 2 页", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clickingARowOpensItsDetail() {
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertEquals("1002", PlaybackState.videoId);
		assertEquals("山海情缘", PlaybackState.baseTitle);
		assertEquals("wolong", PlaybackState.sourceKey);
		assertEquals(VideoDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aFocusedButtonIsHighlighted() {
		Button search = button(R.id.rg_n20407);
		search.requestFocus();
		assertEquals(R.drawable.background_button_1, shadowOf(search.getBackground()).getCreatedFromResId());
		assertEquals(Color.DKGRAY, search.getCurrentTextColor());
		button(R.id.rg_n20408).requestFocus();
		assertEquals(R.drawable.background_button_0, shadowOf(search.getBackground()).getCreatedFromResId());
		assertEquals(Color.WHITE, search.getCurrentTextColor());
	}

	@Test
	public void backFocusesSearchThenExitsOnASecondPressWithin2s() throws Exception {
		list.requestFocus();
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(button(R.id.rg_n20407).isFocused());
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		key(KeyEvent.KEYCODE_BACK);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		Thread.sleep(2100);
		ShadowToast.reset();
		key(KeyEvent.KEYCODE_BACK);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theMeasuredScreenSizeIsStored() {
		assertTrue(PlaybackState.screenWidth > 0);
		assertEquals(screen.findViewById(R.id.rg_n20404).getWidth(), PlaybackState.screenWidth);
		assertEquals(screen.findViewById(R.id.rg_n20404).getHeight(), PlaybackState.screenHeight);
	}

	@Test
	public void aFailedRequestOrAReplyThatIsNotJsonOrHasNoListToastsAnError() throws Exception {
		System.setProperty(HttpRequester.BASE_PROPERTY, "http://127.0.0.1:1");
		button(R.id.rg_n20408).performClick();
		waitFor(() -> "错误：json对象为空!".equals(ShadowToast.getTextOfLatestToast()));
		ShadowToast.reset();
		System.setProperty(HttpRequester.BASE_PROPERTY, api.baseUrl() + "/poster.png?");
		button(R.id.rg_n20408).performClick();
		waitFor(() -> "错误：json对象为空!".equals(ShadowToast.getTextOfLatestToast()));
		System.setProperty(HttpRequester.BASE_PROPERTY, api.baseUrl());
		for (int mode : new int[] {VodListActivity.SEARCH_REQUEST, VodListActivity.CATEGORY_REQUEST}) {
			ShadowToast.reset();
			screen.requestMode = mode;
			screen.onHttpResponse(screen.httpClient, 0, "{\"code\":0}".getBytes(), null, null, mode);
			assertEquals("错误：json对象为空!", ShadowToast.getTextOfLatestToast());
		}
	}
}
