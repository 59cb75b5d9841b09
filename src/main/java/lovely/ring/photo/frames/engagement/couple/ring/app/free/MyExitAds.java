/*
 * Exit screen with two buttons: btn_home gets ExitAdsHomeListener and btn_exit gets
 * ExitAdsCancelListener; what each does lives in those listeners, and the screen holds no state of
 * its own.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown when the start screen is left: back to the start screen, or close.
 */
public class MyExitAds extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myexitads);
        findViewById(R.id.btn_home).setOnClickListener(new ExitAdsHomeListener(this));
        findViewById(R.id.btn_exit).setOnClickListener(new ExitAdsCancelListener(this));
    }
}
