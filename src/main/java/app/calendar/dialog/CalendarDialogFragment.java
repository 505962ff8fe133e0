/*
 * Shows a dialog where the user picks a start date and time and an end date and time, with a time
 * zone row, and passes the chosen strings to a listener. onCreateView inflates the layout, binds
 * every row, makes the toolbar the activity's action bar and turns on the options menu.
 * onActivityCreated then reads the JSON "data" argument and fills the rows through showValues,
 * which needs the views already bound. The value TextViews are the only state: pickers parse their
 * text and write back into it, and Done reads them into a Hashtable for the listener.
 */
package app.calendar.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.MenuIds;
import app.resources3.ResourceIds;
import app.resources3.ViewIds;

import json.JsonUtils;

import com.zoho.livechat.android.modules.common.DataModule;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.CustomTypefaceSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

import listeners.CalendarSelection;

import theme.ColorUtil;

import fonts.FontUtils;

public class CalendarDialogFragment extends DialogFragment {
    /**
     * Row containers whose clicks open the pickers; timezoneParent gets no click listener, so the
     * time zone row is display only.
     */
    public LinearLayout fromDateParent;
    public LinearLayout fromTimeParent;
    public LinearLayout toDateParent;
    public LinearLayout toTimeParent;
    public LinearLayout timezoneParent;

    /**
     * The value views hold the only copy of the selection, in dateFormat or timeFormat text.
     */
    public TextView fromDateTitle, fromDate;
    public TextView fromTimeTitle, fromTime;

    public TextView toDateTitle, toDate;
    public TextView toTimeTitle, toTime;

    public TextView timezoneTitle, timezone;

    public Toolbar toolbar;
    /**
     * Set from the input card in showValues; null or empty makes onCreateOptionsMenu use the
     * localized Done string.
     */
    public String doneText = null;

    public CalendarSelection listener;

    /**
     * Locale.US keeps the text in ASCII digits whatever the device locale, so parse can read back
     * what format wrote, e.g. "2024-03-05" and, with 24-hour HH, "09:07".
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments or no Meta, inputCard stays null and every row falls back to its
        // default.
        Bundle bundle = getArguments();
        Message.Meta.InputCard inputCard = null;
        if (bundle != null) {
            Message.Meta metaData = JsonUtils.fromJson(DataModule.getGson(),bundle.getString("data"), Message.Meta.class);
            if(metaData != null) {
                inputCard = metaData.getInputCard();
            }
        }
        // Runs after onCreateView, so the TextViews dereferenced in showValues are already bound.
        showValues(inputCard);
    }

    /**
     * The rows show the input card's values; what it leaves out is now, in the default time zone.
     * Tapping a date or time row changes it with the platform's picker.
     */
    private void showValues(Message.Meta.InputCard inputCard) {
        // An empty card lets the null checks below handle a missing card the same way as a missing
        // field.
        Message.Meta.InputCard card = inputCard != null ? inputCard : new Message.Meta.InputCard();
        // One shared instant means unset from and to rows start equal, e.g. both 2024-03-05 and
        // 14:30.
        Calendar now = Calendar.getInstance();
        fromDate.setText(card.fromDate != null ? card.fromDate : dateFormat.format(now.getTime()));
        fromTime.setText(card.fromTime != null ? card.fromTime : timeFormat.format(now.getTime()));
        toDate.setText(card.toDate != null ? card.toDate : dateFormat.format(now.getTime()));
        toTime.setText(card.toTime != null ? card.toTime : timeFormat.format(now.getTime()));
        // The default zone's ID, such as "Europe/London", is shown as text.
        timezone.setText(card.timeZone != null ? card.timeZone : TimeZone.getDefault().getID());
        doneText = card.doneText;
        // Each lambda captures its own TextView, so a picker writes back only into the row that
        // opened it.
        fromDateParent.setOnClickListener(v -> pickDate(fromDate));
        toDateParent.setOnClickListener(v -> pickDate(toDate));
        fromTimeParent.setOnClickListener(v -> pickTime(fromTime));
        toTimeParent.setOnClickListener(v -> pickTime(toTime));
    }

