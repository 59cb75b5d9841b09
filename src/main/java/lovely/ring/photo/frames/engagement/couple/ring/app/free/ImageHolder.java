/*
 * Plain holder for a grid cell's ImageView, with a link back to its adapter.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.widget.ImageView;

class ImageHolder {

    final ImageArrayAdapter adapter;
    public ImageView image;

    ImageHolder(ImageArrayAdapter imagearrayadapter) {
        adapter = imagearrayadapter;
    }
}
