// Stand-in for Google AdMob, which no registry here serves: a banner view for layouts that never
// fills, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; AdMob's loadAd fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
