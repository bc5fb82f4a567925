/*
 * Binds PatchCardResulet records to read-only rows with no action buttons: photo, name, status
 * label, account id, approval and repair times, and the remark text. Items arrive untyped through
 * BaseRecyclerViewPostionAdapter and are cast on each bind, so the list must hold only
 * PatchCardResulet objects or binding throws ClassCastException.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.notice.PatchCardResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class PatchCardHistoryListAdapater extends BaseRecyclerViewPostionAdapter {

    public PatchCardHistoryListAdapater(Context mContext, List list, int layoutId) {
        super(mContext, list, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object items, int itemposition) {
        PatchCardResulet patchCardResulet = (PatchCardResulet) items;
        /**
         * 标签改变
         * 名称改变
         * 申请时间改变
         * 补卡时间改变
         * 补卡原因改变
         */
        ImageView iv_headphoto  = (ImageView) holder.getView(R.id.iv_headPhoto);
        TextView  tv_name       = (TextView) holder.getView(R.id.tv_name);
        ImageView tv_lable      = (ImageView) holder.getView(R.id.tv_lable);
        TextView  tv_jobnumber  = (TextView) holder.getView(R.id.tv_jobnumber);
        TextView  tv_date       = (TextView) holder.getView(R.id.tv_date);
        TextView  tv_starttime  = (TextView) holder.getView(R.id.tv_starttime);
        TextView  tv_reason     = (TextView) holder.getView(R.id.tv_reason);

        // The photo is cleared when null, so a recycled row does not show another person's photo.
        if(patchCardResulet.getHeadPortrait() != null){
            GlideUtils.loadCiclreImageView(mContext,patchCardResulet.getHeadPortrait(),iv_headphoto);
        } else {
            iv_headphoto.setImageDrawable(null);
        }
        tv_name.setText(patchCardResulet.getName());
        // The status string is parsed as an int, so a non-numeric or null value throws
        // NumberFormatException. A value of 2 shows the adopt label; 1, 3 and 4 show the refuse
        // label; other values set no label.
        switch (Integer.parseInt(patchCardResulet.getStatus())){
            case 1:
                tv_lable.setImageResource(R.drawable.lable_refuse);
                break;
            case 2:
                tv_lable.setImageResource(R.drawable.lable_adopt);
                break;
            case 3:
                tv_lable.setImageResource(R.drawable.lable_refuse);
                break;
            case 4:
                tv_lable.setImageResource(R.drawable.lable_refuse);
                break;
        }
        tv_jobnumber.setText(patchCardResulet.getAccountId());
        // The date field shows the approval time here, while the pending list in
        // PatchCardListAdapater shows the creation time.
        tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",patchCardResulet.getApprovalTime()));
        tv_starttime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",patchCardResulet.getRepairTime()));
        tv_reason.setText(patchCardResulet.getRemakes());
    }
}
