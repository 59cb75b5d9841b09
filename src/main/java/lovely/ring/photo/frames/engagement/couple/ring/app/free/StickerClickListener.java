package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;
import android.widget.ImageView;

/**
 * The view id holds the colour value, and that value is what onColorSelected receives.
 */
class StickerClickListener implements android.view.View.OnClickListener {

    private final ImageView image;

    final StickerRowAdapter adapter;

    StickerClickListener(StickerRowAdapter stickerAdapter, ImageView image) {
        adapter = stickerAdapter;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onColorSelected(image.getId());
    }
}
