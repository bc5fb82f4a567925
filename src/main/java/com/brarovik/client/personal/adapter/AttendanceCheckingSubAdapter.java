/*
 * Shows attendance results as a list, with one row per SignResultBean giving its date and the
 * times of arriving at and leaving work. The adapter keeps the list reference it was given and
 * reads it on each bind. Changes to that list therefore show only after the caller notifies the
 * adapter. Each row's TextViews are bound through ButterKnife in the view holder.
 */
package com.brarovik.client.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.homepage.bean.SignResultBean;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

/**
 * Description:考勤结果详情列表
 */

public class AttendanceCheckingSubAdapter extends RecyclerView.Adapter<AttendanceCheckingSubAdapter.AttendanceCheckingViewHolder>{

    private Context                 mContext;
    /**
     * Shared with the caller. Position n in the RecyclerView reads element n with no offset.
     */
    private List<SignResultBean> mList;

    public AttendanceCheckingSubAdapter(Context context,List<SignResultBean> list){
        mContext = context;
        mList = list;
    }

    @Override
    public AttendanceCheckingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttendanceCheckingViewHolder viewHolder = new AttendanceCheckingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.attendance_checking_sub_item,null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AttendanceCheckingViewHolder holder, int position) {
        // The date is formatted as month and day, and each time as hour and minute. An empty or
        // null time string shows the not-clocked-in text instead. Any other value must parse as a
        // long, or Long.parseLong throws NumberFormatException during binding.
        holder.mDate.setText(DateUtil.getDateAndTime("MM月dd日",mList.get(position).getDate()));
        holder.mToWorkTime.setText(TextUtils.isEmpty(mList.get(position).getToWorkTime()) ? "未打卡" : DateUtil.getDateAndTime("HH:mm",Long.parseLong(mList.get(position).getToWorkTime())));
        holder.mOffWorkTime.setText(TextUtils.isEmpty(mList.get(position).getOffWorkTime()) ? "未打卡" : DateUtil.getDateAndTime("HH:mm",Long.parseLong(mList.get(position).getOffWorkTime())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public static class AttendanceCheckingViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_date)
        TextView mDate;
        @BindView(R.id.tv_to_work_time)
        TextView mToWorkTime;
        @BindView(R.id.tv_off_work_time)
        TextView mOffWorkTime;

        public AttendanceCheckingViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields below from itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
