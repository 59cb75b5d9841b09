/*
 * Renders one filter effect onto a fresh copy of a source photo. applyEffect first draws the photo
 * through a colour matrix picked by the effect's ordinal, either a fixed row of LOOKS or a
 * generated tint for the DXeffect range. For four effects it then runs a per-pixel 3x3 pass that
 * also maps each channel through a curve. The source photo is never written, so effects don't
 * stack and can be tried in any order.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.function.IntUnaryOperator;

/**
 * Applies a FilterEffect to the photo it was built on. Every call starts again from that photo
 * and returns a new bitmap of the same size.
 */
class EffectProcessor {
    /**
     * One row per effect from Original to Toster, in FilterEffect order: saturation, red, green
     * and blue gains, then red, green and blue offsets (0..255). Sharpen, Blur, Gama, Posterize
     * and Alpha keep the plain row and do their work in applyEffect.
     */
    private static final float[][] LOOKS = {
            {1, 1, 1, 1, 0, 0, 0},                  // Original
            {0, 1, .82f, .6f, 30, 10, 0},           // Sepia
            {1.8f, 1, 1, 1, 0, 0, 0},               // Saturate
            {1, 1.5f, 1.5f, 1.5f, -64, -64, -64},   // Contrast
            {1, 1, 1, 1, 0, 0, 0},                  // Sharpen
            {1, 1, 1, 1, 0, 0, 0},                  // Blur
            {1, 1, 1, 1, 0, 0, 0},                  // Gama
            {1, 1, 1, 1, 0, 0, 0},                  // Posterize
            {1, -1, -1, -1, 255, 255, 255},         // Invert
            {1, 1, 1, 1, 0, 0, 0},                  // Alpha
            {1, 1, 1, 1, 50, 50, 50},               // Brighten
            {1, 1.4f, 1, 1, 0, 0, 0},               // BoostRed
            {1.2f, 1.1f, 1.1f, 1.1f, -10, -10, -10},// Adjust
            {.6f, 1.05f, .95f, 1.1f, 10, 0, 15},    // Slumber
            {.8f, .9f, 1.05f, 1.1f, 0, 10, 20},     // Perpeta
            {1, .85f, 1.25f, .85f, 0, 10, 0},       // Greenish
            {1, 1.35f, 1.35f, 1.35f, 0, 0, 0},      // Expose
            {.7f, 1.15f, 1, .8f, 20, 10, 0},        // EarlyBird
            {1.4f, 1.2f, 1.1f, .9f, -30, -25, -15}, // Lomo
            {1, .6f, 1.1f, 1.2f, 0, 10, 20},        // Bluegreen
            {0, 1.1f, .9f, .7f, 10, 0, -10},        // Sepia2
            {1.6f, 1.2f, 1.2f, 1.2f, -25, -25, -25},// Pop1
            {2, 1.1f, 1, 1.2f, -10, 0, -20},        // Pop2
            {0, 1.3f, .6f, .3f, 20, 0, 0},          // RedScale
            {.9f, 1.1f, 1, .85f, 15, 5, 0},         // Anna1
            {.9f, .9f, 1, 1.15f, 0, 5, 15},         // Anna2
            {.5f, 1.2f, 1.05f, .85f, 25, 15, 5},    // EarlyBird2
            {0, 1, 1, 1, 0, 0, 0},                  // Gray
            {1.1f, 1.25f, 1, .8f, 10, -5, -20},     // Toster
    };
    /**
     * Five times the centre minus the four side neighbours, summing to 1 so flat areas are
     * unchanged; a centre of 100 with neighbours of 80 gives 500 - 320 = 180.
     */
    private static final float[] SHARPEN = {0, -1, 0, -1, 5, -1, 0, -1, 0};
    /**
     * Averages the 3x3 neighbourhood; the weights sum to 1, so overall brightness is kept.
     */
    private static final float[] BLUR = {1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f};
    /**
     * Keeps each pixel as it is, so a pass with it applies only the curve.
     */
    private static final float[] SAME = {0, 0, 0, 0, 1, 0, 0, 0, 0};

    /**
     * Read by every call and never written; each result is a new bitmap.
     */
    private final Bitmap photo;

    EffectProcessor(Bitmap photo) {
        this.photo = photo;
    }

