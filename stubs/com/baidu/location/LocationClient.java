// Stand-in for the Baidu Location SDK (com.baidu.location, not served). No device position is
// read and nothing is contacted: start() delivers one fix, on the main thread, to the registered
// listeners, taken from this machine's Java system properties brarovik.latitude,
// brarovik.longitude and brarovik.address (defaults: 39.9042, 116.4074, "北京市").
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    static final double DEFAULT_LATITUDE = 39.9042;
    static final double DEFAULT_LONGITUDE = 116.4074;
    static final String DEFAULT_ADDRESS = "北京市";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption locationClientOption) {
        option = locationClientOption;
    }

    /**
     * Each start() here posts one fix built from system properties and ignores the option; the
     * Baidu SDK reads the device position and repeats fixes at the scan span when that is 1000 ms
     * or more.
     */
    public void start() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = currentLocation();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation currentLocation() {
        double latitude = number(System.getProperty("brarovik.latitude"), DEFAULT_LATITUDE);
        double longitude = number(System.getProperty("brarovik.longitude"), DEFAULT_LONGITUDE);
        String address = System.getProperty("brarovik.address", DEFAULT_ADDRESS);
        return new BDLocation(latitude, longitude, address, 0f, 0f);
    }

    private static double number(String text, double fallback) {
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
