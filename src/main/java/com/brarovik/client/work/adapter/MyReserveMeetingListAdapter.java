/*
 * Shows reservation records as RecyclerView rows, one per list element, in list order. Binding
 * reads the element at the row's position and writes a 1-based number, the name, the day, a
 * start-to-end clock range, the reason text and a colored status label into the holder's views.
 * The adapter keeps the caller's list object itself, so edits to that list show up in the next
 * count and bind.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.network.bean.AppMtOrderRecordPo;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class MyReserveMeetingListAdapter extends RecyclerView.Adapter<MyReserveMeetingListAdapter.MeetingViewHolder> {
    private Context context;
    private List<AppMtOrderRecordPo> mList;

    public MyReserveMeetingListAdapter(Context context, List<AppMtOrderRecordPo> list) {
        mList = list;
        this.context = context;
    }


    @Override
    public MeetingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyReserveMeetingListAdapter.MeetingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_reserve_meeting_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyReserveMeetingListAdapter.MeetingViewHolder holder, int position) {
        AppMtOrderRecordPo task = mList.get(position);
        // Addition happens before the string concatenation, so position 0 shows 1 and position 4
        // shows 5.
        holder.index.setText(position + 1 + "");
        holder.name.setText(task.getName());
        holder.date.setText(task.getDateDay());
        String beginTime = task.getStartPoint();
        String endTime = task.getEndPoint();
        // Both times are parsed with the full date-time pattern into timestamps and reformatted to
        // hours and minutes. A start whose clock part is 09:30:00 and an end at 11:00:00 show as
        // 09:30-11:00 after the fixed prefix.
        holder.time.setText("预定时间：" + DateUtil.getDateAndTime("HH:mm", DateUtil.date2TimeStamp(beginTime, "yyyy-MM-dd HH:mm:ss")) + "-" + DateUtil.getDateAndTime("HH:mm", DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm:ss")));
        holder.item.setText("事由：" + task.getItem());
        String stutua = task.getOrderStatus();
        // The status code is compared as a string; each of -1, 2 and 3 sets its own text color and
        // label.
        if (stutua.equals("-1")) {
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.color_3acd2b));
            holder.status.setText("未通过");
        } else if (stutua.equals("2")) {
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.color_d78338));
            holder.status.setText("待审核");
        } else if (stutua.equals("3")) {
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.color_da2f2f));
            holder.status.setText("已通过");
        }


    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list passed to the constructor must not be null.
        return mList.size();
    }

    public static class MeetingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView index;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_date)
        TextView date;
        @BindView(R.id.tv_time)
        TextView time;
        @BindView(R.id.tv_item)
        TextView item;
        @BindView(R.id.tv_status)
        TextView status;
        @BindView(R.id.ll_message_item)
        public LinearLayout mMessageItem;

        public MeetingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
