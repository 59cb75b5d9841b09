/*
 * Shows one row per texture value, where each int serves as both the selection value and, from
 * position 2 on, the color drawn. Positions 0 and 1 show fixed drawables instead. The value is
 * kept as the row image's view id, and TextureClickListener passes it to the SelectionListener.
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

public class TextureAdapter extends BaseAdapter {
    private int layoutId;
    Context context;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;
    SelectionListener listener;
    /**
     * Read as view ids and, from index 2 onward, as ARGB background colors.
     */
    private int textureIds[];

    public TextureAdapter(Context context, int layoutId, int textureIds[], SelectionListener l) {
        this.context = context;
        this.listener = l;
        this.layoutId = layoutId;
        this.textureIds = textureIds;
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        this.options = builder.showImageOnLoading(R.drawable.ic_empty)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // The row count matches the array length, and positions 0 and 1 are drawn as images.
        return textureIds.length;
    }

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
        // Inflates a new sticker_row_item row each time and ignores convertView.
        View item = LayoutInflater.from(this.context).inflate(R.layout.sticker_row_item, parent, false);
        ImageView image = (ImageView) item.findViewById(R.id.imgrowsticker);
        // The id is set for every position, so a tap on row 0 or 1 still reports that row's array
        // value.
        image.setId(textureIds[position]);

        if (position == 0) {
            image.setImageResource(R.drawable.text_font_13);
        } else if (position == 1) {
            image.setImageResource(R.drawable.text_font_12);
        } else {
            // For a position of 2 or more, the int is painted as a background color and no image
            // is set.
            image.setBackgroundColor(textureIds[position]);
        }

        image.setOnClickListener(new TextureClickListener(this, image));

        return item;
    }
}
