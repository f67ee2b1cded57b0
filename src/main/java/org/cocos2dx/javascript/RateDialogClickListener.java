/*
 * Handles the positive button of the rating dialog built by RateDialogTask and sends the user to
 * this app's store page through ADManager.onCommon.
 */
package org.cocos2dx.javascript;

import android.content.DialogInterface;

class RateDialogClickListener implements DialogInterface.OnClickListener
{
	final RateDialogTask rateDialog;

	RateDialogClickListener(RateDialogTask rateDialog) {
		this.rateDialog = rateDialog;
	}

	public void onClick(DialogInterface dialog, int which) {
		ADManager.onCommon();
	}
}
