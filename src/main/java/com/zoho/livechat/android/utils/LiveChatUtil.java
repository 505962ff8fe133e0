package com.zoho.livechat.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.provider.CursorUtility;

import resources.AppManagerProvider;

/**
 * Reads of the store and of the SDK's settings (kept in the "siq_settings" preferences).
 */
public final class LiveChatUtil {
    private static final String TAG = "LiveChat";

    private LiveChatUtil() {
    }

    public static SharedPreferences getPreferences() {
        // Read each time through the current application, the same one the store uses.
        return AppManagerProvider.getApplicationManager().getApplication().getSharedPreferences("siq_settings", Context.MODE_PRIVATE);
    }

    public static SalesIQChat getChatByChid(String chid) {
        return CursorUtility.getInstance().getChat(chid);
    }

    public static void setCurrentChid(String chid) {
        // apply writes to disk in the background; a read right after still sees the new value.
        getPreferences().edit().putString("current_chid", chid).apply();
    }

    /**
     * Whether a temporary chat is still waiting for its real chid.
     */
    public static boolean isTemporaryChatPending() {
        return getPreferences().getBoolean("temp_chat_pending", false);
    }

    /**
     * Seconds of the current wait that have already passed.
     */
    public static long waitingTimerOffset() {
        // 0 when nothing is stored.
        return getPreferences().getLong("waiting_timer_offset", 0);
    }

    public static String getGoogleTranslateConsentPolicyUrl() {
        // null when no URL is stored.
        return getPreferences().getString("googletranslate_policy_url", null);
    }

    /**
     * 2 while the visitor has not answered the translation consent, 1 once accepted, 0 once
     * declined.
     */
    public static int getTranslateConsentStatus() {
        return getPreferences().getInt("translate_consent_status", 2);
    }

    public static void setTranslateConsentStatus(int status) {
        getPreferences().edit().putInt("translate_consent_status", status).apply();
    }

    public static void hideKeyboard(View view) {
        // A null view is ignored.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the view's window token, so the view must be attached for this to hide
            // anything.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void logDebug(String text) {
        Log.d(TAG, text);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }
}
