package com.prinolix;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts dp and sp to pixels at the screen's density: at density 3, dp(120) is 360 px.
 */
public class DensityUtil {
	public static int dp(double dp) {
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, Resources.getSystem().getDisplayMetrics()) + 0.5f);
	}

	public static int sp(double sp) {
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) sp, Resources.getSystem().getDisplayMetrics()) + 0.5f);
	}
}
