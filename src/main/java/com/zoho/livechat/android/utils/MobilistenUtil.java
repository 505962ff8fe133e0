package com.zoho.livechat.android.utils;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class MobilistenUtil {
    private MobilistenUtil() {
    }

    /**
     * Whether the current language is written right to left.
     */
    public static boolean isRtl() {
        // Reads only the default locale, so a view's own layout direction is not consulted.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
