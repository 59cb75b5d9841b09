// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * This stub does nothing here; the SDK initializes itself.
     */
    public static void initialize(Context context, String appId) {
    }

    /** Every load fails with this code: the stand-in has no ad to fill it with. */
    static final int ERROR_CODE_NO_FILL = 3;

    static void failLater(final AdListener listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            });
        }
    }
}
