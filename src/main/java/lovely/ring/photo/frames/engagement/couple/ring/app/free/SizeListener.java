package lovely.ring.photo.frames.engagement.couple.ring.app.free;

/**
 * Callback that receives a chosen width and height pair.
 */
public interface SizeListener {
    void onSizeSelected(int width, int height);
}