    private Calendar parse(SimpleDateFormat format, TextView view) {
        // Starts at now; a successful parse replaces the whole time, so only the fields that
        // format reads matter to the picker.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(view.getText().toString()));
        } catch (ParseException e) {
            // A value the format can't read starts the picker at now.
        }
        return calendar;
    }

    private void pickDate(TextView view) {
        Calendar calendar = parse(dateFormat, view);
        // Calendar and DatePickerDialog both count months from zero, so month passes through
        // unchanged, and the formatter turns month 2 into "03".
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            calendar.set(year, month, day);
            view.setText(dateFormat.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(TextView view) {
        Calendar calendar = parse(timeFormat, view);
        // The true flag gives a 24-hour picker, so hour is 0 to 23 and matches HH.
        new TimePickerDialog(requireContext(), (picker, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            view.setText(timeFormat.format(calendar.getTime()));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // hide the dialog's own title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first drops items already in the menu, so getItem(0) below is the first item of
        // this menu resource.
        menu.clear();
        getActivity().getMenuInflater().inflate(MenuIds.siq_menu_calendar, menu);
        Typeface font = FontUtils.getTypeface();
        CustomTypefaceSpan opensans = new CustomTypefaceSpan(font);

        if (getContext() != null) {
            // The card's doneText wins only when it is non-empty.
            String title = doneText != null && doneText.length() > 0 ? doneText : getContext().getString(ResourceIds.livechat_widgets_done);
            SpannableString spannableTitle = new SpannableString(title);
            // A span over the whole title applies the FontUtils typeface to the menu text.
            spannableTitle.setSpan(opensans, 0, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            menu.getItem(0).setTitle(spannableTitle);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the dialog machinery adds the returned view itself.
        View view = inflater.inflate(LayoutIds.siq_dialog_fragment_calender, container,false);

        toolbar =  view.findViewById(ViewIds.siq_dialog_toolbar);

        if(getActivity() != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
        // The action bar is the toolbar set just above, so the home indicator and menu appear in
        // this dialog.
        androidx.appcompat.app.ActionBar actionBar =((AppCompatActivity) getActivity()).getSupportActionBar();
        if(actionBar!=null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            // the light theme gets the dark cancel icon and vice versa
            if("LIGHT".equalsIgnoreCase(ColorUtil.getTheme(toolbar.getContext()))) {
                actionBar.setHomeAsUpIndicator(DrawableIds.salesiq_vector_cancel_dark);
            } else {
                actionBar.setHomeAsUpIndicator(DrawableIds.salesiq_vector_cancel_light);
            }
        }


        // The row and value fields are bound here and used later by showValues, the pickers and
        // Done.
        fromDateParent = view.findViewById(ViewIds.siq_calender_from_date_parent);
        fromTimeParent = view.findViewById(ViewIds.siq_calender_from_time_parent);

        toDateParent = view.findViewById(ViewIds.siq_calender_to_date_parent);
        toTimeParent = view.findViewById(ViewIds.siq_calender_to_time_parent);

        timezoneParent = view.findViewById(ViewIds.siq_calender_tz_parent);

        fromDateTitle = view.findViewById(ViewIds.siq_from_date_title);
        fromDateTitle.setTypeface(FontUtils.getTypeface());
        fromDate = view.findViewById(ViewIds.siq_from_date);
        fromDate.setTypeface(FontUtils.getTypeface());
        fromTimeTitle = view.findViewById(ViewIds.siq_from_time_title);
        fromTimeTitle.setTypeface(FontUtils.getTypeface());
        fromTime = view.findViewById(ViewIds.siq_from_time);
        fromTime.setTypeface(FontUtils.getTypeface());

        toDateTitle = view.findViewById(ViewIds.siq_to_date_title);
        toDateTitle.setTypeface(FontUtils.getTypeface());
        toDate = view.findViewById(ViewIds.siq_to_date);
        toDate.setTypeface(FontUtils.getTypeface());
        toTimeTitle = view.findViewById(ViewIds.siq_to_time_title);
        toTimeTitle.setTypeface(FontUtils.getTypeface());
        toTime = view.findViewById(ViewIds.siq_to_time);
        toTime.setTypeface(FontUtils.getTypeface());

        timezoneTitle = view.findViewById(ViewIds.siq_tz_title);
        timezoneTitle.setTypeface(FontUtils.getTypeface());
        timezone = view.findViewById(ViewIds.siq_tz);
        timezone.setTypeface(FontUtils.getTypeface());

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        return view;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        // siq_submit is the Done item from the calendar menu.
        if (itemId == ViewIds.siq_submit) {
            // Done hands the shown values to the listener and closes the dialog.
            Hashtable<String,Object> calenderData = new Hashtable<>();
            // Values go out as shown, e.g. fromDate "2024-03-05", fromTime "09:07", timeZone
            // "Europe/London".
            calenderData.put("fromDate", fromDate.getText().toString());
            calenderData.put("fromTime", fromTime.getText().toString());
            calenderData.put("toDate", toDate.getText().toString());
            calenderData.put("toTime", toTime.getText().toString());
            calenderData.put("timeZone", timezone.getText().toString());
            // With no listener set, Done still closes the dialog but delivers nothing.
            if (listener != null) {
                listener.onSelect(calenderData);
            }
            getActivity().onBackPressed();
        } else if (itemId == android.R.id.home) {
            // The home (cancel) icon closes the dialog without calling the listener.
            getActivity().onBackPressed();
        } else {
            // Other items go to default handling and return its result.
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    /**
     * Must be set before the user taps Done for the selection to be delivered.
     */
    public void setListener(CalendarSelection listener) {
        this.listener = listener;
    }
}
