/*
 * Hosts three application lists (leave, overtime and card) as fragments stacked in one container,
 * and switches among them by showing one, hiding the other two and recoloring the three tab labels
 * to match. All three fragments are created and added once in setupView, so it must run before any
 * show method, and every tab switch reuses the same instances. The toolbar's right action opens a
 * date-range dialog. A confirmed range is converted to epoch milliseconds and handed to the
 * listener registered for whichever fragment is currently visible. Listeners are set from outside
 * through the three setters, one slot per tab.
 */
package com.brarovik.client.attendance;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DatePickView;
import com.brarovik.client.view.DateRangeSelect;

import java.util.Date;

public class MyApplyActivity extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_leave_apply)
    TextView leaveTv;
    @BindView(R.id.tv_overtime_apply)
    TextView overtimeTv;
    @BindView(R.id.tv_card_apply)
    TextView cardTv;

    /**
     * Created once in setupView and kept for the activity's life; every tab switch and the dialog
     * callback refer to these same instances, so replacing one would leave the container holding
     * the old fragment.
     */
    private MyLeaveFragment myLeaveFragment;
    private MyOvertimeFragment myOvertimeFragment;
    private MyCardFragment myCardFragment;

    private FragmentManager fragmentManager;
    /**
     * Reassigned before each change because a FragmentTransaction can be committed only once, and
     * reusing a committed one would throw.
     */
    private FragmentTransaction fragmentTransaction;

    private DatePickView datePickView;
    /**
     * At most one listener per tab; each stays null until its setter is called, and the dialog
     * callback skips a null listener silently.
     */
    private OnLeaveDateTimeClickListener onLeaveDateTimeClickListener;
    private OnOvertimeDateTimeClickListener onOvertimeDateTimeClickListener;
    private OnCardDateTimeClickListener onCardDateTimeClickListener;

    /**
     * Last confirmed range in epoch milliseconds; both stay 0 until the first complete selection.
     */
    private long startTime = 0;
    private long endTime = 0;

    @Override
    protected void setupView() {
        customToolBar.setTitle("我的申请");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myLeaveFragment = new MyLeaveFragment();
        myOvertimeFragment = new MyOvertimeFragment();
        myCardFragment = new MyCardFragment();
        fragmentManager = getSupportFragmentManager();
        // All three fragments go into the same container in one transaction, with only the leave
        // list left visible.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_container, myLeaveFragment);
        fragmentTransaction.add(R.id.fl_container, myOvertimeFragment);
        fragmentTransaction.add(R.id.fl_container, myCardFragment);
        fragmentTransaction.show(myLeaveFragment);
        fragmentTransaction.hide(myOvertimeFragment);
        fragmentTransaction.hide(myCardFragment);
        fragmentTransaction.commit();

        customToolBar.setRightText("历史");
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateTime();
            }
        });
    }

    /**
     * 设置请假时间选择点击事件
     *
     * @param onLeaveDateTimeClickListener 时间选择点击事件
     */
    public void setOnLeaveDateTimeClickListener(OnLeaveDateTimeClickListener onLeaveDateTimeClickListener) {
        // A later call replaces the earlier listener, and passing null turns off dispatch for this
        // tab.
        this.onLeaveDateTimeClickListener = onLeaveDateTimeClickListener;
    }

    /**
     * 设置加班时间选择点击事件
     *
     * @param onOvertimeDateTimeClickListener 时间选择点击事件
     */
    public void setOnOvertimeDateTimeClickListener(OnOvertimeDateTimeClickListener onOvertimeDateTimeClickListener) {
        this.onOvertimeDateTimeClickListener = onOvertimeDateTimeClickListener;
    }

    /**
     * 设置补卡时间选择点击事件
     *
     * @param onCardDateTimeClickListener 时间选择点击事件
     */
    public void setOnCardDateTimeClickListener(OnCardDateTimeClickListener onCardDateTimeClickListener) {
        this.onCardDateTimeClickListener = onCardDateTimeClickListener;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_apply;
    }

    /**
     * Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_leave_apply, R.id.tv_overtime_apply, R.id.tv_card_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_leave_apply:
                showLeave();
                break;
            case R.id.tv_overtime_apply:
                showOvertime();
                break;
            case R.id.tv_card_apply:
                showCard();
                break;
        }
    }

    /**
     * 显示请假
     */
    public void showLeave() {
        // Opens a fresh transaction each time; hide keeps the other fragments attached, so their
        // state survives the switch. textColor8 marks the selected label and textColor16 the other
        // two, the same pairing used in showOvertime and showCard.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(myLeaveFragment);
        fragmentTransaction.hide(myOvertimeFragment);
        fragmentTransaction.hide(myCardFragment);
        fragmentTransaction.commit();
        leaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));
        overtimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor16));
        cardTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor16));
    }

    /**
     * 显示加班
     */
    public void showOvertime() {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(myLeaveFragment);
        fragmentTransaction.show(myOvertimeFragment);
        fragmentTransaction.hide(myCardFragment);
        fragmentTransaction.commit();
        leaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor16));
        overtimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));
        cardTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor16));
    }

    /**
     * 显示补卡
     */
    public void showCard() {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(myLeaveFragment);
        fragmentTransaction.hide(myOvertimeFragment);
        fragmentTransaction.show(myCardFragment);
        fragmentTransaction.commit();
        leaveTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor16));
        overtimeTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor16));
        cardTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor8));
    }


    /**
     * 弹出时间选择对话框
     */
    private void showDateTime() {
        DateRangeSelect dateRangeSelect = new DateRangeSelect(mContext, true,
                true, true, true, true, false);
        dateRangeSelect.show();
        dateRangeSelect.setOnClick(new DateRangeSelect.submitClick() {
            @Override
            public void conmitClick(int intTimeType, Date startDate, Date endDate) {
                // A missing start or end date stops here with the same toast, so a listener only
                // ever receives two real times.
                if (startDate == null) {
                    toastMessage("请选择开始或结束时间");
                } else if (endDate == null) {
                    toastMessage("请选择开始或结束时间");
                } else {
                    // Date.getTime gives milliseconds since the epoch, the unit every listener
                    // receives.
                    startTime = startDate.getTime();
                    endTime = endDate.getTime();
                    // Dispatch goes to the first visible fragment in the order leave, overtime,
                    // card. For example, after showOvertime the leave fragment is hidden and the
                    // overtime one is not, so only the overtime listener fires. If the visible
                    // tab's listener is null, nothing happens and the other tabs are not tried.
                    if (!myLeaveFragment.isHidden()) {
                        if (onLeaveDateTimeClickListener != null) {
                            onLeaveDateTimeClickListener.onDateTimeSelected(startTime,
                                    endTime);
                        }
                    } else if (!myOvertimeFragment.isHidden()) {
                        if (onOvertimeDateTimeClickListener != null) {
                            onOvertimeDateTimeClickListener.onDateTimeSelected(startTime,
                                    endTime);
                        }
                    } else if (!myCardFragment.isHidden()) {
                        if (onCardDateTimeClickListener != null) {
                            onCardDateTimeClickListener.onDateTimeSelected(startTime,
                                    endTime);
                        }
                    }
                }
            }
        });
    }

    /**
     * 请假时间选择点击事件接口
     */
    public interface OnLeaveDateTimeClickListener {
        /**
         * Called with the confirmed start and end as epoch milliseconds; the overtime and card
         * interfaces have the same shape.
         */
        void onDateTimeSelected(long startTime, long endTime);
    }

    /**
     * 加班时间选择点击事件接口
     */
    public interface OnOvertimeDateTimeClickListener {
        void onDateTimeSelected(long startTime, long endTime);
    }

    /**
     * 补卡时间选择点击事件接口
     */
    public interface OnCardDateTimeClickListener {
        void onDateTimeSelected(long startTime, long endTime);
    }
}
