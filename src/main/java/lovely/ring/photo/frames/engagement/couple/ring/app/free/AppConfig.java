/*
 * Shared process-wide state for the app. Its static fields hold screen metrics, the name of the
 * last saved file, store and ad link prefixes, and the ring background table, and other classes
 * read and write them directly. onCreate sets up the image loader once for the whole process.
 * isNetworkAvailable is a stateless connectivity check.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppConfig extends Application {
    /**
     * Left at 0 until some other code assigns it, since no initializer is given.
     */
    public static float density;
    /**
     * Written by SaveCollageTask before each save, so it names the most recent save attempt.
     */
    public static String lastFileName = "";
    /**
     * These are fallback values that stay in place until code elsewhere overwrites them.
     */
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;
    public static String moreAppsUrl = "market://search?q=pub:Example+Apps+Studio";
    public static String adsUrl = "http://ads.example/webad/startup/";
    public static String listUrl = "http://ads.example/webad/list/";
    public static String bannerUrl = "http://ads.example/webad/RJDBANNER/";
    public static String extraUrl = "";
    public static String storeDetailsUrl = "market://details?id=";
    public static String storeDetailsUrlPrefix = "market://details?id=";
    /**
     * Has 28 entries: index 0 is the text_font_12 drawable, and ringbg1 to ringbg27 follow at
     * indexes 1 to 27.
     */
    public static int[] ringBackgrounds = {
    		R.drawable.text_font_12,
    		R.drawable.ringbg1,
            R.drawable.ringbg2,
            R.drawable.ringbg3,
            R.drawable.ringbg4,
            R.drawable.ringbg5,
            R.drawable.ringbg6,
            R.drawable.ringbg7,
            R.drawable.ringbg8,
            R.drawable.ringbg9,
            R.drawable.ringbg10,
            R.drawable.ringbg11,
            R.drawable.ringbg12,
            R.drawable.ringbg13,
            R.drawable.ringbg14,
            R.drawable.ringbg15,
            R.drawable.ringbg16,
            R.drawable.ringbg17,
            R.drawable.ringbg18,
            R.drawable.ringbg19,
            R.drawable.ringbg20,
            R.drawable.ringbg21,
            R.drawable.ringbg22,
            R.drawable.ringbg23,
            R.drawable.ringbg24,
            R.drawable.ringbg25,
            R.drawable.ringbg26,
            R.drawable.ringbg27};

    /**
     * The sticker adapter shows its images through Universal Image Loader, which needs this once
     * before its first displayImage.
     */
    @Override
    public void onCreate() {
        // The base Application setup has to finish before the image loader gets this context.
        super.onCreate();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(
                com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Returns false when there is no active network, and true while a connection is still being
     * set up as well as once it is up.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
