/*
 * Shows the joined users of a meeting-list entry as a round avatar and a name, styled the same way
 * as the user-record sign adapter. With sign display on, each row is dimmed or shown at full
 * strength by its signed status.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.meeting.MeetingList;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class MeetingSignNewAdapter extends BaseRecyclerViewAdapter<MeetingList.JoinUserBean> {
    private Context context;
    /**
     * Set once in the constructor. When false, all status styling is skipped.
     */
    private boolean isNeedShowSign;

    public MeetingSignNewAdapter(Context context, List<MeetingList.JoinUserBean> list, int resourceId, boolean isNeedShowSign) {
        super(context, list, resourceId);
        this.context = context;
        this.isNeedShowSign = isNeedShowSign;
    }

    @Override
    public void convert(BaseViewHolder h, MeetingList.JoinUserBean po) {
        ImageView iv_user_icon = h.getView(R.id.iv_user_icon);
        TextView tv_user_name = h.getView(R.id.tv_user_name);
        GlideUtils.loadCiclreImageView(context, po.getPhoto(), iv_user_icon);
        tv_user_name.setText(po.getName());
        if (isNeedShowSign) {
            String signedStatus = po.getSignedStatus();
            // "0" sets the avatar alpha to 0.5 and "1" restores alpha 1, each with its own text
            // colour. Other values change nothing, and a null status would throw on equals.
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
