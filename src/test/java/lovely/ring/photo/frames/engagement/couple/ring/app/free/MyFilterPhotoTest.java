/*
 * Robolectric tests of the photo effect feature. The first drives the collage editor's photo
 * options into the effect screen and reads the request it launched from the editor's shadow. It
 * builds the effect screen from that same intent, applies one effect, and hands the result back to
 * the editor so the photo item's new path can be checked. The second runs every FilterEffect
 * through EffectProcessor on a 3×3 bitmap and checks the sizes and exact pixel results. The editor
 * helpers come from EditorTestBase.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.LinearLayout;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class MyFilterPhotoTest extends EditorTestBase {

    /** Photo options → effect → MyFilterPhoto → Invert → done: the slot gets the saved PNG. */
    @Test
    public void effectReplacesSlotPhoto() throws Exception {
        CreateCollage editor = startEditor(0);
        addPhoto(editor, 1, image(60, 40, Color.BLUE));
        photoOptions(editor, 1).findViewById(R.id.linear_effect).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // The editor must launch the effect screen for a result with request code 101; the same
        // intent is later passed back through receiveResult.
        assertEquals(101, started.requestCode);
        assertEquals(MyFilterPhoto.class.getName(), started.intent.getComponent().getClassName());
        String input = started.intent.getStringExtra("inputpath");
        // The slot's photo must already be on disk when the effect screen starts, because that
        // screen gets it only as the path in the inputpath extra.
        assertTrue(new File(input).exists());

        MyFilterPhoto screen = Robolectric.buildActivity(MyFilterPhoto.class, started.intent).setup().get();
        LinearLayout strip = screen.findViewById(R.id.effectStrip);
        // There is one child per effect. The other test finds 67 distinct corner colours plus
        // Sharpen matching Original, which makes 68 effects, and clicking by ordinal needs the
        // strip built in FilterEffect order.
        assertEquals(68, strip.getChildCount());
        strip.getChildAt(FilterEffect.Invert.ordinal()).performClick();
        settle();
        screen.findViewById(R.id.done).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(RESULT_OK, shadowOf(screen).getResultCode());
        Intent data = shadowOf(screen).getResultIntent();
        String path = data.getStringExtra("savepath");
        assertTrue(path.startsWith(EffectConfig.effectsPath) && path.endsWith(".png"));
        // A blue source inverts to yellow: (0, 0, 255) becomes (255, 255, 0).
        assertEquals(Color.YELLOW, BitmapFactory.decodeFile(path).getPixel(0, 0));

        shadowOf(editor).receiveResult(started.intent, RESULT_OK, data);
        settle();
        boolean found = false;
        for (Object o : editor.collageView.getItems()) {
            if (o instanceof PhotoItem) {
                // No item may still point at the original input file, so the slot's photo was
                // replaced rather than a second item added.
                assertNotEquals(input, ((PhotoItem) o).getPath());
                found |= path.equals(((PhotoItem) o).getPath());
            }
        }
        assertTrue(found);
    }

    /** Named effects change pixels as their names say; all keep the size, colour looks differ. */
    @Test
    public void effectsWorkOnPixels() {
        Bitmap photo = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(100, 120, 140));
        photo.setPixel(1, 1, Color.rgb(200, 200, 200));
        EffectProcessor p = new EffectProcessor(photo);
        Set<Integer> looks = new HashSet<>();
        for (FilterEffect e : FilterEffect.values()) {
            Bitmap b = p.applyEffect(e, "0");
            // Each effect must return a new bitmap of the same 3×3 size, never the input itself;
            // the effect name labels a failure.
            assertTrue(e.name(), b != photo && b.getWidth() == 3 && b.getHeight() == 3);
            looks.add(b.getPixel(0, 0));
        }
        // Only Sharpen leaves this corner as Original does.
        assertEquals(67, looks.size());
        Bitmap o = p.applyEffect(FilterEffect.Original, "0");
        // Index i walks all nine pixels: column i % 3, row i / 3.
        for (int i = 0; i < 9; i++) {
            assertEquals(photo.getPixel(i % 3, i / 3), o.getPixel(i % 3, i / 3));
        }
        // Each channel is 255 minus the source: 255-100=155, 255-120=135, 255-140=115.
        assertEquals(Color.rgb(155, 135, 115), px(p, FilterEffect.Invert));
        int g = px(p, FilterEffect.Gray);
        assertTrue(Color.red(g) == Color.green(g) && Color.green(g) == Color.blue(g));
        int s = px(p, FilterEffect.Sepia);
        assertTrue(Color.red(s) > Color.green(s) && Color.green(s) > Color.blue(s));
        int br = px(p, FilterEffect.Brighten);
        assertTrue(Color.red(br) > 100 && Color.green(br) > 120 && Color.blue(br) > 140);
        // The corner (100, 120, 140) lands on steps of 85: red and green drop to 85 and blue rises
        // to 170.
        assertEquals(Color.rgb(85, 85, 170), px(p, FilterEffect.Posterize));
        assertTrue(Color.alpha(px(p, FilterEffect.Alpha)) < 255);
        int centre = p.applyEffect(FilterEffect.Blur, "0").getPixel(1, 1);
        // The bright centre (200 red) mixed with its 100-red neighbours must land strictly between
        // the two.
        assertTrue(Color.red(centre) > 100 && Color.red(centre) < 200);
        // The centre is brighter than all its neighbours, and sharpening must push its red up to
        // the 255 ceiling.
        assertEquals(255, Color.red(p.applyEffect(FilterEffect.Sharpen, "0").getPixel(1, 1)));
    }

    /**
     * Reads the top-left pixel of the effect's result, passing "0" as the loop above does.
     */
    private static int px(EffectProcessor p, FilterEffect e) {
        return p.applyEffect(e, "0").getPixel(0, 0);
    }
}
