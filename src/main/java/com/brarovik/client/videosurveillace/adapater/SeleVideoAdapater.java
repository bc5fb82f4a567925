/*
 * Binds video search results to recycler rows. For each VideoSearchResulet item the base adapter
 * passes in, convert writes the name and a creation time formatted by DateUtil into the row.
 */
package com.brarovik.client.videosurveillace.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.video.VideoSearchResulet;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

/**
 * 查询视频
 */
public class SeleVideoAdapater extends BaseRecyclerViewAdapter {

    public SeleVideoAdapater(Context context, List list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items of any other type fail this cast with ClassCastException.
        VideoSearchResulet v=(VideoSearchResulet) item;
        ImageView iv_ig = helper.getView(R.id.iv_ig);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_date = helper.getView(R.id.tv_date);
        tv_name.setText(v.getName());
        // Unlike MyVideoAdapater, which prints its date as given, the creation time goes through
        // DateUtil with an empty first argument before the label is prepended.
        tv_date.setText("时间:"+ DateUtil.getDateAndTime("", v.getCreateTime()));
    }

}
