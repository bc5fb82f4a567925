/*
 * Lists the user's reservation orders for one day and lets the user cancel or delete them.
 * setModel wires the list and fetches orders for orderDate, which starts as the current time. The
 * search bar opens a calendar popup whose selection changes orderDate, and closing the popup
 * fetches again. The row's other action deletes an order with status "-1" and removes it locally
 * once the server confirms. For status "2" or "3" it cancels the order and reloads the list.
 */
package com.brarovik.client.work;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.AppMtOrderRecordPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.view.MessageOnItemClickListener;
import com.brarovik.client.view.ReserveMeetingRecyclerView;
import com.brarovik.client.work.adapter.MyReserveMeetingListAdapter;
import com.wefika.calendar.CollapseCalendarView;
import com.wefika.calendar.manager.CalendarManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

public class MyReserveMeetingListActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.ll_search)
    LinearLayout searchLayout;
    @BindView(R.id.recyclerView)
    ReserveMeetingRecyclerView recyclerView;

    private Calendar calendar;
    /**
     * The timestamp sent to getMyOrder. Picking a date changes only year, month and day, so the
     * time of day stays the time the screen was opened.
     */
    private long orderDate;
    /**
     * The last picked day, selected again when the popup reopens; it is null until the first pick.
     */
    private LocalDate selectDay = null;

    private MyReserveMeetingListAdapter adapter;
    /**
     * Handed to the adapter, so it is only cleared, refilled or shrunk in place.
     */
    private List<AppMtOrderRecordPo> list;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_my_reserve_meeting_list);
    }

    @Override
    public void setModel() {
        list = new ArrayList<>();
        calendar = Calendar.getInstance();
        //获得当前时间戳
        orderDate = calendar.getTimeInMillis();

        // setModel wires the RecyclerView and fires the first fetch, so the bound views must
        // already exist when it runs.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10, 0, 10));
        adapter = new MyReserveMeetingListAdapter(this, list);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(new MessageOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onDeleteClick(int position) {
                // Any status other than "-1", "2" or "3" does nothing. orderStatus must not be
                // null.
                String orderStatus = list.get(position).getOrderStatus();
                String onceId = list.get(position).getOnceId();
                if (orderStatus.equals("-1")) {
                    //已取消，可删除
                    deleteOrder(onceId, position);
                } else if (orderStatus.equals("2") || orderStatus.equals("3")) {
                    //未使用，使用中 可能取消
                    cancelOrder(onceId, position);
                }
            }
        });

        getMyOrder();
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("我的预定");
    }

    @OnClick({R.id.ll_search})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                //按日期查询
                showDateWindow();
                break;
        }
    }

    private void showDateWindow() {
        //加载布局
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.popup_calendar, null);
        CollapseCalendarView calendarView = (CollapseCalendarView) contentView.findViewById(R.id.calendar);

        // A new manager is built on every open, and selectDay restores the last pick into it.
        CalendarManager manager = new CalendarManager(LocalDate.now(), CalendarManager.State.MONTH, LocalDate.now(), LocalDate.now().plusDays(15));
        if (selectDay != null)
            manager.selectDay(selectDay);
        calendarView.init(manager);//initialization

        calendarView.setListener(new CollapseCalendarView.OnDateSelect() {
            @Override
            public void onDateSelected(LocalDate date) {
                //选中日期
                selectDay = date;
                // Calendar months start at 0 while LocalDate months start at 1, hence the minus
                // one: picking March (3) sets MONTH to 2.
                calendar.set(Calendar.YEAR, date.getYear());
                calendar.set(Calendar.MONTH, date.getMonthOfYear() - 1);
                calendar.set(Calendar.DAY_OF_MONTH, date.getDayOfMonth());
                //获得当前时间戳
                orderDate = calendar.getTimeInMillis();
            }
        });

        // Matches the search bar's width. It is shown shifted up by the bar's measured height, so
        // it lies over the bar.
        PopupWindow window = new PopupWindow(contentView, searchLayout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(contentView);
        //设置各个参数
        window.setFocusable(false);
        // Touches outside dismiss the popup. Every dismissal refetches for orderDate, even when no
        // new day was picked.
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getMyOrder();
            }
        });

        window.showAsDropDown(searchLayout, 0, -1 * searchLayout.getMeasuredHeight());
    }

    /**
     * On a success code, replaces the list with the orders for orderDate and shows a loading
     * dialog while the request runs. Any other code keeps the current list.
     */
    public void getMyOrder() {
        ProgressSubscriber<NetworkResult<List<AppMtOrderRecordPo>>> subscriber = new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<List<AppMtOrderRecordPo>>>() {
            @Override
            public void onNext(NetworkResult<List<AppMtOrderRecordPo>> result) {
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    list.clear();
                    list.addAll(result.getResp_data());
                    adapter.notifyDataSetChanged();
                }
            }
        }, true, "正在加载");

        NetworkManager.getInstance().getMyOrder(subscriber, orderDate);
    }

    private void cancelOrder(final String orderId, final int position) {
        ProgressSubscriber<NetworkResult<String>> subscriber = new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> datas) {
                if (datas.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    // Reloads the list so the cancelled order shows with its current status.
                    getMyOrder();
                }

            }
        }, true, "");

        // A non-success code leaves the list as it is.
        NetworkManager.getInstance().cancelOrderService(subscriber, orderId);

    }

    /**
     * After a success code, removes the row by id rather than by position, so the right row goes
     * even if the list changed meanwhile.
     */
    private void deleteOrder(final String orderId, final int position) {

        ProgressSubscriber<NetworkResult<String>> subscriber = new ProgressSubscriber<>(this, new SubscriberOnNextListener<NetworkResult<String>>() {
            @Override
            public void onNext(NetworkResult<String> datas) {
                if (datas.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    removeOrder(orderId);
                }

            }
        }, true, "");
        NetworkManager.getInstance().deleteOrderService(subscriber, orderId);
    }

    private void removeOrder(String orderId) {
        // Removes only the first order whose onceId matches, and no match leaves the list
        // unchanged. TextUtils.equals also treats two nulls as equal.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(orderId, list.get(i).getOnceId())) {
                list.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

}