    /**
     * The level is not used.
     */
    Bitmap applyEffect(FilterEffect effect, String level) {
        Bitmap result = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // The ordinal picks the matrix, so the LOOKS rows and the DXeffect arithmetic depend on
        // FilterEffect's declared order.
        paint.setColorFilter(new ColorMatrixColorFilter(matrix(effect.ordinal())));
        // For Alpha the photo is drawn at half opacity onto the empty new bitmap, so the result's
        // pixels are half transparent.
        paint.setAlpha(effect == FilterEffect.Alpha ? 128 : 255);
        new Canvas(result).drawBitmap(photo, 0, 0, paint);
        switch (effect) {
            case Sharpen:
                // The kernel passes rewrite result in place and return it; to the caller it is
                // still a new bitmap.
                return filter(result, SHARPEN, c -> c);
            case Blur:
                return filter(result, BLUR, c -> c);
            case Gama:
                // A gamma of 1/1.8 lifts mid-tones: 64 becomes 255 * (64/255)^0.556, about 118,
                // while 0 and 255 stay put.
                return filter(result, SAME, c -> (int) Math.round(255 * Math.pow(c / 255.0, 1 / 1.8)));
            // Integer division picks the level: 100 / 64 = 1 gives 85, and 200 / 64 = 3 gives 255.
            case Posterize:
                // Four levels a channel: 0, 85, 170, 255.
                return filter(result, SAME, c -> c / 64 * 85);
            default:
                return result;
        }
    }

    /**
     * The row of LOOKS, or for DXeffect n a tint whose hue turns with n and whose saturation
     * steps through 0.4, 0.8, 1.2 and 1.6.
     */
    private static ColorMatrix matrix(int index) {
        // n is 0 or below for the 29 rows of LOOKS; index 29 gives n = 1, the first generated
        // tint.
        int n = index - LOOKS.length + 1;
        float a = n * 2.5f;
        // For n = 1 the saturation is 0.4 + 0.4 * 1 = 0.8, and with a = 2.5 the red, green and
        // blue gains are about 0.76, 1.28 and 0.97; the gains follow cosines 2.1 radians apart, so
        // the tint's hue turns as n grows, and n = 4 wraps the saturation back to 0.4.
        float[] row = n < 1 ? LOOKS[index] : new float[]{.4f + .4f * (n % 4),
                1 + .3f * (float) Math.cos(a), 1 + .3f * (float) Math.cos(a - 2.1f), 1 + .3f * (float) Math.cos(a + 2.1f), 0, 0, 0};
        ColorMatrix matrix = new ColorMatrix();
        // Saturation is applied first and the gains and offsets after, since postConcat applies
        // its argument after the current matrix; offsets are in 0..255 units and results are
        // clamped, so Brighten turns 100 into 150 and 230 into 255.
        matrix.setSaturation(row[0]);
        matrix.postConcat(new ColorMatrix(new float[]{
                row[1], 0, 0, 0, row[4],
                0, row[2], 0, 0, row[5],
                0, 0, row[3], 0, row[6],
                0, 0, 0, 1, 0}));
        return matrix;
    }

    /**
     * Convolves the bitmap in place with a 3x3 kernel (edge pixels repeat), then maps each colour
     * channel through curve. Alpha is kept.
     */
    private static Bitmap filter(Bitmap bitmap, float[] kernel, IntUnaryOperator curve) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Two full-size buffers: the pass reads only from in, so pixels already written never feed
        // later ones.
        int[] in = new int[w * h], out = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int k = 0; k < 9; k++) {
                    // k / 3 - 1 and k % 3 - 1 step the row and column from -1 to 1; clamping the
                    // coordinates repeats edge pixels, so at x = 0 the left column reads column 0
                    // again.
                    int p = in[Math.min(h - 1, Math.max(0, y + k / 3 - 1)) * w + Math.min(w - 1, Math.max(0, x + k % 3 - 1))];
                    r += kernel[k] * Color.red(p);
                    g += kernel[k] * Color.green(p);
                    b += kernel[k] * Color.blue(p);
                }
                out[y * w + x] = Color.argb(Color.alpha(in[y * w + x]), channel(r, curve), channel(g, curve), channel(b, curve));
            }
        }
        bitmap.setPixels(out, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int channel(float value, IntUnaryOperator curve) {
        // Sums are rounded and clamped to 0..255 before the curve, since Sharpen can go below 0 or
        // above 255.
        return curve.applyAsInt(Math.min(255, Math.max(0, Math.round(value))));
    }
}
