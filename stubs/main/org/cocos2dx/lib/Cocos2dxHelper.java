package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Cocos2d-x engine's helper: the GL thread is the main looper here, so a task is
 * queued there and runs later, in order.
 */
public class Cocos2dxHelper
{
	public static void runOnGLThread(Runnable runnable)
	{
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
