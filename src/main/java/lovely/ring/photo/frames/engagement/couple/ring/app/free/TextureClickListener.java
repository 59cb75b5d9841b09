/*
 * Click handler for a texture row that passes the value kept in the image's view id to the
 * adapter's SelectionListener.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener implements android.view.View.OnClickListener {

    private final ImageView image;

    final TextureAdapter adapter;

    TextureClickListener(TextureAdapter textureAdapter, ImageView image) {
        adapter = textureAdapter;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // The id holds the textureIds value that TextureAdapter.getView set for this row.
        adapter.listener.onTextureSelected(image.getId());
    }
}
