/*
 * Calls onRewardVideoCloseComplete on cc.SDKManager through the JavaScript bridge when run.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class RewardVideoCloseCompleteTask implements Runnable
{
	public void run() {
		Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onRewardVideoCloseComplete()");
	}
}
