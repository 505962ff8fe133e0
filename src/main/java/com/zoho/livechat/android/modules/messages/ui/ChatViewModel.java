/*
 * Keeps the chat screen's message list as LiveData and refreshes it from the server. syncMessages
 * records the chat's ids, then on a single background thread downloads the conversation's messages
 * as JSON, writes each into CursorUtility's store and posts the chat's whole stored list to
 * getMessages observers. The executor has one thread, so syncs run one after another in call
 * order. onCleared shuts the executor down, so syncMessages must not be called after the view
 * model is cleared, as execute would then throw RejectedExecutionException.
 */
package com.zoho.livechat.android.modules.messages.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.utils.CommonUtil;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chat screen's messages, fetched from the server and kept in the store.
 */
public class ChatViewModel extends ViewModel {
    public enum MessageSyncType {
        Reconnection
    }

    /**
     * Written only with postValue from the executor thread; it holds null until the first
     * successful sync.
     */
    private final MutableLiveData<List<Message>> messages = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private String conversationId;
    private String chid;

    public LiveData<List<Message>> getMessages() {
        return messages;
    }

    public void updateChatInfo(String conversationId, String chid) {
        this.conversationId = conversationId;
        this.chid = chid;
    }

    /**
     * Fetches the conversation's messages from the server on a background thread, stores them and
     * posts the chat's stored messages. A failed fetch is logged and posts nothing.
     */
    public void syncMessages(String conversationId, String visitorId, String chid, String senderId, String fromMessageId,
                             String toMessageId, boolean isBotChat, boolean fetchAll, MessageSyncType syncType) {
        // The task reads the chid parameter it captured, not the field, so a later updateChatInfo
        // call does not change which chat this sync posts.
        updateChatInfo(conversationId, chid);
        executor.execute(() -> {
            try {
                // The path is the server URL, then "/visitor/v2/", the app name,
                // "/conversations/", the conversation id and "/messages"; the request uses the
                // connection's default GET.
                URL url = new URL(UrlUtil.getServerUrl() + "/visitor/v2/" + CommonUtil.getAppName() + "/conversations/" + conversationId + "/messages");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // getInputStream performs the request. An error status or a network failure throws
                // here, skips storing and posting, and is logged by the outer catch, while finally
                // still disconnects.
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    List<Message> fetched = DataModule.getGson().fromJson(reader, new TypeToken<List<Message>>() { }.getType());
                    for (Message message : fetched) {
                        // The messages table replaces a row with the same id, so fetching a
                        // message again updates it instead of adding a duplicate.
                        CursorUtility.getInstance().saveMessage(message);
                    }
                } finally {
                    connection.disconnect();
                }
                // Posts the whole stored list for chid, newest first, which includes messages
                // saved earlier and not just this fetch; postValue is needed because this runs off
                // the main thread.
                messages.postValue(CursorUtility.getInstance().getMessages(chid));
            } catch (Exception e) {
                LiveChatUtil.logError(e);
            }
        });
    }

    @Override
    protected void onCleared() {
        // Lets an already queued sync finish but rejects any new one.
        executor.shutdown();
    }
}
