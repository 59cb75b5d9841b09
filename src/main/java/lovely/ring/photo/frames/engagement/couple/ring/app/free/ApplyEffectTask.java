/*
 * Applies one photo filter on a background thread and shows the result in the filter screen.
 * onPreExecute puts up a progress dialog that can't be cancelled, doInBackground runs the screen's
 * effect processor, and onPostExecute sets the new bitmap and closes the dialog, with both UI
 * steps on the main thread.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyEffectTask extends AsyncTask<FilterEffect, Void, Bitmap> {

	final MyFilterPhoto photo;

	ApplyEffectTask(MyFilterPhoto photo) {
		this.photo = photo;
	}

	private ProgressDialog progressDialog;

	/**
	 * Needs at least one filter; only the first one is applied and any others are ignored.
	 */
	protected Bitmap applyEffect(FilterEffect... params) {
		return photo.effectProcessor.applyEffect(params[0], "0");
	}

	protected void showResult(Bitmap result) {
		// A null result leaves the current image in place, but the dialog below is still closed.
		if (result != null) {
			photo.imageView.setBitmap(result);
		}

		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected Bitmap doInBackground(FilterEffect... filters) {
		return applyEffect(filters);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showResult(result);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(photo, ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Loading Photo Effect..." );
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}
