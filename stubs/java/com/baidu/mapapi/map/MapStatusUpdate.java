// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatusUpdate): a change of map status, applied to the current one.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;
    private final float zoom;

    MapStatusUpdate(MapStatus status, LatLng target, float zoom) {
        this.status = status;
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            MapStatus.Builder b = new MapStatus.Builder(status);
            if (status.target == null && current != null) b.target(current.target);
            return b.build();
        }
        return new MapStatus.Builder(current).target(target).zoom(zoom).build();
    }
}
