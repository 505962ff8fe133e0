/*
 * Gives the chat its typefaces, converts density-independent sizes to pixels and reports whether
 * the device is online, each as a static call with no state kept.
 */
package fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import resources.AppManagerProvider;

/**
 * The typefaces the chat uses, sizes in pixels and the device's network state.
 */
public final class FontUtils {
    private FontUtils() {
    }

    /**
     * Uses the system display density, not an activity's, and rounds to the nearest pixel: at
     * density 2.75, 8 dp becomes 22 px.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    public static Typeface getRegularTypeface() {
        return Typeface.DEFAULT;
    }

    public static Typeface getMediumTypeface() {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface getTimeTypeface() {
        return Typeface.DEFAULT;
    }

    public static Typeface getDurationTypeface() {
        return Typeface.MONOSPACE;
    }

    /**
     * Whether the device's active network is connected.
     */
    public static boolean isConnected() {
        // Needs AppManagerProvider.init to have run first; when there is no active network the
        // result is false.
        ConnectivityManager manager = (ConnectivityManager) AppManagerProvider.getApplicationManager().getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
