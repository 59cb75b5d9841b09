/*
 * Shows the creation named by AppConfig.lastFileName in the creations folder at full size, and
 * lets the user share it or go back to MyStartScreen. Its static helpers serve MyCreation and
 * MyDeleteCollagePhoto as well: showImage decodes a file with a given sample size, and share opens
 * a chooser for an ACTION_SEND of one PNG.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the creation just saved, shares it or goes home. Also holds the image and share code the
 * creation screens share.
 */
public class MySharePhotoCollage extends Activity {
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysharephotocollage);
        // Read once here; a later change to AppConfig.lastFileName does not change the file this
        // screen shows or shares.
        file = new File(Constants.creationsFolder(), AppConfig.lastFileName + ".png");
        showImage((ImageView) findViewById(R.id.img_saved), file, 1);
    }

    /** Wired by the layout's android:onClick. */
    public void onShare(View v) {
        share(this, file);
    }

    /** Wired by the layout's android:onClick. */
    public void onHome(View v) {
        Intent intent = new Intent(this, MyStartScreen.class);
        // CLEAR_TOP closes the activities above an existing MyStartScreen instead of stacking a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** Decodes the file at 1/sampleSize of its size into the view. */
    static void showImage(ImageView view, File file, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // decodeFile returns null when the file is missing or unreadable, which leaves the view
        // with no image.
        view.setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
    }

    /** Offers the PNG to any app that takes one. */
    static void share(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
