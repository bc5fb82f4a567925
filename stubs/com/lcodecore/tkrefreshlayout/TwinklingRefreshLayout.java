// Stand-in for the tkrefreshlayout library (not served): a FrameLayout around one scrolling
// child. Pulling the child down past its top starts a refresh, pulling it up past its end starts
// a load-more; both call the RefreshListenerAdapter and last until finishRefreshing() or
// finishLoadmore() is called.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class TwinklingRefreshLayout extends FrameLayout {
    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;

    private SinaRefreshView headerView;
    private LoadingView bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;

    private final int touchSlop;
    private float downY;
    private float lastOffset;
    private int dragMode = IDLE;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(SinaRefreshView header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setBottomView(LoadingView bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = bottom;
        bottom.setVisibility(GONE);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * In this stub the header hides and the content jumps straight back to rest with no animation,
     * unlike the library's TwinklingRefreshLayout, which animates the header back.
     */
    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
        moveContent(0f);
    }

    /**
     * Like finishRefreshing(), this puts the content back at once with no animation, unlike the
     * library, which animates the footer away.
     */
    public void finishLoadmore() {
        loadingMore = false;
        if (bottomView != null) {
            bottomView.setVisibility(GONE);
        }
        moveContent(0f);
    }

    /** The scrolling child: the first child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    private int triggerDistance() {
        return (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                View child = content();
                float dy = ev.getY() - downY;
                if (dy > touchSlop && (child == null || !child.canScrollVertically(-1))) {
                    dragMode = PULLING_DOWN;
                    downY = ev.getY();
                    return true;
                }
                if (dy < -touchSlop && enableLoadmore && (child == null || !child.canScrollVertically(1))) {
                    dragMode = PULLING_UP;
                    downY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragMode == IDLE) {
                    View child = content();
                    if (dy > touchSlop && (child == null || !child.canScrollVertically(-1))) {
                        dragMode = PULLING_DOWN;
                    } else if (dy < -touchSlop && enableLoadmore && (child == null || !child.canScrollVertically(1))) {
                        dragMode = PULLING_UP;
                    } else {
                        return true;
                    }
                    downY = ev.getY();
                    dy = 0;
                }
                // The content follows the finger at half speed.
                if (dragMode == PULLING_DOWN) {
                    lastOffset = Math.max(0f, dy / 2f);
                    if (headerView != null) {
                        headerView.setVisibility(VISIBLE);
                        headerView.onPulling(lastOffset / triggerDistance());
                    }
                } else {
                    lastOffset = Math.min(0f, dy / 2f);
                    if (bottomView != null) {
                        bottomView.setVisibility(VISIBLE);
                        bottomView.onPulling(-lastOffset / triggerDistance());
                    }
                }
                moveContent(lastOffset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                int mode = dragMode;
                dragMode = IDLE;
                if (released && mode == PULLING_DOWN && lastOffset >= triggerDistance()) {
                    startRefreshing();
                } else if (released && mode == PULLING_UP && -lastOffset >= triggerDistance()) {
                    startLoadingMore();
                } else {
                    if (headerView != null) {
                        headerView.setVisibility(GONE);
                    }
                    if (bottomView != null) {
                        bottomView.setVisibility(GONE);
                    }
                    moveContent(0f);
                }
                lastOffset = 0f;
                return true;
            default:
                return true;
        }
    }

    private void startRefreshing() {
        refreshing = true;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
            headerView.onRefreshing();
            moveContent(headerView.getHeight());
        } else {
            moveContent(0f);
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadingMore() {
        loadingMore = true;
        if (bottomView != null) {
            bottomView.setVisibility(VISIBLE);
            bottomView.onLoading();
            moveContent(-bottomView.getHeight());
        } else {
            moveContent(0f);
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /** Shifts the content by offset and keeps the header above it and the footer below it. */
    private void moveContent(float offset) {
        View child = content();
        if (child != null) {
            child.setTranslationY(offset);
        }
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0f, offset) - headerView.getHeight());
        }
        if (bottomView != null) {
            bottomView.setTranslationY(Math.min(0f, offset) + bottomView.getHeight());
        }
    }
}
