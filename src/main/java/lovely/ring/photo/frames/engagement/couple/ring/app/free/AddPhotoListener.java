/*
 * Called by the collage view when an empty slot's add button is tapped; there the slot number is
 * index plus one.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

/**
 * Callback of a slot's add-photo button: the slot's index and its 1-based slot number.
 */
public interface AddPhotoListener {
    void onAddPhotoClicked(int index, int slotNumber);
}
