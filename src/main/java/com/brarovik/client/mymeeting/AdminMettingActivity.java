/*
 * Lists meetings for an administrator under four tabs and lets them narrow each list by meeting
 * state, a time range and meeting rooms. Each tab and each filter button changes fields that
 * getMyMtOrderReview reads when it builds the comma-separated state and room strings for the list
 * request. Rows in the list come from AdminMettingAdapater, which posts actions back through the
 * handler field. Approve and reject go through meetingReviewOrder, cancel and finish go through
 * MettingCancleUtils and mtHandler, and edits open MeetingUpdateActivity. Every successful action
 * reloads the list, and onResume reloads it again after a return to this screen.
 */
package com.brarovik.client.mymeeting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dialog.UIEditAlertDialog;
import com.brarovik.client.dialog.UIMettingDialog;
import com.brarovik.client.dialog.adapater.MettingAdapater;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.mymeeting.adapater.AdminMettingAdapater;
import com.brarovik.client.mymeeting.utils.MettingCancleUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.meeting.MeetingList;
import com.brarovik.client.network.bean.meeting.MtMeetingPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.JurtUtils;
import com.brarovik.client.utils.ToastUtils;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DateSelect;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//会议管理
public class AdminMettingActivity extends BaseActivity {

    /**
     * Four tab labels. selectIndex shows which tab is chosen by giving it blue text and showing
     * its matching index view.
     */
    @BindView(R.id.tv_lable11)
    TextView lable1;
    @BindView(R.id.tv_lable22)
    TextView lable2;
    @BindView(R.id.tv_lable33)
    TextView lable3;
    @BindView(R.id.tv_lable44)
    TextView lable4;
    /**
     * Underline views under the four tabs. selectIndex makes exactly one of them visible for tab
     * values 1 to 4.
     */
    @BindView(R.id.v_index1)
    View index1;
    @BindView(R.id.v_index2)
    View index2;
    @BindView(R.id.v_index3)
    View index3;
    @BindView(R.id.v_index4)
    View index4;

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNoDate;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    /**
     * Filter panel. getMeetingRooms shows it only after the room request succeeds, and the OK,
     * cancel and ll_dis clicks hide it.
     */
    @BindView(R.id.ll_metting_screen)
    LinearLayout linearLayout;
    @BindView(R.id.tv_startTime)
    TextView statTime1;
    @BindView(R.id.tv_endTime)
    TextView endTime1;
    @BindView(R.id.recy_list11)
    RecyclerView recyclerView1;

    /**
     * State filter buttons. Each toggles one code group in meetingStateList, and the selected flag
     * is used as the toggle state.
     */
    @BindView(R.id.tv_lable1)
    TextView state_lable1;
    @BindView(R.id.tv_lable2)
    TextView state_lable2;
    @BindView(R.id.tv_lable3)
    TextView state_lable3;
    @BindView(R.id.tv_lable4)
    TextView state_lable4;
    @BindView(R.id.tv_lable5)
    TextView state_lable5;

    /**
     * Rows shown by adapater. The list is cleared and refilled in place, so the adapter keeps the
     * same reference.
     */
    ArrayList<MeetingList> list;
    AdminMettingAdapater adapater;

    /**
     * Room chips in the filter panel. getMyMtOrderReview reads adapater1.getList() to build the
     * room parameter, so initAdapater must run before any list request.
     */
    private MettingAdapater adapater1;
    private List<MtMeetingPo> list1;
    /**
     * Picked time bounds in epoch milliseconds. They start at 0, selectIndex sets them back to 0,
     * and they are passed straight into getMeetingList.
     */
    private long startTime;
    private long endTime;
    /**
     * Each entry is one button's code group, such as "2" or "5,6,7". getMyMtOrderReview joins the
     * entries with commas.
     */
    private ArrayList<String> meetingStateList = new ArrayList<>();

