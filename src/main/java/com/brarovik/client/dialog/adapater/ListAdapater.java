/*
 * Fills each row's text view with the type name of a VisitorTypeResulet item, using the shared
 * base adapter that supplies the view holder and the item.
 */
package com.brarovik.client.dialog.adapater;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.visitor.VisitorTypeResulet;

import java.util.List;

public class ListAdapater extends BaseRecyclerViewAdapter {


    public ListAdapater(Context ctx, List data, int id) {
        super(ctx, data, id);
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        // Every item in the data list must be a VisitorTypeResulet, or this cast throws.
        VisitorTypeResulet visitorType = (VisitorTypeResulet) data;


        TextView view = (TextView) holder.getView(R.id.tv_right_tx);
        view.setText(visitorType.getTypeName());

    }

}
