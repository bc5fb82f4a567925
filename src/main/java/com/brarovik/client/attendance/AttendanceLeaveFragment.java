/*
 * Collects a leave request from the user and submits it. Tapping the type label fetches leave
 * types from the server and offers them in a single-choice picker, the two time labels open
 * date-time pickers, and the confirm button validates the form and sends it. The chosen type id
 * and the start and end timestamps live in fields that the pickers write and saveLeave reads, so a
 * request is only sent once every picker has been used. A successful save closes the hosting
 * activity, while failures are shown as toasts or only logged.
 */
package com.brarovik.client.attendance;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DateTimePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.attendance.KqLeaveApply;
import com.brarovik.client.network.bean.attendance.KqLeaveType;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.ToastUtils;

import java.util.List;

/**
 * 考勤请假
 *
 * @classify 考勤
 */
public class AttendanceLeaveFragment extends BaseFragment {


    /**
     * Bound views are assigned by the view binding when the layout is attached, and are null again
     * after unbind.
     */
    @BindView(R.id.tv_leaveType)
    TextView leaveTypeTv;
    @BindView(R.id.tv_leaveStart)
    TextView leaveStartTv;
    @BindView(R.id.tv_leaveEnd)
    TextView leaveEndTv;
    @BindView(R.id.et_remakes)
    EditText remakesEt;

    /**
     * Id of the chosen leave type; the empty default means none is chosen yet, which saveLeave
     * rejects.
     */
    private String leaveId = "";
    /**
     * Timestamps from DateUtil.date2TimeStamp; the 0 default marks a time not yet picked and is
     * what saveLeave checks.
     */
    private long leaveStart = 0L;
    private long leaveEnd = 0L;

    @Override
    protected int setLayout() {
        return R.layout.fragment_attendance_leave;
    }

    @Override
    protected void setupView() {

    }


    /**
     * One handler serves all four clickable views and dispatches on view id; an id not listed here
     * does nothing.
     */
    @OnClick({R.id.tv_leaveType, R.id.tv_leaveStart, R.id.tv_leaveEnd, R.id.bt_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_leaveType:
                selectLeaveType();
                break;
            case R.id.tv_leaveStart:
                showLeaveStartTime();
                break;
            case R.id.tv_leaveEnd:
                showLeaveEndTime();
                break;
            case R.id.bt_ok:
                saveLeave();
                break;
        }
    }


