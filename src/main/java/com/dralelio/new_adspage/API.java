/*
 * Holds app-wide settings as public static fields: the package and main activity class of the
 * lyrical video status app, an ad flag, Facebook ad placement IDs, a privacy policy Uri, a server
 * IP and endpoint URLs of an ad-listing web API. None of the fields is final, so any code can
 * reassign one at runtime and every later reader sees the new value.
 */
package com.dralelio.new_adspage;

import android.net.Uri;

public class API {
    public static String PACKAGE_NAME = "tws.videolyrical.status";
    /**
     * Fully qualified name of tws_MainActivity_vid, which lives in the package named by
     * PACKAGE_NAME.
     */
    public static String CLASS_NAME = "tws.videolyrical.status.activity.tws_MainActivity_vid";
    public static boolean ADCONST = true;
    public static String FB_INTRESTITIAL_AD_PUB_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FB_NATIVE_PUB_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_BANNER_PUB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static Uri PRIVACY_POLICY = Uri.parse("http://policy.example/2017/08/privacy-policy.html");
    public static String IP = "203.0.113.10";

    public static String APICAT = "http://adsapi.example/localads/web/api/show_categories.php";
    public static String APISUBCAT = "http://adsapi.example/localads/web/api/show_sub_categories.php";
    public static String APIHOTFET = "http://adsapi.example/localads/web/api/hot_fet.php";
    public static String APIHBANNER = "http://adsapi.example/localads/web/api/bannerad.php";
    public static String APICATWISEAPP = "http://adsapi.example/localads/web/api/show_application.php";
    public static String APITOPAPPS = "http://adsapi.example/localads/web/api/show_topapps.php";
    public static String APIMOREHOT = "http://adsapi.example/localads/web/api/morehotapps.php";
    public static String APIMOREEPICKS = "http://adsapi.example/localads/web/api/moreepicks.php";
    public static String APIALLADS = "http://adsapi.example/prank_adservice/getallads.php";
    /**
     * Base path rather than a script endpoint, unlike the other API entries.
     */
    public static String APICATPATH = "http://adsapi.example/localads/web/";
    public static String APIDOWNLOADCOUNT = "http://adsapi.example/prank_adservice/updatedownloadcount.php";
}
