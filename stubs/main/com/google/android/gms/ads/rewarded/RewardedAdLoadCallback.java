package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for AdMob's rewarded load callback (an ad service, not rebuilt).
 */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {}
