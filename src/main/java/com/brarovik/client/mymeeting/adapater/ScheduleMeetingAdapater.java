/*
 * Binds each MtOrderReviewPo row of a schedule list with its item and mtName text, start time, a
 * status badge, participant totals and a horizontal nested list of the participants. On every
 * bind, the nested RecyclerView gets a fresh layout manager and a new MeetingSignAdapter, so a
 * recycled row shows the current item's joinUser list.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.meeting.MtOrderReviewPo;
import com.brarovik.client.network.bean.meeting.UserPo;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class ScheduleMeetingAdapater extends BaseRecyclerViewAdapter<MtOrderReviewPo> {
    private Context context;

    public ScheduleMeetingAdapater(Context context, List<MtOrderReviewPo> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, MtOrderReviewPo po) {
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_status = holder.getView(R.id.iv_status);
        TextView tv_items = holder.getView(R.id.tv_items);
        TextView tv_time = holder.getView(R.id.tv_time);
        RecyclerView person_recyclerView = holder.getView(R.id.person_recyclerView);
        TextView tv_allNum = holder.getView(R.id.tv_allNum);
        TextView tv_signedNum = holder.getView(R.id.tv_signedNum);
        tv_items.setText(po.getItem());
        tv_name.setText(po.getMtName());
        // Only the start time is shown, formatted as yyyy-MM-dd HH:mm, with no end time.
        tv_time.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", po.getStartTime()));
        // Codes 1, 2 and 3 select the not-started, running and ended badges, as the comments mark
        // them.
        String metStatus = po.getMetStatus();
        if (metStatus.equals("1")) {//未开始
            iv_status.setImageResource(R.drawable.not_start);
        } else if (metStatus.equals("2")) {//进行中
            iv_status.setImageResource(R.drawable.lable_runing);
        } else if (metStatus.equals("3")) {//已结束
            iv_status.setImageResource(R.drawable.ended);
        }
        List<UserPo> joinUsers = po.getJoinUser();
        int joinSize = joinUsers.size();//总人数
        int signins = 0;//已签到人数
        // Counts participants whose signed status is exactly "1"; an empty list shows 0 of 0, and
        // two signed out of five shows 总人数:5人 and 已签到:2人.
        for (int i = 0; i < joinSize; i++) {
            if (joinUsers.get(i).getSignedStatus().equals("1")) {
                signins++;
            }
        }
        tv_allNum.setText("总人数:" + joinSize + "人");
        tv_signedNum.setText("已签到:" + signins + "人");
        MeetingSignAdapter signedMeetingAdapater = new MeetingSignAdapter(context, po.getJoinUser(), R.layout.item_meeting_signed_person, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        person_recyclerView.setLayoutManager(layoutManager);
        person_recyclerView.setAdapter(signedMeetingAdapater);

    }

}
