/*
 * Binds each userResulet in the list to one RecyclerView row. BaseRecyclerViewAdapter calls
 * convert with the holder and item for a row, and convert looks up the row's views by id and fills
 * them from the item. The status string picks one of two label images, and the add time is
 * formatted through DateUtil.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.notice.userResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class SysHistoryAdapater extends BaseRecyclerViewAdapter {

    public SysHistoryAdapater(Context context, List datas, int layout) {

        super(context, datas, layout);

    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The cast assumes the constructor's data list holds only userResulet items; any other
        // type throws ClassCastException here.
        userResulet info = (userResulet) item;
        ImageView iv_head = holder.getView(R.id.iv_headPhoto);
        TextView tv_title = holder.getView(R.id.tv_name);

        ImageView iv_lable = holder.getView(R.id.iv_lable);
        TextView tv_id = holder.getView(R.id.tv_useraccount);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_bm = holder.getView(R.id.tv_bm);
        TextView tv_zw = holder.getView(R.id.tv_zw);
        GlideUtils.loadCiclreImageView(mContext, info.getHeadPortrait(), iv_head);
        tv_title.setText(info.getName());
        // Integer.parseInt throws NumberFormatException if the status is null or not numeric. A
        // status other than 1 or 2 sets no image on the label.
        switch (Integer.parseInt(info.getStatus())) {
            case 1:
                iv_lable.setImageResource(R.drawable.lable_adopt);
                break;
            case 2:
                iv_lable.setImageResource(R.drawable.lable_refuse);
                break;
        }

        // Account id, department and position name are shown as the item returns them.
        tv_id.setText(info.getAccountId());
        tv_date.setText(DateUtil.getDateAndTime("yyy-MM-dd HH:mm", info.getAddTime()));
        tv_bm.setText(info.getDepartment());
        tv_zw.setText(info.getPositionName());

    }

}
