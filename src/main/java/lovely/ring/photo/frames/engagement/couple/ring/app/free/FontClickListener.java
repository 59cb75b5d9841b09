/*
 * Click handler for a font row that sends the row's tag, the font asset path, to the adapter's
 * SelectionListener.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements android.view.View.OnClickListener {

    private final TextView textView;

    final FontAdapter adapter;

    FontClickListener(FontAdapter fontadapter, TextView textview) {
        adapter = fontadapter;
        textView = textview;
    }

    @Override
    public void onClick(View view) {
        // The tag is the string FontAdapter.getView stored, and it is passed on as an Object.
        adapter.listener.onFontSelected(textView.getTag());
    }
}
