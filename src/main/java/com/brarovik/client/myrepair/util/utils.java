/*
 * Wraps two repair requests from NetworkManager and turns their outcome into handler messages, so
 * callers react on the handler instead of supplying callbacks. select asks for one page of repair
 * orders filtered by key. It reports 1 with the list, 2 for an empty page, 3 for a non-success
 * code and 4 for a request error. update asks to cancel the order with the given id and reports 11
 * on success and 2 on either kind of failure.
 */
package com.brarovik.client.myrepair.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.repair.MyRepairListResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

import java.util.List;

public class utils {

    /**
     * pageNo and pageSize are passed unchanged to myRepairList. handler must be non-null, since
     * every outcome is sent to it.
     */
    public static void select(Context context, final Handler handler, String key, int pageNo, int pageSize) {

        NetworkManager.getInstance().myRepairList(new ProgressSubscriber<>(
                        context, new SubscriberOnNextListener<NetworklResult<List<MyRepairListResulet>>>() {
                    @Override
                    public void onNext(NetworklResult<List<MyRepairListResulet>> listNetworklResult) {
                        if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                            // Only a success code reaches this size check. An empty page sends 2
                            // with no obj, so callers can tell the end of the data from a page
                            // that has rows.
                            int arrSize = listNetworklResult.getData().size();

                            if (arrSize != 0) {
                                List<MyRepairListResulet> data = listNetworklResult.getData();
                                Message message = new Message();
                                message.what = 1;
                                // obj carries the response's list of MyRepairListResulet items.
                                message.obj = data;
                                handler.sendMessage(message);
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
                }, false, ""),

                key, pageNo, pageSize);

    }

    /**
     * The id goes straight to updateOrderCancle, and the result reaches the caller only through
     * handler.
     */
    public static void update(Context context, String id, final Handler handler) {

        NetworkManager.getInstance().updateOrderCancle(new ProgressSubscriber<>(context,
                        new SubscriberOnNextListener<NetworklResult<Object>>() {
                            @Override
                            public void onNext(NetworklResult<Object> networklResult) {
                                if (networklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                                    handler.sendEmptyMessage(11);
                                } else {
                                    // A non-success code and a request error both send 2, so the
                                    // handler cannot tell them apart.
                                    handler.sendEmptyMessage(2);
                                }
                            }
                        }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                        handler.sendEmptyMessage(2);
                    }
                }, false, ""),
                id);

    }
}
