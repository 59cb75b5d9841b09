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
 * Sticker row built from drawable ids. Each view's id is its drawable id, which a click reports.
 */
public class DrawableAdapter extends BaseAdapter {
    private int layoutId;
    Context context;
    private d_2 options;
    private g_2 imageLoader;
    SelectionListener listener;
    private int stickerIds[];

    public DrawableAdapter(Context context, int layoutId, int stickerIds[], SelectionListener l) {
        this.context = context;
        this.listener = l;
        this.layoutId = layoutId;
        this.stickerIds = stickerIds;
        this.imageLoader = g_2.a();
        f_2 builder = new f_2();
        this.options = builder.b(R.drawable.ic_empty)
                .d(android.R.drawable.ic_menu_gallery)
                .c(android.R.drawable.ic_menu_gallery)
                .a();
    }

    @Override
    public int getCount() {
        return stickerIds.length;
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
        image.setId(stickerIds[position]);

        imageLoader.a("drawable://" + stickerIds[position], image, options);

        image.setOnClickListener(new DrawableClickListener(this, image));

        return item;
    }
}
