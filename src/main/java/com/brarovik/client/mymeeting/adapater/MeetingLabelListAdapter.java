package com.brarovik.client.mymeeting.adapater;

import android.content.Context;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseViewHolder;

import java.util.List;

/**
 * The room labels shown inside a meeting room row: MeetingLabelAdapter's label cells, but not
 * clickable, so a tap on a label reaches the row (MeetingListAdapater forwards it).
 */
public class MeetingLabelListAdapter extends MeetingLabelAdapter {

    public MeetingLabelListAdapter(Context context, List<String> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    public void convert(BaseViewHolder h, String s) {
        super.convert(h, s);
        h.getView(R.id.textView).setClickable(false);
    }
}
