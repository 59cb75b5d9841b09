/*
 * On a tap, closes the dialog, decodes the item's photo at screen size into CreateCollage's shared
 * savedBitmap, flips it with CreateCollage.flipBitmap and hands the flipped bitmap to
 * SaveBitmapTask, which is run with collage.tempPhotoPath as its only argument. An exception
 * thrown while flipping or starting the task is printed and the tap simply ends.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

//Flip Photo Event Listener
 class FlipPhotoClickListener implements View.OnClickListener {
    private final Dialog dialog;
    /**
     * Cast to PhotoItem in onClick outside the try block, so an item of any other type throws
     * ClassCastException there.
     */
    private final Object item;

    //Main Constructor
    FlipPhotoClickListener(CreateCollage collage,Dialog dialog,Object item) {
		this.collage = collage;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point p = collage.getScreenSize();

        // Decodes at screen size and keeps the result in savedBitmap, which SaveBitmapTask
        // recycles after saving.
        collage.savedBitmap = com.collage.util.ImageLoader
                .loadBitmap( collage, p.x,
                        p.y, true, null,
                        ((PhotoItem) item).getPath());
        try {
            // If decoding fails, savedBitmap is null and nothing is flipped or saved.
            if ( collage.savedBitmap != null)

                new SaveBitmapTask( collage,  CreateCollage.flipBitmap(collage.savedBitmap,FlipMode.Aaadis)).execute(new String[]{collage.tempPhotoPath});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
	final CreateCollage collage;
}
