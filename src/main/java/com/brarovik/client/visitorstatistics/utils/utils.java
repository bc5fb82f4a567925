/*
 * Wraps two NetworkManager queries so that callers get the outcome as Handler messages instead of
 * subscriber callbacks. Each method builds a ProgressSubscriber whose success listener checks the
 * result code and whose error listener posts a fixed code, then passes that subscriber and the
 * query arguments to NetworkManager. The caller's Handler tells outcomes apart by Message.what and
 * should read the list from obj only when what is 1.
 */
package com.brarovik.client.visitorstatistics.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.blacklist.BlackListResulet;
import com.brarovik.client.network.bean.visitor.VisitorSearchResulet;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

import java.util.List;

public class utils {

    /**
     * Posts what=1 with the result list in obj when the code equals CODE_SUCCESS and the list has
     * entries, 2 for a successful but empty list, 3 for any other result code and 4 on a request
     * error. This lets a caller show an empty result apart from a failure. The query always asks
     * for page 1 with a page size of 1000000.
     */
    public static void visitorSearch(final Handler handler, Context context, String starttime
            , String endtime, long start, long end, String id, String type
    ) {
        NetworkManager.getInstance().
                visitorSearch(new ProgressSubscriber<NetworklResult<List<VisitorSearchResulet>>>(context,
                        new SubscriberOnNextListener<NetworklResult<List<VisitorSearchResulet>>>() {
                            @Override
                            public void onNext(NetworklResult<List<VisitorSearchResulet>> visitorSearchResuletNetworklResult) {
                                if (visitorSearchResuletNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                                    // getData() is dereferenced here, so a success result must
                                    // carry a list, even an empty one.
                                    if (visitorSearchResuletNetworklResult.getData().size() != 0) {
                                        Message message = new Message();
                                        message.obj = visitorSearchResuletNetworklResult.getData();
                                        message.what = 1;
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
                }, true, ""), starttime, endtime, start, end, id, type, 1, 1000000);
    }

    /**
     * Sends 1 with the list in obj when retCode is 600, and 2 on a request error or any other
     * retCode.
     */
    public static void getBlackList(final Handler handler, Context context, String starttime
            , String endtime, long start, long end, int pageIndex, int pageSize) {
        LogUtils.e("获取黑名单");
        NetworkManager.getInstance().
                findBlackList(new ProgressSubscriber<NetworklResult<List<BlackListResulet>>>(context,
                        new SubscriberOnNextListener<NetworklResult<List<BlackListResulet>>>() {
                            @Override
                            public void onNext(NetworklResult<List<BlackListResulet>> listNetworklResult) {
                                // Unlike visitorSearch, an empty list still goes out as what=1, so
                                // the receiver has to check its size itself.
                                if (listNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                                    Message message = new Message();
                                    message.obj = listNetworklResult.getData();
                                    message.what = 1;
                                    handler.sendMessage(message);
                                } else {
                                    handler.sendEmptyMessage(2);
                                }
                            }
                        }, new SubscriberOnErrorListener() {
                    @Override
                    public void OnError(Throwable e) {
                        handler.sendEmptyMessage(2);
                    }
                }, false, ""), starttime, endtime, start, end, pageIndex, pageSize);
    }
}
