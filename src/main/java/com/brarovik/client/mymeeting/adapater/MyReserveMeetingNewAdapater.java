/*
 * Binds each MeetingList row of a meeting list: it fills in the meeting name, mtName, time span
 * and proposer photo and name, picks a status badge, and shows tv_over, tv_cancle or tv_add
 * depending on the status, the flag and whether the current user proposed the meeting. Taps on
 * those views post a Message to the handler given at construction, with what 1, 2 or 3
 * respectively and obj set to the row's MeetingList. Each row also counts signed-in participants
 * and shows them in a horizontal nested list driven by a MeetingSignNewAdapter.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.meeting.MeetingList;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.SPUtils;

import java.util.List;

public class MyReserveMeetingNewAdapater extends BaseRecyclerViewAdapter<MeetingList> {
    private Context context;

    /**
     * When null, taps on the action views do nothing.
     */
    Handler handler;
    /**
     * Only while this is 1, the default, can any action view become visible; any other value keeps
     * all three hidden.
     */
    private int flag = 1;


    public MyReserveMeetingNewAdapater(Context context, List<MeetingList> data, int layoutId, Handler handler) {
        super(context, data, layoutId);
        this.context = context;
        this.handler = handler;
    }

    /**
     * Only rows bound after this call see the new value; rows already on screen keep their buttons
     * until the adapter rebinds them.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public void convert(BaseViewHolder holder, final MeetingList item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_status = holder.getView(R.id.iv_status);
        TextView tv_items = holder.getView(R.id.tv_items);
        TextView tv_time = holder.getView(R.id.tv_time);
        RecyclerView person_recyclerView = holder.getView(R.id.person_recyclerView);
        TextView tv_allNum = holder.getView(R.id.tv_allNum);
        TextView tv_signedNum = holder.getView(R.id.tv_signedNum);
        TextView tv_over = holder.getView(R.id.tv_over);
        TextView tv_cancle = holder.getView(R.id.tv_cancle);
        TextView tv_add = holder.getView(R.id.tv_add);
        ImageView iv_user_photo = holder.getView(R.id.iv_user_photo);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        // Listeners are set again on every bind and capture this row's item, so a recycled view
        // reports the item it currently shows.
        tv_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = item;
                    handler.sendMessage(message);
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = item;
                    handler.sendMessage(message);
                }
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    Message message = new Message();
                    message.what = 3;
                    message.obj = item;
                    handler.sendMessage(message);
                }
            }
        });
        tv_name.setText(item.getMeetingName());
        tv_items.setText(item.getMtName());
        tv_time.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", item.getAppointmentStartTime()) + "---" + DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", item.getAppointmentEndTime()));
        GlideUtils.loadCiclreImageView(mContext, item.getProposerPhoto(), iv_user_photo);
        tv_user_name.setText(item.getProposerName() + "(" + item.getProposerSection() + ")");
        String status = item.getMtStatus();
        // Row views are recycled, so all three action views are hidden before the status rules
        // run; otherwise a row reused from a running meeting would keep a tv_over its new status
        // does not allow.
        tv_over.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        tv_add.setVisibility(View.GONE);
        if (status.equals("2")) {//审核通过
            iv_status.setImageResource(R.drawable.passed);
            // Statuses 2 and 1 share one rule: with flag 1, tv_add is shown to everyone, and
            // tv_cancle only when the current employee id equals the proposer id.
            if (flag == 1) {
                if (getEmployeeId().equals(item.getProposerId())) {
                    tv_cancle.setVisibility(View.VISIBLE);
                } else {
                    tv_cancle.setVisibility(View.GONE);
                }
                tv_add.setVisibility(View.VISIBLE);
            }
        } else if (status.equals("3")) {//审核拒绝
            iv_status.setImageResource(R.drawable.lable_refuse);
        } else if (status.equals("1")) {//审核中
            if (flag == 1) {
                if (getEmployeeId().equals(item.getProposerId())) {
                    tv_cancle.setVisibility(View.VISIBLE);
                } else {
                    tv_cancle.setVisibility(View.GONE);
                }
                tv_add.setVisibility(View.VISIBLE);
            }
            iv_status.setImageResource(R.drawable.approving);

        } else if (status.equals("8") || status.equals("9") || status.equals("10") || status.equals("11")) {//已取消
            iv_status.setImageResource(R.drawable.lable_cancle);
        } else if (status.equals("5") || status.equals("6") || status.equals("7") || status.equals("12")) {//已结束
            iv_status.setImageResource(R.drawable.lable_over);
        } else if (status.equals("4")) {//进行中
            iv_status.setImageResource(R.drawable.lable_runing);
            if (flag == 1) {
                tv_over.setVisibility(View.VISIBLE);
            }
        }

        List<MeetingList.JoinUserBean> joinUsers = item.getJoinUser();
        // For example, three participants with signed statuses "1", "0", "1" give 总人数:3人 and
        // 已签到:2人, because only the exact string "1" counts.
        int joinSize = joinUsers.size();//总人数
        int signins = 0;//已签到人数
        for (int i = 0; i < joinSize; i++) {
            if (joinUsers.get(i).getSignedStatus().equals("1")) {
                signins++;
            }
        }
        tv_allNum.setText("总人数:" + joinSize + "人");
        tv_signedNum.setText("已签到:" + signins + "人");
        MeetingSignNewAdapter signedMeetingAdapater = new MeetingSignNewAdapter(context, item.getJoinUser(), R.layout.item_meeting_signed_person, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The listener is added once per row view; a tag marks a view that already has it, so a
        // recycled row keeps a single listener.
        person_recyclerView.removeAllViews();
        person_recyclerView.setLayoutManager(layoutManager);
        if (person_recyclerView.getTag(R.id.person_recyclerView) == null) {
        person_recyclerView.setTag(R.id.person_recyclerView, Boolean.TRUE);
        person_recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // On a move, the nested list asks its parent not to intercept, so a horizontal
                // drag across participants stays with the nested list. Returning false lets the
                // nested list handle the gesture itself.
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        }
        person_recyclerView.setAdapter(signedMeetingAdapater);

    }

    /**
     * Picks the employee at the index stored as sp_user_index, or uses the user details id when
     * the employee list is empty. If the lookup throws, for example index 3 in a two-entry list,
     * the stored index is reset to 0 and the first employee's id is returned.
     */
    private String getEmployeeId() {
        UserInfo info = UserInfoManager.getInstance().getUserInfo();
        List<BaseComEmployees> baseComEmployees = info.getUserDetails().getBaseComEmployees();
        String employeeId;
        if (baseComEmployees.size() > 0) {
            try {
                employeeId = baseComEmployees.get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId();
            }catch (Exception e){
                SPUtils.setInt("sp_user_index",0);
                employeeId = baseComEmployees.get(0).getEmployeeId();
            }

        } else {
            employeeId = info.getUserDetails().getId();
        }
        return employeeId;
    }

}
