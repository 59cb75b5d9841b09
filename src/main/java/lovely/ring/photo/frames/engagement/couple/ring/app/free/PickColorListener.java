/*
 * Handles the AmbilWarna result for the text background: the colour is kept in
 * collage.textBackgroundColor and also applied to the editor, so the stored value and what the
 * editor shows stay in step.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The picker of the text background grid: the picked colour becomes the text background.
 */
class PickColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    PickColorListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        collage.textBackgroundColor = color;
        collage.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // Cancelling keeps the text background.
    }

    final CreateCollage collage;
}
