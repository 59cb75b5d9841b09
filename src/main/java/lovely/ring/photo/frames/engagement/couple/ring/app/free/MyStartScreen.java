/*
 * Launcher activity that, on create, records the display width, height and density into AppConfig
 * statics, and routes taps to the frame grid or to one of the two creations screens. openCreations
 * picks MyCreation only when at least one saved PNG is found. Back opens MyExitAds and finishes
 * this screen.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Launcher screen: opens the frame grid or My Creations. Back leaves through the exit screen.
 */
public class MyStartScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystartscreen);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppConfig.screenWidth = metrics.widthPixels;
        AppConfig.screenHeight = metrics.heightPixels;
        AppConfig.density = metrics.density;
    }

    /** Wired by the layout's android:onClick. */
    public void openFrames(View v) {
        startActivity(new Intent(this, Grid.class));
    }

    /** Wired by the layout's android:onClick; with nothing saved the no-creations screen opens. */
    public void openCreations(View v) {
        boolean saved = MyCreation.savedCreations(null).length > 0;
        startActivity(new Intent(this, saved ? MyCreation.class : MyCreationNoPhoto.class));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MyExitAds.class));
        // Finishing takes the launcher off the stack, so MyExitAds is left without it underneath.
        finish();
    }
}
