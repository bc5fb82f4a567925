/*
 * Sends meeting cancel and finish requests through NetworkManager, each in a plain and an admin
 * form, and reports the outcome to the Handler given at construction. Every method wraps its
 * callbacks in a ProgressSubscriber built on this instance's context and passes recordId, des and
 * cancleStatus to the request unchanged. The handler gets empty message 1 when the reply's retCode
 * equals NetworkConstants.CODE_SUCCESS, and 2 for any other code or a thrown error, so callers
 * tell success from failure only by what. The handler must be non-null, because every callback
 * uses it without a check.
 */
package com.brarovik.client.mymeeting.utils;

import android.content.Context;
import android.os.Handler;

import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

public class MettingCancleUtils {
    /**
     * The context belongs to this instance, so each instance reports progress on its own screen.
     */
    Context context;
    Handler handler;
    public MettingCancleUtils(Context context, Handler handler){
        this.context = context;
        this.handler = handler;
    }

    /**
     * Calls meetinCancle; the result reaches the handler as 1 or 2.
     */
    public void cancle(String recordId, String des, int cancleStatus){
        NetworkManager.getInstance().meetinCancle(new ProgressSubscriber<>(context, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> objectNetworklResult) {
                if(objectNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    handler.sendEmptyMessage(1);
                }else{
                    handler.sendEmptyMessage(2);
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                handler.sendEmptyMessage(2);
            }
        },true,""),recordId,des,cancleStatus);
    }

    /**
     * Same as cancle, but calls adminMeetinCancle.
     */
    public void adminCancle(String recordId, String des, int cancleStatus){
        NetworkManager.getInstance().adminMeetinCancle(new ProgressSubscriber<>(context, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> objectNetworklResult) {
                if(objectNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    handler.sendEmptyMessage(1);
                }else{
                    handler.sendEmptyMessage(2);
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                handler.sendEmptyMessage(2);
            }
        },true,""),recordId,des,cancleStatus);
    }

    /**
     * Calls meetinOver and also forwards the value named cancleStatus to it.
     */
    public void finish(String recordId, String des, int cancleStatus){
        NetworkManager.getInstance().meetinOver(new ProgressSubscriber<>(context, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> objectNetworklResult) {
                if(objectNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    handler.sendEmptyMessage(1);
                }else{
                    handler.sendEmptyMessage(2);
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                handler.sendEmptyMessage(2);
            }
        },true,""),recordId,des,cancleStatus);
    }

    /**
     * Same as finish, but calls adminMeetinOver; success and failure post 1 and 2 as in the other
     * three methods.
     */
    public void adminFinish(String recordId, String des, int cancleStatus){
        NetworkManager.getInstance().adminMeetinOver(new ProgressSubscriber<>(context, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> objectNetworklResult) {
                if(objectNetworklResult.getRetCode() == NetworkConstants.CODE_SUCCESS){
                    handler.sendEmptyMessage(1);
                }else{
                    handler.sendEmptyMessage(2);
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                handler.sendEmptyMessage(2);
            }
        },true,""),recordId,des,cancleStatus);
    }
}
