/*
 * Stores chats and messages in a local SQLite database, through one shared helper reached with
 * getInstance. Each save turns the object into JSON with Gson, puts it in a data column and
 * replaces any row with the same key; each read parses that JSON back. Chats are looked up by chid
 * or conversation id, and messages by chid, ordered by time. endChatTimerAsync runs a read, change
 * and save of one chat on its own thread under the store's lock.
 */
package com.zoho.livechat.android.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;
import java.util.List;

import resources.AppManagerProvider;

/**
 * The local store of chats and their messages. Each row keeps its object as JSON beside the
 * columns it is looked up by.
 */
public final class CursorUtility extends SQLiteOpenHelper {
    private static CursorUtility instance;
    private final Gson gson = new Gson();
    private final Context context;

    private CursorUtility(Context context) {
        // Opens version 1 of the file "siq_chats.db"; onCreate builds the tables the first time
        // the file is created.
        super(context, "siq_chats.db", null, 1);
        this.context = context;
    }

    /**
     * The store of the running application.
     */
    public static synchronized CursorUtility getInstance() {
        Context application = AppManagerProvider.getApplicationManager().getApplication();
        // A new helper is made when none exists or the application object differs from the one it
        // was built with, so it never keeps an older context.
        if (instance == null || instance.context != application) {
            instance = new CursorUtility(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE chats (chid TEXT PRIMARY KEY, conversation_id TEXT, data TEXT)");
        // Messages are keyed by id; chid and time are kept as columns so getMessages can filter
        // and sort without parsing the JSON.
        db.execSQL("CREATE TABLE messages (id TEXT PRIMARY KEY, chid TEXT, time INTEGER, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveChat(SalesIQChat chat) {
        ContentValues values = new ContentValues();
        values.put("chid", chat.getChid());
        values.put("conversation_id", chat.getConversationId());
        values.put("data", gson.toJson(chat));
        // CONFLICT_REPLACE means saving a chat whose chid already exists overwrites the earlier
        // row.
        getWritableDatabase().insertWithOnConflict("chats", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public SalesIQChat getChat(String chid) {
        return readChat("chid", chid);
    }

    public SalesIQChat getChatByConversationId(String conversationId) {
        return readChat("conversation_id", conversationId);
    }

    private SalesIQChat readChat(String column, String value) {
        // A null key returns null without running a query.
        if (value == null) {
            return null;
        }
        // The column is written into the SQL text and only ever receives the two fixed names
        // above, while the value is bound as an argument; only the first matching row is read.
        try (Cursor cursor = getReadableDatabase().query("chats", new String[]{"data"}, column + " = ?", new String[]{value}, null, null, null)) {
            return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), SalesIQChat.class) : null;
        }
    }

    public void saveMessage(Message message) {
        ContentValues values = new ContentValues();
        values.put("id", message.getId());
        values.put("chid", message.getChid());
        values.put("time", message.getTime());
        values.put("data", gson.toJson(message));
        getWritableDatabase().insertWithOnConflict("messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The chat's messages, newest first.
     */
    public List<Message> getMessages(String chid) {
        List<Message> messages = new ArrayList<>();
        // Sorting by time DESC puts the newest first; a chat with no rows yields an empty list,
        // not null.
        try (Cursor cursor = getReadableDatabase().query("messages", new String[]{"data"}, "chid = ?", new String[]{chid}, null, null, "time DESC")) {
            while (cursor.moveToNext()) {
                messages.add(gson.fromJson(cursor.getString(0), Message.class));
            }
        }
        return messages;
    }

    /**
     * Ends the chat's end-of-chat countdown in the store (the chat is closed) on a background
     * thread, which it returns.
     */
    public static Thread endChatTimerAsync(String chid) {
        Thread thread = new Thread(() -> {
            CursorUtility store = getInstance();
            // Locking the store makes calls through this method read, change and save the chat one
            // at a time, so none overwrites another's save; getInstance locks the class, which is
            // a different monitor.
            synchronized (store) {
                SalesIQChat chat = store.getChat(chid);
                if (chat != null) {
                    chat.setStatus(4);
                    store.saveChat(chat);
                }
            }
        });
        thread.start();
        // The caller can join the returned thread to wait until the change is saved.
        return thread;
    }
}
