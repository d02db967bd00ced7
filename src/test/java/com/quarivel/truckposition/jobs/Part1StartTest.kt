package com.quarivel.truckposition.jobs

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.LoginActivity
import com.quarivel.truckposition.util.JsBridge
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.SplashActivity
import com.quarivel.truckposition.util.DataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

/** Part 1, jobs 1.1 (launch and consent) and 1.2 (splash ad). */
class Part1StartTest : Part1Base() {

    @Test fun consentRefusedTwiceEndsTheApp() {
        val splash = d.launch()
        d.run(300)
        assertTrue(d.texts().toString(), "不同意" in d.texts())
        tap("不同意")
        d.run(300)
        assertTrue(d.texts().toString(), d.texts().any { it.contains("同意《用户协议》与《隐私政策》后才能继续使用") })
        tap("不同意")
        // Two seconds give the second refusal time to finish the splash and close the app.
        d.run(2000)
        assertTrue(splash.isFinishing)
        assertNull(d.current())
        assertFalse(DataUtils.isAgree(d.app))
    }

    @Test fun consentGivenOnSecondAskStartsSdksLoadsConfigAndOpensMain() {
        val splash = d.launch()
        d.run(300)
        tap("不同意")
        d.run(300)
        tap("同意")
        // a first launch stays at least 1.5 s from consent
        d.run(1000)
        assertTrue(d.current() is SplashActivity)
        d.runUntil(3000) { d.current() is MainActivity }
        assertTrue(splash.isFinishing)
        assertTrue(DataUtils.isAgree(d.app))
        // the auth SDK's ticket, the city codes and the config lists (customer service among them)
        await { DataUtils.getZjTicket(d.app).isNotEmpty() && DataUtils.getAreaList(d.app).toString().length > 20 }
        await { DataUtils.getCustomerServicePhone(d.app).isNotEmpty() }
        assertFalse("first launch is over", com.quarivel.truckposition.util.isFirstEnter(d.app))
    }

    @Test fun splashAdOnlyForReturningNonVipUserWithAdsOn() {
        Backend.setAdSwitch(true)
        d.startToMain()
        // The first controller holds the splash of the first launch. A null loader there means no
        // ad was asked for.
        assertNull("no ad on the first launch", adLoader(d.controllers.first().get()))
        // returning user, ads on: the ad is asked for; with no fill the app goes on to MainActivity
        val splash = d.launch()
        d.runUntil(5000) { d.current() is MainActivity && splash.isFinishing }
        assertNotNull(adLoader(splash))

        // the server's switch off: no ad on the next launch
        Backend.setAdSwitch(false)
        val off = d.launch()
        // With the switch off, this launch only stores isOpenAd as false. The launch after it is
        // the first to skip the ad.
        await { off.isFinishing && !DataUtils.isOpenAd(d.app) }
        val again = d.launch()
        d.runUntil(5000) { again.isFinishing }
        assertNull(adLoader(again))

        // a VIP user (as the shop info on MainActivity's resume tells) sees no ad
        Backend.setAdSwitch(true)
        d.login()
        Backend.setVipDays("13800000001", 30)
        val s = d.launch()
        // This launch stores the VIP days. The ad is skipped only from the next launch on.
        await { s.isFinishing && DataUtils.getVipDays(d.app) > 0 }
        val vip = d.launch()
        d.runUntil(5000) { vip.isFinishing }
        assertNull(adLoader(vip))
        assertEquals(MainActivity::class.java, d.current()!!.javaClass)
    }

    private fun adLoader(splash: android.app.Activity): Any? =
        SplashActivity::class.java.getDeclaredField("adSuyiSplashAd").apply { isAccessible = true }.get(splash)

}

/** What part 1's tests share: taps by visible text or id, the captcha (the host's part), the SMS login screen. */
abstract class Part1Base : JobTest() {
    protected val d = AppDriver
    protected val phone = "13800000001"

    private fun click(v: View) {
        // Toasts are cleared before each tap, so toast() shows only what this tap caused.
        ShadowToast.reset()
        v.performClick()
        d.run(300)
    }

    protected fun tap(text: String) {
        d.run(300)
        // A dialog, when shown, covers the screen, so its views are searched first.
        val root = d.dialog()?.window?.decorView ?: d.current()!!.window.decorView
        var v: View? = find(root, text) ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName} ${d.dialog()?.javaClass?.simpleName}: ${d.texts()}")
        // The matched text is often inside a clickable layout, so the walk goes up to the nearest
        // view with a click listener.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        click(v!!)
    }

    protected fun find(v: View, text: String): View? {
        // A hidden view and all its children are skipped, so no hidden text is ever tapped.
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    protected fun tapId(id: Int) {
        d.run(300)
        click(view(id))
    }

    protected fun <T : View> view(id: Int): T = d.dialog()?.findViewById<T>(id) ?: d.current()!!.findViewById(id)

    protected fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** The latest toast since the last tap. */
    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The toast of a server's answer. */
    protected fun awaitToast(): String? {
        await { toast() != null }
        return toast()
    }

    /** Lets the app run until [done], with room for the network. */
    protected fun await(done: () -> Boolean) = d.runUntil(30000, done)

    /** The Tencent captcha page, passed: it answers through the bridge the screen set on its web view. */
    protected fun passCaptcha(ret: Int = 0) {
        val bridge = shadowOf(view<WebView>(R.id.wv)).getJavascriptInterface("android") as JsBridge
        ShadowToast.reset()
        // nanoTime makes each ticket differ, so the app never sees the same answer twice.
        bridge.getData("""{"ret":$ret,"appid":"2090000000","ticket":"tr0${System.nanoTime()}","randstr":"@r1"}""")
        d.run(300)
    }

    /** Phone, captcha, SMS code on a screen with et_tel / countDownTimer / et_code; returns the code sent. */
    protected fun requestCode(tel: String): String {
        type(R.id.et_tel, tel)
        tapId(R.id.layout_count_down_timer)
        passCaptcha()
        assertEquals("验证码发送成功", awaitToast())
        return Backend.lastSmsCode(tel)
    }

    /** From MainActivity, a tap on the login-gated MINE tab opens LoginActivity. */
    protected fun openLogin(): Activity {
        if (d.current() !is MainActivity) d.startToMain()
        tap("个人中心")
        d.runUntil { d.current() is LoginActivity }
        return d.current()!!
    }

    /** The home screen's pop-ups after a login (guides, notices), closed as a person does: "确定" or back. */
    protected fun closePopups() {
        // At most six pop-ups are closed, so a dialog that keeps coming back cannot loop forever.
        repeat(6) {
            val dialog = d.dialog() ?: return
            // A dialog without "确定" is closed with back.
            if (find(dialog.window!!.decorView, "确定") != null) tap("确定") else { dialog.onBackPressed(); d.run(300) }
        }
    }

    /** SMS login on LoginActivity as a person does it. */
    protected fun smsLogin(tel: String) {
        tapId(R.id.ll_select)
        type(R.id.et_code, requestCode(tel))
        tapId(R.id.btn_login)
    }
}
