package com.quarivel.truckposition.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

class Part7ShopTest : JobTest() {
    private val d = AppDriver

    @Test fun explore() {
        d.login(PHONE)
        d.startToMain()
        d.run(2000)
        println("P7 A " + d.current() + " dialog=" + d.dialog() + " " + d.texts())
        tap("充值商城", 3000)
        println("P7 B " + d.current() + " dialog=" + d.dialog() + " " + d.texts())
        tap("30张查询票", 3000)
        println("P7 C " + d.current() + " dialog=" + d.dialog() + " " + d.texts())
        tap("支付", 3000)
        println("P7 D " + d.current() + " dialog=" + d.dialog() + " " + d.texts() + " toast=" + ShadowToast.getTextOfLatestToast())
        println("P7 LOG " + Backend.logs().filter { it.contains("[pay]") })
    }
}

internal const val PHONE = "13800000007"

internal fun tap(text: String, run: Long = 1000) {
    val d = AppDriver
    val root = d.dialog()?.window?.decorView ?: d.current()!!.window.decorView
    var v: View? = findText(root, text) ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName}: ${d.texts()}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    checkNotNull(v) { "\"$text\" takes no tap" }.performClick()
    d.run(run)
}

internal fun findText(v: View, text: String): View? {
    if (v.visibility != View.VISIBLE) return null
    if (v is TextView && v.text.toString() == text) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
    return null
}
