/*
 * Frame-picker activity: onCreate fills a GridView with the ids of ThumbResources.thumbIds, hooks
 * GridItemClickListener, creates one interstitial and starts loading it through continueAfterAd,
 * then requests a native ad. afterFrameSelected shows the interstitial only if it has loaded, and
 * GridAdCloseListener is attached to it. The static loadNativeAd and populate are also called by
 * MyCreation, MyCreationNoPhoto and MyDeleteCollagePhoto, each passing its own listeners and video
 * callback.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

/**
 * Frame picker: the thumbnails in ShapeProvider.frames order, an interstitial after a pick, and a
 * native ad below. Also holds the native-ad code the other screens share.
 */
public class Grid extends Activity {
    UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);
        // Boxes the int[] into an ArrayList because ImageArrayAdapter takes a list of Integer; the
        // order, and so the grid position, stays that of thumbIds.
        ArrayList<Integer> thumbs = new ArrayList<Integer>();
        for (int id : ThumbResources.thumbIds) {
            thumbs.add(id);
        }
        GridView gridView = (GridView) findViewById(R.id.grid_frames);
        gridView.setAdapter(new ImageArrayAdapter(this, R.layout.gridlayoutitem, thumbs));
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        // Must be created before continueAfterAd below, which calls loadAd on this field and would
        // throw NullPointerException otherwise.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before the first loadAd call.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new GridAdCloseListener(this));
        // The first interstitial is asked for here, each next one after the last closes.
        continueAfterAd();
        loadNativeAd(this, new GridNativeAdListener(this), new GridAdFailListener(this));
    }

    /** Runs after the editor is started; shows the interstitial only when one is ready. */
    void afterFrameSelected() {
        // When nothing has loaded yet the pick goes through with no ad, and this method asks for
        // no new one.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    void continueAfterAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView view) {
        populate(ad, view, new GridVideoCallback(this));
    }

    /** Asks for one native ad; the loaded listener shows it, the ad listener hears failures. */
    static void loadNativeAd(Activity activity, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loaded, AdListener listener) {
        // Each call builds a fresh AdLoader and asks for exactly one native ad, using the same ad
        // unit string as the interstitial.
        new AdLoader.Builder(activity, activity.getString(R.string.ad_unit_id)).forUnifiedNativeAd(loaded)
                .withAdListener(listener).build().loadAd(new AdRequest.Builder().build());
    }

    /** Fills an ad_unified_* view from the ad and hands the ad's video to the callback. */
    static void populate(UnifiedNativeAd ad, UnifiedNativeAdView view, VideoController.VideoLifecycleCallbacks callback) {
        // The layout must contain ad_headline, ad_body and ad_call_to_action; a missing id leaves
        // the registered view null and the setText casts below throw NullPointerException.
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        ((TextView) view.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) view.getBodyView()).setText(ad.getBody());
        ((TextView) view.getCallToActionView()).setText(ad.getCallToAction());
        // Called after the asset views are registered, so the SDK attaches the ad to views that
        // already hold its text.
        view.setNativeAd(ad);
        // The callback is replaced on every populate call, so the latest screen to populate this
        // ad receives its video events.
        ad.getVideoController().setVideoLifecycleCallbacks(callback);
    }
}
