package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's full-screen load callback (an ad service, not rebuilt).
 */
public abstract class AdLoadCallback<T>
{
	public void onAdLoaded(T ad) {}
	public void onAdFailedToLoad(LoadAdError error) {}
}
