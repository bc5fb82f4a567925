/*
 * Fills one row of a list of attendance repair (missed-card) records: the repair time, its status
 * icon, the remarks and the record's creation time. The data list and the row layout id are given
 * to BaseRecyclerViewAdapter, and convert maps one KqRepairRecord onto the row's views.
 */
package com.brarovik.client.attendance.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.attendance.KqRepairRecord;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class MyCardListAdapter extends BaseRecyclerViewAdapter<KqRepairRecord>
{

    public MyCardListAdapter(Context context, List<KqRepairRecord> datas, int layoutResId){
        super(context, datas, layoutResId);
    }



    @Override
    public void convert(BaseViewHolder holder, KqRepairRecord item) {
        TextView tv_card_date = holder.getView(R.id.tv_card_date);
        TextView tv_card_time =  holder.getView(R.id.tv_card_time);
        TextView tv_remakes =  holder.getView(R.id.tv_remakes);
        ImageView iv_status = holder.getView(R.id.iv_status);
        TextView tv_date =  holder.getView(R.id.tv_date);

        // The same repairTime is shown twice, as a date only here and as date plus hour and minute
        // on the next line.
        tv_card_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd",item.getRepairTime()));
        tv_card_time.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",item.getRepairTime()));

        String status=item.getStatus();
        // Status "1", "2" and "3" pick approving, passed and refused icons; any other value
        // clears the icon, and a null status throws.
        if(status.equals("1")){
            iv_status.setImageResource(R.drawable.approving);
        }else if(status.equals("2")){
            iv_status.setImageResource(R.drawable.passed);
        }else if(status.equals("3")){
            iv_status.setImageResource(R.drawable.lable_refuse);
        }else{
            iv_status.setImageDrawable(null);
        }

        // Remarks are set as returned, so an empty value leaves the field blank.
        tv_remakes.setText(item.getRemakes());
        // The record's creation time uses the same minute-precision pattern as the repair time.
        tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",item.getCreateTime()));
    }
}
