/*
 * Inflates one layout for every row and passes each row's BaseViewHolder and list item to the
 * subclass's convert. Taps and long presses are reported by the holder's current adapter position.
 * The context, backing list and layout id all come from the constructor, and a null list counts as
 * zero rows. Tap and long-press listeners may be set at any time, but they take effect at
 * different moments.
 */
package com.brarovik.client.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends  RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    /**
     * The caller's list reference is kept, not copied, so edits to it appear after a notify call.
     */
    protected List<T> list;
    protected LayoutInflater layoutInflater;
    private int layoutId;
    private OnItemClickListener mOnItemClickListener;

    private onItemOnLongClickList mOnItemOnLongClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> mDatas, int layoutId) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        this.list = mDatas;
        this.layoutId = layoutId;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; with true, inflate would
        // return the parent instead of the row.
        View view = layoutInflater.inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder viewHolder, final int position) {
        // Click callbacks read the holder's current adapter position, since the captured one can
        // go stale after inserts or removals that do not rebind.
        convert(viewHolder, list.get(position));
        // The check runs at bind time, so a tap listener set later reaches a row only once that
        // row is bound again.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(viewHolder.itemView, adapterPosition);
                    }
                }
            });
        }

            // The long-click handler is installed whether or not a click listener is set.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // This field is read at press time, so a long-press listener works at once,
                    // even when it is set after the rows were bound.
                    if (mOnItemOnLongClickListener!=null){
                        int adapterPosition = viewHolder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            mOnItemOnLongClickListener.ItemOnLongClick(adapterPosition);
                        }
                        // Returning true consumes the long press, so the normal click does not
                        // follow.
                        return true;
                    }
                    return false;
                }
            });
    }

    /**
     * Called on every bind with list.get(position), before the listeners are attached.
     */
    public abstract void convert(BaseViewHolder holder, T model);

    @Override
    public int getItemCount() {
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
