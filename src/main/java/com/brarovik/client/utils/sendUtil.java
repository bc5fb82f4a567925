/*
 * Sends an email or an SMS through NetworkManager and reports the outcome to the caller's Handler
 * as an empty message. It sends what 1 when the server returns CODE_SUCCESS, and what 2 for any
 * other return code or a request error. Both methods wrap their callbacks in a ProgressSubscriber
 * built with the caller's context and the label 发送中, and pass the remaining arguments through
 * unchanged.
 */
package com.brarovik.client.utils;

import android.content.Context;
import android.os.Handler;

import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.http.NetworklResult;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

public class sendUtil {
    public static void sendEmail(Context context, Handler handler, String[] to, String email, String details,String path){
        //发送邮件
        NetworkManager.getInstance().sendEmail(new ProgressSubscriber<NetworklResult<Object>>(context, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> result) {
                // The caller's Handler must tell 1 from 2. A failure code and a thrown error both
                // arrive as 2, so the Handler cannot tell those two apart.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                handler.sendEmptyMessage(2);
            }
        }, true, "发送中"),to,email,details,path);

    }

    /**
     * Follows the same 1/2 message contract as sendEmail. The to array lists the recipients, and
     * extra is passed on as is.
     */
    public static void sendSms(Context context, Handler handler, String[] to, String sms, String extra){
        //发送短信
        NetworkManager.getInstance().sendSms(new ProgressSubscriber<NetworklResult<Object>>(context, new SubscriberOnNextListener<NetworklResult<Object>>() {
            @Override
            public void onNext(NetworklResult<Object> result) {
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        }, new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable e) {
                handler.sendEmptyMessage(2);
            }
        }, true, "发送中"),to,sms,extra);

    }
}
