// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): a change of the map's centre
// and zoom, made by MapStatusUpdateFactory.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
