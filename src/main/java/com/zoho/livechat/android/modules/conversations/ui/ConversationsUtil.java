package com.zoho.livechat.android.modules.conversations.ui;

import triggers.TriggeredChatInfo;

/**
 * Static, so pendingTrigger lives as long as the process; it starts as null.
 */
public final class ConversationsUtil {
    /**
     * The triggered chat a screen waits for, until it arrives.
     */
    public static TriggeredChatInfo pendingTrigger;

    private ConversationsUtil() {
    }
}
