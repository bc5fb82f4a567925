/*
 * Shows a list of meeting rooms that the user narrows with four drop-down filters: date, head
 * count, duration and time of day. setModel builds label lists and matching value lists, sets
 * default filter values, wires the result list and sends the first query. Each header tap goes
 * through click to a show...Window method, which opens or closes a popup of that filter's labels.
 * Picking a label copies the value at the same index into the shared fields orderDate,
 * joinPeopleNum, timeLength, startTime and endTime, updates the header text and calls
 * getMeetsList. getMeetsList sends all five fields in one request and refills the list that the
 * room list displays.
 */
package com.brarovik.client.work;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.interfac.OnRecycleViewItemClickListener;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.MtMeetingPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.widget.CompatiblePopupWindow;
import com.brarovik.client.work.adapter.MeetingFilterAdapter;
import com.brarovik.client.work.adapter.MeetingListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fills the BaseActivity hooks setContent, setModel and setupView, and keeps all filter state in
 * fields that the popup handlers and getMeetsList share.
 */
public class ReserveMeetingActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_date)
    RelativeLayout dateFilter;
    @BindView(R.id.tv_date)
    TextView dateTextView;
    @BindView(R.id.iv_date_arrow)
    ImageView dateArrowImageView;

    @BindView(R.id.ll_number)
    RelativeLayout numberFilter;
    @BindView(R.id.tv_number)
    TextView numberTextView;
    @BindView(R.id.iv_number_arrow)
    ImageView numberArrowImageView;

    @BindView(R.id.ll_timeLength)
    RelativeLayout timeLengthFilter;
    @BindView(R.id.tv_timeLength)
    TextView timeLengthTextView;
    @BindView(R.id.iv_timeLength_arrow)
    ImageView timeLengthArrowImageView;

    @BindView(R.id.ll_peroid)
    RelativeLayout peroidFilter;
    @BindView(R.id.tv_peroid)
    TextView peroidTextView;
    @BindView(R.id.iv_peroid_arrow)
    ImageView peroidArrowImageView;

    /**
     * Each popup field stays null until its header is first tapped, and it is replaced by a newly
     * built window every time that popup opens.
     */
    CompatiblePopupWindow datePopupWindow;
    CompatiblePopupWindow joinPeoplePopupWindow;
    CompatiblePopupWindow timeLengthPopupWindow;
    CompatiblePopupWindow peroidPopupWindow;

    private MeetingListAdapter adapter;

    private List<MtMeetingPo> mtMeetingPoList;

    /**
     * Display labels shown in the popups; each is matched by index with a value list below, so
     * both lists of a pair must keep the same length and order.
     */
    private List<String> dates,peoples,times,peroids;//过滤日期，过滤人数，过滤时长，过滤时段
    /**
     * Millisecond timestamps that line up one-to-one with dates.
     */
    private List<Long> orderDates;//接口参数：日期
    /**
     * Request values that line up by index with peoples and times respectively.
     */
    private List<Integer> joinPeopleNums,timeLengths;//接口参数：人数，时长

    private Calendar calendar;

    /**
     * orderDate starts as today's entry, and startTime and endTime start as the full-day bounds,
     * so the first request is for today, all day.
     */
    private long orderDate,startTime,endTime;
    /**
     * Both stay at Java's default 0 until the user picks a value, so the first request sends 0 for
     * head count and duration.
     */
    private int joinPeopleNum,timeLength;

    /**
     * Wall-clock boundaries on 1 Jan 1970 in the device time zone, used as the time-of-day range
     * sent with each request.
     */
    private long time0,time8,time12,time18,time24;//0点，8点，12点，18点，24点

    @Override
    public void setContent() {
        setContentView(R.layout.activity_reserve_meeting);
    }

    @Override
    public void setModel() {
        dates = new ArrayList<String>();
        orderDates = new ArrayList<Long>();
        peoples = new ArrayList<String>();
        joinPeopleNums = new ArrayList<Integer>();
        times = new ArrayList<String>();
        timeLengths = new ArrayList<Integer>();
        peroids = new ArrayList<String>();

        calendar = Calendar.getInstance();//初始化日历对象

        // Builds 14 consecutive days starting today, filling dates and orderDates in the same pass
        // so index i of each refers to the same day; afterwards calendar is left 14 days ahead.
        for(int i=0;i<14;i++){
            // Calendar.MONTH is zero-based, so 1 is added; for example, March gives 2 + 1 = 3.
            int month = calendar.get(Calendar.MONTH) + 1;//获取月份
            int day = calendar.get(Calendar.DAY_OF_MONTH);//获取日
            dates.add(month+"月"+day+"日");
            // The calendar is never truncated to midnight, so every entry keeps the current time
            // of day; opening the screen at 14:30 makes each entry 14:30 on its day.
            orderDates.add(calendar.getTimeInMillis());
            calendar.add(Calendar.DATE, 1);//向后推一天
        }

        peoples.add("5人");
        peoples.add("10人");
        peoples.add("15人");
        peoples.add("200人");

        // The fourth value, 200, pairs with the fourth label in peoples.
        joinPeopleNums.add(5);
        joinPeopleNums.add(10);
        joinPeopleNums.add(15);
        joinPeopleNums.add(200);

        times.add("0.5小时");
        times.add("1.0小时");
        times.add("1.5小时");
        times.add("2.0小时");

        // Each value is the label's hours times two: 0.5 maps to 1, 1.0 to 2, 1.5 to 3 and 2.0 to
        // 4.
        timeLengths.add(1);
        timeLengths.add(2);
        timeLengths.add(3);
        timeLengths.add(4);

        peroids.add("全天");
        peroids.add("上午");
        peroids.add("下午");
        peroids.add("晚上");

        // Defaults the date filter to today and shows that label, which needs the bound views to
        // exist already when setModel runs.
        orderDate = orderDates.get(0);
        dateTextView.setText(dates.get(0));

        /**
         * 时间戳为毫秒
         * 1970/01/01 00:00:00
         */
        Calendar timeCalendar = Calendar.getInstance();
        // set(year, month, day, h, m, s) fixes the wall-clock fields only, so the resulting
        // millisecond values depend on the device time zone; in UTC+8, time0 is -28,800,000 and
        // time8 is 0.
        timeCalendar.set(1970,0,1,0,0,0);

        // Calendar.getInstance() carries the current milliseconds, and set(...) above does not
        // clear them; without this line every boundary would be off by up to 999 ms.
        timeCalendar.set(Calendar.MILLISECOND,0);
        time0 = timeCalendar.getTimeInMillis();

        // Each later set changes only HOUR_OF_DAY on the same calendar, so minutes, seconds and
        // milliseconds stay at zero for time8, time12 and time18.
        timeCalendar.set(Calendar.HOUR_OF_DAY,8);
        time8 = timeCalendar.getTimeInMillis();

        timeCalendar.set(Calendar.HOUR_OF_DAY,12);
        time12 = timeCalendar.getTimeInMillis();

        timeCalendar.set(Calendar.HOUR_OF_DAY,18);
        time18 = timeCalendar.getTimeInMillis();

        // A default Calendar is lenient, so hour 24 rolls over to 00:00 on 2 Jan 1970; with a
        // fixed zone offset, time24 - time0 is 86,400,000 ms.
        timeCalendar.set(Calendar.HOUR_OF_DAY,24);
        time24 = timeCalendar.getTimeInMillis();

        // Full-day range, the same bounds that index 0 of the period popup sets.
        startTime = time0;
        endTime = time24;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Adds spacing around each room card through SpaceItemDecoration's four arguments.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 30, 0, 30));

        // This list instance is handed to the adapter and later refilled in place by getMeetsList,
        // so the field must never be reassigned.
        mtMeetingPoList = new ArrayList<>();
        adapter = new MeetingListAdapter(mtMeetingPoList);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
            @Override
            public void onItemClickListener(int pos) {
                Intent intent = new Intent(ReserveMeetingActivity.this,ReserveMeetingDetailActivity.class);
                // pos indexes mtMeetingPoList directly, which matches the displayed rows because
                // every change to the list is followed by notifyDataSetChanged.
                intent.putExtra("mtId",mtMeetingPoList.get(pos).getId());
                intent.putExtra("name",mtMeetingPoList.get(pos).getName());
                startActivity(intent);
            }
        });

        // Must come after the defaults above, because the request reads orderDate, startTime and
        // endTime at call time.
        getMeetsList();
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("预定会议室");
    }

    /**
     * One Butter Knife handler serves all four filter headers and dispatches on the tapped view's
     * id.
     */
    @OnClick({R.id.ll_date,R.id.ll_number,R.id.ll_timeLength,R.id.ll_peroid})
    public void click(View view){
        switch (view.getId()){
            case R.id.ll_date:
                showDateWindow();
                break;
            case R.id.ll_number:
                showjoinPeopleNumWindow();
                break;
            case R.id.ll_timeLength:
                showTimeLengthWindow();
                break;
            case R.id.ll_peroid:
                showPeroidWindow();
                break;
        }
    }

    private void showDateWindow(){
        // A tap while this popup is open closes it and turns the arrow back; otherwise a fresh
        // popup and adapter are built from scratch.
        if (datePopupWindow != null && datePopupWindow.isShowing()) {
            if (datePopupWindow != null) {
                datePopupWindow.dismiss();
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(dateArrowImageView, "rotation", new float[] { 180.0F,
                    0.0F });
            animator.setDuration(500);
            animator.start();
            return;
        }else {
            // Turns the arrow from 0 to 180 degrees over 500 ms to mark the popup as open.
            ObjectAnimator animator = ObjectAnimator.ofFloat(dateArrowImageView, "rotation", new float[] { 0.0F,
                    180.0F });
            animator.setDuration(500);
            animator.start();

            // All four filters inflate the same popup layout and differ only in the label list
            // given to MeetingFilterAdapter.
            View view = LayoutInflater.from(this).inflate(R.layout.popup_reserve_meeting_filter, null);
            RecyclerView listView = (RecyclerView) view.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listView.setLayoutManager(layoutManager);
            MeetingFilterAdapter adapter = new MeetingFilterAdapter(this,dates);
            listView.setAdapter(adapter);
            // The width is the header's measured width, read at tap time after layout, so the
            // popup lines up under its own column; the height fills the parent.
            datePopupWindow = new CompatiblePopupWindow(view,
                    dateFilter.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            datePopupWindow.setContentView(view);
            datePopupWindow.setFocusable(true);
            // Focusable plus outside-touchable lets a tap outside the popup dismiss it, which also
            // runs the dismiss listener below.
            datePopupWindow.setOutsideTouchable(true);
            adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
                @Override
                public void onItemClickListener(int pos) {
                    // pos indexes both dates and orderDates; the value is stored before
                    // getMeetsList runs, so the request uses the new date.
                    orderDate = orderDates.get(pos);
                    dateTextView.setText(dates.get(pos));
                    datePopupWindow.dismiss();
                    getMeetsList();
                }
            });
            // Every dismissal, whether from a selection or an outside tap, turns the arrow back
            // from 180 to 0 degrees.
            datePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(dateArrowImageView, "rotation", new float[] { 180.0F,
                            0.0F });
                    animator.setDuration(500);
                    animator.start();
                }
            });

            // Anchors the popup directly below the date header.
            datePopupWindow.showAsDropDown(dateFilter);
        }
    }

    private void showjoinPeopleNumWindow(){
        // Same open/close structure as the date popup, for the head-count filter.
        if (joinPeoplePopupWindow != null && joinPeoplePopupWindow.isShowing()) {
            if (joinPeoplePopupWindow != null) {
                joinPeoplePopupWindow.dismiss();
                ObjectAnimator animator = ObjectAnimator.ofFloat(numberArrowImageView, "rotation", new float[] { 180.0F,
                        0.0F });
                animator.setDuration(500);
                animator.start();
            }
            return;
        }else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(numberArrowImageView, "rotation", new float[] { 0.0F,
                    180.0F });
            animator.setDuration(500);
            animator.start();

            View view = LayoutInflater.from(this).inflate(R.layout.popup_reserve_meeting_filter, null);
            RecyclerView listView = (RecyclerView) view.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listView.setLayoutManager(layoutManager);
            MeetingFilterAdapter adapter = new MeetingFilterAdapter(this,peoples);
            listView.setAdapter(adapter);
            // Width follows the head-count header's measured width.
            joinPeoplePopupWindow = new CompatiblePopupWindow(view,
                    numberFilter.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            joinPeoplePopupWindow.setContentView(view);
            joinPeoplePopupWindow.setFocusable(true);
            joinPeoplePopupWindow.setOutsideTouchable(true);
            adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
                @Override
                public void onItemClickListener(int pos) {
                    // Copies the number, such as 15 for the third label, into the field that
                    // getMeetsList sends.
                    joinPeopleNum = joinPeopleNums.get(pos);
                    numberTextView.setText(peoples.get(pos));
                    joinPeoplePopupWindow.dismiss();
                    getMeetsList();
                }
            });
            joinPeoplePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(numberArrowImageView, "rotation", new float[] { 180.0F,
                            0.0F });
                    animator.setDuration(500);
                    animator.start();
                }
            });

            joinPeoplePopupWindow.showAsDropDown(numberFilter);
        }
    }

    private void showTimeLengthWindow(){
        // Same open/close structure, for the duration filter.
        if (timeLengthPopupWindow != null && timeLengthPopupWindow.isShowing()) {
            if (timeLengthPopupWindow != null) {
                timeLengthPopupWindow.dismiss();
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(timeLengthArrowImageView, "rotation", new float[] { 180.0F,
                    0.0F });
            animator.setDuration(500);
            animator.start();
            return;
        }else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(timeLengthArrowImageView, "rotation", new float[] { 0.0F,
                    180.0F });
            animator.setDuration(500);
            animator.start();

            View view = LayoutInflater.from(this).inflate(R.layout.popup_reserve_meeting_filter, null);
            RecyclerView listView = (RecyclerView) view.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listView.setLayoutManager(layoutManager);
            MeetingFilterAdapter adapter = new MeetingFilterAdapter(this,times);
            listView.setAdapter(adapter);
            timeLengthPopupWindow = new CompatiblePopupWindow(view,
                    timeLengthFilter.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            timeLengthPopupWindow.setContentView(view);
            timeLengthPopupWindow.setFocusable(true);
            timeLengthPopupWindow.setOutsideTouchable(true);
            adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
                @Override
                public void onItemClickListener(int pos) {
                    // Stores the paired value from 1 to 4, not the hour figure shown in the label.
                    timeLength = timeLengths.get(pos);
                    timeLengthTextView.setText(times.get(pos));
                    timeLengthPopupWindow.dismiss();
                    getMeetsList();
                }
            });
            timeLengthPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(timeLengthArrowImageView, "rotation", new float[] { 180.0F,
                            0.0F });
                    animator.setDuration(500);
                    animator.start();
                }
            });

            timeLengthPopupWindow.showAsDropDown(timeLengthFilter);
        }
    }

    /**
     * Same toggle pattern, for the time of day.
     */
    private void showPeroidWindow(){
        if (peroidPopupWindow != null && peroidPopupWindow.isShowing()) {
            if (peroidPopupWindow != null) {
                peroidPopupWindow.dismiss();
                return;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(peroidArrowImageView, "rotation", new float[] { 0.0F,
                    180.0F });
            animator.setDuration(500);
            animator.start();

            View view = LayoutInflater.from(this).inflate(R.layout.popup_reserve_meeting_filter, null);
            RecyclerView listView = (RecyclerView) view.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listView.setLayoutManager(layoutManager);
            MeetingFilterAdapter adapter = new MeetingFilterAdapter(this,peroids);
            listView.setAdapter(adapter);
            peroidPopupWindow = new CompatiblePopupWindow(view,
                    peroidFilter.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            peroidPopupWindow.setContentView(view);
            peroidPopupWindow.setFocusable(true);
            peroidPopupWindow.setOutsideTouchable(true);
            adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
                @Override
                public void onItemClickListener(int pos) {
                    if(pos == 0){//全天
                        startTime = time0;
                        endTime = time24;
                    }else if(pos == 1){//上午
                        startTime = time8;
                        endTime = time12;
                    }else if(pos == 2){//下午
                        startTime = time12;
                        endTime = time18;
                    }else if(pos == 3){//晚上
                        startTime = time18;
                        endTime = time24;
                    }

                    peroidTextView.setText(peroids.get(pos));
                    peroidPopupWindow.dismiss();
                    getMeetsList();
                }
            });
            peroidPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(peroidArrowImageView, "rotation", new float[] { 180.0F,
                            0.0F });
                    animator.setDuration(500);
                    animator.start();
                }
            });

            peroidPopupWindow.showAsDropDown(peroidFilter);


        }else {
            // Opening path: turns the arrow, builds the period popup and anchors it under its
            // header.
            ObjectAnimator animator = ObjectAnimator.ofFloat(peroidArrowImageView, "rotation", new float[] { 0.0F,
                    180.0F });
            animator.setDuration(500);
            animator.start();

            View view = LayoutInflater.from(this).inflate(R.layout.popup_reserve_meeting_filter, null);
            RecyclerView listView = (RecyclerView) view.findViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listView.setLayoutManager(layoutManager);
            MeetingFilterAdapter adapter = new MeetingFilterAdapter(this,peroids);
            listView.setAdapter(adapter);
            // Width follows the period header's measured width.
            peroidPopupWindow = new CompatiblePopupWindow(view,
                    peroidFilter.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            peroidPopupWindow.setContentView(view);
            peroidPopupWindow.setFocusable(true);
            peroidPopupWindow.setOutsideTouchable(true);
            adapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
                @Override
                public void onItemClickListener(int pos) {
                    // Maps the chosen index to a range: 0 gives time0 to time24, 1 gives time8 to
                    // time12, 2 gives time12 to time18 and 3 gives time18 to time24; for example,
                    // choosing index 2 sends 12:00 to 18:00.
                    if(pos == 0){//全天
                        startTime = time0;
                        endTime = time24;
                    }else if(pos == 1){//上午
                        startTime = time8;
                        endTime = time12;
                    }else if(pos == 2){//下午
                        startTime = time12;
                        endTime = time18;
                    }else if(pos == 3){//晚上
                        startTime = time18;
                        endTime = time24;
                    }

                    // The header text is taken from peroids at the same index, so it stays in step
                    // with the range just chosen.
                    peroidTextView.setText(peroids.get(pos));
                    peroidPopupWindow.dismiss();
                    getMeetsList();
                }
            });
            peroidPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(peroidArrowImageView, "rotation", new float[] { 180.0F,
                            0.0F });
                    animator.setDuration(500);
                    animator.start();
                }
            });

            peroidPopupWindow.showAsDropDown(peroidFilter);
        }
    }

    /**
     * 按筛选条件获取会议室列表
     */
    private void getMeetsList(){
        // ProgressSubscriber wraps the listener below; onNext receives the whole NetworkResult,
        // including its response code, message and data.
        ProgressSubscriber<NetworkResult<List<MtMeetingPo>>> subscriber1 = new ProgressSubscriber<NetworkResult<List<MtMeetingPo>>>(this, new SubscriberOnNextListener<NetworkResult<List<MtMeetingPo>>>() {
            @Override
            public void onNext(NetworkResult<List<MtMeetingPo>> o) {
                // Only code 600 replaces the list. Any other code clears it and shows the server's
                // message, so meetings from earlier filters do not stay on screen.
                if(o.getResp_code() == NetworkConstants.CODE_SUCCESS){
                    // This local variable shadows the field of the same name, so the field is
                    // reached through ReserveMeetingActivity.this.
                    List<MtMeetingPo> mtMeetingPoList = o.getResp_data();
                    // The list is refilled in place rather than replaced, keeping the same
                    // instance that was handed to the adapter's constructor.
                    ReserveMeetingActivity.this.mtMeetingPoList.clear();
                    ReserveMeetingActivity.this.mtMeetingPoList.addAll(mtMeetingPoList);

                    adapter.notifyDataSetChanged();
                }else {
                    ReserveMeetingActivity.this.mtMeetingPoList.clear();
                    adapter.notifyDataSetChanged();
                    ToastUtil.showToast(o.getResp_msg());
                }
            }
        }, false, "");

        // Sends the five filter fields as they stand at call time, together with the literals 1
        // and 1000; each selection handler updates its field before calling this method.
        NetworkManager.getInstance().getMeetsListService(subscriber1, orderDate, joinPeopleNum, timeLength, startTime, endTime, 1, 1000);
    }
}
