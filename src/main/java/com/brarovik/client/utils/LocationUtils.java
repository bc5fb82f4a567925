/*
 * Reports whether either location provider, GPS or network, is switched on; a device that returns
 * no location service counts as off.
 */
package com.brarovik.client.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位工具
 */
public class LocationUtils {

    /**
     * Whether the device's location service (GPS or network) is on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
