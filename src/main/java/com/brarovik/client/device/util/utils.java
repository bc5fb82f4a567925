/*
 * Wraps one device-list request. getTypeDevice builds success and error listeners, wraps them in a
 * ProgressSubscriber and passes it with the type to NetworkManager.getDevice. Results reach the
 * caller only as Handler messages, so the handler must handle what values 1 and 2.
 */
package com.brarovik.client.device.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brarovik.client.log.LogUtils;
import com.brarovik.client.network.NetworkConstants;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.network.subscribers.SubscriberOnErrorListener;
import com.brarovik.client.network.subscribers.SubscriberOnNextListener;

/**
 * Device fetch for screens outside BaseDeviceFragment's own helper.
 */
public class utils {

    /**
     * Fetches the devices of one type; on retCode 600 the handler gets message 1 with the device
     * list as obj, otherwise message 2.
     */
    public static void getTypeDevice(Context context, String type, final Handler handler) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<DeviceNewResult>() {
            @Override
            public void onNext(DeviceNewResult result) {
                // Only CODE_SUCCESS gives message 1; any other retCode yields an empty message 2
                // and drops the data.
                if (result.getRetCode() == NetworkConstants.CODE_SUCCESS) {
                    Message message = new Message();
                    message.what = 1;
                    // obj carries getData() as returned, so the receiver casts it back to the
                    // device list type.
                    message.obj = result.getData();
                    handler.sendMessage(message);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        };
        SubscriberOnErrorListener onErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void OnError(Throwable t) {
                LogUtils.e(t.toString());
                // Errors produce the same empty message 2 as a failed retCode, so the handler
                // cannot tell the two apart; the throwable is only logged.
                handler.sendEmptyMessage(2);
            }
        };
        ProgressSubscriber<DeviceNewResult> subscriber = new ProgressSubscriber<DeviceNewResult>(context, onNextListener, onErrorListener, false, "");
        NetworkManager.getInstance().getDevice(subscriber, type);
    }
}
