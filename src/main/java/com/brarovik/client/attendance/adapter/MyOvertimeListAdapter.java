/*
 * Fills one row of a list of overtime applications: start and end times, an approval status icon,
 * the remarks and the creation time. The list and row layout go to BaseRecyclerViewAdapter, and
 * convert copies one KqOvertimeApply into the row's views. Every time is formatted through
 * DateUtil with the "yyyy-MM-dd HH:mm" pattern.
 */
package com.brarovik.client.attendance.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.attendance.KqOvertimeApply;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class MyOvertimeListAdapter extends BaseRecyclerViewAdapter<KqOvertimeApply>
{

    public MyOvertimeListAdapter(Context context, List<KqOvertimeApply> datas, int layoutResId){
        super(context, datas, layoutResId);
    }



    @Override
    public void convert(BaseViewHolder holder, KqOvertimeApply item) {
        // Unlike the leave row, the overtime row has no type name, so only these five views are
        // used.
        TextView tv_starttime = holder.getView(R.id.tv_starttime);
        TextView tv_endtime =  holder.getView(R.id.tv_endtime);
        TextView tv_remakes =  holder.getView(R.id.tv_remakes);
        ImageView iv_status = holder.getView(R.id.iv_status);
        TextView tv_date =  holder.getView(R.id.tv_date);

        // The overtime start and end times are formatted to the minute.
        tv_starttime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",item.getOvertimeStart()));
        tv_endtime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",item.getOvertimeEnd()));

        String status=item.getStatus();
        // Status "1" is approving, "2" passed, "3" refused; other values clear the icon, and a
        // null status throws.
        if(status.equals("1")){
            iv_status.setImageResource(R.drawable.approving);
        }else if(status.equals("2")){
            iv_status.setImageResource(R.drawable.passed);
        }else if(status.equals("3")){
            iv_status.setImageResource(R.drawable.lable_refuse);
        }else{
            iv_status.setImageDrawable(null);
        }

        // Remarks are set unchanged.
        tv_remakes.setText(item.getRemakes());
        // The creation time uses the same minute-precision pattern as the overtime period above.
        tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",item.getCreateTime()));
    }
}
