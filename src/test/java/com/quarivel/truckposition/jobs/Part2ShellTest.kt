package com.quarivel.truckposition.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.LoginActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.data.dataClass.TencentCaptcha
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

class Part2ShellTest : JobTest() {
    private val d = AppDriver

    @Test fun explore() {
        val main = d.startToMain() as MainActivity
        d.run(2000)
        println("P2 TEXTS0 " + d.texts() + " dialog=" + d.dialog())
        tap("货车轨迹")
        println("P2 CUR1 " + d.current() + " " + d.texts())
        loginOnScreen("13800000002")
        d.run(3000)
        println("P2 CUR2 " + d.current() + " dialog=" + d.dialog() + " " + d.texts())
        println("P2 TOAST " + ShadowToast.getTextOfLatestToast())
        d.dialog()?.let { tapIn(it.window!!.decorView, "我知道了") }
        d.run(2000)
        println("P2 CUR3 " + d.current() + " dialog=" + d.dialog() + " " + d.texts())
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("truckposition://open?type=3")).setClass(d.app, MainActivity::class.java))
        d.run(2000)
        println("P2 CUR4 " + d.current() + " " + d.texts())
    }

    private fun loginOnScreen(phone: String) {
        val a = d.current() as LoginActivity
        a.findViewById<EditText>(R.id.et_tel).setText(phone)
        a.findViewById<View>(R.id.ll_select).performClick()
        d.run(1000)
        a.findViewById<View>(R.id.layout_count_down_timer).performClick()
        d.run(500)
        EventBus.getDefault().post(TencentCaptcha(0, "app", "ticket", "rand"))
        d.runUntil { Backend.lastSmsCode(phone) != null }
        a.findViewById<EditText>(R.id.et_code).setText(Backend.lastSmsCode(phone))
        d.run(1000)
        a.findViewById<View>(R.id.btn_login).performClick()
        d.runUntil { a.isFinishing }
    }

    private fun tap(text: String, run: Long = 1000) {
        val root = d.dialog()?.window?.decorView ?: d.current()!!.window.decorView
        tapIn(root, text)
        d.run(run)
    }

    private fun tapIn(root: View, text: String) {
        var v: View? = find(root, text) ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName}: ${d.texts()}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "\"$text\" takes no tap" }.performClick()
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
