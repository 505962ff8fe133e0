package app.calendar.dialog;

import android.app.Dialog;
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

import java.util.Hashtable;

import callbacks.CalendarSelection;

import theme.ColorUtil;

import fonts.FontUtils;

public class CalendarDialogFragment extends DialogFragment {
    public LinearLayout fromDateParent;
    public LinearLayout fromTimeParent;
    public LinearLayout toDateParent;
    public LinearLayout toTimeParent;
    public LinearLayout timezoneParent;

    public TextView fromDateTitle, fromDate;
    public TextView fromTimeTitle, fromTime;

    public TextView toDateTitle, toDate;
    public TextView toTimeTitle, toTime;

    public TextView timezoneTitle, timezone;

    public Toolbar toolbar;
    public String doneText = null;

    public CalendarSelection listener;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are optional, and a missing or unparsable "data" entry is simply skipped.
        if (bundle != null) {
            Message.Meta metaData = JsonUtils.fromJson(DataModule.a(),bundle.getString("data"), Message.Meta.class);
            if(metaData != null) {
                metaData.n();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // hide the dialog's own title bar
        dialog.requestWindowFeature(1);
        return dialog;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first drops any items the host activity already added, so only this dialog's
        // actions are shown while it is open.
        menu.clear();
        getActivity().getMenuInflater().inflate(MenuIds.siq_menu_calendar, menu);
        Typeface font = FontUtils.getTypeface();
        CustomTypefaceSpan opensans = new CustomTypefaceSpan(font);

        // Without a context the default label can't be resolved, so the inflated title is left as
        // it is.
        if (getContext() != null) {
            // An empty doneText counts as unset, so both null and "" fall back to the localized
            // default label.
            String title = doneText != null && doneText.length() > 0 ? doneText : getContext().getString(ResourceIds.livechat_widgets_done);
            SpannableString spannableTitle = new SpannableString(title);
            // The span covers the whole title, from 0 to its length, so every character is drawn
            // in the shared font.
            spannableTitle.setSpan(opensans, 0, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The title replaces the first item only, so the calendar menu layout is expected to
            // put the done action at index 0; reordering that menu changes which item gets
            // relabelled.
            menu.getItem(0).setTitle(spannableTitle);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(LayoutIds.siq_dialog_fragment_calender, viewGroup,false);

        toolbar =  view.findViewById(ViewIds.siq_dialog_toolbar);

        // Registering the toolbar as the support action bar lets the options menu and the home
        // button below be routed through this fragment.
        if(getActivity() != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
        // This cast also runs when no activity is attached, and the earlier null check does not
        // protect it; both lines assume an AppCompatActivity host.
        androidx.appcompat.app.ActionBar actionBar =((AppCompatActivity) getActivity()).getSupportActionBar();
        if(actionBar!=null) {
            actionBar.x(true);
            actionBar.C(true);
            // the light theme gets the dark cancel icon and vice versa
            if("LIGHT".equalsIgnoreCase(ColorUtil.getTheme(toolbar.getContext()))) {
                actionBar.B(DrawableIds.salesiq_vector_cancel_dark);
            } else {
                actionBar.B(DrawableIds.salesiq_vector_cancel_light);
            }
        }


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

        // Menu callbacks reach this fragment only after this call, and the toolbar must already be
        // installed as the action bar by then.
        setHasOptionsMenu(true);

        return view;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        if (itemId == ViewIds.siq_submit) {
            Hashtable<String,Object> calenderData = new Hashtable<>();

        } else if (itemId == android.R.id.home) {
            // The home arrow closes the dialog the same way the system back action would.
            getActivity().onBackPressed();
        } else {
            // Any item not handled here goes to the default handling, which returns false when it
            // does not consume the event.
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setListener(CalendarSelection listener) {
        this.listener = listener;
    }
}
