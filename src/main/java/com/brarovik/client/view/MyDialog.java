/*
 * Builds a popup dialog from an inflated layout. The nested Builder collects a title, a message
 * and button texts with their listeners. create() inflates the view, hides empty parts, wires the
 * clicks and sets the view as the dialog's content. A non-empty single-button text switches to a
 * one-button row, and the left and right settings are then ignored. When the dialog is first
 * created for display, onCreate sets its window to 80% of the screen width, which requires the
 * context to be an Activity.
 */
package com.brarovik.client.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarovik.client.R;

public class MyDialog extends Dialog {

    /**
     * Kept for onCreate, which reads the screen size through this context's window manager.
     */
    private Context mContext;

    public MyDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public MyDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        this.mContext = context;
    }

    /**
     * Runs when the dialog is first created for display. The context given to the constructor must
     * be an Activity, or the cast below throws. Example: a 1080-pixel-wide display gives 1080 ×
     * 0.8 = 864 pixels. The int cast truncates, so 1081 gives 864.8 → 864. The height wraps the
     * content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity mContext1 = (Activity) mContext;
        Display display = mContext1.getWindowManager().getDefaultDisplay(); //获取屏幕分辨率
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = (int) (display.getWidth() * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
    }

    /**
     * A chaining builder: every field starts null and each setter returns this. Each button setter
     * stores text and listener together, so passing a null listener makes that button simply
     * dismiss the dialog.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String mLeftBtnText;
        private OnClickListener mLeftBtnListener;
        private String mRightBtnText;
        private OnClickListener mRightBtnListener;
        private String mSingleBtnText;
        private OnClickListener mSingleBtnListener;

        public Context getmContext() {
            return mContext;
        }

        public Builder setmContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        public String getmTitle() {
            return mTitle;
        }

        public Builder setmTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public String getmMessage() {
            return mMessage;
        }

        public Builder setmMessage(String mMessage) {
            this.mMessage = mMessage;
            return this;
        }

        public String getmLeftBtnText() {
            return mLeftBtnText;
        }

        public Builder setmLeftBtnText(String mLeftBtnText, OnClickListener listener) {
            this.mLeftBtnText = mLeftBtnText;
            this.mLeftBtnListener = listener;
            return this;
        }

        public String getmRightBtnText() {
            return mRightBtnText;
        }

        public Builder setmRightBtnText(String mRightBtnText, OnClickListener listener) {
            this.mRightBtnText = mRightBtnText;
            this.mRightBtnListener = listener;
            return this;
        }

        public String getmSingleBtnText() {
            return mSingleBtnText;
        }

        public Builder setmSingleBtnText(String mSingleBtnText, OnClickListener listener) {
            this.mSingleBtnText = mSingleBtnText;
            this.mSingleBtnListener = listener;
            return this;
        }

        /**
         * Uses mContext for the inflater and the dialog, so setmContext must be called first. Each
         * call inflates a fresh layout and returns a new dialog. The layout is inflated with no
         * parent, so its root's own layout_ attributes are dropped, and the window size comes from
         * onCreate instead.
         */
        public MyDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final MyDialog myDialog = new MyDialog(mContext, R.style.my_dialog);

            View layout = inflater.inflate(R.layout.my_dialog, null);
            TextView titleView = layout.findViewById(R.id.tv_title);
            TextView messageView = layout.findViewById(R.id.tv_message);
            TextView leftBtnView = layout.findViewById(R.id.tv_left_btn);
            TextView rightBtnView = layout.findViewById(R.id.tv_right_btn);
            TextView signleBtnView = layout.findViewById(R.id.tv_single_btn);
            LinearLayout twoBtnLayout = layout.findViewById(R.id.ll_two_btn);

            // A null or empty title removes the title view entirely, since GONE takes no space.
            // The message below follows the same rule.
            if (TextUtils.isEmpty(mTitle)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(mTitle);
            }
            if (TextUtils.isEmpty(mMessage)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setText(mMessage);
            }

            // The single-button text picks the mode: empty shows the two-button row, non-empty
            // hides that row.
            if (TextUtils.isEmpty(mSingleBtnText)) {
                signleBtnView.setVisibility(View.GONE);
                twoBtnLayout.setVisibility(View.VISIBLE);

                // A button with empty text keeps whatever the layout gives it and gets no click
                // handler.
                if (!TextUtils.isEmpty(mLeftBtnText)) {
                    leftBtnView.setText(mLeftBtnText);
                    leftBtnView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With a listener, the dialog stays open unless that listener
                            // dismisses it. Without one, a click only dismisses.
                            if (mLeftBtnListener != null) {
                                // The left button reports BUTTON_NEGATIVE and the others
                                // BUTTON_POSITIVE, so a shared listener can tell left from right.
                                mLeftBtnListener.onClick(myDialog, DialogInterface.BUTTON_NEGATIVE);
                            } else {
                                myDialog.dismiss();
                            }
                        }
                    });
                }

                if (!TextUtils.isEmpty(mRightBtnText)) {
                    rightBtnView.setText(mRightBtnText);
                    rightBtnView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mRightBtnListener != null) {
                                mRightBtnListener.onClick(myDialog, DialogInterface.BUTTON_POSITIVE);
                            } else {
                                myDialog.dismiss();
                            }
                        }
                    });
                }
            } else {
                twoBtnLayout.setVisibility(View.GONE);
                signleBtnView.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(mSingleBtnText)) {
                    signleBtnView.setText(mSingleBtnText);
                    signleBtnView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mSingleBtnListener != null) {
                                mSingleBtnListener.onClick(myDialog, DialogInterface.BUTTON_POSITIVE);
                            } else {
                                myDialog.dismiss();
                            }
                        }
                    });
                }
            }

            // The content is set here, before the dialog is shown, while onCreate only adjusts the
            // window size.
            myDialog.setContentView(layout);
            return myDialog;
        }

    }


}
