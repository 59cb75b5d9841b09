/*
 * Forwards a swatch tap to the adapter's listener with that swatch's colour.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;
import android.widget.ImageView;

/**
 * The view id holds the colour value, and that value is what onColorSelected receives.
 */
class ColorItemClickListener implements android.view.View.OnClickListener {

    private final ImageView image;

    final ColorAdapter adapter;

    ColorItemClickListener(ColorAdapter colorAdapter, ImageView image) {
        adapter = colorAdapter;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // The id is read at click time, so it is whatever colour getView set on this image.
        adapter.listener.onColorSelected(image.getId());
    }
}
