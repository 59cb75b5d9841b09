/*
 * Saves a bitmap as a PNG in the app's creations folder and returns whether it worked; write
 * errors become false instead of escaping.
 */
package com.collage.maker;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lovely.ring.photo.frames.engagement.couple.ring.app.free.Constants;

/**
 * Writes finished collages into the creations folder.
 */
public class BitmapSaver {

    /**
     * Writes bitmap as name.png into Constants.creationsFolder(), making the folder when missing.
     * True when the file was written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, int width, int height, String name) {
        File folder = Constants.creationsFolder();
        // The result of mkdirs is not checked; if the folder still doesn't exist, opening the
        // stream throws and the catch below returns false.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
            // stream even when compress fails.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
