/*
 * Cancel button handler for the delete confirmation dialog; it closes the dialog and leaves the
 * photo and the screen unchanged.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Dialog;
import android.view.View;

class DeleteCancelListener implements View.OnClickListener {

	private final Dialog dialog;
	final MyDeleteCollagePhoto photo;


	DeleteCancelListener(MyDeleteCollagePhoto photo, Dialog dialog) {
		this.photo = photo;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
	}

}
