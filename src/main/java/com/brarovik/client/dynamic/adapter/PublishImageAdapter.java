/*
 * Shows the pictures picked for a new post as one thumbnail per path, with an empty string in the
 * list acting as the add-picture tile. Taps go to the listener set through
 * setOnImageClickListener. The add tile asks for a new image, and a delete badge asks to remove
 * the entry at its position.
 */
package com.brarovik.client.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.utils.GlideUtils;

import java.util.List;

public class PublishImageAdapter extends BaseRecyclerViewAdapter<String> {

    private Context context;

    private OnImageClickListener onImageClickListener;

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public PublishImageAdapter(Context context, List<String> dataList, int layoutResId) {
        super(context, dataList, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder holder, final String item) {
        // The position is read once when the row binds, and the delete tap reuses that value
        // instead of reading it again at tap time.
        final int position = holder.getAdapterPosition();
        ImageView imageView = holder.getView(R.id.iv_dynamic);
        ImageView ivDelete = holder.getView(R.id.iv_delete);

        // an empty item is the "add picture" placeholder
        if (item.equals("")) {
            // The placeholder shows a fixed add icon and hides the delete badge, because it is not
            // a picked image.
            imageView.setImageResource(R.drawable.add_pic);
            ivDelete.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImageView(context, item, imageView);
            ivDelete.setVisibility(View.VISIBLE);
        }


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    // Taps on real thumbnails are ignored; only the empty placeholder triggers
                    // addImage.
                    if (item.equals("")) {
                        onImageClickListener.addImage();
                    }
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    // Sends the position captured at bind time, which the listener uses to pick
                    // the entry to remove.
                    onImageClickListener.deleteImage(position);
                }
            }
        });

    }

    /**
     * Callbacks for editing the picked pictures; deleteImage receives the position captured when
     * the row was bound.
     */
    public interface OnImageClickListener {
        void addImage();

        void deleteImage(int position);
    }
}
