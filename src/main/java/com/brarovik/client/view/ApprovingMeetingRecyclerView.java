/*
 * Extends RecyclerView so that dragging a meeting item left slides its content open to show pass
 * and refuse buttons. onTouchEvent picks the touched item on ACTION_DOWN and moves its layout with
 * the finger on ACTION_MOVE. On ACTION_UP or ACTION_CANCEL it starts a Scroller animation toward
 * fully open or fully closed, chosen by fling velocity or by the final offset. computeScroll
 * drives that animation frame by frame and settles mDeleteBtnState from SHOWING or HIDING to SHOW
 * or HIDE. The touched item's views, width and position live in shared fields, so one item is
 * handled at a time, and touches during an animation are ignored.
 */
package com.brarovik.client.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.brarovik.client.R;
import com.brarovik.client.work.adapter.ApprovingMeetingListAdapter;

/**
 * 待审批会议的RecyclerView，实现侧滑显示通过/拒绝按钮
 */

public class ApprovingMeetingRecyclerView extends RecyclerView {
    /**
     * 最后一次触摸事件的X坐标
     */
    private int mLastX;
    /**
     * 最后一次触摸事件的Y坐标
     */
    private int mLastY;
    /**
     * 侧滑后显示的操作按钮布局
     */
    private LinearLayout mMeetingHandle;
    /**
     * 侧滑后显示的通过按钮
     */
    private LinearLayout mMeetingPass;
    /**
     * 侧滑后显示的拒绝按钮
     */
    private LinearLayout mMeetingRefuse;
    /**
     * Item布局
     */
    private LinearLayout mItemLayout;

    /**
     * Width of the touched item's button area, read on ACTION_DOWN; the item's horizontal scroll
     * is kept within 0..mMaxLength.
     */
    private int mMaxLength;

    /**
     * Receives item taps and pass/refuse clicks, each with the adapter position stored in
     * mPosition.
     */
    private MeetingOnItemClickListener mListener;
    /**
     * 计算滑动速度
     */
    private VelocityTracker mVelocityTracker;
    /**
     * 辅助删除操作的Scroller对象
     */
    private Scroller mScroller;

    /**
     * Set when an UP/CANCEL animation starts, so that computeScroll finalizes mDeleteBtnState once
     * after the Scroller finishes.
     */
    private boolean isStartScroll;

    /**
     * True while the list itself is being dragged, as reported by onScrollStateChanged; a drag
     * suppresses the item click on ACTION_UP.
     */
    private boolean isDragging;

    /**
     * Set when an ACTION_MOVE was mainly horizontal; it suppresses the item click on the next
     * ACTION_UP, which resets it.
     */
    private boolean isItemMoving;
    /**
     * 当前选中的Item position
     * */
    private int mPosition;

    private Context mContext;

    /**
     * 删除按钮的展示状态标志
     */
    private int mDeleteBtnState;

    /** 删除按钮的展示状态：隐藏 */
    static final int DELETE_BTN_STATE_HIDE = 0;
    /** 删除按钮的展示状态：显示 */
    static final int DELETE_BTN_STATE_SHOW = 3;
    /** 删除按钮的展示状态：正在显示的动画 */
    static final int DELETE_BTN_STATE_SHOWING = 2;
    /** 删除按钮的展示状态：正在隐藏的动画 */
    static final int DELETE_BTN_STATE_HIDING = 1;

    public ApprovingMeetingRecyclerView(Context context) {
        this(context, null);
    }

