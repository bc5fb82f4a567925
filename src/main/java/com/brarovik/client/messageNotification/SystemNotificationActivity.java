/*
 * Shows the system notices in a list and opens a detail screen for the tapped one. setupView sets
 * up the toolbar and calls getSysnotice, which the refresh button also calls. The response decides
 * whether the list, the no-data panel or the error panel is visible. setList builds a fresh
 * adapter for each load, and its click listener captures that load's list, so a position always
 * maps to the item shown.
 */
package com.brarovik.client.messageNotification;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.adapter.OnItemClickListener;
import com.brarovik.client.base.BaseActivity;
import com.brarovik.client.messageNotification.adapater.SysNotificationAdapater;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.notice.SysnoticeResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;
import com.brarovik.client.view.CustomToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 系统通知
 */

public class SystemNotificationActivity extends BaseActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_sys_notification;
    }

    @BindView(R.id.custom_toolbar)
    CustomToolBar customToolBar;
    @BindView(R.id.recy_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nodata)
    LinearLayout nodate;
    @BindView(R.id.ll_error)
    LinearLayout error;
    List list = new ArrayList();

    @Override
    protected void setupView() {
        customToolBar.setBackIcon(R.drawable.back);
        customToolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is named explicitly because a plain this here would be the
                // anonymous listener.
                SystemNotificationActivity.this.finish();
            }
        });
        customToolBar.setTitle("系统通知");
        getSysnotice();
    }


    @OnClick(R.id.re_flush)
    public void click() {
        getSysnotice();

    }

    /**
     * Fetches notices with fixed arguments, two empty strings and the numbers 1 and 999; no later
     * request asks for more items.
     */
    private void getSysnotice() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<NetworklResult<List<SysnoticeResulet>>>() {
            @Override
            public void onNext(NetworklResult<List<SysnoticeResulet>> t) {
                // Only a return code of 600 counts as success; empty data then shows the no-data
                // panel and non-empty data shows the list.
                if (t.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (t.getData().size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        nodate.setVisibility(View.VISIBLE);
                        error.setVisibility(View.GONE);
                    } else {
                        setList(t.getData());
                        recyclerView.setVisibility(View.VISIBLE);
                        nodate.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                    }
                } else {
                    // Any other code is shown through the error panel, the same as a transport
                    // failure in OnError, and re_flush retries the request.
                    recyclerView.setVisibility(View.GONE);
                    nodate.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                }
            }

        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                recyclerView.setVisibility(View.GONE);
                nodate.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            }
        };
        NetworkManager.getInstance().findSysnotice(new ProgressSubscriber<>(mContext, onNextListener, onErrorListener, true, ""), "", "", 1, 999);

    }

    /**
     * Replaces the adapter and layout manager on every call rather than updating the existing
     * list.
     */
    void setList(final List<SysnoticeResulet> list) {
        SysNotificationAdapater adapater = new SysNotificationAdapater(SystemNotificationActivity.this, list, R.layout.item_sys_notification);
        LinearLayoutManager layout = new LinearLayoutManager(SystemNotificationActivity.this, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapater);
        // The listener is attached to the new adapter each time, so it never refers to a list from
        // an earlier load.
        adapater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SystemNotificationActivity.this, NotificationContentDetailActivity.class);
                // The notice goes into the extra named date as a Serializable. The cast fails at
                // run time unless SysnoticeResulet implements Serializable, and
                // NotificationContentDetailActivity must read the same key.
                intent.putExtra("date", (Serializable) list.get(position));
                startActivity(intent);
            }
        });
    }
}
