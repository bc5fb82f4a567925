package com.brarovik.client.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the list views whose rows carry actions: a tap on a row reports the row, a tap on one of
 * the row's action views (by id) reports that action, and a long press offers the actions that have
 * no view in the row in a small menu.
 */
public abstract class ItemActionRecyclerView extends RecyclerView {
    private final GestureDetectorCompat gestureDetector;

    public ItemActionRecyclerView(Context context) {
        this(context, null);
    }

    public ItemActionRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemActionRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child == null) {
                    return false;
                }
                int position = getChildAdapterPosition(child);
                if (position == NO_POSITION) {
                    return false;
                }
                int[] ids = actionViewIds();
                for (int i = 0; i < ids.length; i++) {
                    View action = child.findViewById(ids[i]);
                    if (action != null && action.isShown() && hit(child, action, e)) {
                        onActionClick(i, position);
                        return true;
                    }
                }
                onRowClick(child, position);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                String[] labels = menuActionLabels();
                if (child == null || labels.length == 0) {
                    return;
                }
                final int position = getChildAdapterPosition(child);
                if (position == NO_POSITION) {
                    return;
                }
                new AlertDialog.Builder(getContext())
                        .setItems(labels, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onMenuActionClick(which, position);
                            }
                        })
                        .show();
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gestureDetector.onTouchEvent(e);
                return false;
            }
        });
    }

    private boolean hit(View row, View action, MotionEvent e) {
        Rect rect = new Rect(0, 0, action.getWidth(), action.getHeight());
        if (row != action) {
            if (!(row instanceof ViewGroup)) {
                return false;
            }
            ((ViewGroup) row).offsetDescendantRectToMyCoords(action, rect);
        }
        float x = e.getX() - row.getLeft() - row.getTranslationX();
        float y = e.getY() - row.getTop() - row.getTranslationY();
        return rect.contains((int) x, (int) y);
    }

    /**
     * Ids of the views in a row that stand for actions; index i is reported to onActionClick.
     */
    protected int[] actionViewIds() {
        return new int[0];
    }

    /**
     * Labels of the actions offered on a long press; index i is reported to onMenuActionClick.
     */
    protected String[] menuActionLabels() {
        return new String[0];
    }

    protected abstract void onRowClick(View row, int position);

    protected void onActionClick(int action, int position) {
    }

    protected void onMenuActionClick(int action, int position) {
    }
}
