/*
 * Receives the result of an AmbilWarna colour dialog and writes the chosen colour straight onto
 * the text editor; unlike PickColorListener it keeps no copy of the colour in CreateCollage.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The free picker of the text colour grid: the picked colour becomes the text colour.
 */
class FreeColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    FreeColorListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        collage.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // Cancelling keeps the text colour.
    }

    final CreateCollage collage;
}
