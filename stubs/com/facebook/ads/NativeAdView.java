// Stand-in for Facebook Audience Network, which no registry here serves: only the view sizes it names.
package com.facebook.ads;

public class NativeAdView {
    public enum Type {
        /**
         * Only HEIGHT_120 here; Audience Network also offers other heights.
         */
        HEIGHT_120
    }
}
