// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): a filled dot on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class DotOptions extends OverlayOptions {
    LatLng center;
    int color = 0xFF000000;
    int radius = 5;

    public DotOptions center(LatLng latLng) {
        center = latLng;
        return this;
    }

    public DotOptions color(int argb) {
        color = argb;
        return this;
    }

    /** The dot's radius in pixels. */
    public DotOptions radius(int pixels) {
        radius = pixels;
        return this;
    }
}
