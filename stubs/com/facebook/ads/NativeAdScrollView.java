// Stand-in for Facebook Audience Network, which no registry here serves: an empty view where the
// loaded native ads would scroll.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class NativeAdScrollView extends LinearLayout {
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        // Ignores manager and type; Audience Network's view shows the manager's ads.
        super(context);
    }
}
