/*
 * Delete button handler that passes the click to the screen's btn_delete method.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

	final MyDeleteCollagePhoto photo;

	DeleteClickListener(MyDeleteCollagePhoto photo) {
		this.photo = photo;
	}

	public void onClick(View v) {
		photo.btn_delete();
	}

}
