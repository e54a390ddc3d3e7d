// Stand-in for Facebook Audience Network, which no registry here serves: a native ads request that
// never fills, so its listener never hears of loaded ads.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
    }

    public void setListener(Listener listener) {
    }

    /**
     * Does nothing, so neither listener callback ever runs.
     */
    public void loadAds(NativeAd.MediaCacheFlag cacheFlag) {
    }
}
