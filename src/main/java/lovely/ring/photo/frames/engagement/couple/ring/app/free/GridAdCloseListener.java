/*
 * Returns control to the grid screen through continueAfterAd once the ad is closed.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import com.google.android.gms.ads.AdListener;

class GridAdCloseListener extends AdListener {


    final Grid grid;

    GridAdCloseListener(Grid grid) {
        this.grid = grid;
    }

    @Override
    public void onAdClosed() {
        grid.continueAfterAd();
    }
}
