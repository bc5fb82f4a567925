/*
 * Binds one grab-hall repair order to a list row: it fills the date, first picture, type and text
 * fields from a GrabHallResulet. Every row shows the same waiting-order label with the grab button
 * hidden. convert casts each item to GrabHallResulet, so the list given to the constructor must
 * hold only that type.
 */
package com.brarovik.client.myrepair.adapater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.repair.GrabHallResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

/**
 * 抢单大厅
 */
public class GrabsheetHallAdapater extends BaseRecyclerViewAdapter {


    public GrabsheetHallAdapater(Context context, List mData, int layoutId) {
        super(context, mData, layoutId);
    }


    @Override
    public void convert(BaseViewHolder holder, Object item) {
        final GrabHallResulet grabHallResulet = (GrabHallResulet) item;

        TextView mTv_date;
        ImageView mIv_image;
        ImageView mIv_lable;
        TextView mTv_addr;
        TextView mTv_building_name;
        TextView mTv_addrName;
        TextView mTv_content;
        TextView mTv_remarks;
        final TextView mTv_grabOrder;
        mTv_date = holder.getView(R.id.tv_date);
        mIv_image = holder.getView(R.id.iv_image);
        mIv_lable = holder.getView(R.id.iv_lable);
        mTv_addr = holder.getView(R.id.tv_addr);
        mTv_building_name = holder.getView(R.id.tv_building_name);
        mTv_addrName = holder.getView(R.id.tv_addrName);
        mTv_content = holder.getView(R.id.tv_content);
        mTv_remarks = holder.getView(R.id.tv_remarks);
        mTv_grabOrder = holder.getView(R.id.tv_grabOrder);
        // The report time is shown, formatted as year-month-day hour:minute, rather than the
        // accept time used in the my-orders list.
        mTv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", grabHallResulet.getReportTime()));
        // Qpicture holds one or more picture addresses separated by commas, and only the first is
        // shown. For example, "a.jpg,b.jpg" loads a.jpg, and a value with no comma is loaded
        // whole.
        if (grabHallResulet.getQpicture() != null && grabHallResulet.getQpicture().contains(",")) {
            String[] s = grabHallResulet.getQpicture().split(",");
            GlideUtils.loadImageView(mContext, s[0], mIv_image);
        } else {
            // With no picture the image view is cleared, so a recycled holder shows no earlier
            // row's image.
            if (grabHallResulet.getQpicture() != null) {
                GlideUtils.loadImageView(mContext, grabHallResulet.getQpicture(), mIv_image);
            } else {
                mIv_image.setImageDrawable(null);
            }
        }
        // The label never depends on the item: every hall row gets the waiting-order drawable.
        mIv_lable.setImageResource(R.drawable.lable_stayorder);
        mTv_addr.setText(grabHallResulet.getWtype());
        mTv_building_name.setText("楼宇:" + grabHallResulet.getBuildName());
        mTv_addrName.setText("位置:" + grabHallResulet.getAddr());
        mTv_content.setText("描述:" + grabHallResulet.getQdesc());
        mTv_remarks.setText("备注:" + grabHallResulet.getRemark());
        // The grab button is hidden on every bind, so rows from this adapter offer no grab action.
        mTv_grabOrder.setVisibility(View.GONE);
    }
}
