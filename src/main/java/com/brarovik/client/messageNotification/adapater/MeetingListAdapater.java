/*
 * Binds pending meeting orders to rows showing name, item, order and start times, a status image,
 * a horizontal list of joined users, and approve and refuse buttons. The adapter does no review
 * work itself. Button taps go to the OnMeetingReviewClickListener with the row's current adapter
 * position, and the caller performs the review.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.mymeeting.adapater.MeetingSignAdapter;
import com.brarovik.client.network.bean.meeting.MtOrderReviewPo;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class MeetingListAdapater extends BaseRecyclerViewAdapter<MtOrderReviewPo> {
    private Context context;
    /**
     * Must be set before rows are bound, because rows bound while it is null get no button
     * listeners.
     */
    private OnMeetingReviewClickListener onMeetingReviewClickListener;
    public void setOnMeetingReviewClickListener(OnMeetingReviewClickListener onMeetingReviewClickListener) {
        this.onMeetingReviewClickListener = onMeetingReviewClickListener;
    }

    /**
     * Callbacks receive an adapter position, not the order itself, so the caller must look the
     * item up in its own list.
     */
    public interface OnMeetingReviewClickListener {
        void approveMeeting(int position);
        void refuseMeeting(int position);
    }

    public MeetingListAdapater(Context mContext, List<MtOrderReviewPo> list, int layoutId) {
        super(mContext, list, layoutId);
        this.context = mContext;
    }

    @Override
    public void convert(final BaseViewHolder viewHolder, MtOrderReviewPo items) {
        ImageView tv_status = (ImageView) viewHolder.getView(R.id.iv_status);
        TextView tv_name = (TextView) viewHolder.getView(R.id.tv_name);
        TextView tv_conmitTime = (TextView) viewHolder.getView(R.id.tv_conmitTime);
        TextView tv_items = (TextView) viewHolder.getView(R.id.tv_items);
        TextView tv_time = (TextView) viewHolder.getView(R.id.tv_time);
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.person_recyclerView);
        tv_name.setText(items.getMtName());
        tv_items.setText(items.getItem());
        tv_conmitTime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",items.getOrderTime()));
        tv_time.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",items.getStartTime()));
        // Status "2" shows the passed image, "3" the refuse image and "1" the approving image.
        // Other values set no image, and a null status throws from equals.
        String reviewStatus = items.getReviewStatus();
        if(reviewStatus.equals("2")){
            tv_status.setImageResource(R.drawable.passed);
        }else if(reviewStatus.equals("3")){
            tv_status.setImageResource(R.drawable.lable_refuse);
        }else if(reviewStatus.equals("1")){
            tv_status.setImageResource(R.drawable.approving);
        }

        TextView tv_approve = (TextView) viewHolder.getView(R.id.tv_approve);
        TextView tv_refuse = (TextView) viewHolder.getView(R.id.tv_refuse);
        if (onMeetingReviewClickListener != null) {
            tv_approve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the button is tapped, so it follows later inserts
                    // and removals. It can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed or has not yet been laid out.
                    onMeetingReviewClickListener.approveMeeting(viewHolder.getAdapterPosition());
                }
            });
            tv_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMeetingReviewClickListener.refuseMeeting(viewHolder.getAdapterPosition());
                }
            });
        }
        // A new nested adapter and horizontal layout manager are created on every bind. Unlike the
        // history adapter, no touch listener is added to the inner list here.
        MeetingSignAdapter meetingSignAdapter = new MeetingSignAdapter(context,items.getJoinUser(),R.layout.item_meeting_signed_person,false);
        LinearLayoutManager signLayoutManager = new LinearLayoutManager(context);
        signLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(signLayoutManager);
        recyclerView.setAdapter(meetingSignAdapter);
    }
}
