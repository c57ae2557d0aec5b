package com.prinolix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start, not a test: starts the API stand-in, launches the manifest's launcher activity on a TV-sized
 * screen and prints what the screen shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		AppTest.startApi();
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		AppTest.waitFor(() -> shows(screen.getWindow().getDecorView()));
		System.out.println("Launched " + launch.getComponent().getClassName() + " against " + AppTest.api.baseUrl());
		print(screen.getWindow().getDecorView());
		AppTest.stopApi();
	}

	private static boolean shows(View view) {
		if (view instanceof ListView list) return list.getCount() > 0;
		if (!(view instanceof ViewGroup group)) return false;
		for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i))) return true;
		return false;
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView text) System.out.println("[" + text.getText() + "]" + (text.getHint() == null ? "" : " hint: " + text.getHint()));
		if (view instanceof ListView list) {
			System.out.println("List, " + list.getCount() + " rows:");
			for (int i = 0; i < list.getCount(); i++) print(list.getAdapter().getView(i, null, list));
		} else if (view instanceof ViewGroup group) {
			for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
		}
	}
}
