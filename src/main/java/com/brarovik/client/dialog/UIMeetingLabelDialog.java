/*
 * A bottom-anchored, full-width multi-select sheet that shows the given labels in a three-column
 * grid and reports the chosen ones as one comma-joined string. Each label click toggles an entry
 * in indexs and hands the whole list back to the adapter for redrawing. Submit turns the entries
 * into labels, and cancel reports an empty string. Both buttons dismiss before calling the
 * listener.
 */
package com.brarovik.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.mymeeting.adapater.MeetingLabelAdapter;

import java.util.ArrayList;
import java.util.List;

public class UIMeetingLabelDialog extends Dialog {


    OnSubmitClick onSubmitClick;


    private List<String> list;
    /**
     * The selection, in click order. It is created in onCreate, so it is null before that and
     * starts empty each time onCreate runs.
     */
    private List<String> indexs;
    /**
     * Rebuilt from the current selection on each submit.
     */
    private String label = "";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MeetingLabelAdapter adapter;

    public UIMeetingLabelDialog(Context context, List<String> list) {
        super(context, R.style.address_style);
        this.list = list;
    }


    public void setSubmitClick(UIMeetingLabelDialog.OnSubmitClick onSubmitClick) {
        this.onSubmitClick = onSubmitClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_meeting_label);
        ButterKnife.bind(this);
        indexs = new ArrayList<>();
        final DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM;
        p.width = d.widthPixels;
        getWindow().setAttributes(p);

        adapter = new MeetingLabelAdapter(this.getContext(), list, R.layout.item_meeting_label_popup);
        // Three columns, so e.g. seven labels fill three rows: 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(this.getContext(), 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnLabelClickListener(new MeetingLabelAdapter.OnLabelClickListener() {
            @Override
            public void onLabelClick(String item) {
                // A second click on the same entry removes it, so the list never holds duplicates.
                if (indexs.contains(item)) {
                    indexs.remove(item);
                } else {
                    indexs.add(item);
                }
                adapter.setIndexs(indexs);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick(R.id.tv_cancle)
    public void cancnle() {
        dismiss();
        if (onSubmitClick != null) {
            // An empty label here cannot be told apart from submitting with nothing selected.
            onSubmitClick.subMit("");
        }


    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        dismiss();
        if (onSubmitClick != null) {
            // 将选中的标签用逗号拼接
            label = "";
            for (int i = 0; i < indexs.size(); i++) {
                // Each entry is parsed as a position in list, so the strings the adapter reports
                // have to be decimal positions, and a non-numeric one throws
                // NumberFormatException. E.g. entries ["2","0"] over [A, B, C] give "C,A", in
                // click order.
                int j = Integer.valueOf(indexs.get(i));
                // The last entry gets no trailing comma; with no selection the loop is skipped and
                // "" is sent.
                if (i == indexs.size() - 1) {
                    label = label + list.get(j);
                } else {
                    label = label + list.get(j) + ",";
                }
            }

            onSubmitClick.subMit(label);
        }
    }

    public interface OnSubmitClick {
        void subMit(String label);
    }
}
