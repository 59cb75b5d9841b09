/*
 * Supplies one clickable image row per sticker resource id. Images load through the shared
 * Universal Image Loader, which AppConfig.onCreate must already have set up. Each row's ImageView
 * takes the resource id as its view id, and DrawableClickListener reads that id back and reports
 * it to the SelectionListener.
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

public class DrawableAdapter extends BaseAdapter {
    private int layoutId;
    Context context;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;
    SelectionListener listener;
    private int stickerIds[];

    /**
     * stickerIds is stored as given, and its length sets the row count.
     */
    public DrawableAdapter(Context context, int layoutId, int stickerIds[], SelectionListener l) {
        this.context = context;
        this.listener = l;
        this.layoutId = layoutId;
        this.stickerIds = stickerIds;
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Shows ic_empty while an image loads and the system gallery icon on failure or an empty
        // URI.
        this.options = builder.showImageOnLoading(R.drawable.ic_empty)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        return stickerIds.length;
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
        // Inflates a new row on every call and ignores convertView, so no views are reused.
        View item = LayoutInflater.from(this.context).inflate(R.layout.sticker_row_item, parent, false);
        ImageView image = (ImageView) item.findViewById(R.id.imgrowsticker);
        // The view id carries the drawable resource id so the click listener can read it back.
        image.setId(stickerIds[position]);

        imageLoader.displayImage("drawable://" + stickerIds[position], image, options);

        image.setOnClickListener(new DrawableClickListener(this, image));

        return item;
    }
}