    public ApprovingMeetingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApprovingMeetingRecyclerView(Context context, @Nullable AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // 用于跟随手指滑动的Scroller对象
        mScroller = new Scroller(context, new LinearInterpolator());
        // 用于计算滑动速度的对象
        mVelocityTracker = VelocityTracker.obtain();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果是一次滑动事件，则需要使用 VelocityTracker 来记录滑动速度，用于辅助判断用户意图。
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // Every event, including DOWN, is recorded so the UP handler can compute the release
        // velocity.
        mVelocityTracker.addMovement(event);
        // 当前触摸事件的X
        int currentX = (int) event.getX();
        // 当前触摸事件的Y
        int currentY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event picks a new item only when the buttons are fully hidden; its views,
                // position and button width are cached for the rest of the gesture and for the
                // button callbacks.
                if (mDeleteBtnState == DELETE_BTN_STATE_HIDE) {
                    View view = findChildViewUnder(currentX, currentY);
                    if (view == null) {
                        // Returning false on ACTION_DOWN tells Android not to deliver the rest of
                        // this gesture to this view.
                        return false;
                    }
                    ApprovingMeetingListAdapter.ApprovingMeetingViewHolder viewHolder =
                            (ApprovingMeetingListAdapter.ApprovingMeetingViewHolder) getChildViewHolder(view);
                    mItemLayout = viewHolder.mMeetingItem;
                    mPosition = viewHolder.getAdapterPosition();
                    mMeetingHandle = (LinearLayout) mItemLayout.findViewById(R.id.ll_meeting_handle);
                    mMeetingPass = (LinearLayout) mItemLayout.findViewById(R.id.ll_meeting_pass);
                    mMeetingRefuse = (LinearLayout) mItemLayout.findViewById(R.id.ll_meeting_refuse);
                    // The button area's width is the full travel of the slide; with a width of 300
                    // px, the item opens at scrollX 300 and snaps open when released at 150 or
                    // more.
                    mMaxLength = mMeetingHandle.getWidth();
                    // The listeners are attached again on each new down so that they report the
                    // current mPosition; each one closes the item at once, without animation, and
                    // resets the state to hidden.
                    mMeetingPass.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onPassClick(mPosition);
                            mItemLayout.scrollTo(0, 0);
                            mDeleteBtnState = DELETE_BTN_STATE_HIDE;
                            mItemLayout.setBackgroundColor(Color.WHITE);
                        }
                    });
                    mMeetingRefuse.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onRefuseClick(mPosition);
                            mItemLayout.scrollTo(0, 0);
                            mDeleteBtnState = DELETE_BTN_STATE_HIDE;
                            mItemLayout.setBackgroundColor(Color.WHITE);
                        }
                    });
                } else if (mDeleteBtnState == DELETE_BTN_STATE_SHOW) {
                    // 如果删除按钮已显示，则点击时将其滑动隐藏
                    mScroller.startScroll(mItemLayout.getScrollX(), 0, -mMaxLength, 0, 200);
                    // The scroll goes by -mMaxLength from the current offset, so from a fully open
                    // 300 with width 300 it ends at 0.
                    invalidate();
                    // The state becomes hidden at once instead of passing through HIDING, and
                    // isStartScroll is left alone, so computeScroll only animates this close.
                    mDeleteBtnState = DELETE_BTN_STATE_HIDE;
                    mItemLayout.setBackgroundColor(Color.WHITE);
                    // Returning false drops the rest of this gesture, so the tap that closes the
                    // buttons does not also count as an item click.
                    return false;
                } else {
                    // 动画进行中，不处理本次事件
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算 本次触摸事件 与 上次触摸事件 的 坐标差值
                int deltaX = mLastX - currentX;
                // deltaX is positive when the finger moves left, which raises scrollX and brings
                // the buttons on the right into view.
                int deltaY = mLastY - currentY;
                // 当前 itemView 最左侧距离 recyclerView 最左侧的偏移量
                int currentScrollX = mItemLayout.getScrollX();
                // 横向滑动事件发生的位移大于纵向，我们就认为用户想要横向滑动
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    isItemMoving = true;
                    // 确保不会向左划出局
                    if (currentScrollX + deltaX <= 0) {
                        // With scrollX 20 and deltaX -50 the sum is -30, so the item is pinned at
                        // 0 instead of scrolling past its start.
                        mItemLayout.scrollTo(0, 0);
                        mItemLayout.setBackgroundColor(Color.WHITE);
                        // Returning here consumes the event but skips the mLastX/mLastY update at
                        // the end and the RecyclerView's own handling.
                        return true;
                    } else if (currentScrollX + deltaX >= mMaxLength) {
                        // The open side is capped the same way, at scrollX equal to mMaxLength.
                        mItemLayout.scrollTo(mMaxLength, 0);
                        return true;
                    }
                    // 让条目跟随手指横向移动
                    mItemLayout.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 手指抬起后，让item自动 执行 “开启删除按钮” or “关闭删除按钮” 的动画
                if (event.getAction() == MotionEvent.ACTION_UP
                        && !isItemMoving && !isDragging && mListener != null) {
                    // 回调监听器的点击事件
                    mListener.onItemClick(mItemLayout, mPosition);
                }

                isItemMoving = false;

                // Velocity is in pixels per second, and a leftward fling gives a negative x
                // velocity.
                mVelocityTracker.computeCurrentVelocity(1000);
                float xVelocity = mVelocityTracker.getXVelocity();
                float yVelocity = mVelocityTracker.getYVelocity();
                int currentX2 = mItemLayout.getScrollX();
                int expectX = 0;

                // A fling counts as horizontal when its x speed is above 100 px/s and above the y
                // speed; an xVelocity of -800 opens the item and +800 closes it.
                if (Math.abs(xVelocity) > 100 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    // 滑动速度的横向分速度大于最小滑动速度，且 横向速度大于纵向速度，可判定是想要横向滑动
                    if (xVelocity <= -100) {
                        // expectX is a relative distance for startScroll: from scrollX 120 with
                        // width 300, the item scrolls 180 more to reach 300.
                        expectX = mMaxLength - currentX2;
                        mDeleteBtnState = DELETE_BTN_STATE_SHOWING;
                    } else if (xVelocity > 100) {
                        expectX = -currentX2;
                        mDeleteBtnState = DELETE_BTN_STATE_HIDING;
                    }
                } else {
                    // 如果判定不是横向滑动，则让 ItemView 根据 跟随手指滑动后最终的位置差判定 是显示 or 隐藏 删除按钮
                    if (currentX2 >= mMaxLength / 2) {
                        // Without a horizontal fling the offset decides: with width 300, a scrollX
                        // of 150 or more opens to 300, and anything less closes to 0.
                        expectX = mMaxLength - currentX2;
                        mDeleteBtnState = DELETE_BTN_STATE_SHOWING;
                    } else if (currentX2 >= mMaxLength / 2) {
                        expectX = 0;
                    } else {
                        expectX = -currentX2;
                        mDeleteBtnState = DELETE_BTN_STATE_HIDING;
                    }
                }
                // 让Scroller自动滑动
                mScroller.startScroll(currentX2, 0, expectX, 0, 200);

                // Only an opening animation swaps in the highlighted background; the close-on-tap,
                // button and left-clamp paths restore white.
                if (mDeleteBtnState == DELETE_BTN_STATE_SHOWING) {
                    mItemLayout.setBackgroundResource(R.mipmap.my_reserve_background);
                }
                // invalidate()会调用computeScroll(),因为 费尽周折无非就是将 Scroller初始化
                // 接着 重写了 computeScroll(),让Scroller自动根据配置完成动画。
                isStartScroll = true;
                invalidate();
                // Clearing the tracker keeps this gesture's movement out of the next release
                // velocity.
                mVelocityTracker.clear();
                break;
            default:
                break;
        }

        mLastX = currentX;
        mLastY = currentY;
        // Events that get this far are also passed to RecyclerView, so list scrolling and its
        // scroll-state reports still happen.
        return super.onTouchEvent(event);

    }

    /**
     * Runs on every redraw of this view, even when no item animation is pending; isStartScroll
     * limits the state update to the end of an UP/CANCEL animation.
     */
    @Override
    public void computeScroll() {
        // Scroller是否完成 computeScrollOffset 被调用后， startScroll 方法才被实施。
        if (mScroller.computeScrollOffset()) {
            mItemLayout.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // 通过不断的 invalidate 进行重绘，系统会不断地调用 computeScroll 方法结合startScroll让动画变得持续
            invalidate();
        } else if (isStartScroll) {
            isStartScroll = false;
            if (mDeleteBtnState == DELETE_BTN_STATE_HIDING) {
                // 隐藏动画结束，删除按钮变为隐藏状态
                mDeleteBtnState = DELETE_BTN_STATE_HIDE;
            }
            if (mDeleteBtnState == DELETE_BTN_STATE_SHOWING) {
                // 显示动画结束，删除按钮变为显示状态
                mDeleteBtnState = DELETE_BTN_STATE_SHOW;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tracker is given back here and obtained again on the next touch event.
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Tracks whether the list is being dragged, so that a list scroll ending in ACTION_UP is not
     * reported as an item tap.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        isDragging = (state == SCROLL_STATE_DRAGGING);
    }

    /**
     * 设置点击回调接口
     *
     */
    public void setOnItemClickListener(MeetingOnItemClickListener listener) {
        this.mListener = listener;
    }
}
