/*
 * Draws one company row. The company whose id equals the id stored under "sp_user_companyid" gets
 * the "(当前公司)" suffix in black, and every other company is shown in gray.
 */
package com.brarovik.client.me.adapater;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.user.BaseComEmployees;
import com.brarovik.client.utils.SPUtils;

import java.util.List;

public class ComPanyAdapater extends BaseRecyclerViewPostionAdapter {

    public ComPanyAdapater(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int position) {
        BaseComEmployees baseComEmployees = (BaseComEmployees) item;
        TextView textView = holder.getView(R.id.tv_name);
        String companyName = baseComEmployees.getCompanyName();
        // getCompanyId() is the receiver of equals, so each item must carry a non-null company id.
        if (baseComEmployees.getCompanyId().equals(SPUtils.getString("sp_user_companyid", ""))) {
            textView.setText(companyName + "  (当前公司)");
            textView.setTextColor(Color.parseColor("#000000"));
        } else {
            textView.setText(companyName + " ");
            textView.setTextColor(Color.parseColor("#999999"));
        }
    }
}
