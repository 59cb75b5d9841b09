package lovely.ring.photo.frames.engagement.couple.ring.app.free;

public enum FlipMode {
    /**
     * Modes passed to flipBitmap; the flip listener always passes Aaadis.
     */
    Ubhais, Aaadis
}
