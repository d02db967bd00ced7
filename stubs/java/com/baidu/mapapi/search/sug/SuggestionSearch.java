// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.sug.SuggestionSearch). It completes a keyword from the
// places given to GeoCoder.setPlaces (this machine has no place data of its own): each request answers, on the main
// looper, with the places whose name holds the keyword, or RESULT_NOT_FOUND when none does.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult result = new SuggestionResult();
        for (PoiInfo p : GeoCoder.knownPlaces()) {
            // The city option is never read here; the SDK takes it into the search.
            if (option.getKeyword() == null || !p.name.contains(option.getKeyword())) continue;
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = p.name;
            info.address = p.address;
            info.city = p.city;
            info.pt = p.location;
            result.getAllSuggestions().add(info);
        }
        if (result.getAllSuggestions().isEmpty()) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        handler.post(() -> {
            if (listener != null) listener.onGetSuggestionResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
