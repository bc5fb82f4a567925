package com.brarovik.client.base;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * The app-wide location holder (MyApplication.mLocationServer), backed by AMap's AMapLocationClient.
 * The client is made on the first start(); AMap 6.x refuses to make one until the app has recorded the
 * user's privacy consent (AMapLocationClient.updatePrivacyShow/updatePrivacyAgree), and then no fix comes.
 */
public class LocationServer {
    private static final String TAG = "LocationServer";
    private final Context context;
    private AMapLocationClient client;
    private AMapLocationListener listener;

    public LocationServer(Context context) {
        this.context = context;
    }

    public void registerListener(AMapLocationListener listener) {
        if (client != null && this.listener != null) {
            client.unRegisterLocationListener(this.listener);
        }
        this.listener = listener;
        if (client != null && listener != null) {
            client.setLocationListener(listener);
        }
    }

    public void start() {
        if (client == null) {
            try {
                client = new AMapLocationClient(context);
            } catch (Exception e) {
                Log.e(TAG, "location client not available", e);
                return;
            }
            if (listener != null) {
                client.setLocationListener(listener);
            }
        }
        client.startLocation();
    }

    public void stop() {
        if (client != null) {
            client.stopLocation();
        }
    }
}
