package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for AdMob's reward item (an ad service, not rebuilt); the project reads none of it.
 */
public interface RewardItem {}
