/*
 * A FrameLayout that stacks a ViewPager under a bottom row of indicator dots and advances the
 * pager every few seconds. setAdapter must be called before anything shows. It gives the adapter
 * to the pager, builds one dot per getCounts() entry, and adds a page listener that moves the
 * enabled dot to the page index modulo that count. A Handler reposts a runnable that steps
 * currentIndex forward; it starts on attach and stops on detach, on a drag, or when auto-play is
 * switched off.
 */
package com.brarovik.client.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brarovik.client.R;
import com.brarovik.client.main.adapater.ViewPagerAdapter;

public class AutoScrollViewPager<T extends PagerAdapter> extends FrameLayout {

    private ViewPager viewPager;
    private ViewPagerAdapter mAdapter;
    private Context mContext;
    //左右间隔
    private int pageMargin = 0;
    /**
     * Static, like the delay below, so this flag is shared by every AutoScrollViewPager;
     * setAutoPlay on one instance changes all of them.
     */
    private static boolean autoPlay = true; //是否自动轮播
    //播放的时间
    private static long time = 5000;
    private LinearLayout mLinearLayout;
    /**
     * oldPosition is the dot index (0 to getCounts()-1) that is currently enabled. currentIndex is
     * the raw pager page, which can grow past the dot count.
     */
    private int oldPosition = 0;
    private int currentIndex = 0;


    public AutoScrollViewPager(@NonNull Context context) {
        this(context,null);
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
       this(context,attrs,0);
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mContext = getContext();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setClipChildren(false);

        //空间的左右间隔
        pageMargin = 0;

        //翻页控件
        viewPager = new ViewPager(mContext);
        // The margins are pageMargin * 2, which is 0 while pageMargin stays 0, so the pager fills
        // the frame.
        LayoutParams pagerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pagerParams.leftMargin = pageMargin * 2;
        pagerParams.rightMargin = pageMargin * 2;
        viewPager.setLayoutParams(pagerParams);
        addView(viewPager);

        //小圈点的容器
        mLinearLayout = new LinearLayout(mContext);
        // The dot row is added after the pager, so FrameLayout draws it on top of the pages,
        // pinned to the bottom edge.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        mLinearLayout.setGravity(Gravity.CENTER);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        //线性布局一次添加摆放出子容器
        addView(mLinearLayout,layoutParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto-scroll runs only while the view is in a window; detaching removes the pending step.
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    private void initViewPager(){
        if(mAdapter == null){
            return;
        }

        // Restores the page held in currentIndex, which is 0 for a fresh view.
        viewPager.setCurrentItem(currentIndex);

        //添加图片的数量，1表示 ViewPager左右任意一边都会缓存一张图片
        viewPager.setOffscreenPageLimit(1);

        //设置间隔，暂时为0
        viewPager.setPageMargin(pageMargin);

        //监听ViewPager
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i ;
                // With no dots there is nothing to toggle; currentIndex has still been recorded
                // above.
                if (mAdapter.getCounts() == 0) return;
                // Page i shows picture i % getCounts(), so that dot is enabled and the dot of the
                // page before (oldPosition) disabled.
                if (currentIndex == 0) {
                    mLinearLayout.getChildAt(currentIndex).setEnabled(true);
                    if (oldPosition != 0){
                        mLinearLayout.getChildAt(oldPosition).setEnabled(false);
                    }
                }else  {
                    mLinearLayout.getChildAt(oldPosition).setEnabled(false);
                    mLinearLayout.getChildAt(currentIndex % mAdapter.getCounts()).setEnabled(true);
                }
                // Example with 3 dots: going from page 2 to page 3 disables dot 2, enables dot 3 %
                // 3 = 0 and stores 0. At page 4, dot 0 is disabled and dot 1 enabled.
                oldPosition = currentIndex % mAdapter.getCounts();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //SCROLL_STATE_IDLE是空闲状态 SCROLL_STATE_DRAGGING是拖拽状态 SCROLL_STATE_SETTLING是惯性移动状态
                switch (i){
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // A drag removes the pending auto step, so the pager does not advance on
                        // its own while the user moves it.
                        cancel();
                        break;
                }
            }
        });
        // Dots are built here, after the listener is added, and each starts disabled; the block
        // below enables the dot for the current page.
        setIndicatorDot();
        // An adapter whose getCounts() is 0 has no dots to enable.
        if (mAdapter.getCounts() != 0) {
            oldPosition = currentIndex % mAdapter.getCounts();
            mLinearLayout.getChildAt(oldPosition).setEnabled(true);
        }
    }

    /**
     * Any message received restarts the delayed step. Created in a field initializer, this handler
     * posts to the thread that builds the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            play();
        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //实现发送延时消息时的切换页面逻辑
            viewPager.setCurrentItem(++currentIndex);
            // Reposts itself, so pages advance every time ms until cancel or setAutoPlay(false)
            // removes the runnable. Setting the item also fires onPageSelected, which moves the
            // dot.
            play();
        }
    };

    /**
     * 延时切换到下一页
     */
    public void play(){
        if (autoPlay) {
            // Runs the step once after time ms; the runnable calls play again to keep the cycle
            // going.
            handler.postDelayed(runnable, time);
        } else {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * 取消自动播放
     */
    public void cancel(){
        handler.removeCallbacks(runnable);
    }

    private void setIndicatorDot(){
        for(int i=0;i<mAdapter.getCounts();i++){
            View indicatorDot = new View(mContext);
            indicatorDot.setBackgroundResource(R.drawable.bg_dot);
            // All dots start disabled; the enabled one marks the current page.
            indicatorDot.setEnabled(false);
            // Sizes and margins are raw pixels: 20 px dots, 20 px apart, 20 px above the bottom.
            // The first dot gets no left gap.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20,20);
            if (i != 0) {
                layoutParams.leftMargin = 20;
            }
            layoutParams.bottomMargin = 20;
            indicatorDot.setLayoutParams(layoutParams);
            mLinearLayout.addView(indicatorDot);
        }
    }

    public void setAdapter(ViewPagerAdapter adapter){
        mAdapter = adapter;
        viewPager.setAdapter(mAdapter);
        // initViewPager then adds the page listener and the dots for this adapter.
        initViewPager();
    }

    //设置是否自动轮播
    public void setAutoPlay(boolean autoplay){
        autoPlay = autoplay;
        if(!autoPlay){
            // Turning auto-play on posts nothing here; the next play() call, such as the one on
            // attach, starts the cycle.
            handler.removeCallbacks(runnable);
        }
    }

}
