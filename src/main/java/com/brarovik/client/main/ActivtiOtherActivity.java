/*
 * Lists activities in a two-column grid and opens a detail screen for the tapped one. setupView
 * wires the toolbar back button and starts a single request. On a success code the response is
 * filtered down to entries whose acStatus is "2", and only then is an adapter built, so the grid
 * stays empty until a successful reply. A tap passes the chosen item as a Serializable extra under
 * the key "date", which ContentDetailActivity reads back.
 */
package com.brarovik.client.main;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.log.LogUtils;
import com.brarovik.client.main.adapater.ActivityAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.home.HomeActivityResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.CustomToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivtiOtherActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;

    @Override
    protected int setLayout() {
        return R.layout.activity_othermore;
    }

    @Override
    protected void setupView() {
        customToolBar.setTitle("活动");
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initLists();
    }

    private void initLists() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<HomeActivityResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<HomeActivityResulet>> result) {
                // With any other return code setList is never called, so no adapter is attached.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    List<HomeActivityResulet> list = new ArrayList<>();
                    // Keeps only entries with acStatus "2"; for example, statuses "1", "2", "2"
                    // give a list of two items in their original order.
                    for (int i = 0; i < result.getData().size(); i++) {
                        if (result.getData().get(i).getAcStatus().equals("2")) {
                            list.add(result.getData().get(i));
                        }
                    }
                    setList(list);
                }
            }
        };

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                // Errors are only logged; the grid stays without an adapter.
                LogUtils.e(e.toString());
            }
        };

        ProgressSubscriber<NetworklResult<List<HomeActivityResulet>>> subscriber = new ProgressSubscriber<>(mContext, onNextListener, subscriberOnErrorListener, false, "");
        NetworkManager.getInstance().HomeActivitySelect(subscriber, "", "", 0L, 0L, 1, 4);
    }

    private void setList(List<HomeActivityResulet> data) {
        // A new adapter and GridLayoutManager are created per call, with two columns.
        ActivityAdapater adapater = new ActivityAdapater(mContext, data, R.layout.item_activity);
        GridLayoutManager stagger = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(stagger);
        recyclerView.setAdapter(adapater);
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ContentDetailActivity.class);
                // position indexes the filtered list captured as data, not the raw response; the
                // cast requires HomeActivityResulet to be Serializable.
                intent.putExtra("date", (Serializable) data.get(position));
                startActivity(intent);
            }
        });
    }
}
