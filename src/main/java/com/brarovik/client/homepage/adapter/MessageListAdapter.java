/*
 * Renders MessageListBean.MessageBean items as rows of a RecyclerView. Each row shows a read or
 * unread icon chosen from the status, the title, the text, and the creation time formatted as
 * "yyyy-MM-dd HH:mm" through DateUtil. The adapter reads the list object exactly as it was passed
 * to the constructor. Each holder fills its view fields with ButterKnife when it is constructed.
 */
package com.brarovik.client.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.homepage.bean.MessageListBean;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageListViewHolder> {

    private Context mContext;
    private List<MessageListBean.MessageBean> mList;

    public MessageListAdapter(Context context, List<MessageListBean.MessageBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public MessageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the row's root view are
        // not applied.
        return new MessageListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_list, null));
    }

    @Override
    public void onBindViewHolder(MessageListViewHolder holder, final int position) {
        // Only a status of "1" shows the read icon, and any other value, including "0", shows the
        // unread icon. equals is called on the status, so a null status throws.
        if (mList.get(position).getStatus().equals("1")) {
            holder.mIcon.setImageResource(R.mipmap.message_read);
        } else {
            holder.mIcon.setImageResource(R.mipmap.message_not_read);
        }
        holder.mTitle.setText(mList.get(position).getTitle());
        holder.mContent.setText(mList.get(position).getText());
        holder.mDate.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", mList.get(position).getCreateTime()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never attempted.
        return mList == null ? 0 : mList.size();
    }

    public static class MessageListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_message)
        ImageView mIcon;
        @BindView(R.id.tv_message_title)
        TextView mTitle;
        @BindView(R.id.tv_message_content)
        TextView mContent;
        @BindView(R.id.tv_message_date)
        TextView mDate;
        @BindView(R.id.ll_message_item)
        public LinearLayout mMessageItem;

        public MessageListViewHolder(View v) {
            super(v);
            // Binding fills the annotated fields from v and throws if any of the five ids is
            // missing from the row layout.
            ButterKnife.bind(this, v);
        }
    }
}
