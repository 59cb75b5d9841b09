/*
 * Feeds a row of colour swatches to a list or grid view, one view per entry of the colour array. A
 * tapped swatch passes its colour, stored as the view's id, through ColorItemClickListener to the
 * SelectionListener given here.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Swatch row for the colors array. Each view's id is set to its colour value, which a click
 * reports.
 */
public class ColorAdapter extends BaseAdapter {
    private int layoutId;
    Context context;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;
    SelectionListener listener;
    private int colors[];

    public ColorAdapter(Context context, int layoutId, int colors[], SelectionListener l) {
        this.context = context;
        this.listener = l;
        this.layoutId = layoutId;
        this.colors = colors;
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        this.options = builder.showImageOnLoading(R.drawable.ic_empty)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // An empty array gives no views.
        return colors.length;
    }

    /**
     * getItem is always null and getItemId always 0, so there is no lookup by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view each call, and convertView is ignored.
        View item = LayoutInflater.from(this.context).inflate(R.layout.sticker_row_item, parent, false);
        ImageView image = (ImageView) item.findViewById(R.id.imgrowsticker);
        // The colour value itself becomes the id; an opaque colour is a negative int, which still
        // serves as an id, and the click listener reads it back with getId.
        image.setId(colors[position]);

        // Position 0 shows a fixed icon, not a swatch. Its id is still colors[0], so clicking it
        // reports that value.
        if (position == 0) {
            image.setImageResource(R.drawable.text_font_12);
        } else {
            // Other positions fill the whole view with the colour as its background rather than an
            // image.
            image.setBackgroundColor(colors[position]);
        }

        // A new listener per view, holding this image so the click reads this view's id.
        image.setOnClickListener(new ColorItemClickListener(this, image));

        return item;
    }
}
