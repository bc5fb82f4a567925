/*
 * Fills each meeting row of the management list: name and items text, the booking time range, the
 * proposer's photo, name and section, a status badge, the action buttons that status allows, and a
 * horizontal strip of participants with total and signed-in counts. Button taps do no work here;
 * they post a message and leave the action to whoever handles it. setFlag should be called before
 * the list is drawn, since convert reads flag for every row it binds.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.meeting.MeetingList;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

/**
 * Rows of the meeting management screen. The row buttons report to the handler given at
 * construction, with the row's MeetingList as the message object: 1 approve (tv_pass), 2 reject
 * (tv_refuse), 3 extend (tv_delay), 4 change the time (tv_update), 5 cancel (tv_cancle),
 * 6 finish (tv_over). Which buttons show follows the meeting status: under review (1) approve,
 * reject and cancel; approved (2) change and cancel; in progress (4) extend and finish. flag is
 * the management tab the rows belong to; tab 4 (closed meetings) shows no buttons.
 */
public class AdminMettingAdapater extends BaseRecyclerViewAdapter<MeetingList> {
    private Context context;

    /**
     * May be null; button taps then send nothing.
     */
    Handler handler;

    /**
     * Defaults to tab 1; only the value 4 changes anything here, suppressing every action button.
     */
    private int flag = 1;

    public AdminMettingAdapater(Context context, List<MeetingList> data, int layoutId, Handler handler) {
        super(context, data, layoutId);
        this.context = context;
        this.handler = handler;
    }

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
        ImageView iv_user_photo = holder.getView(R.id.iv_user_photo);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        TextView tv_add = holder.getView(R.id.tv_add);
        // Array position fixes the message code, since what is index plus one; reordering these
        // entries changes which action the handler receives.
        TextView[] buttons = {
                (TextView) holder.getView(R.id.tv_pass),
                (TextView) holder.getView(R.id.tv_refuse),
                (TextView) holder.getView(R.id.tv_delay),
                (TextView) holder.getView(R.id.tv_update),
                (TextView) holder.getView(R.id.tv_cancle),
                (TextView) holder.getView(R.id.tv_over)};
        // Rows are recycled, so every button is first hidden and given a listener bound to this
        // row's item; otherwise a reused row would keep the previous meeting's buttons and post
        // the previous item.
        for (int i = 0; i < buttons.length; i++) {
            // Final copy for the anonymous listener; e.g. i = 4 (tv_cancle) sends what = 5.
            final int what = i + 1;
            buttons[i].setVisibility(View.GONE);
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (handler != null) {
                        Message message = new Message();
                        message.what = what;
                        message.obj = item;
                        handler.sendMessage(message);
                    }
                }
            });
        }
        // tv_add is never shown in this list.
        tv_add.setVisibility(View.GONE);

        tv_name.setText(item.getMeetingName());
        tv_items.setText(item.getMtName());
        // Start and end are each formatted with date and time and joined by three dashes, so a
        // same-day meeting still prints its date twice.
        tv_time.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", item.getAppointmentStartTime()) + "---" + DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", item.getAppointmentEndTime()));
        GlideUtils.loadCiclreImageView(mContext, item.getProposerPhoto(), iv_user_photo);
        tv_user_name.setText(item.getProposerName() + "(" + item.getProposerSection() + ")");

        // A null status becomes empty so the equals checks can run; it then falls through to the
        // ended badge.
        String status = item.getMtStatus() == null ? "" : item.getMtStatus();
        // In tab 4 the badge still follows the status; only the buttons are held back.
        boolean actions = flag != 4;
        if (status.equals("1")) {//审核中
            iv_status.setImageResource(R.drawable.approving);
            if (actions) {
                buttons[0].setVisibility(View.VISIBLE);
                buttons[1].setVisibility(View.VISIBLE);
                buttons[4].setVisibility(View.VISIBLE);
            }
        } else if (status.equals("2")) {//审核通过
            iv_status.setImageResource(R.drawable.passed);
            if (actions) {
                buttons[3].setVisibility(View.VISIBLE);
                buttons[4].setVisibility(View.VISIBLE);
            }
        } else if (status.equals("3")) {//审核拒绝
            iv_status.setImageResource(R.drawable.lable_refuse);
        } else if (status.equals("4")) {//进行中
            iv_status.setImageResource(R.drawable.lable_runing);
            if (actions) {
                buttons[2].setVisibility(View.VISIBLE);
                buttons[5].setVisibility(View.VISIBLE);
            }
        } else if (status.equals("8") || status.equals("9") || status.equals("10") || status.equals("11")) {//已取消
            iv_status.setImageResource(R.drawable.lable_cancle);
        } else {//已结束
            iv_status.setImageResource(R.drawable.lable_over);
        }

        List<MeetingList.JoinUserBean> joinUsers = item.getJoinUser();
        // A null participant list counts as zero people and is still handed to the inner adapter
        // below.
        int joinSize = joinUsers == null ? 0 : joinUsers.size();//总人数
        int signins = 0;//已签到人数
        for (int i = 0; i < joinSize; i++) {
            // Only signedStatus "1" counts as signed in, and "1".equals keeps a null status from
            // throwing; e.g. statuses 1, 0, null, 1 give 4 in total and 2 signed in.
            if ("1".equals(joinUsers.get(i).getSignedStatus())) {
                signins++;
            }
        }
        tv_allNum.setText("总人数:" + joinSize + "人");
        tv_signedNum.setText("已签到:" + signins + "人");
        // A new inner adapter and layout manager are built on every bind, so the strip shows this
        // row's participants and not those of a recycled row.
        MeetingSignNewAdapter signedMeetingAdapater = new MeetingSignNewAdapter(context, joinUsers, R.layout.item_meeting_signed_person, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        person_recyclerView.setLayoutManager(layoutManager);
        person_recyclerView.setAdapter(signedMeetingAdapater);
    }
}
