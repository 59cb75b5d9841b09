/*
 * Shows each newly loaded native ad in the creation screen's placeholder, replacing the previous
 * ad and its view.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class CreationAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

	final MyCreation creation;

	CreationAdLoadListener(MyCreation creation) {
		this.creation = creation;
	}

	@Override
	@SuppressLint("InflateParams")
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// The previous ad is destroyed before its reference is overwritten, so the screen holds
		// only one live ad at a time.
		if (creation.nativeAd != null){
			creation.nativeAd.destroy();
		}
		creation.nativeAd = unifiedNativeAd;

		FrameLayout frameLayout = ((FrameLayout) creation.findViewById(R.id.fl_adplaceholder));
		// Inflated without a parent, filled by the screen's populateAd, then attached to the
		// placeholder below.
		UnifiedNativeAdView adView = (UnifiedNativeAdView) creation.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
		creation.populateAd(unifiedNativeAd, adView);
		// Clearing first keeps only the newest ad view in the placeholder.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
