/*
 * Callback through which a tap on a collage item reaches the code that opens that item's options.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

/**
 * Hears a tap on a collage item: the item, where it was touched (view coordinates) and its index
 * in the collage's item list.
 */
public interface StickerListener {
    void showPhotoOptions(Object item, TouchPoint point, int index);
}
