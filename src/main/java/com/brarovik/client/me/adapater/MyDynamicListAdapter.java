/*
 * Binds one post row: author avatar, name, company in parentheses, text, its pictures in a
 * NineGridLayout, like count, comment count and a relative publish time. Whether the signed-in
 * user has liked the post is read from the post's like list and selects the liked or like icon.
 * Taps on delete and on the like icon go to OnDynamicOperateListener with the post id, and the
 * like tap calls onUnLike or onLike based on the state found at bind time. The adapter never
 * changes its data, so the listener must update the item and rebind it before the icon and count
 * change.
 */
package com.brarovik.client.me.adapater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.dynamic.HdInteractPo;
import com.brarovik.client.network.bean.dynamic.HdLike;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.TimeUtils;
import com.brarovik.client.widget.NineGridLayout;

import java.util.List;

public class MyDynamicListAdapter extends BaseRecyclerViewAdapter<HdInteractPo> {
    /**
     * Callbacks for the host. Positions are adapter positions read at tap time, and ids are post
     * ids.
     */
    public interface OnDynamicOperateListener {
        void onLike(int position, String twitterId);

        void onUnLike(int position, String twitterId);

        void deleteDynamic(String twitterId);
    }

    private OnDynamicOperateListener onDynamicOperateListener;
    private Context context;

    public MyDynamicListAdapter(Context context, List<HdInteractPo> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    /**
     * This one listener receives like and unlike taps as well as deletes.
     */
    public void setOnDeleteDynamicListener(OnDynamicOperateListener onDynamicOperateListener) {
        this.onDynamicOperateListener = onDynamicOperateListener;
    }

    @Override
    public void convert(final BaseViewHolder viewHolder, final HdInteractPo item) {
        ImageView userIconIv = viewHolder.getView(R.id.iv_user_icon);
        TextView nameTv = viewHolder.getView(R.id.tv_name);
        TextView complayTv = viewHolder.getView(R.id.tv_company);
        TextView contentTv = viewHolder.getView(R.id.tv_content);
        ImageView deleteIv = viewHolder.getView(R.id.iv_delete);
        NineGridLayout nineGridLayout = viewHolder.getView(R.id.nineGrildLayout);
        TextView timeTv = viewHolder.getView(R.id.tv_date);
        ImageView likeIv = viewHolder.getView(R.id.iv_like);
        TextView likeTv = viewHolder.getView(R.id.tv_like);
        TextView commentTv = viewHolder.getView(R.id.tv_comment);

        GlideUtils.loadCiclreImageView(context, item.getHeadPortrait(), userIconIv);
        nameTv.setText(item.getName());
        complayTv.setText("(" + item.getCompanyName() + ")");
        contentTv.setText(item.getContent());

        boolean isLiked = false;

        // The picture field is a comma-separated list, so "a.jpg,b.jpg" adds two images at indexes
        // 0 and 1. The grid is emptied first because the holder may be recycled from a row that
        // had other pictures.
        if (!TextUtils.isEmpty(item.getPicture())) {
            String[] imgArray = item.getPicture().split(",");
            nineGridLayout.removeAllViews();
            nineGridLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < imgArray.length; i++) {
                nineGridLayout.addImage(imgArray[i], i);
            }
        } else {
            // TextUtils.isEmpty treats both null and "" as empty, so posts without pictures hide
            // the grid.
            nineGridLayout.setVisibility(View.GONE);
        }


        // Id of the signed-in user, compared with each like's userId. This call chain needs the
        // user info to be loaded before the list binds.
        String userId = UserInfoManager.getInstance().getUserInfo().getUserDetails().getId();
        List<HdLike> likeUsers = item.getLikeUser();
        // A null like list counts as zero likes and not liked. Otherwise the count is the list's
        // size, and the loop stops at the first match.
        if (likeUsers != null) {
            likeTv.setText(likeUsers.size() + "");
            for (int j = 0; j < likeUsers.size(); j++) {
                if (likeUsers.get(j).getUserId().equals(userId)) {
                    isLiked = true;
                    break;
                }
            }
        } else {
            likeTv.setText("0");
        }
        if (isLiked) {
            likeIv.setImageResource(R.drawable.liked);
        } else {
            likeIv.setImageResource(R.drawable.like);
        }
        commentTv.setText(item.getCommentNum());
        timeTv.setText(TimeUtils.getTimeFormatText(item.getPublishDate()));

        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDynamicOperateListener != null) {
                    onDynamicOperateListener.deleteDynamic(item.getId());
                }
            }
        });
        // Copy of the bind-time state for the click listener. A tap chooses between unlike and
        // like from this value, not from the current data.
        final boolean finalIsLiked = isLiked;
        likeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDynamicOperateListener != null) {
                    if (finalIsLiked) {
                        // The position is read at tap time through getAdapterPosition, not
                        // captured at bind time.
                        onDynamicOperateListener.onUnLike(viewHolder.getAdapterPosition(), item.getId());
                    } else {
                        onDynamicOperateListener.onLike(viewHolder.getAdapterPosition(), item.getId());
                    }
                }
            }
        });
    }
}
