package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * Stand-in for AdMob's interstitial (an ad service, not rebuilt): a dialog with a Close button.
 */
public class InterstitialAd extends FullScreenAd
{
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback)
	{
		InterstitialAd ad = new InterstitialAd();
		request.load(adUnitId, () -> callback.onAdLoaded(ad), callback::onAdFailedToLoad);
	}

	public void show(Activity activity) { show(activity, "Interstitial ad", null); }
}
