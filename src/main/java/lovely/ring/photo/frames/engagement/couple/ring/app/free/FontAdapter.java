/*
 * Builds one text row per font asset path and draws each row in its own font. The path is kept as
 * the row's tag, and FontClickListener passes that tag to the SelectionListener when the row is
 * tapped. Each font is loaded from the app's assets at the time its row is built.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {
    private int layoutId;
    Context context;

    SelectionListener listener;
    /**
     * Each string is a path inside the app's assets, used both to load the Typeface and as the
     * value reported on selection.
     */
    private String fonts[];
    private DisplayImageOptions options;

    public FontAdapter(Context context, int layoutId, String fonts[], SelectionListener l) {
        this.context = context;
        this.listener = l;
        this.layoutId = layoutId;
        this.fonts = fonts;
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        this.options = builder.showImageOnLoading(R.drawable.ic_empty)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        return fonts.length;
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
        // A new row is inflated on every call and convertView is ignored.
        View item = LayoutInflater.from(this.context).inflate(R.layout.font_row_item, parent, false);
        TextView textView = (TextView) item.findViewById(R.id.textViewFontItem);
        textView.setTag(fonts[position]);
        // Reloads the Typeface from assets each time a row is built, even for the same path.
        Typeface font = Typeface.createFromAsset(context.getAssets(), fonts[position]);
        textView.setTypeface(font);

        textView.setOnClickListener(new FontClickListener(this, textView));

        return item;
    }
}
