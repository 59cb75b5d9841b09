/*
 * Immutable x and y of a touch, passed with a tapped item so its options can be positioned.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

/**
 * A touch position in collage view coordinates.
 */
public class TouchPoint {
    private final float x;
    private final float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
