/*
 * Shows the meetings scheduled on one day, starting with today. A shared Calendar holds midnight
 * of the chosen day, and the popup rewrites only its date fields when a day is picked. Dismissing
 * the popup always reloads the list, using that millisecond value as both start and end of the
 * range.
 */
package com.brarovik.client.work;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.bean.AppMtOrderRecordPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.work.adapter.DailyMeetingListAdapter;
import com.wefika.calendar.CollapseCalendarView;
import com.wefika.calendar.manager.CalendarManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 会议日程
 */
public class DailyMeetingListActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.ll_search)
    LinearLayout searchLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DailyMeetingListAdapter adapter;
    private List<AppMtOrderRecordPo> list;
    /**
     * Remembers the last picked day so the popup can preselect it when reopened; it stays null
     * until a pick.
     */
    private LocalDate selectDay = null;
    /**
     * Midnight of the chosen day in epoch milliseconds, sent as both bounds of the query.
     */
    private long time;
    private Calendar calendar;

    @OnClick({R.id.ll_search})
    public void click(View view) {
        if (view.getId() == R.id.ll_search)
            showDateWindow();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_daily_meeting_list);
    }

    @Override
    public void setModel() {
        calendar = Calendar.getInstance();
        // Zeroing hour, minute, second and millisecond gives the start of today, and later date
        // changes keep that midnight time.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        time = calendar.getTimeInMillis();

        list = new ArrayList<>();

        // The list is set up here rather than in setupView, so recyclerView must already be bound
        // when setModel runs.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10, 0, 10));
        adapter = new DailyMeetingListAdapter(this, list);
        recyclerView.setAdapter(adapter);

        getDailyMeet();
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("会议日程");
    }

    /**
     * 显示日历弹窗
     */
    private void showDateWindow() {
        View v = LayoutInflater.from(this).inflate(R.layout.popup_calendar, null);
        CollapseCalendarView calendarView = (CollapseCalendarView) v.findViewById(R.id.calendar);
        // A new manager is built each time the popup opens, and its last two arguments set the
        // range from today to fifteen days ahead.
        CalendarManager calendarManager = new CalendarManager(LocalDate.now(), CalendarManager.State.MONTH,
                LocalDate.now(), LocalDate.now().plusDays(15));
        if (selectDay != null)
            calendarManager.selectDay(selectDay);
        calendarView.init(calendarManager);

        calendarView.setListener(new CollapseCalendarView.OnDateSelect() {
            @Override
            public void onDateSelected(LocalDate date) {
                selectDay = date;
                calendar.set(Calendar.YEAR, date.getYear());
                // Joda months run from 1 to 12 while Calendar months run from 0 to 11, so March
                // arrives as 3 and is stored as 2.
                calendar.set(Calendar.MONTH, date.getMonthOfYear() - 1);
                calendar.set(Calendar.DAY_OF_MONTH, date.getDayOfMonth());
                // Picking a day only updates the stored time; the fetch waits until the popup is
                // dismissed.
                time = calendar.getTimeInMillis();
            }
        });
        PopupWindow mPopWindow = new PopupWindow(v, searchLayout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(v);
        mPopWindow.setFocusable(false);
        // Touching outside dismisses the popup, and that dismissal is what triggers the reload.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getDailyMeet();
            }
        });
        // A negative offset equal to the search bar's height lifts the popup so its top meets the
        // bar's top edge; for example, a 120-pixel bar gives an offset of -120.
        mPopWindow.showAsDropDown(searchLayout, 0, searchLayout.getMeasuredHeight() * -1);
    }

    private void getDailyMeet() {
        ProgressSubscriber<NetworkResult<List<AppMtOrderRecordPo>>> subscriber = new ProgressSubscriber<NetworkResult<List<AppMtOrderRecordPo>>>(this, new SubscriberOnNextListener<NetworkResult<List<AppMtOrderRecordPo>>>() {
            @Override
            public void onNext(NetworkResult<List<AppMtOrderRecordPo>> listNetworkResult) {
                // The response code is not checked here; the rows are replaced with whatever data
                // comes back.
                list.clear();
                list.addAll(listNetworkResult.getResp_data());
                adapter.notifyDataSetChanged();
            }
        }, true, "正在加载");
        NetworkManager.getInstance().getDailyMeet(subscriber, time, time);
    }
}
