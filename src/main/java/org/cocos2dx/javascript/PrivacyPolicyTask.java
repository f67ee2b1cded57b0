/*
 * Opens ADConfig.yinsiUrl with a plain ACTION_VIEW intent on ADManager's activity, with no package
 * restriction, so any app that handles the URL can open it.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.net.Uri;

class PrivacyPolicyTask implements Runnable
{
	public void run()
	{
		Intent intent = new Intent();
		intent.setData(Uri.parse(ADConfig.yinsiUrl));
		intent.setAction(Intent.ACTION_VIEW);
		ADManager._activity.startActivity(intent);
	}
}
