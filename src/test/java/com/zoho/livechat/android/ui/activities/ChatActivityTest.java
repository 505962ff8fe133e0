/*
 * Checks in Robolectric that a chat stored through ChatScreen opens with its title and only its
 * own messages, ordered newest first. The stored chat is c1 with three messages, plus one message
 * of another chat.
 */
package com.zoho.livechat.android.ui.activities;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.zoho.livechat.android.ChatScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Test
    public void showsTheStoredChatAndItsMessagesNewestFirst() {
        // The chid returned by store is the id that start is given, so the stored chat is the one
        // opened.
        String chid = ChatScreen.store(JsonParser.parseString("{chat: {chid: 'c1', title: 'Support', status: 2}, messages: ["
                + "{id: 'm1', chid: 'c1', type: 'Text', operator: true, text: 'Hello', status: 'Sent', time: 1000},"
                + "{id: 'm2', chid: 'c1', type: 'Text', operator: false, text: 'Hi there', status: 'Sent', time: 2000},"
                + "{id: 'm3', chid: 'c1', type: 'Typing', operator: true, status: 'Sent', time: 3000},"
                + "{id: 'x1', chid: 'other', type: 'Text', operator: true, text: 'Not this chat', status: 'Sent', time: 4000}]}").getAsJsonObject());

        ChatScreen screen = ChatScreen.start(chid);

        assertEquals("Support", screen.activity.getSupportActionBar().getTitle());
        // m1, m2 and m3 belong to c1; x1 belongs to chat "other", so a count of 3 means it is left
        // out.
        assertEquals(3, screen.rowCount());
        // Newest first by time: m3 (3000) is row 0, m2 (2000) row 1, m1 (1000) row 2.
        assertEquals("TypingViewHolder", screen.row(0).getClass().getSimpleName());
        assertEquals("TextMessageViewHolder", screen.row(1).getClass().getSimpleName());
        assertEquals("Hi there", ChatScreen.texts(screen.row(1).itemView).get(0));
        // m2 has operator false and m1 has operator true, so rows 1 and 2 give false, true.
        assertEquals(Arrays.asList(false, true), Arrays.asList(screen.row(1).isOperator, screen.row(2).isOperator));
        assertEquals("Hello", ChatScreen.texts(screen.row(2).itemView).get(0));
    }
}
