/*
 * Fills one row of the visitor record list from a VisitorSearchResulet: photo, name, a status
 * label, visitor type, two formatted times, phone and message text. The label comes from the
 * numeric approval status and is then replaced when the arrival status is "1". The processing-time
 * view is hidden when that time is 0.
 */
package com.brarovik.client.visitorstatistics.adapater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.visitor.VisitorSearchResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class RecordAllAdapater extends BaseRecyclerViewAdapter {

    /**
     * 包含参数的构造函数，将三个参数传参到父类中，分别是：
     * 上下文引用、数据源、item类型布局的ID
     *
     * @param context 上下文引用
     * @param list    数据源
     * @param layout  item类型布局的ID
     */
    public RecordAllAdapater(Context context, List list, int layout) {
        super(context, list, layout);
    }

    /**
     * 持有ViewHolder类，在里面进行数据绑定赋值
     *
     * @param holder
     * @param item
     */
    @Override
    public void convert(BaseViewHolder holder, Object item) {

        // 通过getView方法，由ID获取到控件
        ImageView headPhoto = (ImageView) holder.getView(R.id.iv_headPhoto);

        TextView name = (TextView) holder.getView(R.id.tv_name);
        ImageView isAgree = (ImageView) holder.getView(R.id.iv_lable);
        TextView whetherVisitor = (TextView) holder.getView(R.id.iv_visitorlable);
        TextView visitorTime = (TextView) holder.getView(R.id.tv_date);
        TextView phone = (TextView) holder.getView(R.id.tv_phone);
        TextView invitationTime = (TextView) holder.getView(R.id.tv_date1);
        TextView invitationInfor = (TextView) holder.getView(R.id.tv_content);


        GlideUtils.loadCiclreImageView(mContext, ((VisitorSearchResulet) item).getPhoto(), headPhoto);
        name.setText(((VisitorSearchResulet) item).getName());

        // Integer.parseInt throws NumberFormatException on non-numeric text. Status 1 shows the
        // pending label, 2 the approved label, and 3 and 4 the refused label; any other number
        // sets no image here.
        switch (Integer.parseInt(((VisitorSearchResulet) item).getAgreeStatus())) {

            case 1:
                //待审批
                isAgree.setImageResource(R.drawable.lable_pendingapproval);
                break;
            case 2:
                isAgree.setImageResource(R.drawable.lable_adopt);
                break;
            case 3:
                isAgree.setImageResource(R.drawable.lable_refuse);
                break;
            case 4:
                isAgree.setImageResource(R.drawable.lable_refuse);
                break;

        }

        // Runs after the approval switch, so an arrived visitor shows the arrived mark whatever
        // its approval status; the null check keeps equals from being called on null.
        if (((VisitorSearchResulet) item).getComeStatus() != null) {

            if (((VisitorSearchResulet) item).getComeStatus().equals("1")) {
                //已到
                isAgree.setImageResource(R.mipmap.lable_yidao);
            }

        }


        whetherVisitor.setText(((VisitorSearchResulet) item).getTypeName());

        // A process time of 0 hides the view, and any other value is formatted as yyyy-MM-dd
        // HH:mm. Visibility is set on both branches because RecyclerView reuses row views.
        if (0 == ((VisitorSearchResulet) item).getProcessTime()) {
            visitorTime.setVisibility(View.GONE);
        } else {
            visitorTime.setVisibility(View.VISIBLE);
            visitorTime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", ((VisitorSearchResulet) item).getProcessTime()));
        }

        invitationTime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", ((VisitorSearchResulet) item).getCreateTime()));
        // String concatenation turns the phone value into text even when it is not a String.
        phone.setText(((VisitorSearchResulet) item).getPhone() + "");
        invitationInfor.setText(((VisitorSearchResulet) item).getContext());
    }
}
