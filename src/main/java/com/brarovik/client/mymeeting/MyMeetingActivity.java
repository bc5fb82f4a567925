/*
 * Shows the signed-in user's meetings in two places: a swipeable pager of meetings now in
 * progress, with sign-in buttons, and a list of reserved meetings that can be filtered. Each time
 * the screen resumes it calls startMeeting and getMyMtOrderReview. The filter panel writes to
 * shared fields (startTime, endTime, meetingStateList, the room selection held by adapater1, and
 * the current tab in index), and getMyMtOrderReview reads all of them each time it builds a
 * request. Row buttons post Messages to handler, finish and cancel results come back through
 * mtHandler, and a success there reloads the list.
 */
package com.brarovik.client.mymeeting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.address.AddressListActivity;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dialog.UIMettingDialog;
import com.brarovik.client.dialog.adapater.MettingAdapater;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.mymeeting.adapater.MyMeetingPagerAdapater;
import com.brarovik.client.mymeeting.adapater.MyReserveMeetingNewAdapater;
import com.brarovik.client.mymeeting.utils.MettingCancleUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.meeting.MeetingList;
import com.brarovik.client.network.bean.meeting.MtMeetingPo;
import com.brarovik.client.network.bean.meeting.starMeetingResulet;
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
import com.brarovik.client.view.WrapContentRecyclerView;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyMeetingActivity extends BaseActivity {
    /**
     * Backs the reserved-meeting list; it holds the same list instance as the field below and
     * receives handler, so row actions arrive as Messages with what 1, 2 or 3 and a MeetingList in
     * obj.
     */
    private MyReserveMeetingNewAdapater adapater;
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recy_list)
    WrapContentRecyclerView recyclerView;
    @BindView(R.id.vp_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_indicator)
    LinearLayout indicatorLL;
    /**
     * Refreshed in place with clear and addAll rather than reassigned, so the adapter built in
     * setupView keeps pointing at the live data.
     */
    public List<MeetingList> list;
    @BindView(R.id.tv_nodate)
    TextView no_date;
    @BindView(R.id.tv_my)
    TextView myMetting;
    @BindView(R.id.tv_all)
    TextView allMetting;
    @BindView(R.id.v_my)
    View myIndex;
    @BindView(R.id.v_all)
    View allIndex;
    @BindView(R.id.tv_startTime)
    TextView statTime1;
    @BindView(R.id.tv_endTime)
    TextView endTime1;
    @BindView(R.id.recy_list11)
    RecyclerView recyclerView1;
    @BindView(R.id.tv_lable1)
    TextView lable1;
    @BindView(R.id.tv_lable2)
    TextView lable2;
    @BindView(R.id.tv_lable3)
    TextView lable3;
    @BindView(R.id.tv_lable4)
    TextView lable4;
    /**
     * Rooms returned by getMeetingRooms; it is shared with adapater1, whose getList result
     * supplies the meeting ids used as a list filter.
     */
    private List<MtMeetingPo> list1;
    private MettingAdapater adapater1;
    /**
     * Pager pages, rebuilt from scratch on every startMeeting response.
     */
    private ArrayList<View> arrayList = new ArrayList<>();

    /**
     * Filter panel; getMeetingRooms shows it, and ll_dis, tv_cancle and tv_ok hide it.
     */
    @BindView(R.id.ll_metting_screen)
    LinearLayout linearLayout;//控制会议室
    /**
     * Stay at 0 until a date is picked, keep their value across requests, and are passed unchanged
     * to getMeetingList.
     */
    private long startTime = 0, endTime = 0;
    /**
     * State codes "1" to "4" toggled by the four labels, kept in the order they were selected and
     * joined with commas when the request is built.
     */
    private ArrayList<String> meetingStateList = new ArrayList<>();
    /**
     * Current tab, 1 or 2, kept in sync by selectIndex; tv_ok re-runs the query with it.
     */
    private int index = 1;

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Only meeting admins get the right-hand toolbar button that opens AdminMettingActivity.
        if (JurtUtils.isMeetingAdmin()) {
            customToolBar.setRightText("会议管理");
            customToolBar.setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(AdminMettingActivity.class);
                }
            });
        }

        customToolBar.setTitle("我的会议");
        list = new ArrayList();
        // handler is an instance field initializer, so it already exists when setupView passes it
        // here.
        adapater = new MyReserveMeetingNewAdapater(this, list, R.layout.item_my_reserve_meeting, handler);
        //初始化
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapater);
        Calendar calStart = Calendar.getInstance();
        calStart.set(Calendar.HOUR_OF_DAY, 0);
        calStart.set(Calendar.MINUTE, 0);
        calStart.set(Calendar.SECOND, 0);
        calStart.set(Calendar.MILLISECOND, 0);

        // adapater1 must exist before getMyMtOrderReview runs, because that method calls
        // adapater1.getList() without a null check.
        initAdapater();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mymeeting;
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so signing in or editing elsewhere shows up here;
        // the list reload uses the current tab in index.
        startMeeting();
        getMyMtOrderReview(index);
        super.onResume();
    }

    /**
     * Builds two comma-separated filters and requests up to 1000 meetings on page 1. For example,
     * labels picked as "3" then "1" give states "3,1", and room ids "7" and "9" give meetingIds
     * "7,9"; no rooms gives an empty string.
     */
    private void getMyMtOrderReview(final int isAll) {
        StringBuffer meetingIds = new StringBuffer();
        StringBuffer states = new StringBuffer();
        // With no label selected, all four state codes are sent for either value of isAll.
        if (meetingStateList.size() == 0) {
            if (isAll == 1) {
                states.append("1,2,3,4");
            } else {
                states.append("1,2,3,4");
            }
        } else {
            for (int i = 0; i < meetingStateList.size(); i++) {
                if (i == meetingStateList.size() - 1) {
                    states.append(meetingStateList.get(i));
                } else {
                    states.append(meetingStateList.get(i) + ",");
                }
            }
        }

        // This local list shadows the field, which is why the callback below writes to
        // MyMeetingActivity.this.list.
        ArrayList<String> list = adapater1.getList();
        if (list.size() == 0) {
            meetingIds.append("");
        } else {
            for (int j = 0; j < list.size(); j++) {
                if (j == list.size() - 1) {
                    meetingIds.append(list.get(j));
                } else {
                    meetingIds.append(list.get(j) + ",");
                }
            }
        }

        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<MeetingList>>>() {
            @Override
            public void onNext(NetworklResult<List<MeetingList>> listNetworklResult) {
                // Only a return code of 600 touches the rows; any other code, or an error, shows
                // the empty-state text while leaving whatever rows were already there.
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (listNetworklResult.getData().size() != 0) {
                        MyMeetingActivity.this.list.clear();
                        MyMeetingActivity.this.list.addAll(listNetworklResult.getData());
                        // Tells the adapter which tab, 1 or 2, the rows belong to, so it can
                        // render them accordingly.
                        adapater.setFlag(isAll);
                        adapater.notifyDataSetChanged();
                        no_date.setVisibility(View.GONE);
                    } else {
                        MyMeetingActivity.this.list.clear();
                        adapater.notifyDataSetChanged();
                        adapater.setFlag(isAll);
                        no_date.setVisibility(View.VISIBLE);
                    }

                } else {
                    no_date.setVisibility(View.VISIBLE);
                }
            }
        };
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                no_date.setVisibility(View.VISIBLE);
            }
        };
        ProgressSubscriber<NetworklResult<List<MeetingList>>> progressSubscriber = new ProgressSubscriber<>(mContext, onNextListener, errorListener, true, "");
        // This local Date is the current time, passed as the third time argument; this.endTime is
        // the picked end time from the filter panel.
        Date endTime = new Date();
        NetworkManager.getInstance().getMeetingList(progressSubscriber, startTime, this.endTime, endTime.getTime(), null, isAll, meetingIds.toString(), states.toString(),
                null, null, null, 1, 1000);

    }

    /**
     * 进行中的会议
     */
    private void startMeeting() {
        // On a return code of 600, turns each in-progress meeting into one pager page; other codes
        // leave the pager as it was.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<starMeetingResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<starMeetingResulet>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    final List<starMeetingResulet> data = listNetworklResult.getData();
                    // Cleared first so repeated responses replace the pages instead of appending
                    // to them.
                    arrayList.clear();

                    for (int i = 0; i < data.size(); i++) {
                        View view = View.inflate(mContext, R.layout.item_mymeetingpager, null);
                        final TextView tvSign = (TextView) view.findViewById(R.id.tv_sign);
                        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                        TextView allNum = (TextView) view.findViewById(R.id.tv_allNum);
                        TextView tvYQD = (TextView) view.findViewById(R.id.tv_signedNum);
                        TextView tvWQD = (TextView) view.findViewById(R.id.tv_unSignedNum);
                        final starMeetingResulet mtOrderReviewPo = data.get(i);
                        List<starMeetingResulet.JoinUserBean> joinUser = mtOrderReviewPo.getJoinUser();
                        int size = joinUser.size();
                        for (int j = 0; j < size; j++) {
                            if (joinUser.get(j).getSignedStatus().equals("1")) {//是否签到
                            }
                        }
                        // A status of "0" leaves the sign button enabled; any other value disables
                        // it and makes the page itself open the meeting details.
                        final String joinUserStatus = mtOrderReviewPo.getJoinUserStatus();
                        if (joinUserStatus.equals("0")) {//签到
                            tvSign.setText("签到");
                            tvSign.setEnabled(true);
                        } else {
                            tvSign.setText("已签到");
                            tvSign.setEnabled(false);
                        }
                        tvSign.setOnClickListener(new View.OnClickListener() {//签到按钮点击事件
                            @Override
                            public void onClick(View view) {
                                meetingSign(mtOrderReviewPo, tvSign);
                            }
                        });

                        allNum.setText("总人数:" + mtOrderReviewPo.getJoinPeopleNum());
                        tvYQD.setText("已签到:" + mtOrderReviewPo.getArrivePeopleNum());
                        // Unsigned count is derived, not fetched: 10 participants with 4 arrived
                        // shows 6.
                        tvWQD.setText("未签到:" + (mtOrderReviewPo.getJoinPeopleNum() - mtOrderReviewPo.getArrivePeopleNum()));
                        tvName.setText(mtOrderReviewPo.getMtName());
                        view.setOnClickListener(new View.OnClickListener() {//跳转会议详情事件
                            @Override
                            public void onClick(View view) {
                                if (!joinUserStatus.equals("0")) {
                                    Intent intent = new Intent(mContext, ConferenceNameActivity.class);
                                    intent.putExtra("mtId", mtOrderReviewPo.getMeetingId());
                                    intent.putExtra("mtName", mtOrderReviewPo.getMeetingName());
                                    intent.putExtra("onceId", mtOrderReviewPo.getOnceId());
                                    startActivity(intent);
                                }

                            }
                        });
                        arrayList.add(view);

                    }
                    // A placeholder page is added when there are no meetings, so the pager always
                    // has at least one page.
                    if (arrayList.size() == 0) {
                        View view = View.inflate(mContext, R.layout.item_mymeetingpagerzanwu, null);
                        arrayList.add(view);
                    }
                    // A new adapter is built over the refreshed page list each time instead of
                    // notifying the old one.
                    MyMeetingPagerAdapater pagerAdapater = new MyMeetingPagerAdapater(arrayList);
                    viewPager.setAdapter(pagerAdapater);
                    // The indicator is emptied and then sized from the page count: 3 meetings give
                    // 3 dots, and no meetings gives 1 for the placeholder.
                    indicatorLL.removeAllViews();
                    viewPager.clearOnPageChangeListeners();
                    viewPager.addOnPageChangeListener(new MyMeetingPageIndicator(mContext, indicatorLL,
                            arrayList.size()));


                }
            }
        };

        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<List<starMeetingResulet>>> progressSubscriber = new ProgressSubscriber<>(
                mContext,
                onNextListener, errorListener, false, "");
        NetworkManager.getInstance().startMeeting(progressSubscriber);
    }

    /**
     * 签到
     *
     * @param mtOrderReviewPo
     * @param tvSign
     */
    private void meetingSign(final starMeetingResulet mtOrderReviewPo, final TextView tvSign) {
        // On a return code of 600, relabels the button, opens ConferenceNameActivity with the same
        // mtId, mtName and onceId extras the page click uses, then calls startMeeting to rebuild
        // the pages with fresh counts.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<String>>() {
            @Override
            public void onNext(NetworklResult<String> stringNetworklResult) {
                if (stringNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    tvSign.setText("已签到");
                    Intent intent=new Intent(mContext, ConferenceNameActivity.class);
                    intent.putExtra("mtId",mtOrderReviewPo.getMeetingId());
                    intent.putExtra("mtName",mtOrderReviewPo.getMeetingName());
                    intent.putExtra("onceId",mtOrderReviewPo.getOnceId());
                    startActivity(intent);

                    startMeeting();
                }
            }
        };
        SubscriberOnErrorListener errorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        };
        ProgressSubscriber<NetworklResult<String>> progressSubscriber = new ProgressSubscriber<NetworklResult<String>>(
                mContext,
                onNextListener, errorListener, true, "正在签到");
        // The request carries only the meeting id; the signed-in user is not passed from here.
        NetworkManager.getInstance().meetingSign(progressSubscriber, mtOrderReviewPo.getMeetingId());
    }

    /**
     * The tab buttons call selectIndex before querying, so index matches the tab whose data is
     * loading and tv_ok later repeats the same tab.
     */
    @OnClick({R.id.tv_Reserve, R.id.tv_all, R.id.tv_my, R.id.btn_reserveroom, R.id.btn_Agenda})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Agenda:
                startActivity(AgendaActivity.class);
                break;
            case R.id.btn_reserveroom:
                startActivity(ReserveMeetingRoomActivity.class);
                break;
            case R.id.tv_Reserve:
                //点击预约，弹出会议室选择
                getMeetingRooms();
                break;
            case R.id.tv_all:
                selectIndex(2);
                getMyMtOrderReview(2);
                break;

            case R.id.tv_my:
                selectIndex(1);
                getMyMtOrderReview(1);
                break;
            default:
                break;
        }
    }

    /**
     * Filter panel events. Time and label changes only update fields, and nothing is requested
     * until tv_ok, a tab click or onResume reads them.
     */
    @OnClick({R.id.tv_startTime, R.id.tv_endTime, R.id.tv_cancle, R.id.tv_ok, R.id.ll_dis,
            R.id.tv_lable1, R.id.tv_lable2, R.id.tv_lable3, R.id.tv_lable4})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_dis:
                linearLayout.setVisibility(View.GONE);
                break;

            case R.id.tv_startTime:
                DateSelect dateSelect = new DateSelect(mContext, true, true, true, true, false, false);
                dateSelect.show();
                dateSelect.setOnClick(new DateSelect.submitClick() {
                    @Override
                    public void conmitClick(Date date) {
                        try {
                            // Stores the full picked time in milliseconds, while the label only
                            // shows it formatted to the hour followed by ":00".
                            startTime = date.getTime();
                            statTime1.setText(DateUtil.longToString(date.getTime(), "yyyy-MM-dd HH") + ":00");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;

            case R.id.tv_endTime:
                DateSelect dateSelect1 = new DateSelect(mContext, true, true, true, true, false, false);
                dateSelect1.show();
                dateSelect1.setOnClick(new DateSelect.submitClick() {
                    @Override
                    public void conmitClick(Date date) {
                        try {
                            // Same as the start picker, but it writes endTime, which
                            // getMyMtOrderReview sends as its second time argument.
                            endTime = date.getTime();
                            endTime1.setText(DateUtil.longToString(date.getTime(), "yyyy-MM-dd HH") + ":00");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;

            case R.id.tv_cancle:
                linearLayout.setVisibility(View.GONE);
                break;

            // Confirms the panel: hides it and reloads the current tab with every filter set so
            // far.
            case R.id.tv_ok:

                linearLayout.setVisibility(View.GONE);
                getMyMtOrderReview(index);
                break;
            // Each label toggles its selected state, text color and list entry together; because
            // add and remove alternate, each code is in meetingStateList at most once.
            case R.id.tv_lable1:
                if (lable1.isSelected()) {
                    lable1.setSelected(false);
                    lable1.setTextColor(Color.parseColor("#000000"));
                    meetingStateList.remove("1");
                } else {
                    lable1.setSelected(true);
                    lable1.setTextColor(Color.parseColor("#ffffff"));
                    meetingStateList.add("1");
                }
                break;
            case R.id.tv_lable2:

                if (lable2.isSelected()) {
                    lable2.setSelected(false);
                    lable2.setTextColor(Color.parseColor("#000000"));

                    meetingStateList.remove("2");
                } else {
                    lable2.setSelected(true);
                    lable2.setTextColor(Color.parseColor("#ffffff"));
                    meetingStateList.add("2");
                }

                break;
            case R.id.tv_lable3:
                if (lable3.isSelected()) {
                    lable3.setTextColor(Color.parseColor("#000000"));
                    lable3.setSelected(false);
                    meetingStateList.remove("3");
                } else {
                    lable3.setTextColor(Color.parseColor("#ffffff"));
                    lable3.setSelected(true);
                    meetingStateList.add("3");
                }
                break;
            case R.id.tv_lable4:
                if (lable4.isSelected()) {
                    lable4.setTextColor(Color.parseColor("#000000"));
                    lable4.setSelected(false);
                    meetingStateList.remove("4");
                } else {
                    lable4.setTextColor(Color.parseColor("#ffffff"));
                    lable4.setSelected(true);
                    meetingStateList.add("4");
                }
                break;
        }
    }

    /**
     * Resets both tabs to the plain style, then highlights the one given; values other than 1 or 2
     * leave both plain but are still stored in index.
     */
    private void selectIndex(int i) {
        index = i;
        myMetting.setTextColor(Color.parseColor("#333333"));
        allMetting.setTextColor(Color.parseColor("#333333"));
        myIndex.setVisibility(View.GONE);
        allIndex.setVisibility(View.GONE);
        switch (i) {
            case 1:
                myMetting.setTextColor(Color.parseColor("#00A2FF"));
                myIndex.setVisibility(View.VISIBLE);
                break;
            case 2:
                allMetting.setTextColor(Color.parseColor("#00A2FF"));
                allIndex.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Receives results from MettingCancleUtils; what 1 reloads the list with isAll 1, and any
     * other value shows the failure toast.
     */
    Handler mtHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                getMyMtOrderReview(1);
            } else {
                ToastUtils.showToast("操作失败");
            }
        }
    };

    /**
     * Handles row actions posted by the list adapter: 1 confirms finishing the meeting, 2 confirms
     * cancelling it, and 3 opens editing. obj must be a MeetingList.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A new MettingCancleUtils is made for each message and reports back to mtHandler.
            final MettingCancleUtils mettingCancleUtils = new MettingCancleUtils(mContext, mtHandler);
            final MeetingList content = (MeetingList) msg.obj;
            Intent intent = null;
            UIMettingDialog uiMettingDialog = null;
            switch (msg.what) {
                case 1://结束会议
                    uiMettingDialog = new UIMettingDialog(mContext);
                    uiMettingDialog.show();
                    uiMettingDialog.setTitle("是否确定结束会议");
                    uiMettingDialog.setName(content.getMtName());
                    try {
                        // The date line is the start and end times, each formatted as "yyyy-MM-dd
                        // HH:mm" and separated by three spaces; a ParseException only skips
                        // setting it.
                        uiMettingDialog.setDate(DateUtil.longToString(content.getAppointmentStartTime(), "yyyy-MM-dd HH:mm") + "   " + DateUtil.longToString(content.getAppointmentEndTime(), "yyyy-MM-dd HH:mm"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Shown as proposer name followed by the section in parentheses.
                    uiMettingDialog.setUser(content.getProposerName() + "(" + content.getProposerSection() + ")");
                    uiMettingDialog.setAlertOkClickListener(new UIMettingDialog.alertOkClick() {
                        @Override
                        public void onClick(View v) {
                            mettingCancleUtils.finish(content.getOnceId(), content.getProposerId(), -1);
                        }
                    });
                    break;
                case 2://取消会议
                    uiMettingDialog = new UIMettingDialog(mContext);
                    uiMettingDialog.show();
                    uiMettingDialog.setTitle("是否确定取消会议");
                    uiMettingDialog.setName(content.getMtName());
                    try {
                        uiMettingDialog.setDate(DateUtil.longToString(content.getAppointmentStartTime(), "yyyy-MM-dd HH:mm") + "   " + DateUtil.longToString(content.getAppointmentEndTime(), "yyyy-MM-dd HH:mm"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    uiMettingDialog.setUser(content.getProposerName() + "(" + content.getProposerSection() + ")");
                    uiMettingDialog.setAlertOkClickListener(new UIMettingDialog.alertOkClick() {
                        @Override
                        public void onClick(View v) {
                            mettingCancleUtils.cancle(content.getOnceId(), content.getProposerId(), -1);
                        }
                    });
                    break;
                case 3://编辑会议
                    // Collects the ids of the current participants so the address list can start
                    // with them preselected; the whole MeetingList goes in the "date" extra and
                    // flag is 1.
                    List<String> searId = new ArrayList();
                    List<MeetingList.JoinUserBean> joinUser = content.getJoinUser();
                    for (MeetingList.JoinUserBean userBean : joinUser) {
                        searId.add(userBean.getId());
                    }
                    intent = new Intent(mContext, AddressListActivity.class);
                    intent.putExtra("date", content);
                    // The cast is needed because putExtra has no List overload; the ArrayList
                    // built above is Serializable.
                    intent.putExtra("joinUsers", (Serializable) searId);
                    intent.putExtra("flag", 1);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Horizontal room picker; list1 is shared with adapater1 so getMeetingRooms can refill it in
     * place.
     */
    void initAdapater() {
        list1 = new ArrayList();
        adapater1 = new MettingAdapater(mContext, list1, R.layout.item_metting_room);
        LinearLayoutManager llm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView1.setLayoutManager(llm);
        recyclerView1.setAdapter(adapater1);
    }

    /**
     * 选择会议室
     */
    private void getMeetingRooms() {
        // Loads rooms for the filter panel and shows the panel only on a return code of 600; on an
        // error it logs and the panel stays hidden. The other query arguments are zeros and nulls,
        // with page 1 and size 1000.
        NetworkManager.getInstance().meetingConditionSelect(new ProgressSubscriber<NetworklResult<List<MtMeetingPo>>>(
                mContext, new SubscriberOnNextListener<NetworklResult<List<MtMeetingPo>>>() {
            @Override
            public void onNext(NetworklResult<List<MtMeetingPo>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    linearLayout.setVisibility(View.VISIBLE);
                    list1.clear();
                    list1.addAll(listNetworklResult.getData());
                    adapater1.notifyDataSetChanged();
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                LogUtils.e(e.toString());
            }
        }, true,
                "加载中"), 0, 0, 0.0, 0, 0, null, 1, 1000);

    }
}
