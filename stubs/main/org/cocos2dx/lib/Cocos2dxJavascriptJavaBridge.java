package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's script bridge: no script runs here, so the text it is given
 * is only logged, under the tag "evalString".
 */
public class Cocos2dxJavascriptJavaBridge
{
	public static void evalString(String value)
	{
		Log.i("evalString", value);
	}
}
