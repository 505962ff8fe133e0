/*
 * Sends each "receivelivechat" message name to a started chat screen as a real local broadcast and
 * checks the visible effect. That effect can be the title, rows, banners, timers, toasts, dialogs,
 * the input's enabled state or the stored chat status. Chats and messages are stored through
 * ChatScreen.store before or between broadcasts, because many names reload the stored chat. Tests
 * that sync or post start a ChatServer over a temporary folder and point the app at it through the
 * livechat.server property. Files written under that folder are what the server hands out, and
 * what the app posts lands there. tearDown resets the static and process-wide state each test
 * touches.
 */
package com.zoho.livechat.android.modules.messages.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zoho.livechat.android.ChatScreen;
import com.zoho.livechat.android.modules.conversations.ui.ConversationsUtil;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.utils.LiveChatUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import server.ChatServer;

/**
 * Each "receivelivechat" message name, sent as a real broadcast to a started chat screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ChatFragmentReceiveActionTest {
    /**
     * A fresh folder per test, which ChatServer serves from where a test starts one.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ChatServer server;
    private ChatScreen screen;

    /**
     * LocalBroadcastManager outlives the test's application: the screen is destroyed so that its
     * receiver does not take the next test's broadcasts.
     */
    @After
    public void tearDown() {
        if (screen != null) {
            screen.controller.pause().stop().destroy();
        }
        // pendingTrigger is static, so a value left by one test would survive into the next and
        // break its null checks.
        ConversationsUtil.pendingTrigger = null;
        // The server address is a JVM-wide system property, so it is cleared to keep it from
        // reaching later tests.
        System.clearProperty("livechat.server");
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Builds a chat in lenient Gson syntax. more is appended verbatim after status, so it must
     * start with a comma, for example ",waitingTime:120".
     */
    private static String chat(String chid, String title, int status, String more) {
        return "{chid:'" + chid + "',conversationId:'conv-1',visitorId:'visitor-1',senderId:'op-1',title:'" + title
                + "',status:" + status + more + "}";
    }

    /**
     * Every message built here is an operator text in chat-1, whichever chat is being stored.
     */
    private static String message(String id, String text, long time) {
        return "{id:'" + id + "',chid:'chat-1',type:'Text',operator:true,text:'" + text + "',status:'Sent',time:" + time + "}";
    }

    /**
     * Storing a chat again under the same chid is how tests change its title or status before a
     * broadcast reloads it.
     */
    private static void store(String chat, String... messages) {
        ChatScreen.store(JsonParser.parseString("{chat:" + chat + ",messages:[" + String.join(",", messages) + "]}").getAsJsonObject());
    }

    /**
     * Stores the chat with one operator message and opens the screen for chat-1, so the list
     * starts with one row.
     */
    private void open(String chat) {
        store(chat, message("m1", "Hello from the operator", 1765530000000L));
        screen = ChatScreen.start("chat-1");
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private CharSequence subtitle() {
        return screen.activity.getSupportActionBar().getSubtitle();
    }

    @Test
    public void refreshchatReloadsTheStoredChatAndShowsToastBannerAndOfflineChat() {
        // The screen is opened for a chat that the store does not hold yet.
        screen = ChatScreen.start("chat-1");
        ChatFragment.ChatViewHolder views = screen.fragment().chatViewHolder;
        assertEquals(0, screen.rowCount());
        // Only once this is stored does refreshchat find a chat and a message to load.
        store(chat("chat-1", "Support", 2, ""), message("m1", "Hello from the operator", 1765530000000L));
        screen.broadcast("message", "refreshchat", "chid", "chat-1");
        assertEquals("Support", screen.activity.getSupportActionBar().getTitle());
        assertEquals(1, screen.rowCount());

        store(chat("chat-1", "Support team", 2, ""));
        screen.broadcast("message", "refreshchat", "chid", "chat-1");
        assertEquals("Support team", screen.activity.getSupportActionBar().getTitle());

        // Extras ride along with refreshchat: sentmail raises a toast, and
        // show_connected_to_banner shows the banner with attender_name as its text.
        screen.broadcast("message", "refreshchat", "chid", "chat-1", "sentmail", true);
        assertEquals("The chat transcript was sent to your email.", ShadowToast.getTextOfLatestToast());

        screen.broadcast("message", "refreshchat", "chid", "chat-1", "show_connected_to_banner", true, "attender_name", "Ann");
        assertTrue(shown(views.connectedBanner));
        assertEquals("Ann", text(views.connectedBannerText));

        // A chat that the screen does not show is taken as it is stored (here one waiting in the queue).
        store(chat("chat-2", "Sales", 1, ""));
        // Storing chat-2 with status 1 and sending offlinecase shows the waiting view. setTitle
        // then titles the bar from chat-2.
        screen.broadcast("message", "refreshchat", "chid", "chat-2", "offlinecase", true);
        assertTrue(shown(views.waitingView));
        screen.broadcast("message", "setTitle");
        assertEquals("Sales", screen.activity.getSupportActionBar().getTitle());
    }

    @Test
    public void istranslatedAsksForConsentAndAcceptingPostsIt() throws Exception {
        // The server's url goes into livechat.server before the screen opens, so the app's
        // requests reach it.
        server = new ChatServer(folder.getRoot().toPath(), 0).start();
        System.setProperty("livechat.server", server.url());
        open(chat("chat-1", "Support", 2, ""));
        LiveChatUtil.getPreferences().edit().putString("googletranslate_policy_url", "https://example.com/policy").apply();

        // istranslated with lang fr opens the consent dialog. Its texts are read from the dialog
        // window's decor view.
        screen.broadcast("message", "refreshchat", "chid", "chat-1", "istranslated", true, "lang", "fr");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String shown = String.join(" | ", ChatScreen.texts(dialog.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Translate messages") && shown.contains("Do you agree? Learn more"));

        screen.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The post completes off the main thread, so await keeps settling until the stored consent
        // status becomes 1.
        screen.await(() -> LiveChatUtil.getTranslateConsentStatus() == 1);
        // The server is expected to write the consent body it received to this path under the
        // folder.
        Path posted = folder.getRoot().toPath().resolve("visitors/visitor-1/translation_consent.json");
        assertEquals("{\"lang\":\"fr\",\"consent\":true}", new String(Files.readAllBytes(posted), StandardCharsets.UTF_8));
    }

    @Test
    public void waitingTimerCountsDownThenEnds() {
        open(chat("chat-1", "Support", 1, ",waitingTime:120"));
        ChatFragment.ChatViewHolder views = screen.fragment().chatViewHolder;
        // With waitingTime 120 and an offset of 30, the timer starts at 120 - 30 = 90 s, shown as
        // 1:30.
        LiveChatUtil.getPreferences().edit().putLong("waiting_timer_offset", 30).apply();

        screen.broadcast("message", "refreshchat", "chid", "chat-1", "StartWaitingTimer", true);
        assertTrue(shown(views.waitingView));
        assertEquals("1:30", text(views.waitingTimerText));
        // Ten seconds of main-looper time take it to 80 s, which shows as 1:20.
        screen.advance(10_000);
        assertEquals("1:20", text(views.waitingTimerText));

        // The chat is stored as attended with status 2 before EndWaitingTimer reloads it.
        store(chat("chat-1", "Support", 2, ",waitingTime:120,attended:true"));
        screen.broadcast("message", "refreshchat", "chid", "chat-1", "EndWaitingTimer", true);
        assertFalse(shown(views.waitingView));
        screen.advance(10_000);
        // The timer has stopped, so another ten seconds leave the text at 1:20.
        assertEquals("1:20", text(views.waitingTimerText));
    }

    @Test
    public void chattimerstartShowsTheTimerAndRefreshesTheChatUntilEndchatOrEndchattimer() {
        open(chat("chat-1", "Support", 2, ""));
        ChatFragment.ChatViewHolder views = screen.fragment().chatViewHolder;
        store(chat("chat-1", "Support (ending)", 2, ""));
        // endtimerstart is the current time in ms, so none of the 120 s has passed when the
        // broadcast is handled and the timer shows 2:00.
        String now = String.valueOf(System.currentTimeMillis());

        screen.broadcast("message", "chattimerstart", "endtimerstart", now, "endtimertime", "120", "chid", "chat-1");
        assertTrue(shown(views.endChatView));
        assertEquals("2:00", text(views.endChatTimerText));
        // The refreshchat broadcast it sends reloaded the stored chat.
        assertEquals("Support (ending)", screen.activity.getSupportActionBar().getTitle());
        // 30 s later 120 - 30 = 90 s remain, which shows as 1:30.
        screen.advance(30_000);
        assertEquals("1:30", text(views.endChatTimerText));

        screen.broadcast("message", "refreshchat", "chid", "chat-1", "endchat", true);
        assertFalse(shown(views.endChatView));
        screen.advance(5_000);
        // endchat hides the timer and stops it, so five more seconds leave 1:30.
        assertEquals("1:30", text(views.endChatTimerText));

        screen.broadcast("message", "chattimerstart", "endtimerstart", now, "endtimertime", "120", "chid", "chat-1");
        assertTrue(shown(views.endChatView));
        // endchattimer closes the view, stores status 4 for chat-1 and disables the input.
        screen.broadcast("message", "endchattimer");
        assertFalse(shown(views.endChatView));
        assertEquals(4, CursorUtility.getInstance().getChat("chat-1").getStatus());
        assertFalse(views.inputEditText.isEnabled());
    }

    @Test
    public void refreshchatlistAppstatusAndTriggeredChats() {
        open(chat("chat-1", "Support", 2, ""));
        ChatFragment.ChatViewHolder views = screen.fragment().chatViewHolder;
        // A status of 3 and a second message are stored. refreshchatlist reloads the list, and the
        // newer message takes row 0.
        store(chat("chat-1", "Support", 3, ""), message("m2", "Are you still there?", 1765530060000L));
        screen.broadcast("message", "refreshchatlist");
        assertEquals(2, screen.rowCount());
        assertTrue(screen.describe(), screen.describe().contains("row 0 TextMessageViewHolder: Are you still there?"));

        screen.broadcast("message", "appstatus");
        assertFalse(views.inputEditText.isEnabled());

        // Triggered chats are read from the store under the fixed chid trigger_temp_chid.
        store(chat("trigger_temp_chid", "Bot", 7, ""));
        // has_to_wait records a pending trigger for bot-1 and dims the overlay to half alpha.
        screen.broadcast("message", "triggered_chat", "has_to_wait", true, "bot_id", "bot-1");
        assertEquals("bot-1", ConversationsUtil.pendingTrigger.botId);
        assertEquals(0.5f, views.overlayView.getAlpha(), 0f);

        // A forced load shows the triggered chat's title but keeps the pending trigger.
        screen.broadcast("message", "triggered_chat", "must_force_load_triggered_chat", true);
        assertEquals("Bot", screen.activity.getSupportActionBar().getTitle());
        assertEquals("bot-1", ConversationsUtil.pendingTrigger.botId);

        store(chat("trigger_temp_chid", "Bot (started)", 7, ""));
        // bot_id without has_to_wait loads the updated chat, clears the pending trigger, enables
        // the input again and restores full overlay alpha.
        screen.broadcast("message", "triggered_chat", "bot_id", "bot-1");
        assertEquals("Bot (started)", screen.activity.getSupportActionBar().getTitle());
        assertNull(ConversationsUtil.pendingTrigger);
        assertTrue(views.inputEditText.isEnabled());
        assertEquals(1f, views.overlayView.getAlpha(), 0f);
    }

    @Test
    public void ontypingOnInvalidOperationAndCloseui() {
        open(chat("chat-1", "Support", 2, ""));
        // The typing chid is the chat's senderId, op-1, so the subtitle changes.
        screen.broadcast("message", "ontyping", "chid", "op-1", "typing", true);
        assertEquals("typing…", String.valueOf(subtitle()));
        screen.broadcast("message", "ontyping", "chid", "op-1", "typing", false);
        assertNull(subtitle());

        screen.broadcast("message", "onInvalidOperation");
        assertEquals("This can't be done now. Please try again.", ShadowToast.getTextOfLatestToast());

        screen.broadcast("message", "closeui");
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void wmsconnectAndNetworkstatusShowConnectingOfflineAndSyncOnline() throws Exception {
        // The conversation folder exists before the server starts. The messages.json placed in it
        // is what a sync for conv-1 returns.
        Path conversation = Files.createDirectories(folder.getRoot().toPath().resolve("conversations/conv-1"));
        server = new ChatServer(folder.getRoot().toPath(), 0).start();
        System.setProperty("livechat.server", server.url());
        open(chat("chat-1", "Support", 2, ""));
        View connecting = screen.fragment().chatViewHolder.connectingView;
        ConnectivityManager manager = (ConnectivityManager) screen.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored after going offline.
        NetworkInfo online = manager.getActiveNetworkInfo();

        shadowOf(manager).setActiveNetworkInfo(null);
        screen.broadcast("message", "networkstatus");
        assertTrue(shown(connecting));

        shadowOf(manager).setActiveNetworkInfo(online);
        // The file is written before wmsconnect so that the sync it starts returns m2.
        Files.write(conversation.resolve("messages.json"), ("[" + message("m2", "Synced on reconnect", 1765530060000L) + "]").getBytes(StandardCharsets.UTF_8));
        screen.broadcast("message", "wmsconnect");
        assertFalse(shown(connecting));
        // Sync finishes off the main thread, so await waits for the second row.
        screen.await(() -> screen.rowCount() == 2);
        assertTrue(screen.describe(), screen.describe().contains("row 0 TextMessageViewHolder: Synced on reconnect"));

        // Replacing the file with m3 and sending networkstatus syncs again and adds a third row.
        Files.write(conversation.resolve("messages.json"), ("[" + message("m3", "Synced on network", 1765530120000L) + "]").getBytes(StandardCharsets.UTF_8));
        screen.broadcast("message", "networkstatus");
        screen.await(() -> screen.rowCount() == 3);
        assertTrue(screen.describe(), screen.describe().contains("row 0 TextMessageViewHolder: Synced on network"));

        shadowOf(manager).setActiveNetworkInfo(null);
        screen.broadcast("message", "wmsconnect");
        assertTrue(shown(connecting));
    }

    @Test
    public void aChatWithoutAChidYetTakesRefreshchatByConversationAndWmsconnect() throws Exception {
        Path conversation = Files.createDirectories(folder.getRoot().toPath().resolve("conversations/conv-1"));
        Files.write(conversation.resolve("messages.json"), ("[" + message("m2", "Synced on reconnect", 1765530060000L) + "]").getBytes(StandardCharsets.UTF_8));
        server = new ChatServer(folder.getRoot().toPath(), 0).start();
        System.setProperty("livechat.server", server.url());
        // This chat has a conversationId and no chid, and the screen is opened by conversation_id.
        store("{conversationId:'conv-1',visitorId:'visitor-1',title:'New chat',status:1}");
        screen = ChatScreen.start(new Intent(Intent.ACTION_MAIN).putExtra("conversation_id", "conv-1"));

        // refreshchat matched by conversation_id loads the title and, for status 1, shows the
        // waiting view.
        screen.broadcast("message", "refreshchat", "conversation_id", "conv-1");
        assertEquals("New chat", screen.activity.getSupportActionBar().getTitle());
        assertTrue(shown(screen.fragment().chatViewHolder.waitingView));

        screen.broadcast("message", "wmsconnect");
        // The synced message carries chid chat-1, so the store then holds it under that chid.
        screen.await(() -> CursorUtility.getInstance().getMessages("chat-1").size() == 1);
    }

    @Test
    public void closedChatIgnoresTheStatusGatedMessages() {
        // Chat status 4 with no network: every broadcast below is expected to have no effect.
        open(chat("chat-1", "Support", 4, ""));
        ChatFragment.ChatViewHolder views = screen.fragment().chatViewHolder;
        ConnectivityManager manager = (ConnectivityManager) screen.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);

        screen.broadcast("message", "chattimerstart", "endtimerstart", String.valueOf(System.currentTimeMillis()), "endtimertime", "120", "chid", "chat-1");
        screen.broadcast("message", "onInvalidOperation");
        screen.broadcast("message", "wmsconnect");
        screen.broadcast("message", "closeui");
        assertFalse(shown(views.endChatView));
        // No toast at all is expected, so onInvalidOperation must show none.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(shown(views.connectingView));
        assertFalse(screen.activity.isFinishing());
    }
}
