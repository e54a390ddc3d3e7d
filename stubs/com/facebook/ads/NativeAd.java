// Stand-in for Facebook Audience Network, which no registry here serves: only the cache flags it names.
package com.facebook.ads;

public class NativeAd {
    public enum MediaCacheFlag {
        /**
         * Only ALL here; Audience Network's flags also include NONE.
         */
        ALL
    }
}
