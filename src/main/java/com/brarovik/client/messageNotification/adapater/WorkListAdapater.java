/*
 * Lists leave requests awaiting approval and turns each decision into a WorkListbean posted on the
 * default EventBus, so the handling screen subscribes to that type instead of holding a callback.
 * convert fills the row from an AdminLeaveListResulet and ties two buttons to the row position.
 * tv_ok posts state "2" with empty content at once. tv_no opens a UIEditAlertDialog and posts
 * state "3" with the typed reason once it is non-empty and free of emoji.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarovik.client.EventBean.WorkListbean;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.dialog.UIEditAlertDialog;
import com.brarovik.client.network.bean.notice.AdminLeaveListResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkListAdapater extends BaseRecyclerViewPostionAdapter {

    public WorkListAdapater(Context context, List datas, int layout) {

        super(context, datas, layout);

    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int postion) {
        AdminLeaveListResulet info = (AdminLeaveListResulet) item;
        ImageView iv_head = holder.getView(R.id.iv_headPhoto);
        TextView tv_title = holder.getView(R.id.tv_name);

       ImageView tv_state = holder.getView(R.id.tv_lable);
        TextView tv_id = holder.getView(R.id.tv_jobnumber);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_starttime = holder.getView(R.id.tv_starttime);
        TextView tv_endtime = holder.getView(R.id.tv_endtime);
        TextView tv_content = holder.getView(R.id.tv_reason);
        TextView tv_ok = holder.getView(R.id.tv_sussce);
        TextView tv_no = holder.getView(R.id.tv_no);




        GlideUtils.loadCiclreImageView(mContext, info.getHeadPortrait(), iv_head);
        tv_title.setText(info.getName());


        // Statuses 1, 2 and 3 all show the pending label here. parseInt still throws
        // NumberFormatException on non-numeric text.
        switch (Integer.parseInt(info.getStatus())){
            case 1:
                tv_state.setImageResource(R.drawable.lable_pendingapproval);
                break;
            case 2:
                tv_state.setImageResource(R.drawable.lable_pendingapproval);
                break;
            case 3:
                tv_state.setImageResource(R.drawable.lable_pendingapproval);
                break;
        }
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event identifies the request only by the adapter position captured at bind
                // time.
                WorkListbean bean = new WorkListbean();

                bean.setPostion(postion);
                // Empty content with state "2" marks an approval, which takes no reason.
                bean.setContent("");
                bean.setState("2");

                EventBus.getDefault().post(bean);
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final UIEditAlertDialog dialog = new UIEditAlertDialog(mContext);
                dialog.show();
                dialog.setAlertOkClickListener(new UIEditAlertDialog.alertOkClick() {
                    @Override
                    public void onClick(View v) {
                        // Empty input keeps the dialog open with a toast asking for a refusal
                        // reason. Emoji input is turned away the same way, so only non-empty text
                        // without emoji leaves this handler.
                        if (dialog.getContent().length() == 0) {
                            Toast.makeText(mContext, "请输入拒绝理由", Toast.LENGTH_LONG).show();
                            return;
                        }

                        if (containsEmoji(dialog.getContent())){
                            ToastUtils.showToast("不支持输入表情");
                            return;
                        }

                        dialog.dismiss();

                        // A new bean is built per confirmation, so each refusal posts its own
                        // event with state "3".
                        WorkListbean bean = new WorkListbean();

                        bean.setPostion(postion);
                        bean.setContent(dialog.getContent());
                        bean.setState("3");


                        // Any subscriber registered for WorkListbean on the default bus receives
                        // this event; if none is registered, nothing handles it.
                        EventBus.getDefault().post(bean);
                    }
                });
                dialog.setAlertCanleClickListenerClickListener(new UIEditAlertDialog.alertCancleClick() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Rows use the creation time as their date, with the leave start and end below it.
        tv_id.setText(info.getAccountId());
        tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", info.getCreateTime()));
        tv_starttime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", info.getLeaveStart()));
        tv_endtime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", info.getLeaveEnd()));
        tv_content.setText(info.getLeaveName());

    }

}
