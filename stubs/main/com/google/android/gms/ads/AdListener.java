package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's banner listener (an ad service, not rebuilt).
 */
public abstract class AdListener
{
	public void onAdLoaded() {}
	public void onAdFailedToLoad(LoadAdError error) {}
	public void onAdClicked() {}
	public void onAdClosed() {}
	public void onAdOpened() {}
}
