package com.zoho.livechat.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.ChatFragment;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.ui.activities.ChatActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.audio.BaseCardHolder;
import app.resources3.ViewIds;

/**
 * Test host: stores a chat and its messages as the app's store keeps them, starts ChatActivity for
 * it, acts on the screen as a user would and reads back what it shows.
 */
public final class ChatScreen {
    public final ActivityController<ChatActivity> controller;
    public final ChatActivity activity;

    private ChatScreen(ActivityController<ChatActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /**
     * Stores the chat and messages of a JSON object {"chat": {...}, "messages": [...]}.
     */
    public static String store(JsonObject json) {
        // The chat is saved before its messages. Without "messages", only the chat is stored.
        Gson gson = new Gson();
        SalesIQChat chat = gson.fromJson(json.get("chat"), SalesIQChat.class);
        CursorUtility.getInstance().saveChat(chat);
        if (json.has("messages")) {
            for (Message message : gson.fromJson(json.get("messages"), Message[].class)) {
                CursorUtility.getInstance().saveMessage(message);
            }
        }
        // The chid comes from the chat object, not from the messages.
        return chat.getChid();
    }

    /**
     * Starts the screen. Frames are drawn only as the clock runs on (advance), since the typing
     * dots animate for ever.
     */
    public static ChatScreen start(String chid) {
        return start(new Intent(Intent.ACTION_MAIN).putExtra("chid", chid));
    }

    /**
     * Starts the screen for the intent's extras ("chid", "conversation_id").
     */
    public static ChatScreen start(Intent intent) {
        // With the Choreographer paused, frame callbacks run only as the looper's clock moves. The
        // typing dots never stop animating, so unpaused frames would never let the looper go idle.
        ShadowChoreographer.setPaused(true);
        // This must run before the activity is built, so that the new screen registers with the
        // fresh instance.
        forgetEarlierScreens();
        ChatScreen screen = new ChatScreen(Robolectric.buildActivity(ChatActivity.class, intent).setup());
        screen.settle();
        return screen;
    }

    /**
     * LocalBroadcastManager is a static singleton that outlives each test's application: a fresh
     * one keeps the screens of earlier tests from taking this test's broadcasts.
     */
    private static void forgetEarlierScreens() {
        try {
            // Clearing the static singleton field makes the next getInstance create a new manager.
            // A reflection failure fails the test rather than running with old receivers.
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public ChatFragment fragment() {
        // The ChatFragment sits in android.R.id.content.
        return (ChatFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Runs what the main thread has queued, a frame (17 ms of its clock) at a time, giving
     * background threads up to a second to post.
     */
    public void settle() {
        // 20 rounds move the main clock 20 × 17 = 340 ms and leave 20 × 50 = 1000 ms of wall time
        // for background threads to post.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the remaining rounds still run.
                Thread.currentThread().interrupt();
            }
        }
        // Runs what is queued now without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Settles until the condition holds, for up to ten seconds, and asserts it.
     */
    public void await(BooleanSupplier done) {
        // The condition is checked before each settle, so at most 10 settles of about a second
        // each.
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) {
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Lets the clock of the main thread (timers, delayed posts) run on by that many ms.
     */
    public void advance(long millis) {
        // The clock moves the given millis, then settle adds 340 ms more. For example,
        // advance(250) moves it 590 ms in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /**
     * Sends a "receivelivechat" broadcast; extras come as name, value pairs.
     */
    public void broadcast(Object... extras) {
        Intent intent = new Intent("receivelivechat");
        // Extras are name, value pairs: an odd count runs past the array. A value that is neither
        // Boolean nor String throws ClassCastException.
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) value);
            } else {
                intent.putExtra((String) extras[i], (String) value);
            }
        }
        // Goes through the instance the screen registered with after start cleared the old one.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        settle();
    }

    public RecyclerView list() {
        return activity.findViewById(ViewIds.siq_chatmessagesrecylerview);
    }

    public BaseCardHolder row(int position) {
        // RecyclerView binds holders only for laid-out positions, so the row is scrolled to and
        // settled first. Otherwise findViewHolderForAdapterPosition may return null.
        list().scrollToPosition(position);
        settle();
        return (BaseCardHolder) list().findViewHolderForAdapterPosition(position);
    }

    public int rowCount() {
        return list().getAdapter().getItemCount();
    }

    /**
     * The view of that ViewIds name in the row, or on the whole screen for row -1.
     */
    public View view(int row, String idName) {
        int id = idOf(idName);
        // A negative row searches the whole activity instead of one row.
        View view = row < 0 ? activity.findViewById(id) : row(row).itemView.findViewById(id);
        // Fails naming the id and row rather than handing back null.
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " in row " + row);
        }
        return view;
    }

    public void tap(int row, String idName) {
        view(row, idName).performClick();
        settle();
    }

    public void type(int row, String idName, String text) {
        ((EditText) view(row, idName)).setText(text);
        settle();
    }

    /**
     * Sets the date picker that is showing to the date (month 1 to 12) and presses its OK.
     */
    public void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so month 12 becomes 11.
        dialog.updateDate(year, month - 1, day);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Presses a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog that is showing.
     */
    public void pressDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Handles both AppCompat and framework AlertDialogs; any other dialog type throws
        // ClassCastException.
        Button button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which) : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        settle();
    }

    /**
     * The texts of the visible text views under the view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view (INVISIBLE or GONE) drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * What the screen shows, a line each: title bar, banners, rows (holder kind and texts), input,
     * and the latest dialog, toast and started activity.
     */
    public String describe() {
        StringBuilder out = new StringBuilder();
        ActionBar bar = activity.getSupportActionBar();
        out.append("title: ").append(bar.getTitle()).append(bar.getSubtitle() != null ? " / " + bar.getSubtitle() : "").append('\n');
        for (String banner : new String[]{"siq_noInternet_layout", "siq_connected_to_banner", "siq_queue_layout", "siq_timer_layout"}) {
            View view = activity.findViewById(idOf(banner));
            if (view != null && view.getVisibility() == View.VISIBLE) {
                out.append("banner ").append(banner).append(": ").append(String.join(" ", texts(view))).append('\n');
            }
        }
        for (int i = 0; i < rowCount(); i++) {
            // row(i) scrolls to each position, so describing leaves the list scrolled to the last
            // row.
            BaseCardHolder holder = row(i);
            out.append("row ").append(i).append(' ').append(holder.getClass().getSimpleName())
                    .append(": ").append(String.join(" | ", texts(holder.itemView))).append('\n');
        }
        View input = activity.findViewById(ViewIds.siq_msg_input);
        if (input != null) {
            out.append("input: ").append(input.isEnabled() ? "enabled" : "disabled").append('\n');
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is listed only while it is still showing.
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog: ").append(String.join(" | ", texts(dialog.getWindow().getDecorView()))).append('\n');
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        // peekNextStartedActivity leaves the intent in the queue, so later calls see it again.
        Intent started = shadowOf((Activity) activity).peekNextStartedActivity();
        if (started != null) {
            out.append("started: ").append(started).append('\n');
        }
        return out.toString();
    }

    public static int idOf(String name) {
        try {
            // Looks up the public static int field of that name in ViewIds. An unknown name throws
            // IllegalArgumentException carrying the name.
            return ViewIds.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name);
        }
    }
}
