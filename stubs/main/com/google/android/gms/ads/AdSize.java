package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's ad size (an ad service, not rebuilt). An anchored adaptive banner is as wide
 * as asked; its height, from the width and the screen's height, lies between 50 and 90 dp.
 */
public class AdSize
{
	private final int width;
	private final int height;

	public AdSize(int width, int height) { this.width = width; this.height = height; }

	public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) { return anchored(context, width); }

	public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) { return anchored(context, width); }

	private static AdSize anchored(Context context, int width)
	{
		int height = Math.min(width / 6, context.getResources().getConfiguration().screenHeightDp * 15 / 100);
		return new AdSize(width, Math.max(50, Math.min(90, height)));
	}

	public int getWidthInPixels(Context context) { return Math.round(width * context.getResources().getDisplayMetrics().density); }

	public int getHeightInPixels(Context context) { return Math.round(height * context.getResources().getDisplayMetrics().density); }
}
