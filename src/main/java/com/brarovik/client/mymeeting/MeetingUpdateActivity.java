/*
 * Lets the user pick a new time range for an existing meeting on a grid of bookable slots. Flag 2
 * re-chooses the range; any other flag extends it. setupView reads the intent extras and calls
 * meetingRoomTimeRecordListApi, whose success callback fills the shared record list, builds the
 * grid adapter and installs the click logic. Clicks update the times list of selected endpoints
 * and rebuild startTimes, a comma-joined string of slot start times in milliseconds. The commit
 * button sends startTimes with the meeting's other fields through updateMeeting, and picking
 * another date clears the selection and reloads the slots.
 */
package com.brarovik.client.mymeeting;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dialog.UIMeetingDetailsDialog;
import com.brarovik.client.dialog.UIMeetingTypeDateDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.mymeeting.adapater.MeetingTimeAdapter;
import com.brarovik.client.mymeeting.adapater.MeetingupdateTimeAdapter;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.meeting.MeetingList;
import com.brarovik.client.network.bean.meeting.MtOrderRecord;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.SPUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MeetingUpdateActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.timeRecyclerView)
    RecyclerView timeRecyclerView;
    /**
     * Slot records for the queried window. The same instance is handed to whichever adapter is
     * built, so clearing and refilling it changes what the grid shows once notified.
     */
    private List<MtOrderRecord> list;
    private MeetingTimeAdapter adapter;
    @BindView(R.id.ll_select_date)
    LinearLayout dateLin;
    @BindView(R.id.ll_date)
    LinearLayout dateSelect;
    /**
     * Room id from the "mtId" extra, passed to every slot query.
     */
    private String mtId;
    /**
     * Comma-joined slot start times sent on commit. It stays empty until a click yields at least
     * one selected time, and while empty the commit button just closes the screen.
     */
    private String startTimes = "";
    /**
     * Longest allowed span in hours, parsed from the "maxdate" extra. Spans at or above it are
     * clamped to the first time plus this many hours.
     */
    private double meetingMaxDate = 0;
    /**
     * Query window passed to the slot request, derived by DateUtil from the shown date.
     */
    private long startTime = 0;
    private long endTime = 0;
    @BindView(R.id.tv_meeting_date)
    TextView meetingDate;
    private MeetingupdateTimeAdapter upadapter;
    /**
     * 2 means re-choosing the time with MeetingTimeAdapter. Any other value runs the extension
     * path with MeetingupdateTimeAdapter, and only 1 seeds the meeting's current range.
     */
    private int flag;
    /**
     * Selected endpoints in milliseconds, at most two entries. Index order is not sorted, so
     * readers take the min and max.
     */
    private List<Long> times = new ArrayList<>();
    /**
     * Meeting being edited, read from the "date" extra. It supplies onceId for the query and the
     * fields resent on commit.
     */
    MeetingList meetingList;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void setupView() {
        flag = getIntent().getIntExtra("flag", 0);
        meetingList = (MeetingList) getIntent().getSerializableExtra("date");

        customToolBar.setBackIcon(R.drawable.back);
        if (flag == 2) {
            customToolBar.setTitle("修改会议时间");
            dateLin.setVisibility(View.VISIBLE);
        } else {
            customToolBar.setTitle("延时会议时间");
            dateLin.setVisibility(View.VISIBLE);
            // Extension keeps the date fixed: the disabled picker row receives no clicks, so the
            // query window stays on today.
            dateSelect.setEnabled(false);
        }
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = new ArrayList<>();
        mtId = getIntent().getStringExtra("mtId");
        meetingMaxDate = Double.parseDouble(getIntent().getStringExtra("maxdate"));

        // The first query covers today; a date chosen in the dialog later replaces these bounds.
        startTime = DateUtil.getMin(new Date());
        endTime = DateUtil.getMax(new Date());
        try {
            meetingDate.setText(DateUtil.longToString(new Date().getTime(), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Needs meetingList and mtId set above, since the query reads both.
        meetingRoomTimeRecordListApi();
    }

    @OnClick({R.id.ll_date, R.id.tv_conmmit})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.ll_date://会议日选择
                // This local list shadows the record field and only holds date labels: today plus
                // the next four days, five in all, as yyyy-MM-dd.
                ArrayList<String> list = new ArrayList<>();
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date());
                try {
                    list.add(DateUtil.longToString(instance.getTime().getTime(), "yyyy-MM-dd"));
                    for (int i = 1; i < 5; i++) {
                        instance.add(Calendar.DAY_OF_MONTH, 1);
                        list.add(DateUtil.longToString(instance.getTime().getTime(), "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                UIMeetingTypeDateDialog dialog = new UIMeetingTypeDateDialog(mContext, list);
                dialog.show();
                dialog.setSubmitClick(new UIMeetingTypeDateDialog.OnSubmitClick() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void subMit(String data, int data1) {
                        meetingDate.setText(data);
                        try {
                            // The old selection belongs to the previous date, so it is cleared and
                            // pushed to the grid before reloading.
                            times.clear();
                            if (adapter != null) {
                                adapter.setTimes(times);
                            }
                            // Bounds come from the chosen label parsed back into a date. A failure
                            // is caught below and leaves the previous query window in place.
                            startTime = DateUtil.getMin(DateUtil.stringToDate(data, "yyyy-MM-dd"));
                            endTime = DateUtil.getMax(DateUtil.stringToDate(data, "yyyy-MM-dd"));
                            meetingRoomTimeRecordListApi();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tv_conmmit:
                // Nothing selected: close without sending an update.
                if (startTimes.length() == 0) {
                    finish();
                    return;
                }
                // Builds the participant id string. Every id except the last is skipped when it
                // equals the current user's id, and the last id is always appended with no
                // trailing comma. Example: ids 5, 7, 9 with current user 7 give "5,9"; with
                // current user 9 they give "5,7,9".
                List<MeetingList.JoinUserBean> joinUser = meetingList.getJoinUser();
                String str = "";
                for (int i = 0; i < joinUser.size(); i++) {
                    if (i == joinUser.size() - 1) {
                        str += joinUser.get(i).getId();
                    } else {
                        if (!String.valueOf(joinUser.get(i).getId()).equals(UserInfoManager.getUserInfo().getUserDetails().getId())) {
                            str += joinUser.get(i).getId() + ",";
                        }
                    }
                }
                // Only a success code shows a toast and closes; any other code leaves the screen
                // open with no message.
                SubscriberOnNextListener<NetworklResult<Object>> onNextLastPublic = new SubscriberOnNextListener<NetworklResult<Object>>() {
                    @Override
                    public void onNext(NetworklResult<Object> result) {
                        if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                           ToastUtils.showToast("修改成功");
                            finish();
                        }
                    }
                };
                // Failures of the update request are ignored by this empty listener.
                SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {

                    }
                };
                ProgressSubscriber<NetworklResult<Object>> objectSubscriber = new ProgressSubscriber<>(mContext, onNextLastPublic, onErrorListener, true, "");
                // Resends the meeting's existing name, proposer, notify flag, remark and type
                // along with the new slot list and participant string.
                NetworkManager.getInstance().updateMeeting(objectSubscriber, meetingList.getOnceId(), meetingList.getMeetingId(), startTimes, meetingList.getMtName(), str, meetingList.getProposerId(),
                        meetingList.getIsNotify(), "2", "2", meetingList.getRemark(), meetingList.getMtTypeName(), meetingList.getMtTypeId());


        }
    }


    /**
     * Fetches slot records for mtId and the meeting's onceId between startTime and endTime, then
     * rebuilds the grid and its click handling. Every successful call creates a new adapter and
     * replaces the previous one.
     */
    private void meetingRoomTimeRecordListApi() {

        SubscriberOnNextListener<NetworklResult<List<MtOrderRecord>>> onNextListener = new SubscriberOnNextListener<NetworklResult<List<MtOrderRecord>>>() {
            @Override
            public void onNext(NetworklResult<List<MtOrderRecord>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // Replaces the contents rather than the instance, since the adapters are
                    // handed this same list.
                    MeetingUpdateActivity.this.list.clear();
                    list.addAll(result.getData());
                    // Each cell takes a sixth of the grid's measured height, which reads 0 if the
                    // view has not been measured yet when the response arrives.
                    int itemHeight = timeRecyclerView.getMeasuredHeight() / 6;
                    if (flag == 2) {
                        adapter = new MeetingTimeAdapter(mContext, itemHeight, list, R.layout.item_meeting_time_list);
                    } else {
                        upadapter = new MeetingupdateTimeAdapter(mContext, itemHeight, list, R.layout.item_meeting_time_list);
                    }

                    // Eight columns per row.
                    GridLayoutManager manager = new GridLayoutManager(mContext, 8);
                    timeRecyclerView.setLayoutManager(manager);
                    if (flag == 2) {
                        timeRecyclerView.setAdapter(adapter);
                    } else {
                        timeRecyclerView.setAdapter(upadapter);
                    }
                    // Extension mode seeds the selection with the meeting's own range: the
                    // earliest and latest start times among status "4" records, or among status
                    // "3" records when none are "4". Example: status "4" starts at 9:00, 9:30 and
                    // 10:00 give times [9:00, 10:00].
                    if (flag == 1) {
                        List<Long> longList1 = new ArrayList<>();
                        List<Long> longList2 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getOrderStatus().equals("4")) {
                                longList1.add(list.get(i).getStartTime());
                            } else if (list.get(i).getOrderStatus().equals("3")) {
                                longList2.add(list.get(i).getStartTime());
                            }
                        }
                        long min = 0;
                        long max = 0;
                        if (longList1.size() != 0) {
                            min = Collections.min(longList1);
                            max = Collections.max(longList1);
                        } else {
                            min = Collections.min(longList2);
                            max = Collections.max(longList2);
                        }


                        // Inserted at fixed indices 0 and 1, so index 1 is the end that the
                        // extension click handler later replaces.
                        times.add(0, min);
                        times.add(1, max);
                        upadapter.setTimes(times);
                        upadapter.notifyDataSetChanged();
                    }

                    if (flag == 2) {
                        // This handler is only installed when flag is 2.
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                Log.e("4444444444", "222");
                                long date = list.get(position).getStartTime();
                                String orderStatus = list.get(position).getOrderStatus();

                                // Slots in status "2" or "4" and slots that have already started
                                // cannot be selected. A "4" slot instead resets every "4" record
                                // to "1", a "2" slot opens a non-cancelable details dialog, and
                                // other past slots do nothing.
                                if (orderStatus.equals("2") || orderStatus.equals("4") || date < System.currentTimeMillis()) {
                                    MtOrderRecord mtOrderRecord = list.get(position);
                                    if (flag == 2) {
                                        if (mtOrderRecord.getOrderStatus().equals("4")) {
                                            for (int i = 0; i < list.size(); i++) {
                                                MtOrderRecord mtOrderRecord2 = list.get(i);
                                                if (mtOrderRecord2.getOrderStatus().equals("4")) {
                                                    mtOrderRecord2.setOrderStatus("1");
                                                }
                                                list.remove(i);
                                                list.add(i, mtOrderRecord2);
                                            }
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            if (mtOrderRecord.getOrderStatus().equals("2") && orderStatus.equals("2")) {
                                                UIMeetingDetailsDialog dialog = new UIMeetingDetailsDialog(mContext);
                                                dialog.show();
                                                dialog.setCanceledOnTouchOutside(false);
                                                dialog.setCancelable(false);
                                                dialog.setContent(list.get(position));
                                            }
                                        }

                                    }

                                    return;
                                }

                                // Toggle: a new time is added, starting over if two are already
                                // held, and clicking a held time removes it. date is a long, which
                                // cannot narrow to int, so remove resolves to remove(Object) and
                                // removes by value.
                                if (flag == 2) {
                                    if (!times.contains(date)) {
                                        if (times.size() >= 2) {
                                            times.clear();
                                        }
                                        times.add(date);
                                    } else {
                                        times.remove(date);
                                    }
                                }
                                // With two endpoints, any status "2" slot strictly between them
                                // rejects the newest click and leaves the earlier endpoint alone.
                                boolean is = false;
                                if (times.size() == 2) {

                                    for (int i = 0; i < list.size(); i++) {
                                        long firstTime = Math.min(times.get(0), times.get(1));
                                        long secondTime = Math.max(times.get(0), times.get(1));
                                        long time = list.get(i).getStartTime();

                                        if (time > firstTime && time < secondTime && list.get(i).getOrderStatus().equals("2")) {
                                            is = true;
                                            break;
                                        }

                                    }

                                }
                                if (is) {
                                    times.remove(date);
                                }
                                adapter.setTimes(times);
                                adapter.notifyDataSetChanged();
                                // startTimes is rebuilt from scratch after every click.
                                startTimes = "";

                                if (times.size() == 1) {
                                    startTimes += String.valueOf(times.get(0));
                                } else if (times.size() == 2) {

                                    long firstTime = Math.min(times.get(0), times.get(1));
                                    long secondTime = Math.max(times.get(0), times.get(1));
                                    // Hours come from integer division, so the span is truncated
                                    // before the check. Example: a 2.0 limit with endpoints 9:00
                                    // and 11:30 gives 2 hours, which is at least 2. The later
                                    // endpoint then becomes 9:00 plus 2 hours, which is 11:00,
                                    // whichever index it sits at.
                                    if ((secondTime - firstTime) / 1000 / 60 / 60 >= meetingMaxDate) {
                                        toastMessage("该类型会议最多只能选择" + meetingMaxDate + "小时");

                                        if (times.get(0) > times.get(1)) {

                                            times.remove(0);
                                            times.add(0, (long) (firstTime + meetingMaxDate * 60 * 60 * 1000));
                                        } else {
                                            times.remove(1);
                                            times.add(1, (long) (firstTime + meetingMaxDate * 60 * 60 * 1000));
                                        }
                                    }
                                    // Collects start times from firstTime1 inclusive to
                                    // secondTime1 exclusive, so the end slot itself is left out,
                                    // and the loop stops before the last record. Example: records
                                    // starting t1<t2<t3<t4 with endpoints t1 and t4 give
                                    // "t1,t2,t3".
                                    long firstTime1 = Math.min(times.get(0), times.get(1));
                                    long secondTime1 = Math.max(times.get(0), times.get(1));
                                    List<Long> longList = new ArrayList<>();
                                    for (int i = 0; i < list.size() - 1; i++) {
                                        long time = list.get(i).getStartTime();
                                        if (time >= firstTime1 && time < secondTime1) {
                                            longList.add(time);
                                        }
                                    }
                                    for (int i = 0; i < longList.size(); i++) {
                                        if (i == longList.size() - 1) {
                                            startTimes += longList.get(i);
                                        } else {
                                            startTimes += (longList.get(i) + ",");
                                        }
                                    }
                                }


                            }
                        });
                    } else {
                        // Installed for every flag other than 2. When flag is not 1 nothing seeds
                        // times, so clicks leave startTimes empty.
                        upadapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                Log.e("4444444444", "111");
                                long date = list.get(position).getStartTime();
                                String orderStatus = list.get(position).getOrderStatus();

                                // The meeting's own status "4" slots, other bookings' "2" slots
                                // and slots that have already started cannot be chosen. A "2" slot
                                // shows its details dialog instead.
                                if (orderStatus.equals("2") || orderStatus.equals("4") || date < System.currentTimeMillis()) {
                                    MtOrderRecord mtOrderRecord = list.get(position);
                                    if (flag == 2) {
                                        if (mtOrderRecord.getOrderStatus().equals("4")) {
                                            for (int i = 0; i < list.size(); i++) {
                                                MtOrderRecord mtOrderRecord2 = list.get(i);
                                                if (mtOrderRecord2.getOrderStatus().equals("4")) {
                                                    mtOrderRecord2.setOrderStatus("1");
                                                }
                                                list.remove(i);
                                                list.add(i, mtOrderRecord2);
                                            }
                                            upadapter.notifyDataSetChanged();
                                        }
                                    } else if (mtOrderRecord.getOrderStatus().equals("2") && orderStatus.equals("2")) {
                                        UIMeetingDetailsDialog dialog = new UIMeetingDetailsDialog(mContext);
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.setCancelable(false);
                                        dialog.setContent(list.get(position));
                                    }
                                    return;
                                }

                                // Extending: the end of the range moves to the clicked slot unless another meeting lies in between
                                if (times.size() == 2) {
                                    // bigIndex ends as the index of the last status "4" record in
                                    // list order, or 0 if there is none.
                                    int bigIndex = 0;
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getOrderStatus().equals("4")) {
                                            bigIndex = i;
                                        }
                                    }
                                    // Any slot between the meeting's end and the clicked one that
                                    // is in status "2" or "3" blocks the extension, whichever
                                    // side of bigIndex the click lies on.
                                    for (int i = Math.min(bigIndex, position); i < Math.max(bigIndex, position); i++) {
                                        if (list.get(i).getOrderStatus().equals("2") || list.get(i).getOrderStatus().equals("3")) {
                                            ToastUtils.showToast("您所选时间包含他人会议时间，请重新选择");
                                            return;
                                        }
                                    }
                                    // Only the end at index 1 moves. Index 0 keeps the seeded
                                    // start, which is why the span check below still takes the min
                                    // and max.
                                    times.remove(1);
                                    times.add(1, date);
                                }

                                upadapter.setTimes(times);
                                upadapter.notifyDataSetChanged();
                                startTimes = "";

                                if (times.size() == 1) {
                                    startTimes += String.valueOf(times.get(0));
                                } else if (times.size() == 2) {

                                    long firstTime = Math.min(times.get(0), times.get(1));
                                    long secondTime = Math.max(times.get(0), times.get(1));
                                    // Same truncated-hour cap and clamp as in the re-choose
                                    // handler.
                                    if ((secondTime - firstTime) / 1000 / 60 / 60 >= meetingMaxDate) {
                                        toastMessage("该类型会议最多只能选择" + meetingMaxDate + "小时");

                                        if (times.get(0) > times.get(1)) {

                                            times.remove(0);
                                            times.add(0, (long) (firstTime + meetingMaxDate * 60 * 60 * 1000));
                                        } else {
                                            times.remove(1);
                                            times.add(1, (long) (firstTime + meetingMaxDate * 60 * 60 * 1000));
                                        }
                                    }
                                    long firstTime1 = Math.min(times.get(0), times.get(1));
                                    long secondTime1 = Math.max(times.get(0), times.get(1));
                                    List<Long> longList = new ArrayList<>();
                                    // Same half-open collection: for a later click, the sent range
                                    // runs from the meeting's first slot up to, but not including,
                                    // the clicked slot.
                                    for (int i = 0; i < list.size() - 1; i++) {
                                        long time = list.get(i).getStartTime();
                                        if (time >= firstTime1 && time < secondTime1) {
                                            longList.add(time);
                                        }
                                    }
                                    for (int i = 0; i < longList.size(); i++) {
                                        if (i == longList.size() - 1) {
                                            startTimes += longList.get(i);
                                        } else {
                                            startTimes += (longList.get(i) + ",");
                                        }
                                    }
                                }


                            }
                        });
                    }


                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Query failures are only logged, and the grid keeps its previous contents.
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<MtOrderRecord>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().meetingRoomTimeRecordListApi(subscriber, mtId, meetingList.getOnceId(), startTime, endTime);
    }

    /**
     * Chooses the current user's employee id: the entry at the saved "sp_user_index" position. If
     * reading it throws, for example on an out-of-range index, the saved index is reset to 0 and
     * the first entry is used. With no employees it falls back to the user details id.
     */
    private String getEmployeeId() {
        UserInfoManager.getInstance();
        UserInfo userInfo = UserInfoManager.getUserInfo();
        List<BaseComEmployees> employeesList = userInfo.getUserDetails().getBaseComEmployees();
        String id = "";
        if (employeesList.size() > 0) {
            try {
                id = employeesList.get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId();

            } catch (Exception e) {
                SPUtils.setInt("sp_user_index", 0);
                id = employeesList.get(0).getEmployeeId();
            }

        } else {
            id = userInfo.getUserDetails().getId();
        }
        return id;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_meeting_update;
    }

}
