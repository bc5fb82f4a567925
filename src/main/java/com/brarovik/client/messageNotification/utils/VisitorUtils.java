/*
 * Sends a visitor status change to the server and reports the outcome through the caller's
 * Handler. Message 1 means the server succeeded and returned true; message 2 means it returned
 * false or the request failed. A non-success return code shows the server's message as a toast and
 * sends no Handler message.
 */
package com.brarovik.client.messageNotification.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

/**
 * 访客管理
 */

public class VisitorUtils {

    /**
     * The caller's Handler must treat what 1 and 2 mean; content, visitorId and visitorStatus are
     * passed on to the request.
     */
    public static void ChangeVisitorState(final Handler handler, final Context context, String content, String visitorId, String visitorStatus) {

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NetworklResult<Boolean>>() {
            @Override
            public void onNext(NetworklResult<Boolean> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    if (result.getData()) {
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                }else{
                    // This branch sends nothing to the handler, so the caller learns of the
                    // failure only through the toast.
                    Toast.makeText(context,result.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        };
        SubscriberOnErrorListener subscriberOnErrorListener=new SubscriberOnErrorListener() {


            @Override
            public void OnError(Throwable e) {
                handler.sendEmptyMessage(2);
            }
        };

        // The arguments go out in the order visitorId, visitorStatus, content, not in the order
        // this method takes them.
        NetworkManager.getInstance().VisitorStateUpdate(new ProgressSubscriber(context, subscriberOnNextListener,subscriberOnErrorListener,true,""),visitorId,visitorStatus,content);

    }


}
