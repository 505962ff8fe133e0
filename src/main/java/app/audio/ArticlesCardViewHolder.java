/*
 * Holds the views of an articles chat card and fills in part of them for each message. The
 * constructor looks up every child view once. It fixes the card to the base class's maximum width
 * with wrap-content height, sets fonts and text style, and tints the links list and its parent
 * with the card button background colour. bind in this class then writes only the formatted title
 * and the time.
 */
package app.audio;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import app.resources3.Color;
import app.resources3.ViewIds;

import listeners.ChatActionListener;

import theme.ColorUtil;

import fonts.FontUtils;

public class ArticlesCardViewHolder extends BaseCardHolder {
    public ChatActionListener listener;
    public ConstraintLayout cardLayout;
    public ImageView image;
    public TextView title;
    public TextView description;
    public LinearLayout articlesListParent;
    public TextView articlesTitle;
    public RecyclerView articlesList;
    public LinearLayout linksParent;
    public RecyclerView linksList;
    public LinearLayoutManager articlesLayoutManager;
    public LinearLayoutManager linksLayoutManager;
    public TextView timeText;

    /**
     * The width is read from getMaxWidth once, at construction, and this class's bind does not
     * change it. Any later change to that maximum only reaches holders created afterwards.
     */
    public ArticlesCardViewHolder(final View view, final boolean isOperator, final ChatActionListener listener) {
        super(view, isOperator);
        this.listener = listener;
        cardLayout = view.findViewById(ViewIds.siq_chat_card_type_articles);
        // The cast to ConstraintLayout.LayoutParams throws ClassCastException unless the card sits
        // in a ConstraintLayout. The value is then used only through MarginLayoutParams to set
        // width and height.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardLayout.getLayoutParams();
        layoutParams.width = getMaxWidth();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        cardLayout.setLayoutParams(layoutParams);
        image = view.findViewById(ViewIds.siq_chat_card_image);
        title = view.findViewById(ViewIds.siq_chat_card_text);
        title.setTypeface(FontUtils.getMediumTypeface());
        applyTextStyle(title);
        description = view.findViewById(ViewIds.siq_chat_card_description);
        description.setTypeface(FontUtils.getRegularTypeface());
        articlesListParent = view.findViewById(ViewIds.siq_chat_card_articles_list_parent);
        articlesTitle = view.findViewById(ViewIds.siq_chat_card_articles_title);
        articlesTitle.setTypeface(FontUtils.getMediumTypeface());
        articlesList = view.findViewById(ViewIds.siq_chat_card_articles_list);
        articlesLayoutManager = new LinearLayoutManager(articlesList.getContext());
        linksParent = view.findViewById(ViewIds.siq_chat_card_links_actionlist_parent);
        // SRC_ATOP paints the resolved colour over the drawable's opaque pixels only, so the
        // background keeps its shape but takes the button colour. getBackground must be non-null
        // here or this line throws.
        linksParent.getBackground().setColorFilter(ColorUtil.resolveColor(linksParent.getContext(), Color.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        linksList = view.findViewById(ViewIds.siq_chat_card_links_actionlist);
        // The list gets the same tint as its parent, so both read as one button-coloured block.
        linksList.getBackground().setColorFilter(ColorUtil.resolveColor(linksList.getContext(), Color.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        linksLayoutManager = new LinearLayoutManager(linksList.getContext());
        applyTextStyle(description);
        timeText = view.findViewById(ViewIds.siq_article_widget_timetextview);
        articlesTitle.setTypeface(FontUtils.getRegularTypeface());
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        // Only the title text and the time are bound. The meta's getCard() result is computed but
        // not used.
        MessagesAdapter.setFormattedText(title, message.getText(), isOperator);
        // The time text is set straight from getFormattedTime. The calendar card instead goes
        // through the base class's bindTimeViews.
        timeText.setText(message.getFormattedTime());
        if (message.getMeta() != null) {
            message.getMeta().getCard();
        }
    }
}
