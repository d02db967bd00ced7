package com.quarivel.truckposition.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quarivel.truckposition.activity.SplashActivity

/**
 * 极光通知被点击的广播接收者
 * Registered in the manifest for the push service's "notification opened" action
 * (cn.jpush.android.intent.NOTIFICATION_OPENED); it reads the service's extra by name, so it needs
 * none of the push client's classes.
 */
class JPushReceiver : BroadcastReceiver() {

    companion object {
        const val EXTRA_EXTRA = "cn.jpush.android.EXTRA"//通知的附加字段（JSON）
    }

    override fun onReceive(context: Context, intent: Intent) {
        val jPushMessageModel = JPushMessageUtils.getJPushMessage(intent.getStringExtra(EXTRA_EXTRA))
        if (context.isAppRunning()) {//app运行中，直接跳转到对应页面
            JPushMessageUtils.startJPushMessageActivity(context, jPushMessageModel, true)
        } else {//app未运行，从启动页打开，由启动页交给首页处理
            context.startActivity(Intent(context, SplashActivity::class.java).apply {
                putExtra(Constants.IntentKey.J_PUSH_MSG, jPushMessageModel)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }
}
