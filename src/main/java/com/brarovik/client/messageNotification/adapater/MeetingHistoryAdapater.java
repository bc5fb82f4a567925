/*
 * Binds each reviewed meeting order to a history row showing its name, item, formatted start time
 * and a status image. Each row also holds a horizontal nested list of joined users built with
 * MeetingSignAdapter. The nested list gets a fresh adapter and layout manager on every bind, while
 * its touch listener is attached only once per view.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.mymeeting.adapater.MeetingSignAdapter;
import com.brarovik.client.network.bean.meeting.MtOrderReviewPo;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class MeetingHistoryAdapater extends BaseRecyclerViewAdapter<MtOrderReviewPo>{
    private Context context;

    public MeetingHistoryAdapater(Context mContext, List<MtOrderReviewPo> list, int layoutId) {
        super(mContext, list, layoutId);
        this.context = mContext;
    }

    @Override
    public void convert(BaseViewHolder holder, MtOrderReviewPo items) {
        ImageView tv_status = (ImageView) holder.getView(R.id.iv_status);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_items = (TextView) holder.getView(R.id.tv_items);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.person_recyclerView);
        tv_name.setText(items.getMtName());
        tv_items.setText(items.getItem());
        tv_time.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",items.getStartTime()));
        // Status "2" shows the passed image, "3" the refuse image and "1" the approving image. Any
        // other value sets no image, and a null status throws from equals.
        String reviewStatus = items.getReviewStatus();
        if(reviewStatus.equals("2")){
            tv_status.setImageResource(R.drawable.passed);
        }else if(reviewStatus.equals("3")){
            tv_status.setImageResource(R.drawable.lable_refuse);
        }else if(reviewStatus.equals("1")){
            tv_status.setImageResource(R.drawable.approving);
        }

        // The trailing false is passed unchanged to MeetingSignAdapter, and a new adapter is built
        // each time the row is bound.
        MeetingSignAdapter meetingSignAdapter = new MeetingSignAdapter(context,items.getJoinUser(),R.layout.item_meeting_signed_person,false);
        LinearLayoutManager signLayoutManager = new LinearLayoutManager(context);
        signLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(signLayoutManager);
        // The touch listener is added only the first time a row's inner list is bound; a recycled
        // row keeps the one it already has.
        if (recyclerView.getTag(R.id.person_recyclerView) == null) {
        recyclerView.setTag(R.id.person_recyclerView, Boolean.TRUE);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // On a move, the parent is asked not to intercept, so a horizontal drag scrolls
                // the inner list instead of being taken by the outer list. Returning false leaves
                // normal touch handling to the inner list.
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
        // Setting the adapter on every bind means a recycled row always shows this item's joined
        // users.
        recyclerView.setAdapter(meetingSignAdapter);
    }
}
