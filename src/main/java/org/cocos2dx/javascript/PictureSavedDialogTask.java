package org.cocos2dx.javascript;

import android.app.AlertDialog;

/**
 * Posted to the UI thread once savePrintScreen has saved the picture, and needs ADManager._activity
 * to be set.
 */
class PictureSavedDialogTask implements Runnable
{
	public void run()
	{
		new AlertDialog.Builder(ADManager._activity,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle("Success！")
				.setMessage("The picture has been saved to your Photo Album!")
				.setPositiveButton("Yes", null)
				.show();
	}
}
