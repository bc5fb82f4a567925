/*
 * Renders the same fixed-height HH:mm slot column as the other time adapter, with upcoming status
 * "1" slots styled against the selection in times. It differs for slots that are not upcoming.
 * They start from an orange default, and status "4" slots are drawn as part of the selected range
 * once two times are set.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.meeting.MtOrderRecord;
import com.brarovik.client.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MeetingupdateTimeAdapter extends BaseRecyclerViewAdapter<MtOrderRecord> {

    /**
     * Selected start times in milliseconds, supplied by the caller and read on every bind.
     */
    private List<Long> times = new ArrayList<>();
    private int height;

    public MeetingupdateTimeAdapter(Context context, int height, List<MtOrderRecord> list, int resourceId) {
        super(context, list, resourceId);
        this.height = height;
    }

    /**
     * Stores the reference only. Cells restyle only after the adapter is notified and rebinds
     * them.
     */
    public void setTimes(List<Long> times) {
        this.times = times;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, MtOrderRecord po) {

        TextView textView = viewHolder.getView(R.id.tv_time);
        // The cast requires the text view's parent in the row layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.height = height;
        textView.setLayoutParams(layoutParams);

        long startTime = po.getStartTime();
        textView.setText(DateUtil.getDateAndTime("HH:mm", startTime));

        String orderStatus = po.getOrderStatus();
        long currentTimeMillis = System.currentTimeMillis();
        boolean isUpcoming = false;
        // Only status "1" slots that start after now take the selection branch. Past "1" slots and
        // every other status fall to the status colours below.
        if (orderStatus.equals("1") && currentTimeMillis < startTime) {
            isUpcoming = true;
        }
        int size = times.size();
        if (isUpcoming) {
            // An empty selection ends the bind here with the plain style.
            if (size == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor2));
                textView.setBackgroundColor(0xffffffff);
                return;
            }
            if (size == 1) {
                //如果单位选中的是当前时间
                if (times.get(0).equals(startTime)) {
                    textView.setTextColor(0xff0000ff);
                    textView.setBackgroundResource(R.drawable.background_meeting_time_left);
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor2));
                    textView.setBackgroundColor(0xffffffff);
                }
            } else if (size == 2) {
                // Two selected times mark a range in either order. With [11:00, 10:00], the 10:00
                // cell gets the left cap, 11:00 the right cap, 10:30 the middle piece, and 11:30
                // the plain style.
                long min = Math.min(times.get(0), times.get(1));
                long max = Math.max(times.get(0), times.get(1));
                if (startTime == min) {
                    textView.setTextColor(0xffffffff);
                    textView.setBackgroundResource(R.drawable.background_meeting_time_left);
                } else if (startTime == max) {
                    textView.setTextColor(0xffffffff);
                    textView.setBackgroundResource(R.drawable.background_meeting_time_right);
                } else if (startTime > min && startTime < max) {
                    textView.setTextColor(0xffffffff);
                    textView.setBackgroundResource(R.drawable.background_meeting_time_middle);
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor2));
                    textView.setBackgroundColor(0xffffffff);
                }
            }
        } else {
            // This default is set first for every non-upcoming slot. Statuses matching no branch
            // below keep it, and so does "4" with fewer than two selections.
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            textView.setBackgroundColor(Color.parseColor("#ff944d"));

            // With two times set, a "4" slot inside the range is drawn as part of the selection. A
            // "4" slot outside the range gets the plain white style instead of the default.
            if (orderStatus.equals("4") && size >= 2) {//其他人预定的时间
                // This reads two entries, so it only applies once at least two times are
                // selected; otherwise the default style above is kept.
                long min = Math.min(times.get(0), times.get(1));
                long max = Math.max(times.get(0), times.get(1));
                if (startTime == min) {
                    textView.setTextColor(0xffffffff);
                    textView.setBackgroundResource(R.drawable.background_meeting_time_left);
                } else if (startTime == max) {
                    textView.setTextColor(0xffffffff);
                    textView.setBackgroundResource(R.drawable.background_meeting_time_right);
                } else if (startTime > min && startTime < max) {
                    textView.setTextColor(0xffffffff);
                    textView.setBackgroundResource(R.drawable.background_meeting_time_middle);
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor2));
                    textView.setBackgroundColor(0xffffffff);
                }
            } else if (orderStatus.equals("2")) {
                // Status "2" repeats the default already applied, while "3" switches to grey.
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                textView.setBackgroundColor(Color.parseColor("#ff944d"));
            } else if (orderStatus.equals("3")) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                textView.setBackgroundColor(Color.parseColor("#cccccc"));
            }
        }
    }
}
