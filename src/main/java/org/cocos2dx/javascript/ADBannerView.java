/*
 * Creates one adaptive AdMob banner fixed at the bottom centre of the activity's content and
 * listens to its load events. setActivity stores the activity and at once builds and loads the
 * banner. setVisible then shows or hides it, and a successful load reaches JavaScript on the GL
 * thread through BannerSuccessTask. getAdSize is static so that ADManager can compute the same
 * size for its height query.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ADBannerView extends AdListener
{
	/**
	 * Static, so getAdSize works without an instance; it is null until some instance's setActivity
	 * has run, and getAdSize cannot be called before that.
	 */
	private static Activity _activity = null;
	private boolean _is_visible		  = true;
	private AdView _admobAdView	  	  = null;

	public void setActivity(Activity activity) { _activity = activity; loaderAdView(); }

	/**
	 * Width in dp is the pixel width divided by density, truncated: 1080 px at density 2.75 gives
	 * 392, so portrait asks for 392 and landscape for 196.
	 */
	public static AdSize getAdSize()
	{
		Display display = _activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		int adWidth = (int) (widthPixels / density);

		if (ADConfig.ad_banner_shuping)
			return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(_activity, adWidth);
		// Landscape banners use half the screen width
		return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(_activity, adWidth / 2);
	}

	public static void onBannerSuccess()
	{
		Cocos2dxHelper.runOnGLThread(new BannerSuccessTask());
	}

	/**
	 * The unit ID and size are set before loadAd, which needs both. Because this object is the
	 * listener, load results arrive in onAdLoaded and onAdFailedToLoad below.
	 */
	public void loaderAdView()
	{
		_admobAdView = new AdView(_activity);
		_admobAdView.setAdListener(this);
		_admobAdView.setAdUnitId(ADConfig.ad_admob_bannerID);
		_admobAdView.setAdSize(getAdSize());
		AdRequest adRequest = new AdRequest.Builder().build();
		_admobAdView.loadAd(adRequest);
		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		//设置显示的位置  底部的中间位置
		adViewLayoutParams.gravity= Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
		_activity.addContentView(_admobAdView, adViewLayoutParams);
	}

	/**
	 * GONE rather than INVISIBLE, so a hidden banner takes no layout space; the flag is stored
	 * even if no view exists yet.
	 */
	public void setVisible(boolean isVisible)
	{
		if(isVisible)
			Log.i("java_Ads_banner","Admob Banner show");
		else
			Log.i("java_Ads_banner","Admob Banner hide");
		_is_visible = isVisible;
		if (_admobAdView != null)
			_admobAdView.setVisibility(_is_visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * A failure is only logged: nothing here retries, and JavaScript is not told.
	 */
	@Override public void onAdFailedToLoad(LoadAdError error)
	{
		Log.i("java_Ads_banner", "Admob Banner Fail msg = " + error.getMessage());
	}

	/**
	 * Forwards the success to JavaScript on the GL thread, because this callback runs outside the
	 * game's script thread.
	 */
	@Override public void onAdLoaded()
	{
		Log.i("java_Ads_banner", "Admob Banner Success");
		onBannerSuccess();
	}

	@Override public void onAdClicked() {}
	@Override public void onAdClosed() {}
	@Override public void onAdOpened() {}
}
