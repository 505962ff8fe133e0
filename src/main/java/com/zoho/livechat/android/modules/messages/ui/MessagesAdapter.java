/*
 * Shows a chat's messages in a RecyclerView, with one holder class per kind of message.
 * getItemViewType packs a message's type and side into one int, and onCreateViewHolder unpacks it
 * to pick the layout and holder and hands on the chat and card listeners. Input cards also receive
 * this adapter, which holds the visitor's unsent input in pendingResponse. Binding attaches text
 * watchers to input cards and recycling removes them, so a holder never carries a watcher from an
 * earlier row. updateProgress pushes file progress to the rows on screen, and the static helpers
 * format message text for the holders.
 */
package com.zoho.livechat.android.modules.messages.ui;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import app.audio.ArticlesCardViewHolder;
import app.audio.AudioMessageViewHolder;
import app.audio.BaseCardHolder;
import app.audio.CalendarCardViewHolder;
import app.audio.DropdownCardHolder;
import app.audio.FileAttachmentHolder;
import app.audio.InputPasswordCardHolder;
import app.audio.InputPhoneCardHolder;
import app.audio.InputUrlCardHolder;
import app.audio.RatingLikeCardHolder;
import app.audio.TextMessageViewHolder;
import app.audio.TypingViewHolder;
import app.resources3.Color;
import app.resources3.LayoutIds;

import formatting.MessageTextFormatter;

import listeners.CardActionListener;
import listeners.ChatActionListener;

import theme.ColorUtil;

/**
 * The chat's rows, newest first: one holder per message, chosen by its type and side.
 */
public class MessagesAdapter extends RecyclerView.Adapter<BaseCardHolder> {
    /**
     * Handed to every holder's bind; setChat does not notify, so a new chat shows only in rows
     * bound afterwards.
     */
    private SalesIQChat chat;
    /**
     * Starts empty, so the list shows no rows until setMessages; the list given there is kept as
     * passed, not copied.
     */
    private List<Message> messages = new ArrayList<>();
    private final ChatActionListener chatActionListener;
    private final CardActionListener cardActionListener;
    /**
     * What the visitor has typed into an input card and not sent yet.
     */
    private Hashtable<String, String> pendingResponse;
    /**
     * Set on attach and null before it, so updateProgress must only run once the adapter is
     * attached.
     */
    private RecyclerView recyclerView;

    public MessagesAdapter(SalesIQChat chat, ChatActionListener chatActionListener, CardActionListener cardActionListener) {
        this.chat = chat;
        this.chatActionListener = chatActionListener;
        this.cardActionListener = cardActionListener;
    }

    public void setChat(SalesIQChat chat) {
        this.chat = chat;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
        // Rebinds every row, since no finer change is known.
        notifyDataSetChanged();
    }

    public Message getMessage(int position) {
        // Throws IndexOutOfBoundsException when position is outside the current list.
        return messages.get(position);
    }

    public Hashtable<String, String> getPendingResponse() {
        return pendingResponse;
    }

