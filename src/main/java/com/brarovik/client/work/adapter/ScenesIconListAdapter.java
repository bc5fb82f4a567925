/*
 * Shows scene icons from a list of drawable ids and marks the clicked one as selected by swapping
 * in the drawable at the same index of a parallel list. A click restores the normal image on the
 * previously clicked view, then swaps the clicked icon and remembers it, so at most one visible
 * icon shows the selected image. getItemPosition returns the last clicked position, or -1 before
 * any click. Each click is also passed on to an optional View.OnClickListener.
 */
package com.brarovik.client.work.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarovik.client.R;

import java.util.ArrayList;
import java.util.List;

public class ScenesIconListAdapter extends RecyclerView.Adapter<ScenesIconListAdapter.ScenesIconListViewHolder> {
    private Context mContext;
    private List<Integer> mList;
    /**
     * Selected-state drawables at the same indices as mList; it holds 21 entries, so a click at a
     * position above 20 would throw IndexOutOfBoundsException.
     */
    private List<Integer> mListSelected = new ArrayList<>();
    private View.OnClickListener mListener;
    /**
     * The last clicked icon view; after recycling it may show another position, which its tag
     * reveals.
     */
    private ImageView mPreviousSelected;
    /**
     * Position of the last click; -1 means nothing has been selected yet.
     */
    private int mPreviousIconId = -1;

    public ScenesIconListAdapter(Context context, List<Integer> list) {
        this.mContext = context;
        this.mList = list;
        mListSelected.add(R.mipmap.scenes_selected_1);
        mListSelected.add(R.mipmap.scenes_selected_2);
        mListSelected.add(R.mipmap.scenes_selected_3);
        mListSelected.add(R.mipmap.scenes_selected_4);
        mListSelected.add(R.mipmap.scenes_selected_5);
        mListSelected.add(R.mipmap.scenes_selected_6);
        mListSelected.add(R.mipmap.scenes_selected_7);
        mListSelected.add(R.mipmap.scenes_selected_8);
        mListSelected.add(R.mipmap.scenes_selected_9);
        mListSelected.add(R.mipmap.scenes_selected_10);
        mListSelected.add(R.mipmap.scenes_selected_11);
        mListSelected.add(R.mipmap.scenes_selected_12);
        mListSelected.add(R.mipmap.scenes_selected_13);
        mListSelected.add(R.mipmap.scenes_selected_14);
        mListSelected.add(R.mipmap.scenes_selected_15);
        mListSelected.add(R.mipmap.scenes_selected_16);
        mListSelected.add(R.mipmap.scenes_selected_17);
        mListSelected.add(R.mipmap.scenes_selected_18);
        mListSelected.add(R.mipmap.scenes_selected_19);
        mListSelected.add(R.mipmap.scenes_selected_20);
        mListSelected.add(R.mipmap.scenes_selected_21);
    }

    @Override
    public ScenesIconListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_scenes_icon_list, null);
        return new ScenesIconListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ScenesIconListViewHolder holder, final int position) {
        final Integer bean = mList.get(position);
        // Each bind shows the normal icon, including for the last clicked position.
        holder.mScenesIcon.setImageResource(bean);
        // The tag records which position this view currently shows; it is an Integer, so the click
        // check compares it with Integer.valueOf.
        holder.mScenesIcon.setTag(position);
        holder.mScenesItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the selected icon here and restore the previously selected one
                // Restores the normal icon at the previous position, only while the remembered view
                // still shows that position after recycling.
                if (mPreviousSelected != null && mPreviousIconId != -1
                        && Integer.valueOf(mPreviousIconId).equals(mPreviousSelected.getTag())) {
                    mPreviousSelected.setImageResource(mList.get(mPreviousIconId));
                }
                // For example, clicking position 2 shows mListSelected.get(2), which is
                // scenes_selected_3.
                holder.mScenesIcon.setImageResource(mListSelected.get(position));
                mPreviousSelected = holder.mScenesIcon;
                mPreviousIconId = position;
                if (mListener != null) {
                    // The listener receives the clicked view rather than a position;
                    // getItemPosition already returns the new position, since it was updated just
                    // above.
                    mListener.onClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items instead of throwing.
        return null == mList ? 0 : mList.size();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    public int getItemPosition() {
        return mPreviousIconId;
    }

    public static class ScenesIconListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_scenes_item)
        LinearLayout mScenesItem;
        @BindView(R.id.iv_scenes_icon)
        ImageView mScenesIcon;

        public ScenesIconListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
