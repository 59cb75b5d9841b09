/*
 * Rotates the horizontal gravity of the editor's text field on each click, reading the current
 * gravity to pick the next.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.Gravity;
import android.view.View;

/**
 * Cycles the alignment of the dialog's text: centre, left, right, centre again.
 */
class AlignListener implements View.OnClickListener {

    AlignListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        // Only the horizontal bits are compared, so the vertical part never changes the choice;
        // anything other than centre or left, such as right, goes back to centre.
        int horizontal = collage.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            // LEFT and RIGHT are paired with vertical centring so the text stays vertically
            // centred in every step.
            collage.textEditor.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else if (horizontal == Gravity.LEFT) {
            collage.textEditor.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            collage.textEditor.setGravity(Gravity.CENTER);
        }
    }

    final CreateCollage collage;
}
