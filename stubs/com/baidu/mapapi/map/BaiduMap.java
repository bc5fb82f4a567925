// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): the state of one MapView (its
// centre and zoom, the user's position, the dots on it) and the listener told when the centre
// moves. No map tiles are fetched.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    static final float DEFAULT_ZOOM = 12f;

    private final MapView view;
    private MapStatus status = new MapStatus(null, DEFAULT_ZOOM);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private final List<DotOptions> dots = new ArrayList<>();
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.redraw();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.redraw();
    }

    public void setMapStatus(MapStatusUpdate update) {
        moveTo(update.status);
    }

    /** Moves at once; there is no animation here. */
    public void animateMapStatus(MapStatusUpdate update) {
        moveTo(update.status);
    }

    /**
     * In this stub only DotOptions are kept and drawn, any other overlay is silently dropped, and
     * nothing is returned; the Baidu SDK draws each overlay type it supports and returns an
     * Overlay for it.
     */
    public void addOverlay(OverlayOptions options) {
        if (options instanceof DotOptions) {
            dots.add((DotOptions) options);
        }
        view.redraw();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    MapStatus getStatus() {
        return status;
    }

    MyLocationData getShownLocation() {
        return myLocationEnabled ? myLocationData : null;
    }

    List<DotOptions> getDots() {
        return dots;
    }

    private void moveTo(MapStatus requested) {
        LatLng target = requested.target != null ? requested.target : status.target;
        float zoom = requested.zoom >= 0f ? requested.zoom : status.zoom;
        status = new MapStatus(target, zoom);
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
        view.redraw();
    }

    /** A pan by the user's finger; reason 1 marks a gesture. */
    void beginGesture() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status, 1);
        }
    }

    void panTo(LatLng target) {
        status = new MapStatus(target, status.zoom);
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
        view.redraw();
    }

    void endGesture() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
