// Stand-in for the Baidu Location SDK (com.baidu.location.LocationClient). This machine has no positioning: a client
// reports a fix only when a run or test has given the device one with the static hook
//     LocationClient.setDevicePosition(BDLocation)   (null takes it away again).
// While started, a client delivers the device position to its listeners on the main looper: once per start()/restart(),
// and again every scan span (when the option's scan span is 1000 ms or more), reading the device position each time.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static volatile BDLocation devicePosition;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation position = devicePosition;
            if (!started) return;
            if (position != null) {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(position);
                }
            }
            if (started && locOption.getScanSpan() >= 1000) handler.postDelayed(this, locOption.getScanSpan());
        }
    };

    public LocationClient(Context context) {
    }

    /** The position this device reports from now on; null: none. */
    public static void setDevicePosition(BDLocation position) {
        devicePosition = position;
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) return;
        restart();
    }

    public void restart() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }
}
