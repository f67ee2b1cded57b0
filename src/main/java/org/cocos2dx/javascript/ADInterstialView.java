/*
 * Loads and shows full-screen interstitial ads and holds at most one loaded ad in _interstitial. A
 * load goes through InterstitialAd.load with an InterstitialLoadCallback, which stores the ad and
 * notifies JavaScript on success. Showing registers this object as the full-screen callback, and
 * its dismiss and show-failure handlers clear the field. setActivity must run before any load or
 * show.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ADInterstialView extends FullScreenContentCallback
{
	/**
	 * Static and shared by every instance; each new setActivity replaces it for all of them.
	 */
	private static Activity _activity = null;
	InterstitialAd _interstitial = null;

	public void setActivity(Activity activity) { _activity = activity; }

	private void loaderAdmob()
	{
		Log.i("java_Ads_interstitial", "Admob Interstitial load");
		AdRequest adRequest = new AdRequest.Builder().build();
		// The result arrives asynchronously in InterstitialLoadCallback, so _interstitial is still
		// null when this returns.
		InterstitialAd.load(_activity,ADConfig.ad_admob_interstitialID,adRequest, new InterstitialLoadCallback(this));
	}

	public void addAdmob()
	{
		if(_interstitial == null)
			loaderAdmob();
	}

	/**
	 * With nothing loaded, a show request only starts a load, so the game has to ask again after
	 * the success event.
	 */
	public void showAdmob()
	{
		if(_interstitial == null)
			loaderAdmob();
		else
		{
			_interstitial.setFullScreenContentCallback(this);
			_interstitial.show(_activity);
			Log.i("java_Ads_interstitial", "Admob Interstitial show");
		}
	}

	/**
	 * A shown interstitial, or one that failed to show, is not reused, so clearing it lets the next
	 * call load a fresh one.
	 */
	@Override public void onAdDismissedFullScreenContent() {Log.d("java_Ads_interstitial", "The ad was dismissed.");
		_interstitial = null;
	}
	@Override public void onAdFailedToShowFullScreenContent(AdError adError) {Log.d("java_Ads_interstitial", "The ad failed to show.");
		_interstitial = null;
	}
	@Override public void onAdShowedFullScreenContent() {Log.d("java_Ads_interstitial", "The ad was shown.");}
	@Override public void onAdImpression() {Log.d("java_Ads_interstitial", "The ad was impression.");}

	/**
	 * Posts to the GL thread so the JavaScript success handler runs on the engine's thread.
	 */
	public static void onInterstialSuccess()
	{
		Cocos2dxHelper.runOnGLThread(new InterstitialSuccessTask());
	}
}
