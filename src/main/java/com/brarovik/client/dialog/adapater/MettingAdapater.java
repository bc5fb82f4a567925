/*
 * Shows meetings as toggleable labels and keeps the ids of the toggled-on meetings in
 * meetingIdList, which callers read with getList and reset with removeList. A tap flips the
 * label's selected state and text colour and adds or removes the id. Binding reads the list back,
 * so each row's look follows the id list rather than the recycled view.
 */
package com.brarovik.client.dialog.adapater;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.meeting.MtMeetingPo;

import java.util.ArrayList;
import java.util.List;

public class MettingAdapater extends BaseRecyclerViewAdapter {
    private ArrayList<String> meetingIdList = new ArrayList<>();

    public MettingAdapater(Context ctx, List data, int id) {
        super(ctx, data, id);


    }


    @Override
    public void convert(BaseViewHolder holder, Object data) {

        final MtMeetingPo item = (MtMeetingPo) data;
        final TextView typeName = (TextView) holder.getView(R.id.tv_lable1);
        typeName.setText(item.getMtName());
        // The selected state is restored from meetingIdList, so a recycled row shows the
        // selection of the item it is bound to.
        boolean selected = meetingIdList.contains(item.getId());
        typeName.setSelected(selected);
        typeName.setTextColor(Color.parseColor(selected ? "#ffffff" : "#000000"));
        typeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (typeName.isSelected()) {
                    typeName.setSelected(false);
                    typeName.setTextColor(Color.parseColor("#000000"));
                    meetingIdList.remove(item.getId());
                } else {
                    typeName.setSelected(true);
                    typeName.setTextColor(Color.parseColor("#ffffff"));
                    // The contains check keeps each id in the list at most once, so a single
                    // remove clears it.
                    if (!meetingIdList.contains(item.getId())) {
                        meetingIdList.add(item.getId());
                    }
                }


            }
        });
    }

    /**
     * Returns the adapter's own list, so later taps change what the caller holds.
     */
    public ArrayList<String> getList() {
        return meetingIdList;
    }

    /**
     * Rows already on screen keep their selected look until they are bound again.
     */
    public void removeList() {
        meetingIdList.clear();
    }
}
