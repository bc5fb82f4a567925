/*
 * Wraps a toolbar layout that has a back button, a left navigation icon, a title and two
 * independent right-hand icons, and exposes setters to fill them. The one-argument and
 * two-argument constructors delegate to the three-argument one, which calls initView, so every
 * view field is looked up before any setter can run. Icon setters set the drawable as the view's
 * background and make the view VISIBLE. Listener setters only attach handlers, so icons and
 * listeners can be set in either order.
 */
package com.brarovik.client.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarovik.client.R;

/**
 * toolbar
 */

public class CustomRightTwoToolBar extends FrameLayout {

    private Toolbar mToolbar;
    /**
     * Each of these is null if the inflated layout lacks the matching id; most setters check for
     * that, but setTitle and the two right-icon listener setters do not.
     */
    private ImageView mBackImage,mLeftImage,mRightImage1,mRightImage2;
    private TextView mTitle;
    private LinearLayout back;

    public CustomRightTwoToolBar(@NonNull Context context) {
        this(context, null);
    }

    public CustomRightTwoToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRightTwoToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout's views as children of this FrameLayout, so
        // the findViewById calls below search those children.
        inflate(getContext(), R.layout.include_toolbar_righttwo,this);
        mToolbar = (Toolbar)findViewById(R.id.toolbar);
        mBackImage = findViewById(R.id.iv_back);
        back = (LinearLayout) findViewById(R.id.ll_back);
        mLeftImage = findViewById(R.id.iv_left);
        mTitle = findViewById(R.id.title);
        mRightImage1 = findViewById(R.id.iv_right1);
        mRightImage2 = findViewById(R.id.iv_right2);
    }

    public void setNavigationIcon(@DrawableRes int icon){
        if(mLeftImage != null){
            mLeftImage.setBackgroundResource(icon);
            mLeftImage.setVisibility(VISIBLE);
        }
    }

    public void setNavigationOnClickListener(@Nullable OnClickListener onClickListener){
        if(mLeftImage != null){
            mLeftImage.setOnClickListener(onClickListener);
        }
    }

    /**
     * Unlike setRight2Icon there is no null check here, so the layout must contain iv_right2
     * before this is called.
     */
    public void setRight2OnClickListener(OnClickListener onClickListener){
        mRightImage2.setOnClickListener(onClickListener);
    }

    public void setRight1OnClickListener(OnClickListener onClickListener){
        mRightImage1.setOnClickListener(onClickListener);
    }

    /**
     * Both the image and its ll_back container are made visible, because a hidden container would
     * hide the icon too; the guard tests only the image, so ll_back must exist whenever iv_back
     * does.
     */
    public void setBackIcon(@DrawableRes int icon){
        if(mBackImage != null){
            mBackImage.setBackgroundResource(icon);
            mBackImage.setVisibility(VISIBLE);
            back.setVisibility(VISIBLE);

        }
    }

    /**
     * The same listener goes on the image and on its container, so a tap on either one reaches it;
     * passing null clears both.
     */
    public void setBackOnClickListener(@Nullable OnClickListener onClickListener){
        if(mBackImage != null){
            mBackImage.setOnClickListener(onClickListener);
            back.setOnClickListener(onClickListener);
        }
    }

    public void setTitle(CharSequence title){
        mTitle.setText(title);
    }

    public void setRight1Icon(@DrawableRes int icon){
        if(mRightImage1 != null){
            mRightImage1.setBackgroundResource(icon);
            mRightImage1.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the second right icon.
     */
    public void setRight2Icon(@DrawableRes int icon){
        if(mRightImage2 != null){
            mRightImage2.setBackgroundResource(icon);
            mRightImage2.setVisibility(VISIBLE);
        }
    }

}
