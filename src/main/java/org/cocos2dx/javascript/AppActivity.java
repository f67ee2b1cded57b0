package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * The activity Android starts. It wires the ad, analytics and store calls of ADManager, and hands
 * the back key to the script instead of closing.
 */
public class AppActivity extends Cocos2dxActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		new ADManager().setActivity(this);
	}

	@Override
	public void onBackPressed()
	{
		Cocos2dxHelper.runOnGLThread(new KeyBackTask(this));
	}
}
