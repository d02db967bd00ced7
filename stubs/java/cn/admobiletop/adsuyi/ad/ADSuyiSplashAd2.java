// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.ADSuyiSplashAd2): a splash ad that never fills (see ADSuyiAdLoader).
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

public class ADSuyiSplashAd2 extends ADSuyiAdLoader {
    private ADSuyiSplashAdListener listener;

    public ADSuyiSplashAd2(Activity activity) {
    }

    public void setLocalExtraParams(ADSuyiExtraParams params) {
    }

    public void setImmersive(boolean immersive) {
    }

    public void setSkipView(View skipView, long countdownMillis) {
    }

    public void setListener(ADSuyiSplashAdListener listener) {
        this.listener = listener;
    }

    /** Nothing is received, so there is nothing to show. */
    public void showSplash(ViewGroup container) {
    }

    @Override
    void fail(ADSuyiError error) {
        if (listener != null) listener.onAdFailed(error);
    }
}
