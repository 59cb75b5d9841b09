/*
 * Adapter that displays a list of drawable resource ids as grid cells, each cell an image set from
 * the id at its position.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageArrayAdapter extends ArrayAdapter<Integer> {
    public ImageArrayAdapter(final Context context, final int textViewResourceId,
                             final ArrayList<Integer> listPackage) {
        // The resource id passed here is handed to ArrayAdapter, but getView inflates
        // gridlayoutitem itself.
        super(context, textViewResourceId, listPackage);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, final View convertView,
                        final ViewGroup parent) {
        // Auto-unboxed in setImageResource, so the list must not hold null.
        final Integer item = this.getItem(position);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated again on every call, with convertView ignored.
        View view = inflater.inflate(R.layout.gridlayoutitem, parent, false);

        // Made per call and never stored on the view, so it lives only for this call.
        ImageHolder holder = new ImageHolder(this);

        holder.image = (ImageView) view.findViewById(R.id.image_view);
        holder.image.setImageResource(item);

        return view;
    }
}
