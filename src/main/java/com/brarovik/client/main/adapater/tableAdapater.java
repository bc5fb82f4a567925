/*
 * Fills rows from tableBean items, setting each row's icon from a drawable resource id and its
 * label from the item's name; convert casts every item to tableBean.
 */
package com.brarovik.client.main.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.main.bean.tableBean;

import java.util.List;

public class tableAdapater extends BaseRecyclerViewAdapter {
    /**
     * The layout passed as layoutId must contain iv_ig and tv_name, which convert looks up.
     */
    public tableAdapater(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
      tableBean tableBean=(tableBean)item;
        ImageView iv_ig=holder.getView(R.id.iv_ig);
        TextView tv_name=holder.getView(R.id.tv_name);
        // getPic is used as a resource id, not a URL, so it must name a drawable packaged with the
        // app.
        iv_ig.setImageResource(tableBean.getPic());
        tv_name.setText(tableBean.getName());
    }
}
