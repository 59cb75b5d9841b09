/*
 * Turns off drawing on the collage whenever the text panel's input changes, so later touches move
 * items instead of adding strokes.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher of the text panel's input: typing text ends drawing mode, as adding the text does
 * (addTextSticker), so touches on the collage no longer draw.
 */
class TextWatcherAdapter implements TextWatcher {

    TextWatcherAdapter(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every edit, deletions and clearing included, so any change of text
        // leaves drawing disabled until something turns it on again.
        collage.collageView.setDrawingEnabled(false);
    }

    final CreateCollage collage;
}
