// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.OverlayOptions): what BaiduMap.addOverlay turns into an Overlay.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    int zIndex;
    Bundle extraInfo;

    Overlay createOverlay() {
        return new Overlay(this);
    }
}
