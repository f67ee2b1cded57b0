/*
 * Receives the result of one InterstitialAd.load started by ADInterstialView and writes it into
 * that view's _interstitial field, which addAdmob and showAdmob test for null.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
	final ADInterstialView adView;

	InterstitialLoadCallback(ADInterstialView adView) {
		this.adView = adView;
	}

	@Override
	public void onAdLoaded(InterstitialAd interstitialAd) {

		// The ad is stored before the success event is queued, so a show request made in response
		// finds it.
		adView._interstitial = interstitialAd;
		ADInterstialView.onInterstialSuccess();
		Log.i("java_Ads_interstitial", "Admob Interstitial Success");
	}

	@Override
	public void onAdFailedToLoad(LoadAdError loadAdError) {
		// Clearing the field lets the next add or show request start a fresh load.
		adView._interstitial = null;
		Log.i("java_Ads_interstitial", "Admob Interstitial Fail");
	}
}
