/*
 * Keeps one shared list of activities with no duplicates; popping removes an activity and finishes
 * it unless it is already finishing.
 */
package com.pelmelix.majorcstm.sdk.auth.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the SDK's open pages; popping a page finishes it.
 */
public class UCenterActivityManager {
    private static final UCenterActivityManager instance = new UCenterActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static UCenterActivityManager getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void popActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void popAllActivity() {
        // Iterates over a copy because popActivity removes entries, which would break iteration
        // over the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            popActivity(activity);
        }
    }
}
