package com.quarivel.truckposition.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MapView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.FuzzyLocationActivity
import com.quarivel.truckposition.activity.HistoricalLocationMainActivity
import com.quarivel.truckposition.activity.HistoricalLocationRecordActivity
import com.quarivel.truckposition.activity.HistoricalLocationResultActivity
import com.quarivel.truckposition.activity.LocationRecordActivity
import com.quarivel.truckposition.activity.LocationShareActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.PreciseLocationActivity
import com.quarivel.truckposition.activity.VnoActivity
import com.quarivel.truckposition.data.dataClass.FaceAuthRequest
import com.quarivel.truckposition.data.dataClass.SaveSuccessRequest
import com.quarivel.truckposition.network.repository.UserRepository
import com.quarivel.truckposition.util.CoordTransform
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.widget.PlateNoKeyboardNewView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 3.1-3.7: fast and precise truck location, their result maps, sharing, point-in-time location and the records. */
class Part3LocationTest : JobTest() {
    private val d = AppDriver
    private val phone = "13800000031"
    private val minute = 60_000L

    @Test fun explore() {
        val now = System.currentTimeMillis()
        Backend.feedPosition("京A12345", 39.91, 116.40, 56.0, 90, now - 2 * minute)
        d.startToMain(); d.login(phone)
        realName()
        val main = d.current() as MainActivity
        tap(main.findViewById(R.id.llSearch))
        println("P3 CUR1 ${d.current()} ${d.texts()}")
        val f = fragment()
        typePlate(f.requireView(), "京A123")
        println("P3 BOXES " + (f.requireView().findViewById<View>(R.id.vnoInputBox) as com.quarivel.truckposition.widget.VnoInputBoxView).getVnoList())
        tap(f.requireView().findViewById(R.id.clSearch))
        println("P3 INCOMPLETE dialog=${d.dialog()} ${d.texts()}")
        d.dialog()?.dismiss()
        typePlate(f.requireView(), "京A12345")
        tap(f.requireView().findViewById(R.id.clSearch))
        println("P3 UNPAID cur=${d.current()} dialog=${d.dialog()} ${d.texts()} tickets=${Backend.tickets(phone)}")
        d.dialog()?.dismiss()
        Backend.grantTickets(phone, 1)
        tap(f.requireView().findViewById(R.id.clSearch))
        println("P3 PAID cur=${d.current()} dialog=${d.dialog()} ${d.texts()} tickets=${Backend.tickets(phone)}")
        val fz = d.current()
        if (fz is FuzzyLocationActivity) {
            println("P3 OVERLAYS " + overlays(fz).map { it.javaClass.simpleName + " " + (it as? Marker)?.position + " " + (it.options as? CircleOptions)?.let { c -> "${c.center} ${c.radius}" } })
            println("P3 FZTEXTS " + d.visibleTexts(fz.window.decorView))
            println("P3 BD09 " + CoordTransform.getBd09(116.40, 39.91))
        }
    }

    @Test fun explorePrecise() {
        val now = System.currentTimeMillis()
        Backend.feedPosition("京B23456", 31.23, 121.47, 0.0, 180, now - 3 * minute)
        d.startToMain(); d.login(phone)
        val main = d.current() as MainActivity
        tap(main.findViewById(R.id.rlRight))
        tap(main.findViewById(R.id.llSearch))
        println("P3 PR0 cur=${d.current()} dialog=${d.dialog()} ${d.texts()}")
        d.dialog()?.dismiss()
        sdkAuthorise("京B23456")
        tap(main.findViewById(R.id.llSearch))
        println("P3 PR1 cur=${d.current()} dialog=${d.dialog()} ${d.texts()}")
        val f = fragment()
        typePlate(f.requireView(), "京B23456")
        tap(f.requireView().findViewById(R.id.clSearch), 3000)
        println("P3 PR2 cur=${d.current()} dialog=${d.dialog()} ${d.texts()}")
        d.dialog()?.findViewById<View>(R.id.tvSubmit)?.let { tap(it, 3000) }
        println("P3 PR3 cur=${d.current()} dialog=${d.dialog()} ${d.texts()} tickets=${Backend.tickets(phone)}")
        d.dialog()?.dismiss()
        Backend.grantTickets(phone, 1)
        tap(f.requireView().findViewById(R.id.clSearch), 3000)
        println("P3 PR4 cur=${d.current()} dialog=${d.dialog()} tickets=${Backend.tickets(phone)} toast=${ShadowToast.getTextOfLatestToast()}")
        val p = d.current()
        if (p is PreciseLocationActivity) {
            println("P3 PROVERLAYS " + overlays(p).map { it.javaClass.simpleName + " " + (it as? Marker)?.position + " " + (it as? Marker)?.rotate })
            println("P3 PRTEXTS " + d.visibleTexts(p.window.decorView))
        }
        typePlate(f.requireView(), "京C34567")
        tap(f.requireView().findViewById(R.id.clSearch), 3000)
        println("P3 PR5 cur=${d.current()} dialog=${d.dialog()} ${d.texts()}")
        main.findViewById<View>(R.id.llSearch)
        // MINE
        val mainAct = d.controllers.map { it.get() }.first { it is MainActivity }
        tapText(mainAct.window.decorView, "个人中心")
        println("P3 MINE texts=${d.visibleTexts(mainAct.window.decorView)}")
        tap(mainAct.findViewById(R.id.ll_dwfx))
        println("P3 SHARE cur=${d.current()} ${d.texts()}")
        tapText(mainAct.window.decorView, "定位记录")
        println("P3 REC cur=${d.current()} ${d.texts()}")
    }

