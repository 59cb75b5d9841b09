/*
 * Exercises the collage editor end to end on real frames: the opening layout, filling slots and
 * saving, photo options (drag offset, cancel, flip, replace), stickers with delete confirmation,
 * drawing with undo and redo and the back key, changing frames, and the text panel. Results are
 * read by drawing the collage view into a bitmap and sampling pixels at slot centres from
 * EditorTestBase.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class EditorTest extends EditorTestBase {

    /**
     * Draws the whole collage view as it would appear on screen and reads one pixel, truncating
     * the point to whole pixels.
     */
    private int pixel(CreateCollage c, PointF p) {
        Bitmap b = Bitmap.createBitmap(c.collageView.getWidth(), c.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        c.collageView.draw(new Canvas(b));
        return b.getPixel((int) p.x, (int) p.y);
    }

    private PhotoItem item(CreateCollage c, int index) {
        return (PhotoItem) c.collageView.getItems().get(index);
    }

    /**
     * A drag of (30, 0) sends moves at 7.5, 15, 22.5 and 30 pixels, then an up at the end point,
     * so the view sees a gradual move instead of a jump.
     */
    private void drag(CreateCollage c, PointF from, float dx, float dy) {
        c.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        for (int i = 1; i <= 4; i++) {
            c.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, from.x + dx * i / 4, from.y + dy * i / 4, 0));
        }
        c.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, from.x + dx, from.y + dy, 0));
        settle();
    }

    @Test
    public void opensOnFrameWithAddButtonsStripsAndBackground() {
        // Frame 4 opens on a 300-pixel-wide image with four slots. Slot 3's centre compares with
        // alpha forced to opaque, so only the RGB must be that green.
        CreateCollage c = startEditor(4);
        assertEquals(300, c.collageView.getImage().getWidth());
        assertEquals(4, c.collageView.getPhotoCount());
        assertEquals(Color.rgb(0x43, 0xA0, 0x47), pixel(c, slotCentre(c, 3)) | 0xFF000000);
        assertEquals(ShapeProvider.frames.length, ((LinearLayout) c.findViewById(R.id.linear_frame)).getChildCount());
        assertEquals(AppConfig.ringBackgrounds.length, ((LinearLayout) c.findViewById(R.id.lintextures)).getChildCount());
        assertNotNull(c.backgroundView.getBackground());
    }

    @Test
    public void photoFillsItsSlotOnlyAndSaveWaitsForEverySlot() throws Exception {
        CreateCollage c = startEditor(1);
        addPhoto(c, 1, image(40, 30, Color.RED));
        assertEquals(Color.RED, pixel(c, slotCentre(c, 1)));
        // The photo's rectangle must stay inside the frame rectangle; a point 2 pixels inside the
        // frame's corner must not show the photo.
        assertTrue(c.collageView.frameRect.contains(item(c, 0).getRect()));
        PointF frameEdge = new PointF(c.collageView.frameRect.left + 2, c.collageView.frameRect.top + 2);
        assertNotEquals(Color.RED, pixel(c, frameEdge));
        // With only one of two slots filled, save must refuse with the toast instead of writing a
        // file.
        c.findViewById(R.id.imgsaveclick).performClick();
        assertEquals("Please Add All photo and than Save Photo !!!", ShadowToast.getTextOfLatestToast());
        addPhoto(c, 2, image(40, 30, Color.BLUE));
        assertEquals(Color.BLUE, pixel(c, slotCentre(c, 2)));
        c.findViewById(R.id.imgsaveclick).performClick();
        settle();
        // Once every slot is filled, the PNG is written under lastFileName in the creations
        // folder, at the background view's height, and the share screen is started next.
        File saved = new File(Constants.creationsFolder(), AppConfig.lastFileName + ".png");
        Bitmap png = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        assertEquals(c.backgroundView.getHeight(), png.getHeight());
        assertEquals(MySharePhotoCollage.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photoOptionsFlipCancelAndReplaceInsideSlotOnly() throws Exception {
        CreateCollage c = startEditor(0);
        // A 40 by 40 image whose left half is red and right half blue, so a horizontal mirror
        // shows as blue at (0, 0).
        int[] px = new int[40 * 40];
        for (int i = 0; i < px.length; i++) {
            px[i] = i % 40 < 20 ? Color.RED : Color.BLUE;
        }
        File f = save(Bitmap.createBitmap(px, 40, 40, Bitmap.Config.ARGB_8888));
        addPhoto(c, 1, f);
        PointF centre = slotCentre(c, 1);
        drag(c, centre, 30, 0);
        PhotoOptions dragged = item(c, 0).getOptions();
        // A 30-pixel drag must be stored as an offset of about 30, within 1 pixel.
        assertEquals(30f, dragged.offsetX, 1f);

        Dialog options = photoOptions(c, 1);
        options.findViewById(R.id.layoutcancel).performClick();
        assertFalse(options.isShowing());
        assertEquals(f.getPath(), item(c, 0).getPath());

        // Flip writes a new image under a temp folder and must keep the drag offset unchanged.
        photoOptions(c, 1).findViewById(R.id.linear_flip).performClick();
        settle();
        PhotoItem flipped = item(c, 0);
        assertTrue(flipped.getPath().contains("/temp/"));
        assertEquals(Color.BLUE, flipped.getBitmap().getPixel(0, 0));
        assertEquals(dragged.offsetX, flipped.getOptions().offsetX, 0f);

        // Opening options on the flipped item and replacing it with the original path must keep
        // that same item object at index 0.
        c.showPhotoOptions(flipped, new TouchPoint(1, 1), 0);
        c.replacePhoto(f.getPath(), flipped.getSlotPath(), flipped);
        assertEquals(flipped, item(c, 0));
    }

    @Test
    public void stickerAddedDraggedAndDeletedOnConfirm() {
        // Sticker cell 2 is added as a sticker item; dragging it by (30, 20) moves its centre to
        // match. Tapping it there asks for confirmation, where No keeps it and Yes removes it.
        CreateCollage c = startEditor(0);
        c.findViewById(R.id.imgstickerclick).performClick();
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridviewstickers);
        grid.getAdapter().getView(2, null, grid).performClick();
        PhotoItem sticker = item(c, 0);
        assertTrue(sticker.isSticker());
        PointF at = new PointF(sticker.getRect().centerX(), sticker.getRect().centerY());
        drag(c, at, 30, 20);
        assertEquals(at.x + 30, sticker.getRect().centerX(), 1f);
        tap(c, at.x + 30, at.y + 20);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.imageviewNo).performClick();
        assertEquals(1, c.collageView.getItems().size());
        tap(c, at.x + 30, at.y + 20);
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        assertTrue(c.collageView.getItems().isEmpty());
    }

    @Test
    public void drawingStrokesUndoRedoAndBackClosesPanelFirst() {
        CreateCollage c = startEditor(0);
        // The draw panel opens, and a vertical drag 5 pixels inside the frame's left edge must
        // paint its midpoint in 0xFFF31919. dummy8 removes that stroke and dummy10 brings it back.
        c.findViewById(R.id.imgdrawclick).performClick();
        View panel = c.findViewById(R.id.meaningless3);
        assertEquals(View.VISIBLE, panel.getVisibility());
        PointF from = new PointF(c.collageView.frameRect.left + 5, c.collageView.frameRect.top + 40);
        drag(c, from, 0, 60);
        PointF mid = new PointF(from.x, from.y + 30);
        assertEquals(0xFFF31919, pixel(c, mid));
        c.findViewById(R.id.dummy8).performClick();
        assertNotEquals(0xFFF31919, pixel(c, mid));
        c.findViewById(R.id.dummy10).performClick();
        assertEquals(0xFFF31919, pixel(c, mid));
        // The first back press only hides the draw panel; the second one finishes the activity.
        c.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(c.isFinishing());
        c.onBackPressed();
        assertTrue(c.isFinishing());
    }

    @Test
    public void changingFrameRelaysPhotosAndDropsThoseBeyondItsSlots() throws Exception {
        // Two photos go into a two-slot frame, then frame 0 is chosen. Only one item must remain,
        // with the slot 1 photo drawn at frame 0's slot 1.
        CreateCollage c = startEditor(1);
        addPhoto(c, 1, image(40, 40, Color.RED));
        addPhoto(c, 2, image(40, 40, Color.BLUE));
        c.findViewById(R.id.imgclgclick).performClick();
        ((LinearLayout) c.findViewById(R.id.linear_frame)).getChildAt(0).performClick();
        assertEquals(1, c.collageView.getItems().size());
        assertEquals(Color.RED, pixel(c, slotCentre(c, ShapeProvider.frames[0], 1)));
    }

    @Test
    public void textPanelAddsTextInColor2AndRefusesEmptyText() {
        CreateCollage c = startEditor(0);
        // Text is expected in the colour stored as color_2, green here. Done with empty input is
        // refused first, then "Hi" must give a TextSticker containing green pixels.
        android.preference.PreferenceManager.getDefaultSharedPreferences(c).edit().putInt("color_2", Color.GREEN).apply();
        c.findViewById(R.id.imageViewDone).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(c.collageView.getItems().isEmpty());
        ((android.widget.EditText) c.findViewById(R.id.textEdit)).setText("Hi");
        c.findViewById(R.id.imageViewDone).performClick();
        Bitmap text = ((TextSticker) item(c, 0)).getBitmap();
        int[] px = new int[text.getWidth() * text.getHeight()];
        text.getPixels(px, 0, text.getWidth(), 0, 0, text.getWidth(), text.getHeight());
        assertTrue(java.util.Arrays.stream(px).anyMatch(p -> p == Color.GREEN));
        // After text is added the text types panel stays visible until imgtextdoning hides it.
        View types = c.findViewById(R.id.includestickertexttypes);
        assertEquals(View.VISIBLE, types.getVisibility());
        c.findViewById(R.id.imgtextdoning).performClick();
        assertEquals(View.GONE, types.getVisibility());
    }
}
