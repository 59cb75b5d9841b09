package lovely.ring.photo.frames.engagement.couple.ring.app.free;

public enum FlipMode {
    /**
     * Modes passed to flipBitmap; the export listener always passes Aaadis.
     */
    Ubhais, Aaadis
}
