/*
 * Click handler for a sticker row that sends the drawable id kept in the image's view id to the
 * adapter's SelectionListener.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;
import android.widget.ImageView;

class DrawableClickListener implements android.view.View.OnClickListener {

    private final ImageView image;

    final DrawableAdapter adapter;

    DrawableClickListener(DrawableAdapter drawableAdapter, ImageView image) {
        adapter = drawableAdapter;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // The id is the sticker resource id that DrawableAdapter.getView set on this image.
        adapter.listener.onStickerSelected(image.getId());
    }
}
