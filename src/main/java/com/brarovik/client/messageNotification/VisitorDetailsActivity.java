/*
 * Shows one visitor's details. setupView configures the toolbar and reads three intent extras: the
 * approval state and type name are kept in fields, and the id goes to the visitor details request.
 * On a success code, the returned bean fills the text and photo views, picks a status label image,
 * and centres the Baidu map on the visitor's address with a dot marker. The map view is driven by
 * the activity's resume, pause and destroy.
 */
package com.brarovik.client.messageNotification;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.visitor.VisitorResBean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.utils.DateUtil;
import com.brarovik.client.utils.GlideUtils;
import com.brarovik.client.view.CustomToolBar;

import java.text.ParseException;

public class VisitorDetailsActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.tv_visname)
    TextView visName;
    @BindView(R.id.tv_launchname)
    TextView laucherName;
    @BindView(R.id.tv_vistype)
    TextView visType;
    @BindView(R.id.tv_visphone)
    TextView phone;
    @BindView(R.id.tv_datemage)
    TextView dateMage;
    @BindView(R.id.tv_content)
    TextView content;
    @BindView(R.id.ig_photo1)
    ImageView pic1;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_lable)
    ImageView lable;
    /**
     * Both fields come from the launching intent in getIntents and are read later in setuserInfo,
     * once the request returns.
     */
    String agentState, typeName;

    @Override
    protected int setLayout() {
        return R.layout.activity_visitor_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view receives the activity's resume and pause: it resumes after super and pauses
        // before it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Null when BaseActivity.onCreate restarted the app before binding the views.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        customToolBar.setTitle("访客详情");
        getIntents();

    }

    /**
     * The extra keys match the ones VisitorHistoryFragment puts on the intent: state, vistype and
     * employeeId, the last holding the row's id.
     */
    private void getIntents() {
        agentState = getIntent().getStringExtra("state");
        typeName = getIntent().getStringExtra("vistype");
        String vid = getIntent().getStringExtra("employeeId");
        getUserinfo(vid);
    }

    private void getUserinfo(String vid) {
        // The result arrives in onNext. Only CODE_SUCCESS fills the views, so any other code
        // leaves them as laid out, and a thrown error is only logged.
        NetworkManager.getInstance().getVisitorDetails(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<VisitorResBean>>() {
            @Override
            public void onNext(NetworklResult<VisitorResBean> networklResult) {
                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    setuserInfo(networklResult.getData());
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable throwable) {
                Log.e("22", throwable.toString());
            }
        }, true, "加载中"), vid);
    }

    private void setuserInfo(VisitorResBean bean) {
        GlideUtils.loadImageView(mContext, bean.getPhoto(), pic1);
        visName.setText(bean.getName());
        laucherName.setText(bean.getLaunchUserName());
        visType.setText(typeName);
        // Appending an empty string makes the argument a String, so the text overload of setText
        // is used whatever type getPhone returns.
        phone.setText(bean.getPhone() + "");
        BaiduMap mBaiduMap = mapView.getMap();
        // Start and end times are each formatted as month-day hour:minute and joined by spaces. If
        // formatting throws ParseException, the date view keeps its old text and the rest of the
        // method still runs.
        try {
            dateMage.setText(DateUtil.longToString(bean.getMachineStart(), "MM-dd HH:mm") + "     " + DateUtil.longToString(bean.getMachineEnd(), "MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        content.setText(bean.getContext());
        // States 1, 2 and 3 choose the lable_pendingapproval, lable_adopt and lable_refuse images.
        // Any other value leaves the label as it was.
        int state = Integer.parseInt(agentState);
        switch (state) {
            case 1:
                lable.setImageResource(R.drawable.lable_pendingapproval);
                break;
            case 2:
                lable.setImageResource(R.drawable.lable_adopt);
                break;
            case 3:
                lable.setImageResource(R.drawable.lable_refuse);
                break;
        }
        // This check runs after the switch, so a comeStatus of "1" replaces whichever approval
        // label was set above.
        if (bean.getComeStatus() != null && bean.getComeStatus().equals("1")) {
            lable.setImageResource(R.mipmap.lable_yidao);
        }
        // address is "latitude,longitude"
        String address = bean.getAddress();
        // Text before the first comma becomes the latitude and text after it the longitude. For
        // example, "31.2,121.5" gives latitude 31.2 and longitude 121.5.
        int index = address.indexOf(",");
        String mLongitude = address.substring(index + 1, address.length());
        String mLatitude = address.substring(0, address.indexOf(","));
        LatLng latLng = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng);
        // The camera animates to the point, and the dot overlay below marks the same coordinates
        // with radius 20.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));

        LatLng center = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
        //圆点颜色
        int fillColor = 0xAAFF0000;
        //画圆点
        DotOptions dot = new DotOptions().center(center).color(fillColor).radius(20);
        mBaiduMap.addOverlay(dot);
    }
}
