/*
 * Lets the user pick one MeetingType from a one-column list in a full-screen, bottom-anchored
 * dialog. onCreate binds the views and copies each type's name into a string list for
 * MettingTypeAdapater. It then sends item taps to the registered OnSubmitClick and dismisses the
 * dialog. The close view dismisses without a choice. The callback is read at tap time, so it can
 * be set before or after show().
 */
package com.brarovik.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.dialog.adapater.MettingTypeAdapater;
import com.brarovik.client.network.bean.meeting.MeetingType;

import java.util.ArrayList;
import java.util.List;

public class UIMeetingTypeDialog extends Dialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MettingTypeAdapater adapter;
    OnSubmitClick onSubmitClick;
    /**
     * Tap handling indexes this list directly, while the rows show names copied from it in
     * onCreate, so both must keep the same order and size.
     */
    private List<MeetingType> list;

    public UIMeetingTypeDialog(@NonNull Context context,List<MeetingType> list) {
        super(context, R.style.address_style);
        this.list = list;
    }
    public void setSubmitClick(OnSubmitClick onSubmitClick) {
        this.onSubmitClick = onSubmitClick;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_meeting_type);
        ButterKnife.bind(this);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        getWindow().setAttributes(lp);

        // The name list is built in the same order as list, so an adapter row index is also the
        // index into list.
        List<String> typeList = new ArrayList<>();
        for (MeetingType type : list
             ) {
            typeList.add(type.getTypeName());
        }
        adapter = new MettingTypeAdapater(getContext(),typeList,R.layout.item_metting_type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (onSubmitClick != null) {
                    // The second argument is the row position, not a field of MeetingType. For
                    // types named A, B and C, tapping the second row reports B and 1.
                    onSubmitClick.subMit(list.get(position).getTypeName(),position);
                    dismiss();
                }
            }
        });
    }

    @OnClick(R.id.ll_dismis)
    public void click() {
        dismiss();
    }

    public interface OnSubmitClick {
        void subMit(String typeName,int id);
    }
}
