/*
 * Calls onKeyDownBack on cc.SDKManager through the JavaScript bridge when run, and stores the
 * AppActivity it is given.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class KeyBackTask implements Runnable
{
	final AppActivity activity;

	KeyBackTask(AppActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onKeyDownBack()");
	}
}
