/*
 * Binds a plain text chat message. It sizes the bubble and picks the left or right text appearance
 * and time colour by whether the holder is on the operator side, then renders the formatted text
 * as HTML. Visitor-side messages also show a status icon built from the message status and read
 * flag. Operator-side messages whose meta marks content moderation get an alert icon, a narrower
 * width, extra text padding and the secondary text colour. Each bind first resets the widths,
 * padding and icon visibility that the moderation branch alters. Long-pressing the text goes
 * through handleLongClick to the ChatActionListener.
 */
package app.audio;

import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.ui.customviews.MobilistenFlexboxLayout;
import com.zoho.livechat.android.utils.MobilistenUtil;

import formatting.MessageTextFormatter;

import app.resources3.Color;
import app.resources3.Style;
import app.resources3.ViewIds;

import listeners.ChatActionListener;

import theme.ColorUtil;

import fonts.FontUtils;

public final class TextMessageViewHolder extends BaseCardHolder {
    public final ChatActionListener listener;
    public ImageView statusIcon;
    public final MobilistenFlexboxLayout messageLayout;
    public final ConstraintLayout textLayout;
    public final TextView messageText;
    public final TextView timeText;
    public final ConstraintLayout statusLayout;
    public final ImageView systemIcon;

    public TextMessageViewHolder(final View view, final boolean isOperator, final ChatActionListener listener) {
        super(view, isOperator);
        this.listener = listener;

        this.messageLayout = view.findViewById(ViewIds.siq_message_layout);
        this.textLayout = view.findViewById(ViewIds.siq_msg_text_layout);
        this.messageText = view.findViewById(ViewIds.siq_msg_text);
        applyTextStyle(messageText);
        this.systemIcon = view.findViewById(ViewIds.siq_system_generated_indication_icon);
        this.statusIcon = view.findViewById(ViewIds.siq_message_status_icon);
        this.timeText = itemView.findViewById(ViewIds.siq_message_timetextview);
        this.statusLayout = itemView.findViewById(ViewIds.siq_message_status_layout);

        timeText.setTypeface(FontUtils.getRegularTypeface());
    }

    @Override
    public void bind(final SalesIQChat chat, final Message message) {
        super.bind(chat, message);
        // 28 dp is taken off the base maximum for both the layout and the text. Example: if
        // getMaxWidth is 300 px and dpToPx(28) is 56 px, both get 244 px.
        messageLayout.setMaxWidth(getMaxWidth() - FontUtils.dpToPx(28));
        messageText.setMaxWidth(getMaxWidth() - FontUtils.dpToPx(28));
        messageText.setVisibility(View.VISIBLE);
        // A flagged message pads its text; every other message has none.
        messageText.setPadding(0, 0, 0, 0);
        systemIcon.setVisibility(View.GONE);

        String formattedText = MessageTextFormatter.format(message.getText());
        boolean isRtl = MobilistenUtil.isRtl();

        if (this.isOperator) {
            // setTextAppearance(int) exists only from API 23 (M). Older versions need the overload
            // that also takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                messageText.setTextAppearance(Style.Theme_SalesIQ_TextStyle_LeftMessage);
            } else {
                messageText.setTextAppearance(messageText.getContext(), Style.Theme_SalesIQ_TextStyle_LeftMessage);
            }
            timeText.setTextColor(ColorUtil.resolveColor(timeText.getContext(), Color.siq_chat_message_time_textcolor_operator));
            statusIcon.setVisibility(View.GONE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                messageText.setTextAppearance(Style.Theme_SalesIQ_TextStyle_RightMessage);
            } else {
                messageText.setTextAppearance(messageText.getContext(), Style.Theme_SalesIQ_TextStyle_RightMessage);
            }
            timeText.setTextColor(ColorUtil.resolveColor(timeText.getContext(), Color.siq_chat_message_time_textcolor_visitor));
            statusIcon.setVisibility(View.VISIBLE);
            // Boolean.TRUE.equals treats a null isRead as unread instead of throwing on unboxing.
            setStatusIcon(statusIcon, message.getStatus(), Boolean.TRUE.equals(message.isRead()));
        }

        // The 12 dp gap goes on the side facing the text: the right in RTL layouts, the left
        // otherwise.
        if (isRtl) {
            statusLayout.setPadding(0, 0, FontUtils.dpToPx(12), 0);
        } else {
            statusLayout.setPadding(FontUtils.dpToPx(12), 0, 0, 0);
        }
        // The typeface is set after setTextAppearance because a text appearance can replace the
        // typeface. Setting it here keeps the regular font.
        messageText.setTypeface(FontUtils.getRegularTypeface());

        // A null formatted text skips this whole block, so the text, the time and the long-press
        // handler are not updated for this message.
        if (formattedText != null) {
            MessagesAdapter.TextViewHelper.setHtmlText(messageText, formattedText, getTextLinkStyle());

            if (this.isOperator) {
                // Operator messages flagged by content moderation get an alert icon
                if (message.getMeta() != null &&
                        (message.getMeta().getType() == Message.Meta.MetaType.ContentModerationWaring ||
                                message.getMeta().getType() == Message.Meta.MetaType.ContentModerationClose ||
                                message.getMeta().getType() == Message.Meta.MetaType.ContentModerationBlock)) {
                    systemIcon.setVisibility(View.VISIBLE);

                    int extraWidth = FontUtils.dpToPx(24);
                    // This reads back the maximum set at the top of bind and takes another 24 dp
                    // off. Example: 244 px minus 48 px leaves 196 px, which the text then copies.
                    messageLayout.setMaxWidth(messageLayout.getMaxWidth() - extraWidth);
                    messageText.setMaxWidth(messageLayout.getMaxWidth());
                    // Only the 6 dp left padding is new. Top, right and bottom are copied from the
                    // message layout's own padding.
                    messageText.setPadding(FontUtils.dpToPx(6), messageLayout.getPaddingTop(), messageLayout.getPaddingRight(), messageLayout.getPaddingBottom());
                    // This puts the 12 dp gap on the left even in RTL, replacing the side chosen
                    // above.
                    statusLayout.setPadding(FontUtils.dpToPx(12), 0, 0, 0);
                    messageText.setTextColor(ColorUtil.resolveColor(messageText.getContext(), android.R.attr.textColorSecondary));
                    systemIcon.setColorFilter(ColorUtil.resolveColor(systemIcon.getContext(), Color.siq_chat_abusealert_iconcolor), PorterDuff.Mode.SRC_ATOP);
                }
            }

            // The lambda captures this bind's message, so each rebind replaces the handler with
            // one for the new message.
            messageText.setOnLongClickListener(view -> handleLongClick(this, message, view));
            timeText.setText(message.getFormattedTime());
        }
    }

    public static final boolean handleLongClick(
            final TextMessageViewHolder holder,
            final Message message,
            final View view) {
        if (holder.listener != null) {
            holder.listener.onMessageLongClick(message);
        }
        // The method returns true even when there is no listener, so the long press is always
        // consumed and no click follows it.
        return true;
    }

    public final ImageView getStatusIcon() {
        return this.statusIcon;
    }
}
