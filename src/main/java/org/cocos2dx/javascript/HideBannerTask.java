/*
 * Posted to the UI thread by ADManager.hideBanner; it sets the shared banner to GONE.
 */
package org.cocos2dx.javascript;

class HideBannerTask implements Runnable
{
	public void run() { ADManager._banner.setVisible(false); }
}
