/*
 * Adds a picture to the collage in the background while a blocking progress dialog is shown. The
 * path arrives as the first execute argument, then the dialog closes and the collage view redraws.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class PictureLoadTask extends AsyncTask {


    final CreateCollage collage;

    PictureLoadTask(CreateCollage collage) {
        this.collage = collage;
    }

    /**
     * Needs execute to get at least one String, since args[0] is read with no check, and always
     * returns null.
     */
    protected Bitmap loadPicture(String... args) {
        collage.addFramePhoto(args[0]);
        return null;
    }

    /**
     * Closes the dialog that onPreExecute stored on the collage.
     */
    protected void onLoadFinished(Bitmap result) {
        collage.progressDialog.dismiss();
        collage.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object params[]) {
        return loadPicture((String[]) params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onLoadFinished((Bitmap) obj);
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // Must be set before doInBackground finishes because onLoadFinished dismisses it.
        collage.progressDialog = new ProgressDialog(collage, AlertDialog.THEME_HOLO_DARK);
        collage.progressDialog.setTitle("Please Wait");
        collage.progressDialog.setMessage("Loading Picture...");
        collage.progressDialog.setIndeterminate(false);
        collage.progressDialog.setCancelable(false);
        collage.progressDialog.show();
    }

}
