/*
 * Binds each HdCommentPo in the list to one comment row, showing the poster's round avatar, name,
 * creation time and text. The base adapter calls convert once per bound row, with the holder and
 * the item at that position.
 */
package com.brarovik.client.dynamic.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.dynamic.HdCommentPo;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class DynamicCommentListAdapter extends BaseRecyclerViewAdapter<HdCommentPo>{
    /**
     * Context handed to the image loader; it is the same one given to the base adapter.
     */
    private Context context;

    public DynamicCommentListAdapter(Context context, List<HdCommentPo> dataList, int layoutResId) {
        super(context, dataList, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, HdCommentPo hdCommentPo) {
        ImageView imageView = holder.getView(R.id.iv_user_icon);
        TextView tvName = holder.getView(R.id.tv_user_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvComment = holder.getView(R.id.tv_comment);

        GlideUtils.loadCiclreImageView(context, hdCommentPo.getHeadPortrait(), imageView);
        tvName.setText(hdCommentPo.getName());
        // DateUtil formats the creation time with the pattern yyyy-MM-dd HH:mm, so a comment
        // posted at half past two in the afternoon shows 14:30 after its date.
        tvTime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", hdCommentPo.getCreateTime()));
        tvComment.setText(hdCommentPo.getContent());

    }
}
