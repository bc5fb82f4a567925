/*
 * Renders a column of fixed-height time-slot cells, each showing its start time as HH:mm. A slot
 * with order status "1" that starts in the future is styled against the caller's selection in
 * times. Status "2", "3" and "4" slots, and all other non-upcoming slots, get fixed status
 * colours. The caller sets times and then rebinds to show a new selection.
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
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingTimeAdapter extends BaseRecyclerViewAdapter<MtOrderRecord> {

    /**
     * Selected slot start times in milliseconds. Only sizes 0, 1 and 2 are styled, and with two
     * entries their order does not matter because min and max are taken.
     */
    private List<Long> times = new ArrayList<>();
    /**
     * Pixel height applied to the text view of every cell.
     */
    private int height;

    public MeetingTimeAdapter(Context context, int height, List<MtOrderRecord> list, int resourceId) {
        super(context, list, resourceId);
        this.height = height;
    }

    /**
     * Only swaps the list reference and does not notify the adapter. Visible cells keep their old
     * styling until they are rebound.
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
        // A status "1" slot at 09:00 counts as upcoming when viewed at 08:30, but not at 09:05.
        if (orderStatus.equals("1") && currentTimeMillis < startTime) {
            isUpcoming = true;
        }
        // Three or more selected times match no branch, so an upcoming cell then keeps whatever
        // colours it already had.
        int size = times.size();
        if (isUpcoming) {
            // With nothing selected, each upcoming slot gets the plain style, and the return skips
            // the range checks.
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
                // With times [10:00, 09:00], min is 09:00 and max is 10:00. The 09:00 cell gets
                // the left cap, 10:00 the right cap, 09:30 the middle piece, and 10:30 the plain
                // style.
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
            // A slot that is not upcoming with a status other than "2", "3" or "4" gets the
            // cell's layout colours, as a fresh cell shows it.
            if (orderStatus.equals("4")) {
                textView.setTextColor(0xffffffff);
                textView.setBackgroundColor(Color.parseColor("#40AEFC"));
            } else if (orderStatus.equals("2")) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                textView.setBackgroundColor(Color.parseColor("#ff944d"));
            } else if (orderStatus.equals("3")) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                textView.setBackgroundColor(Color.parseColor("#cccccc"));
            } else {
                textView.setTextColor(0xff333333);
                textView.setBackgroundColor(0xfff5f5f5);
            }
        }
    }

    /**
     * Returns the current user's employee id. It uses the record at the saved index
     * "sp_user_index" when employee records exist. If that lookup throws, it resets the saved
     * index to 0 and uses the first record. With no records it uses the user details id.
     */
    private String getEmployeeId() {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        List<BaseComEmployees> baseComEmployees = userInfo.getUserDetails().getBaseComEmployees();
        String employeeId = "";
        if (baseComEmployees.size() > 0) {
            try {
                employeeId = baseComEmployees.get(SPUtils.getInt("sp_user_index", 0)).getEmployeeId();
            } catch (Exception e) {
                SPUtils.setInt("sp_user_index", 0);
                employeeId = baseComEmployees.get(0).getEmployeeId();
            }
        } else {
            employeeId = userInfo.getUserDetails().getId();
        }
        return employeeId;
    }
}
