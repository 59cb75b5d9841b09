/*
 * Click listener that only dismisses the dialog it was given, leaving the collage and its items
 * unchanged.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Dialog;
import android.view.View;

//Dialog Close Event Listener
 class CloseDialogListener implements View.OnClickListener {
    /**
     * The dialog to close, fixed when the listener is built.
     */
    private final Dialog dialog;

    //Main Constructor
    CloseDialogListener(CreateCollage createCollage,Dialog dialog) {
		this.collage = createCollage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

	final CreateCollage collage;
}
