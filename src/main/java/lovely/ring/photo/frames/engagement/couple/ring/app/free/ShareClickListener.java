/*
 * Share button handler that passes the click to the screen's btn_share method.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final MyDeleteCollagePhoto photo;

	ShareClickListener(MyDeleteCollagePhoto photo) {
		this.photo = photo;
	}

	public void onClick(View v) {
		photo.btn_share();
	}

}
