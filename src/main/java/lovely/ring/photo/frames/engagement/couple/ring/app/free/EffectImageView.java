/*
 * An ImageView that remembers the bitmap it last displayed, so the code saving the edited photo
 * can read the pixels that were shown.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the photo on the effects screen and keeps the bitmap shown, which MyFilterPhoto saves.
 */
public class EffectImageView extends ImageView {
    Bitmap bitmap;

    public EffectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Going through here instead of setImageBitmap keeps the stored field and the picture on
     * screen the same.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }
}
