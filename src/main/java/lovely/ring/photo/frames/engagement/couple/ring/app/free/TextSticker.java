/*
 * Renders a string once into a tightly cropped bitmap and hands that bitmap to PhotoItem, so text
 * is afterwards handled exactly like an image sticker. The typeface comes from the app's assets
 * when a font path is given. The bitmap is fixed at construction, so changing style means building
 * a new item.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * A text item: the text drawn once into a bitmap in the typeface of an asset path (the default
 * typeface when the path is null), at the given size and colour. It is placed and moved like a
 * sticker.
 */
public class TextSticker extends PhotoItem {
    public TextSticker(String text, String fontPath, int size, int color, String hexColor, Resources resources, Context context) {
        // The bitmap must exist before the superclass constructor runs, so it is built by a static
        // method inside the super call.
        super(render(text, fontPath == null ? Typeface.DEFAULT : Typeface.createFromAsset(context.getAssets(), fontPath), size, color), resources);
        setSticker(true);
    }

    private static Bitmap render(String text, Typeface typeface, int size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        paint.setColor(color);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The text bounds are empty for empty or all-space text; clamping to 1 keeps createBitmap
        // from throwing on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, bounds.width()), Math.max(1, bounds.height()), Bitmap.Config.ARGB_8888);
        // Bounds are measured from the baseline origin, so their top is negative. With left 2 and
        // top -30, drawing at (-2, 30) puts the glyphs' top-left corner at the bitmap's (0, 0).
        new Canvas(bitmap).drawText(text, -bounds.left, -bounds.top, paint);
        return bitmap;
    }
}