    /**
     * Current tab from 1 to 4, starting at 1. It picks the base state code in getMyMtOrderReview
     * and is passed to adapater.setFlag.
     */
    private int index = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_admin_metting;
    }

    /**
     * Sets up the toolbar and both lists. Loading is left to onResume.
     */
    @Override
    protected void setupView() {
        customToolBar.setTitle("会议管理");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setRightText("");
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdminMettingActivity.this.finish();
            }
        });
        // This listener is registered once, so it stays the same on every tab. Only the right-side
        // text changes: empty on tabs 1 and 2, and "筛选" on tabs 3 and 4.
        customToolBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMeetingRooms();
            }
        });
        initAdapater();
    }

    /**
     * Reloads on every resume, which also refreshes the list after returning from
     * MeetingUpdateActivity. The request uses whatever tab and filters are current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMyMtOrderReview(2);
    }

    @OnClick({R.id.tv_lable11, R.id.tv_lable22, R.id.tv_lable33, R.id.tv_lable44, R.id.tv_ok, R.id.tv_cancle, R.id.tv_startTime, R.id.tv_endTime, R.id.ll_dis, R.id.tv_lable1, R.id.tv_lable2, R.id.tv_lable3, R.id.tv_lable4, R.id.tv_lable5})
    public void click(View view) {
        switch (view.getId()) {
            // selectIndex clears all filters and reloads. The lines after it only set the toolbar
            // text and which state buttons are visible.
            case R.id.tv_lable11:
                selectIndex(1);
                customToolBar.setRightText("");
                break;
            case R.id.tv_lable22:
                selectIndex(2);
                customToolBar.setRightText("");
                break;
            // Tab 3 offers the state buttons for codes 2, 3, 4 and "5,6,7".
            case R.id.tv_lable33:
                selectIndex(3);
                customToolBar.setRightText("筛选");
                state_lable5.setVisibility(View.GONE);
                state_lable1.setVisibility(View.VISIBLE);
                state_lable2.setVisibility(View.VISIBLE);
                state_lable3.setVisibility(View.VISIBLE);
                state_lable4.setVisibility(View.VISIBLE);
                break;
            // Tab 4 offers only the "5,6,7" and "8,9,10,11" buttons.
            case R.id.tv_lable44:
                selectIndex(4);
                customToolBar.setRightText("筛选");
                state_lable5.setVisibility(View.VISIBLE);
                state_lable1.setVisibility(View.GONE);
                state_lable2.setVisibility(View.GONE);
                state_lable3.setVisibility(View.GONE);
                state_lable4.setVisibility(View.VISIBLE);
                break;
            // Toggle pattern: when selected, the button is cleared, its text goes black and its
            // group is removed. Otherwise it is selected, its text goes white and its group is
            // added. Each button adds its group only while unselected, so each group appears at
            // most once.
            case R.id.tv_lable1:
                if (state_lable1.isSelected()) {
                    state_lable1.setSelected(false);
                    state_lable1.setTextColor(Color.parseColor("#000000"));
                    meetingStateList.remove("2");
                } else {
                    state_lable1.setSelected(true);
                    state_lable1.setTextColor(Color.parseColor("#ffffff"));
                    meetingStateList.add("2");
                }
                break;
            case R.id.tv_lable2:
                if (state_lable2.isSelected()) {
                    state_lable2.setSelected(false);
                    state_lable2.setTextColor(Color.parseColor("#000000"));
                    meetingStateList.remove("3");
                } else {
                    state_lable2.setSelected(true);
                    state_lable2.setTextColor(Color.parseColor("#ffffff"));
                    meetingStateList.add("3");
                }
                break;
            case R.id.tv_lable3:
                if (state_lable3.isSelected()) {
                    state_lable3.setSelected(false);
                    state_lable3.setTextColor(Color.parseColor("#000000"));
                    meetingStateList.remove("4");
                } else {
                    state_lable3.setSelected(true);
                    state_lable3.setTextColor(Color.parseColor("#ffffff"));
                    meetingStateList.add("4");
                }
                break;
            case R.id.tv_lable4:
                if (state_lable4.isSelected()) {
                    state_lable4.setSelected(false);
                    state_lable4.setTextColor(Color.parseColor("#000000"));
                    // One entry holds several codes. This is removed by an exact string match on
                    // "5,6,7" and is never split.
                    meetingStateList.remove("5,6,7");
                } else {
                    state_lable4.setSelected(true);
                    state_lable4.setTextColor(Color.parseColor("#ffffff"));
                    meetingStateList.add("5,6,7");
                }
                break;
            case R.id.tv_lable5:
                if (state_lable5.isSelected()) {
                    state_lable5.setSelected(false);
                    state_lable5.setTextColor(Color.parseColor("#000000"));
                    meetingStateList.remove("8,9,10,11");
                } else {
                    state_lable5.setSelected(true);
                    state_lable5.setTextColor(Color.parseColor("#ffffff"));
                    meetingStateList.add("8,9,10,11");
                }
                break;
            // OK hides the panel and reloads using the states, times and rooms chosen so far.
            case R.id.tv_ok:
                linearLayout.setVisibility(View.GONE);
                getMyMtOrderReview(2);
                break;
            // Cancel only hides the panel. The chosen filters stay and are used by the next
            // reload.
            case R.id.tv_cancle:
                linearLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_dis:
                linearLayout.setVisibility(View.GONE);
                break;
            // Stores the full picked time but shows it cut to the hour. For example, 09:45 on a
            // date is shown as "yyyy-MM-dd 09:00" while startTime keeps 09:45. The list is not
            // reloaded until OK is pressed.
            case R.id.tv_startTime:
                DateSelect select = new DateSelect(mContext, true, true, true, true, false, false);
                select.show();
                select.setOnClick(new DateSelect.submitClick() {
                    @Override
                    public void conmitClick(Date date) {
                        try {
                            startTime = date.getTime();
                            statTime1.setText(DateUtil.longToString(date.getTime(), "yyyy-MM-dd HH") + ":00");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tv_endTime:
                DateSelect select1 = new DateSelect(mContext, true, true, true, true, false, false);
                select1.show();
                select1.setOnClick(new DateSelect.submitClick() {
                    @Override
                    public void conmitClick(Date date) {
                        try {
                            endTime = date.getTime();
                            endTime1.setText(DateUtil.longToString(date.getTime(), "yyyy-MM-dd HH") + ":00");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Switches tab and clears every filter so that each tab starts unfiltered. After that it
     * reloads.
     */
    private void selectIndex(int index) {
        meetingStateList.clear();
        // The selected flag and the text colour of every state button are reset here.
        state_lable1.setSelected(false);
        state_lable1.setTextColor(Color.parseColor("#000000"));
        state_lable2.setSelected(false);
        state_lable2.setTextColor(Color.parseColor("#000000"));
        state_lable3.setSelected(false);
        state_lable3.setTextColor(Color.parseColor("#000000"));
        state_lable4.setSelected(false);
        state_lable4.setTextColor(Color.parseColor("#000000"));
        state_lable5.setSelected(false);
        state_lable5.setTextColor(Color.parseColor("#000000"));
        // Clears the room selection, so that adapater1.getList() returns nothing for the next
        // request.
        adapater1.removeList();
        // Only the stored bounds are reset. The text in statTime1 and endTime1 is not changed
        // here.
        startTime = 0;
        endTime = 0;
        this.index = index;
        lable1.setTextColor(Color.parseColor("#7A333333"));
        lable2.setTextColor(Color.parseColor("#7A333333"));
        lable3.setTextColor(Color.parseColor("#7A333333"));
        lable4.setTextColor(Color.parseColor("#7A333333"));
        index1.setVisibility(View.GONE);
        index2.setVisibility(View.GONE);
        index3.setVisibility(View.GONE);
        index4.setVisibility(View.GONE);

        // Values other than 1 to 4 leave every tab grey and every underline hidden.
        switch (index) {
            case 1:
                lable1.setTextColor(Color.parseColor("#00A2FF"));
                index1.setVisibility(View.VISIBLE);
                break;
            case 2:
                lable2.setTextColor(Color.parseColor("#00A2FF"));
                index2.setVisibility(View.VISIBLE);
                break;
            case 3:
                lable3.setTextColor(Color.parseColor("#00A2FF"));
                index3.setVisibility(View.VISIBLE);
                break;
            case 4:
                lable4.setTextColor(Color.parseColor("#00A2FF"));
                index4.setVisibility(View.VISIBLE);
                break;
        }
        getMyMtOrderReview(2);
    }

    /**
     * Sets up a vertical list for meetings and a horizontal list for room chips. Each adapter is
     * bound to its own field list, which later code changes in place.
     */
    void initAdapater() {
        list = new ArrayList<>();
        adapater = new AdminMettingAdapater(mContext, list, R.layout.item_my_reserve_meeting, handler);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);

        list1 = new ArrayList<>();
        // item_metting_room is the row layout for the room chips.
        adapater1 = new MettingAdapater(mContext, list1, R.layout.item_metting_room);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView1.setLayoutManager(manager1);
        recyclerView1.setAdapter(adapater1);
    }

    //会议室
    private void getMeetingRooms() {
        // Room lookup for the filter panel. On success it opens the panel and replaces the chips
        // with the returned rooms. On failure it only logs, so the panel stays closed.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<MtMeetingPo>>>() {
            @Override
            public void onNext(NetworklResult<List<MtMeetingPo>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    linearLayout.setVisibility(View.VISIBLE);
                    list1.clear();
                    list1.addAll(result.getData());
                    adapater1.notifyDataSetChanged();
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<MtMeetingPo>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, onErrorListener,
                true, "加载中");
        // Every filter is zero or null, with page 1 and size 1000, so one request brings back up
        // to 1000 rooms.
        NetworkManager.getInstance().meetingConditionSelect(subscriber, 0L, 0L, 0.0, 0, 0, null, 1, 1000);
    }

    /**
     * 按所选状态、时间和会议室加载会议列表
     */
    private void getMyMtOrderReview(int type) {
        // Builds two comma-joined strings. stateStringBuf holds the selected code groups followed
        // by the tab's base code, and meetConBuf holds the room strings. If nothing is selected,
        // both start empty.
        StringBuffer stateStringBuf = new StringBuffer();
        StringBuffer meetConBuf = new StringBuffer();
        // Joins with commas and adds no separator after the last item. For example, ["2", "5,6,7"]
        // becomes "2,5,6,7".
        if (meetingStateList.size() != 0) {
            for (int i = 0; i < meetingStateList.size(); i++) {
                if (i == meetingStateList.size() - 1) {
                    stateStringBuf.append(meetingStateList.get(i));
                } else {
                    stateStringBuf.append(meetingStateList.get(i) + ",");
                }
            }
        } else {
            stateStringBuf.append("");
        }

        // Adds the tab's base code. On tab 2 with "5,6,7" selected, the result is "5,6,7,4". With
        // nothing selected, it is just "4".
        switch (index) {
            case 1:
                if (stateStringBuf.length() == 0) {
                    stateStringBuf.append("1");
                } else {
                    stateStringBuf.append(",1");
                }
                break;
            case 2:
                if (stateStringBuf.length() == 0) {
                    stateStringBuf.append("4");
                } else {
                    stateStringBuf.append(",4");
                }
                break;
            // Tab 3 makes sure codes 2 and 3 are both present. With only "2" selected, indexOf
            // finds "2" but not "3", so ",3" is added and the result is "2,3". With "4" selected,
            // the result is "4,2,3".
            case 3:
                if (stateStringBuf.length() == 0) {
                    stateStringBuf.append("2,3");
                } else {
                    // indexOf looks for a substring anywhere in the buffer, not a whole
                    // comma-separated code.
                    if (stateStringBuf.indexOf("2") == -1) {
                        stateStringBuf.append(",2");
                    }
                    if (stateStringBuf.indexOf("3") == -1) {
                        stateStringBuf.append(",3");
                    }
                }
                break;
            // Tab 4 uses base code 13. With "8,9,10,11" selected, the result is "8,9,10,11,13".
            case 4:
                if (stateStringBuf.length() == 0) {
                    stateStringBuf.append("13");
                } else {
                    stateStringBuf.append(",13");
                }
                break;
        }

        // Room strings from adapater1, joined the same way as the states. An empty list sends "".
        ArrayList<String> list = adapater1.getList();
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    meetConBuf.append(list.get(i));
                } else {
                    meetConBuf.append(list.get(i) + ",");
                }
            }
        } else {
            meetConBuf.append("");
        }
        // Success with rows refills the list and shows it. Success with no rows clears the list
        // and shows the no-data view. A non-success code shows the error view and keeps the old
        // rows.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<MeetingList>>>() {
            @Override
            public void onNext(NetworklResult<List<MeetingList>> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // setFlag(index) runs in both success branches so that the adapter knows which
                    // tab the rows belong to.
                    if (result.getData().size() != 0) {
                        AdminMettingActivity.this.list.clear();
                        AdminMettingActivity.this.list.addAll(result.getData());
                        adapater.setFlag(index);
                        adapater.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        rlNoDate.setVisibility(View.GONE);
                        rlError.setVisibility(View.GONE);
                    } else {
                        AdminMettingActivity.this.list.clear();
                        adapater.setFlag(index);
                        adapater.notifyDataSetChanged();
                        recyclerView.setVisibility(View.GONE);
                        rlNoDate.setVisibility(View.VISIBLE);
                        rlError.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    rlError.setVisibility(View.VISIBLE);
                    rlNoDate.setVisibility(View.GONE);
                }
            }
        };
        // A transport failure is shown the same way as a non-success code: the error view is shown
        // and the list is left unchanged.
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                recyclerView.setVisibility(View.GONE);
                rlError.setVisibility(View.VISIBLE);
                rlNoDate.setVisibility(View.GONE);
            }
        };
        ProgressSubscriber<NetworklResult<List<MeetingList>>> subscriber =
                new ProgressSubscriber<NetworklResult<List<MeetingList>>>(mContext, onNextListener, onErrorListener, true, "加载中");
        // The type parameter is passed through unchanged, and every call in this class passes 2.
        // The last two arguments request page 1 with 1000 rows.
        NetworkManager.getInstance().getMeetingList(subscriber, startTime, endTime, 0, null, type, meetConBuf.toString(), stateStringBuf.toString(), null, null, null, 1, 1000);
    }

    /**
     * @param reviewType 动作类型，1=同意，2=否决
     */
    public void meetingReviewOrder(String onceId, String reviewType, String reason) {
        // reviewType is "1" or "2", as sent by the handler. onceId picks the meeting occurrence,
        // and reason is "" when approving.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> result) {
                // On success the list is reloaded so that the reviewed meeting moves to its new
                // state. On failure the server message is shown.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    getMyMtOrderReview(2);
                } else {
                    toastMessage(result.getMessage());
                }
            }
        };
        // A transport error is only logged, and the user sees nothing.
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        // The progress message is empty, unlike the "加载中" used by the list loads.
        ProgressSubscriber<NetworklResult<String>> subscriber =
                new ProgressSubscriber<NetworklResult<String>>(mContext, onNextListener, onErrorListener, true, "");
        NetworkManager.getInstance().meetingReviewOrder(subscriber, onceId, reviewType, reason);
    }

    /**
     * Receives results from MettingCancleUtils after a cancel or finish. what 1 reloads the list,
     * and any other value shows "操作失败".
     */
    Handler mtHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                getMyMtOrderReview(2);
            } else {
                ToastUtils.showToast("操作失败");
            }
        }
    };
    /**
     * Action channel from AdminMettingAdapater. msg.what picks the action: 1 approve, 2 reject, 3
     * and 4 edit, 5 cancel, 6 finish. msg.obj must be the row's MeetingList.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A new MettingCancleUtils is made for each message and reports back through
            // mtHandler.
            MettingCancleUtils utils = new MettingCancleUtils(mContext, mtHandler);
            // The cast runs before the switch, so every message must carry a MeetingList or null.
            // With null, the later getter calls fail.
            MeetingList content = (MeetingList) msg.obj;
            switch (msg.what) {
                case 1:
                    // Only approve and reject check JurtUtils.isMeetingAuitor. Edit, cancel and
                    // finish do not check it here.
                    if (!JurtUtils.isMeetingAuitor) {
                        ToastUtils.showToast("您不是审核人，无法操作");
                        return;
                    }
                    meetingReviewOrder(content.getOnceId(), "1", "");
                    break;
                case 2:
                    if (!JurtUtils.isMeetingAuitor) {
                        ToastUtils.showToast("您不是审核人，无法操作");
                        return;
                    }
                    // Reject asks for a reason. The dialog stays open until the text is not empty,
                    // and then it sends reviewType "2" with that text.
                    UIEditAlertDialog alertDialog = new UIEditAlertDialog(mContext);
                    alertDialog.show();
                    alertDialog.setAlertOkClickListener(new UIEditAlertDialog.alertOkClick() {
                        @Override
                        public void onClick(View view) {
                            if (alertDialog.getContent().length() == 0) {
                                Toast.makeText(mContext, "请输入原因", Toast.LENGTH_LONG).show();
                            } else {
                                alertDialog.dismiss();
                                meetingReviewOrder(content.getOnceId(), "2", alertDialog.getContent());
                            }

                        }
                    });
                    alertDialog.setAlertCanleClickListenerClickListener(new UIEditAlertDialog.alertCancleClick() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    break;
                case 3:
                    // The flag extra tells the two edit paths apart: 1 for message 3 and 2 for
                    // message 4. Both pass the whole MeetingList as "date", along with its type
                    // time and meeting id.
                    Intent intent = new Intent(mContext, MeetingUpdateActivity.class);
                    intent.putExtra("flag", 1);
                    intent.putExtra("maxdate", content.getMtTypeTime());
                    intent.putExtra("mtId", content.getMeetingId());
                    intent.putExtra("date", content);
                    startActivity(intent);
                    break;
                case 4:
                    Intent intent1 = new Intent(mContext, MeetingUpdateActivity.class);
                    intent1.putExtra("flag", 2);
                    intent1.putExtra("maxdate", content.getMtTypeTime());
                    intent1.putExtra("mtId", content.getMeetingId());
                    intent1.putExtra("date", content);
                    startActivity(intent1);
                    break;
                case 5:
                    // Confirmation dialog showing the meeting name, the start and end joined by
                    // three spaces, and the proposer with their section in brackets.
                    final UIMettingDialog dialog = new UIMettingDialog(mContext);
                    dialog.show();
                    dialog.setTitle("是否确定取消会议");
                    dialog.setName(content.getMtName());
                    try {
                        // If formatting throws ParseException, it is only printed, and the date
                        // line is left unset.
                        dialog.setDate(DateUtil.longToString(content.getAppointmentStartTime(), "yyyy-MM-dd HH:mm") + "   " +
                                DateUtil.longToString(content.getAppointmentEndTime(), "yyyy-MM-dd HH:mm"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dialog.setUser(content.getProposerName() + "(" + content.getProposerSection() + ")");

                    dialog.setAlertOkClickListener(new UIMettingDialog.alertOkClick() {
                        @Override
                        public void onClick(View view) {
                            // Cancels this occurrence for its proposer, passing -1 as the third
                            // argument. The result arrives in mtHandler, which reloads the list or
                            // shows the failure toast.
                            utils.adminCancle(content.getOnceId(),
                                    content.getProposerId(), -1
                            );
                        }
                    });
                    break;
                case 6:
                    final UIMettingDialog dialog1 = new UIMettingDialog(mContext);
                    dialog1.show();
                    dialog1.setTitle("是否确定结束会议");
                    dialog1.setName(content.getMtName());
                    try {
                        dialog1.setDate(DateUtil.longToString(content.getAppointmentStartTime(), "yyyy-MM-dd HH:mm") + "   " +
                                DateUtil.longToString(content.getAppointmentEndTime(), "yyyy-MM-dd HH:mm"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dialog1.setUser(content.getProposerName() + "(" + content.getProposerSection() + ")");

                    dialog1.setAlertOkClickListener(new UIMettingDialog.alertOkClick() {
                        @Override
                        public void onClick(View view) {
                            utils.adminFinish(content.getOnceId(),
                                    content.getProposerId(), -1
                            );
                        }
                    });
                    break;
            }
        }
    };
}
