/*
 * Shows one of the user's own repair orders, passed in the "date" extra, and lets the user go on
 * to complete it. getIntents fills the shared layout's views from the order. It also maps odStatus
 * to a status label and button visibility, and builds the horizontal media list. setupView then
 * sets up the toolbar and relabels the button. Tapping a media entry opens a video player or an
 * image viewer. The button hands the order id to WorkOrderConmitActivity and closes this screen.
 */
package com.brarovik.client.myrepair;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.myrepair.adapater.OrderDetailsAdapater;
import com.brarovik.client.network.bean.repair.MyRepairListResulet;
import com.brarovik.client.publicactivity.PicMaxActivity;
import com.brarovik.client.publicactivity.VideoPlayActivity;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

public class MyWorkOrderDetailsActivity extends BaseActivity {


    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_building_name)
    TextView buildingName;
    @BindView(R.id.tv_building_type)
    TextView type;
    @BindView(R.id.tv_building_addr)
    TextView addr;
    @BindView(R.id.tv_state)
    TextView state;
    @BindView(R.id.tv_content)
    TextView content;
    @BindView(R.id.tv_remark)
    TextView remark;
    @BindView(R.id.recy_oeder_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_grabsheets)
    Button conmit;

    /**
     * The order read from the intent. It is set in getIntents and read in goSuccess.
     */
    MyRepairListResulet myRepairListResulet;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_order_details;
    }

    @Override
    protected void setupView() {
        // Needs the bound views and a MyRepairListResulet under "date". Without that extra, the
        // first getter call throws NullPointerException.
        getIntents();
        customToolBar.setTitle("工单详情");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only the label is set here. The status switch in getIntents has already decided whether
        // the button shows.
        conmit.setText("完成");
    }

    private void getIntents() {
        myRepairListResulet = (MyRepairListResulet) getIntent().getSerializableExtra("date");
        buildingName.setText(myRepairListResulet.getBuildName());
        type.setText(myRepairListResulet.getWtype());
        addr.setText(myRepairListResulet.getAddr());
        // Status 1 and 2 still need finishing; status 3 is done and hides the button
        switch (myRepairListResulet.getOdStatus()) {
            case 1:
            case 2:
                state.setText("待完成");
                conmit.setVisibility(View.VISIBLE);
                break;
            case 3:
                state.setText("已完成");
                conmit.setVisibility(View.GONE);
                break;
        }

        content.setText(myRepairListResulet.getQdesc());
        remark.setText(myRepairListResulet.getRemark());
        String picture = myRepairListResulet.getQpicture();
        final List<String> mDatas;
        mDatas = new ArrayList<>();
        // Comma-separated paths become list entries. "a.jpg,b.jpg" gives two entries, a value with
        // no comma gives one, and null or "" leaves the list empty.
        if (picture != null && picture.contains(",")) {
            String[] sourceStrArray = picture.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                mDatas.add(sourceStrArray[i]);
            }
        } else if (picture != null && !picture.isEmpty()) {
            mDatas.add(picture);
        }

        OrderDetailsAdapater orderDetailsAdapater = new OrderDetailsAdapater(MyWorkOrderDetailsActivity.this, mDatas, R.layout.item_order_details);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyWorkOrderDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        //通过LayoutManager设置RecyclerView的布局方式
        recyclerView.setLayoutManager(linearLayoutManager);

        //通过Adapter将数据和视图建立关系
        recyclerView.setAdapter(orderDetailsAdapater);
        orderDetailsAdapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // An entry containing "mp4" is played alone. Any other entry opens the image
                // viewer with every entry and the tapped position, for example index 1 of [a.jpg,
                // c.jpg].
                if (mDatas.get(position).toString().contains("mp4")) {
                    intent = new Intent(MyWorkOrderDetailsActivity.this.mContext, VideoPlayActivity.class);
                    intent.putExtra("date", mDatas.get(position).toString());
                } else {
                    intent = new Intent(MyWorkOrderDetailsActivity.this.mContext, PicMaxActivity.class);
                    intent.putExtra("date", mDatas.toArray(new String[mDatas.size()]));
                    intent.putExtra("index", position);
                }
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.tv_grabsheets)
    public void goSuccess() {
        // No request is sent from this screen. The order id goes to the next screen under "id".
        // finish removes this screen, so going back from the next screen does not return here.
        Intent intent = new Intent(mContext, WorkOrderConmitActivity.class);
        intent.putExtra("id", myRepairListResulet.getId());
        startActivity(intent);
        finish();
    }
}
