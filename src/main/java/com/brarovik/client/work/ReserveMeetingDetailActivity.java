/*
 * Lets the user book a time range for the meeting identified by mtId and confirm the booking with
 * the server. setModel reads the id and name from the intent, sets the selected day to today at
 * local midnight, and wires up the calendar and the two radio groups. It then requests the notices
 * and the slot list for that day. The user marks a start slot and an end slot in the grid.
 * orderMeet turns those two marks into a comma-separated list of slot start times and, after a
 * confirmation dialog, sends it with the day, agenda text, participants and two flags. The
 * selected day, the slot list and the marks are shared fields that the calendar listener, the grid
 * click handler and orderMeet read in turn.
 */
package com.brarovik.client.work;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.demos.address.PersonBean;
import com.brarovik.client.interfac.OnRecycleViewItemClickListener;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.MtMeetNotify;
import com.brarovik.client.network.bean.MtOrderRecordPo;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.personal.adapter.SpaceItemDecoration;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.view.MyDialog;
import com.brarovik.client.work.adapter.MeetingTimeAdapter;
import com.wefika.calendar.CollapseCalendarView;
import com.wefika.calendar.manager.CalendarManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

public class ReserveMeetingDetailActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String name;
    private String mtId;

    private Calendar calendar;
    /**
     * Midnight of the selected day in the device's time zone, in epoch milliseconds. It is sent
     * with both the slot query and the booking.
     */
    private long orderDate;
    private LocalDate selectDay;
    /**
     * Month and day for the confirmation title; for example, month 3 and day 7 give 3月7日.
     */
    private String dateDay;
    private List<MtOrderRecordPo> mtOrderRecordPoList;
    private MeetingTimeAdapter meetingTimeAdapter;
    /**
     * Grid positions the user has marked, in tap order, never more than two. orderMeet needs
     * exactly two and takes their min and max, because tap order is not sorted.
     */
    private List<Integer> tags;
    /**
     * Comma-separated start times of every slot from the first mark up to, but not including, the
     * second. orderMeet rebuilds it each time it runs.
     */
    private String startTime = "";
    private String startTimeStr, endTimeStr;
    /**
     * Comma-separated ids of the chosen participants; it stays empty until the picker returns.
     */
    private String joinUser = "";
    /**
     * Flags sent to the server and shown in the summary: "1" for the yes buttons, "2" for the no
     * buttons. Both start at "1".
     */
    private String isNotify = "1", isPublic = "1";

    @BindView(R.id.ll_date)
    LinearLayout dateLayout;
    @BindView(R.id.tv_date)
    TextView dateTextView;
    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.tv_time)
    TextView timeTextView;
    @BindView(R.id.calendar)
    CollapseCalendarView calendarView;
    @BindView(R.id.rv_time)
    RecyclerView timeRecyclerView;
    @BindView(R.id.rl_notify)
    RelativeLayout notifyLayout;
    @BindView(R.id.iv_notify_cancel)
    ImageView notifyImageView;
    @BindView(R.id.tv_notify)
    TextView notifyTextView;
    @BindView(R.id.rg_isNotify)
    RadioGroup isNotifyRadioGroup;
    @BindView(R.id.rg_isPublic)
    RadioGroup isPublicRadioGroup;
    @BindView(R.id.tv_upload)
    TextView uploadTextView;
    @BindView(R.id.tv_getJoinUser)
    TextView userTextView;
    @BindView(R.id.et_items)
    EditText itemsEditText;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_reserve_meeting_detail);
    }

    @Override
    public void setModel() {
        // Both extras are read without a default, so a missing one leaves its field null. name
        // becomes the title in setupView, and mtId is sent with every request.
        mtId = getIntent().getStringExtra("mtId");
        name = getIntent().getStringExtra("name");
        tags = new ArrayList<>();

        calendar = Calendar.getInstance();
        LocalDate now = LocalDate.now();
        selectDay = now;
        calendar.set(Calendar.YEAR, now.getYear());
        // Joda months run from 1 to 12 while Calendar.MONTH runs from 0 to 11, hence the minus
        // one: March is 3 in LocalDate and 2 here.
        calendar.set(Calendar.MONTH, now.getMonthOfYear() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, now.getDayOfMonth());
        // Zeroing the clock fields makes orderDate the start of the day, so the same day always
        // gives the same value whatever the current time.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        orderDate = calendar.getTimeInMillis();
        dateDay = now.getMonthOfYear() + "月" + now.getDayOfMonth() + "日";

        // The manager is given today for its date arguments and today plus fifteen days as the
        // last one.
        CalendarManager manager = new CalendarManager(LocalDate.now(), CalendarManager.State.MONTH, now, LocalDate.now().plusDays(15));
        calendarView.init(manager);
        calendarView.setListener(new CollapseCalendarView.OnDateSelect() {
            @Override
            public void onDateSelected(LocalDate date) {
                // Picking a date repeats the midnight conversion above for that date and then
                // reloads the slots, so the grid always matches orderDate.
                selectDay = date;
                calendar.set(Calendar.YEAR, date.getYear());
                calendar.set(Calendar.MONTH, date.getMonthOfYear() - 1);
                calendar.set(Calendar.DAY_OF_MONTH, date.getDayOfMonth());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                orderDate = calendar.getTimeInMillis();
                dateDay = date.getMonthOfYear() + "月" + date.getDayOfMonth() + "日";
                getMeetOrderStatus();
            }
        });

        isNotify = "1";
        isPublic = "1";
        // Ids other than the yes and no buttons leave the flag unchanged.
        isNotifyRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_isNotify_yes) {
                    isNotify = "1";
                } else if (checkId == R.id.rb_isNotify_no) {
                    isNotify = "2";
                }
            }
        });

        isPublicRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_isPublic_yes) {
                    isPublic = "1";
                } else if (checkId == R.id.rb_isPublic_no) {
                    isPublic = "2";
                }
            }
        });

        // Both requests start here, after the calendar and the listeners are set up.
        getNotifysList();
        getMeetOrderStatus();
    }

    @Override
    public void setupView() {
        mCenterTitle.setText(name);
    }

    @OnClick({R.id.tv_upload, R.id.ll_date, R.id.ll_time, R.id.tv_getJoinUser})
    public void click(View view) {
        // One handler serves all four views and tells them apart by id.
        switch (view.getId()) {
            case R.id.tv_upload:
                orderMeet();
                break;
            case R.id.ll_date:
                // The date and time tabs are exclusive. The chosen tab gets the selected shape and
                // white text, the other gets the normal shape and grey text, and only the chosen
                // tab's panel (calendar or slot grid) stays visible.
                dateLayout.setBackgroundResource(R.drawable.button_datetime_selected_shape);
                dateTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_ffffff));
                timeLayout.setBackgroundResource(R.drawable.button_datetime_normal_shape);
                timeTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_999999));
                calendarView.setVisibility(View.VISIBLE);
                timeRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.ll_time:
                dateLayout.setBackgroundResource(R.drawable.button_datetime_normal_shape);
                dateTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_999999));
                timeLayout.setBackgroundResource(R.drawable.button_datetime_selected_shape);
                timeTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color_ffffff));
                calendarView.setVisibility(View.GONE);
                timeRecyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_getJoinUser:
                // onActivityResult checks for request code 1000 to pick up the selected
                // participants.
                Intent intent = new Intent(this, SelectAddressListActivity.class);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    private void getNotifysList() {
        ProgressSubscriber<NetworkResult<List<MtMeetNotify>>> subscriber = new ProgressSubscriber<NetworkResult<List<MtMeetNotify>>>(this, new SubscriberOnNextListener<NetworkResult<List<MtMeetNotify>>>() {
            @Override
            public void onNext(NetworkResult<List<MtMeetNotify>> result) {
                // The notice banner is shown only when the response code is 600 and the list is
                // non-empty; otherwise its visibility is left as it is.
                if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                    List<MtMeetNotify> list = result.getResp_data();
                    if (list.size() > 0) {
                        notifyLayout.setVisibility(View.VISIBLE);
                        String msg = "";
                        // Notice texts are joined with no separator, so notices A and B show as
                        // AB.
                        for (int i = 0; i < list.size(); i++) {
                            msg += list.get(i).getNotifyContent();
                        }
                        notifyTextView.setText(msg);

                        // Only getNotifysList, which setModel calls once, makes the banner
                        // visible, so closing it hides it for the rest of this screen.
                        notifyImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                notifyLayout.setVisibility(View.GONE);
                            }
                        });
                    }

                }
            }
        }, false, "");
        NetworkManager.getInstance().getNotifysList(subscriber, mtId);
    }

    private void getMeetOrderStatus() {
        ProgressSubscriber<NetworkResult<List<MtOrderRecordPo>>> subscriber = new ProgressSubscriber<NetworkResult<List<MtOrderRecordPo>>>(this, new SubscriberOnNextListener<NetworkResult<List<MtOrderRecordPo>>>() {
            @Override
            public void onNext(NetworkResult<List<MtOrderRecordPo>> result) {
                // Every reply replaces the slot list and builds a new grid manager and a new
                // adapter, so the grid is rebuilt for each date chosen.
                mtOrderRecordPoList = result.getResp_data();
                tags.clear();
                // Eight slots per row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContent, 8);
                // The item size passed to the adapter comes from the calendar's measured height;
                // for example, 660 px gives (660 - 60) / 6 = 100.
                meetingTimeAdapter = new MeetingTimeAdapter(mContent, mtOrderRecordPoList, (calendarView.getMeasuredHeight() - 60) / 6, selectDay);
                timeRecyclerView.setLayoutManager(gridLayoutManager);
                if (timeRecyclerView.getItemDecorationCount() == 0) {
                    timeRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 10, 10));
                }
                timeRecyclerView.setAdapter(meetingTimeAdapter);
                meetingTimeAdapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
                    @Override
                    public void onItemClickListener(int position) {
                        // Tapping a marked slot unmarks it. With no marks, a tap sets the first
                        // mark. With one mark, the second is added only if every slot from the
                        // lower position up to, but not including, the higher one is free. With
                        // two marks, taps on other slots are ignored.
                        if (tags.contains(position)) {
                            tags.remove((Integer) position);
                        } else {
                            if (tags.size() < 2) {
                                if (tags.size() == 1) {
                                    // 判断选中的tag之间是否包含无状态位置
                                    int min = Math.min(tags.get(0), position);
                                    int max = Math.max(tags.get(0), position);
                                    // For example, marks 3 then 6 check slots 3, 4 and 5. Slot 6,
                                    // the end point, is not checked.
                                    if (isPositionValidate(min, max)) {
                                        tags.add(position);
                                    }
                                } else if (tags.size() == 0) {
                                    tags.add(position);
                                }
                            }
                        }
                        // After the marks change, a full redraw shows the new state on every cell.
                        meetingTimeAdapter.setTags(tags);
                        meetingTimeAdapter.notifyDataSetChanged();
                    }
                });
            }
        }, true, "");
        NetworkManager.getInstance().getMeetOrderStatus(subscriber, mtId, orderDate);
    }

    private void orderMeet() {
        // Nothing is booked until exactly two slots are marked; with fewer, a toast asks for both
        // a start and an end.
        if (tags.size() != 2) {
            ToastUtil.showToast("请选择开始时间和结束时间");
        } else {
            int min = Math.min(tags.get(0), tags.get(1));
            int max = Math.max(tags.get(0), tags.get(1));
            startTime = "";
            // The slot at max is the end point and is left out. Marks 2 and 5 send the start times
            // of slots 2, 3 and 4, joined by commas with no trailing comma.
            for (int i = min; i < max; i++) { // 去除结束时间点
                if (i != max - 1)
                    startTime = startTime + mtOrderRecordPoList.get(i).getStartTime() + ",";
                else
                    startTime = startTime + mtOrderRecordPoList.get(i).getStartTime();
            }
            // The summary shows the first five characters of the time strings of the slots at min
            // and max. The end shown is therefore the start of the slot at max.
            startTimeStr = mtOrderRecordPoList.get(min).getStartTimeStr().substring(0, 5);
            endTimeStr = mtOrderRecordPoList.get(max).getStartTimeStr().substring(0, 5);

            // Three summary lines: the time range, the reminder choice, and whether the meeting is
            // public.
            StringBuffer sb = new StringBuffer();
            sb.append("会议时间: " + startTimeStr + "-" + endTimeStr);
            sb.append("\n");
            if (isNotify.equals("1")) {
                sb.append("开会前五分钟提醒参会人");
            } else {
                sb.append("开会前五分钟不提醒参会人");
            }
            sb.append("\n");
            if (isPublic.equals("1")) {
                sb.append("会议性质: 公开");
            } else {
                sb.append("会议性质: 不公开");
            }

            // The booking request is sent only from the confirm button; the cancel button has no
            // listener.
            MyDialog.Builder confirm = new MyDialog.Builder()
                    .setmContext(ReserveMeetingDetailActivity.this)
                    .setmTitle("您已经预约" + dateDay + name)
                    .setmMessage(sb.toString())
                    .setmLeftBtnText("取消", null)
                    .setmRightBtnText("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            ProgressSubscriber<NetworkResult<String>> subscriber = new ProgressSubscriber<NetworkResult<String>>(ReserveMeetingDetailActivity.this, new SubscriberOnNextListener<NetworkResult<String>>() {
                                @Override
                                public void onNext(NetworkResult<String> result) {
                                    // The server's message is shown for any reply. Only code 600
                                    // opens MyReserveMeetingListActivity and closes this screen.
                                    ToastUtil.showToast(result.getResp_msg());
                                    if (result.getResp_code() == NetworkConstants.CODE_SUCCESS) {
                                        Intent intent = new Intent(ReserveMeetingDetailActivity.this, MyReserveMeetingListActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }, true, "");
                            // The agenda text is read from the edit field at the moment of
                            // confirming. startTime comes from the orderMeet run that opened this
                            // dialog, and joinUser and the two flags hold their latest values.
                            NetworkManager.getInstance().orderMeet(subscriber, mtId, startTime, orderDate, itemsEditText.getText().toString(), joinUser, isNotify, isPublic);

                        }
                    });
            confirm.create().show();


        }
    }

    // 返回值如果为true,说明区间内没有无效时间点,即为正确的区间
    // 返回值如果为false,说明区间内出现了无效点
    private boolean isPositionValidate(int min, int max) {
        // Returns true only when every slot in [min, max) has order status "1". An empty range,
        // where min equals max, also returns true.
        boolean isOk = true;
        for (int i = min; i < max; i++) {
            MtOrderRecordPo mtOrderRecordPo = mtOrderRecordPoList.get(i);
            if (!mtOrderRecordPo.getOrderStatus().equals("1")) {
                isOk = false;
                break;
            }
        }
        return isOk;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code combined with result code 1001 is handled; every result
        // still goes to the superclass afterwards.
        if (requestCode == 1000 && resultCode == 1001) {
            if (data != null) {
                // The extra is cast unchecked, so it must hold a list of PersonBean.
                List<PersonBean> list = (List<PersonBean>) data.getSerializableExtra("selected");
                int size = list.size();
                // joinUser is reset first, so a new pick replaces the previous participants
                // instead of adding to them. Ids a, b and c become "a,b,c", and an empty list
                // leaves it empty.
                joinUser = "";
                for (int i = 0; i < size; i++) {
                    String id = list.get(i).getId();
                    if (i == size - 1) {
                        joinUser += id;
                    } else {
                        joinUser += id + ",";
                    }
                }
                // A new adapter is set on each return, listing exactly the people just picked.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContent);
                PersonAdapter adapter = new PersonAdapter(list);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Read-only adapter over the picked people; it keeps the list it was given and shows one row
     * per entry.
     */
    class PersonAdapter extends RecyclerView.Adapter<PersonHolder> {
        private List<PersonBean> list;

        public PersonAdapter(List<PersonBean> list) {
            this.list = list;
        }

        @Override
        public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PersonHolder holder = new PersonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_person, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(PersonHolder holder, int position) {
            holder.onBind(list, position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Holds the three views of one participant row, looked up once when the row is created.
     */
    class PersonHolder extends RecyclerView.ViewHolder {

        private final ImageView mUserIcon;
        private final TextView mUserName;
        private final TextView mUserDesc;

        public PersonHolder(View itemView) {
            super(itemView);
            mUserIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            mUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            mUserDesc = (TextView) itemView.findViewById(R.id.tv_user_desc);
        }

        public void onBind(List<PersonBean> list, int position) {
            PersonBean bean = list.get(position);
            GlideUtils.loadImageViewRadius(ReserveMeetingDetailActivity.this, bean.getPhoto(), mUserIcon);
            mUserName.setText(bean.getName());
            // The second line joins department and role name with a hyphen; for example, Sales and
            // Manager give Sales-Manager.
            mUserDesc.setText(bean.getDeptment() + "-" + bean.getRoleName());
        }
    }
}
