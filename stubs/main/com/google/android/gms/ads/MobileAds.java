package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AdMob's MobileAds (an ad service, not rebuilt): there is nothing to initialise.
 */
public class MobileAds
{
	public static void initialize(Context context, Object listener)
	{
		Log.i("MobileAds", "initialized");
	}
}
