/*
 * Viewer for one creation whose path arrives as the intent extra imgPath. onCreate stores that
 * path in the static imagePath, decodes the file at full size, wires the share and delete buttons
 * to ShareClickListener and DeleteClickListener, and requests a native ad. btn_share sends the
 * file through MySharePhotoCollage.share, and btn_delete opens a confirm dialog whose yes and no
 * buttons get DeleteConfirmListener and DeleteCancelListener, each given the dialog.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

/**
 * Viewer of one saved creation: share it or delete it after a confirm dialog.
 */
public class MyDeleteCollagePhoto extends Activity {
    /** Path of the creation shown; DeleteConfirmListener deletes this file. */
    static String imagePath;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mydeletecollagephoto);
        // Static, so the viewer opened last sets the path every reader sees; a missing extra gives
        // null, and new File(null) on the next line throws NullPointerException.
        imagePath = getIntent().getStringExtra("imgPath");
        // A sample size of 1 decodes the PNG at full resolution.
        MySharePhotoCollage.showImage((ImageView) findViewById(R.id.img_creation), new File(imagePath), 1);
        findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btn_delete).setOnClickListener(new DeleteClickListener(this));
        Grid.loadNativeAd(this, new DeletePhotoAdLoadedListener(this), new DeletePhotoAdListener(this));
    }

    void btn_share() {
        MySharePhotoCollage.share(this, new File(imagePath));
    }

    /** Asks before deleting; the dialog's title holds the question. */
    void btn_delete() {
        Dialog dialog = new Dialog(this);
        dialog.setTitle("Delete this creation?");
        dialog.setContentView(R.layout.deleteconfirm);
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new DeleteConfirmListener(this, dialog));
        dialog.findViewById(R.id.btn_no).setOnClickListener(new DeleteCancelListener(this, dialog));
        dialog.show();
    }

    void populateAd(UnifiedNativeAd ad, UnifiedNativeAdView view) {
        Grid.populate(ad, view, new DeletePhotoVideoCallback(this));
    }
}
