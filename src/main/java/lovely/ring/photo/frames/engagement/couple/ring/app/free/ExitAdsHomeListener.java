/*
 * Home handler on the exit screen: it starts the start screen and then finishes the exit screen.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitAdsHomeListener implements View.OnClickListener {

	final MyExitAds exitAds;

	ExitAdsHomeListener(MyExitAds exitAds) {
		this.exitAds = exitAds;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.exitAds.getApplicationContext(), MyStartScreen.class);
		// setFlags replaces any earlier flags, then addFlags keeps CLEAR_TASK and adds CLEAR_TOP,
		// so both apply.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.exitAds.startActivity(intent);
		this.exitAds.finish();
	}
}
