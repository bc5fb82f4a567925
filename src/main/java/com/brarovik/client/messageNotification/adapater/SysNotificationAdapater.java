/*
 * Fills one notification row per SysnoticeResulet. convert takes the row's views from the holder,
 * shows a fixed icon, the title, the formatted creation time and the content, then shows or hides
 * a layout block by publish status.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.notice.SysnoticeResulet;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class SysNotificationAdapater extends BaseRecyclerViewAdapter {

    public SysNotificationAdapater(Context context, List datas, int layout) {

        super(context, datas, layout);

    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        SysnoticeResulet info = (SysnoticeResulet) item;
        RelativeLayout rl_ll = holder.getView(R.id.rl_ll);
        ImageView iv = holder.getView(R.id.iv_tittleig);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_date = holder.getView(R.id.tv_Date);
        TextView tv_content = holder.getView(R.id.tv_content);
        // The icon is the same resource for every row and does not depend on the item.
        iv.setImageResource(R.mipmap.icon);
        tv_title.setText(info.getTitle());
        tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", info.getCreateTime()));
        tv_content.setText(info.getContent());

        // Only the exact string "1" hides rl_ll and any other status shows it. Visibility is set
        // in both branches, so a reused row never keeps the previous item's setting. A null status
        // throws NullPointerException because equals is called on it.
        if (info.getPublishStatus().equals("1")) {

            rl_ll.setVisibility(View.GONE);
        } else {
            rl_ll.setVisibility(View.VISIBLE);
        }
    }
}
