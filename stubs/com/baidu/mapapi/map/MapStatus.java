// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): where the map is centred and
// how far it is zoomed.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = -1f;

        public Builder target(LatLng latLng) {
            target = latLng;
            return this;
        }

        public Builder zoom(float level) {
            zoom = level;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
