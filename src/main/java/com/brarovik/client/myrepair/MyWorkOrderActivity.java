/*
 * Shows one grab-hall repair order passed in the "date" extra and lets the user grab it.
 * getIntents fills the views from the order and builds a horizontal media list from its picture
 * field. Tapping an item opens a video player or an image viewer. The button sends a grab request
 * using the order id. grabHallResulet is set in getIntents and read again in goSuccess, so
 * getIntents must run first.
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
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.repair.GrabHallResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.publicactivity.PicMaxActivity;
import com.brarovik.client.publicactivity.VideoPlayActivity;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

public class MyWorkOrderActivity extends BaseActivity {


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
     * The order read from the intent. It stays null until getIntents runs, and goSuccess later
     * reads its id.
     */
    GrabHallResulet grabHallResulet;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_order_details;
    }

    @Override
    protected void setupView() {
        // Runs before the toolbar setup. It writes to the bound views, so they must already be
        // bound. The intent must carry a GrabHallResulet under "date", or the first getter call
        // throws NullPointerException.
        getIntents();
        customToolBar.setTitle("工单详情");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getIntents() {
        grabHallResulet = (GrabHallResulet) getIntent().getSerializableExtra("date");
        buildingName.setText(grabHallResulet.getBuildName());
        type.setText(grabHallResulet.getWtype());
        addr.setText(grabHallResulet.getAddr());
        // The status label is fixed to the awaiting-acceptance text and is not read from the
        // order.
        state.setText("待接单");
        content.setText(grabHallResulet.getQdesc());
        remark.setText(grabHallResulet.getRemark());
        String picture = grabHallResulet.getQpicture();
        final List<String> mDatas;
        mDatas = new ArrayList<>();
        // Splits the comma-separated picture field into list entries. "a.jpg,b.mp4" gives two
        // entries, a value with no comma gives one, and null or "" gives an empty list.
        // String.split drops trailing empty strings, so "a.jpg," yields a single entry.
        if (picture != null && picture.contains(",")) {
            String[] sourceStrArray = picture.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                mDatas.add(sourceStrArray[i]);
            }
        } else if (picture != null && !picture.isEmpty()) {
            mDatas.add(picture);
        }

        OrderDetailsAdapater orderDetailsAdapater = new OrderDetailsAdapater(MyWorkOrderActivity.this, mDatas, R.layout.item_order_details);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyWorkOrderActivity.this, LinearLayoutManager.HORIZONTAL, false);
        //通过LayoutManager设置RecyclerView的布局方式
        recyclerView.setLayoutManager(linearLayoutManager);

        //通过Adapter将数据和视图建立关系
        recyclerView.setAdapter(orderDetailsAdapater);
        orderDetailsAdapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // Any entry containing "mp4" anywhere counts as a video, and only that URL is
                // passed on. Every other entry opens the image viewer with the whole list and the
                // tapped index. For example, tapping position 2 of [a.jpg, b.mp4, c.jpg] passes
                // all three entries and index 2.
                if (mDatas.get(position).toString().contains("mp4")) {
                    intent = new Intent(MyWorkOrderActivity.this.mContext, VideoPlayActivity.class);
                    intent.putExtra("date", mDatas.get(position).toString());
                } else {
                    intent = new Intent(MyWorkOrderActivity.this.mContext, PicMaxActivity.class);
                    intent.putExtra("date", mDatas.toArray(new String[mDatas.size()]));
                    intent.putExtra("index", position);
                }
                startActivity(intent);

            }
        });
    }

    @OnClick(R.id.tv_grabsheets)
    public void goSuccess() {
        // Sends the grab request for this order's id. ProgressSubscriber is given the context, the
        // reply handler, the error handler, true and a please-wait message.
        NetworkManager.getInstance().grabOrder(new ProgressSubscriber<NetworklResult<Object>>(mContext, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> subjects) {
                // Only return code 600 moves on to the success screen and closes this one. Any
                // other code leaves the user here.
                if (subjects.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    startActivity(GrabsheetSuccessActivity.class);
                    finish();
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable throwable) {

            }
        }, true, "请稍等"), grabHallResulet.getId());
    }
}
