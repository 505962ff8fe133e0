/*
 * Drives the calendar widget card of a started chat screen and the dialog its button opens. Each
 * test stores one operator WidgetCalendar message whose meta.inputCard supplies the label, the
 * done text and optional from and to dates, times and zone. The tests check that the dialog
 * appears only after a short delay and shows the card's values, or the current minute and the
 * default zone when there are none. Submitting through the toolbar menu closes the dialog and
 * sends a reply holding the shown values, while Home closes it without one. An inactive card hides
 * its button.
 */
package app.calendar.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.zoho.livechat.android.ChatScreen;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.resources3.ResourceIds;
import app.resources3.ViewIds;

/**
 * The calendar card of a started chat screen and the dialog its button opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CalendarDialogFragmentTest {
    /**
     * IDs of the dialog's five value views, in the order shownValues reads them: from date, from
     * time, to date, to time, time zone.
     */
    private static final String[] ROWS = {"siq_from_date", "siq_from_time", "siq_to_date", "siq_to_time", "siq_tz"};

    /**
     * inputCard is spliced in as raw JSON, so callers pass an object literal or the string "null".
     * status sets the chat's status and active sets whether the card is active.
     */
    private static ChatScreen start(int status, boolean active, String inputCard) {
        return ChatScreen.start(ChatScreen.store(JsonParser.parseString("{\"chat\":{\"chid\":\"chat-1\",\"visitorId\":\"v-1\","
                + "\"title\":\"Support\",\"status\":" + status + "},\"messages\":[{\"id\":\"m1\",\"chid\":\"chat-1\",\"type\":"
                + "\"WidgetCalendar\",\"operator\":true,\"text\":\"When shall we call?\",\"status\":\"Sent\",\"time\":1765530000000,"
                + "\"active\":" + active + ",\"meta\":{\"inputCard\":" + inputCard + "}}]}").getAsJsonObject()));
    }

    /**
     * Finds the dialog among the activity's fragments; null means it is not showing.
     */
    private static CalendarDialogFragment dialog(ChatScreen screen) {
        for (Fragment fragment : screen.activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CalendarDialogFragment) {
                return (CalendarDialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Row -1 searches the whole screen rather than one list row.
     */
    private static String text(ChatScreen screen, int row, String idName) {
        return ((TextView) screen.view(row, idName)).getText().toString();
    }

    private static List<String> shownValues(ChatScreen screen) {
        List<String> values = new ArrayList<>();
        for (String row : ROWS) {
            values.add(text(screen, -1, row));
        }
        return values;
    }

    private static String doneTitle(ChatScreen screen) {
        return ((Toolbar) screen.view(-1, "siq_dialog_toolbar")).getMenu().findItem(ViewIds.siq_submit).getTitle().toString();
    }

    @Test
    public void activeCardOpensTheDialogWithItsValuesAndDoneSendsTheShownOnes() {
        ChatScreen screen = start(5, true, "{\"label\":\"Pick a slot\",\"doneText\":\"Book\",\"fromDate\":\"2026-01-05\","
                + "\"fromTime\":\"09:30\",\"toDate\":\"2026-01-06\",\"toTime\":\"10:00\",\"timeZone\":\"Europe/Paris\"}");
        assertEquals("Pick a slot", text(screen, 0, "siq_chat_card_button_text"));
        screen.view(0, "siq_chat_card_button").performClick();
        // After 150 ms of main-looper time the dialog has not appeared yet; the further 250 ms
        // plus settling opens it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertNull(dialog(screen));
        screen.advance(250);
        assertNotNull(dialog(screen));
        assertEquals(List.of("2026-01-05", "09:30", "2026-01-06", "10:00", "Europe/Paris"), shownValues(screen));
        assertEquals("Book", doneTitle(screen));

        screen.tap(-1, "siq_calender_from_date_parent");
        // Months here run 1 to 12. Only the from date changes, to 2026-12-24, while the other four
        // values stay as shown.
        screen.pickDate(2026, 12, 24);
        shadowOf(screen.activity).clickMenuItem(ViewIds.siq_submit);
        screen.settle();
        assertNull(dialog(screen));
        // Once the dialog closes, the action bar is expected to show the chat's title again.
        assertEquals("Support", screen.activity.getSupportActionBar().getTitle());
        // The reply sits at row 0 because rows run newest first. Its text is the from date and
        // time, a dash, the to date and time, then the zone in brackets.
        assertEquals("2026-12-24 09:30 - 2026-01-06 10:00 (Europe/Paris)", text(screen, 0, "siq_msg_text"));
        Message reply = screen.fragment().messagesAdapter.getMessage(0);
        assertEquals(Map.of("fromDate", "2026-12-24", "fromTime", "09:30", "toDate", "2026-01-06", "toTime", "10:00",
                "timeZone", "Europe/Paris"), reply.getData());
    }

    @Test
    public void withoutValuesTheDialogShowsNowAndTheDefaultZoneAndHomeClosesIt() {
        ChatScreen screen = start(2, true, "{\"label\":\"Pick a slot\",\"doneText\":\"\"}");
        // Reading the clock before and after opening lets the check pass even if the minute turns
        // over in between.
        long before = System.currentTimeMillis();
        screen.tap(0, "siq_chat_card_button");
        screen.advance(250);
        long after = System.currentTimeMillis();
        List<String> shown = shownValues(screen);
        // The first four shown values must equal one of the two moments, with from and to both set
        // to that day and time.
        assertTrue(shown.toString(), List.of(now(before), now(after)).contains(shown.subList(0, 4)));
        assertEquals(TimeZone.getDefault().getID(), shown.get(4));
        // An empty doneText falls back to the library's done string.
        assertEquals(screen.activity.getString(ResourceIds.livechat_widgets_done), doneTitle(screen));

        shadowOf(screen.activity).clickMenuItem(android.R.id.home);
        screen.settle();
        assertNull(dialog(screen));
        // Closing with Home sends no reply, so the list still holds only the calendar card.
        assertEquals(1, screen.rowCount());
    }

    /**
     * Formats a moment as the dialog's defaults would show it: the same yyyy-MM-dd day and HH:mm
     * time for both from and to.
     */
    private static List<String> now(long millis) {
        Date date = new Date(millis);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(date);
        return List.of(day, time, day, time);
    }

    @Test
    public void activeCardWithoutAnInputCardStillOpensTheDialog() {
        // The string "null" makes meta.inputCard a JSON null.
        ChatScreen screen = start(6, true, "null");
        screen.tap(0, "siq_chat_card_button");
        screen.advance(250);
        assertNotNull(dialog(screen));
    }

    @Test
    public void inactiveCardHidesItsButton() {
        ChatScreen screen = start(2, false, "{\"label\":\"Pick a slot\"}");
        assertEquals(View.GONE, screen.view(0, "siq_chat_card_button").getVisibility());
    }
}
