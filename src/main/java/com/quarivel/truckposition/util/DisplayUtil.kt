package com.quarivel.truckposition.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * 应用内字体缩放：用给定的 fontScale 代替系统字体大小
 */
object DisplayUtil {

    fun getResources(activity: Activity, resources: Resources, fontScale: Float): Resources {
        val config = resources.configuration
        if (config.fontScale != fontScale) {
            config.fontScale = fontScale
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    fun attachBaseContext(context: Context, fontScale: Float): Context {
        val config = Configuration(context.resources.configuration)
        config.fontScale = fontScale
        return context.createConfigurationContext(config)
    }

    fun recreate(activity: Activity) {
        activity.recreate()
    }
}
