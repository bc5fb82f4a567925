// Stand-in for the Baidu Location SDK (com.baidu.location, not served): receives the fixes a
// LocationClient delivers.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
