/*
 * Watches a view's focus and, only when focus leaves it, asks CreateCollage to hide the soft
 * keyboard; gaining focus does nothing.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;

/**
 * Hides the soft keyboard when the text input loses focus.
 */
class FocusListener implements View.OnFocusChangeListener {

    FocusListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            collage.hideSoftKeyboard();
        }
    }

    final CreateCollage collage;
}
