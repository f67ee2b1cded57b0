/*
 * Receives the result of one rewarded-ad load and writes it into the _rewardVideo field of the
 * ADRewardVideoView it was built with.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardVideoLoadCallback extends RewardedAdLoadCallback
{
	final ADRewardVideoView rewardVideoView;

	RewardVideoLoadCallback(ADRewardVideoView rewardVideoView) {
		this.rewardVideoView = rewardVideoView;
	}

	@Override
	public void onAdLoaded(RewardedAd ad) {
		// The ad is stored before ADRewardVideoView.onRewardVideoSuccess runs, so it is already in
		// place when success is reported.
		rewardVideoView._rewardVideo = ad;
		Log.i("java_Ads_rewardvideo","Admob RewardedVideo Succress");
		ADRewardVideoView.onRewardVideoSuccess();
	}

	@Override
	public void onAdFailedToLoad(LoadAdError loadAdError) {
		// A failure clears the field and is only logged; no success call is made.
		rewardVideoView._rewardVideo = null;
		Log.i("java_Ads_rewardvideo","Admob RewardedVideo Fail");
	}
}
