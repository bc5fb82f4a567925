/*
 * Lists overtime requests awaiting approval and posts each decision as a WorkTimeBean on the
 * default EventBus. convert fills the row from a WorkTimeResulet, always with the pending label.
 * tv_ok posts state "2" with empty content, and tv_no opens a UIEditAlertDialog that posts state
 * "3" with a non-empty, emoji-free reason. Unlike WorkListAdapater, the event names the request by
 * its item id, not by row position.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarovik.client.EventBean.WorkTimeBean;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.dialog.UIEditAlertDialog;
import com.brarovik.client.network.bean.notice.WorkTimeResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkTImeListAdapater extends BaseRecyclerViewPostionAdapter {

    public WorkTImeListAdapater(Context context, List datas, int layout) {

        super(context, datas, layout);

    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int postion) {
        // The click handlers read items, so each listener keeps the WorkTimeResulet of the row it
        // was bound with.
        WorkTimeResulet items = (WorkTimeResulet) item;
        // tv_photo is the ImageView that holds the circular head image.
        ImageView iv_head = holder.getView(R.id.tv_photo);
        TextView tv_title = holder.getView(R.id.tv_name);

        ImageView tv_state = holder.getView(R.id.tv_lable);
        TextView tv_id = holder.getView(R.id.tv_id);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_starttime = holder.getView(R.id.tv_strateTime);
        TextView tv_endtime = holder.getView(R.id.tv_endtime);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_ok = holder.getView(R.id.tv_ok);
        TextView tv_no = holder.getView(R.id.tv_no);

        GlideUtils.loadCiclreImageView(mContext, items.getHeadPortrait(), iv_head);
        tv_title.setText(items.getName());

        // The label is always pending, since the result carries no status used here.
        tv_state.setImageResource(R.drawable.lable_pendingapproval);

        tv_id.setText(items.getAccountId());
        tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", items.getCreateTime()));
        tv_starttime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", items.getOvertimeStart()));
        tv_endtime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", items.getOvertimeEnd()));
        // The content view shows getRemakes as the request's note.
        tv_content.setText(items.getRemakes());

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkTimeBean bean = new WorkTimeBean();

                bean.setContent("");
                // The id comes from the bound item, not the position, so the event names the
                // request wherever its row sits in the list.
                bean.setId(items.getId());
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
                        // An empty reason shows a long toast and keeps the dialog open. Emoji text
                        // is refused the same way, so only a non-empty plain reason is posted.
                        if (dialog.getContent().length() == 0) {
                            Toast.makeText(mContext, "请输入拒绝理由", Toast.LENGTH_LONG).show();
                            return;
                        }

                        if (containsEmoji(dialog.getContent())){
                            ToastUtils.showToast("不支持输入表情");
                            return;
                        }

                        // The dialog is dismissed before the event is built, and then the reason
                        // is read from it again.
                        dialog.dismiss();

                        WorkTimeBean bean = new WorkTimeBean();

                        bean.setId(items.getId());
                        bean.setContent(dialog.getContent());
                        bean.setState("3");

                        // Subscribers for WorkTimeBean on the default bus receive this refusal
                        // with the item id and reason.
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



    }

}
