/*
 * Shows the pictures picked for a new work order, plus an add-picture slot, and deletes them on
 * request. State is shared with WorkOrderConmitActivity through its static mImageList, mFileList
 * and handler. Deleting edits those lists, sends a message to the handler and redraws the whole
 * list.
 */
package com.brarovik.client.myrepair.adapater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.myrepair.WorkOrderConmitActivity;

import java.util.List;

/**
 * 写入工单
 */
public class orderConmitAdapater extends BaseRecyclerViewPostionAdapter {
    public orderConmitAdapater(Context context, List mData, int layoutId) {
        super(context, mData, layoutId);
    }



    @Override
    public void convert(BaseViewHolder holder, Object item, final int position) {
        ImageView mIv_feedback;
        ImageView mIv_delete;

        mIv_feedback = (ImageView) holder.getView(R.id.iv_feedback);
        mIv_delete = (ImageView) holder.getView(R.id.iv_delete);

        // An empty string marks the add-picture slot. Every other entry must be a Bitmap, or the
        // cast below fails.
        if ("".equals(list.get(position))){

            mIv_feedback.setImageResource(R.drawable.add_pic);
            mIv_delete.setVisibility(View.GONE);
        }else {
            mIv_feedback.setImageBitmap((Bitmap) list.get(position));
            mIv_delete.setVisibility(View.VISIBLE);
        }


        mIv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WorkOrderConmitActivity.mImageList.remove(position);
                try {
                    // The file at the same index is removed too. Any exception, such as an index
                    // past its end, is ignored and the delete carries on.
                    WorkOrderConmitActivity.mFileList.remove(position);
                }catch (Exception ex){

                }
                // Restore the "add picture" placeholder once there is room again
                if (WorkOrderConmitActivity.mImageList.size()==3&&!WorkOrderConmitActivity.mImageList.get(WorkOrderConmitActivity.mImageList.size() - 1).equals("")) {
                    // With four bitmaps and no slot, deleting one leaves three bitmaps, so a slot
                    // is appended and the list has four entries again.
                    WorkOrderConmitActivity.mImageList.add("");
                }
                WorkOrderConmitActivity.handler.sendEmptyMessage(1);
                // Every row is redrawn so that each delete listener is rebuilt with its row's new
                // position; the positions captured earlier no longer match after a removal.
                orderConmitAdapater.this.notifyDataSetChanged();

            }



        });




    }
}
