/*
 * Binds the picked images for InvitationActivity, where each slot holds either a Bitmap or the
 * empty string that marks the add button. Deleting a slot edits InvitationActivity's static
 * mImageList and mFileList together, restores the add slot when needed, then notifies both the
 * activity's static handler and this adapter.
 */
package com.brarovik.client.visitorstatistics.adapater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.visitorstatistics.InvitationActivity;

import java.util.List;

public class InvitatationAdapater extends BaseRecyclerViewPostionAdapter {

    /**
     * 包含参数的构造函数，将三个参数传参到父类中，分别是：
     * 上下文引用、数据源、item类型布局的ID
     *
     * @param context 上下文引用
     * @param list    数据源
     * @param layout  item类型布局的ID
     */
    public InvitatationAdapater(Context context, List list, int layout) {
        super(context, list, layout);
    }

    /**
     * 持有ViewHolder类，在里面进行数据绑定赋值
     *
     * @param holder
     * @param item
     */
    @Override
    public void convert(BaseViewHolder holder, Object item, int postion) {

        // 通过getView方法，由ID获取到控件
        ImageView imgAdd = (ImageView) holder.getView(R.id.iv_feedback);
        ImageView imgDelete = (ImageView) holder.getView(R.id.iv_delete);

        //设置数据
        if ("".equals(list.get(postion))) {
            imgAdd.setImageResource(R.drawable.add_pic);
            imgDelete.setVisibility(View.GONE);
        }
        else {
                Bitmap bitmap = (Bitmap) list.get(postion);
                imgAdd.setImageBitmap(bitmap);
                imgDelete.setVisibility(View.VISIBLE);
        }

        //删除图片
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the same position from both lists keeps each image paired with its
                // file.
                InvitationActivity.mImageList.remove(postion);
                InvitationActivity.mFileList.remove(postion);
                // If removal leaves three entries and the last is a Bitmap, an add slot is
                // appended: with four images, deleting one leaves three images plus one add slot.
                if (InvitationActivity.mImageList.size() == 3 && !InvitationActivity.mImageList.get(InvitationActivity.mImageList.size() - 1).equals("")) {
                    InvitationActivity.mImageList.add("");
                }
                InvitationActivity.handler.sendEmptyMessage(1);
                InvitatationAdapater.this.notifyDataSetChanged();
            }
        });
    }


}
