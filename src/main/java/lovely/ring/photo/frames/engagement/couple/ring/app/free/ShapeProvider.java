/*
 * Static table from each frame drawable to its photo slots. frames and slotPaths are parallel
 * arrays: getPaths finds a drawable's index in frames and returns the slot list at that index, and
 * getPoints reduces each slot polygon to its smallest x and smallest y. Each frame has one to four
 * slots, and each outline is a polygon of three to eight points given vertex by vertex.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

/**
 * The frames and the outlines of their photo slots, in frame-image pixels (each frame image is
 * transparent exactly inside these outlines).
 */
public class ShapeProvider {
    /**
     * In the order of ThumbResources.thumbIds.
     */
    public static final int[] frames = {
            R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4, R.drawable.frame5,
            R.drawable.frame6, R.drawable.frame7, R.drawable.frame8, R.drawable.frame9, R.drawable.frame10,
            R.drawable.frame11, R.drawable.frame12, R.drawable.frame13, R.drawable.frame14, R.drawable.frame15
    };
    public static int collageType = 1;

    /**
     * Indexed as slotPaths[frame][slot][vertex] = {x, y}; the frame index must match frames, so a
     * frame added there needs its outline block at the same position here.
     */
    private static final float[][][][] slotPaths = {
            // frame1
            {{{40f, 40f}, {260f, 40f}, {260f, 260f}, {40f, 260f}}},
            // frame2
            {{{20f, 40f}, {145f, 40f}, {145f, 260f}, {20f, 260f}}, {{155f, 40f}, {280f, 40f}, {280f, 260f}, {155f, 260f}}},
            // frame3
            {{{40f, 20f}, {260f, 20f}, {260f, 145f}, {40f, 145f}}, {{40f, 155f}, {260f, 155f}, {260f, 280f}, {40f, 280f}}},
            // frame4
            {{{20f, 20f}, {145f, 20f}, {145f, 280f}, {20f, 280f}}, {{155f, 20f}, {280f, 20f}, {280f, 145f}, {155f, 145f}}, {{155f, 155f}, {280f, 155f}, {280f, 280f}, {155f, 280f}}},
            // frame5
            {{{20f, 20f}, {145f, 20f}, {145f, 145f}, {20f, 145f}}, {{155f, 20f}, {280f, 20f}, {280f, 145f}, {155f, 145f}}, {{20f, 155f}, {145f, 155f}, {145f, 280f}, {20f, 280f}}, {{155f, 155f}, {280f, 155f}, {280f, 280f}, {155f, 280f}}},
            // frame6
            {{{150f, 20f}, {280f, 150f}, {150f, 280f}, {20f, 150f}}},
            // frame7
            {{{80f, 85f}, {145f, 150f}, {80f, 215f}, {15f, 150f}}, {{220f, 85f}, {285f, 150f}, {220f, 215f}, {155f, 150f}}},
            // frame8
            {{{265f, 198f}, {198f, 265f}, {102f, 265f}, {35f, 198f}, {35f, 102f}, {102f, 35f}, {198f, 35f}, {265f, 102f}}},
            // frame9
            {{{140f, 175f}, {105f, 210f}, {55f, 210f}, {20f, 175f}, {20f, 125f}, {55f, 90f}, {105f, 90f}, {140f, 125f}}, {{280f, 175f}, {245f, 210f}, {195f, 210f}, {160f, 175f}, {160f, 125f}, {195f, 90f}, {245f, 90f}, {280f, 125f}}},
            // frame10
            {{{20f, 20f}, {280f, 20f}, {280f, 120f}, {20f, 120f}}, {{20f, 130f}, {145f, 130f}, {145f, 280f}, {20f, 280f}}, {{155f, 130f}, {280f, 130f}, {280f, 280f}, {155f, 280f}}},
            // frame11
            {{{150f, 20f}, {270f, 90f}, {270f, 210f}, {150f, 280f}, {30f, 210f}, {30f, 90f}}},
            // frame12
            {{{20f, 20f}, {270f, 20f}, {20f, 270f}}, {{280f, 30f}, {280f, 280f}, {30f, 280f}}},
            // frame13
            {{{80f, 20f}, {140f, 80f}, {80f, 140f}, {20f, 80f}}, {{220f, 20f}, {280f, 80f}, {220f, 140f}, {160f, 80f}}, {{80f, 160f}, {140f, 220f}, {80f, 280f}, {20f, 220f}}, {{220f, 160f}, {280f, 220f}, {220f, 280f}, {160f, 220f}}},
            // frame14
            {{{20f, 20f}, {100f, 20f}, {100f, 280f}, {20f, 280f}}, {{110f, 20f}, {190f, 20f}, {190f, 280f}, {110f, 280f}}, {{200f, 20f}, {280f, 20f}, {280f, 280f}, {200f, 280f}}},
            // frame15
            {{{193f, 184f}, {144f, 233f}, {76f, 233f}, {27f, 184f}, {27f, 116f}, {76f, 67f}, {144f, 67f}, {193f, 116f}}, {{215f, 60f}, {285f, 60f}, {285f, 240f}, {215f, 240f}}}
    };

    /**
     * Per slot, its outline polygon (x, y pairs) for the frame drawable frameResId; none for any
     * other id.
     */
    public static float[][][] getPaths(int frameResId) {
        // Linear search where the first match wins, so a duplicated id would always get the
        // earlier frame's outlines.
        for (int i = 0; i < frames.length; i++) {
            if (frames[i] == frameResId) {
                // Returns the table's own inner array, not a copy; writing into it changes the
                // outlines for every later caller.
                return slotPaths[i];
            }
        }
        // An unknown id gives a zero-length array, so callers loop zero times instead of needing a
        // null check.
        return new float[0][][];
    }

    /**
     * Per slot, the left and top of its outline.
     */
    public float[][] getPoints(int frameResId) {
        // Slot order follows getPaths, so points[i] belongs to slot i of the same frame.
        float[][][] paths = getPaths(frameResId);
        float[][] points = new float[paths.length][];
        for (int i = 0; i < paths.length; i++) {
            // Starting at Float.MAX_VALUE lets the first vertex always replace both values; x and
            // y are minimised separately, so the result is the bounding-box corner and not always
            // a vertex, e.g. frame6's diamond (150,20), (280,150), (150,280), (20,150) gives (20,
            // 20), a point outside the diamond.
            points[i] = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
            for (float[] p : paths[i]) {
                points[i][0] = Math.min(points[i][0], p[0]);
                points[i][1] = Math.min(points[i][1], p[1]);
            }
        }
        // For frame12's second triangle (280,30), (280,280), (30,280) this slot holds (30, 30); an
        // unknown id returns a zero-length array.
        return points;
    }
}
