// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a banner that stays
// empty; every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub always fails the load; the SDK fetches a banner.
     */
    public void loadAd(AdRequest request) {
        MobileAds.failLater(listener);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
