/*
 * Opens the collage editor for the tapped grid cell. The cell position selects a frame resource,
 * and that frame goes to CreateCollage along with the current collage type.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {


    final Grid grid;

    GridItemClickListener(Grid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Position i is used directly as an index, so the grid's cells must follow the order of
        // ShapeProvider.frames.
        int frameIds[] = ShapeProvider.frames;
        Intent intent = new Intent();
        intent.putExtra("type", ShapeProvider.collageType);
        intent.putExtra("frame", frameIds[i]);
        intent.setClass(grid, CreateCollage.class);
        grid.startActivity(intent);
        // Runs after the editor activity has been started.
        grid.afterFrameSelected();
    }
}
