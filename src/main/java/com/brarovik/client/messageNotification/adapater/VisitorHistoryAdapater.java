/*
 * Shows one visitor record per VisitorSearchResulet, with no buttons bound. convert fills the
 * photo, name, type, phone, processing and creation times and the visitor's text. The state image
 * is chosen in two steps: first from the agree status, then replaced when the come status is "1".
 * So an arrived visitor shows that image whatever the approval was.
 */
package com.brarovik.client.messageNotification.adapater;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.visitor.VisitorSearchResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class VisitorHistoryAdapater extends BaseRecyclerViewAdapter {

    public VisitorHistoryAdapater(Context context, List datas, int layout) {

        super(context, datas, layout);

    }


    @Override
    public void convert(BaseViewHolder holder, Object item) {
        VisitorSearchResulet info = (VisitorSearchResulet) item;
        ImageView iv_head = holder.getView(R.id.iv_headPhoto);
        TextView tv_title = holder.getView(R.id.tv_name);

       ImageView tv_state = holder.getView(R.id.tv_state);
        TextView tv_type = holder.getView(R.id.tv_lable);
        TextView tv_id = holder.getView(R.id.tv_phone);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_porcessData = holder.getView(R.id.visitor_date_tx);

        /**
         * 1未审批、2同意、3拒绝、4拒绝
         */
        GlideUtils.loadCiclreImageView(mContext, info.getPhoto(), iv_head);
        tv_title.setText(info.getName());
        // Statuses 3 and 4 both map to the refuse label. A non-numeric status throws
        // NumberFormatException, and any value outside 1 to 4 sets no image in this switch.
        switch (Integer.parseInt(info.getAgreeStatus())) {
            case 1:
                tv_state.setImageResource(R.drawable.lable_pendingapproval);
                break;
            case 2:
                tv_state.setImageResource(R.drawable.lable_adopt);
                break;
            case 3:
                tv_state.setImageResource(R.drawable.lable_refuse);
                break;
            case 4:
                tv_state.setImageResource(R.drawable.lable_refuse);
                break;
        }

        // This runs after the switch, so its image replaces the approval label. equals is called
        // on the come status, so a null value throws NullPointerException.
        if (info.getComeStatus().equals("1")) {
            tv_state.setImageResource(R.mipmap.lable_yidao);
        }

        // A null or empty type name is replaced by five spaces, so the label always gets non-empty
        // text.
        tv_type.setText(TextUtils.isEmpty(info.getTypeName()) ? "     " : info.getTypeName());
        // Concatenating with "" turns getPhone's result into text whatever its type; a null
        // reference shows as the word null.
        tv_id.setText("" + info.getPhone());
        // The processing time and the creation time are formatted with the same pattern, each from
        // its own field.
        tv_porcessData.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", info.getProcessTime()));
        tv_date.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", info.getCreateTime()));
        tv_content.setText(info.getContext());

    }
}
