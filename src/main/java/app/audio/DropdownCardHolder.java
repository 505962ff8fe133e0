/*
 * Binds a chat message into a dropdown-style card row. The constructor looks up the card's views
 * and styles them once, and bind fills them again for each message the row shows. bind sets the
 * message text and hides the image and the dropdown area. It then caps the card and text widths
 * from the base class's content width and passes both time views to the base class's time binder.
 * A tap on the image goes to the chat listener stored at construction.
 */
package app.audio;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import java.util.ArrayList;

import ti.DropdownHelper;

import app.resources3.Color;
import app.resources3.ViewIds;

import listeners.CardActionListener;
import listeners.ChatActionListener;

import theme.ColorUtil;

import fonts.FontUtils;

public class DropdownCardHolder extends BaseCardHolder {
    public ChatActionListener listener;
    public CardActionListener actionListener;
    public ConstraintLayout cardLayout;

    public TextView cardText;
    public ImageView cardImage;

    public LinearLayout dropdownParent;
    public RelativeLayout buttonParent;
    public TextView editText;
    public ImageView arrowIcon;

    public TextView flexTimeView, timeView;
    public DropdownCardHolder(View itemView, boolean isOperator, CardActionListener actionListener, ChatActionListener listener) {
        super(itemView, isOperator);
        this.listener = listener;
        this.actionListener = actionListener;
        cardLayout = itemView.findViewById(ViewIds.siq_chat_card_type_dropdown);
        // Casting the layout params needs the card's parent to be a ConstraintLayout. The width is
        // fixed to getMaxWidth() here, once per holder, while bind later caps it again with
        // getContentMaxWidth().
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardLayout.getLayoutParams();
        params.width = getMaxWidth();
        cardLayout.setLayoutParams(params);
        cardImage = itemView.findViewById(ViewIds.siq_chat_card_image);

        cardText = itemView.findViewById(ViewIds.siq_dropdown_card_text);
        cardText.setTypeface(FontUtils.getRegularTypeface());
        applyTextStyle(cardText);

        editText = itemView.findViewById(ViewIds.siq_chat_card_dropdown_edittext);
        // The edit text gets a rectangle background filled with the resolved button background
        // color and a 4dp corner value converted to pixels.
        editText.setBackground(ColorUtil.createShapeDrawable(GradientDrawable.RECTANGLE,
                ColorUtil.resolveColor(editText.getContext(), Color.siq_chat_card_button_backgroundcolor),
                FontUtils.dpToPx(4f), 0, 0));
        editText.setTypeface(FontUtils.getRegularTypeface());

        dropdownParent = itemView.findViewById(ViewIds.siq_chat_card_dropdown_parent);

        buttonParent = itemView.findViewById(ViewIds.siq_chat_card_dropdown_button_parent);
        arrowIcon = itemView.findViewById(ViewIds.siq_chat_card_dropdown_button);
        // SRC_ATOP recolors only the arrow's opaque pixels with the resolved arrow color and keeps
        // its transparent area.
        arrowIcon.setColorFilter(ColorUtil.resolveColor(arrowIcon.getContext(), Color.siq_dropdown_downarrow_iconcolor),
                PorterDuff.Mode.SRC_ATOP);

        flexTimeView = itemView.findViewById(ViewIds.siq_flex_dropdown_timetextview);
        flexTimeView.setTypeface(FontUtils.getRegularTypeface());

        timeView = itemView.findViewById(ViewIds.siq_dropdown_timetextview);
        timeView.setTypeface(FontUtils.getRegularTypeface());
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);

        MessagesAdapter.setFormattedText(cardText, message.getText(), true);

        if (message.getMeta() != null) {
            message.getMeta().getCard();
        }

        // The image is hidden on every bind because a recycled row keeps whatever visibility the
        // message it last showed had left.
        cardImage.setVisibility(View.GONE);
        cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read through getListener when the tap happens, so a listener
                // assigned to the field after construction is the one that gets called.
                getListener(DropdownCardHolder.this).onImageClick(message);
            }
        });

        if (message.isActive()) {
            if (message.getMeta() != null) {
                message.getMeta().getInputCard();
            }
        }

        // The dropdown area is hidden on every bind for the same reason as the image.
        dropdownParent.setVisibility(View.GONE);

        cardLayout.setMaxWidth(getContentMaxWidth());
        // The text stays 28dp narrower than the card cap. For example, with a content max width of
        // 800px and a density of 2, 28dp becomes 56px and the text limit is 744px.
        int max = getContentMaxWidth() - FontUtils.dpToPx(28);
        cardText.setMaxWidth(max);

        bindTimeViews(message, true, cardLayout, flexTimeView, timeView, true);
    }

    public static ChatActionListener getListener(DropdownCardHolder holder) {
        return holder.listener;
    }

    /**
     * This is a non-static inner class, so any concrete subclass can only be created with an
     * enclosing DropdownCardHolder instance.
     */
    public abstract class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    }

    public ArrayList<Message.Dropdown.Option> options = new ArrayList<>();
    public OptionsAdapter optionsAdapter = null;
    public boolean enabled = true;
    public int selectedStart = 0, selectedEnd = 0;
    public Message.Dropdown.Option selectedOption = null;
    public DropdownHelper helper = new DropdownHelper();
}
