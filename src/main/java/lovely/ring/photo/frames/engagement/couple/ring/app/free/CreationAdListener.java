/*
 * Ad event listener for the creation screen; a failed load is ignored, so the ad slot keeps what
 * it showed.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import com.google.android.gms.ads.AdListener;

class CreationAdListener extends AdListener {

	final MyCreation creation;

	CreationAdListener(MyCreation creation) {
		this.creation = creation;
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
