package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener tied to a Grid whose load-failure callback does nothing.
 */
class GridAdFailListener extends AdListener {


    final Grid grid;

    GridAdFailListener(Grid grid) {
        this.grid = grid;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
