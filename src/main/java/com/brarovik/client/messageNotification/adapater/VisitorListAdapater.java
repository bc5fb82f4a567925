/*
 * Lists visitor requests awaiting a decision and passes the three row actions back to the screen
 * through the click interface. convert fills the row from a VisitorSearchResulet, always with the
 * pending label, and ties three buttons to the row position. tv_ok calls clickOk at once. tv_black
 * and tv_no each open a UIEditAlertDialog and call clickblack or clickcanle only after a non-empty
 * reason is entered. setClick must be called before any button is tapped.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.dialog.UIEditAlertDialog;
import com.brarovik.client.network.bean.visitor.VisitorSearchResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.utils.ToastUtils;

import java.util.List;

public class VisitorListAdapater extends BaseRecyclerViewPostionAdapter {

    /**
     * The hosting screen implements this callback. Each method receives the adapter position
     * captured when the row was bound, and the two reason-taking methods also receive the text
     * typed into the dialog.
     */
    public interface click {
        abstract void clickblack(int postion, String reson);

        abstract void clickOk(int postion);

        abstract void clickcanle(int postion, String reson);
    }

    /**
     * One listener is shared by every row. It stays null until setClick runs, and each button
     * handler calls it without a check, so a tap before setClick throws NullPointerException.
     */
    click listener;

    public void setClick(click clickcallBack) {
        listener = clickcallBack;
    }


    public VisitorListAdapater(Context context, List datas, int layout) {

        super(context, datas, layout);

    }

    /**
     * BaseRecyclerViewPostionAdapter also passes the row position, which the click handlers below
     * capture for the callbacks.
     */
    @Override
    public void convert(BaseViewHolder holder, Object item, int postion) {
        VisitorSearchResulet info = (VisitorSearchResulet) item;
        ImageView iv_head = holder.getView(R.id.iv_headPhoto);
        TextView tv_title = holder.getView(R.id.tv_name);

        ImageView tv_state = holder.getView(R.id.tv_state);
        TextView tv_type = holder.getView(R.id.tv_lable);
        TextView tv_id = holder.getView(R.id.tv_phone);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_content = holder.getView(R.id.tv_content);


        TextView tv_ok = holder.getView(R.id.tv_ok);
        TextView tv_no = holder.getView(R.id.tv_no);
        TextView tv_black = holder.getView(R.id.tv_black);

        GlideUtils.loadCiclreImageView(mContext, info.getPhoto(), iv_head);
        tv_title.setText(info.getName());

        // Every row here shows the pending label, whatever the item's status fields hold.
        tv_state.setImageResource(R.drawable.lable_pendingapproval);


        tv_type.setText(TextUtils.isEmpty(info.getTypeName()) ? "     " : info.getTypeName());
        tv_id.setText("" + info.getPhone());

        tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", info.getCreateTime()));
        tv_content.setText(info.getContext());

        // Each tap creates a new dialog, and the handlers inside refer to that tap's dialog
        // through the final local.
        tv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final UIEditAlertDialog alertDialog = new UIEditAlertDialog(mContext);
                alertDialog.show();
                alertDialog.setAlertOkClickListener(new UIEditAlertDialog.alertOkClick() {
                    @Override
                    public void onClick(View v) {
                        // An empty reason keeps the dialog open and shows a long toast asking for
                        // one. Only non-empty text without emoji reaches clickblack.
                        if (alertDialog.getContent().length() == 0) {
                            Toast.makeText(mContext, "请输入原因", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // containsEmoji comes from the base adapter; a true result blocks the
                        // input.
                        if (containsEmoji(alertDialog.getContent())) {
                            ToastUtils.showToast("不支持输入表情");
                            return;
                        }
                        // The dialog is dismissed first, and then the reason is read from it again
                        // for the callback.
                        alertDialog.dismiss();
                        listener.clickblack(postion, alertDialog.getContent());
                    }
                });
                alertDialog.setAlertCanleClickListenerClickListener(new UIEditAlertDialog.alertCancleClick() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Approval takes no reason, so clickOk receives only the position captured at bind
                // time.
                listener.clickOk(postion);
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This dialog is separate from the tv_black one, with the same cancel behaviour of
                // just dismissing.
                final UIEditAlertDialog alertDialog = new UIEditAlertDialog(mContext);
                alertDialog.show();
                alertDialog.setAlertOkClickListener(new UIEditAlertDialog.alertOkClick() {
                    @Override
                    public void onClick(View v) {
                        // On this path only emptiness is checked before clickcanle is called. The
                        // callback runs while the dialog is still showing, and the dialog is
                        // dismissed afterwards.
                        if (alertDialog.getContent().length() == 0) {
                            Toast.makeText(mContext, "请输入原因", Toast.LENGTH_LONG).show();
                            return;
                        }
                        listener.clickcanle(postion, alertDialog.getContent());
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setAlertCanleClickListenerClickListener(new UIEditAlertDialog.alertCancleClick() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

            }
        });


    }
}
