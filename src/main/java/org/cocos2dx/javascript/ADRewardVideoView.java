package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Holds at most one loaded rewarded ad, and null means none is ready. It also serves as the
 * full-screen callback for that ad, and tells the script on close whether the reward was earned.
 */
public class ADRewardVideoView extends FullScreenContentCallback
{
	private static Activity _activity = null;
	RewardedAd _rewardVideo = null;
	boolean _is_complete = false;

	public void setActivity(Activity activity) { _activity = activity; }

	public void loaderAdmob()
	{
		Log.i("java_Ads_rewardvideo", "Admob RewardedVideo load");
		AdRequest adRequest = new AdRequest.Builder().build();
		RewardedAd.load(_activity,ADConfig.ad_admob_rewardVideoID,adRequest, new RewardVideoLoadCallback(this));
	}

	public void showRewardVideo()
	{
		// With nothing loaded, a show request only starts a load. The ad appears on a later call.
		if(_rewardVideo == null)
			loaderAdmob();
		else
		{
			_is_complete = false;
			_rewardVideo.setFullScreenContentCallback(this);
			_rewardVideo.show(_activity, new RewardEarnedListener(this));
			Log.i("java_Ads_rewardvideo", "Admob RewardedVideo show");
		}
	}

	/**
	 * A shown ad, or one that failed to show, is not reused, so the slot is cleared and the next call
	 * loads a fresh one.
	 */
	@Override public void onAdDismissedFullScreenContent() {Log.d("java_Ads_rewardvideo", "The ad was dismissed.");
		_rewardVideo = null;
		Cocos2dxHelper.runOnGLThread(_is_complete ? new RewardVideoCloseCompleteTask() : new RewardVideoCloseTask());
	}
	@Override public void onAdFailedToShowFullScreenContent(AdError adError) {Log.d("java_Ads_rewardvideo", "The ad failed to show.");
		_rewardVideo = null;
	}

	public static void onRewardVideoSuccess()
	{
		Cocos2dxHelper.runOnGLThread(new RewardVideoSuccessTask());
	}
}
