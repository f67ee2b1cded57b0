/*
 * Posted to the UI thread by ADManager.showBanner; it makes the shared banner visible.
 */
package org.cocos2dx.javascript;

class ShowBannerTask implements Runnable
{
	public void run()
	{
		ADManager._banner.setVisible(true);
	}
}
