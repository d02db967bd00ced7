// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapView): a plain container with no map tiles; its BaiduMap keeps
// what the app puts on the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEFEBE3);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** No controls are drawn here. */
    public void showZoomControls(boolean show) {
    }

    /** No scale bar is drawn here. */
    public void showScaleControl(boolean show) {
    }

    /**
     * Empty here; the SDK resumes map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
