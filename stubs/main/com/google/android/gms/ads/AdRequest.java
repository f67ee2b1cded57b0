package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for AdMob's ad request (an ad service, not rebuilt): no network; a load answers later
 * on the main looper, as the SDK does, and fails for an ad unit id not of the AdMob form.
 */
public class AdRequest
{
	public static class Builder
	{
		public AdRequest build() { return new AdRequest(); }
	}

	/** The stand-in's own loading, shared by its banner and full-screen ads. */
	public void load(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+"))
				loaded.run();
			else
				failed.accept(new LoadAdError("Invalid ad unit id: " + adUnitId));
		});
	}
}
