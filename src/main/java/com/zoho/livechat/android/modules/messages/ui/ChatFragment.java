/*
 * Runs one chat screen. onCreateView finds the chat named by the chid argument, binds a reversed
 * vertical list to MessagesAdapter and fills it from the store and from ChatViewModel's messages.
 * It also registers for local "receivelivechat" broadcasts; each one goes, together with this
 * fragment, to a new ChatFragmentReceiveAction inside a lifecycle coroutine. The chat, the pending
 * ids, three countdown timers and the triggered-chat job are the state its methods share. The
 * adapter gets this fragment as both of its listeners and the download manager as its listener, so
 * row taps, card answers and download progress all come back here.
 */
package com.zoho.livechat.android.modules.messages.ui;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import helpers.AudioDownloadManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import listeners.CardActionListener;
import listeners.ChatActionListener;

/**
 * Shows one chat, named by the "chid" argument, with its stored messages, and turns each
 * "receivelivechat" broadcast into updates through ChatFragmentReceiveAction.
 */
public class ChatFragment extends Fragment implements ChatActionListener, CardActionListener, AudioDownloadManager.DownloadListener {
    /**
     * checkAndShareScreenshot and onOpenFile pass this authority to FileProvider.getUriForFile. It
     * must match a provider declared for the app whose paths cover the files passed in, or
     * getUriForFile throws IllegalArgumentException.
     */
    public static final String FILE_PROVIDER = "com.zoho.livechat.android.fileprovider";

    /**
     * Null when the store had no chat for the chid argument, until updateChat sets one; every
     * method here that reads it checks for null first.
     */
    public SalesIQChat salesIQChat;
    /**
     * A chid (or conversation id) that the screen was opened for and the store does not hold yet.
     */
    public String pendingChid;
    /**
     * Read from the "conversation_id" argument whether or not the chat was found. updateChat
     * clears it once a chat with that conversation id is shown.
     */
    public String pendingConversationId;
    public ChatViewModel chatViewModel;
    public MessagesAdapter messagesAdapter;
    public ChatViewHolder chatViewHolder;
    public LinearLayoutManager layoutManager;
    /**
     * Each timer below is cancelled before its field is replaced, and again in onDestroyView, so a
     * timer left over from an earlier start cannot keep writing into the same view.
     */
    public CountDownTimer waitingTimer;
    public CountDownTimer endWaitingTimer;
    public CountDownTimer endChatTimer;
    /**
     * The wait for a triggered chat, while it lasts.
     */
    public Job chatJob;
    public boolean wmsConnected;
    public RecyclerView recyclerView;
    private Toolbar toolbar;

    /**
     * A fragment on top that took the action bar (the calendar dialog) is gone: the chat's toolbar
     * is the action bar again.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = () -> {
        // The toolbar gets the action bar back only when the back stack is empty; while an entry
        // remains, the fragment on top keeps it. setTitle then writes into the action bar just
        // installed.
        if (getParentFragmentManager().getBackStackEntryCount() == 0) {
            ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
            setTitle();
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive runs on the main thread, so the handling runs as a coroutine in the
            // fragment's lifecycle scope, which cancels it when the fragment is destroyed. handle
            // is a suspend function, called here with the coroutine's continuation.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ChatFragment.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ChatFragmentReceiveAction(intent, ChatFragment.this).handle(continuation));
        }
    };

    /**
     * The chat screen's views that the broadcasts change.
     */
    public static final class ChatViewHolder {
        public final View endChatView;
        public final TextView endChatTimerText;
        public final EditText inputEditText;
        public final View waitingView;
        public final TextView waitingTimerText;
        public final View connectingView;
        public final View connectedBanner;
        public final TextView connectedBannerText;
        public final View overlayView;

        /**
         * Each view is looked up once and none is checked for null, so every id must exist in the
         * layout, or the method that touches that view throws.
         */
        ChatViewHolder(View view) {
            endChatView = view.findViewById(ViewIds.siq_timer_layout);
            endChatTimerText = view.findViewById(ViewIds.siq_timerclocktext);
            inputEditText = view.findViewById(ViewIds.siq_msg_input);
            waitingView = view.findViewById(ViewIds.siq_queue_layout);
            waitingTimerText = view.findViewById(ViewIds.siq_queue_position);
            connectingView = view.findViewById(ViewIds.siq_noInternet_layout);
            connectedBanner = view.findViewById(ViewIds.siq_connected_to_banner);
            connectedBannerText = view.findViewById(ViewIds.siq_connected_to_banner_text);
            overlayView = view.findViewById(ViewIds.siq_chatmessages_parentview);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.siq_chat_fragment, container, false);
        chatViewHolder = new ChatViewHolder(view);
        toolbar = view.findViewById(ViewIds.siq_livechattoolbar);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);

        Bundle args = getArguments();
        String chid = args != null ? args.getString("chid") : null;
        pendingConversationId = args != null ? args.getString("conversation_id") : null;
        salesIQChat = LiveChatUtil.getChatByChid(chid);
        // pendingChid is set only on a miss; in that case the adapter is built with a null chat.
        if (salesIQChat == null) {
            pendingChid = chid;
        }

