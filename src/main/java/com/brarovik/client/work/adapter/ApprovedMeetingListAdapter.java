/*
 * Shows booking reviews as RecyclerView rows, one row per MtOrderReviewPo. onCreateViewHolder
 * inflates the approved-meeting row layout, the nested holder binds its views through ButterKnife,
 * and onBindViewHolder fills them from the item at that position. The list is stored as the
 * reference passed in, so the caller must notify the adapter after changing it.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.network.bean.MtOrderReviewPo;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class ApprovedMeetingListAdapter extends RecyclerView.Adapter<ApprovedMeetingListAdapter.ApprovingMeetingViewHolder> {
    private Context mContext;
    private List<MtOrderReviewPo> mList;
    public ApprovedMeetingListAdapter(Context context, List<MtOrderReviewPo> orderPos) {
        this.mContext = context;
        this.mList = orderPos;
    }
    @Override
    public ApprovingMeetingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ApprovingMeetingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_approved_meeting_list,viewGroup,false));
    }
    @Override
    public void onBindViewHolder(ApprovingMeetingViewHolder viewHolder, int i) {
        MtOrderReviewPo orderPo = mList.get(i);
        String status = orderPo.getReviewStatus();
        viewHolder.orderName.setText(orderPo.getOrderUserName());
        viewHolder.status.setVisibility(View.VISIBLE);
        // The review status must be non-null. "-1" shows the meeting_status_refuse image and "3"
        // shows the meeting_status_pass image; no other value sets an image in this method.
        if(status.equals("-1")){
            viewHolder.status.setBackgroundResource(R.mipmap.meeting_status_refuse);
        }else if(status.equals("3")){
            viewHolder.status.setBackgroundResource(R.mipmap.meeting_status_pass);
        }
        viewHolder.name.setText(orderPo.getMtName());
        // The day, start and end values arrive as strings that must parse as long, or binding
        // throws NumberFormatException. DateUtil then formats the day as a full date and the start
        // and end as an HH:mm range joined by a dash.
        viewHolder.date.setText(DateUtil.getDateAndTime("yyyy年MM月dd日", Long.parseLong(orderPo.getDateDay())));
        viewHolder.time.setText("预定时间: "+DateUtil.getDateAndTime("HH:mm", Long.parseLong(orderPo.getStartPoint()))+"-"+DateUtil.getDateAndTime("HH:mm", Long.parseLong(orderPo.getEndPoint())));
        viewHolder.item.setText("事由: "+orderPo.getItem());
        GlideUtils.loadImageViewRadius(mContext,orderPo.getPhoto(),viewHolder.userIcon);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    public static class ApprovingMeetingViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_userIcon)
        ImageView userIcon;
        @BindView(R.id.iv_status)
        ImageView status;
        @BindView(R.id.tv_orderName)
        TextView orderName;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_date)
        TextView date;
        @BindView(R.id.tv_time)
        TextView time;
        @BindView(R.id.tv_item)
        TextView item;
        public ApprovingMeetingViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields to views inside itemView, so every field is set before
            // onBindViewHolder uses it.
            ButterKnife.bind(this,itemView);
        }
    }
}
