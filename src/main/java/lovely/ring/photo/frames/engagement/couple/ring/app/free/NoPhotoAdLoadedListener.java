/*
 * Shows each newly loaded native ad in the no-photo screen's placeholder, using the ad_unified_275
 * layout rather than the other screens' layout.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NoPhotoAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

	final MyCreationNoPhoto photo;

	NoPhotoAdLoadedListener(MyCreationNoPhoto photo) {
		this.photo = photo;
	}

	@Override
	@SuppressLint("InflateParams")
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
		// The previous ad is destroyed before its reference is overwritten, so only one live ad is
		// held.
		if (photo.nativeAd != null){
			photo.nativeAd.destroy();
		}
		photo.nativeAd = nativeAd;

		FrameLayout frameLayout = ((FrameLayout) photo.findViewById(R.id.fl_adplaceholder));
		// Inflated without a parent, filled by populateAd, then attached below.
		UnifiedNativeAdView adView = (UnifiedNativeAdView) photo.getLayoutInflater().inflate(R.layout.ad_unified_275, null);
		photo.populateAd(nativeAd, adView);
		// Clearing first keeps only the newest ad view.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
