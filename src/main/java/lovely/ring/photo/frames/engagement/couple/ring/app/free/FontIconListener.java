/*
 * On each tap, builds a new FontAdapter over collage.fontPaths with the collage as its listener,
 * keeps it in collage.fontAdapter and lets ColorClickListener.showGrid put it into
 * collage.fontGrid.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;

/**
 * Shows the font grid of the text dialog; a pick reaches onFontSelected.
 */
class FontIconListener implements View.OnClickListener {

    FontIconListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        collage.fontAdapter = new FontAdapter(collage, R.layout.font_row_item, collage.fontPaths, collage);
        ColorClickListener.showGrid(collage, collage.fontGrid, collage.fontAdapter);
    }

    final CreateCollage collage;
}
