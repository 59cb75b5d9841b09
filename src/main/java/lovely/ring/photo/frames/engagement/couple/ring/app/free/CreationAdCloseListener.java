/*
 * When the ad is closed, this listener passes control back to MyCreation.resumeAfterAd.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import com.google.android.gms.ads.AdListener;

class CreationAdCloseListener extends AdListener {


    final MyCreation creation;

    CreationAdCloseListener(MyCreation mycreation) {
        creation = mycreation;

    }

    /**
     * Triggered only when the ad is closed, so other ad events never resume the flow.
     */
    @Override
    public void onAdClosed() {
        creation.resumeAfterAd();
    }
}
