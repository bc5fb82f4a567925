/*
 * Runs a screen for booking one meeting room on one day: it loads the day's time-slot records for
 * the room, lets the user pick a meeting type, a slot range, attendees and three yes/no flags,
 * then submits. The records feed a grid whose click handler keeps the picked slots in `times` and
 * rebuilds `startTimes`, the comma-separated slot list sent to the server. A meeting type must be
 * chosen before any slot can be picked, because its hour limit caps the range. Submitting
 * validates the form, asks the server whether the slots are free, and only then places the order.
 */
package com.brarovik.client.mymeeting;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.address.AddressListActivity;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dialog.UIMeetingDetailsDialog;
import com.brarovik.client.dialog.UIMeetingTypeDateDialog;
import com.brarovik.client.dialog.UIMeetingTypeDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.mymeeting.adapater.MeetingTimeAdapter;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.meeting.MeetingType;
import com.brarovik.client.network.bean.meeting.MtOrderRecord;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fields below are bound by ButterKnife from the layout returned by setLayout, so they are usable
 * from setupView onwards.
 */
public class ReserveMeetingDedilsActivity extends BaseActivity {
    /**
     * Request code for the attendee picker; onActivityResult matches on it.
     */
    private static final int GET_ADDRESS_CODE = 100;

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_time)
    TextView timeTv;
    @BindView(R.id.tv_meeting_date)
    TextView meetingDate;
    @BindView(R.id.tv_meeting_type)
    TextView meetingType;
    @BindView(R.id.timeRecyclerView)
    RecyclerView timeRecyclerView;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.tv_joinUser)
    TextView joinUserTv;
    @BindView(R.id.tb_notify)
    ToggleButton notifyToggle;
    @BindView(R.id.tb_public)
    ToggleButton publicToggle;
    @BindView(R.id.tb_visitor)
    ToggleButton visitorToggle;
    @BindView(R.id.et_remakes)
    EditText remakesEt;

    //会议室id
    private String mtId;
    /**
     * Room capacity as a string from the intent; orderMeeting parses it with Integer.valueOf to
     * cap the attendee count.
     */
    private String containNum;
    //是否通知
    private String isNotify;
    //是否公开
    private String isPublic;
    //是否允许访客
    private String isVisitor;


    private MeetingTimeAdapter adapter;
    /**
     * Slot records for the selected day, in server order; the grid and the range logic both index
     * into this list.
     */
    private List<MtOrderRecord> list;
    /**
     * Query bounds for the slot list, reset whenever a new date is chosen.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Comma-separated start times of the picked slots, e.g. "t1,t2,t3"; rebuilt on every slot
     * click and sent unchanged to both the check and the order calls.
     */
    private String startTimes = "";
    /**
     * Attendee ids returned by the picker; the whole list is replaced on each return, not merged.
     */
    private List<String> joinUsers;
    /**
     * Attendee ids joined with commas, built only in orderMeeting.
     */
    private String joinUser = "";

    //会议类型时间限制（小时）
    private double meetingMaxDate = 0;
    //选择的会议日期
    private long meetingTime = 0;

    /**
     * Set together with meetingMaxDate when a type is chosen; stays null until then.
     */
    private String meetingTypeId;

    //选择的会议时间
    private List<Long> times = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_reserve_meeting_details;
    }

    /**
     * Sets up the toolbar, defaults and toggle listeners, then loads today's slots.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void setupView() {
        customToolBar.setTitle("预定会议室");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Both extras come from the launching screen; mtId keys every server call here.
        mtId = getIntent().getStringExtra("mtId");
        containNum = getIntent().getStringExtra("containNum");
        // "2" is the unchecked value the toggle listeners also use, so the defaults match toggles
        // that start off.
        isNotify = "2";
        isPublic = "2";
        isVisitor = "2";
        // Initial query bounds come from DateUtil.getMin/getMax of the current date, matching the
        // date label set just below.
        startTime = DateUtil.getMin(new Date());
        endTime = DateUtil.getMax(new Date());
        try {
            meetingDate.setText(DateUtil.longToString(new Date().getTime(), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        list = new ArrayList<>();
        joinUsers = new ArrayList<>();


        notifyToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isNotify = "1";
                } else {
                    isNotify = "2";
                }
            }
        });
        publicToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isPublic = "1";
                } else {
                    isPublic = "2";
                }
            }
        });
        visitorToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isVisitor = "1";
                } else {
                    isVisitor = "2";
                }
            }
        });
        // Runs after the lists are created, because the success callback fills `list`.
        meetingRoomTimeRecordListApi();

    }

    /**
     * Fetches slot records for mtId between startTime and endTime and rebuilds the grid and its
     * click handler on each success, so a new date gets a fresh adapter.
     */
    private void meetingRoomTimeRecordListApi() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<List<MtOrderRecord>>>() {
            @Override
            public void onNext(NetworklResult<List<MtOrderRecord>> listNetworklResult) {
                // Any other return code leaves the old grid and list untouched.
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    list.clear();
                    list.addAll(listNetworklResult.getData());
                    // Cell height is the view's measured height divided by 6, passed to the
                    // adapter together with an 8-column grid.
                    int height = timeRecyclerView.getMeasuredHeight() / 6;
                    adapter = new MeetingTimeAdapter(mContext, height, list, R.layout.item_meeting_time_list);
                    final GridLayoutManager ms = new GridLayoutManager(mContext, 8);
                    timeRecyclerView.setLayoutManager(ms);
                    timeRecyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Without a type there is no hour limit to enforce, so clicks are
                            // refused.
                            if (meetingMaxDate == 0) {
                                toastMessage("请先选择会议类型");
                                return;
                            }

                            long time = list.get(position).getStartTime();
                            String orderStatus = list.get(position).getOrderStatus();
                            // Only slots not in status "2" and not yet started can be picked; a
                            // past free slot is silently ignored.
                            if (!orderStatus.equals("2") && time >= System.currentTimeMillis()) {
                                // Clicking a new slot adds it, and a third pick first clears the
                                // old pair, so `times` holds at most two points; clicking a picked
                                // slot removes it.
                                if (!times.contains(time)) {
                                    if (times.size() >= 2) {
                                        times.clear();
                                    }
                                    times.add(time);
                                } else {
                                    // `time` is boxed to Long here, so this is List.remove(Object)
                                    // and drops the value, not an index.
                                    times.remove(time);
                                }
                                if (times.size() == 2) {
                                    // 所选区间内有已预约的时段时，撤销本次选择
                                    boolean b = false;
                                    for (int i = 0; i < list.size(); i++) {
                                        long minTime = Math.min(times.get(0), times.get(1));
                                        long maxTime = Math.max(times.get(0), times.get(1));
                                        long date = list.get(i).getStartTime();
                                        // Only slots strictly between the two picks count, so a
                                        // booked slot at either end does not block the range.
                                        if (date > minTime && date < maxTime && list.get(i).getOrderStatus().equals("2")) {
                                            b = true;
                                            break;
                                        }
                                    }
                                    if (b) {
                                        // Undo leaves only the earlier pick, so the range falls
                                        // back to a single slot.
                                        times.remove(time);
                                    }
                                }
                                adapter.setTimes(times);
                                adapter.notifyDataSetChanged();
                                // Cleared first so a click that leaves `times` empty also clears
                                // the submitted slots.
                                startTimes = "";
                                if (times.size() == 1) {
                                    timeTv.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", times.get(0)));
                                    startTimes = "" + times.get(0);
                                } else if (times.size() == 2) {
                                    long minTime = Math.min(times.get(0), times.get(1));
                                    long maxTime = Math.max(times.get(0), times.get(1));

                                    // Whole hours by integer division: picks at 9:00 and 11:30
                                    // give s = 9000, s1 = 150, s2 = 2.
                                    long s = (maxTime - minTime) / 1000;
                                    long s1 = s / 60;
                                    long s2 = s1 / 60;
                                    // With meetingMaxDate 1.5, picks at 9:00 and 11:00 give s2 = 2
                                    // ≥ 1.5, so the later pick becomes 9:00 + 1.5 h = 10:30.
                                    if (s2 >= meetingMaxDate) {
                                        toastMessage("该类型会议最多只能选择" + meetingMaxDate + "小时");
                                        // Whichever entry holds the later time is replaced in
                                        // place, so the earlier pick and list order stay as they
                                        // were.
                                        if (times.get(0) > times.get(1)) {
                                            times.remove(0);
                                            times.add(0, (long) (minTime + meetingMaxDate * 60 * 60 * 1000));
                                        } else {
                                            times.remove(1);
                                            times.add(1, (long) (minTime + meetingMaxDate * 60 * 60 * 1000));
                                        }
                                    }
                                    // Recomputed because the cap above may have moved the later
                                    // point.
                                    minTime = Math.min(times.get(0), times.get(1));
                                    maxTime = Math.max(times.get(0), times.get(1));


                                    List<Long> li = new ArrayList<>();
                                    // Collects slot starts in [minTime, maxTime), so the end slot
                                    // is excluded; picks at 9:00 and 10:30 on a half-hour grid
                                    // yield 9:00, 9:30 and 10:00. The loop stops before the last
                                    // record of the list.
                                    for (int i = 0; i < list.size() - 1; i++) {
                                        long time_ = list.get(i).getStartTime();
                                        if (time_ >= minTime && time_ < maxTime) {
                                            li.add(time_);
                                        }
                                    }
                                    // Joins without a trailing comma; an empty `li` leaves
                                    // startTimes empty.
                                    for (int j = 0; j < li.size(); j++) {
                                        if (j == li.size() - 1) {
                                            startTimes = startTimes + li.get(j);
                                        } else {
                                            startTimes = startTimes + li.get(j) + ",";
                                        }
                                    }


                                    // Only the range start is shown; the length shows as
                                    // highlighted cells.
                                    timeTv.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", minTime));

                                }
                            } else if (orderStatus.equals("2")) {
                                UIMeetingDetailsDialog dialog = new UIMeetingDetailsDialog(mContext);
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                dialog.setContent(list.get(position));
                            }

                        }
                    });
                }
            }
        };
        // Load errors are only logged; the previous grid remains.
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<MtOrderRecord>>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, true, "");
        // The empty string argument is passed unchanged for every load here.
        NetworkManager.getInstance().meetingRoomTimeRecordListApi(subscriber, mtId, "", startTime, endTime);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked, so any returned intent carrying data replaces the attendee
        // list.
        if (requestCode == GET_ADDRESS_CODE && data != null) {
            joinUser = "";
            joinUsers = (List<String>) data.getSerializableExtra("ids");
            joinUserTv.setText(joinUsers.size() + "人");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Routes the four clickable rows to their handlers.
     */
    @OnClick({R.id.ll_meeting_type, R.id.ll_joinUser, R.id.ll_date, R.id.tv_conmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_meeting_type://选择会议类型
                getMeetingType();
                break;
            case R.id.ll_date://选择日期
                ArrayList<String> ls = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());//把当前时间赋给日历
                try {
                    ls.add(DateUtil.longToString(calendar.getTime().getTime(), "yyyy-MM-dd"));
                    // Offers today plus the next four days, five dates in all.
                    for (int i = 1; i < 5; i++) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        ls.add(DateUtil.longToString(calendar.getTime().getTime(), "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                UIMeetingTypeDateDialog dialog = new UIMeetingTypeDateDialog(mContext, ls);
                dialog.show();
                dialog.setSubmitClick(new UIMeetingTypeDateDialog.OnSubmitClick() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void subMit(String contet, int position) {
                        meetingDate.setText(contet);
                        try {
                            // Picks from the old day are dropped before the bounds change, then
                            // the new day's slots are loaded, which also replaces the adapter.
                            times.clear();
                            if (adapter != null) {
                                adapter.setTimes(times);
                            }
                            meetingTime = DateUtil.stringToLong(contet, "yyyy-MM-dd");
                            startTime = DateUtil.getMin(DateUtil.stringToDate(contet, "yyyy-MM-dd"));
                            endTime = DateUtil.getMax(DateUtil.stringToDate(contet, "yyyy-MM-dd"));
                            meetingRoomTimeRecordListApi();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                break;
            case R.id.ll_joinUser://参会人
                Intent intent = new Intent(mContext, AddressListActivity.class);
                // Current attendees go to the picker so it can show them as already chosen.
                intent.putExtra("joinUsers", (Serializable) joinUsers);
                startActivityForResult(intent, GET_ADDRESS_CODE);
                break;
            case R.id.tv_conmit://确定预约
                orderMeeting();
                break;
        }
    }

    /**
     * Loads the room's meeting types and shows them in a dialog; choosing one sets the type name,
     * id and hour limit.
     */
    private void getMeetingType() {
        ProgressSubscriber<NetworklResult<List<MeetingType>>> subscriber = new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<MeetingType>>>() {
            @Override
            public void onNext(final NetworklResult<List<MeetingType>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    final UIMeetingTypeDialog dialog = new UIMeetingTypeDialog(mContext, listNetworklResult.getData());
                    dialog.show();
                    dialog.setSubmitClick(new UIMeetingTypeDialog.OnSubmitClick() {
                        @Override
                        public void subMit(String content, int position) {
                            // A new type may have a shorter limit, so existing picks are cleared
                            // rather than re-checked.
                            times.clear();
                            if (adapter != null) {
                                adapter.setTimes(times);
                                adapter.notifyDataSetChanged();
                            }
                            meetingType.setText(content);
                            meetingTypeId = listNetworklResult.getData().get(position).getId();
                            // meetingMaxDate holds the type's meetTime, which the range logic reads
                            // as hours.
                            meetingMaxDate = listNetworklResult.getData().get(position).getMeetTime();
                        }
                    });
                }
            }
        }, new SubscriberOnErrorListener() {
            // Failures are ignored here, so the dialog simply does not appear.
            @Override
            public void OnError(Throwable e) {
            }
        }, true, "");

        NetworkManager.getInstance().getMeetingType(subscriber, mtId);
    }


    /**
     * Checks run in a fixed order and stop at the first failure: name, emoji in name, slots,
     * attendees, capacity, emoji in remarks.
     */
    private void orderMeeting() {
        String name = nameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入会议名称");
            return;
        }
        // A true result from containsEmoji rejects the text.
        if (containsEmoji(name)) {
            ToastUtils.showToast("不支持输入表情");
            return;
        }
        if (times.size() == 0) {
            ToastUtils.showToast("请选择开始时间");
            return;
        }
        if (joinUsers.size() == 0) {
            ToastUtils.showToast("请选择参会人");
            return;
        }
        // Example: with containNum "10", eleven attendees are refused.
        if (joinUsers.size() > Integer.valueOf(containNum)) {
            ToastUtils.showToast("选择人数已超过会议室容纳人数(" + containNum + "人)");
            return;
        }
        if (containsEmoji(remakesEt.getText().toString())) {
            ToastUtils.showToast("不支持输入表情");
            return;
        }
        // Rebuilt from scratch each submit so repeated taps do not append twice.
        joinUser = "";
        for (int i = 0; i < joinUsers.size(); i++) {
            if (i == joinUsers.size() - 1) {
                joinUser = joinUser + joinUsers.get(i);
            } else {
                // Non-last entries equal to the logged-in user's id are left out; the last entry
                // is always appended.
                if (!joinUsers.get(i).equals(UserInfoManager.getUserInfo().getUserDetails().getId())) {
                    joinUser = joinUser + joinUsers.get(i) + ",";
                }
            }
        }
        // startTimes and joinUser must be current here, since the check and order calls read them
        // as fields.
        meetingCheckRecord(name);
    }

    /**
     * Two-step submit: asks the server whether startTimes are free for the room, and only on a
     * true answer sends the order.
     */
    private void meetingCheckRecord(final String name) {
        SubscriberOnNextListener<NetworklResult<Boolean>> subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> booleanNetworklResult) {
                if (booleanNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // A false answer means the slots are taken and the order is never sent.
                    if (booleanNetworklResult.getData()) {
                        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
                            @Override
                            public void onNext(NetworklResult<String> stringNetworklResult) {
                                ToastUtils.showToast(stringNetworklResult.getMessage());
                                if (stringNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                                    // The server message is shown either way, but the screen
                                    // closes only on a 600 return code.
                                    finish();
                                }
                            }
                        };
                        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
                            @Override
                            public void OnError(Throwable e) {
                                LogUtils.e(e.toString());
                            }
                        };
                        ProgressSubscriber<NetworklResult<String>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, true, "");
                        // Sends the logged-in user's id separately from the attendee list, plus
                        // the three "1"/"2" flags, remarks, the type's display text and its id.
                        NetworkManager.getInstance().orderMeeting(subscriber, mtId, startTimes, name, joinUser, UserInfoManager.getInstance().getUserInfo().getUserDetails().getId(), isNotify, isPublic, isVisitor, remakesEt.getText().toString(), meetingType.getText().toString(), meetingTypeId);
                    } else {
                        ToastUtils.showToast("该时间段已经被预约过");
                    }
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<Boolean>> subscriber = new ProgressSubscriber<>(mContext, subscriberOnNextListener, subscriberOnErrorListener, true, "");
        // The check uses the same startTimes string that the order sends.
        NetworkManager.getInstance().meetingCheckRecord(subscriber, mtId, startTimes);
    }
}
