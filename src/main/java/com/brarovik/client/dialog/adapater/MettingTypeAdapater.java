/*
 * Shows each string item as the text of the row's type label, with the base adapter handling
 * holders and item lookup.
 */
package com.brarovik.client.dialog.adapater;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;

import java.util.List;

public class MettingTypeAdapater extends BaseRecyclerViewAdapter<String> {

    public MettingTypeAdapater(Context ctx, List data, int id) {
        super(ctx, data, id);
    }

    @Override
    public void convert(BaseViewHolder holder, String data) {
        TextView view = (TextView) holder.getView(R.id.tv_type_nmae);
        view.setText(data);
    }


}
