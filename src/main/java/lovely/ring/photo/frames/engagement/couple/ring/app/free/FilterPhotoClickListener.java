/*
 * Closes the item's dialog and opens the filter screen for that photo, passing its file path and
 * requesting a result under code 101.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

//Filter Internal Photo Event Listener
 class FilterPhotoClickListener implements View.OnClickListener {


    private final Dialog dialog;
    private final Object item;

    //Main Constructor
    FilterPhotoClickListener(CreateCollage collage,Dialog dialog,Object item) {
        this.collage = collage;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent i = new Intent(collage, MyFilterPhoto.class);
        // The item must be a PhotoItem; any other type throws ClassCastException here, after the
        // dialog has already closed.
        i.putExtra("inputpath", ((PhotoItem)item).getPath());
        // CreateCollage gets the filtered result in its activity result callback with request code
        // 101.
        collage.startActivityForResult(i, 101);
    }

	final CreateCollage collage;
}
