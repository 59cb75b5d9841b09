/*
 * State holder for one collage item with no logic beyond wrapping the bitmap: setBitmap always
 * builds a new BitmapDrawable with the Resources given at construction, and getBitmap reads back
 * through that drawable. References passed to the setters are stored as they are, so a RectF or
 * Path changed by the caller after setting changes this item too.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

/**
 * One item of the collage: a photo clipped to its slot outline, or a sticker or text placed over
 * the frame.
 */
public class PhotoItem {
    private BitmapDrawable drawable;
    /**
     * Kept so every later setBitmap wraps the bitmap with the same Resources as the first.
     */
    private final Resources resources;
    /**
     * Starts as an empty RectF, so getRect returns null only after setRect(null).
     */
    private RectF rect = new RectF();
    private Path slotPath;
    private boolean sticker;
    private boolean editable;
    private boolean selected;
    private String path;
    private PhotoOptions options;

    public PhotoItem(Bitmap bitmap, Resources resources) {
        this.resources = resources;
        setBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        // The constructor always calls setBitmap, so drawable is set by the time this can run.
        return drawable.getBitmap();
    }

    public void setBitmap(Bitmap bitmap) {
        this.drawable = new BitmapDrawable(resources, bitmap);
    }

    BitmapDrawable getDrawable() {
        return drawable;
    }

    public RectF getRect() {
        return rect;
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    /**
     * The slot outline the photo is clipped to, in view coordinates; null for stickers and text.
     */
    public Path getSlotPath() {
        return slotPath;
    }

    public void setSlotPath(Path slotPath) {
        this.slotPath = slotPath;
    }

    public boolean isSticker() {
        return sticker;
    }

    public void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public PhotoOptions getOptions() {
        return options;
    }

    public void setOptions(PhotoOptions options) {
        this.options = options;
    }
}
