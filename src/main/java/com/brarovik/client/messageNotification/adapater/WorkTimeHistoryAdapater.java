/*
 * Fills one overtime-record row of a list: convert casts the item to WorkTimeResulet, looks up the
 * row's views by id, and writes the record's avatar, name, status label, account id, approval
 * time, overtime start and end, and remarks into them. Context, data list and row layout go
 * unchanged to the base adapter, whose mContext is used for image loading.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.notice.WorkTimeResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

/**
 * 加班记录适配器
 */
public class WorkTimeHistoryAdapater extends BaseRecyclerViewAdapter {
    public WorkTimeHistoryAdapater(Context context, List mData, int layout) {
        super(context, mData, layout);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        // Every item in the list must be a WorkTimeResulet, or this cast throws
        // ClassCastException.
        WorkTimeResulet resulet = (WorkTimeResulet) item;
        ImageView tvPhoto = (ImageView) helper.getView(R.id.tv_photo);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        ImageView tvLable = (ImageView) helper.getView(R.id.tv_lable);
        TextView tvId = (TextView) helper.getView(R.id.tv_id);
        TextView tvDate = (TextView) helper.getView(R.id.tv_date);

        TextView tvStrateTime = (TextView) helper.getView(R.id.tv_strateTime);
        TextView tvEndTime = (TextView) helper.getView(R.id.tv_endtime);
        TextView tvContent = (TextView) helper.getView(R.id.tv_content);

        GlideUtils.loadCiclreImageView(mContext,resulet.getHeadPortrait(), tvPhoto);
        tvName.setText(resulet.getName());

        // Only statuses 1, 2 and 3 set a label image; any other value sets nothing, so the view
        // keeps whatever image it already had.
        switch (resulet.getStatus()) {
            case 1:
                tvLable.setImageResource(R.drawable.lable_pendingapproval);// 待批准
                break;
            case 2:
                tvLable.setImageResource(R.drawable.lable_adopt);// 已通过
                break;
            case 3:
                tvLable.setImageResource(R.drawable.lable_refuse);// 已拒绝
                break;
        }
        // Approval time, overtime start and overtime end all go through the same "yyyy-MM-dd
        // HH:mm" pattern, so the three fields show minutes but no seconds.
        tvDate.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",resulet.getApprovalTime()));
        tvId.setText(resulet.getAccountId());
        tvStrateTime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",resulet.getOvertimeStart()));
        tvEndTime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",resulet.getOvertimeEnd()));
        tvContent.setText(resulet.getRemakes());

    }
}
