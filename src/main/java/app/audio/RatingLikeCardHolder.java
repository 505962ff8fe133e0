/*
 * Renders a card that offers a like and a dislike button and reports the user's choice. The
 * constructor styles the views and tints both icons in the unselected colour. bind decides per
 * message whether the rating row is shown. An active message gets the buttons, the full time line
 * and a fixed card width. Otherwise only the compact time shows, and the card shrinks to its
 * content. A tap on either button reaches onClick, which turns the tapped view into a reaction and
 * a liked flag and passes both to the card action listener.
 */
package app.audio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.Color;
import app.resources3.DrawableIds;
import app.resources3.ViewIds;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.utils.CommonUtil;

import listeners.CardActionListener;
import listeners.ChatActionListener;
import theme.ColorUtil;
import fonts.FontUtils;

public class RatingLikeCardHolder extends BaseCardHolder implements View.OnClickListener {
    public LinearLayout dislikeLayout;
    public TextView cardText;
    public LinearLayout likeLayout;
    public ImageView likeIcon;
    public TextView likeText;
    public TextView dislikeText;
    public LinearLayout ratingLayout;
    public ImageView dislikeIcon;
    public TextView flexTimeView;
    public TextView timeView;
    public ImageView cardImage;
    public ConstraintLayout cardLayout;
    public CardActionListener cardActionListener;
    public ChatActionListener chatActionListener;

    public RatingLikeCardHolder(View view, boolean isOperator, CardActionListener cardActionListener, ChatActionListener chatActionListener) {
        super(view, isOperator);
        // The listener is handed to the base holder and also kept in this holder's own field,
        // which onClick reads.
        super.setCardActionListener(cardActionListener);
        this.cardActionListener = cardActionListener;
        this.chatActionListener = chatActionListener;
        this.cardLayout = view.findViewById(ViewIds.siq_chat_card_type_rating_like);
        this.cardImage = view.findViewById(ViewIds.siq_chat_card_image);
        this.cardText = view.findViewById(ViewIds.siq_widget_like_flex_card_text);
        this.cardText.setTypeface(FontUtils.getRegularTypeface());
        applyTextStyle(this.cardText);
        this.ratingLayout = view.findViewById(ViewIds.siq_chat_card_like_rating_parent);
        this.likeLayout = view.findViewById(ViewIds.siq_chat_card_like_parent);
        this.dislikeLayout = view.findViewById(ViewIds.siq_chat_card_dislike_parent);
        this.likeIcon = view.findViewById(ViewIds.siq_chat_card_like_icon);
        this.dislikeIcon = view.findViewById(ViewIds.siq_chat_card_dislike_icon);
        int unselectedIconColor = Color.siq_chat_card_rating_like_unselected_icon_color;
        // Both icons get the same unselected tint once. Nothing in this holder changes the tint
        // after a tap.
        this.likeIcon.setImageDrawable(CommonUtil.getTintedDrawable(this.likeIcon.getContext(), DrawableIds.salesiq_vector_like_flat, ColorUtil.resolveColor(this.likeIcon.getContext(), unselectedIconColor)));
        this.dislikeIcon.setImageDrawable(CommonUtil.getTintedDrawable(this.dislikeIcon.getContext(), DrawableIds.salesiq_vector_dislike_flat, ColorUtil.resolveColor(this.dislikeIcon.getContext(), unselectedIconColor)));
        this.likeText = view.findViewById(ViewIds.siq_chat_card_like_text);
        this.likeText.setTypeface(FontUtils.getRegularTypeface());
        this.dislikeText = view.findViewById(ViewIds.siq_chat_card_dislike_text);
        this.dislikeText.setTypeface(FontUtils.getRegularTypeface());
        this.flexTimeView = view.findViewById(ViewIds.siq_widget_like_flex_timeView);
        // Both time views use the operator time colour, set once here rather than per bind.
        this.flexTimeView.setTextColor(ColorUtil.resolveColor(this.flexTimeView.getContext(), Color.siq_chat_message_time_textcolor_operator));
        this.flexTimeView.setTypeface(FontUtils.getRegularTypeface());
        this.timeView = view.findViewById(ViewIds.siq_widget_like_timeView);
        this.timeView.setTextColor(ColorUtil.resolveColor(this.timeView.getContext(), Color.siq_chat_message_time_textcolor_operator));
        this.timeView.setTypeface(FontUtils.getRegularTypeface());
    }

