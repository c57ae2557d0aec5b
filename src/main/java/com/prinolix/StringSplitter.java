package com.prinolix;

/**
 * Splits text around the matches of a regular expression, as String.split does with the same limit.
 */
public class StringSplitter {
	public static String[] split(String text, String regex, int limit) {
		return text.split(regex, limit);
	}
}
