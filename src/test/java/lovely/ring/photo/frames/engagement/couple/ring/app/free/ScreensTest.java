/*
 * Robolectric tests that walk the start, frame grid, exit, My Creations, viewer and share screens
 * in the order the app links them. Each step clicks a view and pops the intent the activity
 * started from its shadow. It then checks the target class and builds the next activity from that
 * same intent, so extras pass through as they would on a device. Shared state lives in static
 * AppConfig fields and in PNG files written to Constants.creationsFolder(); the statics are put
 * back after every test.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

/** Start, frame grid, exit, share and My Creations screens, driven as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void resetStatics() {
        // The start screen writes display metrics here and the share screen reads lastFileName, so
        // without this reset these statics would carry over into the next test.
        AppConfig.screenWidth = 1080;
        AppConfig.screenHeight = 1920;
        AppConfig.density = 0;
        AppConfig.lastFileName = "";
    }

    /** A PNG w px wide in the creations folder. */
    private static File png(String name, int w) throws Exception {
        File f = new File(Constants.creationsFolder(), name);
        // mkdirs creates the folder on first use and changes nothing when it already exists.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The height stays 30 and only the width varies, so later checks can tell which file a
            // screen shows by its bitmap width (40 against 60, or 50).
            Bitmap.createBitmap(w, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @SuppressWarnings("unchecked")
    private static MyStartScreen start() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Looks up the launcher activity from the manifest instead of naming it, so the cast to
        // MyStartScreen also checks that it is the app's entry point; get(0) takes the first
        // match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(c.getPackageName());
        String name = c.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        main.setClassName(c, name);
        return (MyStartScreen) Robolectric.buildActivity((Class<Activity>) Class.forName(name), main).setup().get();
    }

    /** The intent from's last startActivity, which must target cls. */
    private static Intent started(Activity from, Class<?> cls) {
        // Pops the oldest started intent not yet read. It is null when nothing was started, which
        // makes the next line throw.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        // Builds the target activity from the very intent the source started, after checking its
        // class.
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    @Test
    public void startOpensGridEditorAndExit() throws Exception {
        MyStartScreen s = start();
        DisplayMetrics m = s.getResources().getDisplayMetrics();
        // Creating the start screen copies the display's size and density into AppConfig.
        assertEquals(m.widthPixels, AppConfig.screenWidth);
        assertEquals(m.heightPixels, AppConfig.screenHeight);
        assertEquals(m.density, AppConfig.density, 0);

        s.findViewById(R.id.btn_frames).performClick();
        Grid g = open(s, Grid.class);
        GridView gv = g.findViewById(R.id.grid_frames);
        // The grid holds 15 frames. The item at position 4 is the thumbnail id at index 4, and
        // clicking it sends the matching ShapeProvider frame in the frame extra.
        assertEquals(15, gv.getAdapter().getCount());
        assertEquals((Integer) ThumbResources.thumbIds[4], gv.getAdapter().getItem(4));
        gv.performItemClick(null, 4, 4);
        assertEquals(ShapeProvider.frames[4], started(g, CreateCollage.class).getIntExtra("frame", 0));

        // A native ad handed in lands in the placeholder.
        UnifiedNativeAd ad = new UnifiedNativeAd("h", "b", "cta");
        // GridNativeAdListener must add the ad's view to the placeholder, fill in the headline,
        // and set a GridVideoCallback on the ad's video controller.
        new GridNativeAdListener(g).onUnifiedNativeAdLoaded(ad);
        FrameLayout fl = g.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, fl.getChildCount());
        assertEquals("h", ((TextView) fl.findViewById(R.id.ad_headline)).getText().toString());
        assertTrue(ad.getVideoController().getVideoLifecycleCallbacks() instanceof GridVideoCallback);

        // Pressing Back on the start screen finishes it and opens the exit screen.
        s.onBackPressed();
        assertTrue(s.isFinishing());
        MyExitAds x = open(s, MyExitAds.class);
        x.findViewById(R.id.btn_home).performClick();
        started(x, MyStartScreen.class);
        assertTrue(x.isFinishing());
        // A fresh exit screen is needed, since the first one has already finished after Home.
        x = Robolectric.buildActivity(MyExitAds.class).setup().get();
        x.findViewById(R.id.btn_exit).performClick();
        // Exit only finishes; it starts no other screen.
        assertNull(shadowOf(x).getNextStartedActivity());
        assertTrue(x.isFinishing());
    }

    @Test
    public void creationsListViewShareAndDelete() throws Exception {
        // This is a PNG named note.txt, which the creations list must skip by its name, so with
        // only this file the no-creations screen opens.
        png("note.txt", 10);
        MyStartScreen s = start();
        s.findViewById(R.id.btn_creations).performClick();
        started(s, MyCreationNoPhoto.class);

        // The upper-case .PNG must count as well; both files appear in the list below.
        File a = png("a.png", 40), b = png("b.PNG", 60);
        s.findViewById(R.id.btn_creations).performClick();
        ActivityController<MyCreation> cc = Robolectric.buildActivity(MyCreation.class, started(s, MyCreation.class)).setup();
        MyCreation c = cc.get();
        // The lists are compared as sets because the test does not fix the listing order; f and
        // other below take whatever order the list has.
        assertEquals(new HashSet<>(Arrays.asList(a, b)), new HashSet<>(c.collageItems));
        GridView gv = c.findViewById(R.id.grid_creations);
        assertEquals(2, gv.getAdapter().getCount());
        File f = c.collageItems.get(1), other = c.collageItems.get(0);
        gv.performItemClick(null, 1, 1);

        MyDeleteCollagePhoto d = open(c, MyDeleteCollagePhoto.class);
        ImageView iv = d.findViewById(R.id.img_creation);
        // The width shows the viewer loaded the clicked file: 40 for a.png, 60 for b.PNG.
        assertEquals(f.equals(a) ? 40 : 60, ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth());
        d.findViewById(R.id.btn_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(d).getNextStartedActivity().getAction());

        d.findViewById(R.id.btn_delete).performClick();
        // No keeps both the file and the viewer; Yes below deletes the file and closes the viewer.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(f.exists());
        assertFalse(d.isFinishing());
        d.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(f.exists());
        assertTrue(d.isFinishing());

        // Back from the viewer the list is rescanned; with none left the no-creations screen opens.
        cc.pause().resume();
        assertEquals(Arrays.asList(other), c.collageItems);
        other.delete();
        cc.pause().resume();
        // With the folder empty, the list starts the no-creations screen and finishes itself.
        started(c, MyCreationNoPhoto.class);
        assertTrue(c.isFinishing());
    }

    @Test
    public void shareScreenShowsAndSharesLastSave() throws Exception {
        // The share screen must show and share the file named by lastFileName plus .png in the
        // creations folder, here x.png.
        AppConfig.lastFileName = "x";
        File f = png("x.png", 50);
        MySharePhotoCollage p = Robolectric.buildActivity(MySharePhotoCollage.class).setup().get();
        ImageView iv = p.findViewById(R.id.img_saved);
        assertEquals(50, ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth());

        p.findViewById(R.id.btn_share).performClick();
        // Share starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = shadowOf(p).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(f), send.getParcelableExtra(Intent.EXTRA_STREAM));

        p.findViewById(R.id.btn_home).performClick();
        // Home returns to the start screen with FLAG_ACTIVITY_CLEAR_TOP and finishes the share
        // screen.
        assertTrue((started(p, MyStartScreen.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(p.isFinishing());
    }
}
