/*
 * Drives a chat screen under Robolectric with operator card messages built as JSON. It checks each
 * card row's text and its input and rating controls, and how typing and taps change the adapter's
 * pending response or add a reply. Rows and adapter positions count from the newest message, so
 * the last type passed to start is row 0.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zoho.livechat.android.ChatScreen;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The card rows of a started chat screen: what they show and what the visitor's input and taps do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CardRowsTest {
    /**
     * Starts an open chat (status 2) with one operator card per type, oldest first; a type ending
     * in "!" is an active card.
     */
    private static ChatScreen start(String... types) {
        // Each message gets the id m plus its index and a time one minute after the one before, so
        // list order follows argument order.
        JsonArray messages = new JsonArray();
        for (int i = 0; i < types.length; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("id", "m" + i);
            message.addProperty("chid", "chat-1");
            message.addProperty("type", types[i].replace("!", ""));
            message.addProperty("operator", true);
            message.addProperty("text", "Card " + i);
            message.addProperty("status", "Sent");
            message.addProperty("time", 1765530000000L + i * 60000L);
            message.addProperty("active", types[i].endsWith("!"));
            messages.add(message);
        }
        JsonObject json = JsonParser.parseString("{\"chat\":{\"chid\":\"chat-1\",\"visitorId\":\"v-1\",\"title\":\"Support\",\"status\":2}}").getAsJsonObject();
        json.add("messages", messages);
        return ChatScreen.start(ChatScreen.store(json));
    }

    private static MessagesAdapter adapter(ChatScreen screen) {
        return screen.fragment().messagesAdapter;
    }

    /**
     * Checks all seven rows, pairing adapter message i with row i; this holds because both count
     * from the newest.
     */
    @Test
    public void everyCardShowsItsTextAndTime() {
        ChatScreen screen = start("WidgetArticles", "WidgetDropDown", "WidgetInputUrl!", "WidgetInputTelephone!",
                "WidgetInputPassword!", "WidgetCalendar", "WidgetLikeRating!");
        for (int i = 0; i < 7; i++) {
            Message message = adapter(screen).getMessage(i);
            List<String> shown = ChatScreen.texts(screen.row(i).itemView);
            assertTrue(message.getType() + " shows " + shown, shown.containsAll(List.of(message.getText(), message.getFormattedTime())));
        }
    }

    /**
     * Each case is a row, an edit field id and the text to type. The url card is row 1 and the
     * password card row 0 because rows go newest first. Seeding the pending response with another
     * key shows that these edits replace the whole map with just value.
     */
    @Test
    public void urlAndPasswordEditsReplaceThePendingResponseAndHideTheError() {
        ChatScreen screen = start("WidgetInputUrl!", "WidgetInputPassword!");
        String[][] cases = {{"1", "siq_chat_card_input_url_edittext", "https://example.com"}, {"0", "siq_chat_card_input_password_edittext", "s3cret"}};
        for (String[] edit : cases) {
            int row = Integer.parseInt(edit[0]);
            adapter(screen).setPendingResponse(new Hashtable<>(Map.of("other", "x")));
            screen.view(row, "siq_chat_card_input_errorview").setVisibility(View.VISIBLE);
            screen.type(row, edit[1], edit[2]);
            assertEquals(Map.of("value", edit[2]), adapter(screen).getPendingResponse());
            assertEquals(View.GONE, screen.view(row, "siq_chat_card_input_errorview").getVisibility());
        }
    }

    /**
     * Unlike url and password, a phone edit keeps the other key and adds both value and the
     * country code read from the code text view.
     */
    @Test
    public void phoneEditKeepsOtherKeysAddsTheCountryCodeAndHidesTheError() {
        ChatScreen screen = start("WidgetInputTelephone!");
        adapter(screen).setPendingResponse(new Hashtable<>(Map.of("other", "x")));
        ((TextView) screen.view(0, "siq_chat_card_input_ccode_text")).setText("+44");
        screen.view(0, "siq_chat_card_input_errorview").setVisibility(View.VISIBLE);
        screen.type(0, "siq_chat_card_input_phone_edittext", "7700900123");
        assertEquals(Map.of("other", "x", "value", "7700900123", "ccode", "+44"), adapter(screen).getPendingResponse());
        assertEquals(View.GONE, screen.view(0, "siq_chat_card_input_errorview").getVisibility());
    }

    /**
     * A like tap adds a visitor reply as the new row 0 and pushes the card to row 1, which is why
     * the dislike tap goes to row 1. Two replies and the card make three rows.
     */
    @Test
    public void likeAndDislikeBecomeTheVisitorsReply() {
        ChatScreen screen = start("WidgetLikeRating!");
        screen.tap(0, "siq_chat_card_like_parent");
        assertReply(screen, ":thumbsup:", "true");
        screen.tap(1, "siq_chat_card_dislike_parent");
        assertReply(screen, ":thumbsdown:", "false");
        assertEquals(3, screen.rowCount());
    }

    private static void assertReply(ChatScreen screen, String text, String value) {
        Message reply = adapter(screen).getMessage(0);
        assertFalse(reply.isOperator());
        assertEquals(value, reply.getValue());
        assertEquals(text, ((TextView) screen.view(0, "siq_msg_text")).getText().toString());
    }

    /**
     * Rows run in reverse of the arguments: the password card, the phone card and the active url
     * card show their inputs, while the inactive url card, now row 3, hides its input.
     */
    @Test
    public void inputRowsShowOnlyOnAnActiveCard() {
        ChatScreen screen = start("WidgetInputUrl", "WidgetInputUrl!", "WidgetInputTelephone!", "WidgetInputPassword!");
        assertEquals(View.VISIBLE, screen.view(0, "siq_chat_card_input_password_parent").getVisibility());
        assertEquals(View.VISIBLE, screen.view(1, "siq_chat_card_input_phone_parent").getVisibility());
        assertEquals(View.VISIBLE, screen.view(2, "siq_chat_card_input_url_parent").getVisibility());
        assertEquals(View.GONE, screen.view(3, "siq_chat_card_input_url_parent").getVisibility());
    }

    /**
     * The active card passed last is row 0 and shows the buttons; the inactive one at row 1 does
     * not.
     */
    @Test
    public void ratingButtonsShowOnlyOnAnActiveCard() {
        ChatScreen screen = start("WidgetLikeRating", "WidgetLikeRating!");
        assertEquals(View.VISIBLE, screen.view(0, "siq_chat_card_like_rating_parent").getVisibility());
        assertEquals(View.GONE, screen.view(1, "siq_chat_card_like_rating_parent").getVisibility());
    }
}
