/*
 * Binds the user's repair orders to list rows and lets the order in a row be cancelled. Each bind
 * fills the date, first picture, type, status label and text fields from a MyRepairListResulet. It
 * then wires the cancel button to a confirm dialog. Confirming does no network work here: it sends
 * a message with what 1 and the order id to the handler given at construction, so the owner of
 * that handler performs the cancel.
 */
package com.brarovik.client.myrepair.adapater;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.dialog.UIAlertDialog;
import com.brarovik.client.network.bean.repair.MyRepairListResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class MyWholeAdapater extends BaseRecyclerViewAdapter {
    /**
     * Receives cancel requests. It must be non-null by the time a cancel is confirmed, since the
     * dialog sends to it without a check.
     */
    Handler handler;


    public MyWholeAdapater(Context context, List mData, int layoutId, Handler handler) {
        super(context, mData, layoutId);
        this.handler = handler;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        final MyRepairListResulet items = (MyRepairListResulet) item;
        TextView mTv_date;
        ImageView mIv_icon;
        TextView mTv_name;
        ImageView mIv_lable;
        TextView mTv_building;
        TextView mTv_address;
        TextView mTv_content;
        TextView mTv_remarks;
        final TextView mTv_cancle;
        mTv_date = holder.getView(R.id.tv_date);
        mIv_icon = holder.getView(R.id.iv_icon);
        mTv_name = holder.getView(R.id.tv_name);
        mIv_lable = holder.getView(R.id.iv_lable);
        mTv_building = holder.getView(R.id.tv_building);
        mTv_address = holder.getView(R.id.tv_address);
        mTv_content = holder.getView(R.id.tv_content);
        mTv_remarks = holder.getView(R.id.tv_remarks);
        mTv_cancle = holder.getView(R.id.tv_cancle);
        // The accept time is shown, formatted as year-month-day hour:minute, rather than the
        // report time.
        mTv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", items.getAcceptTime()));
        String Qpicture = items.getQpicture();
        // A value with no comma is a single address and is loaded as is. With commas, such as
        // "a.jpg,b.jpg", only "a.jpg" is loaded. A null value clears the icon.
        if (Qpicture != null && Qpicture.indexOf(",") == -1) {
            GlideUtils.loadImageView(mContext, items.getQpicture(), mIv_icon);
        } else {
            if (Qpicture != null) {
                String[] s = Qpicture.split(",");
                if (s != null) {
                    GlideUtils.loadImageView(mContext, s[0], mIv_icon);
                }
            } else {
                mIv_icon.setImageDrawable(null);
            }
        }
        mTv_name.setText(items.getWtype());
        // Statuses 1 and 2 share the pending label and leave cancel available. Status 3 shows the
        // completed label and hides cancel. Any other value changes neither view, so both keep
        // whatever the holder last showed.
        switch (items.getOdStatus()) {
            case 1:
            case 2:
                mIv_lable.setImageResource(R.drawable.lable_complayd);
                mTv_cancle.setVisibility(View.VISIBLE);
                break;
            case 3:
                mIv_lable.setImageResource(R.drawable.lable_complayd_ok);
                mTv_cancle.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        mTv_building.setText("楼宇：" + items.getBuildName());
        mTv_address.setText("位置：" + items.getAddr());
        mTv_content.setText("描述：" + items.getQdesc());
        mTv_remarks.setText("备注：" + items.getRemark());
        // A new listener is set on every bind and replaces the one from the holder's previous
        // item, so it always captures this row's items.
        mTv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final UIAlertDialog dialog = new UIAlertDialog(mContext);
                dialog.show();
                dialog.setContent("您确定要取消此次维修吗？");
                dialog.setAlertOkClickListener(new UIAlertDialog.alertOkClick() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before the message is sent, so it is gone whatever
                        // the handler then does.
                        dialog.dismiss();
                        Message message = new Message();
                        message.obj = items.getId();
                        // what 1 marks a cancel request, and obj carries the id of the order to
                        // cancel.
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                });
                dialog.setAlertCanleClickListenerClickListener(new UIAlertDialog.alertCancleClick() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


            }
        });
    }


}
