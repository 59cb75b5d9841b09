/*
 * Callbacks through which the picker adapters and listeners report the font path, sticker, frame,
 * color or texture the user chose.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

public interface SelectionListener {
    void onFontSelected(Object obj);
    void onStickerSelected(int i);
    void onFrameSelected(int i);
    void onColorSelected(int i);
    void onTextureSelected(int i);
}
