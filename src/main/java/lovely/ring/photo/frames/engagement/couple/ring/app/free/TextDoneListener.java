/*
 * Turns the text dialog's edit text into a sticker item on the collage. The edit view is rendered
 * to a bitmap, wrapped in a PhotoItem flagged as a sticker, added, placed within the collage
 * image's size, and redrawn before the dialog is dismissed.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * Done of the text dialog: the edit text, drawn as styled, joins the collage as a sticker item
 * and the dialog closes. Empty text only shows a toast and leaves the dialog open.
 */
class TextDoneListener implements View.OnClickListener {

    TextDoneListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty is true for null or zero-length text only, so text of just spaces
        // still passes and becomes a sticker.
        if (TextUtils.isEmpty(collage.textEditor.getText())) {
            Toast.makeText(collage, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the cursor, the bitmap holds only the text and its background.
        collage.textEditor.setCursorVisible(false);
        PhotoItem item = new PhotoItem(CreateCollage.viewToBitmap(collage.textEditor), collage.getResources());
        item.setSticker(true);
        collage.collageView.addItem(item);
        // The collage image's width and height, for example 300 by 300, are the bounds handed to
        // placeSticker for positioning the new item.
        int[] dimens = new int[]{collage.collageView.getImage().getWidth(), collage.collageView.getImage().getHeight()};
        collage.collageView.placeSticker(collage, true, dimens);
        // Forces a redraw so the added sticker shows without waiting for another touch.
        collage.collageView.invalidate();
        collage.textDialog.dismiss();
    }

    final CreateCollage collage;
}
