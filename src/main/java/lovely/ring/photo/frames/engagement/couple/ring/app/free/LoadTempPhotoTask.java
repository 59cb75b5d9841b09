package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.os.AsyncTask;

/**
 * Puts the flipped photo that SaveBitmapTask wrote to a temp file into the selected slot, then
 * closes the "Fliping Photo..." dialog that SaveBitmapTask opened.
 */
class LoadTempPhotoTask extends AsyncTask {

    final CreateCollage collage;
    private final String path;

    LoadTempPhotoTask(CreateCollage collage, String path) {
        this.collage = collage;
        this.path = path;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // replaceMode is true only when the temp file was written completely.
        if (collage.replaceMode) {
            collage.replacePhoto(path, collage.selectedPhoto.getSlotPath(), collage.selectedPhoto);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (collage.progressDialog != null) {
            collage.progressDialog.dismiss();
        }
        collage.collageView.invalidate();
    }
}
