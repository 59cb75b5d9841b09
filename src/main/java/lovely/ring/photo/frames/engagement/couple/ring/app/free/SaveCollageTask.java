/*
 * Saves the finished collage bitmap on a background thread. The work crops away fully transparent
 * borders, names the file after the app name and the current time, and writes it through
 * com.collage.maker.BitmapSaver. On success it opens the share screen and asks the collage to show
 * an ad. On failure it only shows a toast.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

public class SaveCollageTask extends AsyncTask {

    final CreateCollage collage;
    private Context context;
    /**
     * Taken in the constructor from the uncropped bitmap, and these are the sizes passed to the
     * saver.
     */
    private int height;
    private int width;
    private Bitmap bitmap;
    /**
     * Stays false when the save is skipped, which leads to the failure toast.
     */
    private boolean saved;

    public SaveCollageTask(CreateCollage collage, Context context, Bitmap bitmap) {
        this.collage = collage;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Finds the box of non-zero pixels. For example, content at x 10..50 and y 20..80 crops at
     * (10, 20) with size 41 by 61. A fully transparent bitmap is returned as is.
     */
    private Bitmap cropTransparent(Bitmap croppedImage) {
        int x;
        int y;
        int xMin = croppedImage.getWidth();
        int yMin = croppedImage.getHeight();
        int xMax = 0;
        int yMax = 0;
        for (x = 0; x < croppedImage.getWidth(); ++x) {
            for (y = 0; y < croppedImage.getHeight(); ++y) {
                // Only a pixel equal to 0, fully transparent black, counts as empty. Any other
                // transparent color counts as content.
                if (croppedImage.getPixel(x, y) == 0) continue;
                if (yMin > y) {
                    yMin = y;
                }
                if (yMax < y) {
                    yMax = y;
                }
                if (xMin > x) {
                    xMin = x;
                }
                // Same update as the three checks above, written with its condition inverted.
                if (xMax >= x) continue;
                xMax = x;
            }
        }
        x = xMax - xMin + 1;
        y = yMax - yMin + 1;
        // With no content the bounds stay at their start values, so for a width of 100 x is 0 -
        // 100 + 1 = -99 and the bitmap is kept unchanged.
        if (x > 0 && y > 0) {
            croppedImage = Bitmap.createBitmap(croppedImage, xMin, yMin, x, y);
        }
        return croppedImage;
    }

    protected Void saveImage(Void... args) {
        // A bitmap with zero width or height is never written, and saved stays false.
        if (width != 0 && height != 0) {
            bitmap = this.cropTransparent(bitmap);
            // The file name is the app name plus an underscore and the current epoch milliseconds,
            // so saves made at different milliseconds get different names.
            AppConfig.lastFileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = com.collage.maker.BitmapSaver.saveBitmap(collage.getApplicationContext(), bitmap, width, height, AppConfig.lastFileName);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        // Checked for null because this task never creates the dialog.
        if (collage.progressDialog != null) {
            collage.progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Set to 2 before the share screen starts.
            Constants.creationType = 2;
            Intent intent = new Intent(context, MySharePhotoCollage.class);
            context.startActivity(intent);
            // Called only after a successful save.
            collage.showAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.saveImage((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.onSaveFinished((Void) result);
    }

    @Override
    protected void onPreExecute() {
        // Adds no dialog of its own.
        super.onPreExecute();
    }
}
