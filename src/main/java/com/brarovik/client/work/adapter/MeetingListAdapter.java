/*
 * Shows each MtMeetingPo of the caller's list as one android.R.layout.simple_list_item_1 row
 * holding its name, and passes a tap on a row to the OnRecycleViewItemClickListener. The listener
 * can be set or changed at any time, because each click reads mListener only when it fires.
 */
package com.brarovik.client.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarovik.client.interfac.OnRecycleViewItemClickListener;
import com.brarovik.client.network.bean.MtMeetingPo;

import java.util.List;

/**
 * Lists the meeting rooms by name; a tap reports the row position. The list is kept by reference,
 * so the caller refills it and calls notifyDataSetChanged.
 */
public class MeetingListAdapter extends RecyclerView.Adapter<MeetingListAdapter.MeetingViewHolder> {
    /**
     * A null list is read as empty by getItemCount, so onBindViewHolder is never reached without a
     * list.
     */
    private List<MtMeetingPo> mList;
    /**
     * May stay null; taps are then dropped.
     */
    private OnRecycleViewItemClickListener mListener;

    public MeetingListAdapter(List<MtMeetingPo> list) {
        this.mList = list;
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MeetingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MeetingViewHolder holder, int position) {
        holder.name.setText(mList.get(position).getName());
        // Set on every bind because holders are recycled. getAdapterPosition is read at click
        // time, so a row that has moved since it was bound reports its current index; while the
        // item is being removed this is RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class MeetingViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public MeetingViewHolder(View itemView) {
            super(itemView);
            // text1 is the one TextView in android.R.layout.simple_list_item_1, inflated in
            // onCreateViewHolder.
            name = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
