/*
 * Applies a seek bar's position as the alpha of the text editor's background while keeping the
 * collage's chosen background colour.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.graphics.Color;
import android.widget.SeekBar;

//Text Transparency SeekBar Event Listener
 class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    //Main Constructor
    AlphaSeekBarListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the alpha changes, and Color.argb expects 0 to 255; with a red background and
        // progress 128 the editor gets argb(128,255,0,0), half-transparent red.
        collage.textEditor.setBackgroundColor(Color.argb(progress, Color.red(collage.textBackgroundColor), Color.green(collage.textBackgroundColor), Color.blue(collage.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

	final CreateCollage collage;
}