    private void selectLeaveType() {

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<List<KqLeaveType>>>() {

            // Runs when the leave-type request returns; a non-success code does nothing, so the
            // current choice stays as it was.
            @Override
            public void onNext(NetworklResult<List<KqLeaveType>> networklRe) {
                int retCode = networklRe.getRetCode();
                if (retCode == NetworkConstants.CODE_SUCCESS) {
                    final List<KqLeaveType> list = networklRe.getData();
                    // Labels are built in list order, so picker index i maps back to list.get(i)
                    // for the id; each name gets trailing spaces, and these also end up in the
                    // label text.
                    final String[] kqType = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        kqType[i] = list.get(i).getName()+"     ";
                    }

                    // An empty list stops here with a toast instead of opening a picker with no
                    // items.
                    if(kqType.length==0){
                        toastMessage("暂无请假类型，请联系管理员");
                        return;
                    }

                    SinglePicker<String> picker = new SinglePicker<>(getActivity(), kqType);
                    picker.setOnItemPickListener(new OnItemPickListener<String>() {
                        @Override
                        public void onItemPicked(int index, String item) {
                            // Label and id come from the same index, which keeps the text and
                            // leaveId in step; picking again overwrites both.
                            leaveTypeTv.setText(kqType[index]);
                            leaveId = list.get(index).getId();
                        }
                    });
                    picker.show();
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void OnError(Throwable e) {
                // Request errors are only logged, so the user sees no message and no picker.
                LogUtils.e(e.toString());
            }
        };

        // The subscriber carries both listeners, and NetworkManager issues the request with 1 and
        // 1000 passed as given.
        ProgressSubscriber<NetworklResult<List<KqLeaveType>>> subscriber = new ProgressSubscriber<NetworklResult<List<KqLeaveType>>>(mContext, subscriberOnNextListener, subscriberOnErrorListener, true, "");
        NetworkManager.getInstance().selectLeaveType(subscriber, 1, 1000);
    }


    private void showLeaveStartTime() {

        // The picker opens preselected on the values DateUtil.getSingleDate returns for each
        // field.
        final int year = DateUtil.getSingleDate("single_year");
        final int month = DateUtil.getSingleDate("single_month");
        final int day = DateUtil.getSingleDate("single_day");
        final int hour = DateUtil.getSingleDate("single_hour");
        final int minute = DateUtil.getSingleDate("single_minute");

        DateTimePicker picker = new DateTimePicker(getActivity(), 0, 0);
        picker.setDateRangeEnd(2100, 12, 31);
        picker.setSelectedItem(year, month, day, hour, minute);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Builds year-month-day hour:minute text from the picker's strings; appending ":00
                // 000" supplies zero seconds and milliseconds so the text fits the parse pattern's
                // seconds and millisecond fields.
                String date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                leaveStart = DateUtil.date2TimeStamp(date + ":00 000", "yyyy-MM-dd HH:mm:ss SSS");
                // The label shows the minute-level text, while leaveStart keeps the parsed value
                // used for validation and the request.
                leaveStartTv.setText(date);
            }
        });
        picker.show();
    }


    /**
     * Same flow as showLeaveStartTime but writes leaveEnd and its label; the two pickers are
     * independent, so their order is only checked in saveLeave.
     */
    private void showLeaveEndTime() {

        final int year = DateUtil.getSingleDate("single_year");
        final int month = DateUtil.getSingleDate("single_month");
        final int day = DateUtil.getSingleDate("single_day");
        final int hour = DateUtil.getSingleDate("single_hour");
        final int minute = DateUtil.getSingleDate("single_minute");

        DateTimePicker picker = new DateTimePicker(getActivity(), 0, 0);
        picker.setDateRangeEnd(2100, 12, 31);
        picker.setSelectedItem(year, month, day, hour, minute);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                String date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                leaveEnd = DateUtil.date2TimeStamp(date + ":00 000", "yyyy-MM-dd HH:mm:ss SSS");
                leaveEndTv.setText(date);
            }
        });
        picker.show();
    }

    private void saveLeave() {
        // Checks run in order and the first failure shows a toast and returns, so nothing is sent
        // until the type, both times, a later end and a non-empty reason are all present.
        String remarks = remakesEt.getText().toString();

        if(TextUtils.isEmpty(leaveId)){
            ToastUtils.showToast("请选择请假类型");
            return;
        }
        if(leaveStart==0){
            ToastUtils.showToast("请选择开始时间");
            return;
        }

        if(leaveEnd==0){
            ToastUtils.showToast("请选择结束时间");
            return;
        }
        // Equal times are rejected as well as an end before the start.
        if(leaveEnd<=leaveStart){
            ToastUtils.showToast("结束时间必须大于开始时间");
            return;
        }

        if(TextUtils.isEmpty(remarks)){
            ToastUtils.showToast("请输入请假事由");
            return;
        }

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<KqLeaveApply>>() {

            @Override
            public void onNext(NetworklResult<KqLeaveApply> networklRe) {
                int retCode = networklRe.getRetCode();
                if (retCode == NetworkConstants.CODE_SUCCESS) {
                    // On success the whole hosting activity is closed, not just this fragment.
                    getActivity().finish();
                } else {
                    // Any other code shows the server's message and keeps the form filled so the
                    // user can retry.
                    ToastUtils.showToast(networklRe.getMessage());
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void OnError(Throwable e) {
                // As with the type request, a failed save is only logged and the form stays open.
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<KqLeaveApply>> subscriber = new ProgressSubscriber<NetworklResult<KqLeaveApply>>(mContext, subscriberOnNextListener, subscriberOnErrorListener, true, "");
        // Field values are read at call time, after the checks above have passed.
        NetworkManager.getInstance().saveLeave(subscriber, leaveId, leaveStart, leaveEnd,remarks);
    }

}
