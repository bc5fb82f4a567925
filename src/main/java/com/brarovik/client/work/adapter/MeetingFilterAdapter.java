/*
 * Shows each string of the given list as one row of the platform's simple_list_item_1 layout. A
 * tap passes the row's current adapter position to the listener, which may be unset. A null list
 * shows no rows.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarovik.client.interfac.OnRecycleViewItemClickListener;

import java.util.List;

/**
 * One text row per filter choice of the reserve-meeting dropdowns; a tap reports the row position.
 */
public class MeetingFilterAdapter extends RecyclerView.Adapter<MeetingFilterAdapter.FilterViewHolder> {
    private Context mContext;
    private List<String> mList;
    private OnRecycleViewItemClickListener mListener;

    public MeetingFilterAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new FilterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, int position) {
        holder.text.setText(mList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Read at tap time, so the position follows later changes to the list. It can
                    // be NO_POSITION (-1) while an update is pending.
                    mListener.onItemClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public FilterViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView id used by simple_list_item_1.
            text = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