        recyclerView = view.findViewById(ViewIds.siq_chatmessagesrecylerview);
        // With reverseLayout true, adapter position 0 is drawn at the bottom and the list grows
        // upward.
        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        messagesAdapter = new MessagesAdapter(salesIQChat, this, this);
        recyclerView.setAdapter(messagesAdapter);

        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        chatViewModel.getMessages().observe(getViewLifecycleOwner(), this::updateMessages);
        if (salesIQChat != null) {
            // The store is also read at once; both paths end in updateMessages, and so in
            // setMessages.
            loadMessages(salesIQChat.getChid());
        }
        setTitle();
        refreshWaitingState();
        refreshInputState();
        // The receiver is registered last, once the views and the adapter that a broadcast may
        // touch exist. onDestroyView unregisters this same instance.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, new IntentFilter("receivelivechat"));
        getParentFragmentManager().addOnBackStackChangedListener(backStackListener);
        // onDestroyView hands null here, so downloads stop reporting into this fragment once its
        // view is gone.
        AudioDownloadManager.getInstance().setListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
        AudioDownloadManager.getInstance().setListener(null);
        // Only the timers that were started are cancelled. Cancelling keeps their onTick and
        // onFinish from writing into views of the destroyed layout.
        for (CountDownTimer timer : new CountDownTimer[]{waitingTimer, endWaitingTimer, endChatTimer}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        super.onDestroyView();
    }

