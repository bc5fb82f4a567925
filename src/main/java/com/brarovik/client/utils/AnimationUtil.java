/*
 * Factory methods return 300 ms TranslateAnimations that move a view by its own width or height,
 * and two methods animate a view's layout height to open or close it. The translate factories only
 * build and return the animation, and the caller starts it on a view. show and dismiss start a
 * ValueAnimator at once and write each frame's value into the view's LayoutParams height. The view
 * must already have LayoutParams, which it gets from its parent, or the first frame fails.
 */
package com.brarovik.client.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    private static final String TAG = "AnimationUtil";

    /**
     * Offsets are fractions of the view's own size: X runs from 1.0 (one full width to the right)
     * to 0, so the view slides leftward into its laid-out place.
     */
    public static TranslateAnimation moveToViewLeft() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    /**
     * X runs from 0 to 1.0, so the view slides right by its full width; no fill-after is set, so
     * after the animation ends the view is drawn at its layout position again.
     */
    public static TranslateAnimation moveToViewRight() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    //从上方滑入到原位置
    public static TranslateAnimation moveToViewBottom() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    /**
     * Y runs from 0 to -1.0, so the view moves up by its own height, starting from its laid-out
     * position.
     */
    public static TranslateAnimation moveToViewLocation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }


    //显示菜单
    public static void show(final View view, int height) {
        // Made visible before the animation starts, so the height growing from 0 can be seen.
        view.setVisibility(View.VISIBLE);
        // Each frame sets the height to the current value, e.g. height 400 over 200 ms gives about
        // 200 halfway through, ending at exactly 400.
        ValueAnimator animator = ValueAnimator.ofInt(0, height);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }

    //隐藏菜单
    public static void dismiss(final View view, int height) {
        ValueAnimator animator = ValueAnimator.ofInt(height, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // ValueAnimator delivers the end value 0 on its last frame, so the view becomes
                // GONE then; with height 0, every frame is 0 and it hides at once.
                if (value == 0)
                    view.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }


}
