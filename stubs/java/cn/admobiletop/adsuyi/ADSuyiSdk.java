// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ADSuyiSdk): keeps its config. No ads are served here, unless a
// run or test says beforehand that the ad network has one, with the static hook
//     ADSuyiSdk.setNextAdFills(true)
// Then the next reward video or interstitial loaded (of this SDK or of the HUAWEI Ads stand-in) fills and, once the app
// shows it, plays to its end, so the app's own reward callbacks run; the say-so is used up by that load.
package cn.admobiletop.adsuyi;

import android.content.Context;

import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;

public class ADSuyiSdk {
    private static final ADSuyiSdk INSTANCE = new ADSuyiSdk();
    private static volatile boolean nextAdFills;
    private ADSuyiInitConfig config;

    /** Whether the next ad loaded fills (a run's or test's say-so); false, the default: no fill. */
    public static void setNextAdFills(boolean fills) {
        nextAdFills = fills;
    }

    /** Used by each load of a reward video or interstitial (ADSuyi or HUAWEI): true once after setNextAdFills(true). */
    public static boolean takeNextAdFill() {
        boolean fills = nextAdFills;
        nextAdFills = false;
        return fills;
    }

    public static ADSuyiSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ADSuyiInitConfig config) {
        this.config = config;
    }

    public ADSuyiInitConfig getConfig() {
        return config;
    }
}
