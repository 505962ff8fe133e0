/*
 * Renders a chat card that asks for a URL. The constructor sizes the card to the maximum card
 * width and styles each child view once. bind shows the input row only on an active card of a chat
 * whose status is 2, 5 or 6, and fills the time views. Between addWatcher and removeWatcher, each
 * edit replaces the adapter's pending response with the current text under "value" and hides the
 * error line.
 */
package app.audio;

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

public class InputUrlCardHolder extends BaseCardHolder implements TextWatcher {
    public ConstraintLayout cardLayout;
    public LinearLayout inputParent;
    public TextView cardText;
    public ImageView cardImage;
    public RelativeLayout sendButton;
    public EditText urlEditText;
    public TextView flexTimeView;
    public TextView errorView;
    public TextView timeView;
    /**
     * This is the shared adapter that receives the pending response typed into this card.
     */
    public MessagesAdapter messagesAdapter;
    public CardActionListener cardActionListener;
    public ChatActionListener chatActionListener;

    public InputUrlCardHolder(View view, boolean isOperator, CardActionListener cardActionListener, MessagesAdapter messagesAdapter, ChatActionListener chatActionListener) {
        super(view, isOperator);
        this.cardActionListener = cardActionListener;
        this.messagesAdapter = messagesAdapter;
        this.chatActionListener = chatActionListener;
        this.cardLayout = view.findViewById(ViewIds.siq_chat_card_type_input_url);
        // The card width is fixed here from getMaxCardWidth, once per holder. bind only caps the
        // max width afterwards.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.cardLayout.getLayoutParams();
        layoutParams.width = getMaxCardWidth();
        this.cardLayout.setLayoutParams(layoutParams);
        this.cardImage = view.findViewById(ViewIds.siq_chat_card_image);
        this.cardText = view.findViewById(ViewIds.siq_input_url_card_text);
        this.cardText.setTypeface(FontUtils.getRegularTypeface());
        applyTextStyle(this.cardText);
        this.urlEditText = view.findViewById(ViewIds.siq_chat_card_input_url_edittext);
        // The field gets a 4dp rounded rectangle in the card button colour, like the other input
        // cards.
        this.urlEditText.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.RECTANGLE, ColorUtil.resolveColor(this.urlEditText.getContext(), Color.siq_chat_card_button_backgroundcolor), FontUtils.dpToPx(4.0f), 0, 0));
        this.urlEditText.setTypeface(FontUtils.getRegularTypeface());
        this.inputParent = view.findViewById(ViewIds.siq_chat_card_input_url_parent);
        this.sendButton = view.findViewById(ViewIds.siq_chat_card_input_send_button);
        this.errorView = view.findViewById(ViewIds.siq_chat_card_input_errorview);
        this.errorView.setTypeface(FontUtils.getRegularTypeface());
        this.flexTimeView = view.findViewById(ViewIds.siq_flex_input_url_timetextview);
        this.flexTimeView.setTypeface(FontUtils.getRegularTypeface());
        this.timeView = view.findViewById(ViewIds.siq_input_url_timetextview);
        this.timeView.setTypeface(FontUtils.getRegularTypeface());
    }

    @Override
    public void bind(SalesIQChat salesIQChat, Message message) {
        super.bind(salesIQChat, message);
        this.cardLayout.setMaxWidth(getMaxCardWidth());
        MessagesAdapter.setFormattedText(this.cardText, message.getText(), this.formatAsOperator);
        if (message.getMeta() != null) {
            message.getMeta().getCard();
        }
        this.cardImage.setVisibility(View.GONE);
        // The listener captures this bind's message, so each rebind replaces it with one for the
        // newly bound message.
        this.cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputUrlCardHolder.this.chatActionListener.onImageClick(message);
            }
        });
        // The input row shows only on the active card of an open chat (status 2, 5 or 6); every
        // other bind hides it, so a recycled holder never shows stale input.
        if (message.isActive() && (salesIQChat.getStatus() == 2 || salesIQChat.getStatus() == 6 || salesIQChat.getStatus() == 5)) {
            if (message.getMeta() != null) {
                message.getMeta().getInputCard();
            }
            this.inputParent.setVisibility(View.VISIBLE);
        } else {
            this.inputParent.setVisibility(View.GONE);
        }
        // timeView gets the formatted time before bindTimeViews runs, which also receives timeView
        // and may set it again.
        this.timeView.setText(message.getFormattedTime());
        bindTimeViews(message, true, this.cardLayout, this.flexTimeView, this.timeView, true);
    }

    /**
     * A second call without removeWatcher would register the holder twice, so each edit would
     * write the pending response twice.
     */
    public void addWatcher() {
        this.urlEditText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit hides the error line, so a shown error lasts only until the text next changes.
        this.errorView.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A new table replaces whatever response was pending, dropping any other keys. For
        // example, typing "a" then "b" leaves {"value": "ab"}.
        Hashtable<String, String> response = new Hashtable<>();
        response.put("value", charSequence.toString());
        this.messagesAdapter.setPendingResponse(response);
    }

    /**
     * After this call, edits stop reaching the adapter and no longer hide the error line.
     */
    public void removeWatcher() {
        this.urlEditText.removeTextChangedListener(this);
    }
}
