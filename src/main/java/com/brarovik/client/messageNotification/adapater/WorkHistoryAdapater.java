/*
 * Shows processed leave requests, one AdminLeaveListResulet per row. convert fills the photo,
 * name, account id, approval time, leave start and end, and the leave name, and picks the status
 * label from the status string. No click handlers are bound, so the rows only display data.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.notice.AdminLeaveListResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class WorkHistoryAdapater extends BaseRecyclerViewAdapter {

    public WorkHistoryAdapater(Context context, List datas, int layout) {

        super(context, datas, layout);

    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        AdminLeaveListResulet info = (AdminLeaveListResulet) item;
        ImageView iv_head = holder.getView(R.id.iv_headPhoto);
        TextView tv_title = holder.getView(R.id.tv_name);

       // The label is an ImageView despite its tv_ prefix; the switch below sets it.
       ImageView tv_state = holder.getView(R.id.tv_lable);
        TextView tv_id = holder.getView(R.id.tv_jobnumber);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_starttime = holder.getView(R.id.tv_starttime);
        TextView tv_endtime = holder.getView(R.id.tv_endtime);
        TextView tv_content = holder.getView(R.id.tv_reason);

        /**
         * 1未审批、2同意、3拒绝
         */
        GlideUtils.loadCiclreImageView(mContext, info.getHeadPortrait(), iv_head);
        tv_title.setText(info.getName());
        // Statuses 1, 2 and 3 each pick a label. Non-numeric text throws NumberFormatException,
        // and any other number leaves the image unset in this switch.
        switch (Integer.parseInt(info.getStatus())){
            case 1:
                tv_state.setImageResource(R.drawable.lable_pendingapproval);
                break;
            case 2:
                tv_state.setImageResource(R.drawable.lable_adopt);
                break;
            case 3:
                tv_state.setImageResource(R.drawable.lable_refuse);
                break;
        }
        tv_id.setText(info.getAccountId());
        // The date column shows the approval time; WorkListAdapater shows the creation time in the
        // same slot.
        tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", info.getApprovalTime()));
        tv_starttime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", info.getLeaveStart()));
        tv_endtime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", info.getLeaveEnd()));
        // The reason view is filled from getLeaveName.
        tv_content.setText(info.getLeaveName());

    }
}
