/*
 * Lists DevScenePo scenes in a RecyclerView, one row per scene with a fixed icon and the scene's
 * name. onCreateViewHolder inflates the row and the holder binds its three views through
 * ButterKnife; onBindViewHolder then fills the icon and name from the scene at that position.
 */
package com.brarovik.client.work.adapter;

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
import com.brarovik.client.interfac.OnRecycleViewItemClickListener;
import com.brarovik.client.network.bean.DevScenePo;

import java.util.List;

public class MyGroupControlListAdapter extends RecyclerView.Adapter<MyGroupControlListAdapter.MyScenesListViewHolder>{
    private Context mContext;
    private List<DevScenePo> list;
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;

    public MyGroupControlListAdapter(Context mContext, List<DevScenePo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public MyScenesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout params declared on the item XML's root, so
        // the row's size comes from the layout manager's default params instead.
        MyScenesListViewHolder mViewHolder = new MyScenesListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_group_control_list, null));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MyScenesListViewHolder holder, int position) {
        DevScenePo po = list.get(position);
        // Every row gets the same icon resource; only the name varies.
        holder.mScenesIcon.setImageResource(R.mipmap.scenes_choose_1);
        holder.mScenesName.setText(po.getName());
    }

    @Override
    public int getItemCount() {
        // Unlike the device adapter there is no null check here, so the list passed to the
        // constructor must not be null.
        return list.size();
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    public static class MyScenesListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_scenes_icon)
        ImageView mScenesIcon;
        @BindView(R.id.tv_scenes_name)
        TextView mScenesName;
        @BindView(R.id.ll_message_item)
        public LinearLayout mMessageItem;

        public MyScenesListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
