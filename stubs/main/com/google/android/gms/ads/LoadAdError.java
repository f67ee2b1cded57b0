package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's load error (an ad service, not rebuilt).
 */
public class LoadAdError extends AdError
{
	public LoadAdError(String message) { super(message); }
}
