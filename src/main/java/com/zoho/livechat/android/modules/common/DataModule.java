package com.zoho.livechat.android.modules.common;

import com.google.gson.Gson;

/**
 * The shared Gson that messages and their meta are written and read with.
 */
public final class DataModule {
    /**
     * Gson is thread-safe once built, so one instance serves every thread.
     */
    private static final Gson GSON = new Gson();

    private DataModule() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
