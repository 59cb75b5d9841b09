/*
 * Test base that launches CreateCollage with a chosen frame and simulates a user: making image
 * files, tapping the collage, answering photo pick requests, and locating slot centres on screen.
 * AsyncTask work is held in a paused executor, and settle() runs it together with the main looper,
 * so every helper finishes only once the editor has quietened down.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the editor as the frame grid does, and drives it: images, taps, picked photos. */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTestBase {
    /**
     * AsyncTasks queue here instead of running, so background work happens only when settle() runs
     * it.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();

    @Before
    public void pauseTasks() {
        // Installed before each test so every AsyncTask that test starts goes to this executor.
        ShadowPausedAsyncTask.overrideExecutor(tasks);
    }

    @After
    public void releaseLoader() {
        // ImageLoader is a process-wide singleton; destroying it after each test lets the next
        // editor start it again.
        ImageLoader.getInstance().destroy();
    }

    CreateCollage startEditor(int position) {
        // The start screen records the screen size that the editor sizes its background by.
        Robolectric.buildActivity(MyStartScreen.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCollage.class)
                .putExtra("type", ShapeProvider.collageType).putExtra("frame", ShapeProvider.frames[position]);
        CreateCollage c = Robolectric.buildActivity(CreateCollage.class, intent).setup().get();
        // Startup image loading runs as queued work, so the editor is settled before it is handed
        // back.
        settle();
        return c;
    }

    File image(int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return save(b);
    }

    File save(Bitmap b) throws Exception {
        // Each call makes a new uniquely named PNG in the cache directory, so images from earlier
        // calls are never overwritten.
        File f = File.createTempFile("img", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Runs queued AsyncTask work and the main looper until neither has anything left. */
    void settle() {
        // Queued tasks may post results to the main looper, and those may start more tasks, so
        // both run until a pass runs no task.
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (tasks.runAll() > 0);
    }

    /** Answers the request the activity started last with a picked file. */
    void pick(Activity a, int request, File f) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Fails fast when the activity started a different request than expected, such as 100 to
        // add a photo or 105 to change one.
        assertEquals(request, started.requestCode);
        // The file uri gives a file: scheme, which UriHelper resolves straight to the file's path
        // without a query.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        settle();
    }

    void addPhoto(CreateCollage c, int slot, File f) {
        // A tap on an empty slot starts the add-photo pick with request code 100, which is
        // answered with the file.
        PointF p = slotCentre(c, slot);
        tap(c, p.x, p.y);
        pick(c, 100, f);
    }

    void tap(CreateCollage c, float x, float y) {
        // Down and up at the same point with no move between them are what the collage view
        // handles as a tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            c.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        settle();
    }

    /** Taps the photo in slot; returns the options dialog (c9520) that opens. */
    Dialog photoOptions(CreateCollage c, int slot) {
        // The tap opens the options dialog, which is fetched as the newest dialog.
        PointF p = slotCentre(c, slot);
        tap(c, p.x, p.y);
        return ShadowDialog.getLatestDialog();
    }

    PointF slotCentre(CreateCollage c, int slot) {
        // The frame id is read back from the start intent, so the centre matches the frame the
        // editor opened with.
        return slotCentre(c, c.getIntent().getIntExtra("frame", 0), slot);
    }

    /** The mean of the slot outline's corners, in collage view coordinates. */
    PointF slotCentre(CreateCollage c, int frame, int slot) {
        // Slots are numbered from 1, while the outline array starts at 0.
        float[][] outline = ShapeProvider.getPaths(frame)[slot - 1];
        RectF area = c.collageView.frameRect;
        // Outlines are in image pixels. With a 600-wide frame rectangle over a 300-wide image the
        // scale is 2, so corners (0,0), (100,0), (100,100) and (0,100) average to (50,50), scale
        // to (100,100), and are shifted by the frame's left and top.
        float scale = area.width() / c.collageView.getImage().getWidth();
        PointF p = new PointF();
        for (float[] corner : outline) {
            p.offset(corner[0] * scale / outline.length, corner[1] * scale / outline.length);
        }
        p.offset(area.left, area.top);
        return p;
    }
}
