package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Row of choices from textureIds. Every view's id is its array value, and that value is what a
 * click reports.
 */
public class TextureAdapter extends BaseAdapter {
    private int layoutId;
    Context context;
    private d_2 options;
    private g_2 imageLoader;
    SelectionListener listener;
    private int textureIds[];

    public TextureAdapter(Context context, int layoutId, int textureIds[], SelectionListener l) {
        this.context = context;
        this.listener = l;
        this.layoutId = layoutId;
        this.textureIds = textureIds;
        this.imageLoader = g_2.a();
        f_2 builder = new f_2();
        this.options = builder.b(R.drawable.ic_empty)
                .d(android.R.drawable.ic_menu_gallery)
                .c(android.R.drawable.ic_menu_gallery)
                .a();
    }

    @Override
    public int getCount() {
        return textureIds.length;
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
        View item = LayoutInflater.from(this.context).inflate(R.layout.sticker_row_item, parent, false);
        ImageView image = (ImageView) item.findViewById(R.id.imgrowsticker);
        image.setId(textureIds[position]);

        // Positions 0 and 1 show fixed icons, but their array values are still reported on click.
        if (position == 0) {
            image.setImageResource(R.drawable.text_font_13);
        } else if (position == 1) {
            image.setImageResource(R.drawable.text_font_12);
        } else {
            // From index 2 on, the value is drawn as a background colour.
            image.setBackgroundColor(textureIds[position]);
        }

        image.setOnClickListener(new TextureClickListener(this, image));

        return item;
    }
}
