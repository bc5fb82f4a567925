/*
 * Shows the list of orders open for grabbing and lets the user narrow it by building, by an
 * address within that building, and by a date range, or clear every filter. The filter state lives
 * in the fields buildingId, addr, startTime and endTime. Each filter handler updates those fields
 * and then calls getOrderList, which fetches the orders and switches the screen among the list, a
 * no-data panel and an error panel. initlist loads the buildings separately, filling buildings and
 * the matching name list buildList that the building picker shows. Tapping a row opens
 * MyWorkOrderActivity with that order under the "date" extra.
 */
package com.brarovik.client.myrepair;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.dialog.UIOneWhellAlertDialog;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.myrepair.adapater.GrabsheetHallAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.login.BaseBuilding;
import com.brarovik.client.network.bean.repair.GrabHallResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.DatePickView;
import com.brarovik.client.view.DateRangeSelect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GrabsheetHallActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.rcy_grabsheet_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_building_name)
    TextView buildingName;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    List list = new ArrayList();
    /**
     * Building picker, created on the first building tap and reused by every later tap.
     */
    UIOneWhellAlertDialog buildDialong;
    /**
     * Address picker, replaced by a new dialog each time an address list loads successfully.
     */
    UIOneWhellAlertDialog addrDialong;
    /**
     * Building names shown in the picker, kept index for index with buildings so the picker's key
     * can be used to look up the chosen building.
     */
    List<String> buildList = new ArrayList<>();
    /**
     * Current building filter: null until a building is picked, and the empty string after "all"
     * is chosen.
     */
    String buildingId;
    /**
     * Current address filter, cleared whenever a building is picked or "all" is chosen, because an
     * address is chosen within one building.
     */
    String addr;
    /**
     * Buildings from the last successful initlist call; stays null until then, and becomes an
     * empty list when the server returns no data.
     */
    List<BaseBuilding> buildings;

    @Override
    protected int setLayout() {
        return R.layout.activity_grabsheet_hall;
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
        customToolBar.setTitle("抢单大厅");
        // The first load uses the filter fields as they stand, which here are all unset: null
        // building, null address and 0 for both bounds. initlist then loads the buildings for the
        // picker.
        getOrderList(buildingId, addr, startTime, endTime, 1, 100);
        initlist();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume keeps the chosen building but sends an empty address and 0 for both bounds;
        // addr, startTime and endTime stay set and are sent again by the next filter change.
        getOrderList(buildingId, "", 0l, 0l, 1, 100);
    }

    @OnClick(R.id.re_flush)
    public void click() {
        // Repeats the query with every stored filter and also reloads the buildings.
        getOrderList(buildingId, addr, startTime, endTime, 1, 100);
        initlist();
    }


    private void initlist() {
        // Requests page 1 with size 100. A non-success code changes nothing, and a failure is only
        // logged, so the previous buildings and names stay in place.
        NetworkManager.getInstance().selectAllBuilding(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<BaseBuilding>>>() {
            @Override
            public void onNext(NetworklResult<List<BaseBuilding>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    buildings = listNetworklResult.getData();
                    // keep the picker names in step with the freshly loaded buildings
                    buildList.clear();
                    if (buildings != null) {

                        for (int i = 0; i < buildings.size(); i++) {
                            buildList.add(buildings.get(i).getBuildingName());
                        }
                    } else {
                        // A null payload becomes an empty list, leaving both lists empty and the
                        // picker with no entries.
                        buildings = new ArrayList<>();
                    }
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable throwable) {
                LogUtils.e(throwable.toString());
            }
        }, false, ""), 1, 100);
    }


    /**
     * Epoch milliseconds, where 0 means no bound. Set when a date range is applied, so the date
     * picker's choice is kept for later reloads.
     */
    private long startTime = 0;
    private long endTime = 0;

    DatePickView pvTime;

    @OnClick({R.id.rl_date_select, R.id.rl_addr, R.id.rl_all, R.id.rl_selectBuild})
    public void Click(View view) {
        // All four filter views share this handler, and the id of the tapped view picks the
        // branch.
        switch (view.getId()) {
            case R.id.rl_all:
                // Resets every filter to its unset value; building and address become the empty
                // string instead of null.
                buildingId = "";
                addr = "";
                startTime = 0;
                endTime = 0;
                getOrderList(buildingId, "", 0, 0, 1, 100);
                break;
            case R.id.rl_date_select:
                DateRangeSelect select = new DateRangeSelect(mContext, true, true, true, true, true, true);
                select.show();
                select.setOnClick(new DateRangeSelect.submitClick() {
                    @Override
                    public void conmitClick(int code, Date start, Date end) {
                        // Only code 1 applies the range. The range is stored in startTime and
                        // endTime and then sent.
                        if (code == 1) {
                            // Building and address stay as they are, so the range narrows the
                            // current selection rather than replacing it.
                            startTime = start.getTime();
                            endTime = end.getTime();
                            getOrderList(buildingId, addr, startTime, endTime, 1, 100);
                        }
                    }
                });
                break;
            case R.id.rl_selectBuild:
                // The dialog is built from buildList on the first tap, which is still empty if
                // initlist has not yet succeeded; later taps only reshow that same dialog.
                if (buildDialong == null) {

                    buildDialong = new UIOneWhellAlertDialog(mContext, buildList);
                    buildDialong.show();
                    buildDialong.setSubmitClick(new UIOneWhellAlertDialog.OnSubmitClick() {
                        @Override
                        public void subMit(String data, int key) {
                            // key is the picked row. Because buildList was filled from buildings
                            // in the same order, row 2 maps to buildings.get(2) and its id. The
                            // address is cleared because it was chosen for the previous building,
                            // while the date range is kept.
                            buildingId = buildings.get(key).getId();
                            addr = "";
                            getOrderList(buildingId, addr, startTime, endTime, 1, 100);
                        }
                    });

                } else {
                    buildDialong.show();
                }
                break;
            case R.id.rl_addr:
                //获取楼宇地址
                if (buildingId == null) {
                    toastMessage("请先选择楼宇");
                    return;
                }
                getAddr(buildingId);

                break;
            default:
                break;
        }
    }

    /**
     * Shows the list when the call succeeds with at least one order, the no-data panel when it
     * succeeds with none, and the error panel when the return code is not success or the request
     * fails. Every branch sets all three views, so exactly one of them is visible afterwards.
     */
    void getOrderList(String buildingId, String addr, long startTime, long endTime, int page, int size) {

        NetworkManager.getInstance().getGrabbHallList(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<GrabHallResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<GrabHallResulet>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (listNetworklResult.getData().size() != 0) {
                        // setList builds a new adapter on every successful load.
                        setList(listNetworklResult.getData());
                        recyclerView.setVisibility(View.VISIBLE);
                        nodate.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        nodate.setVisibility(View.VISIBLE);
                        error.setVisibility(View.GONE);
                    }

                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable throwable) {
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);

            }
        }, true, "加载中"), buildingId, addr, startTime, endTime, page, size);
    }

    /**
     * Loads the address choices for one building and shows them in a new address dialog.
     */
    void getAddr(String buildingId) {
        // A non-success code shows nothing, and a failure is only logged.
        NetworkManager.getInstance().getGrabbHallAddrList(new ProgressSubscriber<>(mContext, new SubscriberOnNextListener<NetworklResult<List<String>>>() {
            @Override
            public void onNext(NetworklResult<List<String>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    addrDialong = new UIOneWhellAlertDialog(mContext, listNetworklResult.getData());
                    addrDialong.show();
                    addrDialong.setSubmitClick(new UIOneWhellAlertDialog.OnSubmitClick() {
                        @Override
                        public void subMit(String data, int key) {
                            // The picked string itself becomes the address filter. buildingId here
                            // is the method parameter, the building whose addresses were loaded,
                            // and the date range stays unchanged.
                            addr = data;
                            getOrderList(buildingId, addr, startTime, endTime, 1, 100);
                        }
                    });
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable throwable) {
                LogUtils.e(throwable.toString());
            }
        }, true, ""), buildingId);
    }

    /**
     * A new adapter and layout manager are created on every call instead of updating the existing
     * adapter.
     */
    private void setList(List<GrabHallResulet> list) {
        GrabsheetHallAdapater adapater = new GrabsheetHallAdapater(this, list, R.layout.item_grabsheet_hall);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(GrabsheetHallActivity.this, MyWorkOrderActivity.class);
                // list is the parameter here, so the position indexes the same data the adapter
                // was built with; the order is cast to Serializable to travel in the intent.
                intent.putExtra("date", (Serializable) list.get(postion));
                startActivity(intent);
            }
        });
    }


}
