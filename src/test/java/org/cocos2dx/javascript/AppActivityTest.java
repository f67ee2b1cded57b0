/*
 * Starts AppActivity under Robolectric and calls ADManager's static methods as the game's script
 * would. It then checks what reached the script, the logs, the started intents, the dialogs and
 * the MediaStore inserts. The stub ad, analytics and bridge classes answer through the main looper
 * and write to ShadowLog, so a test idles the looper before it reads any result. Script calls are
 * read in the order they ran, which is why indexes such as get(1) skip the banner's success from
 * start.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Each job of the game's script, run through AppActivity as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest
{
	private static final String STORE = "com.android.vending";
	private AppActivity activity;

	@Before
	public void start()
	{
		// setup() runs onCreate, which gives ADManager the activity. idle() then answers the
		// banner load, so each test begins with the banner placed and its success and the session
		// event already logged.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		idle();
	}

	@After
	public void restoreConfig()
	{
		// ADConfig's fields are static and outlive a test, so a change to the orientation flag or
		// an ad id would carry into the next test. Each test ends by setting them back to the
		// values the other tests load with.
		ADConfig.ad_banner_shuping = false;
		ADConfig.ad_admob_bannerID = "ca-app-pub-0000000000000000/0000000001";
		ADConfig.ad_admob_interstitialID = "ca-app-pub-0000000000000000/0000000002";
		ADConfig.ad_admob_rewardVideoID = "ca-app-pub-0000000000000000/0000000003";
	}

	/**
	 * Robolectric's main looper is paused. Work posted to it, including ad load answers and
	 * runOnGLThread tasks, runs only when a test idles it.
	 */
	private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	private static List<String> logs(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/**
	 * The bridge only logs the text it is given, so the logged messages, in order, are the calls
	 * the script received.
	 */
	private static List<String> scriptCalls() { return logs("evalString"); }

	private static long count(String tag, String msg) { return logs(tag).stream().filter(msg::equals).count(); }

	/**
	 * Clicks whichever of the latest dialog's positive or negative buttons carries the label, then
	 * idles so that dismiss callbacks and the tasks they post have run. The dialog is returned so
	 * the caller can check that it closed.
	 */
	private static AlertDialog tap(String text)
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE })
		{
			Button button = dialog.getButton(which);
			if (button.getText().toString().equals(text))
				button.performClick();
		}
		idle();
		return dialog;
	}

	private Intent nextStarted() { return shadowOf(activity).getNextStartedActivity(); }

	/**
	 * Child 0 of the content frame is the view set by Cocos2dxActivity, and the banner is added
	 * after it as child 1.
	 */
	private View banner() { return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1); }

	@Test
	public void startLaysTheBannerAtTheBottomCentreAndLogsTheSession()
	{
		assertTrue(banner() instanceof AdView);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
		assertEquals(List.of("select_content Bundle[{content_type=game_client}]"), logs("FirebaseAnalytics"));
	}

	@Test
	public void loadedBannerTellsTheScript()
	{
		assertEquals(List.of("cc[\"SDKManager\"].onBannerSuccess()"), scriptCalls());
	}

	@Test
	public void failedLoadsTellTheScriptNothingAndALaterCallLoadsAgain()
	{
		// "none" fails the AdMob id pattern that AdRequest.load checks, so all three loads fail.
		// Clearing the log first drops what start produced.
		ADConfig.ad_admob_bannerID = ADConfig.ad_admob_interstitialID = ADConfig.ad_admob_rewardVideoID = "none";
		ShadowLog.clear();
		new ADManager().setActivity(activity);
		ADManager.addAdmobInterstitial();
		ADManager.addRewardVideo();
		idle();
		assertEquals(List.of(), scriptCalls());
		assertTrue(logs("java_Ads_banner").contains("Admob Banner Fail msg = Invalid ad unit id: none"));
		assertTrue(logs("java_Ads_rewardvideo").contains("Admob RewardedVideo Fail"));

		// A failed load leaves no ad held, so with valid ids the same calls load again. The
		// answers come in the order the loads were posted.
		restoreConfig();
		ADManager.addAdmobInterstitial();
		ADManager.addRewardVideo();
		idle();
		assertEquals(List.of("cc[\"SDKManager\"].onInterstitialSuccess()", "cc[\"SDKManager\"].onRewardVideoSuccess()"), scriptCalls());
	}

	@Test
	public void showAndHideBanner()
	{
		ADManager.hideBanner();
		idle();
		assertEquals(View.GONE, banner().getVisibility());
		ADManager.showBanner();
		idle();
		assertEquals(View.VISIBLE, banner().getVisibility());
	}

	@Test
	@Config(qualifiers = "w400dp-h700dp-xhdpi")
	public void bannerHeightIsLandscapeAtHalfWidthUnlessPortrait()
	{
		// At 400 by 700 dp and density 2, the stub AdSize gives these heights. The landscape case
		// asks for 200 dp, whose height min(33, 105) is raised to 50 dp, or 100 px. The portrait
		// case asks for 400 dp and gets 66 dp, or 132 px, so the two cases differ.
		assertEquals(AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(activity, 200).getHeightInPixels(activity), ADManager.getBannerHeight());
		ADConfig.ad_banner_shuping = true;
		assertEquals(AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, 400).getHeightInPixels(activity), ADManager.getBannerHeight());
	}

	@Test
	public void preloadedInterstitialTellsTheScriptAndIsNotLoadedTwice()
	{
		ADManager.addAdmobInterstitial();
		idle();
		// An ad is already held, so this call loads nothing and the load count stays at one.
		ADManager.addAdmobInterstitial();
		idle();
		assertTrue(scriptCalls().contains("cc[\"SDKManager\"].onInterstitialSuccess()"));
		assertEquals(1, count("java_Ads_interstitial", "Admob Interstitial load"));
	}

	@Test
	public void interstitialShowsTheHeldAdAndClosingOrFailingFreesTheSlot()
	{
		// With no interstitial held, a show only starts a load and no dialog appears.
		ADManager.showAdmobInterstitial();
		idle();
		assertEquals(1, count("java_Ads_interstitial", "Admob Interstitial load"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		ADManager.showAdmobInterstitial();
		idle();
		// Closing dismisses the ad and frees the slot, so the next show loads afresh.
		assertFalse(tap("Close").isShowing());
		ADManager.showAdmobInterstitial();
		idle();
		assertEquals(2, count("java_Ads_interstitial", "Admob Interstitial load"));

		// The load started just before was answered by idle(), so this call shows that ad. The
		// next call finds the same ad still held, its failure to show clears the slot, and the
		// third call loads.
		ADManager.showAdmobInterstitial();
		ADManager.showAdmobInterstitial(); // the shown ad fails to show again
		ADManager.showAdmobInterstitial();
		assertEquals(3, count("java_Ads_interstitial", "Admob Interstitial load"));
	}

	@Test
	public void rewardVideoLoadsAndTellsWhetherItWasWatchedToTheEnd()
	{
		ADManager.addRewardVideo();
		idle();
		assertEquals("cc[\"SDKManager\"].onRewardVideoSuccess()", scriptCalls().get(1));

		ADManager.showRewardVideo();
		idle();
		// Watching to the end runs the reward listener and then closes the dialog, and the script
		// is told the video was completed.
		tap("Watch to the end");
		assertEquals("cc[\"SDKManager\"].onRewardVideoCloseComplete()", scriptCalls().get(2));

		ADManager.showRewardVideo(); // none held: loads
		idle();
		ADManager.showRewardVideo();
		idle();
		// Each show resets the completed flag, so closing early reports onRewardVideoClose even
		// after an earlier full watch.
		tap("Close");
		assertEquals(List.of("cc[\"SDKManager\"].onRewardVideoSuccess()", "cc[\"SDKManager\"].onRewardVideoClose()"), scriptCalls().subList(3, 5));

		ADManager.showRewardVideo(); // loads
		idle();
		ADManager.showRewardVideo();
		ADManager.showRewardVideo(); // the shown ad fails to show again
		ADManager.showRewardVideo();
		// There are four loads: addRewardVideo, the two shows with nothing held, and the show
		// after the failed one cleared the slot.
		assertEquals(4, count("java_Ads_rewardvideo", "Admob RewardedVideo load"));
	}

	@Test
	public void analyticsEvents()
	{
		ADManager.addFirebaseLevel(3);
		ADManager.addFirebaseInfo("shop_open");
		List<String> events = logs("FirebaseAnalytics");
		// Index 0 is the session event from start.
		assertEquals("level_up Bundle[{level=3, character=character}]", events.get(1));
		assertEquals("shop_open Bundle[{shop_open=1, character=character}]", events.get(2));
	}

	@Test
	public void moreGamesAndPrivacyPolicyOpenTheirLinks()
	{
		ADManager.onMore();
		ADManager.onYinSiZhengCe();
		idle();
		Intent policy = nextStarted(); // the latest first
		assertEquals(Intent.ACTION_VIEW, policy.getAction());
		assertEquals(Uri.parse(ADConfig.yinsiUrl), policy.getData());
		// The policy link names no package, so any viewer may open it, while each store link names
		// the Play Store app.
		assertNull(policy.getPackage());
		Intent more = nextStarted();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse(ADConfig.moreUrl), more.getData());
		assertEquals(STORE, more.getPackage());
	}

	@Test
	public void rateDialogOpensTheStorePageOnlyWhenAsked()
	{
		ADManager.showCommon();
		idle();
		// Declining closes the dialog and starts nothing.
		assertFalse(tap("No now").isShowing());
		assertNull(nextStarted());

		ADManager.showCommon();
		idle();
		tap("Rate it now");
		Intent store = nextStarted();
		assertEquals(Uri.parse("market://details?id=org.cocos2dx.javascript"), store.getData());
		assertEquals(STORE, store.getPackage());
	}

	@Test
	public void openOtherAppOpensItsUrlInTheStore()
	{
		ADManager.onOpenOther("market://details?id=x.y");
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=x.y"), intent.getData());
		assertEquals(STORE, intent.getPackage());
	}

	@Test
	public void withNoStoreAppStoreLinksAreLogged()
	{
		// With checkActivities on, starting an intent that no installed activity resolves throws.
		// Each of the three store links is expected to log instead of failing.
		shadowOf(activity.getApplication()).checkActivities(true);
		ADManager.onCommon();
		ADManager.onOpenOther("market://details?id=x.y");
		ADManager.onMore();
		assertEquals(List.of("store no found!", "store no found!", "store no found!"), logs("common"));
	}

	@Test
	public void reviewRequestFailsWithoutThePlayStore()
	{
		ADManager.showReview();
		idle();
		assertEquals(List.of("show Review Fail"), logs("show_review"));
	}

	@Test
	public void shareSendsTheStoreLinkThroughAChooser()
	{
		ADManager.sendEmailPrintScreen("/tmp/a.png");
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Here is the free app for you!https://play.google.com/store/apps/details?id=org.cocos2dx.javascript",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void screenshotPathIsInTheExternalFilesDir()
	{
		assertEquals(activity.getExternalFilesDir(null) + "/DinosaurFossilHatchDinoEggs.png", ADManager.getSDPictures());
	}

	@Test
	public void savedScreenshotGoesToTheMediaStore() throws Exception
	{
		File png = new File(activity.getCacheDir(), "shot.png");
		// A valid PNG on disk is needed, because with no file nothing is inserted and no dialog
		// appears, as the next test checks.
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
		ADManager.savePrintScreen(png.getPath());
		idle();
		var inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
		assertEquals(ADConfig.phoneName, inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
		// The title ends in a full-width exclamation mark, which must match exactly.
		assertEquals("Success！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void screenshotWithNoFileInsertsNothingAndClaimsNoSuccess()
	{
		ADManager.savePrintScreen(new File(activity.getCacheDir(), "none.png").getPath());
		idle();
		assertEquals(0, shadowOf(activity.getContentResolver()).getInsertStatements().size());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	@Config(qualifiers = "fr-rCA")
	public void languageAndCountryOfTheDefaultLocale()
	{
		assertEquals("fr", ADManager.getLanguage());
		assertEquals("CA", ADManager.getCountry());
	}

	@Test
	public void backKeyGoesToTheScript()
	{
		activity.onBackPressed();
		idle();
		assertEquals("cc[\"SDKManager\"].onKeyDownBack()", scriptCalls().get(1));
		// AppActivity's onBackPressed only posts the key to the script and does not call super, so
		// the activity stays open.
		assertFalse(activity.isFinishing());
	}
}
