/*
 * Binds pending PatchCardResulet records to rows with approve and refuse buttons. Each decision
 * becomes a PatchCardList event on the default EventBus rather than a server call from the
 * adapter. Approving posts at once with state "2". Refusing opens a UIEditAlertDialog that
 * requires a non-empty, emoji-free reason and then posts state "3" with that reason. Whatever
 * subscribes to PatchCardList performs the save.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarovik.client.EventBean.PatchCardList;
import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.dialog.UIEditAlertDialog;
import com.brarovik.client.network.bean.notice.PatchCardResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatchCardListAdapater extends BaseRecyclerViewPostionAdapter {
    public PatchCardListAdapater(Context mContext, List list, int layoutId) {
        super(mContext, list, layoutId);

    }

    @Override
    public void convert(BaseViewHolder holder,  Object i, int position) {
        // Declared final so the click listeners below can capture it; each listener acts on the
        // item from this particular bind.
        final PatchCardResulet items = (PatchCardResulet) i;
        ImageView iv_headphoto  = (ImageView) holder.getView(R.id.iv_headPhoto);
        TextView  tv_name       = (TextView) holder.getView(R.id.tv_name);
        ImageView tv_lable      = (ImageView) holder.getView(R.id.tv_lable);
        TextView  tv_jobnumber  = (TextView) holder.getView(R.id.tv_jobnumber);
        TextView  tv_date       = (TextView) holder.getView(R.id.tv_date);
        TextView  tv_starttime  = (TextView) holder.getView(R.id.tv_starttime);
        TextView  tv_reason     = (TextView) holder.getView(R.id.tv_reason);
        TextView  tv_sussce     = (TextView) holder.getView(R.id.tv_sussce);
        TextView  tv_no         = (TextView) holder.getView(R.id.tv_no);

        if(items.getHeadPortrait() != null){
            GlideUtils.loadCiclreImageView(mContext,items.getHeadPortrait(),iv_headphoto);
        }
        tv_name.setText(items.getName());
        // Every row here gets the pending label, whatever status the record carries.
        tv_lable.setImageResource(R.drawable.lable_pendingapproval);
        tv_jobnumber.setText(items.getAccountId());
        // The date field shows the creation time, while the history list shows the approval time.
        tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",items.getCreateTime()));
        tv_starttime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm",items.getRepairTime()));
        tv_reason.setText(items.getRemakes());
        // Listeners are replaced on every bind, so a recycled row's buttons always act on the item
        // bound to it last.
        tv_sussce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PatchCardList patchCardList = new PatchCardList();
                patchCardList.setId(items.getId());
                patchCardList.setEmployeeId(items.getEmployeeId());
                // Only the id, employee id and state are sent on approval; content is left unset.
                patchCardList.setState("2");
                EventBus.getDefault().post(patchCardList);//提交通过
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built for each tap. It stays open until a valid reason is
                // submitted or cancel is pressed.
                final UIEditAlertDialog dialog = new UIEditAlertDialog(mContext);
                dialog.show();
                dialog.setAlertOkClickListener(new UIEditAlertDialog.alertOkClick() {
                    @Override
                    public void onClick(View v) {
                        // The checks run in order: an empty reason first, then emoji. Either
                        // failure shows a toast and keeps the dialog open with the typed text.
                        if(dialog.getContent().length() == 0){
                            Toast.makeText(mContext,"请输入拒绝理由",Toast.LENGTH_LONG).show();
                        }else if(containsEmoji(dialog.getContent())){
                            ToastUtils.showToast("不支持输入表情");
                        } else{
                            dialog.dismiss();
                            PatchCardList patchCardList = new PatchCardList();
                            patchCardList.setId(items.getId());
                            patchCardList.setEmployeeId(items.getEmployeeId());
                            patchCardList.setState("3");
                            // Only the refuse event carries content, namely the reason typed in
                            // the dialog.
                            patchCardList.setContent(dialog.getContent());
                            EventBus.getDefault().post(patchCardList);
                        }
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
