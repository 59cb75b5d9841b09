/*
 * Launches the app's launcher activity under Robolectric and saves a PNG of its first screen. The
 * package manager is asked which activity answers a MAIN/LAUNCHER intent for this package, that
 * class is built and taken through setup, pending main-thread work is run, and the decor view is
 * drawn into a bitmap written to the path in the screen property.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way a launcher does (the manifest's MAIN/LAUNCHER activity) and writes its
 * screen to a PNG: mvn -B -q test -Dtest=AppStart [-Dscreen=path.png]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first match is taken; with no launcher activity, get(0) throws and the run fails.
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        // The class name from the manifest is loaded reflectively, hence the unchecked cast.
        // setup() takes the activity through create, start and resume, with the same intent a
        // launcher sends.
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), main.setClassName(app, name)).setup().get();
        // Runs work posted to the main looper during startup so the drawn screen shows its settled
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The decor view has been measured and laid out by setup, so its size is the screen size.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // Without -Dscreen, the default relative path is resolved against the working directory.
        File out = new File(System.getProperty("screen", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + name + "; screen written to " + out);
    }
}
