/*
 * Fills one row of the black-list record view from a BlackListResulet, using the same row view ids
 * as RecordAllAdapater. Only photo, name, creation time and remarks come from the record; the
 * status label, type text and phone text are fixed for every row.
 */
package com.brarovik.client.visitorstatistics.adapater;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.blacklist.BlackListResulet;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class RecordBlackListAdapater extends BaseRecyclerViewAdapter {

    /**
     * 包含参数的构造函数，将三个参数传参到父类中，分别是：
     * 上下文引用、数据源、item类型布局的ID
     *
     * @param context 上下文引用
     * @param list    数据源
     * @param layout  item类型布局的ID
     */
    public RecordBlackListAdapater(Context context, List list, int layout) {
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

          GlideUtils.loadCiclreImageView(mContext, ((BlackListResulet) item).getPhoto(), headPhoto);
        name.setText(((BlackListResulet) item).getName());

        // Every black-list row shows the same refused label, unlike the status-driven label in
        // RecordAllAdapater.
        isAgree.setImageResource(R.drawable.lable_refuse);
        whetherVisitor.setText("黑名单");
        // Both date views show the creation time, and unlike in RecordAllAdapater the first is
        // never hidden, so a zero time is still formatted.
        visitorTime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", ((BlackListResulet) item).getCreateTime()));

        invitationTime.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm", ((BlackListResulet) item).getCreateTime()));
        phone.setText("无");
        // getRemakes supplies the content text in place of the message field that
        // RecordAllAdapater uses.
        invitationInfor.setText(((BlackListResulet) item).getRemakes());
    }
}
