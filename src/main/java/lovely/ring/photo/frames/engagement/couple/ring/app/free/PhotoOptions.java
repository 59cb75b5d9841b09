/*
 * Mutable placement record: position is set once at creation, and both offsets start at 0f, the
 * Java field default.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

/**
 * Placement of a photo: the slot it fills (0-based) and how far it was dragged within that slot.
 */
public class PhotoOptions {
    int position;
    float offsetX;
    float offsetY;

    PhotoOptions(int position) {
        this.position = position;
    }
}
