/*
 * Keeps a process-wide list of activities that callers register with add and unregister with
 * remove. finishAll closes every registered activity except one and then trims the list to that
 * one.
 */
package com.quarivel.truckposition.util

import android.app.Activity

/**
 * 打开中的Activity（MainActivity不收集）
 */
object ActivityCollector {
    private val activities = ArrayList<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** 关闭收集到的Activity，except 除外 */
    fun finishAll(except: Activity? = null) {
        // The loop runs over a copy, so changes to the list during finish() do not affect it.
        // Activities that are already finishing are skipped.
        ArrayList(activities).forEach {
            if (it != except && !it.isFinishing) it.finish()
        }
        // After this, the list holds only except, if it was registered, or nothing at all.
        activities.retainAll { it == except }
    }
}
