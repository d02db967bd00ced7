// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.geocode.GeoCoder). This machine holds no place data of its
// own: the places are those a run or test gives it with the static hook GeoCoder.setPlaces(List<PoiInfo>) (none at
// first). A reverse geocode answers, on the main looper, with the places within 1000 m of the position, nearest first,
// or RESULT_NOT_FOUND when there are none.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeoCoder {
    private static final List<PoiInfo> places = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** The places known from now on; null or empty: none. */
    public static synchronized void setPlaces(List<PoiInfo> list) {
        places.clear();
        if (list != null) places.addAll(list);
    }

    public static synchronized List<PoiInfo> knownPlaces() {
        return new ArrayList<>(places);
    }

    private static double meters(LatLng a, LatLng b) {
        double r = Math.PI / 180, dLat = (b.latitude - a.latitude) * r, dLon = (b.longitude - a.longitude) * r;
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(a.latitude * r) * Math.cos(b.latitude * r) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        final LatLng at = option.getLocation();
        for (PoiInfo p : knownPlaces()) if (at != null && meters(at, p.location) <= 1000) result.getPoiList().add(p);
        result.getPoiList().sort(Comparator.comparingDouble(p -> meters(at, p.location)));
        if (result.getPoiList().isEmpty()) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        handler.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
