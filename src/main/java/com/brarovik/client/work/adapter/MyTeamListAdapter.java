/*
 * Shows teams as tiles, where the last list element always becomes an add tile instead of a team.
 * Every earlier position shows a background picked by position from six images, the team name, and
 * a delete icon that toggles the team's selected flag when tapped. Tapping the background opens
 * the team screen with that team's id. The add tile hides the name and icon and opens a different
 * screen. Selection state lives in the list elements, so it is shown again on rebinding.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.work.bean.TeamBean;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.List;

public class MyTeamListAdapter extends RecyclerView.Adapter<MyTeamListAdapter.MyTeamListViewHolder> {

    private Context mContext;
    private List<TeamBean> mList;
    /**
     * Six backgrounds in a fixed order, indexed by position modulo 6.
     */
    private List<Integer> mBgList = new ArrayList<>();
    /**
     * One flag shared by all rows, flipped by each tap on any delete icon,
     * whichever row it is in.
     */
    private boolean mFlag;

    public MyTeamListAdapter(Context mContext, List<TeamBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mBgList.add(R.mipmap.team_bg1);
        mBgList.add(R.mipmap.team_bg2);
        mBgList.add(R.mipmap.team_bg3);
        mBgList.add(R.mipmap.team_bg4);
        mBgList.add(R.mipmap.team_bg5);
        mBgList.add(R.mipmap.team_bg6);
    }

    //在Adapter中实现3个方法
    @Override
    public MyTeamListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so layout parameters set on the row layout's root
        // are not applied.
        return new MyTeamListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_team, null));
    }

    @Override
    public void onBindViewHolder(MyTeamListViewHolder holder, int position) {
        // With 4 elements, positions 0 to 2 are teams and position 3 is the add tile.
        if (position != mList.size() - 1) {
            // Position 7 gives 7 % 6 = 1, the second background.
            holder.mBg.setImageResource(mBgList.get(position % 6));
            holder.mTeamName.setVisibility(View.VISIBLE);
            holder.mTeamName.setText(mList.get(position).getName());
            if (mList.get(position).isShowDeleteIcon()) {
                holder.mDelete.setVisibility(View.VISIBLE);
                if (mList.get(position).isSelected()) {
                    holder.mDelete.setImageResource(R.mipmap.team_selected);
                } else {
                    holder.mDelete.setImageResource(R.mipmap.team_not_selected);
                }
            } else {
                holder.mDelete.setVisibility(View.GONE);
            }
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click reads the position captured when the row was bound and swaps the
                    // icon directly, without rebinding the row.
                    if (!mList.get(position).isSelected()) {
                        holder.mDelete.setImageResource(R.mipmap.team_selected);
                        mList.get(position).setSelected(true);
                    } else {
                        holder.mDelete.setImageResource(R.mipmap.team_not_selected);
                        mList.get(position).setSelected(false);
                    }
                    mFlag = !mFlag;
                }
            });
            holder.mBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the team screen for the id of the element at the bound position.
                    UIManager.getInstance().showMyTeamActivity1(mContext, mList.get(position).getId());
                }
            });
        } else {
            // The name is made visible again in the team branch, since a holder may move between
            // the add tile and team rows.
            holder.mTeamName.setVisibility(View.GONE);
            holder.mDelete.setVisibility(View.GONE);
            holder.mBg.setImageResource(R.mipmap.add_team);
            holder.mBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIManager.getInstance().showMyTeamActivity(mContext);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never runs on it.
        return mList == null ? 0 : mList.size();
    }

    //自定义ViewHolder
    public static class MyTeamListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        ImageView mBg;
        @BindView(R.id.tv_team_name)
        TextView mTeamName;
        @BindView(R.id.iv_delete)
        ImageView mDelete;

        public MyTeamListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
