/*
 * Puts the chosen background resource behind the collage when a strip row is tapped.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;

/**
 * A row of the backgrounds strip: its id is its index in AppConfig.ringBackgrounds, the
 * background it puts behind the collage.
 */
class BackgroundClickListener implements View.OnClickListener {

    BackgroundClickListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        // The view id is used directly as the array index, so every row's id must lie within
        // AppConfig.ringBackgrounds or the click throws.
        collage.backgroundView.setBackgroundResource(AppConfig.ringBackgrounds[v.getId()]);
    }

    final CreateCollage collage;
}
