/*
 * Static settings read by the ad and link code: ad unit IDs, the picture name used for
 * screenshots, the store and policy URLs, and the banner switch, which is false by default and so
 * gives landscape sizing.
 */
package org.cocos2dx.javascript;

public class ADConfig
{
	public static boolean ad_banner_shuping;
	public static String phoneName = "DinosaurFossilHatchDinoEggs";
	public static String ad_admob_bannerID = "ca-app-pub-0000000000000000/0000000001";
	public static String ad_admob_interstitialID = "ca-app-pub-0000000000000000/0000000002";
	public static String ad_admob_rewardVideoID = "ca-app-pub-0000000000000000/0000000003";

	public static String moreUrl = "https://play.google.com/store/apps/dev?id=0000000000000000000";
	public static String yinsiUrl = "http://www.studio.example/home/policy";
}
