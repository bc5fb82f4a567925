/*
 * Shows the pictures picked for a repair request, where an empty string in the list stands for the
 * add-picture slot. Deleting edits ApplyRepairActivity's static image and file lists directly,
 * using this row's position as the index into both. It then notifies that activity's handler and
 * redraws.
 */
package com.brarovik.client.repair.adapater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.repair.ApplyRepairActivity;

import java.util.List;

/**
 * 报修申请获取图片加载图片的适配器
 */

public class repairApplyAdapater extends BaseRecyclerViewPostionAdapter {

    /**
     * 重写构造方法，设置该适配器的资源id
     *
     * @param context
     * @param list
     * @param resourceId
     */
    public repairApplyAdapater(Context context, List list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o, final int postion) {

        ImageView imageView = (ImageView) holder.getView(R.id.iv_feedback);
        ImageView delete = (ImageView) holder.getView(R.id.iv_delete);
        // An empty string marks the add slot, which shows the add icon and hides delete; any other
        // entry is cast to Bitmap.
        if ("".equals(list.get(postion))) {
            imageView.setImageResource(R.drawable.add_pic);
            delete.setVisibility(View.GONE);
        } else {
            imageView.setImageBitmap((Bitmap) list.get(postion));
            delete.setVisibility(View.VISIBLE);
        }
        //获取删除图片的事件
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postion is captured when the row is bound; notifyDataSetChanged below rebinds
                // the rows, so later taps use current positions.
                ApplyRepairActivity.mImageList.remove(postion);
                try {
                    // A failure while removing from the file list is swallowed, so the image
                    // removal and the refresh still go ahead.
                    ApplyRepairActivity.mFileList.remove(postion);
                } catch (Exception e) {

                }
                //到3张时候最后一位的强制添加上数据
                if (ApplyRepairActivity.mImageList.size() == 3 && !ApplyRepairActivity.mImageList.get(ApplyRepairActivity.mImageList.size() - 1).equals("")) {
                    ApplyRepairActivity.mImageList.add("");
                }
                // Message 1 tells the activity's handler that the image list changed.
                ApplyRepairActivity.handler.sendEmptyMessage(1);
                notifyDataSetChanged();
            }
        });


    }
}
