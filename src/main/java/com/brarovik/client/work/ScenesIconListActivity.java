/*
 * Lets the user pick a scene icon from a three-column grid of 21 fixed images and returns the
 * choice to the caller. setupView fills a list of drawable ids in display order and hands it to
 * ScenesIconListAdapter, which tracks the selection. Tapping the right-hand title text reads the
 * adapter's selected position. If a position is set, the screen finishes with result code 1001 and
 * that position in the "scenes_icon_choose_id" extra.
 */
package com.brarovik.client.work;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.work.adapter.ScenesIconListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景图标列表
 */

public class ScenesIconListActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecycleView;
    /**
     * Stays null until setupView runs, which is why click checks it before use.
     */
    private ScenesIconListAdapter mAdapter;
    /**
     * Drawable ids in display order; the extra returned to the caller is the adapter's position,
     * not a resource id, so any caller that maps it back to an icon depends on this order.
     */
    private List<Integer> mList = new ArrayList<>();

    /**
     * Nothing to prepare here; the icon list is built in setupView.
     */
    @Override
    public void setModel() {

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_scenes_icon_list);
    }

    @Override
    public void setupView() {
        mCenterTitle.setText("选择图标");
        mRightText.setText("确定");
        mRightText.setTextColor(getResources().getColor(R.color.color_3a95ff));
        // Three columns, so the 21 icons fill seven rows.
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        mList.add(R.mipmap.scenes_not_selected_1);
        mList.add(R.mipmap.scenes_not_selected_2);
        mList.add(R.mipmap.scenes_not_selected_3);
        mList.add(R.mipmap.scenes_not_selected_4);
        mList.add(R.mipmap.scenes_not_selected_5);
        mList.add(R.mipmap.scenes_not_selected_6);
        mList.add(R.mipmap.scenes_not_selected_7);
        mList.add(R.mipmap.scenes_not_selected_8);
        mList.add(R.mipmap.scenes_not_selected_9);
        mList.add(R.mipmap.scenes_not_selected_10);
        mList.add(R.mipmap.scenes_not_selected_11);
        mList.add(R.mipmap.scenes_not_selected_12);
        mList.add(R.mipmap.scenes_not_selected_13);
        mList.add(R.mipmap.scenes_not_selected_14);
        mList.add(R.mipmap.scenes_not_selected_15);
        mList.add(R.mipmap.scenes_not_selected_16);
        mList.add(R.mipmap.scenes_not_selected_17);
        mList.add(R.mipmap.scenes_not_selected_18);
        mList.add(R.mipmap.scenes_not_selected_19);
        mList.add(R.mipmap.scenes_not_selected_20);
        mList.add(R.mipmap.scenes_not_selected_21);

        mAdapter = new ScenesIconListAdapter(this, mList);
        mRecycleView.setAdapter(mAdapter);
    }

    /**
     * A position of -1 means no icon has been chosen, so a toast is shown and the screen stays
     * open; if the adapter does not exist yet, the tap does nothing.
     */
    @OnClick(R.id.right_text)
    public void click() {
        if (mAdapter != null) {
            if (mAdapter.getItemPosition() == -1) {
                ToastUtil.showToast("请选择场景图标");
            } else {
                Intent intent = new Intent();
                intent.putExtra("scenes_icon_choose_id", mAdapter.getItemPosition());
                // Uses the custom code 1001 instead of RESULT_OK, so the caller must test for 1001
                // to receive the choice.
                setResult(1001, intent);
                finish();
            }
        }
    }

}
