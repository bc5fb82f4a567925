/*
 * Builds a dialog with a text input field. The nested Builder collects a title, a hint and button
 * texts with their listeners. create() inflates a layout holding an edit field, shows or hides its
 * parts, wires the button clicks and sets the view as content. The Builder keeps the edit field
 * from its latest create(), so getInputMessage can read what was typed, for example from inside a
 * button listener. A non-empty single-button text replaces the left/right pair. onCreate sets the
 * window to 80% of the screen width, which requires an Activity context.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarovik.client.R;

public class MyEditViewDialog extends Dialog {

    /**
     * Kept for onCreate, which reads the screen size through this context's window manager.
     */
    private Context mContext;

    public MyEditViewDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public MyEditViewDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        this.mContext = context;
    }

    /**
     * The context given to the constructor must be an Activity, or the cast below throws. A
     * 720-pixel-wide display gives (int)(720 × 0.8) = 576 pixels, and the height wraps the
     * content. The sizing is applied when the dialog is first created for display.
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
     * stores text and listener together, so a null listener makes that button just dismiss the
     * dialog.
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

        /**
         * Assigned only by create() and points at the edit field of the most recently created
         * dialog. It is null until then.
         */
        private EditText message;


        public Context getmContext() {
            return mContext;
        }

        public MyEditViewDialog.Builder setmContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        public String getmTitle() {
            return mTitle;
        }

        public MyEditViewDialog.Builder setmTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        public String getmMessage() {
            return mMessage;
        }

        public MyEditViewDialog.Builder setmMessage(String mMessage) {
            this.mMessage = mMessage;
            return this;
        }

        public String getmLeftBtnText() {
            return mLeftBtnText;
        }

        public MyEditViewDialog.Builder setmLeftBtnText(String mLeftBtnText, OnClickListener listener) {
            this.mLeftBtnText = mLeftBtnText;
            this.mLeftBtnListener = listener;
            return this;
        }

        public String getmRightBtnText() {
            return mRightBtnText;
        }

        public MyEditViewDialog.Builder setmRightBtnText(String mRightBtnText, OnClickListener listener) {
            this.mRightBtnText = mRightBtnText;
            this.mRightBtnListener = listener;
            return this;
        }

        public String getmSingleBtnText() {
            return mSingleBtnText;
        }

        public MyEditViewDialog.Builder setmSingleBtnText(String mSingleBtnText, OnClickListener listener) {
            this.mSingleBtnText = mSingleBtnText;
            this.mSingleBtnListener = listener;
            return this;
        }

        /**
         * Returns the typed text with leading and trailing whitespace removed, so "  42 " gives
         * "42". Before any create() it returns an empty string. If the same Builder creates a
         * second dialog, this reads the newer dialog's field.
         */
        public String getInputMessage() {
            String inputMessage = "";
            if (null != message) {
                inputMessage = message.getText().toString().trim();
            }
            return inputMessage;
        }

        /**
         * Needs mContext set first, because the inflater and the dialog both come from it. Each
         * call inflates a fresh layout, builds a new dialog and replaces the stored edit field.
         * The layout is inflated with no parent, so its root's layout_ attributes are dropped, and
         * onCreate sets the window size.
         */
        public MyEditViewDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final MyEditViewDialog myDialog = new MyEditViewDialog(mContext, R.style.my_dialog);

            View layout = inflater.inflate(R.layout.my_editview_dialog, null);
            TextView titleView = layout.findViewById(R.id.tv_title);
            message = layout.findViewById(R.id.et_message);
            TextView leftBtnView = layout.findViewById(R.id.tv_left_btn);
            TextView rightBtnView = layout.findViewById(R.id.tv_right_btn);
            TextView signleBtnView = layout.findViewById(R.id.tv_single_btn);
            LinearLayout twoBtnLayout = layout.findViewById(R.id.ll_two_btn);

            // A null or empty title hides the title view without leaving space.
            if (TextUtils.isEmpty(mTitle)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(mTitle);
            }
            // A null or empty message leaves the input field shown with no hint.
            if (TextUtils.isEmpty(mMessage)) {
                message.setVisibility(View.VISIBLE);
            } else {
                // The message becomes a hint, not text, so it vanishes once the user types and is
                // never returned by getInputMessage.
                message.setHint(mMessage);
            }

            // Empty single-button text selects the two-button row. Otherwise that row is hidden
            // and the left and right settings have no effect.
            if (TextUtils.isEmpty(mSingleBtnText)) {
                signleBtnView.setVisibility(View.GONE);
                twoBtnLayout.setVisibility(View.VISIBLE);

                // A button with empty text keeps the layout's content and gets no click handler.
                if (!TextUtils.isEmpty(mLeftBtnText)) {
                    leftBtnView.setText(mLeftBtnText);
                    leftBtnView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A given listener must dismiss the dialog itself if it should close.
                            // Otherwise the click only dismisses.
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

            // The content is set before showing, and onCreate only adjusts the window size.
            myDialog.setContentView(layout);
            return myDialog;
        }

    }


}
