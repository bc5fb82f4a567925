/*
 * Wraps a toolbar layout with a back button, a left navigation icon, a title and a single right
 * slot that holds either a text or an icon. setRightText and setRightIcon each show their own view
 * and hide the other one, so at most one of the two is visible after either call.
 * setRightOnClickListener picks its target from whichever view is visible at that moment, so it
 * must be called after the right slot's content has been chosen.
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

public class CustomToolBar extends FrameLayout {

    private Toolbar mToolbar;
    private ImageView mBackImage,mLeftImage,mRightImage;
    /**
     * mRightText and mRightImage share the right slot, and the two right-side setters switch
     * between them.
     */
    private TextView mTitle,mRightText;
    private LinearLayout back;

    public CustomToolBar(@NonNull Context context) {
        this(context, null);
    }

    public CustomToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.include_toolbar,this);
        mToolbar = (Toolbar)findViewById(R.id.toolbar);
        mBackImage = findViewById(R.id.iv_back);
        mLeftImage = findViewById(R.id.iv_left);
        back = findViewById(R.id.ll_back);
        mTitle = findViewById(R.id.title);
        mRightText = findViewById(R.id.tv_right);
        mRightImage = findViewById(R.id.iv_right);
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
     * The target depends on the current visibility. If setRightIcon is called after this, the
     * listener stays on the now-hidden text view and the icon gets none.
     */
    public void setRightOnClickListener(OnClickListener onClickListener){
        if (mRightText.getVisibility() == VISIBLE){
            mRightText.setOnClickListener(onClickListener);
        }else {
            mRightImage.setOnClickListener(onClickListener);
        }
    }

    public void setBackIcon(@DrawableRes int icon){
        if(mBackImage != null){
            back.setVisibility(VISIBLE);
            mBackImage.setBackgroundResource(icon);
            mBackImage.setVisibility(VISIBLE);
        }
    }

    /**
     * The listener goes only on the ll_back container, not on the image, but the guard still
     * checks mBackImage, so both ids must be present for the listener to be set.
     */
    public void setBackOnClickListener(@Nullable OnClickListener onClickListener){
        if(mBackImage != null){
            back.setOnClickListener(onClickListener);
        }
    }

    public void setTitle(CharSequence title){
        mTitle.setText(title);
    }

    /**
     * For example, setRightText("Save") shows the text with that label and sets the icon to GONE,
     * so the icon takes no space.
     */
    public void setRightText(CharSequence title){
        if (mRightText!= null){
            mRightText.setText(title);
            mRightText.setVisibility(VISIBLE);
        }
        if (mRightImage!= null){
            mRightImage.setVisibility(GONE);
        }
    }


    public void setRightIcon(@DrawableRes int icon){
        if (mRightText!= null){
            mRightText.setVisibility(GONE);
        }
        if(mRightImage != null){
            mRightImage.setBackgroundResource(icon);
            mRightImage.setVisibility(VISIBLE);
        }
    }

}
