package com.prinolix;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for the player screen.
 */
public class TimeUtil {
	/** A span of milliseconds as HH:MM:SS. */
	public static String formatTime(int ms) {
		int seconds = ms / 1000;
		return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	/** The clock as HH:mm:ss, with the date before it when withDate is set. */
	public static String getCurrentTime(boolean withDate) {
		return new SimpleDateFormat(withDate ? "yyyy-MM-dd HH:mm:ss" : "HH:mm:ss", Locale.ROOT).format(new Date());
	}
}
