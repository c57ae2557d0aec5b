package com.prinolix;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiServer;
import hsh.anzh.jb.AndroidView;
import hsh.anzh.jb.HttpRequester;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Runs each test class against the API stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static ApiServer api;

	@BeforeClass
	public static void startApi() throws Exception {
		api = ApiServer.start(0);
		System.setProperty(HttpRequester.BASE_PROPERTY, api.baseUrl());
	}

	@AfterClass
	public static void stopApi() {
		api.stop();
	}

	/** Runs the main looper until done holds, while replies arrive from worker threads. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	/** Every view wrapper that the screen holds is bound to its view. */
	static void assertBound(Object screen) throws IllegalAccessException {
		for (Class<?> c = screen.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!AndroidView.class.isAssignableFrom(field.getType())) continue;
				field.setAccessible(true);
				AndroidView wrapper = (AndroidView) field.get(screen);
				assertSame(field.getName(), wrapper, AndroidView.sSafeGetVolView(wrapper.GetView()));
			}
		}
	}

	/** The launcher screen, once it lists its first page. */
	static VodListActivity openList() throws InterruptedException {
		VodListActivity screen = Robolectric.buildActivity(VodListActivity.class).setup().get();
		ListView list = screen.findViewById(R.id.rg_n20414);
		waitFor(() -> list.getCount() == 20);
		return screen;
	}

	/** The detail of the list's second row (山海情缘, five episodes), opened as a click on that row opens it. */
	static ActivityController<VideoDetailActivity> detailFromList() throws InterruptedException {
		VodListActivity screen = openList();
		ListView list = screen.findViewById(R.id.rg_n20414);
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		return Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(screen).getNextStartedActivity());
	}

	/** The buttons in the rows of an episode container. */
	static List<Button> episodes(Activity screen, int containerId) {
		List<Button> buttons = new ArrayList<>();
		ViewGroup container = screen.findViewById(containerId);
		for (int r = 0; r < container.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) container.getChildAt(r);
			for (int b = 0; b < row.getChildCount(); b++) buttons.add((Button) row.getChildAt(b));
		}
		return buttons;
	}

	/** The text of each row as the list shows it. */
	static List<String> rows(ListView list) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			texts.add(((TextView) row.getChildAt(1)).getText().toString());
		}
		return texts;
	}
}
