/*
 * Shows DDC entries by name with a select icon and keeps the row indices the user selects. Tapping
 * a row toggles its index in mDdcPositionList and swaps the icon. A row is drawn as selected if
 * its bean's choose flag is set or its index is in the list. getDdcPositionList returns only the
 * list.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;
import com.brarovik.client.network.bean.DdcBean;

import java.util.ArrayList;
import java.util.List;

public class MyDdcListForTeamAdapter extends RecyclerView.Adapter<MyDdcListForTeamAdapter.MyDdcListForTeamViewHolder> {

    private List<DdcBean> mList;
    private Context mContext;
    /**
     * Row indices in tap order. The list starts empty whatever the beans' choose flags are.
     */
    private List<Integer> mDdcPositionList = new ArrayList<>();

    public MyDdcListForTeamAdapter(Context mContext, List<DdcBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public MyDdcListForTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ddc_lsit_for_team_item, parent, false);
        return new MyDdcListForTeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyDdcListForTeamViewHolder holder, final int position) {
        holder.mDdcName.setText(mList.get(position).getDdc());
        if (mList.get(position).isChoose() || mDdcPositionList.contains(position)) {
            holder.mDdcChoose.setImageResource(R.mipmap.scenes_open);
        } else {
            holder.mDdcChoose.setImageResource(R.mipmap.scenes_close);
        }
        holder.mDdcItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isExit = true;
                // remove(i) removes list slot i, not the value i. Example: with [0, 4], tapping
                // row 4 matches at slot 1 and leaves [0].
                for (int i = 0; i < mDdcPositionList.size(); i++) {
                    if (mDdcPositionList.get(i) == position) {
                        holder.mDdcChoose.setImageResource(R.mipmap.scenes_close);
                        mDdcPositionList.remove(i);
                        isExit = false;
                    }
                }
                // If the row was not found, it is appended and drawn as selected. No count event
                // is posted here.
                if (isExit) {
                    mDdcPositionList.add(position);
                    holder.mDdcChoose.setImageResource(R.mipmap.scenes_open);
                }
            }
        });
    }

    /**
     * Returns the same list object, so the caller sees later taps, and any edits it makes change
     * which rows are drawn as selected.
     */
    public List<Integer> getDdcPositionList() {
        return mDdcPositionList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class MyDdcListForTeamViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ddc_name)
        TextView mDdcName;
        @BindView(R.id.iv_ddc_choose)
        ImageView mDdcChoose;
        @BindView(R.id.rl_ddc_item)
        RelativeLayout mDdcItem;

        public MyDdcListForTeamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
