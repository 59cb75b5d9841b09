/*
 * Behaves exactly like CollageLoadTask, with the one difference that its dialog reads "Loading
 * Picture...". It shows a blocking dialog, replaces the selected slot's photo with the image at
 * path in the background, then closes the dialog and redraws the collage view.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class CollagePictureTask extends AsyncTask {


    final CreateCollage collage;
    private final String path;

    CollagePictureTask(CreateCollage collage, String s) {
        this.collage = collage;
        path = s;
    }

    /**
     * The path comes from the constructor, args is not used, and the result is always null.
     */
    protected Bitmap loadCollage(String... args) {
        collage.replacePhoto(path, collage.selectedPhoto.getSlotPath(), collage.selectedPhoto);
        return null;
    }

    /**
     * Relies on onPreExecute having set progressDialog before this runs.
     */
    protected void onLoadFinished(Bitmap result) {
        collage.progressDialog.dismiss();
        collage.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object params[]) {
        return loadCollage((String[]) params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onLoadFinished((Bitmap) obj);
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // Kept on the collage so the post-execute step can close it.
        collage.progressDialog = new ProgressDialog(collage, AlertDialog.THEME_HOLO_DARK);
        collage.progressDialog.setTitle("Please Wait");
        collage.progressDialog.setMessage("Loading Picture...");
        collage.progressDialog.setIndeterminate(false);
        collage.progressDialog.setCancelable(false);
        collage.progressDialog.show();
    }

}
