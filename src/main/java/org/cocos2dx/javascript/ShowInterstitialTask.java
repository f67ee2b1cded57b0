/*
 * Posted to the UI thread by ADManager.showAdmobInterstitial; it shows the held interstitial or,
 * if none is held, starts a load.
 */
package org.cocos2dx.javascript;

class ShowInterstitialTask implements Runnable
{
	public void run() { ADManager._interstitial.showAdmob(); }
}
