/*
 * Fills one row of the dynamic feed for each HdInteractPo: avatar, name, company, text, a picture
 * grid, like count, comment count and a relative publish time. Pictures come from a
 * comma-separated string that is split into URLs, and tapping one opens PicMaxActivity on the
 * whole set at the tapped index. Whether the signed-in user has liked the item is found by
 * matching the id from UserInfoManager against the item's likers. The like icon then sends a like
 * or unlike, with the row position and the item id, to the listener set through
 * setOnLikeClickListener.
 */
package com.brarovik.client.dynamic.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.dynamic.HdInteractPo;
import com.brarovik.client.network.bean.dynamic.HdLike;
import com.brarovik.client.publicactivity.PicMaxActivity;
import com.brarovik.client.user.UserInfoManager;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.TimeUtils;
import com.brarovik.client.widget.NineGridLayout;

import java.util.List;

public class DynamicListAdapter extends BaseRecyclerViewAdapter<HdInteractPo> {

    private Context context;

    /**
     * Optional receiver of like taps; while it is null, taps on the like icon do nothing.
     */
    private OnLikeClickListener onLikeClickListener;

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    public DynamicListAdapter(Context context, List<HdInteractPo> dataList, int layoutResId) {
        super(context, dataList, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder viewHolder, final HdInteractPo item) {
        // Starts as an empty array so the picture click handler gets a non-null array even for
        // items without pictures.
        String[] urls = new String[0];
        ImageView imageView = viewHolder.getView(R.id.iv_user_icon);
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvCompany = viewHolder.getView(R.id.tv_company);
        TextView tvContent = viewHolder.getView(R.id.tv_content);
        NineGridLayout nineGrildLayout = viewHolder.getView(R.id.nineGrildLayout);
        TextView tvDate = viewHolder.getView(R.id.tv_date);
        ImageView ivLike = viewHolder.getView(R.id.iv_like);
        TextView tvLike = viewHolder.getView(R.id.tv_like);
        TextView tvComment = viewHolder.getView(R.id.tv_comment);

        GlideUtils.loadCiclreImageView(context, item.getHeadPortrait(), imageView);
        tvName.setText(item.getName());
        tvCompany.setText(item.getCompanyName());
        tvContent.setText(item.getContent());

        if (!TextUtils.isEmpty(item.getPicture())) {
            // A picture field such as a.jpg,b.jpg yields two URLs, which are added to the grid at
            // index 0 and 1.
            urls = item.getPicture().split(",");
            // Rows are recycled, so images left from an item bound earlier are cleared before the
            // new ones are added.
            nineGrildLayout.removeAllViews();
            nineGrildLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < urls.length; i++) {
                nineGrildLayout.addImage(urls[i], i);
            }
        } else {
            nineGrildLayout.setVisibility(View.GONE);
        }

        // The anonymous click listener needs an effectively final copy of urls.
        final String[] finalUrls = urls;
        nineGrildLayout.setClickListeners(new NineGridLayout.ImageClick() {
            @Override
            public void click(String url, int index) {
                Intent intent = new Intent(mContext, PicMaxActivity.class);
                // The full URL array travels under the key date, together with the tapped index,
                // so the viewer can page through every picture of this item.
                intent.putExtra("date", finalUrls);
                intent.putExtra("index", index);
                mContext.startActivity(intent);
            }
        });

        boolean isLiked = false;

        UserInfoManager.getInstance();
        // Reads the signed-in user's id, so user info and its details must already be loaded when
        // rows bind.
        String id = UserInfoManager.getUserInfo().getUserDetails().getId();
        List<HdLike> likeUser = item.getLikeUser();
        if (likeUser != null) {
            // The like count is the size of the liker list; a null list shows 0 in the else
            // branch.
            tvLike.setText(likeUser.size() + "");

            // the current user has liked this item if their id is among the likers
            for (int i = 0; i < likeUser.size(); i++) {
                if (likeUser.get(i).getUserId().equals(id)){
                    isLiked = true;
                    break;
                }

            }
        } else {
            tvLike.setText("0");
        }

        if (isLiked) {
            ivLike.setImageResource(R.drawable.liked);
        } else {
            ivLike.setImageResource(R.drawable.like);
        }

        tvComment.setText(item.getCommentNum());
        tvDate.setText(TimeUtils.getTimeFormatText(item.getPublishDate()));

        // The like state is captured when the row binds, so a tap sends unlike or like according
        // to the icon shown. The icon changes only when the row is bound again.
        final boolean finalIsLiked = isLiked;
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLikeClickListener != null) {
                    if (finalIsLiked) {
                        // getAdapterPosition is read at tap time, so the position matches the
                        // row's current place in the list.
                        onLikeClickListener.onUnLike(viewHolder.getAdapterPosition(), item.getId());
                    } else {
                        onLikeClickListener.onLike(viewHolder.getAdapterPosition(), item.getId());
                    }
                }
            }
        });


    }

    /**
     * Callbacks for the like icon; position is the adapter position of the row and id is the
     * item's id.
     */
    public interface OnLikeClickListener {
        void onLike(int position, String id);

        void onUnLike(int position, String id);
    }

}
