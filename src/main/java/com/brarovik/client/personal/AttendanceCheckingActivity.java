/*
 * Screen for looking up attendance records. It lists people returned by getAddress, filtered by
 * the search box, and lets the user pick a start date and an end date. setModel loads the list for
 * an empty query, and every text change in the search box sends a new request; each response is
 * applied only if its query still matches the box. Picking a date writes it into a TextView as
 * year年month月day日. Tapping a person checks both dates and converts them to timestamps. If start is
 * before end, it opens the detail screen with the person's id and the two timestamps.
 */
package com.brarovik.client.personal;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.demos.address.PersonBean;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.MyAddressListBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.AttendanceCheckingAdapter;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.OnItemClickListener;
import com.brarovik.client.wxchUtils.UIManager;

import java.text.ParseException;
import java.util.List;

public class AttendanceCheckingActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.tv_time_start)
    TextView mTimeStart;
    @BindView(R.id.tv_time_end)
    TextView mTimeEnd;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;
    /**
     * Date parts read once in setupView and used as the initial selection of both date pickers.
     * Picking a date does not change them.
     */
    private int mYear, mMonth, mDay;
    /**
     * The current list behind the adapter. Item clicks index into it by position, so it is
     * replaced only together with the adapter or with a cleared adapter.
     */
    private List<PersonBean> mList;
    private AttendanceCheckingAdapter mAttendanceCheckingAdapter;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_attendance_checking);
    }

    @Override
    public void setModel() {
        // An empty query asks for the list with no filter term. Its response is kept only while
        // the search box is also empty.
        getPerson("");
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("考勤记录查询");
        mYear = DateUtil.getSingleDate("single_year");
        mMonth = DateUtil.getSingleDate("single_month");
        mDay = DateUtil.getSingleDate("single_day");
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every keystroke, so typing "ab" sends queries for "a" and then "ab".
                // The check at the top of onNext drops the "a" response if it arrives late.
                getPerson(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.tv_time_end, R.id.tv_time_start})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_time_start:
                final DatePicker startDatePicker = new DatePicker(this);
                // Range bounds and initial selection of the picker. The selection always starts at
                // the date read in setupView, not at the start date chosen before.
                startDatePicker.setRangeStart(2000, 1, 1);
                startDatePicker.setRangeEnd(2070, 1, 1);
                startDatePicker.setSelectedItem(mYear, mMonth, mDay);
                startDatePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Runs on any dismissal of the picker. Month and day are not zero-padded,
                        // so month 3 and day 5 give …年3月5日, and this text is what the item click
                        // later parses with the yyyy年MM月dd日 pattern.
                        String time2 = startDatePicker.getSelectedYear() + "年" + startDatePicker.getSelectedMonth() + "月" + startDatePicker.getSelectedDay() + "日";
                        mTimeStart.setText(time2);
                    }
                });
                startDatePicker.show();
                break;
            case R.id.tv_time_end:
                final DatePicker endDatePicker = new DatePicker(this);
                endDatePicker.setRangeStart(2000, 1, 1);
                endDatePicker.setRangeEnd(2070, 1, 1);
                endDatePicker.setSelectedItem(mYear, mMonth, mDay);
                endDatePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        String time2 = endDatePicker.getSelectedYear() + "年" + endDatePicker.getSelectedMonth() + "月" + endDatePicker.getSelectedDay() + "日";
                        mTimeEnd.setText(time2);
                    }
                });
                endDatePicker.show();
                break;
        }
    }

    /**
     * text is final because the listener compares it with the live search box when the response
     * arrives.
     */
    private void getPerson(final String text) {
        NetworkManager.getInstance().getAddress(new ProgressSubscriber<NetworkResult<MyAddressListBean>>(this, new SubscriberOnNextListener<NetworkResult<MyAddressListBean>>() {
                    @Override
                    public void onNext(NetworkResult<MyAddressListBean> myAddressListBeanNetworkResult) {
                        // A list is used only when resp_code is 600. Any other code leaves the
                        // current list and adapter as they are. A response for text other
                        // than the current search text is ignored.
                        if (!text.equals(mSearch.getText().toString())) {
                            return;
                        }
                        if (myAddressListBeanNetworkResult.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                            mList = myAddressListBeanNetworkResult.getResp_data().getData();
                            if (mList != null && mList.size() > 0) {
                                setRecycleView();
                            } else {
                                // Clearing the adapter removes the old rows, which no longer match
                                // mList.
                                mRecyclerView.setAdapter(null);
                                ToastUtil.showToast("暂无数据");
                            }
                        }
                    }
                }, false, ""), text);
    }

    /**
     * Builds a new adapter and layout manager for every successful non-empty response instead of
     * updating the old adapter, and attaches the item click listener to it.
     */
    private void setRecycleView() {
        mAttendanceCheckingAdapter = new AttendanceCheckingAdapter(AttendanceCheckingActivity.this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AttendanceCheckingActivity.this));
        mRecyclerView.setAdapter(mAttendanceCheckingAdapter);
        mAttendanceCheckingAdapter.setmOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(mTimeStart.getText().toString().trim())) {
                    ToastUtil.showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mTimeEnd.getText().toString().trim())) {
                    ToastUtil.showToast("请选择结束时间");
                    return;
                }
                // Both texts are parsed with the pattern the pickers write. A ParseException only
                // prints a stack trace, and nothing opens.
                try {
                    long timeStart = DateUtil.stringToLong(mTimeStart.getText().toString().trim(), "yyyy年MM月dd日");//时间转时间戳
                    long timeEnd = DateUtil.stringToLong(mTimeEnd.getText().toString().trim(), "yyyy年MM月dd日");//时间转时间戳
                    // The timestamps must strictly increase, so the same day for both dates is
                    // rejected, and so is an end before the start.
                    if (timeStart >= timeEnd) {
                        ToastUtil.showToast("请选择正确的时间范围");
                        return;
                    }
                    UIManager.getInstance().showAttendanceCheckingSubActivity(AttendanceCheckingActivity.this, mList.get(position).getId(), timeStart, timeEnd);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onDeleteClick(int position) {

            }

            @Override
            public void onManageClick(int position) {

            }
        });
    }
}
