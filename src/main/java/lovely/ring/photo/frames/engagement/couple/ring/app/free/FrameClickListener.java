/*
 * Turns a tap on a frame thumbnail into a frame selection by looking up the image's view id, an
 * index, in FrameLoader.frameIds.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener implements android.view.View.OnClickListener
{


    private final SelectionListener listener;
    
    private final ImageView image;

    FrameClickListener(SelectionListener listener, ImageView image) {
        this.listener = listener;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // The view id is the loop index FrameLoader gave this image, so populateFrames must have
        // filled frameIds first.
        listener.onFrameSelected(FrameLoader.frameIds[image.getId()]);
    }
}