    // ------------------------------------------------------------------ helpers

    /** Taps a view as a person would: the app ignores taps closer than 500 ms of the wall clock. */
    private fun tap(v: View, run: Long = 1500) {
        Thread.sleep(520)
        v.performClick()
        d.run(run)
    }

    private fun tapText(root: View, text: String, run: Long = 1500) {
        var v: View? = find(root, text) ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName}: ${d.texts()}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(checkNotNull(v) { "\"$text\" takes no tap" }, run)
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clears the plate boxes, then types the plate on the app's plate keyboard, key by key. */
    private fun typePlate(root: View, plate: String) {
        root.findViewById<View>(R.id.tvClearVno).performClick()
        root.findViewById<View>(R.id.tvInputVno0).performClick()
        d.run(200)
        val kb = root.findViewById<PlateNoKeyboardNewView>(R.id.keyboard)
        for (ch in plate) {
            var key = find(kb, ch.toString())
            if (key == null) { println("P3 NOKEY $ch"); kb.onInputText(kb.inputIndex, ch.toString()); d.run(100); continue }
            while (!key!!.hasOnClickListeners()) key = key.parent as View
            key.performClick()
            d.run(100)
        }
    }

    /** The fragment VnoActivity shows now (fast or precise). */
    private fun fragment(): Fragment =
        (d.current() as VnoActivity).supportFragmentManager.fragments.first { it.isVisible }

    private fun overlays(a: Activity) = a.findViewById<MapView>(R.id.mv).map.overlays

    /** Real name through the face check (the routes the app calls around the face SDK) and the two agreements signed. */
    private fun realName(preUserId: Boolean = true, twoBooks: Boolean = true) = runBlocking {
        val repo = UserRepository()
        val order = repo.faceAuth(FaceAuthRequest("张三", "110101199003074514")).data!!
        repo.saveSuccess(SaveSuccessRequest(order.orderNo, agreeZyAuthProtocol = preUserId))
        val pre = repo.getUserInfo().data!!.zyPreUserId
        if (twoBooks && !pre.isNullOrEmpty()) sdk("protocol/agreeTwoBooks", "preUserId" to pre, "authBookStatus" to "1")
        DataUtils.setUserInfo(d.app, repo.getUserInfo().data!!)
    }

    /** What a person does in the auth SDK's screens: real name, then (for [plates]) the vehicle authorisation with licence photos. */
    private fun sdkAuthorise(vararg plates: String) {
        val appUserId = sdk("realName/certificate", "name" to "张三", "idCard" to "110101199003074514", "phone" to phone,
            "verifyCode" to sdkSms())["data"].asJsonObject["appUserId"].asString
        UserMajorSDK.getInstance().vehicleNameAuthCallback("""{"status":"1001","message":"认证成功","appUserId":"$appUserId"}""")
        d.run(1000)
        if (plates.isNotEmpty()) sdk("vehicle/applyAuth", "appUserId" to appUserId, "phone" to phone, "verifyCode" to sdkSms(), "months" to 1,
            "vehiList" to plates.map { mapOf("vno" to it, "vin" to "LFV2A21K5D4000001", "identify" to "licence-photo") })
    }

    private fun sdkSms(): String {
        val seq = sdk("sms/imageCode")["data"].asJsonObject["seqNo"].asString
        sdk("sms/send", "phone" to phone, "seqNo" to seq, "code" to Backend.lastCaptchaCode()!!)
        return Backend.lastSmsCode(phone)!!
    }

    private fun sdk(path: String, vararg body: Pair<String, Any>): JsonObject {
        val c = URL(System.getProperty("truck.host") + "ucenter/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
        c.outputStream.use { it.write(Gson().toJson(mapOf(*body)).toByteArray()) }
        val r = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        check(r["status"].asString == "1001") { "$path: $r" }
        return r
    }
}
