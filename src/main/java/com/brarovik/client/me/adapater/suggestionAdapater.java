/*
 * Draws SuggestionActivity's image list. A "" entry shows the add_pic tile without a delete
 * button, and any other entry is cast to Bitmap and shown with one. The delete button edits
 * SuggestionActivity's static mImageList and mFileList directly, restores the add tile when
 * needed, asks the activity's handler to refresh the count, and rebinds every row.
 */
package com.brarovik.client.me.adapater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewPostionAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.me.SuggestionActivity;

import java.util.List;

public class suggestionAdapater extends BaseRecyclerViewPostionAdapter {
    public suggestionAdapater(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, Object o, final int postion) {

        ImageView photo = viewHolder.getView(R.id.iv_feedback);
        ImageView delete = viewHolder.getView(R.id.iv_delete);
        if ("".equals(list.get(postion))) {
            photo.setImageResource(R.drawable.add_pic);
            delete.setVisibility(View.GONE);
        } else {
            // Every entry other than "" must be a Bitmap, or this cast throws ClassCastException.
            photo.setImageBitmap((Bitmap) list.get(postion));
            delete.setVisibility(View.VISIBLE);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // postion is the index from the last bind, and the same index is removed from both
                // lists.
                SuggestionActivity.mImageList.remove(postion);
                // mFileList grows only as uploads succeed, so it can be shorter than the image
                // list. An index past its end throws, and the exception is swallowed here.
                try {
                    SuggestionActivity.mFileList.remove(postion);
                } catch (Exception e) {

                }

                // Four Bitmaps leave no placeholder, so a removal from them leaves three entries
                // ending in a Bitmap: [b1,b2,b3,b4] minus b2 gives [b1,b3,b4], and then "" is
                // appended. [b1,b2,b3,""] minus b1 gives [b2,b3,""], which already ends in the
                // placeholder.
                if (SuggestionActivity.mImageList.size() == 3) {
                    if (!SuggestionActivity.mImageList.get(SuggestionActivity.mImageList.size() - 1).equals("")) {
                        SuggestionActivity.mImageList.add("");
                    }
                }
                SuggestionActivity.handler.sendEmptyMessage(1);
                notifyDataSetChanged();
            }
        });

    }
}
