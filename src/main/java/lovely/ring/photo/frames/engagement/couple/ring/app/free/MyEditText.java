/*
 * A plain EditText subclass with only the two-argument constructor, the one the layout inflater
 * calls for a view declared in XML.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Edit text of the text dialog (layout c9532), styled there and drawn into the text item.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