    @Override
    public void bind(SalesIQChat salesIQChat, Message message) {
        super.bind(salesIQChat, message);
        setCardBackground(this.cardLayout, Color.siq_chat_message_backgroundcolor_operator);
        this.cardLayout.setMaxWidth(getMaxCardWidth());
        MessagesAdapter.setFormattedText(this.cardText, message.getText(), this.formatAsOperator);
        if (message.getMeta() != null) {
            message.getMeta().getCard();
        }
        this.cardImage.setVisibility(View.GONE);
        String formattedTime = message.getFormattedTime();
        // The card only wraps its content when the rating buttons are hidden
        boolean wrapContent = true;
        // When isActive() holds the rating buttons are active and the time sits below them; otherwise
        // only the compact flex time is shown.
        if (message.isActive()) {
            // Click listeners are attached only when active. The inactive branch leaves them in
            // place but hides the row that contains them.
            this.likeLayout.setOnClickListener(this);
            this.dislikeLayout.setOnClickListener(this);
            this.ratingLayout.setVisibility(View.VISIBLE);
            this.flexTimeView.setVisibility(View.GONE);
            this.timeView.setVisibility(View.VISIBLE);
            this.timeView.setText(formattedTime);
            wrapContent = false;
        } else {
            this.timeView.setVisibility(View.GONE);
            this.ratingLayout.setVisibility(View.GONE);
            this.flexTimeView.setVisibility(View.VISIBLE);
            this.flexTimeView.setText(formattedTime);
        }
        // Width: WRAP_CONTENT lets a card without buttons shrink to its text, capped at the
        // max width; with buttons it is fixed to getCardWidth so both options fit.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.cardLayout.getLayoutParams();
        if (wrapContent) {
            // For example, a short text on an inactive card wraps to its own width. It can grow
            // only up to getMaxCardWidth, with the text capped 28dp narrower.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.cardLayout.setMaxWidth(getMaxCardWidth());
            this.cardText.setMaxWidth(getMaxCardWidth() - FontUtils.dpToPx(28.0f));
        } else {
            // The active card uses getCardWidth for both its width and its max width. Its text is
            // capped 28dp narrower, matching the wrap branch.
            layoutParams.width = getCardWidth();
            this.cardLayout.setMaxWidth(getCardWidth());
            this.cardText.setMaxWidth(getCardWidth() - FontUtils.dpToPx(28.0f));
        }
        // The layout params are written back so the width change takes effect.
        this.cardLayout.setLayoutParams(layoutParams);
        this.cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the input cards, this checks chatActionListener for null before
                // forwarding the image click.
                if (RatingLikeCardHolder.this.chatActionListener != null) {
                    RatingLikeCardHolder.this.chatActionListener.onImageClick(message);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // With no card action listener, a tap does nothing at all.
        if (this.cardActionListener != null) {
            String liked = "true";
            String reaction = null;
            // Views are matched by id. For example, a tap on the dislike layout sends
            // (":thumbsdown:", WidgetLikeRating, "false", null).
            if (view.getId() == this.likeLayout.getId()) {
                reaction = ":thumbsup:";
            } else if (view.getId() == this.dislikeLayout.getId()) {
                reaction = ":thumbsdown:";
                liked = "false";
            } else {
                // A view that is neither button still sends a response, with both the reaction and
                // the liked flag null.
                liked = null;
            }
            // The liked flag is passed as the string "true" or "false", not as a boolean. The last
            // argument is always null here.
            this.cardActionListener.onCardResponse(reaction, Message.Type.WidgetLikeRating, liked, null);
        }
    }
}
