/*
 * Focuses the editor held by the owning CreateCollage, then asks the input method service to show
 * the soft keyboard for it.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Brings up the soft keyboard for the dialog's edit text.
 */
class KeyboardClickListener implements View.OnClickListener {

    KeyboardClickListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        collage.textEditor.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) collage.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus comes first so the editor can receive the keyboard; SHOW_IMPLICIT marks the
        // request as not directly user-made, so the system may decline it.
        inputManager.showSoftInput(collage.textEditor, InputMethodManager.SHOW_IMPLICIT);
    }

    final CreateCollage collage;
}
