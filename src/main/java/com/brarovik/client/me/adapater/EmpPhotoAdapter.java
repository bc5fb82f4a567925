/*
 * Renders photo tiles from strings, where "" stands for the add tile: it shows the add_pic
 * drawable and hides the delete button. Any other string is loaded through GlideUtils with delete
 * shown. Taps go to the registered OnImageClickListener: the add tile's image calls addImage(),
 * and the delete button calls deleteImage() with the row position. Without a listener, taps do
 * nothing.
 */
package com.brarovik.client.me.adapater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class EmpPhotoAdapter extends BaseRecyclerViewAdapter<String> {
    private OnImageClickListener onImageClickListener;
    private Context context;

    public EmpPhotoAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public void convert(final BaseViewHolder viewHolder, final String item) {
        // Captured at bind time, so deleteImage receives the position from the latest bind, not
        // the position at tap time.
        final int position = viewHolder.getAdapterPosition();
        ImageView iconIv = viewHolder.getView(R.id.iv_dynamic);
        ImageView deleteIv = viewHolder.getView(R.id.iv_delete);
        if (item.equals("")) {
            iconIv.setImageResource(R.drawable.add_pic);
            deleteIv.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImageView(context, item, iconIv);
            deleteIv.setVisibility(View.VISIBLE);
        }

        // A tap on an existing photo is ignored; only the add tile reacts.
        iconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onImageClickListener != null) {
                    if (item.equals("")) {
                        onImageClickListener.addImage();
                    }
                }
            }
        });

        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onImageClickListener != null) {
                    onImageClickListener.deleteImage(position);
                }
            }
        });
    }

    /**
     * Implemented by the host to add or remove entries; this adapter never changes its own data.
     */
    public interface OnImageClickListener {
        void deleteImage(int index);

        void addImage();
    }
}
