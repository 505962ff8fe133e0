/*
 * Renders a chat card that asks for a phone number split into a country code and a number field.
 * The constructor fixes the card to the maximum card width and styles each child view. bind shows
 * the input row only on an active card of a chat whose status is 2, 5 or 6. While attached through
 * addWatcher, every edit to the number merges the typed text and the country code currently shown
 * into the adapter's pending response, and hides the error line.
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

public class InputPhoneCardHolder extends BaseCardHolder implements TextWatcher {
    public ConstraintLayout cardLayout;
    /**
     * The country code is read from countryCodeText, not from the number field. Whatever text that
     * view shows at the moment of an edit is what gets stored.
     */
    public LinearLayout countryCodeLayout;
    public TextView cardText;
    public ImageView cardImage;
    public ImageView countryCodeDropdown;
    public TextView countryCodeText;
    public LinearLayout inputParent;
    public EditText phoneEditText;
    public RelativeLayout sendButton;
    public TextView flexTimeView;
    public TextView errorView;
    public TextView timeView;
    public CardActionListener cardActionListener;
    public ChatActionListener chatActionListener;
    public MessagesAdapter messagesAdapter;

    public InputPhoneCardHolder(View view, boolean isOperator, CardActionListener cardActionListener, MessagesAdapter messagesAdapter, ChatActionListener chatActionListener) {
        super(view, isOperator);
        this.cardActionListener = cardActionListener;
        this.messagesAdapter = messagesAdapter;
        this.chatActionListener = chatActionListener;
        this.cardLayout = view.findViewById(ViewIds.siq_chat_card_type_input_phone);
        // The width is fixed at construction from getMaxCardWidth. bind only sets a max width and
        // never resets this value, so it holds for every message the holder shows.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.cardLayout.getLayoutParams();
        layoutParams.width = getMaxCardWidth();
        this.cardLayout.setLayoutParams(layoutParams);
        this.cardImage = view.findViewById(ViewIds.siq_chat_card_image);
        this.cardText = view.findViewById(ViewIds.siq_input_phone_card_text);
        this.cardText.setTypeface(FontUtils.getRegularTypeface());
        applyTextStyle(this.cardText);
        this.countryCodeDropdown = view.findViewById(ViewIds.siq_chat_card_input_ccode_dropdown);
        this.countryCodeLayout = view.findViewById(ViewIds.siq_chat_card_input_ccode);
        this.countryCodeText = view.findViewById(ViewIds.siq_chat_card_input_ccode_text);
        this.countryCodeText.setTypeface(FontUtils.getRegularTypeface());
        this.phoneEditText = view.findViewById(ViewIds.siq_chat_card_input_phone_edittext);
        // The field gets a rounded 4dp rectangle in the card button colour.
        this.phoneEditText.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.RECTANGLE, ColorUtil.resolveColor(this.phoneEditText.getContext(), Color.siq_chat_card_button_backgroundcolor), FontUtils.dpToPx(4.0f), 0, 0));
        this.phoneEditText.setTypeface(FontUtils.getRegularTypeface());
        this.inputParent = view.findViewById(ViewIds.siq_chat_card_input_phone_parent);
        this.sendButton = view.findViewById(ViewIds.siq_chat_card_input_send_button);
        this.errorView = view.findViewById(ViewIds.siq_chat_card_input_errorview);
        this.errorView.setTypeface(FontUtils.getRegularTypeface());
        this.flexTimeView = view.findViewById(ViewIds.siq_flex_input_phone_timetextview);
        this.flexTimeView.setTypeface(FontUtils.getRegularTypeface());
        this.timeView = view.findViewById(ViewIds.siq_input_phone_timetextview);
        this.timeView.setTypeface(FontUtils.getRegularTypeface());
    }

    @Override
    public void bind(SalesIQChat salesIQChat, Message message) {
        super.bind(salesIQChat, message);
        this.cardLayout.setMaxWidth(getMaxCardWidth());
        MessagesAdapter.setFormattedText(this.cardText, message.getText(), this.formatAsOperator);
        // The dropdown arrow is re-tinted on every bind, using the default colour filter mode.
        this.countryCodeDropdown.setColorFilter(ColorUtil.resolveColor(this.countryCodeDropdown.getContext(), Color.siq_dropdown_downarrow_iconcolor));
        if (message.getMeta() != null) {
            message.getMeta().getCard();
        }
        this.cardImage.setVisibility(View.GONE);
        // The listener captures this bind's message, so a rebind swaps in a listener for the new
        // message.
        this.cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputPhoneCardHolder.this.chatActionListener.onImageClick(message);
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
        // This runs for both visibility branches, so the time views are updated whether or not the
        // input row shows.
        bindTimeViews(message, true, this.cardLayout, this.flexTimeView, this.timeView, true);
    }

    /**
     * Each call adds one more watcher entry. Pairing it with removeWatcher keeps one callback per
     * edit.
     */
    public void addWatcher() {
        this.phoneEditText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any change to the number hides the error line, so an earlier error disappears on the
        // next keystroke.
        this.errorView.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Unlike the password and URL cards, this reuses the existing pending table, so keys
        // stored by other code survive. A new table is made only when none is pending.
        Hashtable<String, String> response = this.messagesAdapter.getPendingResponse();
        if (response == null) {
            response = new Hashtable<>();
        }
        response.put("value", charSequence.toString());
        // The code is read on each keystroke only. For example, with "+44" shown and "7" typed,
        // the pending response holds value "7" and ccode "+44". Changing the code without typing
        // again leaves the stored ccode unchanged.
        response.put("ccode", this.countryCodeText.getText().toString());
        this.messagesAdapter.setPendingResponse(response);
    }

    /**
     * After this call, edits no longer update the pending response or the error line.
     */
    public void removeWatcher() {
        this.phoneEditText.removeTextChangedListener(this);
    }
}
