/*
 * RecyclerView that hides itself when its adapter has no items and shows either an empty view or
 * an error view in its place. A data observer is moved from the old adapter to the new one in
 * setAdapter and runs once right away. It reruns on full changes, insertions and removals. Whether
 * the empty or the error view is chosen depends on which of setEmptyView and setErrorView was
 * called last.
 */
package com.brarovik.client.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class EmptyErrorRecyclerView extends RecyclerView {
    private View emptyView;
    /**
     * The empty and error views are supplied by the caller and are only toggled between VISIBLE
     * and GONE here.
     */
    private View errorView;
    /**
     * Set to true by setErrorView and reset to false by setEmptyView, so the last of these two
     * calls decides which view shows for an empty list.
     */
    private boolean isError = false;

    public EmptyErrorRecyclerView( @NonNull Context context) {
        super(context);
    }

    public EmptyErrorRecyclerView( @NonNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyErrorRecyclerView( @NonNull Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The observer is unregistered from a previous adapter before the new one is set, so only the
     * current adapter toggles visibility.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        //注册adapter数据监听
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);

        }
        // Applies the state for the new adapter straight away, without waiting for a data change.
        // When adapter is null, onChanged does nothing, so the views keep their last visibility.
        emptyObserver.onChanged();
    }

    /**
     * Insertions and removals are routed through onChanged, so notifyItemInserted or
     * notifyItemRemoved alone also update the empty or error view.
     */
    private AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter adapter = getAdapter();
            if (adapter != null) {
                // For example, with 0 items after setErrorView, the error view shows, the empty
                // view hides and the list hides. With 3 items, both views hide and the list shows.
                if (adapter.getItemCount() == 0) {
                    if (isError) {
                        if (errorView != null) {
                            errorView.setVisibility(View.VISIBLE);
                        }
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                    } else {
                        if (errorView != null) {
                            errorView.setVisibility(View.GONE);
                        }
                        if (emptyView != null) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    EmptyErrorRecyclerView.this.setVisibility(View.GONE);
                } else {
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                    }
                    EmptyErrorRecyclerView.this.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

    };


    /**
     * This does not refresh the visibility itself. The swap shows up on the next setAdapter or
     * adapter notification.
     */
    public void setEmptyView(View emptyView) {
        isError = false;
        this.emptyView = emptyView;
    }

    public void setErrorView(View errorView) {
        this.isError = true;
        this.errorView = errorView;
    }
}
