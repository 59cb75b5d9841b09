/*
 * Video lifecycle callback for the no-photo screen's ad; the end of a video goes only to the
 * default handler.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import com.google.android.gms.ads.VideoController;

class NoPhotoVideoCallback extends VideoController.VideoLifecycleCallbacks {

	final MyCreationNoPhoto photo;

	NoPhotoVideoCallback(MyCreationNoPhoto photo) {
		this.photo = photo;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
