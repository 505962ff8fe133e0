/*
 * Opens the chat screen from stored messages and checks the text and typing rows. A text row's
 * icons depend on the sender and on message meta. A long press on a text copies it to the system
 * clipboard. The typing row's dot animation runs while the main-looper clock advances, and after
 * stopAnimation it halts with circle2 back at scale 1.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.gson.JsonParser;
import com.zoho.livechat.android.ChatScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextAndTypingRowsTest {
    /**
     * Wraps the given message objects in a chat with chid c1 and status 2, stores both and opens
     * the screen. The JSON uses unquoted keys and single quotes, which Gson's parser accepts.
     */
    private static ChatScreen start(String messages) {
        return ChatScreen.start(ChatScreen.store(JsonParser.parseString(
                "{chat: {chid: 'c1', title: 'Support', status: 2}, messages: [" + messages + "]}").getAsJsonObject()));
    }

    @Test
    public void textRowsShowStatusForTheVisitorAndTheModerationIconForFlaggedOperatorMessages() {
        ChatScreen screen = start("{id: 'm1', chid: 'c1', type: 'Text', operator: true, text: 'Plain', status: 'Sent', time: 1000},"
                + "{id: 'm2', chid: 'c1', type: 'Text', operator: true, text: 'Flagged', status: 'Sent', time: 2000, meta: {type: 'ContentModerationWaring'}},"
                + "{id: 'm3', chid: 'c1', type: 'Text', operator: false, text: 'Mine', status: 'Sent', read: true, time: 3000}");

        // Rows run newest first, so position 0 holds m3 (time 3000), the visitor's own message,
        // and position 2 holds m1.
        TextMessageViewHolder mine = (TextMessageViewHolder) screen.row(0);
        TextMessageViewHolder flagged = (TextMessageViewHolder) screen.row(1);
        TextMessageViewHolder plain = (TextMessageViewHolder) screen.row(2);
        // The status icon shows for the visitor's message only, and the system icon only where
        // meta type is ContentModerationWaring.
        assertEquals(View.VISIBLE, mine.statusIcon.getVisibility());
        assertEquals(View.GONE, plain.statusIcon.getVisibility());
        assertEquals(View.GONE, mine.systemIcon.getVisibility());
        assertEquals(View.VISIBLE, flagged.systemIcon.getVisibility());
        assertEquals(View.GONE, plain.systemIcon.getVisibility());
    }

    @Test
    public void longPressCopiesTheTextThroughTheFragment() {
        ChatScreen screen = start("{id: 'm1', chid: 'c1', type: 'Text', operator: true, text: 'Copy me', status: 'Sent', time: 1000}");

        // performLongClick returns true only if a listener consumed the press.
        assertTrue(((TextMessageViewHolder) screen.row(0)).messageText.performLongClick());

        ClipboardManager clipboard = (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void typingDotsPulseUntilStopAnimation() {
        ChatScreen screen = start("{id: 'm1', chid: 'c1', type: 'Typing', operator: true, status: 'Sent', time: 1000}");
        TypingViewHolder typing = (TypingViewHolder) screen.row(0);
        // ChatScreen.start pauses the choreographer, so the dots animate only as the clock is
        // advanced here.
        screen.advance(1500);
        assertTrue(typing.animatorSet.isStarted());

        typing.stopAnimation();
        screen.advance(1500);

        assertFalse(typing.animatorSet.isStarted());
        // After stopping, circle2 is expected to rest at exactly scale 1, not mid-pulse.
        assertEquals(1f, typing.circle2.getScaleX(), 0f);
    }
}
