package tws.videolyrical.status;

/**
 * Filename   : TWS_Const
 * Description: this class use for set const value
 */
public class TWS_Const {
    public static String FB_INTRESTITIAL_AD_PUB_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FB_NATIVE_PUB_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_BANNER_PUB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";
    /**
     * When false, the screens shown skip loading native, interstitial and banner ads.
     */
    public static boolean isActive_adMob = true;
}
