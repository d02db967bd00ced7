// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Overlay): something put on a BaiduMap; it stays in the map's
// overlay list until removed or the map is cleared.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap map;
    final OverlayOptions options;
    int zIndex;
    Bundle extraInfo;
    boolean visible = true;

    Overlay(OverlayOptions options) {
        this.options = options;
        zIndex = options.zIndex;
        extraInfo = options.extraInfo;
    }

    /** The options this overlay was made from. */
    public OverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }

    public int getZIndex() {
        return zIndex;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
