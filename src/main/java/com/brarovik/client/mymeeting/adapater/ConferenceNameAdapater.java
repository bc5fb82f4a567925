/*
 * Binds one meeting attendee per row: it loads the photo into the avatar through GlideUtils, shows
 * the name, and sets the avatar opacity and name colour from the attendee's signed status.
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

/**
 * RecyclerView --会议中的参会人员
 *
 */
public class ConferenceNameAdapater extends BaseRecyclerViewAdapter<UserPo>{

private Context context;

public ConferenceNameAdapater(Context context, List<UserPo> data, int layoutID) {
        super(context, data, layoutID);
        this.context =context;
        }

@Override
public void convert(BaseViewHolder holder, UserPo item) {
        ImageView ivUserIcon = (ImageView)holder.getView(R.id.iv_user_icon);
        TextView tvUserName = (TextView)holder.getView(R.id.tv_user_name);

        String userImage = item.getPhoto();
        GlideUtils.loadImageView(context, userImage, ivUserIcon);

        tvUserName.setText(item.getName());
        String signedStatus = item.getSignedStatus();
        // "0" gives half opacity and textColor20, and "1" gives full opacity and textColor16. Any
        // other value keeps the recycled row's opacity and colour, so each case sets both
        // properties.
        if (signedStatus.equals("0")){
        ivUserIcon.setAlpha(0.5f);
        tvUserName.setTextColor(ContextCompat.getColor(context,R.color.textColor20));
        }else if (signedStatus.equals("1")){
        ivUserIcon.setAlpha(1f);
        tvUserName.setTextColor(ContextCompat.getColor(context,R.color.textColor16));
        }
        }

        }
