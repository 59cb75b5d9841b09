/*
 * Cancel handler on the exit screen; it only finishes that screen.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;

class ExitAdsCancelListener implements View.OnClickListener {

	final MyExitAds exitAds;

	ExitAdsCancelListener(MyExitAds exitAds) {
		this.exitAds = exitAds;
	}

	@Override
	public void onClick(View v) {
		this.exitAds.finish();
	}
}
