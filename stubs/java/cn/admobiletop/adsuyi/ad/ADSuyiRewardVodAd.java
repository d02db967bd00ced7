// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd): an ad that fills only after
// ADSuyiSdk.setNextAdFills(true) (see ADSuyiAdLoader); shown, it plays to its end and reaches its reward, then closes.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

public class ADSuyiRewardVodAd extends ADSuyiAdLoader {
    private ADSuyiRewardVodAdListener listener;

    public ADSuyiRewardVodAd(Activity activity) {
    }

    public ADSuyiRewardVodAd(Fragment fragment) {
    }

    public void setListener(ADSuyiRewardVodAdListener listener) {
        this.listener = listener;
    }

    @Override
    boolean fills() {
        return true;
    }

    @Override
    void fill() {
        if (listener == null) return;
        ADSuyiRewardVodAdInfo info = new ADSuyiRewardVodAdInfo() {
            private boolean shown;

            // In this stub the activity is ignored and no video plays: the expose, reward,
            // complete and close callbacks are only posted, whereas the SDK plays the video on
            // screen.
            @Override
            public void showRewardVod(Activity activity) {
                if (shown) return;
                shown = true;
                handler.post(() -> listener.onAdExpose(this));
                handler.post(() -> listener.onReward(this));
                handler.post(() -> listener.onVideoComplete(this));
                handler.post(() -> listener.onAdClose(this));
            }
        };
        listener.onAdReceive(info);
        listener.onVideoCache(info);
    }

    @Override
    void fail(ADSuyiError error) {
        if (listener != null) listener.onAdFailed(error);
    }
}
