/*
 * Reloads the editor's interstitial each time one is dismissed, so another is ready for the next
 * time it is shown.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import com.google.android.gms.ads.AdListener;

/**
 * The editor's interstitial: once one is closed, the next is loaded.
 */
class EditorAdCloseListener extends AdListener {

    EditorAdCloseListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onAdClosed() {
        collage.loadAd();
    }

    final CreateCollage collage;
}
