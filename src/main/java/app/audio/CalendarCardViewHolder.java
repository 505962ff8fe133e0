/*
 * Shows a calendar chat card whose button opens a date-and-time picker dialog. bind stores the
 * message, writes its formatted text and hides the image. It shows the button only for an active
 * message in a chat whose status is 2, 5 or 6. A button tap posts a task that runs 200 ms later.
 * The task adds CalendarDialogFragment over the activity content, with the message meta as JSON
 * under "data" and this holder, wrapped in ActionListenerHolder, as its listener.
 * onCalendarSelected, the SelectionCallback method, turns a selection map into text and passes
 * both to the CardActionListener.
 */
package app.audio;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Hashtable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import app.calendar.dialog.CalendarDialogFragment;
import app.resources3.Color;
import app.resources3.ViewIds;

import listeners.CardActionListener;
import listeners.ChatActionListener;

import theme.ColorUtil;

import fonts.FontUtils;

public class CalendarCardViewHolder extends BaseCardHolder implements View.OnClickListener, CalendarCardHolder.SelectionCallback {
    public CardActionListener listener;
    public ConstraintLayout cardLayout;
    public ImageView image;
    public TextView text;
    public LinearLayout button;
    public TextView buttonText;
    public ImageView buttonIcon;
    public ChatActionListener actionListener;
    /**
     * This field is set in bind and read only when the delayed dialog task runs. If the holder is
     * rebound within those 200 ms, the dialog gets the meta of the newer message.
     */
    public Message message;
    public TextView flexTimeText;
    public TextView calendarTimeText;

    public CalendarCardViewHolder(final View view, final boolean isOperator, final CardActionListener listener, int viewType, ChatActionListener chatActionListener) {
        super(view, isOperator);
        // The same listener goes to the base class and into the field below. onCalendarSelected
        // reads the field.
        this.setCardActionListener(listener);
        this.listener = listener;
        this.actionListener = chatActionListener;
        cardLayout = view.findViewById(ViewIds.siq_chat_card_type_calendar);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardLayout.getLayoutParams();
        // The constructor starts the card at the minimum width. bind later sets both the minimum
        // and the maximum width on the card itself.
        layoutParams.width = getMinWidth();
        cardLayout.setLayoutParams(layoutParams);
        image = view.findViewById(ViewIds.siq_chat_card_image);
        text = view.findViewById(ViewIds.siq_chat_calendar_card_text);
        text.setTypeface(FontUtils.getRegularTypeface());
        button = view.findViewById(ViewIds.siq_chat_card_button);
        button.getBackground().setColorFilter(ColorUtil.resolveColor(button.getContext(), Color.siq_chat_card_button_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        buttonText = view.findViewById(ViewIds.siq_chat_card_button_text);
        buttonText.setTypeface(FontUtils.getMediumTypeface());
        buttonIcon = view.findViewById(ViewIds.siq_chat_card_button_icon);
        buttonIcon.setColorFilter(ColorUtil.resolveColor(view.getContext(), Color.siq_chat_card_button_iconcolor));
        applyTextStyle(text);
        flexTimeText = view.findViewById(ViewIds.siq_flex_calendar_timetextview);
        flexTimeText.setTypeface(FontUtils.getRegularTypeface());
        calendarTimeText = view.findViewById(ViewIds.siq_calendar_timetextview);
        calendarTimeText.setTypeface(FontUtils.getRegularTypeface());
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == button.getId()) {
            // A Handler made without a Looper binds to the calling thread. Clicks arrive on the
            // main thread, so the dialog task also runs there, 200 ms after the tap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This assumes the button's context is an AppCompatActivity. A wrapped context
                    // would make the cast throw ClassCastException.
                    AppCompatActivity activity = (AppCompatActivity) button.getContext();
                    final FragmentManager supportFragManager = activity.getSupportFragmentManager();
                    CalendarDialogFragment calendarDialog = new CalendarDialogFragment();
                    calendarDialog.setListener(new ActionListenerHolder(CalendarCardViewHolder.this));
                    final Bundle args = new Bundle();
                    // The whole meta is serialised with the shared Gson, not just its card. A null
                    // meta becomes the JSON text "null".
                    args.putString("data", DataModule.getGson().toJson(message.getMeta()));
                    calendarDialog.setArguments(args);
                    // Adding the fragment to android.R.id.content places it over the entire
                    // activity content. addToBackStack(null) lets Back remove it again.
                    supportFragManager.beginTransaction().add(android.R.id.content, calendarDialog).addToBackStack(null).commit();
                }
            }, 200);
        }
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        cardLayout.setMaxWidth(getMaxWidth());
        cardLayout.setMinWidth(getMinWidth());
        this.message = message;
        MessagesAdapter.setFormattedText(text, message.getText(), isOperator);
        Message.Meta meta = null;
        if (message.getMeta() != null) {
            meta = message.getMeta();
            meta.getCard();
        }
        image.setVisibility(View.GONE);
        // The image is hidden, yet it still gets a click listener. That listener captures this
        // bind's message and passes it to the ChatActionListener.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onImageClick(message);
            }

        });
        // An active card of an open chat shows its button, labelled from the meta's input card if
        // it has one; the dialog opens either way.
        if (message.isActive() &&  (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5)) {
            // Example: with a null meta or no input card, setText(null) leaves the button label
            // empty, and the button still opens the dialog.
            buttonText.setText(meta != null && meta.getInputCard() != null ? meta.getInputCard().label : null);
            button.setOnClickListener(this);
            button.setVisibility(View.VISIBLE);
        } else {
            // Every other card hides the button.
            button.setVisibility(View.GONE);
        }
        bindTimeViews(message, true, cardLayout, flexTimeText, calendarTimeText, false);
    }

    /**
     * Sends the chosen dates, times and time zone as the card's response.
     */
    @Override
    public void onCalendarSelected(Hashtable<String, Object> selection) {
        // Example: values A, B, C, D and Z for fromDate, fromTime, toDate, toTime and timeZone
        // give "A B - C D (Z)". A missing key is concatenated as the word null.
        String text = selection.get("fromDate") + " " + selection.get("fromTime") + " - " + selection.get("toDate") + " " + selection.get("toTime") + " (" + selection.get("timeZone") + ")";
        // The display string and the raw selection map are both passed, so the listener gets the
        // text and the structured values together. The third argument is null.
        listener.onCardResponse(text, Message.Type.WidgetCalendar, null, selection);
    }
}
