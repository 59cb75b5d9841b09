/*
 * Click listener that only dismisses the dialog it was given; the collage is left as it is.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Dialog;
import android.view.View;

//Dialog Dismiss Event Listener
 class DismissDialogListener implements View.OnClickListener{
    /**
     * The dialog to close, fixed when the listener is built.
     */
    private final Dialog dialog;

    //Main Constructor
    DismissDialogListener(CreateCollage collage, Dialog dialog ) {
         this.collage = collage;
         this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

	final CreateCollage collage;
}
