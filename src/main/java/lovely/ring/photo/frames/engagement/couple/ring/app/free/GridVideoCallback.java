package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle callback for the grid's ads that, at video end, does only what the base class
 * does.
 */
class GridVideoCallback extends VideoController.VideoLifecycleCallbacks {


    final Grid grid;

    GridVideoCallback(Grid grid) {
        this.grid = grid;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
