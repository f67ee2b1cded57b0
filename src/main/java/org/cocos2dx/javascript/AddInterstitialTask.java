/*
 * Posted to the UI thread by ADManager.addAdmobInterstitial; it loads an interstitial only if none
 * is held.
 */
package org.cocos2dx.javascript;

class AddInterstitialTask implements Runnable
{
	public void run() { ADManager._interstitial.addAdmob(); }
}
