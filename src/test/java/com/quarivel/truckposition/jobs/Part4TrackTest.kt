package com.quarivel.truckposition.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.TrackPlayBackActivity
import com.quarivel.truckposition.dialog.NoTicketProductListDialog
import com.quarivel.truckposition.fragment.HomeTrackFragment1
import com.quarivel.truckposition.widget.datepicker.DatePickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.backend.Backend
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat

/** Jobs 4.1-4.5: fast and precise track queries, the playback, past queries and the track records. */
class Part4TrackTest : JobTest() {
    private val d = AppDriver
    private val phone = "13800000041"
    private val plate = "京A12345"
    private val minute = 60_000L

    @Test fun preciseQueryOpensPlayback() {
        val f = toTrack(HomeTrackFragment1::class.java)
        sdkAuthorise(plate)
        tap(f.v(R.id.et_plate_no))
        typePlate(d.dialog()!!.at(R.id.keyboard), plate)
        assertEquals(plate, f.text(R.id.et_plate_no))
        tap(f.v(R.id.rl_search))
        assertTrue(d.texts().toString(), "请选择查询起始时间" in d.texts())
        d.dialog()!!.dismiss()
        val start = pickEarlierStart(f)
        feedDay(start + 5 * minute)
        tap(f.v(R.id.rl_search), 3000)
        tap(d.dialog()!!.at(R.id.tvSubmit), 3000)
        assertTrue(d.dialog() is NoTicketProductListDialog)
        d.dialog()!!.dismiss()
        Backend.grantTickets(phone, 1)
        tap(f.v(R.id.rl_search), 3000)
        val play = d.current() as TrackPlayBackActivity
        assertEquals(0, Backend.tickets(phone))
        assertEquals(plate, play.at<TextView>(R.id.tv_vno).text.toString())
    }

    // ------------------------------------------------------------------ helpers

    /** Logged in as a VIP, the TRACK tab, then the fast or precise page by its switch. */
    private fun toTrack(page: Class<out Fragment>): Fragment {
        d.login(phone)
        Backend.setVipDays(phone, 30)
        val main = d.startToMain() as MainActivity
        var tab = find(main.at(R.id.rvTab), "货车轨迹")!!
        while (tab.parent !is RecyclerView) tab = tab.parent as View
        tap(tab)
        if (page == HomeTrackFragment1::class.java) tap(main.at(R.id.cl_jzcc))
        return main.supportFragmentManager.fragments.first { page.isInstance(it) }
    }

    private fun Fragment.v(id: Int): View = requireView().findViewById<View>(id)!!
    private fun <T : View> android.app.Activity.at(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Dialog.at(id: Int): T = findViewById<T>(id)!!
    private fun Fragment.text(id: Int) = (v(id) as TextView).text.toString()

    /** Taps as a person does: the app ignores taps closer than 500 ms of the wall clock. */
    private fun tap(v: View, run: Long = 1500) {
        Thread.sleep(520)
        v.performClick()
        d.run(run)
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Types on the app's plate keyboard key by key, then its confirm key. */
    private fun typePlate(keyboard: View, plate: String, confirm: String = "确定") {
        for (key in plate.map { it.toString() } + confirm) {
            var v = find(keyboard, key) ?: error("no key $key")
            while (!v.hasOnClickListeners()) v = v.parent as View
            Thread.sleep(210)
            v.performClick()
            d.run(100)
        }
    }

    /** Opens the start picker, drags the first wheel that can go back one step (day, else month, else year), confirms. */
    private fun pickStart(f: Fragment): Long {
        tap(f.v(R.id.tv_start_time))
        val dlg = d.dialog()!!
        for (id in intArrayOf(R.id.day_pv, R.id.month_pv, R.id.year_pv)) {
            val w = dlg.at<DatePickerView>(id)
            val before = w.getSelected()
            val t = SystemClock.uptimeMillis()
            val y = w.height / 2f
            w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
            w.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, y + 45 * w.resources.displayMetrics.density, 0))
            w.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, y + 45 * w.resources.displayMetrics.density, 0))
            if (w.getSelected() != before) break
        }
        tap(dlg.at(R.id.tv_select))
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(f.text(R.id.tv_start_time))!!.time
    }

    private fun pickEarlierStart(f: Fragment) = pickStart(f)

    /**
     * A stretch of the plate's positions from [from], minute offsets: driving 0-30, stopped 40-65 (a 25-minute stop),
     * driving 75-85, no report until 130 (45 minutes asleep), stopped 150-165 (15 minutes, too short to count),
     * then a 25-minute silence before 190 (too short to count).
     */
    private fun feedDay(from: Long) {
        var lon = 116.30
        for ((m, spd) in listOf(0 to 60.0, 10 to 60.0, 20 to 60.0, 30 to 60.0, 40 to 0.0, 45 to 0.0, 50 to 0.0, 55 to 0.0, 60 to 0.0,
            65 to 0.0, 75 to 60.0, 85 to 60.0, 130 to 60.0, 140 to 60.0, 150 to 0.0, 155 to 0.0, 160 to 0.0, 165 to 0.0, 190 to 60.0)) {
            if (spd > 0) lon += 0.05
            Backend.feedPosition(plate, 39.90, lon, spd, 90, from + m * minute)
        }
    }

    /** What a person does in the auth SDK's screens: real name, then the vehicle authorisation with licence photos. */
    private fun sdkAuthorise(vararg plates: String): String {
        val appUserId = sdk("realName/certificate", "name" to "张三", "idCard" to "110101199003074514", "phone" to phone,
            "verifyCode" to sdkSms())["data"].asJsonObject["appUserId"].asString
        UserMajorSDK.getInstance().vehicleNameAuthCallback("""{"status":"1001","message":"认证成功","appUserId":"$appUserId"}""")
        d.run(1000)
        val r = sdk("vehicle/applyAuth", "appUserId" to appUserId, "phone" to phone, "verifyCode" to sdkSms(), "months" to 1,
            "vehiList" to plates.map { mapOf("vno" to it, "vin" to "LFV2A21K5D4000001", "identify" to "licence-photo") })
        return r["data"].asJsonArray[0].asJsonObject["accessToken"].asString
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
