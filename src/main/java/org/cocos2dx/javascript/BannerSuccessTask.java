/*
 * Runs on the GL thread and calls onBannerSuccess on cc.SDKManager through the JavaScript bridge.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class BannerSuccessTask implements Runnable
{
	public void run()
	{
		Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onBannerSuccess()");
	}
}