    public ActionBar getActionBar() {
        return getActivity() == null ? null : ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    public void loadMessages(String chid) {
        updateMessages(CursorUtility.getInstance().getMessages(chid));
    }

    /**
     * A download's progress goes to its row.
     */
    @Override
    public void onProgress(String id, int progress) {
        messagesAdapter.updateProgress(id, progress);
    }

    /**
     * A finished download is in the store: the chat's rows are drawn again from it.
     */
    @Override
    public void onDownloaded(String chid, String id) {
        // The whole list for that chid is read again; no single row is patched.
        loadMessages(chid);
    }

    public void updateMessages(List<Message> messages) {
        messagesAdapter.setMessages(messages);
    }

    /**
     * Shows the chat; a null chat leaves the current one. A chat that was pending is no more.
     */
    public void updateChat(SalesIQChat chat) {
        // Returning on null lets refreshChatList pass a failed lookup straight in and keep the
        // chat already shown.
        if (chat == null) {
            return;
        }
        salesIQChat = chat;
        // equals is called on the chat's non-null id, so a null pending id never matches and stays
        // null; the conversation id below works the same way.
        if (chat.getChid() != null && chat.getChid().equals(pendingChid)) {
            pendingChid = null;
        }
        if (chat.getConversationId() != null && chat.getConversationId().equals(pendingConversationId)) {
            pendingConversationId = null;
        }
        messagesAdapter.setChat(chat);
    }

    public void setTitle() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null && salesIQChat != null) {
            actionBar.setTitle(salesIQChat.getTitle());
        }
    }

    /**
     * The waiting view shows while the chat waits in the queue (status 1) unattended.
     */
    public void refreshWaitingState() {
        // Example: status 1, not attended, shows the view. Once the chat is attended or reaches
        // status 2, the view hides and waitingTimer is cancelled, while endWaitingTimer keeps
        // running.
        boolean waiting = salesIQChat != null && salesIQChat.getStatus() == 1 && !salesIQChat.isAttended();
        chatViewHolder.waitingView.setVisibility(waiting ? View.VISIBLE : View.GONE);
        if (!waiting && waitingTimer != null) {
            waitingTimer.cancel();
        }
    }

    /**
     * The visitor can type unless the chat is missed (3) or closed (4).
     */
    public void refreshInputState() {
        // With no chat yet, input stays enabled. Of the statuses, only 3 and 4 disable it, so a
        // queued chat (1) or a bot chat (7) can still type.
        chatViewHolder.inputEditText.setEnabled(salesIQChat == null || (salesIQChat.getStatus() != 3 && salesIQChat.getStatus() != 4));
    }

    /**
     * Counts down what is left of the wait (waitingTime less the seconds already passed) in the
     * waiting view; endWaitingTimer ends the wait when it runs out.
     */
    public void startWaitingTimer(long waitingTime, long offset) {
        // Example: waitingTime 120 and offset 45 leave 75 seconds, which is 75000 ms. An offset
        // past the wait gives 0, not a negative duration.
        long remaining = Math.max(0, waitingTime - offset) * 1000;
        chatViewHolder.waitingView.setVisibility(View.VISIBLE);
        if (waitingTimer != null) {
            waitingTimer.cancel();
        }
        if (endWaitingTimer != null) {
            endWaitingTimer.cancel();
        }
        waitingTimer = countdown(remaining, chatViewHolder.waitingTimerText, null).start();
        // The interval is one more than the whole duration, so this timer never ticks. It only
        // fires onFinish after the remaining ms, hiding the view that waitingTimer leaves showing
        // 0:00.
        endWaitingTimer = new CountDownTimer(remaining, remaining + 1) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                chatViewHolder.waitingView.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Counts down the chat's end timer, started at start (ms) for time seconds, in the end-chat
     * view, which hides when it runs out.
     */
    public void startChatTimer(long start, int time) {
        // time * 1000L is computed as a long, so a large int time cannot overflow. Example: a
        // start 10000 ms ago with time 60 leaves 50000 ms, and a start long past gives 0.
        long remaining = Math.max(0, start + time * 1000L - System.currentTimeMillis());
        if (endChatTimer != null) {
            endChatTimer.cancel();
        }
        chatViewHolder.endChatView.setVisibility(View.VISIBLE);
        endChatTimer = countdown(remaining, chatViewHolder.endChatTimerText, chatViewHolder.endChatView).start();
    }

    /**
     * Counts down in the text view, which ends at 0:00; hideOnFinish, unless null, hides then.
     */
    private static CountDownTimer countdown(long millis, TextView view, View hideOnFinish) {
        // The first value is set at once, because the timer's first tick arrives through a handler
        // only after start returns.
        view.setText(formatTimer(millis));
        return new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(formatTimer(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Set explicitly because ticks come about a second apart, and the last one can
                // still show 0:01.
                view.setText(formatTimer(0));
                if (hideOnFinish != null) {
                    hideOnFinish.setVisibility(View.GONE);
                }
            }
        };
    }

    static String formatTimer(long millis) {
        // Rounds up to whole seconds: 59001 ms gives 60, shown as 1:00, and 1 ms shows 0:01; only
        // 0 shows 0:00. Minutes have no cap, so 3600000 ms shows 60:00. Locale.US keeps the digits
        // ASCII.
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public void showConnectedBanner(boolean show, String attenderName) {
        chatViewHolder.connectedBannerText.setText(attenderName);
        chatViewHolder.connectedBanner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the chat and its messages from the store again.
     */
    public void refreshChatList() {
        if (salesIQChat != null) {
            // If the store no longer returns the chat, updateChat ignores the null, and the
            // messages still reload for the current chid.
            updateChat(LiveChatUtil.getChatByChid(salesIQChat.getChid()));
            loadMessages(salesIQChat.getChid());
        }
    }

    public void onAppStatusChanged() {
        refreshInputState();
    }

    /**
     * Holds the input and dims the messages until the triggered chat arrives.
     */
    public void waitForTriggeredChat() {
        chatViewHolder.inputEditText.setEnabled(false);
        chatViewHolder.overlayView.setAlpha(0.5f);
        chatJob = JobKt.Job(null);
    }

    /**
     * Shows the triggered chat, which the store keeps under "trigger_temp_chid".
     */
    public void loadTriggeredChat() {
        SalesIQChat chat = LiveChatUtil.getChatByChid("trigger_temp_chid");
        if (chat != null) {
            updateChat(chat);
            loadMessages(chat.getChid());
            setTitle();
        }
    }

    public void setWmsConnected(boolean connected) {
        wmsConnected = connected;
    }

    /**
     * Back to "connecting" until the network is known to be up.
     */
    public void resetConnectionState() {
        chatViewHolder.connectingView.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the chat into a PNG in the cache and offers it to share.
     */
    public void checkAndShareScreenshot() {
        View view = getView();
        // Before layout the view measures 0 by 0, and Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height, so nothing is shared then.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the views as they are laid out now, so only the rows on screen appear.
        view.draw(new Canvas(bitmap));
        File file = new File(requireContext().getCacheDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality argument. try-with-resources closes the stream even when the
            // write fails, and in that case the error is logged and nothing is shared.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            LiveChatUtil.logError(e);
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        // A content URI from the provider is sent in place of a file URI, which API 24 and later
        // refuse to pass to other apps with FileUriExposedException.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext(), FILE_PROVIDER, file));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, null));
    }

    /**
     * Copies the message's text.
     */
    @Override
    public void onMessageLongClick(Message message) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getText()));
    }

    /**
     * Opens the card's image.
     */
    @Override
    public void onImageClick(Message message) {
        if (message.getMeta() != null && message.getMeta().getCard() != null && message.getMeta().getCard().image != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getMeta().getCard().image)));
        }
    }

    /**
     * Opens a downloaded file in the app that views its type.
     */
    @Override
    public void onOpenFile(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(requireContext(), FILE_PROVIDER, file), type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Adds a card's response to the chat as the visitor's message, stored and shown.
     */
    @Override
    public void onCardResponse(String text, Message.Type type, String value, Hashtable<String, Object> data) {
        if (salesIQChat == null) {
            return;
        }
        // The reply is always stored as a visitor Text message with a new random id, status
        // Sending and the current time, whatever card type answered.
        Message reply = new Message(UUID.randomUUID().toString(), salesIQChat.getChid(), Message.Type.Text, false, text, Message.Status.Sending, System.currentTimeMillis());
        reply.setResponse(value, data);
        CursorUtility.getInstance().saveMessage(reply);
        // The reply is saved first and then the chat is reloaded from the store, so it appears
        // through the same path as every other row.
        loadMessages(salesIQChat.getChid());
    }
}
