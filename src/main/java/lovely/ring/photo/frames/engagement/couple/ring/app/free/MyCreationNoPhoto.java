/*
 * Empty state for My Creations: shows its layout and requests one native ad through
 * Grid.loadNativeAd with the NoPhoto listeners; populateAd fills the ad view through Grid.populate
 * with this screen's video callback.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * My Creations with nothing saved: a note and a native ad.
 */
public class MyCreationNoPhoto extends Activity {
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycreationnophoto);
        Grid.loadNativeAd(this, new NoPhotoAdLoadedListener(this), new NoPhotoAdListener(this));
    }

    void populateAd(UnifiedNativeAd ad, UnifiedNativeAdView view) {
        Grid.populate(ad, view, new NoPhotoVideoCallback(this));
    }
}
