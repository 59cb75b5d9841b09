/*
 * Holds the app's folder name and builds the folder's path on external storage.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.os.Environment;

import java.io.File;

/**
 * The app's folder under dcim: saved creations lie in it, SaveBitmapTask's temp files in its temp
 * subfolder.
 */
public class Constants {
    public static final String FOLDER_NAME = "Ring Photo Frames";
    /**
     * Set to 2 once a creation is saved.
     */
    public static int creationType;

    public static File creationsFolder() {
        // Builds a new File on each call; the folder may not exist yet, so writers call mkdirs
        // first.
        return new File(Environment.getExternalStorageDirectory() + "/dcim/" + FOLDER_NAME);
    }
}
