package com.brarovik.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Single-layout adapter: every row is inflated from one layout id, and subclasses fill rows
 * through convert.
 */
public abstract class BaseRecyclerViewAdapter<T> extends  RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> list;
    protected LayoutInflater layoutInflater;
    private int layoutId;
    private OnItemClickListener mOnItemClickListener;

    private onItemOnLongClickList mOnItemOnLongClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> mDatas, int layoutId) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        // The list is kept by reference, so changes made by the caller show up after a notify
        // call.
        this.list = mDatas;
        this.layoutId = layoutId;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false attaches nothing now, leaving RecyclerView to add the row while parent
        // layout params still apply.
        View view = layoutInflater.inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder viewHolder, final int position) {
        // The captured position can go stale after inserts or removals that do not rebind, so
        // click callbacks may report an old index.
        convert(viewHolder, list.get(position));
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });

            // The long-click handler is only installed when a click listener is also set, so a
            // long-click listener alone never fires.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemOnLongClickListener!=null){
                        mOnItemOnLongClickListener.ItemOnLongClick(position);

                    }
                    // Returning false leaves the long press unconsumed, so the normal click can
                    // still follow.
                    return false;
                }
            });
        }
    }

    public abstract void convert(BaseViewHolder holder, T model);

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public  interface  onItemOnLongClickList{
        void ItemOnLongClick(int position);

    }

    public void setOnItemOnLongClickListener(onItemOnLongClickList onItemOnLongClickListener){
        this.mOnItemOnLongClickListener=onItemOnLongClickListener;
    }
}
