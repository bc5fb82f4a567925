/*
 * Binds one meeting room per row: a cover photo, name, location, capacity, and a nested
 * four-column grid built from its comma-separated labels. A tap that ends on the nested grid is
 * passed on as a click of the whole row. This keeps the row's click handling working over the
 * label area.
 */
package com.brarovik.client.mymeeting.adapater;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.meeting.MtMeetingPo;
import com.brarovik.client.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingListAdapater extends BaseRecyclerViewAdapter<MtMeetingPo> {
    private Context context;

    public MeetingListAdapater(Context context, List<MtMeetingPo> list, int resourceId) {
        super(context, list, resourceId);
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder viewHolder, final MtMeetingPo po) {

        ImageView ivPhoto = viewHolder.getView(R.id.iv_photo);
        TextView tvName = viewHolder.getView(R.id.tv_name);
        TextView tvAddr = viewHolder.getView(R.id.tv_addr);
        TextView tvContain = viewHolder.getView(R.id.tv_contain);
        RecyclerView labelRecyclerView = viewHolder.getView(R.id.label_recyclerView);
        // The photo field may hold several comma-separated addresses, and only the first is
        // loaded. For "a.jpg,b.jpg" the image is loaded from "a.jpg". The field must be non-null,
        // because indexOf is called on it.
        String s = po.getMtPhoto();
        int i = s.indexOf(",");
        if (i == -1) {
            GlideUtils.loadImageView(context,po.getMtPhoto(),ivPhoto);
        } else {
            String[] split = s.split(",");
            GlideUtils.loadImageView(context,split[0],ivPhoto);
        }

        tvName.setText(po.getMtName());
        tvAddr.setText("位置:" + po.getAddr());
        // The count is placed between a fixed caption and a unit suffix, so 12 shows as "容纳:12人".
        tvContain.setText("容纳:" + po.getContainNum() + "人");
        String mtLabel = po.getMtLabel();
        // An empty or null label clears the inner list, so a recycled row shows no labels from a
        // previous item.
        if (!TextUtils.isEmpty(mtLabel)) {
            // For "wifi,projector" this yields two labels. String.split drops trailing empty
            // pieces, so "a,," gives one label, and input made only of commas gives none.
            String[] split = mtLabel.split(",");
            if (split != null && split.length > 0) {
                List<String> list1 = new ArrayList<>();
                for (int i1 = 0; i1 < split.length; i1++) {
                    list1.add(split[i1]);
                }
                // A new inner adapter and grid manager are built on every bind, so the nested list
                // holds only this item's labels.
                MeetingLabelListAdapter listAdapter = new MeetingLabelListAdapter(context, list1, R.layout.item_meeting_label_list);
                labelRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                // Returning false lets the nested grid still receive every event. Only ACTION_UP
                // also fires a click on the row.
                labelRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Forward taps on the label list to the item itself
                        if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            viewHolder.itemView.performClick();
                        }
                        return false;
                    }
                });
                labelRecyclerView.setAdapter(listAdapter);

            }
        } else {
            labelRecyclerView.setAdapter(null);
        }

    }
}
