/*
 * Turns a push notification's JSON extras into a JPushMessageModel and opens the screen its type
 * selects. getJPushMessage parses first, then startJPushMessageActivity dispatches on the type
 * string. isReceiver is passed on to the navigation helpers, and it alone decides whether
 * toMainActivity starts anything.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.content.Intent
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.data.dataClass.JPushMessageModel
import com.quarivel.truckposition.data.eventbus.RealNameAuthEventBus
import com.quarivel.truckposition.data.eventbus.VehicleAuthEventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 极光通知的工具类
 */
object JPushMessageUtils {

    /**
     * 获取极光推送的类型
     */
    fun getJPushMessage(notificationExtras: String?): JPushMessageModel {
        // Extras that are null, empty or not valid JSON leave the model as built from "-1". A key
        // missing from valid JSON becomes an empty string, because optString returns one.
        val jPushMessageModel = JPushMessageModel("-1")
        if (!notificationExtras.isNullOrEmpty()){
            try {
                val jSONObject = JSONObject(notificationExtras)
                jPushMessageModel.type = jSONObject.optString("type")
                jPushMessageModel.url = jSONObject.optString("url")
                jPushMessageModel.id = jSONObject.optString("id")
            } catch (e: JSONException) {
            }
        }
        return jPushMessageModel
    }

    /**
     * 跳转到对应Activity
     */
    fun startJPushMessageActivity(context: Context, jPushMessageModel: JPushMessageModel?) {
        // Passes isReceiver as false, so the fallback to the main screen does nothing on this
        // path.
        startJPushMessageActivity(context, jPushMessageModel, false)
    }

    /**
     * 跳转到对应Activity
     */
    fun startJPushMessageActivity(context: Context, jPushMessageModel: JPushMessageModel?, isReceiver: Boolean) {
        jPushMessageModel?.let {
            LogUtils.getInstance().e("jpush == $jPushMessageModel")
            val type = jPushMessageModel.type
            val url = jPushMessageModel.url
            val id = jPushMessageModel.id
            // Type 1 with id 1 opens the logistics page. Other type 1 messages, and types 3, 6 and
            // 8, use url; a null url sends types 1 and 3 to toMainActivity, while 6 and 8 do
            // nothing. Types 4 and 5 only hand an event to postEventBus, and any other type,
            // including an empty one, goes to the main screen.
            when (type) {
                "1" -> {
                    if ("1" == id) {
                        ActivityUtils.toWebViewActivity(context, WebViewUtils.getLogisticUrl(context, false), Constants.Source.PUSH, isReceiver)
                    } else {
                        url?.let {
                            ActivityUtils.toWebViewActivity(context, WebViewUtils.addSuffix(context, it), Constants.Source.PUSH, isReceiver)
                        } ?: toMainActivity(context, isReceiver)
                    }
                }
                "3" -> {
                    url?.let {
                        ActivityUtils.toNativePageActivity(context, it, Constants.Source.PUSH, isReceiver)
                    } ?: toMainActivity(context, isReceiver)
                }
                "4" -> {
                    postEventBus(RealNameAuthEventBus())
                }
                "5" -> {
                    postEventBus(VehicleAuthEventBus())
                }
                "6" -> {
                    url?.let {
                        ActivityUtils.toHardwareProductDetailsActivity(context, it)
                    }
                }
                "7" -> {
                    ActivityUtils.toMyCouponListActivity(context)
                }
                "8" -> {
                    url?.let {
                        ActivityUtils.toTaskDetailActivity(context, it)
                    }
                }
                else -> {
                    toMainActivity(context, isReceiver)
                }
            }
        }
    }

    /**
     * 跳转到首页
     */
    private fun toMainActivity(context: Context, isReceiver: Boolean) {
        // Starts the main screen only when called from a receiver. NEW_TASK is needed to start an
        // Activity from a non-Activity context, and CLEAR_TOP removes the activities above an
        // existing MainActivity in its task.
        if (isReceiver) {
            val intent = MainActivity.getIntent(context)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
