/*
 * Receives the result of the colour-wheel dialog, keeps it in preferences and, for drawing,
 * applies it to the paint at once.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked colour as color_2 (text) or color_1 (drawing, which also takes it as the
 * paint colour), as isTextColor says.
 */
class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences prefs;

    ColorPickedListener(CreateCollage collage, SharedPreferences prefs) {
        this.collage = collage;
        this.prefs = prefs;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // apply writes the preference in the background; isTextColor is read when OK is pressed,
        // so it must be set by then.
        prefs.edit().putInt(collage.isTextColor ? "color_2" : "color_1", color).apply();
        if (!collage.isTextColor) {
            collage.collageView.setPaintColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // Cancelling keeps the stored colour.
    }

    final CreateCollage collage;
}
