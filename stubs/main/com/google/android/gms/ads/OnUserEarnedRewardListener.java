package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Stand-in for AdMob's reward listener (an ad service, not rebuilt).
 */
public interface OnUserEarnedRewardListener
{
	void onUserEarnedReward(RewardItem item);
}
