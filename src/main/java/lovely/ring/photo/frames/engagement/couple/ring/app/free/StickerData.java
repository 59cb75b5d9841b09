/*
 * Six sticker drawable ids, which the sticker dialog offers in this order; a grid position is an
 * index into this array.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

/**
 * The sticker drawables offered in the sticker dialog.
 */
public class StickerData {
    public static final int[] stickers = {
            R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3,
            R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6
    };
}
