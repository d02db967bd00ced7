// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd): an ad that never fills (see ADSuyiAdLoader).
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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
    void fail(ADSuyiError error) {
        if (listener != null) listener.onAdFailed(error);
    }
}
