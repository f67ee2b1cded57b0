/*
 * When the user earns a reward, marks the ADRewardVideoView it was built with by setting
 * _is_complete to true. The type and amount of the reward item are not read.
 */
package org.cocos2dx.javascript;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener implements OnUserEarnedRewardListener
{
	final ADRewardVideoView rewardVideoView;

	RewardEarnedListener(ADRewardVideoView rewardVideoView) {
		this.rewardVideoView = rewardVideoView;
	}

	@Override
	public void onUserEarnedReward(RewardItem item)
	{
		rewardVideoView._is_complete = true;
	}
}
