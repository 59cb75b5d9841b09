/*
 * Holds 15 thumbnail resource ids. FrameLoader pairs entry i with ShapeProvider.frames[i], so
 * order and count must follow that table.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

public class ThumbResources
{

    // Drawable resource ids of the frame thumbnails
    public static final int thumbIds[] = {
            2130837712, 2130837719, 2130837720, 2130837721, 2130837722, 2130837723, 2130837724,
            2130837725, 2130837726, 2130837713, 2130837714, 2130837715, 2130837716, 2130837717, 2130837718
    };

}
