package com.prinolix;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiServer;
import hsh.anzh.jb.AndroidView;
import hsh.anzh.jb.rg_n8710;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs each test class against the API stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static ApiServer api;

	@BeforeClass
	public static void startApi() throws Exception {
		api = ApiServer.start(0);
		System.setProperty(rg_n8710.BASE_PROPERTY, api.baseUrl());
	}

	@AfterClass
	public static void stopApi() {
		api.stop();
	}

	/** Runs the main looper until done holds, while replies arrive from worker threads. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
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

	/** The text of each row as the list shows it. */
	static List<String> rows(ListView list) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			android.view.ViewGroup row = (android.view.ViewGroup) list.getAdapter().getView(i, null, list);
			texts.add(((TextView) row.getChildAt(1)).getText().toString());
		}
		return texts;
	}
}
