/*
 * Lists meeting rooms that match a set of filters and lets the user narrow them by a start and end
 * time window, a meeting duration, a capacity range and an equipment label string. The filter
 * values live in fields. Each of the four pickers opened from Click writes its own fields and then
 * calls getMeetingRooms. That method sends all current filter fields in one query and, on a
 * success code, replaces the rows of the shared list and refreshes the adapter. setupView must run
 * first: it creates the lists, builds the adapter around that list and issues the first query for
 * the next 24 hours.
 */
package com.brarovik.client.mymeeting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.dialog.UIMeetingLabelDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.mymeeting.adapater.MeetingListAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.meeting.MtMeetingPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.DatePickView;
import com.brarovik.client.view.DateRangeSelect;
import com.brarovik.client.view.EmptyErrorRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrdinaryFragment extends BaseFragment {


    @BindView(R.id.rcy_meetingroom_list)
    EmptyErrorRecyclerView meetingList;
    @BindView(R.id.rl_nodata)
    RelativeLayout noDataRl;
    @BindView(R.id.rl_error)
    RelativeLayout errorRl;

    /**
     * Shared with the adapter: getMeetingRooms changes this instance in place rather than
     * replacing it, so the adapter and the row click handler both index into the rows currently
     * shown.
     */
    private List<MtMeetingPo> list;
    private MeetingListAdapater adapater;

    /**
     * Query window in epoch milliseconds; setupView sets it to now through now plus 86,400,000 ms
     * (24 hours), and the date picker overwrites both ends.
     */
    private long startTime = 0;
    private long endTime = 0;
    private String table = null;
    private String date = null;
    private String peopleNum = null;
    /**
     * Capacity bounds sent with every query; both stay 0 until the people picker sets them.
     */
    private int minContain = 0;
    private int maxContain = 0;
    /**
     * Equipment filter as the single string returned by the label dialog; empty until a selection
     * is submitted.
     */
    private String label = "";
    private DatePickView datePickView;
    private Calendar selectedDate;
    /**
     * Hour values parallel to the duration picker's eight labels: the picked index selects the
     * value here, so both lists must keep the same order and length.
     */
    private List<Double> durations;
    /**
     * Stays 0.0 until a duration is picked, so the initial query sends a duration of 0.
     */
    private double duration;

    @Override
    protected void setupView() {
        startTime = System.currentTimeMillis();
        // 24 * 60 * 60 * 1000 = 86,400,000, which fits in an int before being added to the long
        // start time.
        endTime = startTime + 24 * 60 * 60 * 1000;
        list = new ArrayList<>();
        durations = new ArrayList<>();
        durations.add(0.5);
        durations.add(1.0);
        durations.add(1.5);
        durations.add(2.0);
        durations.add(2.5);
        durations.add(3.0);
        durations.add(3.5);
        durations.add(4.0);
        // The adapter must exist before the query, because the success callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        getMeetingRooms();
    }

    private void getMeetingRooms() {
        // Sends the current filters in the order start, end, duration, max capacity, min capacity,
        // label, then the fixed values 1 and 1000; ProgressSubscriber wraps the success and error
        // callbacks together with a flag and a loading message.
        NetworkManager.getInstance().meetingConditionSelect(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<MtMeetingPo>>>() {
            @Override
            public void onNext(NetworklResult<List<MtMeetingPo>> data) {
                // Any other return code leaves the previously shown rows unchanged.
                if (data.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    list.clear();
                    list.addAll(data.getData());
                    adapater.notifyDataSetChanged();
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
                // On failure the list view is given the error layout; the existing rows are not
                // cleared.
                meetingList.setErrorView(errorRl);
            }
        },true,"加载中"),startTime,endTime,duration,maxContain,minContain,label,1,1000);

    }

    private void initAdapter() {
        adapater = new MeetingListAdapater(getContext(),list,R.layout.item_meeting_room_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        meetingList.setLayoutManager(linearLayoutManager);
        meetingList.setEmptyView(noDataRl);
        meetingList.setAdapter(adapater);

        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), ReserveMeetingDedilsActivity.class);
                // The room id and capacity of the tapped row are passed to the details screen as
                // the extras mtId and containNum.
                intent.putExtra("mtId",list.get(position).getId());
                intent.putExtra("containNum",list.get(position).getContainNum());
                startActivity(intent);
            }
        });

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_ordinary;
    }

    @OnClick({R.id.rl_date, R.id.rl_datetime, R.id.rl_peoples, R.id.rl_device})
    public void Click(View view) {
        // Dispatches on the clicked view's id; the four cases match the ids bound to this method.
        switch (view.getId()) {
            case R.id.rl_date:
                initDatePop();
                break;
            case R.id.rl_datetime:
                initDatetimePop();
                break;
            case R.id.rl_peoples:
                initPeoplePop();
                break;
            case R.id.rl_device:
                initDevicePop();
                break;
            default:
                break;
        }
    }

    /**
     * 选择日期
     */
    private void initDatePop() {
        DateRangeSelect dateRangeSelect = new DateRangeSelect(mContext,true, true, true,
                true, true, true);
        dateRangeSelect.show();
        dateRangeSelect.setOnClick(new DateRangeSelect.submitClick() {
            @Override
            public void conmitClick(int id, Date startDate, Date endDate) {
                // 返回日期选择结果
                if (id == 1) {
                    // Only a result id of 1 applies the picked range and re-queries; any other id
                    // leaves the window and the list as they were.
                    startTime = startDate.getTime();
                    endTime = endDate.getTime();
                    getMeetingRooms();
                }

            }
        });
    }

    /**
     * 选择时长
     */
    private void initDatetimePop() {
        List<String> times = new ArrayList<>();
        times.add("0.5小时    ");
        times.add("1小时");
        times.add("1.5小时");
        times.add("2小时");
        times.add("2.5小时");
        times.add("3小时");
        times.add("3.5小时");
        times.add("4小时");
        SinglePicker<String> onePicker = new SinglePicker<>(getActivity(), times);
        onePicker.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {

                // The index maps straight into durations; for example, index 2 (the 1.5 hour
                // label) gives 1.5.
                duration = durations.get(index);
                getMeetingRooms();
            }
        });
        onePicker.show();
    }

    /**
     * 选择人数
     */
    void initPeoplePop() {
        List<String> language = new ArrayList<>();
        language.add("1-10人     ");
        language.add("11-20人");
        language.add("21-50人");
        language.add("50人以上");
        SinglePicker<String> onePicker = new SinglePicker<>(getActivity(), language);
        onePicker.setOnItemPickListener(new OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                // Each index sets both bounds; for example, index 1 gives min 11 and max 20, and
                // index 3 gives min 50 with max 0. An index outside 0–3 keeps the previous bounds
                // but still re-queries.
                if (index == 0) {
                    minContain = 1;
                    maxContain = 10;
                }else if (index == 1){
                    minContain = 11;
                    maxContain = 20;
                }else if (index == 2){
                    minContain = 21;
                    maxContain = 50;
                }else if (index == 3){
                    minContain = 50;
                    maxContain = 0;
                }
                getMeetingRooms();

            }
        });
        onePicker.show();
    }

    /**
     * 选择设备
     */
    private void initDevicePop() {
        // This local list hides the room list field, so these equipment names never reach the
        // adapter.
        List<String> list = new ArrayList<>();
        list.add("高清投影");
        list.add("大屏展示");
        list.add("电视");
        list.add("视频会议");
        list.add("空调");
        list.add("音箱");
        list.add("净化器");
        list.add("智能场景");
        list.add("人脸识别签到");
        list.add("高速Wifi");
        list.add("有线网络");
        list.add("白板");
        UIMeetingLabelDialog labelDialog = new UIMeetingLabelDialog(mContext, list);
        labelDialog.show();
        labelDialog.setSubmitClick(new UIMeetingLabelDialog.OnSubmitClick() {
            @Override
            public void subMit(String str) {
                // The submitted string replaces the label unchanged before the new query.
                label = str;
                getMeetingRooms();
            }
        });
    }


    /**
     * Returns the start of today in local time as epoch seconds, cast to int.
     */
    public static int getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return (int) (cal.getTimeInMillis() / 1000);
    }

    public static int getTimesnight() {
        Calendar cal = Calendar.getInstance();
        // Setting hour 24 on the default lenient Calendar rolls over to midnight at the start of
        // the next day.
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return (int) (cal.getTimeInMillis() / 1000);
    }

}
