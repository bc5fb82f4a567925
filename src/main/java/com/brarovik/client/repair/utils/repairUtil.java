/*
 * Fetches one page of work orders for a status and reports the outcome to the caller's Handler as
 * a message code, leaving the caller to decide what to show.
 */
package com.brarovik.client.repair.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.myrepair.MyRepairReuslet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

import java.util.List;

/**
 * 关于报修的一些工具方法
 */

public class repairUtil {

    /**
     * 获取工单列表
     */
    public static void getRepairList(Context context, final Handler handler, String status, int page, int size) {
        // Message codes: 1 carries the non-empty list in obj, 2 means success with no items, 3
        // means a non-success return code and 4 means a request error.
        NetworkManager.getInstance().myRepairLists(new ProgressSubscriber<NetworklResult<List<MyRepairReuslet>>>(context, new SubscriberOnNextListener<NetworklResult<List<MyRepairReuslet>>>() {
            @Override
            public void onNext(NetworklResult<List<MyRepairReuslet>> listNetworklResult) {
                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    // An empty page gets its own code, so the caller can tell "no more items"
                    // apart from data.
                    if (listNetworklResult.getData().size() != 0) {
                        // The caller's handleMessage reads what to branch and obj for the list.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = listNetworklResult.getData();
                        handler.sendMessage(msg);
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    handler.sendEmptyMessage(3);
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                handler.sendEmptyMessage(4);
            }
        }, true, ""), status, page, size);

    }
}
