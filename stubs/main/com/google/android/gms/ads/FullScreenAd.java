package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The stand-in's own base of its interstitial and rewarded ads (not an AdMob class): the ad shows
 * as a plain dialog over the activity, once; closing the dialog dismisses the ad.
 */
public abstract class FullScreenAd
{
	private FullScreenContentCallback callback = new FullScreenContentCallback() {};
	private boolean shown;

	public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

	/** A non-null watched adds a button that plays the ad to its end, runs watched and closes. */
	protected void show(Activity activity, String title, Runnable watched)
	{
		if (shown)
		{
			callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
			return;
		}
		shown = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage("Test ad")
				.setNegativeButton("Close", null)
				.setOnDismissListener(dialog -> callback.onAdDismissedFullScreenContent());
		if (watched != null)
			builder.setPositiveButton("Watch to the end", (dialog, which) -> watched.run());
		builder.show();
		callback.onAdShowedFullScreenContent();
		callback.onAdImpression();
	}
}
