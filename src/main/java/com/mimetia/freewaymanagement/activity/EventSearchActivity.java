/*
 * Collects an event-name filter and a start and end time, then opens the event list named by the
 * "tag" extra with those filters and closes. initParams reads the tag, and initView uses it to
 * pick the title and builds one date picker for each time field. Each picker writes the chosen
 * time straight into its TextView, and the search click reads the three fields back, leaving out
 * any that are empty.
 */
package com.mimetia.freewaymanagement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.customView.DatePickerView.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Search form of the three event lists. The "tag" extra names the list it came from (1 traffic,
 * 2 construction, 3 charge); the search opens that list again with the filters eventName,
 * eventStartTime and eventEndTime, and this screen closes.
 */
public class EventSearchActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.event_name)
    EditText eventName;
    @BindView(R.id.event_start_time)
    TextView eventStartTime;
    @BindView(R.id.event_end_time)
    TextView eventEndTime;
    @BindView(R.id.event_search)
    Button eventSearch;
    /**
     * 0 when the caller sent no "tag" extra; initView then shows the general title, and the search
     * opens no list.
     */
    private int tag;
    private SimpleDateFormat sdf;
    private CustomDatePicker startDatePicker;
    private CustomDatePicker endDatePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_search;
    }

    /**
     * The title depends on tag, which initParams sets; if initView ran first, tag would still be 0
     * and the general title would appear.
     */
    @Override
    protected void initView() {
        switch (tag) {
            case 1:
                titleTv.setText("交通事件搜索");
                break;
            case 2:
                titleTv.setText("计划施工搜索");
                break;
            case 3:
                titleTv.setText("收费事件搜索");
                break;
            default:
                titleTv.setText("事件搜索");
                break;
        }
        initDatePicker();
    }

    @Override
    protected void initParams() {
        tag = getIntent().getIntExtra("tag", 0);
    }

    /**
     * Two pickers, one per field, "yyyy-MM-dd HH:mm" as in the report form: from R.string.now up to
     * the current time.
     */
    private void initDatePicker() {
        // Must be created before datePicker() is called, because each picker's upper bound is
        // formatted with it.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        startDatePicker = datePicker(eventStartTime);
        endDatePicker = datePicker(eventEndTime);
    }

    /**
     * The field is captured, so each picker writes only into its own TextView.
     */
    private CustomDatePicker datePicker(final TextView field) {
        CustomDatePicker picker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                field.setText(time);
            }
        }, getString(R.string.now), sdf.format(new Date()));
        picker.showSpecificTime(true);
        picker.setIsLoop(false);
        return picker;
    }

    /**
     * An empty field is no filter: its extra stays absent, as when the list is opened from home.
     */
    private void putFilter(Intent intent, String key, String value) {
        // TextUtils.isEmpty is true for both null and "", so an untouched field adds no extra.
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra(key, value);
        }
    }

    @OnClick({R.id.title_left, R.id.event_start_time, R.id.event_end_time, R.id.event_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.event_start_time:
                startDatePicker.show(sdf.format(new Date()));
                break;
            case R.id.event_end_time:
                endDatePicker.show(sdf.format(new Date()));
                break;
            case R.id.event_search:
                Intent intent = new Intent();
                // The name is trimmed, so a name of only spaces sets no filter; the times come
                // from the picker and are not trimmed.
                putFilter(intent, "eventName", eventName.getText().toString().trim());
                putFilter(intent, "eventStartTime", eventStartTime.getText().toString());
                putFilter(intent, "eventEndTime", eventEndTime.getText().toString());
                // With a tag outside 1 to 3 no list is opened, but the screen still closes below.
                switch (tag) {
                    case 1:
                        jumpToAct(intent, TrafficActivity.class);
                        break;
                    case 2:
                        jumpToAct(intent, ConstructionActivity.class);
                        break;
                    case 3:
                        jumpToAct(intent, ChargeEventActivity.class);
                        break;
                }
                // Closes after starting the list, so going back from the results skips this form.
                popThisOne();
                break;
        }
    }
}
