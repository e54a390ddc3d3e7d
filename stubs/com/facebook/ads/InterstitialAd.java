// Stand-in for Facebook Audience Network, which no registry here serves: an interstitial that never
// fills, so nothing loads, isAdLoaded() answers false and show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        // Always false, unlike Audience Network after a successful load.
        return false;
    }

    public void show() {
    }
}