    public void setPendingResponse(Hashtable<String, String> response) {
        this.pendingResponse = response;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Twice the type's ordinal, plus one on the operator's side.
     */
    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position);
        // Example: a type with ordinal 3 gives 6 on the visitor's side and 7 on the operator's, so
        // the two sides get separate holder pools and their layouts are never mixed.
        return message.getType().ordinal() * 2 + (message.isOperator() ? 1 : 0);
    }

    @NonNull
    @Override
    public BaseCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses getItemViewType: for 7, 7 / 2 = 3 picks the type with ordinal 3 and 7 % 2 = 1
        // marks the operator's side.
        Message.Type type = Message.Type.values()[viewType / 2];
        boolean isOperator = viewType % 2 == 1;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case Typing:
                return new TypingViewHolder(inflater.inflate(LayoutIds.siq_item_msg_typing, parent, false), isOperator);
            case WidgetArticles:
                return new ArticlesCardViewHolder(inflater.inflate(LayoutIds.siq_item_msg_articles, parent, false), isOperator, chatActionListener);
            case WidgetDropDown:
                return new DropdownCardHolder(inflater.inflate(LayoutIds.siq_item_msg_dropdown, parent, false), isOperator, cardActionListener, chatActionListener);
            case WidgetInputUrl:
                return new InputUrlCardHolder(inflater.inflate(LayoutIds.siq_item_msg_input_url, parent, false), isOperator, cardActionListener, this, chatActionListener);
            case WidgetInputTelephone:
                return new InputPhoneCardHolder(inflater.inflate(LayoutIds.siq_item_msg_input_phone, parent, false), isOperator, cardActionListener, this, chatActionListener);
            case WidgetInputPassword:
                return new InputPasswordCardHolder(inflater.inflate(LayoutIds.siq_item_msg_input_password, parent, false), isOperator, cardActionListener, this, chatActionListener);
            case WidgetCalendar:
                // Only the calendar holder also receives the raw view type.
                return new CalendarCardViewHolder(inflater.inflate(LayoutIds.siq_item_msg_calendar, parent, false), isOperator, cardActionListener, viewType, chatActionListener);
            case WidgetLikeRating:
                return new RatingLikeCardHolder(inflater.inflate(LayoutIds.siq_item_msg_rating_like, parent, false), isOperator, cardActionListener, chatActionListener);
            case File:
                return new FileAttachmentHolder(inflater.inflate(LayoutIds.siq_item_msg_file, parent, false), isOperator, chatActionListener);
            case Audio:
                return new AudioMessageViewHolder(inflater.inflate(LayoutIds.siq_item_msg_audio, parent, false), isOperator, chatActionListener);
            // Any type not listed above, text included, is drawn as a text row.
            default:
                return new TextMessageViewHolder(inflater.inflate(LayoutIds.siq_item_msg_text, parent, false), isOperator, chatActionListener);
        }
    }

    /**
     * Binds the row; an input card's watcher is attached here (once) and removed on recycling.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseCardHolder holder, int position) {
        // A reused holder may still hold the watcher from its previous row, so it is removed
        // before the new message is bound.
        removeWatcher(holder);
        holder.bind(chat, messages.get(position));
        // Watchers are added after bind, so whatever bind does to the card happens while no
        // watcher is attached.
        if (holder instanceof InputUrlCardHolder) {
            ((InputUrlCardHolder) holder).addWatcher();
        } else if (holder instanceof InputPhoneCardHolder) {
            ((InputPhoneCardHolder) holder).addWatcher();
        } else if (holder instanceof InputPasswordCardHolder) {
            ((InputPasswordCardHolder) holder).addWatcher();
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseCardHolder holder) {
        // Detaches the input watcher when the row leaves the screen, so a pooled holder stays idle
        // until it is bound again.
        removeWatcher(holder);
    }

    private static void removeWatcher(BaseCardHolder holder) {
        if (holder instanceof InputUrlCardHolder) {
            ((InputUrlCardHolder) holder).removeWatcher();
        } else if (holder instanceof InputPhoneCardHolder) {
            ((InputPhoneCardHolder) holder).removeWatcher();
        } else if (holder instanceof InputPasswordCardHolder) {
            ((InputPasswordCardHolder) holder).removeWatcher();
        }
    }

    /**
     * Hands a file's download or upload progress to the shown rows; each row checks the id.
     */
    public void updateProgress(String fileId, int progress) {
        // Walks only the child views on screen; rows scrolled away are not updated here and show
        // their state from their next bind.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof FileAttachmentHolder) {
                ((FileAttachmentHolder) holder).updateUploadProgress(fileId, progress);
            } else if (holder instanceof AudioMessageViewHolder) {
                ((AudioMessageViewHolder) holder).updateUploadProgress(fileId, progress);
            }
        }
    }

    /**
     * Shows a message text, formatted, with this side's links.
     */
    public static void setFormattedText(TextView textView, String text, boolean isOperator) {
        // Operator rows colour links with the accent colour, visitor rows with the visitor's text
        // colour.
        int linkColor = ColorUtil.resolveColor(textView.getContext(), isOperator ? Color.colorAccent : Color.siq_chat_message_textcolor_visitor);
        // A null text becomes an empty string rather than being passed to the formatter.
        TextViewHelper.setHtmlText(textView, text == null ? "" : MessageTextFormatter.format(text), linkColor);
    }

    public static final class TextViewHelper {
        private TextViewHelper() {
        }

        /**
         * Shows formatted text, with web links and addresses clickable in the given colour.
         */
        public static void setHtmlText(TextView textView, String formattedText, int linkColor) {
            // Legacy mode separates block-level HTML elements with blank lines.
            textView.setText(Html.fromHtml(formattedText, Html.FROM_HTML_MODE_LEGACY));
            Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            textView.setLinkTextColor(linkColor);
            // Without LinkMovementMethod the link spans would be drawn, but tapping them would
            // open nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
