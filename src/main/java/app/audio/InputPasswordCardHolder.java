/*
 * Renders a chat card that asks for a password. The constructor looks up and styles every child
 * view once, and bind fills those views for one message. The input row appears only on an active
 * card of a chat whose status is 2, 5 or 6. While the holder is attached through addWatcher, each
 * edit hides the error line and replaces the adapter's pending response with a table holding the
 * current text under "value". removeWatcher detaches it again, so the two calls bracket the period
 * in which typing feeds the adapter.
 */
package app.audio;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.Color;
import app.resources3.ViewIds;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import java.util.Hashtable;

import listeners.CardActionListener;
import listeners.ChatActionListener;
import theme.ColorUtil;
import fonts.FontUtils;

public class InputPasswordCardHolder extends BaseCardHolder implements TextWatcher {
    public ConstraintLayout cardLayout;
    public ConstraintLayout flexLayout;
    public TextView cardText;
    public ImageView cardImage;
    public RelativeLayout visibilityLayout;
    public ImageView visibilityIcon;
    public TextView buttonText;
    public LinearLayout inputParent;
    public LinearLayout buttonLayout;
    public EditText passwordEditText;
    public TextView errorView;
    public TextView timeView;
    public CardActionListener cardActionListener;
    public ChatActionListener chatActionListener;
    public TextView flexTimeView;
    /**
     * This adapter holds the pending response. This holder only writes to it through
     * setPendingResponse and never reads it back.
     */
    public MessagesAdapter messagesAdapter;

    public InputPasswordCardHolder(View view, boolean isOperator, CardActionListener cardActionListener, MessagesAdapter messagesAdapter, ChatActionListener chatActionListener) {
        super(view, isOperator);
        this.cardActionListener = cardActionListener;
        this.messagesAdapter = messagesAdapter;
        this.chatActionListener = chatActionListener;
        this.cardLayout = view.findViewById(ViewIds.siq_chat_card_type_input_password);
        this.flexLayout = view.findViewById(ViewIds.siq_input_password_flex_layout);
        this.cardImage = view.findViewById(ViewIds.siq_chat_card_image);
        this.cardText = view.findViewById(ViewIds.siq_input_password_card_text);
        this.cardText.setTypeface(FontUtils.getRegularTypeface());
        applyTextStyle(this.cardText);
        this.inputParent = view.findViewById(ViewIds.siq_chat_card_input_password_parent);
        this.passwordEditText = view.findViewById(ViewIds.siq_chat_card_input_password_edittext);
        // One colour resource drives both the field's rounded 4dp rectangle background and the
        // tint of the button background, so changing it restyles both.
        int buttonBackgroundColor = Color.siq_chat_card_button_backgroundcolor;
        this.passwordEditText.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.RECTANGLE, ColorUtil.resolveColor(this.passwordEditText.getContext(), buttonBackgroundColor), FontUtils.dpToPx(4.0f), 0, 0));
        this.passwordEditText.setTypeface(FontUtils.getRegularTypeface());
        this.buttonLayout = view.findViewById(ViewIds.siq_chat_card_button);
        // The button keeps its own background drawable and only gets a colour filter. SRC_ATOP
        // paints the colour over the drawable's opaque pixels, so its shape is kept.
        this.buttonLayout.getBackground().setColorFilter(ColorUtil.resolveColor(this.buttonLayout.getContext(), buttonBackgroundColor), PorterDuff.Mode.SRC_ATOP);
        this.buttonText = view.findViewById(ViewIds.siq_chat_card_button_text);
        this.buttonText.setTextColor(ColorUtil.resolveColor(this.buttonLayout.getContext(), Color.colorAccent));
        this.buttonText.setTypeface(FontUtils.getMediumTypeface());
        this.visibilityLayout = view.findViewById(ViewIds.siq_chat_card_input_password_visibilityLayout);
        this.visibilityIcon = view.findViewById(ViewIds.siq_chat_card_input_password_visibilityIcon);
        // The eye icon is tinted once here. bind never changes the tint or the icon, so the same
        // look carries over to every message this holder shows.
        this.visibilityIcon.setColorFilter(ColorUtil.resolveColor(this.visibilityIcon.getContext(), Color.siq_chat_password_visibility_iconcolor), PorterDuff.Mode.SRC_ATOP);
        this.errorView = view.findViewById(ViewIds.siq_chat_card_input_errorview);
        this.errorView.setTypeface(FontUtils.getRegularTypeface());
        this.flexTimeView = view.findViewById(ViewIds.siq_flex_input_password_timetextview);
        this.flexTimeView.setTypeface(FontUtils.getRegularTypeface());
        this.timeView = view.findViewById(ViewIds.siq_input_password_timetextview);
        this.timeView.setTypeface(FontUtils.getRegularTypeface());
    }

    @Override
    public void bind(SalesIQChat salesIQChat, Message message) {
        super.bind(salesIQChat, message);
        this.cardLayout.setMaxWidth(getMaxCardWidth());
        // The background is set on every bind from the operator message colour, whatever the
        // message.
        setCardBackground(this.cardLayout, Color.siq_chat_message_backgroundcolor_operator);
        MessagesAdapter.setFormattedText(this.cardText, message.getText(), this.formatAsOperator);
        if (message.getMeta() != null) {
            message.getMeta().getCard();
        }
        this.cardImage.setVisibility(View.GONE);
        // The listener captures this bind's message, so each rebind replaces it with one that
        // reports the newly bound message.
        this.cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputPasswordCardHolder.this.chatActionListener.onImageClick(message);
            }
        });
        // The input row shows only on the active card of an open chat (status 2, 5 or 6). The
        // button, and the input row on every other bind, are hidden, so a recycled holder never
        // shows the controls of a previous message.
        if (message.isActive() && (salesIQChat.getStatus() == 2 || salesIQChat.getStatus() == 6 || salesIQChat.getStatus() == 5)) {
            if (message.getMeta() != null) {
                message.getMeta().getInputCard();
            }
            this.inputParent.setVisibility(View.VISIBLE);
        } else {
            this.inputParent.setVisibility(View.GONE);
        }
        // This runs after both branches, so the button row stays hidden even when the input row is
        // shown.
        this.buttonLayout.setVisibility(View.GONE);
        this.cardLayout.setMaxWidth(getMaxCardWidth());
        // The text is capped at the card's max width less 28dp. For example, a 300px max card at
        // density 2 (28dp = 56px) leaves the text 244px.
        this.cardText.setMaxWidth(getMaxCardWidth() - FontUtils.dpToPx(28.0f));
        bindTimeViews(message, true, this.cardLayout, this.flexTimeView, this.timeView, true);
    }

    /**
     * EditText keeps a list of watchers. Calling this twice without removeWatcher would run every
     * callback twice per edit.
     */
    public void addWatcher() {
        this.passwordEditText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit hides the error line, so an error stays visible only until the user next
        // changes the text.
        this.errorView.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A fresh table is built on every change and replaces any earlier pending response,
        // dropping keys stored by others. For example, typing "p" then "w" leaves {"value": "pw"}
        // as the pending response.
        Hashtable<String, String> response = new Hashtable<>();
        response.put("value", charSequence.toString());
        this.messagesAdapter.setPendingResponse(response);
    }

    /**
     * Detaches the holder so further edits no longer reach the adapter or touch the error line.
     */
    public void removeWatcher() {
        this.passwordEditText.removeTextChangedListener(this);
    }
}
