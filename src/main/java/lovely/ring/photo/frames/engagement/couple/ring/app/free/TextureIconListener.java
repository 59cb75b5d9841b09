/*
 * Opens the text dialog's background picker by building a fresh grid adapter over the text
 * background colours, showing it in the shared free colour grid, and revealing the opacity row.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;

/**
 * Shows the text background grid of the text dialog with the opacity row; a pick reaches
 * onTextureSelected.
 */
class TextureIconListener implements View.OnClickListener {

    TextureIconListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        // A new adapter is built on every click over the text_backgrounds array, and it replaces
        // the shared freeColorAdapter field.
        collage.freeColorAdapter = new TextureAdapter(collage, R.layout.sticker_row_item, collage.getResources().getIntArray(R.array.text_backgrounds), collage);
        ColorClickListener.showGrid(collage, collage.freeColorGrid, collage.freeColorAdapter);
        // The opacity row stays visible after this; nothing here hides it again.
        collage.textColorLayout.setVisibility(View.VISIBLE);
    }

    final CreateCollage collage;
}
