/*
 * Shows booking reviews as RecyclerView rows, one row per MtOrderReviewPo. onCreateViewHolder
 * inflates the approving-meeting row, and the holder binds its views with ButterKnife.
 * onBindViewHolder then writes the booker, meeting name, date, time range, reason and avatar. The
 * list is kept as the reference passed in, so any change to it needs an adapter notification.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.network.bean.MtOrderReviewPo;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class ApprovingMeetingListAdapter extends RecyclerView.Adapter<ApprovingMeetingListAdapter.ApprovingMeetingViewHolder> {
    private Context mContext;
    private List<MtOrderReviewPo> mList;
    public ApprovingMeetingListAdapter(Context context, List<MtOrderReviewPo> orderPos) {
        this.mContext = context;
        this.mList = orderPos;

    }
    @Override
    public ApprovingMeetingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ApprovingMeetingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_approving_meeting_list,viewGroup,false));
    }
    @Override
    public void onBindViewHolder(ApprovingMeetingViewHolder viewHolder, int i) {
        MtOrderReviewPo orderPo = mList.get(i);
        viewHolder.orderName.setText(orderPo.getOrderUserName());
        viewHolder.name.setText(orderPo.getMtName());
        // Unlike the approved list, this row puts a label prefix before the date. The day, start
        // and end strings must parse as long, or binding throws NumberFormatException.
        viewHolder.date.setText("时间: "+DateUtil.getDateAndTime("yyyy年MM月dd日", Long.parseLong(orderPo.getDateDay())));
        viewHolder.time.setText("预定时间: "+DateUtil.getDateAndTime("HH:mm", Long.parseLong(orderPo.getStartPoint()))+"-"+DateUtil.getDateAndTime("HH:mm", Long.parseLong(orderPo.getEndPoint())));
        viewHolder.item.setText("事由: "+orderPo.getItem());
        // The avatar is loaded with mContext, the context given to the constructor, rather than
        // the parent view's context.
        GlideUtils.loadImageViewRadius(mContext,orderPo.getPhoto(),viewHolder.userIcon);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    public static class ApprovingMeetingViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_userIcon)
        ImageView userIcon;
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
        /**
         * Public, unlike the package-private fields, so code outside this package can reach the
         * row container.
         */
        @BindView(R.id.ll_meeting_item)
        public LinearLayout mMeetingItem;
        public ApprovingMeetingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
