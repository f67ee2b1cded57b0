/*
 * Posted to the UI thread by ADManager.addRewardVideo; it calls loaderAdmob on the shared reward
 * video object.
 */
package org.cocos2dx.javascript;

class LoadRewardVideoTask implements Runnable
{
	public void run() { ADManager._rewardvideo.loaderAdmob(); }
}
