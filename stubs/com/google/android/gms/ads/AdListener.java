// Stand-in for Google AdMob, which no registry here serves: the callbacks an ad may call.
package com.google.android.gms.ads;

/**
 * AdMob's class also has onAdFailedToLoad and onAdOpened.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
