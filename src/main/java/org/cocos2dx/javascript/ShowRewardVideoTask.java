/*
 * Posted to the UI thread by ADManager.showRewardVideo; it calls showRewardVideo on the shared
 * reward video object.
 */
package org.cocos2dx.javascript;

class ShowRewardVideoTask implements Runnable
{
	public void run() { ADManager._rewardvideo.showRewardVideo(); }
}
