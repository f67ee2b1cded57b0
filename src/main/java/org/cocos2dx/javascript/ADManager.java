/*
 * Static entry points for the game's native services: ads, Firebase analytics events, store and
 * policy links, the review prompt, sharing, saving a screenshot and locale queries. setActivity
 * must be called first. It stores the activity in a static field and builds the three ad objects
 * that the Task classes reach through the public static fields. Ad show, hide and load calls post
 * a Runnable to the UI thread instead of touching the ads directly, and banner and interstitial
 * load results come back through JavaScript bridge tasks.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.FileNotFoundException;
import java.util.Locale;

public class ADManager
{
	static Activity _activity			= null;
	static String _pic_url		 	 	= null;

	public static ADBannerView 		 _banner = null;
	public static ADInterstialView 	 _interstitial = null;
	public static ADRewardVideoView  _rewardvideo = null;

	/**
	 * MobileAds.initialize starts before the ads are built. The banner requests its first ad
	 * inside its own setActivity, while the interstitial waits for addAdmobInterstitial or
	 * showAdmobInterstitial. A second call replaces all three static ad objects and adds another
	 * banner view.
	 */
	public void setActivity(Activity activity)
	{
		_activity = activity;
		MobileAds.initialize(activity, null);
		_banner = new ADBannerView();
		_banner.setActivity(activity);
		_interstitial = new ADInterstialView();
		_interstitial.setActivity(activity);

		_rewardvideo = new ADRewardVideoView();
		_rewardvideo.setActivity(activity);
		initFirebase();
	}

	/**
	 * Logs one select_content event with content_type game_client each time setActivity runs.
	 */
	private void initFirebase()
	{
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(_activity);
		Bundle params = new Bundle();
		params.putString("content_type", "game_client");
		mFirebaseAnalytics.logEvent("select_content", params);
	}

	/**
	 * Sends a level_up event whose level parameter is the given number, for example level=3 for 3.
	 */
	public static void addFirebaseLevel(int level) {
		Log.i("java_", "addFirebaseLevel---" + level);
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(_activity);
		Bundle params = new Bundle();
		params.putString("character", "character");
		params.putLong("level", level);
		mFirebaseAnalytics.logEvent("level_up", params);
	}

	/**
	 * The key serves as both the event name and a parameter set to 1, so key "shop" logs event
	 * "shop" with shop=1 and character="character".
	 */
	public static void addFirebaseInfo(String key) {
		Log.i("java_", "addFirebaseInfo---" + key);
		FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(_activity);
		Bundle params = new Bundle();
		params.putString("character", "character");
		params.putLong(key, 1);
		mFirebaseAnalytics.logEvent(key, params);
	}

	/**
	 * Each ad call is posted with runOnUiThread, since views and full-screen ads are driven from
	 * the UI thread; if the caller is already on it, the task runs at once.
	 */
	public static void showBanner()
	{
		Log.i("java_", "showBanner");
		_activity.runOnUiThread(new ShowBannerTask());
	}

	public static void hideBanner()
	{
		Log.i("java_","hideBanner");
		_activity.runOnUiThread(new HideBannerTask());
	}

	public static void showAdmobInterstitial()
	{
		Log.i("java_", "showAdmobInterstitial");
		_activity.runOnUiThread(new ShowInterstitialTask());
	}

	public static void addAdmobInterstitial()
	{
		Log.i("java_","addAdmobInterstitial");
		_activity.runOnUiThread(new AddInterstitialTask());
	}

	public static void addRewardVideo()
	{
		Log.i("java_", "addRewardVideo");
		_activity.runOnUiThread(new LoadRewardVideoTask());
	}

	public static void showRewardVideo()
	{
		Log.i("java_", "showRewardVideo");
		_activity.runOnUiThread(new ShowRewardVideoTask());
	}

	/**
	 * Limiting the intent to the com.android.vending package means a device without that app
	 * raises ActivityNotFoundException, which is only logged.
	 */
	public static void onMore()
	{
		try
		{
			Uri uri = Uri.parse(ADConfig.moreUrl);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setPackage("com.android.vending");
			_activity.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			Log.i("common", "store no found!");
		}
	}

	public static void onYinSiZhengCe()
	{
		Log.i("java_","onYinSiZhengCe");
		_activity.runOnUiThread(new PrivacyPolicyTask());
	}

	public static void showCommon()
	{
		Log.i("java_","showCommon");
		_activity.runOnUiThread(new RateDialogTask());
	}

	public static void onCommon()
	{
		Log.i("java_","onCommon");
		try
		{
			Uri uri = Uri.parse("market://details?id=" + _activity.getPackageName());
			Intent it = new Intent(Intent.ACTION_VIEW,uri);
			it.setPackage("com.android.vending");
			_activity.startActivity(it);
		}
		catch (ActivityNotFoundException e)
		{
			Log.i("common", "store no found!");
		}
	}

	/**
	 * requestReviewFlow is asynchronous, and the flow is launched only when that request succeeds.
	 * The second listener fires when the flow ends, whether or not a review was written.
	 */
	public static void showReview()
	{
		Log.i("java_","showReview");
		ReviewManager manager = ReviewManagerFactory.create(_activity);
		manager.requestReviewFlow().addOnCompleteListener(task -> {
			if (task.isSuccessful())
			{
				Log.i("show_review", "show Review Success");
				ReviewInfo reviewInfo = task.getResult();
				manager.launchReviewFlow(_activity, reviewInfo).addOnCompleteListener(task1 -> Log.i("show_review", "show Review submit Success"));
			} else
			{
				Log.i("show_review", "show Review Fail");
			}
		});
	}

	public static void showOpen() {
	}

	public static void showOpenBack() {
	}

	/**
	 * Any URL is accepted but is sent only to the com.android.vending package; a URL that app
	 * cannot handle lands in the catch.
	 */
	public static void onOpenOther(String url)
	{
		Log.i("java_","onOpenOther---" + url);
		try
		{
			Uri uri = Uri.parse(url);
			Intent it = new Intent(Intent.ACTION_VIEW,uri);
			it.setPackage("com.android.vending");
			_activity.startActivity(it);
		}
		catch (ActivityNotFoundException e)
		{
			Log.i("common", "store no found!");
		}
	}

	/**
	 * Opens the system chooser with a plain-text message that holds a store link built from this
	 * app's package name.
	 */
	public static void sendEmailPrintScreen(String path)
	{
		String pkname = _activity.getPackageName();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, "E-mail");
		intent.putExtra(Intent.EXTRA_TEXT,"Here is the free app for you!https://play.google.com/store/apps/details?id=" + pkname); // 发送的文本信息
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setType("text/plain");
		_activity.startActivity(Intent.createChooser(intent, "E-mail"));
	}

	/**
	 * Recomputes the adaptive size using the same rules as the banner, so it needs ADBannerView's
	 * activity to be set, and converts the height to pixels for this activity.
	 */
	public static int getBannerHeight()
	{
		AdSize adSize = ADBannerView.getAdSize();
		int height = adSize.getHeightInPixels(_activity);
		Log.i("java_", "getBannerHeight---" + height);
		return height;
	}

	/**
	 * Builds <external files dir>/<phoneName>.png and also keeps it in _pic_url.
	 */
	public static String getSDPictures()
	{
		_pic_url =  _activity.getExternalFilesDir(null) + "/" + ADConfig.phoneName + ".png";
		Log.i("java_", "getSDPictures---" + _pic_url);
		return _pic_url;
	}

	/**
	 * insertImage copies the image at path into the media store with title phoneName and
	 * description "save". Its returned URI string replaces _pic_url. A FileNotFoundException ends
	 * the call with no dialog and no log.
	 */
	public static void savePrintScreen(String path)
	{
		Log.i("java_", "savePrintScreen---" + path);
		try
		{
			_pic_url = MediaStore.Images.Media
					.insertImage(_activity.getContentResolver(),
							path, ADConfig.phoneName, "save");
			_activity.runOnUiThread(new PictureSavedDialogTask());
		} catch (FileNotFoundException e) {}
	}

	/**
	 * Language code of the default locale, such as "en".
	 */
	public static String getLanguage()
	{
		String language = Locale.getDefault().getLanguage();
		Log.i("java_", "getLanguage---" + language);
		return language;
	}

	/**
	 * Country code of the default locale, such as "US".
	 */
	public static String getCountry()
	{
		String country = Locale.getDefault().getCountry();
		Log.i("java_", "getCountry---" + country);
		return country;
	}

	public static void showNative()
	{
	}

	public static void closeNative()
	{
	}
}
