/*
 * Fills a horizontal strip of frame thumbnails. It copies the frame and thumbnail tables into
 * static fields and adds one square ImageView per frame. Each image keeps its index as its view
 * id, and FrameClickListener uses that index to find the frame resource.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FrameLoader
{

    public static ArrayList frameList = new ArrayList();
    public static int frameIds[] = null;
    public static int thumbIds[] = null;

    public static void populateFrames(Context mContext, LinearLayout mLayout, SelectionListener mFrameListener, int mId)
    {
        // Each thumbnail side takes the textureSize dimension, converted to whole pixels.
        int dimension = (int)mContext.getResources().getDimension(R.dimen.textureSize);
        if(mLayout != null)
            mLayout.removeAllViewsInLayout();
        // Shared statics that FrameClickListener reads later, so they must stay aligned by index.
        frameIds = ShapeProvider.frames;
        thumbIds = ThumbResources.thumbIds;
        // thumbIds needs at least as many entries as frameIds, because thumbIds[i] is read for
        // each frame.
        for(int i = 0; i < frameIds.length; i++)
        {
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutparams.setMargins(5, 5, 5, 5);
            ImageView imageview = new ImageView(mContext);
            imageview.setLayoutParams(layoutparams);
            imageview.setImageResource(thumbIds[i]);
            // The index goes in as the id, and FrameClickListener maps it back through frameIds.
            imageview.setId(i);
            imageview.setOnClickListener(new FrameClickListener(mFrameListener, imageview));
            mLayout.addView(imageview);
        }
    }

}
