/*
 * Removes one item from the collage view on click, then redraws the view and closes the dialog
 * that offered the action.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Dialog;
import android.view.View;

//Clear Item Event Listener
 class ClearItemClickListener implements View.OnClickListener {


    private final Dialog dialog;
    private final Object item;

    //Main Constructor
    ClearItemClickListener(CreateCollage collage,Object item,Dialog dialog ) {
         this.collage = collage;
         this.item = item;
         this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
         this.collage.collageView.removeItem(this.item);
         // Removing the item does not redraw the view; invalidate schedules a new draw so the item
         // disappears.
         this.collage.collageView.invalidate();
        this.dialog.dismiss();
    }

	final CreateCollage collage;
}
