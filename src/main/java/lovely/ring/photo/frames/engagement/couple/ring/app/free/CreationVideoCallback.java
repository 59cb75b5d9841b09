/*
 * Video lifecycle callback for the creation screen's ad; the end of a video goes only to the
 * default handler.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import com.google.android.gms.ads.VideoController;

class CreationVideoCallback extends VideoController.VideoLifecycleCallbacks {

	final MyCreation creation;

	CreationVideoCallback(MyCreation creation) {
		this.creation = creation;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
