/*
 * Binds one employee summary row: a round avatar, "name-department", and a line with the normal
 * and abnormal attendance counts.
 */
package com.brarovik.client.attendance.statistics.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.attendance.AdminEmp;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class AdminAttedStaffAdapater extends BaseRecyclerViewAdapter<AdminEmp> {
    public AdminAttedStaffAdapater(Context context, List<AdminEmp> dataList, int itemLayout) {
        super(context, dataList, itemLayout);
    }

    @Override
    public void convert(BaseViewHolder holder, AdminEmp item) {

        ImageView iv_photo=(ImageView) holder.getView(R.id.iv_photo);
        TextView tv_name=(TextView) holder.getView(R.id.tv_name);
        TextView tv_state=(TextView) holder.getView(R.id.tv_state);

        GlideUtils.loadCiclreImageView(mContext,item.getHeadPortrait(),iv_photo);
        // The two parts are joined with "-" and no spaces, so a null part shows as the text
        // "null".
        tv_name.setText(item.getEmployeeName()+"-"+item.getDepartmentName());
        // The text reads "正常 N | 异常 M" (normal N, abnormal M). With counts 5 and 2 it shows "正常 5
        // | 异常 2".
        tv_state.setText("正常 "+item.getNormalCount()+" | "+"异常 "+item.getAbnormalCount());
    }
}
