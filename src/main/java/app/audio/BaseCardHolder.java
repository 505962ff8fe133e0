package app.audio;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.utils.CommonUtil;

import app.resources3.Color;
import app.resources3.DrawableIds;

import fonts.FontUtils;

import helpers.AudioDownloadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import listeners.CardActionListener;
import listeners.ChatActionListener;

import theme.ColorUtil;

/**
 * What every chat row shares: its side, the widths it may take, time and status views, and the
 * action button of file and audio rows.
 */
public abstract class BaseCardHolder extends RecyclerView.ViewHolder {
    public boolean isOperator;
    /**
     * Texts are formatted for this side: true for the operator's.
     */
    public boolean formatAsOperator;
    public CardActionListener cardActionListener;

    /**
     * The side is fixed here. A LinearLayout root gets its gravity, and any other root keeps its
     * layout's placement. formatAsOperator starts equal to isOperator but can be changed alone;
     * colours and gravity still follow isOperator.
     */
    public BaseCardHolder(View itemView, boolean isOperator) {
        super(itemView);
        this.isOperator = isOperator;
        this.formatAsOperator = isOperator;
        // Operator rows sit on the start side, the visitor's on the end side.
        if (itemView instanceof LinearLayout) {
            ((LinearLayout) itemView).setGravity(isOperator ? Gravity.START : Gravity.END);
        }
    }

    /**
     * Does nothing here; each row type overrides it.
     */
    public void bind(SalesIQChat chat, Message message) {
    }

    public void setCardActionListener(CardActionListener cardActionListener) {
        this.cardActionListener = cardActionListener;
    }

    /**
     * A message bubble takes at most three quarters of the screen.
     */
    public int getMaxWidth() {
        // Multiplying before dividing means integer division truncates only once: 1080 px gives
        // 1080 * 3 / 4 = 810. The width comes from the system resources, not the row's context.
        return Resources.getSystem().getDisplayMetrics().widthPixels * 3 / 4;
    }

    /**
     * These width getters all fall back to getMaxWidth(). A subclass that changes it moves every
     * getter it does not override.
     */
    public int getMaxCardWidth() {
        return getMaxWidth();
    }

    public int getCardWidth() {
        return getMaxWidth();
    }

    public int getContentMaxWidth() {
        return getMaxWidth();
    }

    public int getMessageWidth() {
        return getMaxWidth();
    }

    public int getMinWidth() {
        // Half the maximum: a 1080 px screen gives 810, then 405.
        return getMaxWidth() / 2;
    }

    /**
     * The colour of links in this side's texts.
     */
    public int getTextLinkStyle() {
        return ColorUtil.resolveColor(itemView.getContext(), isOperator ? Color.colorAccent : Color.siq_chat_message_textcolor_visitor);
    }

    /**
     * Colours a text for this side.
     */
    public void applyTextStyle(TextView textView) {
        // Operator text takes the platform's primary text attribute, not a chat colour.
        textView.setTextColor(ColorUtil.resolveColor(textView.getContext(), isOperator ? android.R.attr.textColorPrimary : Color.siq_chat_message_textcolor_visitor));
        textView.setLinkTextColor(getTextLinkStyle());
    }

    /**
     * Fills a card or bubble with the colour of the attribute, with rounded corners.
     */
    public void setCardBackground(View view, int colorAttr) {
        view.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.RECTANGLE, ColorUtil.resolveColor(view.getContext(), colorAttr), FontUtils.dpToPx(12f), 0, 0));
    }

    /**
     * Sending and uploading show a clock, sent shows delivered or read, failure a warning.
     */
    public void setStatusIcon(ImageView icon, Message.Status status, boolean read) {
        // A null status falls through to the clock, as Sending and Uploading do. read matters only
        // for Sent.
        if (status == Message.Status.Failure) {
            icon.setImageResource(DrawableIds.salesiq_failed_icon);
        } else if (status == Message.Status.Sent) {
            icon.setImageResource(read ? DrawableIds.salesiq_read : DrawableIds.salesiq_deliver);
        } else {
            icon.setImageResource(DrawableIds.salesiq_sending);
        }
    }

    /**
     * Shows the message time in one of the card's two time views: the flex one, inside the card's
     * text, or the one below it. With showTime false both are hidden.
     */
    public void bindTimeViews(Message message, boolean showTime, ConstraintLayout cardLayout, TextView flexTimeView, TextView timeView, boolean useFlex) {
        // One colour serves both views. The text goes only to the chosen view, even when showTime
        // hides it, so the other view keeps what it held before.
        int color = ColorUtil.resolveColor(cardLayout.getContext(), Color.siq_chat_message_time_textcolor_operator);
        flexTimeView.setTextColor(color);
        timeView.setTextColor(color);
        flexTimeView.setVisibility(showTime && useFlex ? View.VISIBLE : View.GONE);
        timeView.setVisibility(showTime && !useFlex ? View.VISIBLE : View.GONE);
        (useFlex ? flexTimeView : timeView).setText(message.getFormattedTime());
    }

    /**
     * The download arrow in this side's action colour.
     */
    public Drawable getDownloadIcon(Context context, boolean isOperator, boolean hasComment) {
        // Uses the isOperator parameter, not the field, so the caller picks the side.
        return CommonUtil.getTintedDrawable(context, DrawableIds.salesiq_download_arrow, ColorUtil.resolveColor(context, AudioMessageViewHolder.getActionIconColorRes(isOperator, hasComment)));
    }

    /**
     * The action button of a file or audio row: a failed message is queued to send again and an
     * upload in progress is cancelled (it fails); the store keeps the new status. The callback gets
     * the message and whether the row must be drawn again.
     */
    public void onActionClick(SalesIQChat chat, Message message, ImageView icon, ChatActionListener listener, Function2<Boolean, Message, Unit> onUpdated) {
        Message.Status status = message.getStatus();
        if (status == Message.Status.Failure || status == Message.Status.Sending || status == Message.Status.Uploading) {
            // Failure becomes Sending, and Sending or Uploading becomes Failure. The message is
            // saved before the callback so a redraw that reads the store sees the new status. Any
            // other status, null included, takes the else branch.
            message.setStatus(status == Message.Status.Failure ? Message.Status.Sending : Message.Status.Failure);
            CursorUtility.getInstance().saveMessage(message);
            onUpdated.invoke(true, message);
        } else {
            onUpdated.invoke(AudioDownloadManager.getInstance().isDownloading(message.getId()), message);
        }
    }
}
