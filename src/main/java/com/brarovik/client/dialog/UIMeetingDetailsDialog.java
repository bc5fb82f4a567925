/*
 * Shows one meeting booking in a window stretched to the full screen width and height: the meeting
 * name, items, the start and end times, and the proposer's photo and details. onCreate binds the
 * views, then hides the view bound as view, the button row, the user row and the status image.
 * setContent fills the views from an MtOrderRecord and needs the views bound in onCreate, so it
 * has to run after show(). Tapping the dismiss area closes the dialog.
 */
package com.brarovik.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.network.bean.meeting.MtOrderRecord;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.view.MarqueeTextView;

import java.text.ParseException;

public class UIMeetingDetailsDialog extends Dialog {
    @BindView(R.id.ll_user)
    LinearLayout linUser;
    @BindView(R.id.ll_btn)
    LinearLayout linearLayout;
    @BindView(R.id.tv_name)
    TextView meetingName;
    @BindView(R.id.iv_status)
    ImageView statusImage;
    @BindView(R.id.tv_items)
    MarqueeTextView hyName;
    @BindView(R.id.tv_time)
    TextView time;
    @BindView(R.id.iv_user_photo)
    ImageView orderUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView orderUserName;
    @BindView(R.id.v)
    View view;

    /**
     * Kept for the image-loading call in setContent.
     */
    Context context;

    public UIMeetingDetailsDialog(@NonNull Context context) {
        super(context, R.style.address_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_my_reserve_meeting);
        ButterKnife.bind(this);
        final DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        p.width = d.widthPixels;
        // Both dimensions come from the display metrics, so the window covers the whole screen
        // instead of wrapping its content.
        p.height= d.heightPixels;
        getWindow().setAttributes(p);
        // These four views are hidden each time onCreate runs, before any content is set.
        view.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        linUser.setVisibility(View.GONE);
        statusImage.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_dismis)
    public void click() {
        dismiss();
    }

    /**
     * Each getter's value is written straight into its view, with no null checks on the record.
     */
    public void setContent(MtOrderRecord record) {
        meetingName.setText(record.getMtName());
        hyName.setText(record.getItem());
        String t = null;
        try {
            // Both times use the yyyy-MM-dd HH:mm pattern and are joined by three spaces.
            t = DateUtil.longToString(record.getAppointmentStartTime(), "yyyy-MM-dd HH:mm")
                    + "   "
                    + DateUtil.longToString(record.getAppointmentEndTime(), "yyyy-MM-dd HH:mm");
            time.setText(t);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        GlideUtils.loadCiclreImageView(context, record.getProposerPicture(), orderUserPhoto);
        // The format is name(section，phone) with a full-width comma; a null part appears as the
        // text "null" through string concatenation.
        orderUserName.setText(record.getProposerName() + "(" + record.getProposerSection() + "，" + record.getProposerPhone() + ")");

    }
}
