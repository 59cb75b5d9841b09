/*
 * Drives the editor's side panels through their views and checks the results on the collage:
 * changing a slot's photo, building styled text in the text dialog, the background row, the stroke
 * size and colour, storing colour choices in default shared preferences, special colour swatches
 * with opacity, and refusing empty text. Helpers on EditorTestBase start the editor and run
 * pending work.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EditorPanelsTest extends EditorTestBase {

    /**
     * Gives the first item that is not a sticker, or null when every item is a sticker or there
     * are none.
     */
    private PhotoItem photo(CreateCollage c) {
        for (Object o : c.collageView.getItems()) {
            if (!((PhotoItem) o).isSticker()) {
                return (PhotoItem) o;
            }
        }
        return null;
    }

    /**
     * Opens the text dialog on an editor showing the first frame.
     */
    private CreateCollage textDialog() {
        CreateCollage c = startEditor(0);
        c.findViewById(R.id.imgtextclick).performClick();
        settle();
        return c;
    }

    /**
     * getView builds a new cell for that position, so the click reaches the grid only if the
     * adapter puts its listener on the cell view itself.
     */
    private void choose(GridView grid, int position) {
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    /** Presses OK on the latest colour picker. */
    private void ok() {
        // Settling first lets the picker dialog finish opening before it is fetched as the latest
        // dialog.
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Strokes across the collage at y 200 and returns how many pixels of column x 120 are color. */
    private int stroke(CreateCollage c, int color) {
        // The horizontal stroke from x 40 to x 200 at y 200 crosses column 120. The 100 pixels
        // from y 150 to 249 that match the colour give the stroke's thickness.
        CollageView v = c.collageView;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 200, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 200, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 200, 0));
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int n = 0;
        for (int y = 150; y < 250; y++) {
            n += b.getPixel(120, y) == color ? 1 : 0;
        }
        return n;
    }

    /**
     * Tapping a filled slot opens its options, and Change Photo closes them and starts a pick with
     * request code 105. The picked file's path must then be the slot photo's path.
     */
    @Test
    public void changePhotoReplacesTheSlotsPhoto() throws Exception {
        CreateCollage c = startEditor(0);
        addPhoto(c, 1, image(60, 60, Color.RED));
        Dialog d = photoOptions(c, 1);
        d.findViewById(R.id.linear_changephoto).performClick();
        assertFalse(d.isShowing());
        File f = image(60, 60, Color.BLUE);
        pick(c, 105, f);
        assertEquals(f.getPath(), photo(c).getPath());
    }

    /**
     * The text goes through the dialog's style controls before Done: one align press gives left
     * gravity, font cell 2 gives a different typeface, colour cell 3 sets the text colour, and
     * background cell 6 is picked from the free grid. The resulting sticker's corner pixel (1, 1)
     * must be background 6, and some pixel must be text colour 3.
     */
    @Test
    public void textDialogAddsStyledTextAsItem() {
        CreateCollage c = textDialog();
        int[] colors = c.getResources().getIntArray(R.array.text_colors);
        int[] backs = c.getResources().getIntArray(R.array.text_backgrounds);
        c.textEditor.setText("Hi");
        c.alignIcon.performClick();
        assertEquals(Gravity.LEFT, c.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        Typeface before = c.textEditor.getTypeface();
        c.fontIcon.performClick();
        choose(c.fontGrid, 2);
        assertNotSame(before, c.textEditor.getTypeface());
        c.colorIcon.performClick();
        choose(c.colorGrid, 3);
        c.textureIcon.performClick();
        // Opening the background picker hides the text colour grid, so only one grid shows at a
        // time.
        assertEquals(View.GONE, c.colorGrid.getVisibility());
        assertEquals(View.VISIBLE, c.textColorLayout.getVisibility());
        choose(c.freeColorGrid, 6);
        c.doneIcon.performClick();
        settle();
        assertFalse(c.textDialog.isShowing());
        PhotoItem item = (PhotoItem) c.collageView.getItems().get(0);
        assertTrue(item.isSticker());
        Bitmap b = item.getBitmap();
        assertEquals(backs[6], b.getPixel(1, 1));
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        boolean text = false;
        for (int p : px) {
            text |= p == colors[3];
        }
        assertTrue(text);
    }

    @Test
    public void backgroundRowSetsTheBackground() {
        // The fourth cell of the background row, index 3, must set ringbg3 as the background
        // view's drawable.
        CreateCollage c = startEditor(0);
        c.findViewById(R.id.imgtextureclick).performClick();
        ((ViewGroup) c.findViewById(R.id.lintextures)).getChildAt(3).performClick();
        assertEquals(R.drawable.ringbg3, shadowOf(c.backgroundView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void drawSizeAndColourPickerSetTheStroke() {
        CreateCollage c = startEditor(0);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        // The size bar's progress of 40 is expected back as a stroke 38 to 41 pixels thick, which
        // allows for anti-aliased edges.
        c.findViewById(R.id.imgdrawclick).performClick();
        ((SeekBar) c.findViewById(R.id.dummy2)).setProgress(40);
        prefs.edit().putInt("color_1", Color.BLUE).commit();
        // The picker opens on the stored blue; clearing it shows that OK stores it again.
        c.findViewById(R.id.dummy6).performClick();
        prefs.edit().clear().commit();
        // The preferences were cleared after the picker opened, so color_1 is blue again only if
        // OK writes the picker's colour back.
        ok();
        assertEquals(Color.BLUE, prefs.getInt("color_1", 0));
        int n = stroke(c, Color.BLUE);
        assertTrue("width " + n, n >= 38 && n <= 41);
    }

    @Test
    public void textColourIsStoredAsColor2() {
        // The text colour swatch must store its choice under color_2 and leave color_1, which the
        // draw colour uses, unset.
        CreateCollage c = startEditor(0);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        c.findViewById(R.id.colorText).performClick();
        ok();
        assertTrue(prefs.contains("color_2"));
        assertFalse(prefs.contains("color_1"));
    }

    @Test
    public void specialSwatchesOpenPickersOrClearAndOpacityKeepsRgb() {
        // Swatch 0 of each grid opens a picker, and OK there gives red. Opacity 128 must give
        // 0x80FF0000, which is alpha 0x80 with the red RGB kept.
        CreateCollage c = textDialog();
        c.colorIcon.performClick();
        choose(c.colorGrid, 0);
        ok();
        assertEquals(Color.RED, c.textEditor.getCurrentTextColor());
        c.textureIcon.performClick();
        choose(c.freeColorGrid, 0);
        ok();
        assertEquals(Color.RED, c.textBackgroundColor);
        ((SeekBar) c.textDialog.findViewById(R.id.seektextopocity)).setProgress(128);
        assertEquals(0x80FF0000, ((ColorDrawable) c.textEditor.getBackground()).getColor());
        // #123123 clears the background, whatever the opacity was.
        choose(c.freeColorGrid, 1);
        // After the clearing swatch, both the stored background colour and the drawn background
        // are 0, transparent.
        assertEquals(0, c.textBackgroundColor);
        assertEquals(0, ((ColorDrawable) c.textEditor.getBackground()).getColor());
    }

    @Test
    public void emptyTextIsRefused() {
        // Done with nothing typed must show the toast, add no item, and leave the dialog open.
        CreateCollage c = textDialog();
        c.doneIcon.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(c.collageView.getItems().isEmpty());
        assertTrue(c.textDialog.isShowing());
    }
}
