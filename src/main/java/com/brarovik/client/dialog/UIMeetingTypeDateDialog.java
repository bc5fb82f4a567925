/*
 * Shows a list of plain strings as a one-column list in a bottom-anchored, full-screen dialog and
 * reports which entry was tapped. The caller passes the strings to the constructor and registers
 * an OnSubmitClick. onCreate inflates the layout, binds the recycler and the close view through
 * ButterKnife, then hands the strings to a MettingTypeAdapater whose item clicks go to the
 * callback. Tapping the close view dismisses the dialog without reporting anything.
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

import java.util.List;

public class UIMeetingTypeDateDialog extends Dialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MettingTypeAdapater adapter;
    OnSubmitClick onSubmitClick;
    private List<String> list;

    public UIMeetingTypeDateDialog(@NonNull Context context,List<String> list) {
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
        // Binding must follow setContentView, since the generated binder looks views up under the
        // window's decor view.
        ButterKnife.bind(this);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Width and height are set to the full display size in pixels, so together with the bottom
        // gravity the window covers the screen.
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        getWindow().setAttributes(lp);
        adapter = new MettingTypeAdapater(getContext(),list,R.layout.item_metting_type);
        // A GridLayoutManager with one span lays the rows out as a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With no callback registered, a tap neither reports nor dismisses. With one,
                // tapping the third row reports list.get(2) and 2, then closes the dialog.
                if (onSubmitClick != null) {
                    onSubmitClick.subMit(list.get(position),position);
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
