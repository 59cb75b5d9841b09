/*
 * Decodes an image file in two passes, first only its dimensions and then its pixels at a
 * power-of-two subsample chosen from them, with an optional exact resize after that.
 */
package com.collage.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files scaled down to fit a size, so large photos don't fill the memory.
 */
public class ImageLoader {

    /**
     * Decodes path at the largest power-of-two subsample that still covers maxWidth by maxHeight;
     * with exact set, the result is then scaled to fit inside that size keeping its aspect. A null
     * config decodes ARGB_8888. Returns null when the file can't be decoded.
     */
    public static Bitmap loadBitmap(Context context, int maxWidth, int maxHeight, boolean exact, Bitmap.Config config, String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled and no pixels are allocated; on a decoding error
        // outWidth is -1, so the loop below never runs.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        // Doubling stops before either side drops below the box: 4000 by 3000 into 1000 by 1000
        // keeps sample 2 (2000 by 1500), since sample 4 gives 750 high.
        while (opts.outWidth / (sample * 2) >= maxWidth && opts.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        opts.inPreferredConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null || !exact || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        // In that example the scale is min(0.5, 0.67) = 0.5, giving 1000 by 750.
        float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
        // Math.max keeps each side at least 1 pixel.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
