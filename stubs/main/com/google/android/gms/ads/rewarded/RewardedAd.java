package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for AdMob's rewarded ad (an ad service, not rebuilt): a dialog that grants the reward
 * only when watched to the end, and can be closed before.
 */
public class RewardedAd extends FullScreenAd
{
	public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback)
	{
		RewardedAd ad = new RewardedAd();
		request.load(adUnitId, () -> callback.onAdLoaded(ad), callback::onAdFailedToLoad);
	}

	public void show(Activity activity, OnUserEarnedRewardListener listener)
	{
		show(activity, "Rewarded ad", () -> listener.onUserEarnedReward(new RewardItem() {}));
	}
}
