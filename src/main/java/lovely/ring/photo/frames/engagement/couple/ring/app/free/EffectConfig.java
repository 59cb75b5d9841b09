/*
 * Collects the effects screen's fixed data: an on/off flag, two storage paths, the effect list
 * with a matching list of names, and a connectivity check. Everything is static, and the paths are
 * fixed when the class loads, so a later change of external storage is not seen. The two arrays
 * are read by a shared index, which stays valid in both only while they keep the same length and
 * order.
 */
package lovely.ring.photo.frames.engagement.couple.ring.app.free;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;

/**
 * Has only static members, so an instance holds nothing of its own.
 */
public class EffectConfig {
	/**
	 * Both paths below are built once, when the class loads.
	 */
	public static boolean enabled = true;
    /**
     * Ends with a separator, so a file name can be appended directly.
     */
    public static final String cachePath = Environment.getExternalStorageDirectory() + File.separator + "demostudio_birthday" + File.separator + "photoshapecollages" + File.separator + "cache" + File.separator;
    /**
     * Has no trailing separator, so callers must add one before a file name.
     */
    public static final String effectsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Effects";
    /**
     * A parallel array to effectNames, so index i in one matches index i in the other, 68 entries
     * each. For example, effects[29] is DXeffect1 and effectNames[29] is "DXeffect1". Adding,
     * removing or reordering an entry means changing both arrays.
     */
    public static final FilterEffect[] effects = new FilterEffect[]{
		FilterEffect.Original,
		FilterEffect.Sepia,
		FilterEffect.Saturate,
		FilterEffect.Contrast,
		FilterEffect.Sharpen,
		FilterEffect.Blur,
		FilterEffect.Gama,
		FilterEffect.Posterize,
		FilterEffect.Invert,
		FilterEffect.Alpha,
		FilterEffect.Brighten,
		FilterEffect.BoostRed,
		FilterEffect.Adjust,
		FilterEffect.Slumber,
		FilterEffect.Perpeta,
		FilterEffect.Greenish,
		FilterEffect.Expose,
		FilterEffect.EarlyBird,
		FilterEffect.Lomo,
		FilterEffect.Bluegreen,
		FilterEffect.Sepia2,
		FilterEffect.Pop1,
		FilterEffect.Pop2,
		FilterEffect.RedScale,
		FilterEffect.Anna1,
		FilterEffect.Anna2,
		FilterEffect.EarlyBird2,
		FilterEffect.Gray,
		FilterEffect.Toster,
		FilterEffect.DXeffect1,
		FilterEffect.DXeffect2,
		FilterEffect.DXeffect3,
		FilterEffect.DXeffect4,
		FilterEffect.DXeffect5,
		FilterEffect.DXeffect6,
		FilterEffect.DXeffect7,
		FilterEffect.DXeffect8,
		FilterEffect.DXeffect9,
		FilterEffect.DXeffect10,
		FilterEffect.DXeffect11,
		FilterEffect.DXeffect12,
		FilterEffect.DXeffect13,
		FilterEffect.DXeffect14,
		FilterEffect.DXeffect15,
		FilterEffect.DXeffect16,
		FilterEffect.DXeffect17,
		FilterEffect.DXeffect18,
		FilterEffect.DXeffect19,
		FilterEffect.DXeffect20,
		FilterEffect.DXeffect21,
		FilterEffect.DXeffect22,
		FilterEffect.DXeffect23,
		FilterEffect.DXeffect24,
		FilterEffect.DXeffect25,
		FilterEffect.DXeffect26,
		FilterEffect.DXeffect27,
		FilterEffect.DXeffect28,
		FilterEffect.DXeffect29,
		FilterEffect.DXeffect30,
		FilterEffect.DXeffect31,
		FilterEffect.DXeffect32,
		FilterEffect.DXeffect33,
		FilterEffect.DXeffect34,
		FilterEffect.DXeffect35,
		FilterEffect.DXeffect36,
		FilterEffect.DXeffect37,
		FilterEffect.DXeffect38,
		FilterEffect.DXeffect39
	};

	/**
	 * Each name equals the name() of the effect at the same index in effects.
	 */
	public static final String[] effectNames = new String[]{
		"Original",
		"Sepia",
		"Saturate",
		"Contrast",
		"Sharpen",
		"Blur",
		"Gama",
		"Posterize",
		"Invert",
		"Alpha",
		"Brighten",
		"BoostRed",
		"Adjust",
		"Slumber",
		"Perpeta",
		"Greenish",
		"Expose",
		"EarlyBird",
		"Lomo",
		"Bluegreen",
		"Sepia2",
		"Pop1",
		"Pop2",
		"RedScale",
		"Anna1",
		"Anna2",
		"EarlyBird2",
		"Gray",
		"Toster",
		"DXeffect1",
		"DXeffect2",
		"DXeffect3",
		"DXeffect4",
		"DXeffect5",
		"DXeffect6",
		"DXeffect7",
		"DXeffect8",
		"DXeffect9",
		"DXeffect10",
		"DXeffect11",
		"DXeffect12",
		"DXeffect13",
		"DXeffect14",
		"DXeffect15",
		"DXeffect16",
		"DXeffect17",
		"DXeffect18",
		"DXeffect19",
		"DXeffect20",
		"DXeffect21",
		"DXeffect22",
		"DXeffect23",
		"DXeffect24",
		"DXeffect25",
		"DXeffect26",
		"DXeffect27",
		"DXeffect28",
		"DXeffect29",
		"DXeffect30",
		"DXeffect31",
		"DXeffect32",
		"DXeffect33",
		"DXeffect34",
		"DXeffect35",
		"DXeffect36",
		"DXeffect37",
		"DXeffect38",
		"DXeffect39"
	};

    /**
     * True when the device has an active network that is connected or about to be; it says nothing
     * about whether a given server can be reached.
     */
    public static boolean isNetworkAvailable(final Context context) {
        // getSystemService returns Object, hence the cast; the manager is looked up anew on every
        // call.
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The answer reflects the default network at the moment of the call and can be stale by
        // the time the caller acts on it.
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, which counts as
        // unavailable. A network that is still connecting counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}
}
