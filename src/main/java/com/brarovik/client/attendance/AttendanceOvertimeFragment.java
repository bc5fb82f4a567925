/*
 * Collects an overtime request (a date, a start time, an end time and a remarks text) and submits
 * it to the server. Three picker dialogs write their results into fields and labels, and the
 * submit button runs `saveOvertime`. `saveOvertime` validates those fields in a fixed order before
 * making one network call. A start or end value of 0 means it has not been picked. A result code
 * of 600 closes the host activity; any other code shows the server's message.
 */
package com.brarovik.client.attendance;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.DateTimePicker;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqOvertimeApply;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.ToastUtils;

import java.util.Calendar;

/**
 * 加班申请
 */

public class AttendanceOvertimeFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    TextView dateTv;
    @BindView(R.id.tv_overtimeStart)
    TextView overtimeStartTv;
    @BindView(R.id.tv_overtimeEnd)
    TextView overtimeEndTv;
    @BindView(R.id.et_remakes)
    EditText remakesEt;
    /**
     * Holds today's year, month and day, taken once in `setupView`. The month is stored 1-based,
     * and these values are used only to preselect the date picker.
     */
    private Calendar calendar;
    private int year, month, day;
    /**
     * The chosen overtime date as "year-month-day", built from the picker's own strings. An empty
     * string means nothing has been picked yet, and `saveOvertime` rejects it.
     */
    private String dateTime = "";
    /**
     * Epoch milliseconds of the chosen start and end. 0 is the "not picked" sentinel that
     * `saveOvertime` tests for.
     */
    private long overtimeStart = 0;
    private long overtimeEnd = 0;

    @Override
    protected int setLayout() {
        return R.layout.fragment_attendance_overtime;
    }

    @Override
    protected void setupView() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // `Calendar.MONTH` is zero-based, so January gives 0 and becomes 1 here to match the
        // picker's 1-based month.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * One handler for the three picker labels and the submit button, chosen by view id.
     */
    @OnClick({R.id.tv_date, R.id.tv_overtimeStart, R.id.tv_overtimeEnd, R.id.bt_ok})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_date:
                showDate();
                break;
            case R.id.tv_overtimeStart:
                showOverStartTime();
                break;
            case R.id.tv_overtimeEnd:
                showOverEndTime();
                break;
            case R.id.bt_ok:

                saveOvertime();
                break;
            default:
                break;
        }

    }

    private void showDate() {

        DatePicker picker = new DatePicker(getActivity());

        // The selectable dates run from 1970-01-01 to 2100-12-31, and today from `setupView` is
        // preselected.
        picker.setRangeStart(1970, 1, 1);
        picker.setRangeEnd(2100, 12, 31);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                // Only this listener writes the `dateTime` field, and that field is the date
                // `saveOvertime` sends.
                dateTime = year + "-" + month + "-" + day;
                dateTv.setText(dateTime);

            }
        });
        picker.show();
    }

    private void showOverStartTime() {


        // The dialog opens at the current date and time, read piece by piece from `DateUtil`.
        int y = DateUtil.getSingleDate("single_year");

        int m = DateUtil.getSingleDate("single_month");

        int d = DateUtil.getSingleDate("single_day");
        int h = DateUtil.getSingleDate("single_hour");

        int mi = DateUtil.getSingleDate("single_minute");

        DateTimePicker picker = new DateTimePicker(getActivity(), 0, 0);

        picker.setDateRangeEnd(2100, 12, 31);
        picker.setSelectedItem(y, m, d, h, mi);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {


                // This local variable hides the `dateTime` field, so picking a start time never
                // changes the chosen overtime date.
                String dateTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;


                // Appending ":00 000" supplies the seconds and milliseconds the pattern needs. For
                // example, hour "18" and minute "30" become "... 18:30:00 000", so the timestamp
                // falls on a whole minute.
                overtimeStart = DateUtil.date2TimeStamp(dateTime + ":00 000", "yyyy-MM-dd HH:mm:ss SSS");
                overtimeStartTv.setText(dateTime);
            }
        });
        picker.show();

    }

    private void showOverEndTime() {

        // Same flow as the start picker, but it fills `overtimeEnd`. The two are picked
        // independently, so the end can be chosen first.
        int y = DateUtil.getSingleDate("single_year");

        int m = DateUtil.getSingleDate("single_month");

        int d = DateUtil.getSingleDate("single_day");
        int h = DateUtil.getSingleDate("single_hour");

        int mi = DateUtil.getSingleDate("single_minute");

        DateTimePicker picker = new DateTimePicker(getActivity(), 0, 0);

        picker.setDateRangeEnd(2100, 12, 31);
        picker.setSelectedItem(y, m, d, h, mi);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {

                String dateTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;


                // Converted the same way as the start, so the two are comparable millisecond
                // values.
                overtimeEnd = DateUtil.date2TimeStamp(dateTime + ":00 000", "yyyy-MM-dd HH:mm:ss SSS");
                overtimeEndTv.setText(dateTime);
            }
        });
        picker.show();
    }

    /**
     * 保存加班申请
     */
    private void saveOvertime() {

        String remakes = remakesEt.getText().toString();

        // Checks run in this order and stop at the first failure with a toast, so the user sees
        // only one message at a time.
        if (TextUtils.isEmpty(dateTime)) {
            ToastUtils.showToast("请选择加班日期");
            return;
        }

        if (overtimeStart == 0) {

            ToastUtils.showToast("请选择开始时间");

            return;

        }
        if (overtimeEnd == 0) {

            ToastUtils.showToast("请选择结束时间");

            return;

        }

        // An end that is not strictly after the start is rejected. Both are
        // full timestamps and are not checked against the chosen date.
        if (overtimeEnd <= overtimeStart) {

            ToastUtils.showToast("结束时间必须大于开始时间");

            return;
        }

        if (TextUtils.isEmpty(remakes)) {

            ToastUtils.showToast("请输入加班事由");

            return;


        }

        // When `containsEmoji` returns true for the remarks, a toast is shown and nothing is
        // sent.
        if (containsEmoji(remakes)) {

            ToastUtils.showToast("不支持输入表情");
            return;


        }

        SubscriberOnNextListener<NetworklResult<KqOvertimeApply>> onNextListener = new SubscriberOnNextListener<NetworklResult<KqOvertimeApply>>() {

            @Override
            public void onNext(NetworklResult<KqOvertimeApply> result) {

                int retCode = result.getRetCode();
                // Code 600 takes the success path and closes the whole host activity. Any other
                // code shows the server's message and leaves the form filled in.
                if (retCode == NetworkConstants.CODE_SUCCESS) {

                    getActivity().finish();

                } else {
                    ToastUtils.showToast(result.getMessage());
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Transport errors are only logged: no toast is shown and the form stays as it is.
                LogUtils.e(e.toString());


            }
        };

        ProgressSubscriber<NetworklResult<KqOvertimeApply>> subscribers = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");

        // Sends the date string, the two millisecond timestamps and the remarks in one request.
        NetworkManager.getInstance().saveOvertime(subscribers, dateTime, overtimeStart, overtimeEnd, remakes);

    }

}
