/*
 * Ad event listener for the no-photo screen; a failed load is ignored, so the ad slot keeps what
 * it showed.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import com.google.android.gms.ads.AdListener;

class NoPhotoAdListener extends AdListener {

	final MyCreationNoPhoto photo;

	NoPhotoAdListener(MyCreationNoPhoto photo) {
		this.photo = photo;
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
