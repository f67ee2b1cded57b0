/*
 * Posted to the UI thread by ADManager.showCommon, it shows a light-themed rating prompt. Its
 * positive button opens the store page through RateDialogClickListener, and its negative button
 * only dismisses.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;

class RateDialogTask implements Runnable
{
	public void run()
	{
		new AlertDialog.Builder(ADManager._activity,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle("Rate this APP")
				.setMessage("Please rate our app if you like it !")
				.setPositiveButton("Rate it now", new RateDialogClickListener(this))
				.setNegativeButton("No now", null)
				.show();
	}
}
