package com.zoho.livechat.android.constants;

/**
 * Where the chat server is.
 */
public final class UrlUtil {
    private UrlUtil() {
    }

    /**
     * The server's base URL, from the system property "livechat.server".
     */
    public static String getServerUrl() {
        // An unset property yields the local default, never null.
        return System.getProperty("livechat.server", "http://localhost:8080");
    }
}
