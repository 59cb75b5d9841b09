/*
 * Lets the user replace a photo from its options dialog by starting the picker.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Dialog;
import android.view.View;

/**
 * Change photo of the photo options: closes them and opens the image picker, whose result
 * returns under request code 105.
 */
class ChangePhotoListener implements View.OnClickListener {
    private final Dialog dialog;

    ChangePhotoListener(CreateCollage collage, Dialog dialog) {
        this.collage = collage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The options dialog is closed first so it isn't still open when the picker's result comes
        // back.
        dialog.dismiss();
        collage.openImagePicker(105);
    }

    final CreateCollage collage;
}
