/*
 * Writes a bitmap to a PNG file in a temp folder on a background thread, then loads that file back
 * through LoadTempPhotoTask. onPreExecute first shows a progress dialog on the collage. saveImage
 * records the path in collage.tempPhotoPath, sets collage.replaceMode from whether the write
 * succeeded and frees collage.savedBitmap. onPostExecute then starts loading from the recorded
 * path.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

//Image Save Bitmap Helper
class SaveBitmapTask extends AsyncTask {
    private final Bitmap bitmap;

    //Main Constructor
    SaveBitmapTask(CreateCollage createCollage, Bitmap bitmap) {
		collage=createCollage;
        this.bitmap = bitmap;
    }

    //Save Image ( In Background Thread )
    protected Bitmap saveImage(String... sFile) {
		File mCurrentPhotoPath = new File(Environment
				.getExternalStorageDirectory() + "/dcim/" + Constants.FOLDER_NAME + "/temp");
		// The millisecond timestamp gives each save its own file name.
		String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();

		if (!mCurrentPhotoPath.exists()) mCurrentPhotoPath.mkdirs();
        File file = new File(mCurrentPhotoPath, fileName + "." + "" + "." + "png");
        try {
            // The path is set before writing, so it stays set even when the write fails.
            collage.tempPhotoPath = file.getAbsolutePath();
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
			collage.replaceMode = true;
        } catch (Exception e) {
            e.printStackTrace();
			collage.replaceMode = false;
        }

        // Runs whether or not the write succeeded; recycling frees the pixel memory, and nulling
        // the field stops later use of a recycled bitmap.
        if ( collage.savedBitmap != null) {
             collage.savedBitmap.recycle();
             collage.savedBitmap = null;
        }
        // Always null, so onImageSaved ignores its argument and reads collage.tempPhotoPath.
        return null;
    }

    //Calls After Save image
    protected void onImageSaved(Bitmap bitmap) {
        try {
            if (collage.tempPhotoPath != null)
                new LoadTempPhotoTask( collage, collage.tempPhotoPath).execute(collage.tempPhotoPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.saveImage((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onImageSaved((Bitmap) result);
    }

    @SuppressLint("InlinedApi")
	@Override
    protected void onPreExecute() {
         collage.progressDialog = new ProgressDialog( collage, ProgressDialog.THEME_HOLO_DARK);
         collage.progressDialog.setTitle("Please Wait");
         collage.progressDialog.setMessage("Fliping Photo...");
         collage.progressDialog.setIndeterminate(false);
         // The dialog cannot be cancelled, so the user cannot dismiss it while the file is being
         // written.
         collage.progressDialog.setCancelable(false);
         collage.progressDialog.show();
    }
	
	final CreateCollage collage;
}
