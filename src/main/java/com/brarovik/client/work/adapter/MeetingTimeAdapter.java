/*
 * Binds a room's order records to cells of fixed height, each showing a slot's "HH:mm" start, and
 * picks each cell's look in a fixed order of priority: first the selection range built from tags,
 * then slots already past, then the order status. onBindViewHolder reads tags, selectDay and the
 * current clock on every bind. A caller that changes tags must therefore notify the adapter before
 * the cells change. Taps go to the listener as the holder's position at click time, whatever the
 * cell looks like.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.interfac.OnRecycleViewItemClickListener;
import com.brarovik.client.network.bean.MtOrderRecordPo;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Time slots of one room on the chosen day, one cell each. Cells at the positions in tags (zero,
 * one or two, set by the caller) and the cells between two tags are shown as selected; free slots
 * (order status "1") are plain, booked ones are coloured by status and slots already past on the
 * chosen day are grey. Every tap is reported with its position; the caller decides what it means.
 */
public class MeetingTimeAdapter extends RecyclerView.Adapter<MeetingTimeAdapter.TimeViewHolder> {
    private Context mContext;
    private List<MtOrderRecordPo> mList;
    /**
     * Pixel height forced onto every cell's TextView in onBindViewHolder.
     */
    private int height;
    /**
     * The day the slots belong to; null makes isPast false for every slot.
     */
    private LocalDate selectDay;
    /**
     * Only the first two entries are read, and a null list is treated like an empty one.
     */
    private List<Integer> tags = new ArrayList<>();
    private OnRecycleViewItemClickListener mListener;

    public MeetingTimeAdapter(Context context, List<MtOrderRecordPo> list, int height, LocalDate selectDay) {
        this.mContext = context;
        this.mList = list;
        this.height = height;
        this.selectDay = selectDay;
    }

    /**
     * Keeps the caller's list as given and does not redraw; the caller must notify the adapter
     * afterwards.
     */
    public void setTags(List<Integer> tags) {
        this.tags = tags;
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_meeting_time_list, parent, false);
        return new TimeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TimeViewHolder holder, int position) {
        MtOrderRecordPo po = mList.get(position);
        TextView textView = holder.time;
        // The cast holds only while tv_time's parent in item_meeting_time_list is a
        // RelativeLayout. The height is set on each bind, since a recycled holder keeps whatever
        // params it had.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.height = height;
        textView.setLayoutParams(layoutParams);
        // Only the first five characters are shown, so "09:30:00" is displayed as "09:30". A null
        // start shows as empty text and, being shorter than five characters, counts as past only
        // when the whole day is.
        String timeStr = po.getStartTimeStr() == null ? "" : po.getStartTimeStr();
        textView.setText(timeStr.length() > 5 ? timeStr.substring(0, 5) : timeStr);

        int size = tags == null ? 0 : tags.size();
        // With tags [7, 3], min is 3 and max is 7. With a single tag [5], both are 5. With no
        // tags, both are -1, which no position equals.
        int min = size == 0 ? -1 : (size == 1 ? tags.get(0) : Math.min(tags.get(0), tags.get(1)));
        int max = size == 0 ? -1 : (size == 1 ? tags.get(0) : Math.max(tags.get(0), tags.get(1)));
        // Every branch sets both text colour and background, because a recycled cell keeps the
        // previous row's look. With tags [3, 7], position 3 gets the left drawable, 7 the right
        // one, and 4 to 6 the middle one. With one tag, min equals max, so only this left branch
        // can match.
        if (size > 0 && position == min) {
            textView.setTextColor(0xffffffff);
            textView.setBackgroundResource(R.drawable.background_meeting_time_left);
        } else if (size > 0 && position == max) {
            textView.setTextColor(0xffffffff);
            textView.setBackgroundResource(R.drawable.background_meeting_time_right);
        } else if (size > 1 && position > min && position < max) {
            textView.setTextColor(0xffffffff);
            textView.setBackgroundResource(R.drawable.background_meeting_time_middle);
        } else if (isPast(timeStr)) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor2));
            textView.setBackgroundColor(Color.parseColor("#cccccc"));
        } else if ("4".equals(po.getOrderStatus())) {
            textView.setTextColor(0xffffffff);
            textView.setBackgroundColor(Color.parseColor("#40AEFC"));
        } else if ("2".equals(po.getOrderStatus())) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            textView.setBackgroundColor(Color.parseColor("#ff944d"));
        } else if ("3".equals(po.getOrderStatus())) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            textView.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor2));
            textView.setBackgroundColor(0xffffffff);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * A slot is past when the chosen day is before today, or it is today and its "HH:mm" start is
     * before the current time.
     */
    private boolean isPast(String timeStr) {
        // Without a chosen day nothing is greyed.
        if (selectDay == null) {
            return false;
        }
        LocalDate today = LocalDate.now();
        if (selectDay.isBefore(today)) {
            return true;
        }
        // A later day is never past. For today, a string shorter than "HH:mm" cannot be parsed and
        // counts as not past.
        if (selectDay.isAfter(today) || timeStr.length() < 5) {
            return false;
        }
        try {
            // At 10:00 today, "09:30" is past and "10:30" is not. Text that is not a valid time
            // makes Joda throw IllegalArgumentException, which is taken as not past.
            return LocalTime.parse(timeStr.substring(0, 5)).isBefore(LocalTime.now());
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        TextView time;

        public TimeViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
