/*
 * Shows meeting participants as a round avatar and a name. When built with sign display on, each
 * row is drawn dimmed or at full strength according to its signed-in status.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.meeting.UserPo;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class MeetingSignAdapter extends BaseRecyclerViewAdapter<UserPo> {
    private Context context;
    /**
     * Fixed at construction. When false, no status styling is applied and rows keep the layout's
     * default look.
     */
    private boolean isNeedShowSign;

    public MeetingSignAdapter(Context context, List<UserPo> list, int resourceId, boolean isNeedShowSign) {
        super(context, list, resourceId);
        this.context = context;
        this.isNeedShowSign = isNeedShowSign;
    }

    @Override
    public void convert(BaseViewHolder h, UserPo po) {
        ImageView iv_user_icon = h.getView(R.id.iv_user_icon);
        TextView tv_user_name = h.getView(R.id.tv_user_name);
        GlideUtils.loadCiclreImageView(context, po.getPhoto(), iv_user_icon);
        tv_user_name.setText(po.getName());
        if (isNeedShowSign) {
            String signedStatus = po.getSignedStatus();
            // Statuses are compared as strings. "0" sets the avatar alpha to 0.5 with one text
            // colour, and "1" sets alpha 1 with another. Any other value changes neither. The
            // status must be non-null here.
            if (signedStatus.equals("0")) {
                iv_user_icon.setAlpha(0.5f);
                tv_user_name.setTextColor(ContextCompat.getColor(context, R.color.textColor20));
            } else if (signedStatus.equals("1")) {
                iv_user_icon.setAlpha(1f);
                tv_user_name.setTextColor(ContextCompat.getColor(context, R.color.textColor16));
            }
        }
    }
}
