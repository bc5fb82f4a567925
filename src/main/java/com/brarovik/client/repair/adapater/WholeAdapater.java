/*
 * Binds one MyRepairReuslet to each row of a work order list. The base adapter passes each item to
 * convert, which casts it, fills the row's text views with labelled fields, loads a thumbnail and
 * picks a status badge. An item of any other type fails at the cast.
 */
package com.brarovik.client.repair.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.myrepair.MyRepairReuslet;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

/**
 * 全部adapter
 */

public class WholeAdapater extends BaseRecyclerViewAdapter {
    public WholeAdapater(Context context, List list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MyRepairReuslet myRepairReuslet = (MyRepairReuslet) o;
        ImageView img = (ImageView) holder.getView(R.id.iv_ig);
        TextView name = (TextView) holder.getView(R.id.tv_name);
        TextView buildName = (TextView) holder.getView(R.id.tv_building_name);
        TextView addr = (TextView) holder.getView(R.id.tv_addr);
        TextView content = (TextView) holder.getView(R.id.tv_content);
        TextView remark = (TextView) holder.getView(R.id.tv_remark);
        ImageView lable = (ImageView) holder.getView(R.id.iv_lable);
        //加载图片
        if (myRepairReuslet.getQpicture() != null) {
            if (myRepairReuslet.getQpicture().contains(",")) {
                // Only the first URL of a comma list is shown, so "x.jpg,y.jpg" loads x.jpg.
                String array[] = myRepairReuslet.getQpicture().split(",");
                GlideUtils.loadImageView(mContext, array[0], img);
            } else {
                GlideUtils.loadImageView(mContext, myRepairReuslet.getQpicture(), img);
            }
        } else {
            img.setImageDrawable(null);
        }

        name.setText(myRepairReuslet.getWtype());
        // Each field follows a fixed label; through string concatenation, a null field appears as
        // the word null after the label.
        buildName.setText("楼宇:" + myRepairReuslet.getBuildName());
        addr.setText("位置:" + myRepairReuslet.getAddr());
        content.setText("描述:" + myRepairReuslet.getQdesc());
        remark.setText("备注:" + myRepairReuslet.getRemark());
        // Statuses other than 1, 2 and 3 show no label.
        switch (myRepairReuslet.getOdStatus()) {
            case 1:
                lable.setImageResource(R.drawable.lable_stayorder);
                break;
            case 2:
                lable.setImageResource(R.drawable.lable_runing);
                break;
            case 3:
                lable.setImageResource(R.drawable.lable_complayd_ok);
                break;
            default:
                // Clearing here keeps a reused row from showing the previous item's badge.
                lable.setImageDrawable(null);
                break;
        }

    }
}
