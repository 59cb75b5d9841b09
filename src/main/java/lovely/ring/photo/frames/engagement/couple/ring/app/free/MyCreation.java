/*
 * Lists saved PNG creations in a grid and rescans in onResume, which also makes the first fill,
 * since onResume always follows onCreate. onCreate only wires the grid click listener, starts
 * loading one interstitial and requests a native ad. When the folder holds no PNG, reloadItems
 * starts MyCreationNoPhoto and finishes this screen. Back shows the interstitial if it is ready
 * and otherwise finishes at once through resumeAfterAd.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My Creations: the saved PNGs in a grid; a tap opens the viewer. Back shows an interstitial
 * when one is ready.
 */
public class MyCreation extends Activity {
    /**
     * Replaced, not cleared, on every reload; the adapter built in the same reload wraps the new
     * list.
     */
    List<File> collageItems = new ArrayList<File>();
    UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycreation);
        // Assigned here so that reloadItems, first run from onResume, finds the grid ready.
        gridView = (GridView) findViewById(R.id.grid_creations);
        gridView.setOnItemClickListener(new CreationItemClickListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new CreationAdCloseListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        Grid.loadNativeAd(this, new CreationAdLoadListener(this), new CreationAdListener(this));
    }

    /** Reloads so that a creation deleted in the viewer is gone. */
    @Override
    protected void onResume() {
        super.onResume();
        reloadItems();
    }

    /** The saved creations; none when the folder does not exist yet. */
    static File[] savedCreations(MyCreation creation) {
        // listFiles also returns null when the folder cannot be read, which yields the same empty
        // result.
        File[] files = Constants.creationsFolder().listFiles(new PngFileFilter(creation));
        return files == null ? new File[0] : files;
    }

    /** Rescans the folder; with nothing left the no-creations screen takes this one's place. */
    void reloadItems() {
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list.
        collageItems = new ArrayList<File>(Arrays.asList(savedCreations(this)));
        if (collageItems.isEmpty()) {
            startActivity(new Intent(this, MyCreationNoPhoto.class));
            // Finishing after the start leaves no empty grid behind the no-creations screen for
            // back to return to.
            finish();
            // Skips building an adapter for a screen that is already finishing.
            return;
        }
        gridView.setAdapter(new ArrayAdapter<File>(this, R.layout.gridlayoutitem, collageItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a new view and decodes the file on every call, ignoring convertView;
                // sample size 4 decodes at a quarter of each side, so a 1080 by 1080 PNG becomes
                // 270 by 270.
                View view = getLayoutInflater().inflate(R.layout.gridlayoutitem, parent, false);
                MySharePhotoCollage.showImage((ImageView) view.findViewById(R.id.image_view), getItem(position), 4);
                return view;
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            resumeAfterAd();
        }
    }

    /** Back to the start screen, which lies below. */
    void resumeAfterAd() {
        finish();
    }

    void populateAd(UnifiedNativeAd ad, UnifiedNativeAdView view) {
        Grid.populate(ad, view, new CreationVideoCallback(this));
    }
}
