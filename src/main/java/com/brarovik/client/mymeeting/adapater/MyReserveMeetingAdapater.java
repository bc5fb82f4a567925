/*
 * Binds each booking review row: meeting name, item, a start---end time span, a review status
 * icon, and attendance totals. It also shows a horizontal strip of attendees drawn by the sign
 * adapter with sign display on. A nested touch listener keeps horizontal drags inside that strip.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.os.Handler;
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
import com.brarovik.client.network.bean.meeting.MtOrderReviewPo;
import com.brarovik.client.network.bean.meeting.UserPo;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

/**
 * Lists the user's booking reviews. The finish, cancel and add buttons send messages 1, 2 and 3 to
 * the handler, with the tapped row's booking as the message object.
 */
public class MyReserveMeetingAdapater extends BaseRecyclerViewAdapter<MtOrderReviewPo> {
    private Context context;
    /**
     * May be null, in which case the three buttons do nothing.
     */
    Handler handler;

    public MyReserveMeetingAdapater(Context context, List<MtOrderReviewPo> list, int resourceId, Handler handler) {
        super(context, list, resourceId);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void convert(BaseViewHolder h, final MtOrderReviewPo po) {
        TextView tvName = h.getView(R.id.tv_name);
        ImageView ivStatus = h.getView(R.id.iv_status);
        TextView tvItem = h.getView(R.id.tv_items);
        TextView tvTime = h.getView(R.id.tv_time);
        RecyclerView personRecyclerView = h.getView(R.id.person_recyclerView);
        TextView tvAllNum = h.getView(R.id.tv_allNum);
        TextView tv_signedNum = h.getView(R.id.tv_signedNum);
        TextView tv_over = h.getView(R.id.tv_over);
        TextView tv_cancle = h.getView(R.id.tv_cancle);
        TextView tv_add = h.getView(R.id.tv_add);
        // Listeners are set again on every bind and capture this row's po. A recycled row
        // therefore reports the booking it currently shows.
        tv_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != handler) {
                    handler.sendMessage(handler.obtainMessage(1, po));
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != handler) {
                    handler.sendMessage(handler.obtainMessage(2, po));
                }
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != handler) {
                    handler.sendMessage(handler.obtainMessage(3, po));
                }
            }
        });
        tvName.setText(po.getMtName());
        tvItem.setText(po.getItem());
        // Both ends are shown as full year-month-day hour:minute values joined by "---".
        tvTime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", po.getStartTime()) + "---" + DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", po.getEndTime()));
        String reviewStatus = po.getReviewStatus();
        // "2" shows the passed image, "3" the refused one and "1" the pending one. Any other value
        // sets no icon, and a null status would throw.
        if (reviewStatus.equals("2")) {
            ivStatus.setImageResource(R.drawable.passed);
        } else if (reviewStatus.equals("3")) {
            ivStatus.setImageResource(R.drawable.lable_refuse);
        } else if (reviewStatus.equals("1")) {
            ivStatus.setImageResource(R.drawable.approving);
        }
        List<UserPo> joinUser = po.getJoinUser();
        // Counts attendees whose status is exactly "1". For example, five attendees with statuses
        // 1,0,1,1,0 show 5 in total and 3 signed. The join list and each status must be non-null.
        int allnum = joinUser.size();
        int signedNum = 0;
        for (int i = 0; i < allnum; i++) {
            String signedStatus = joinUser.get(i).getSignedStatus();
            if (signedStatus.equals("1")) {
                signedNum++;
            }
        }
        tvAllNum.setText("总人数:" + allnum + "人");
        tv_signedNum.setText("已签到:" + signedNum + "人");
        // A fresh inner adapter is built on every bind.
        MeetingSignAdapter personAdapter = new MeetingSignAdapter(context, po.getJoinUser(), R.layout.item_meeting_signed_person, true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Clears child views left from the previous item before the new layout manager and adapter
        // are attached.
        personRecyclerView.removeAllViews();
        personRecyclerView.setLayoutManager(manager);

        // This listener is added once per inner list, marked by a view tag. On a
        // horizontal drag it stops the parent from taking over the gesture.
        if (personRecyclerView.getTag(R.id.person_recyclerView) == null) {
        personRecyclerView.setTag(R.id.person_recyclerView, Boolean.TRUE);
        personRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // This fires on every move event, whatever its direction. Returning false still
                // lets the inner list handle the event and scroll.
                if(e.getAction() == MotionEvent.ACTION_MOVE){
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
        // Replaces any adapter left from the row's previous item.
        personRecyclerView.setAdapter(personAdapter);

    }
}
