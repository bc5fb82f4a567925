/*
 * Shows the details of one work order. The screen reads a serialized order from the launching
 * intent and requests its full details over the network by id. It then fills the text views and a
 * horizontal media strip from the reply. setupView configures the toolbar and then starts the
 * request; the subscriber callback passes data to setDetail only on the success code. setDetail
 * builds a URL list whose source fields depend on the order status, and setAdapater wires that
 * list to the strip, where a tap opens either a video player or a full-size image viewer.
 */
package com.brarovik.client.repair;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.myrepair.adapater.OrderDetailsAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.myrepair.MyRepairReuslet;
import com.brarovik.client.network.bean.myrepair.OrderDetailsBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.publicactivity.PicMaxActivity;
import com.brarovik.client.publicactivity.VideoPlayActivity;
import com.brarovik.client.view.CustomToolBar;

import java.util.ArrayList;

/**
 * 工单详情
 */

public class WorkOrderActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_building_name)
    TextView name;
    @BindView(R.id.tv_addr)
    TextView addr;
    @BindView(R.id.tv_state)
    TextView state;
    @BindView(R.id.tv_wtype)
    TextView type;
    @BindView(R.id.tv_content)
    TextView content;
    @BindView(R.id.tv_remark)
    TextView remark;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;


    @Override
    protected int setLayout() {
        // The layout must hold every view id bound above, or binding fails.
        return R.layout.activity_order_details;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("工单详情");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs last, after the toolbar is configured; the request it starts fills the remaining
        // views when the reply arrives.
        getIntents();
    }

    private void getIntents() {
        // The caller must put a MyRepairReuslet under the key "date"; the cast and the getId call
        // assume it is present.
        MyRepairReuslet myRepairReuslet = (MyRepairReuslet) getIntent().getSerializableExtra("date");
        getDetail(myRepairReuslet.getId());
    }

    private void getDetail(String order) {
        NetworkManager.getInstance().getOrderDetails(new ProgressSubscriber<NetworklResult<OrderDetailsBean>>(mContext, new SubscriberOnNextListener<NetworklResult<OrderDetailsBean>>() {
            @Override
            public void onNext(NetworklResult<OrderDetailsBean> orderDetailsBeanNetworklResult) {
                // Only the success code fills the screen; any other code leaves the views as the
                // layout defined them.
                if (orderDetailsBeanNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    setDetail(orderDetailsBeanNetworklResult.getData());
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {

            }
        }, true, ""), order);
    }

    private void setDetail(OrderDetailsBean data) {

        name.setText(data.getBuildName());
        addr.setText(data.getAddr());
        type.setText(data.getWtype());
        //设置照片
        ArrayList<String> imageList = new ArrayList<>();
        // Statuses 1 and 2 show the problem description and pictures, while 3 shows the repair
        // description and repair media instead. Any other status sets neither state nor content
        // and leaves the list empty, so the strip shows nothing.
        switch (data.getOdStatus()) {
            case 1:
                state.setText("待接单");
                content.setText(data.getQdesc());

                // A comma means several URLs, so "a.jpg,b.mp4" becomes two items. Without a comma
                // the whole string becomes one item, unless it is empty.
                if (data.getQpicture().contains(",")) {
                    String url[] = data.getQpicture().split(",");
                    for (int i = 0; i < url.length; i++) {
                        imageList.add(url[i]);
                    }
                } else if (!data.getQpicture().isEmpty()) {
                    imageList.add(data.getQpicture());
                }
                break;
            case 2:
                state.setText("进行中");
                content.setText(data.getQdesc());
                if (data.getQpicture().contains(",")) {
                    String url[] = data.getQpicture().split(",");
                    for (int i = 0; i < url.length; i++) {
                        imageList.add(url[i]);
                    }
                } else if (!data.getQpicture().isEmpty()) {
                    imageList.add(data.getQpicture());
                }
                break;
            case 3:
                state.setText("已完成");
                content.setText(data.getRpDesc());
                if (data.getRpPicMv().contains(",")) {
                    String url[] = data.getRpPicMv().split(",");
                    for (int i = 0; i < url.length; i++) {
                        imageList.add(url[i]);
                    }
                } else if (!data.getRpPicMv().isEmpty()) {
                    imageList.add(data.getRpPicMv());
                }
                break;
        }


        remark.setText(data.getRemark());
        // The list is passed on even when empty, so every reply installs a fresh adapter.
        setAdapater(imageList);
    }

    /**
     * Each call builds a new adapter and layout manager; the click listener closes over this same
     * list, so the positions it receives index into it.
     */
    private void setAdapater(final ArrayList<String> imageList) {
        OrderDetailsAdapater adapater = new OrderDetailsAdapater(this, imageList, R.layout.item_order_details);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setReverseLayout(false);//设置为正向布局
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                Intent intent;
                // This is a substring test: any URL containing "mp4" anywhere goes to the video
                // player with only that URL. For ["a.jpg", "b.mp4"], tapping 1 plays b.mp4 and
                // tapping 0 opens the image viewer.
                if (imageList.get(postion).toString().contains("mp4")) {
                    //播放视频
                    intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("date", imageList.get(postion).toString());
                } else {
                    //查看图片
                    //大图
                    intent = new Intent(mContext, PicMaxActivity.class);
                    // The viewer gets the whole list, videos included, plus the tapped position;
                    // tapping 0 in ["a.jpg", "b.mp4"] starts on a.jpg, with b.mp4 as the second
                    // entry.
                    intent.putExtra("date", imageList.toArray(new String[imageList.size()]));
                    intent.putExtra("index", postion);
                }
                startActivity(intent);

            }
        });
    }
}
