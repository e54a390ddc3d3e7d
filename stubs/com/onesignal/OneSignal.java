// Stand-in for the OneSignal push service, which no registry here serves: starting it does nothing,
// so no push notification arrives.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        /**
         * Does nothing; OneSignal's init starts the SDK.
         */
        public void init() {
        }
    }
}
