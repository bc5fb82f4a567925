/*
 * Keeps its own list of items, filled only through setList, and hands RecyclerView's create and
 * bind calls to a subclass's onViewHolderCreate and onViewHolderBind hooks. After each bind it
 * adds a click handler to the row, but only when a listener is set.
 */
package com.zenmevex.powerrecycle;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: subclasses make and fill the rows, a tap on a row is
 * reported to the OnItemClickListener.
 */
public abstract class PowerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterLoader<T> {
    /**
     * Never replaced: setList copies the elements in, so later changes to the caller's list are
     * not seen until setList is called again.
     */
    protected final List<T> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    @Override
    public void setList(List<T> list) {
        this.list.clear();
        // A null argument leaves the adapter empty.
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onViewHolderCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        onViewHolderBind(holder, position);
        // If the listener is cleared later, handlers set on earlier binds stay on their rows but
        // do nothing, because they check it again at click time.
        if (onItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION is reported while the row is being removed or has not been laid out
                // yet; such taps are dropped.
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder.itemView, adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
