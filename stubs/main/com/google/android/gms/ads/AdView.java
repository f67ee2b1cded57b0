package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner view (an ad service, not rebuilt): a plain yellow box of the ad's
 * size; a load answers its listener later, as AdRequest.load says.
 */
public class AdView extends FrameLayout
{
	private AdListener listener = new AdListener() {};
	private String adUnitId;

	public AdView(Context context)
	{
		super(context);
		setBackgroundColor(Color.YELLOW);
	}

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

	public void setAdSize(AdSize size)
	{
		setMinimumWidth(size.getWidthInPixels(getContext()));
		setMinimumHeight(size.getHeightInPixels(getContext()));
	}

	public void loadAd(AdRequest request)
	{
		request.load(adUnitId, listener::onAdLoaded, listener::onAdFailedToLoad);
	}
}
