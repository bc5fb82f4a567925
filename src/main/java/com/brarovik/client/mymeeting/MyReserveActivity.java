/*
 * Shows the user's meeting reservations for a date range in a swipeable list, defaulting to
 * today's midnight through 72 hours later; the toolbar's date picker can change the range.
 * getMyMtOrderReview fetches records between startTime and endTime into the shared list, which the
 * adapter, the swipe menu creator and the menu click listener all index by position. Swiping a row
 * offers cancel for status 1 or 2 and delete for status 3, and a successful cancel or delete
 * reloads the list. After each fetch that gets a response, exactly one of the list, the no-data
 * panel and the error panel is visible.
 */
package com.brarovik.client.mymeeting;

import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.mymeeting.adapater.MyReserveMeetingAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.meeting.MtOrderReviewPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateRangeSelect;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyReserveActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recy_list)
    SwipeRecyclerView agendaList;
    private MyReserveMeetingAdapater adapater;
    /**
     * The same instance is handed to the adapter and filled in place by the fetch, so
     * notifyDataSetChanged sees the new rows.
     */
    private List<MtOrderReviewPo> list;
    /**
     * Range bounds in epoch milliseconds; the zero defaults are replaced in setupView before the
     * first fetch.
     */
    private long startTime = 0;
    private long endTime = 0;
    @BindView(R.id.rl_nodata)
    RelativeLayout noDataRl;
    @BindView(R.id.rl_error)
    RelativeLayout errorRl;

    @Override
    protected int setLayout() {
        return R.layout.activity_myreserve;
    }

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        customToolBar.setRightIcon(R.drawable.date);
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateRangeSelect select = new DateRangeSelect(mContext, true, true, true, true, true, true);
                select.show();
                select.setOnClick(new DateRangeSelect.submitClick() {
                    @Override
                    public void conmitClick(int type, Date sDate, Date eDate) {
                        // Only a type 1 result updates the range and refetches; any other type
                        // leaves the current range and list unchanged.
                        if (type == 1) {
                            startTime = sDate.getTime();
                            endTime = eDate.getTime();
                            getMyMtOrderReview();
                        }

                    }
                });
            }
        });
        customToolBar.setTitle("我的预定");
        list = new ArrayList<>();
        // Truncates the current local time to midnight. The end is 3 * 24 * 3600 * 1000 =
        // 259,200,000 ms later, which fits in int before being added to the long start.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,  0);
        calendar.set(Calendar.MINUTE, 0);    //取初始时间
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        startTime = calendar.getTimeInMillis();
        endTime = startTime + 3 * 24 * 3600 * 1000;
        // The adapter must exist before the first fetch, because onNext calls notifyDataSetChanged
        // on it.
        initAdapter();
        getMyMtOrderReview();
    }

    private void initAdapter() {
        adapater = new MyReserveMeetingAdapater(mContext, list, R.layout.item_my_reserve_meeting, new Handler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        agendaList.setLayoutManager(layoutManager);
        // The swipe menu creator and the menu click listener are both attached before setAdapter.
        agendaList.setSwipeMenuCreator(swipeMenuCreator);
        OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu closes first, then the row's status picks the action, matching the
                // label the creator gave it. Status 1 or 2 cancels, 3 deletes, and any other
                // status does nothing; the status must be non-null.
                menuBridge.closeMenu();
                String status = list.get(adapterPosition).getReviewStatus();
                if (status.equals("1")||status.equals("2")) {
                    cancelOrder(list.get(adapterPosition).getOnceId());
                } else if (status.equals("3")) {
                    deletelOrder(list.get(adapterPosition).getOnceId());
                }
            }
        };
        agendaList.setOnItemMenuClickListener(mMenuItemClickListener);
        agendaList.setAdapter(adapater);
    }

    private void getMyMtOrderReview() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<MtOrderReviewPo>>>() {
            @Override
            public void onNext(NetworklResult<List<MtOrderReviewPo>> data) {
                // Only retCode 600 replaces the list; any other code leaves the list and panels as
                // they were.
                if (data.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    list.clear();
                    list.addAll(data.getData());
                    adapater.notifyDataSetChanged();
                    // An empty result shows the no-data panel rather than an empty list.
                    if (list.size() == 0) {
                        noDataRl.setVisibility(View.VISIBLE);
                        errorRl.setVisibility(View.GONE);
                        agendaList.setVisibility(View.GONE);
                    } else {
                        noDataRl.setVisibility(View.GONE);
                        errorRl.setVisibility(View.GONE);
                        agendaList.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        // A failed request hides the list even if it held earlier rows, and shows the error panel
        // instead.
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                noDataRl.setVisibility(View.GONE);
                errorRl.setVisibility(View.VISIBLE);
                agendaList.setVisibility(View.GONE);
            }
        };
        ProgressSubscriber<NetworklResult<List<MtOrderReviewPo>>> subscriber = new ProgressSubscriber(mContext, onNextListener, onErrorListener, true, "");
        // Always queries with the current startTime and endTime, so a refetch after cancel or
        // delete keeps the range last picked.
        NetworkManager.getInstance().myMtOrderReview(subscriber, 1, 1000, startTime,endTime);
    }

    /**
     * A successful cancel reloads the whole list rather than editing one row; a failure is only
     * logged and the list stays as shown.
     */
    private void cancelOrder(String orderId) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> data) {
                if (data.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    getMyMtOrderReview();
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().cancelOrder(subscriber, orderId);
    }

    /**
     * Same flow as cancelOrder, but it calls deleteOrder.
     */
    private void deletelOrder(String orderId) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> data) {
                if (data.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    getMyMtOrderReview();
                }
            }
        };

        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().deleteOrder(subscriber, orderId);
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // viewType is used as an index into list, so this needs the adapter's view type to be
            // a valid row position. A status other than 1, 2 or 3 still adds an item, with no text
            // or background set.
            String status = list.get(viewType).getReviewStatus();
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
            if (status.equals("1")||status.equals("2")) {
                deleteItem.setText("取消");
                deleteItem.setBackgroundColor(Color.parseColor("#CDCDCD"));
            } else if (status.equals("3")) {
                deleteItem.setText("删除");
                deleteItem.setBackgroundColor(Color.parseColor("#FF7634"));
            }
            deleteItem.setTextColor(Color.WHITE);
            // The item's height and width come from the y350 and x100 dimensions, converted to
            // pixels.
            deleteItem.setHeight(mContext.getResources().getDimensionPixelSize(R.dimen.y350));
            deleteItem.setWidth(mContext.getResources().getDimensionPixelSize(R.dimen.x100));
            rightMenu.addMenuItem(deleteItem);
        }
    };
}
