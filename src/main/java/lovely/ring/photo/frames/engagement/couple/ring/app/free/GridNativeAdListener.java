/*
 * Shows a newly loaded native ad in the grid screen's placeholder. It releases the ad shown
 * before, keeps the new one on the Grid, and puts a newly inflated ad view in place of the
 * placeholder's content.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class GridNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {


    final Grid grid;

    GridNativeAdListener(Grid grid) {
        this.grid = grid;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroys the previous ad before its reference is overwritten, because it could not be
        // released afterwards.
        if (grid.nativeAd != null) {
            grid.nativeAd.destroy();
        }
        grid.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) grid.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent because it is attached to the placeholder by hand below.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) grid.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        // The ad view is filled before it is attached.
        grid.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        // Clears any earlier ad view so the placeholder holds just one.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }

}
