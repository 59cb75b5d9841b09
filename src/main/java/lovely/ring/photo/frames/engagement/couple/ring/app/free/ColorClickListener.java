/*
 * Opens the preset text colour grid in the editor's text dialog, and provides the shared helper
 * that makes one of the dialog's three grids the only panel shown.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * Shows the text colour grid of the text dialog; a pick reaches onColorSelected.
 */
class ColorClickListener implements View.OnClickListener {

    ColorClickListener(CreateCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View v) {
        // A fresh adapter on every click, with the activity serving as both the context and the
        // listener that receives the pick.
        collage.colorAdapter = new ColorAdapter(collage, R.layout.sticker_row_item, collage.getResources().getIntArray(R.array.text_colors), collage);
        showGrid(collage, collage.colorGrid, collage.colorAdapter);
    }

    /**
     * Shows grid with adapter in the text dialog and hides the other grids and the opacity row.
     */
    static void showGrid(CreateCollage collage, GridView grid, BaseAdapter adapter) {
        // All three grids are hidden first, the target included, so the target is shown again
        // below whichever one it is.
        collage.fontGrid.setVisibility(View.GONE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.freeColorGrid.setVisibility(View.GONE);
        collage.textColorLayout.setVisibility(View.GONE);
        grid.setAdapter(adapter);
        grid.setVisibility(View.VISIBLE);
    }

    final CreateCollage collage;
}
