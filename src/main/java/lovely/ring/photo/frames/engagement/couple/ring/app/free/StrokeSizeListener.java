/*
 * Feeds the draw panel's size bar into the collage view, so the bar's progress becomes the width
 * of strokes drawn from then on.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.widget.SeekBar;

/**
 * Size bar of the draw panel: its progress is the stroke width, in pixels, of new strokes.
 */
class StrokeSizeListener implements SeekBar.OnSeekBarChangeListener {

    StrokeSizeListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for every change, including a programmatic setProgress, because fromUser is
        // ignored; the width follows the bar while it moves, not only when it is released.
        collage.collageView.setStrokeWidth(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    final CreateCollage collage;
}
