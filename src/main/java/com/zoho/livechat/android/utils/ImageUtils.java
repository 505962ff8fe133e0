package com.zoho.livechat.android.utils;

public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    /**
     * The name a downloaded file is kept under: the prefix, then the file's own name.
     */
    public String getFileName(String name, String prefix) {
        // E.g. prefix "m1" and name "a.pdf" give "m1_a.pdf".
        return prefix + "_" + name;
    }
}
