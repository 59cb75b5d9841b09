/*
 * Swaps the collage's selected photo slot for the image at a given path on a background thread,
 * with a modal progress dialog shown meanwhile. onPreExecute builds and shows the dialog on the UI
 * thread. doInBackground runs the replacement. onPostExecute closes the dialog and redraws the
 * collage view, so it depends on the dialog that onPreExecute created.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class CollageLoadTask extends AsyncTask {


    final CreateCollage collage;
    /**
     * The image path is fixed when the task is built and does not come from execute's arguments.
     */
    private final String path;

    CollageLoadTask(CreateCollage collage, String s) {
        this.collage = collage;
        path = s;
    }

    /**
     * Ignores args and always returns null, so onLoadFinished always receives null.
     */
    protected Bitmap loadCollage(String... args) {
        collage.replacePhoto(path, collage.selectedPhoto.getSlotPath(), collage.selectedPhoto);
        return null;
    }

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
        // Stored on the collage so that onLoadFinished can dismiss this same dialog later.
        collage.progressDialog = new ProgressDialog(collage, AlertDialog.THEME_HOLO_DARK);
        collage.progressDialog.setTitle("Please Wait");
        collage.progressDialog.setMessage("Loading...");
        collage.progressDialog.setIndeterminate(false);
        // Not cancelable, so the user stays blocked until the replacement finishes.
        collage.progressDialog.setCancelable(false);
        collage.progressDialog.show();
    }

}
