package com.zoho.livechat.android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Small helpers the rows share.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    /**
     * The drawable tinted with the colour; a colour of -1 (white) tints it white.
     */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int color) {
        // mutate keeps the tint from reaching other users of the same drawable resource.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        // SRC_ATOP keeps the drawable's alpha, so its shape stays and only its colour changes.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public static void logError(Exception e) {
        Log.e("LiveChat", "error", e);
    }

    /**
     * The app's name on the server, from the system property "livechat.app".
     */
    public static String getAppName() {
        return System.getProperty("livechat.app", "app");
    }

    /**
     * A prefix that keeps downloads of different messages apart on disk.
     */
    public static String getDownloadPrefix(String messageId) {
        // Every character except letters, digits, _ and - becomes _, e.g. "a.b/c" gives "a_b_c".
        return messageId.replaceAll("[^A-Za-z0-9_-]", "_");
    }

    /**
     * A size in bytes as text: "512 B", "1.5 KB", "2.0 MB".
     */
    public static String formatFileSize(Context context, String bytes) {
        // A text that is not a whole number throws NumberFormatException. E.g. 1536 gives "1.5 KB"
        // and 1048576 gives "1.0 MB"; Locale.US keeps the decimal mark a dot.
        long size = Long.parseLong(bytes);
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024f);
        }
        return String.format(Locale.US, "%.1f MB", size / (1024f * 1024f));
    }

    /**
     * A duration in ms, which may be written as a decimal, as a whole number in text.
     */
    public static String toWholeNumber(String duration) {
        // Cuts toward zero: "1500.9" gives "1500". A text that is not a number throws.
        return String.valueOf((long) Double.parseDouble(duration));
    }

    /**
     * Whether the activity can still show something.
     */
    public static boolean canShowUi(Context context) {
        // A context that is not an activity always counts as able to show.
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
