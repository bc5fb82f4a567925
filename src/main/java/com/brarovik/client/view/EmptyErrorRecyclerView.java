package com.brarovik.client.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the empty or error view in place of the list whenever the adapter has no items.
 */
public class EmptyErrorRecyclerView extends RecyclerView {
    private View emptyView;
    private View errorView;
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
     * The observer is never unregistered from a previous adapter, so an old adapter can still
     * toggle visibility after it is replaced.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        //注册adapter数据监听
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);

        }
        // Runs once now so the visibility matches the new adapter without waiting for a data
        // change.
        emptyObserver.onChanged();
    }

    /**
     * Only onChanged is overridden, so notifyItemInserted or notifyItemRemoved alone do not update
     * the empty or error view.
     */
    private AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter adapter = getAdapter();
            if (adapter != null) {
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
                    // The list itself is hidden whenever it is empty, whether the empty or error
                    // view shows.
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

    };


    /**
     * Setting either view switches the mode: the last setter called decides whether an empty list
     * shows the empty or the error view. Neither call refreshes visibility until the next
     * onChanged.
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
