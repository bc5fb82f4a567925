// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): plain start-up calls that only
// remember what they are given; nothing is contacted.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static Context appContext;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
