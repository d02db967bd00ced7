package com.quarivel.truckposition.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.PolygonOptions
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AddBatchExportVnoActivity
import com.quarivel.truckposition.activity.BatchExportActivity
import com.quarivel.truckposition.activity.BatchExportFuzzyActivity
import com.quarivel.truckposition.activity.FuzzyTrackActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.PointActivity
import com.quarivel.truckposition.activity.TrackPlayBackActivity
import com.quarivel.truckposition.activity.TrackRecordActivity
import com.quarivel.truckposition.activity.VehicleTrajectoryActivity
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.BatchExportVnoBean
import com.quarivel.truckposition.data.dataClass.CalculateTicketsRequest
import com.quarivel.truckposition.data.dataClass.FaceAuthRequest
import com.quarivel.truckposition.data.dataClass.QueryHisTrackRequest
import com.quarivel.truckposition.data.dataClass.SaveSuccessRequest
import com.quarivel.truckposition.dialog.AddInputVnoDialog
import com.quarivel.truckposition.dialog.FirstCheckReminderDialog
import com.quarivel.truckposition.dialog.NoTicketProductListDialog
import com.quarivel.truckposition.dialog.OpenVipDialog
import com.quarivel.truckposition.dialog.TakeVipRewardDialog
import com.quarivel.truckposition.fragment.HomeTrackFragment0
import com.quarivel.truckposition.fragment.HomeTrackFragment1
import com.quarivel.truckposition.fragment.TrackRecordFragment0
import com.quarivel.truckposition.fragment.TrackRecordFragment1
import com.quarivel.truckposition.network.repository.TruckRepository
import com.quarivel.truckposition.network.repository.UserRepository
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.MineUtils
import com.quarivel.truckposition.widget.datepicker.DatePickerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.contrarywind.view.WheelView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.text.SimpleDateFormat

/** Jobs 4.1-4.8: fast and precise track queries, the playback, past queries, track records, batch exports and export records. */
class Part4TrackTest : JobTest() {
    private val d = AppDriver
    private val phone = "13800000041"
    private val plate = "京A12345"
    private val plate2 = "京B67890"
    private val minute = 60_000L

    @Test fun fastQueryShowsApproximateTrack() {
        val f = toTrack(HomeTrackFragment0::class.java, vip = false)
        tap(f.v(R.id.et_plate_no))
        until { d.dialog() is OpenVipDialog }
        d.dialog()!!.dismiss()
        Backend.setVipDays(phone, 30)
        realName()
        resumeMain()
        val start = pickStart(f)
        feedDay(start + 5 * minute)
        tap(f.v(R.id.et_plate_no))
        typePlate(f.v(R.id.layout_keyboard), "京A123", "查询")
        assertTrue(d.texts().toString(), "车牌号格式不正确" in d.texts())
        d.dialog()!!.dismiss()
        tap(f.v(R.id.et_plate_no))
        typePlate(f.v(R.id.layout_keyboard), "45", "查询")
        until { d.dialog() is NoTicketProductListDialog }
        d.dialog()!!.dismiss()
        Backend.grantTickets(phone, 1)
        tap(f.v(R.id.rl_search))
        until { d.current() is FuzzyTrackActivity }
        val fuzzy = d.current() as FuzzyTrackActivity
        assertEquals(0, Backend.tickets(phone))
        assertEquals("1", fuzzy.at<TextView>(R.id.tv_sleep_num).text.toString())
        assertTrue(fuzzy.at<MapView>(R.id.mv).map.overlays.any { it.options is PolygonOptions })
    }

    @Test fun preciseQueryOpensPlayback() {
        val f = toTrack(HomeTrackFragment1::class.java)
        sdkAuthorise(plate)
        tap(f.v(R.id.et_plate_no))
        typePlate(d.dialog()!!.at(R.id.keyboard), plate)
        assertEquals(plate, f.text(R.id.et_plate_no))
        tap(f.v(R.id.rl_search))
        assertTrue(d.texts().toString(), "请选择查询起始时间" in d.texts())
        d.dialog()!!.dismiss()
        val start = pickStart(f)
        assertEquals("24", f.text(R.id.tv_hour))
        feedDay(start + 5 * minute)
        tap(f.v(R.id.rl_search))
        until { d.dialog() is FirstCheckReminderDialog }
        tap(d.dialog()!!.at(R.id.tvSubmit))
        until { d.dialog() is NoTicketProductListDialog }
        d.dialog()!!.dismiss()
        Backend.grantTickets(phone, 1)
        tap(f.v(R.id.rl_search))
        until { d.current() is TrackPlayBackActivity }
        val play = d.current() as TrackPlayBackActivity
        assertEquals(0, Backend.tickets(phone))
        assertEquals(plate, play.at<TextView>(R.id.tvVno).text.toString())
        until { ShadowToast.getTextOfLatestToast() == "本次查询扣除1票" }
    }

    /** The one-time new-user VIP: the first gated tap takes it instead of acting; the next tap acts. */
    @Test fun newUserVipOfferIsTakenOnce() {
        Backend.setFlag(phone, "newUserVip", true)
        val f = toTrack(HomeTrackFragment1::class.java, vip = false)
        tap(f.v(R.id.et_plate_no))
        until { d.dialog() is TakeVipRewardDialog }
        d.dialog()!!.dismiss()
        until { DataUtils.getVipDays(d.app) > 0 }
        tap(f.v(R.id.et_plate_no))
        until { d.dialog() is AddInputVnoDialog }
        d.dialog()!!.dismiss()
        Backend.setVipDays(phone, 0)
        resumeMain()
        tap(f.v(R.id.tv_start_time))
        until { d.dialog() is OpenVipDialog }
    }

    @Test fun pastQueryReplaysWithoutTicket() {
        val f = toTrack(HomeTrackFragment1::class.java)
        preciseRecord()
        tap(f.v(R.id.ll_record))
        until { d.current() is VehicleTrajectoryActivity && plate in d.texts() }
        tapText(d.current()!!.window.decorView, plate)
        until { d.current() is TrackPlayBackActivity }
        assertEquals(0, Backend.tickets(phone))
        assertTrue(ShadowToast.getTextOfLatestToast() != "本次查询扣除1票")
    }

    /** Playback of a past query: stops of 20+ minutes and sleeps of 30+ minutes, play, seek, speed, e-mail export. */
    @Test fun playbackShowsStopsSleepsAndPlays() {
        val f = toTrack(HomeTrackFragment1::class.java)
        val from = preciseRecord()
        tap(f.v(R.id.ll_record))
        until { plate in d.texts() }
        tapText(d.current()!!.window.decorView, plate)
        until { d.current() is TrackPlayBackActivity }
        val play = d.current() as TrackPlayBackActivity
        assertEquals("1", play.at<TextView>(R.id.tv_stop_num).text.toString())
        assertEquals("1", play.at<TextView>(R.id.tv_sleep_num).text.toString())
        val marks = play.at<MapView>(R.id.mv).map.overlays.filterIsInstance<Marker>().map { it.position }
        assertTrue(marks.toString(), marks.all { Math.abs(it.latitude - 39.90) < 0.02 })
        assertEquals(116.36, marks.minOf { it.longitude }, 0.02)
        tap(play.at(R.id.ll_change_type))
        until { play.at<SeekBar>(R.id.isb).progress == 100 }
        seek(play.at(R.id.isb), 0.5f)
        assertEquals(52, play.at<SeekBar>(R.id.isb).progress)
        assertEquals(SimpleDateFormat("MM/dd HH:mm").format(from + 65 * minute), play.at<TextView>(R.id.tv_time_progress).text.toString())
        tap(play.at(R.id.tv_multiple))
        tapText(shadowOf(d.app).latestPopupWindow.contentView, "0.1倍")
        assertEquals("0.1倍", play.at<TextView>(R.id.tv_multiple).text.toString())
        tap(play.at(R.id.llBottomBtn0))
        tap(d.dialog()!!.at(R.id.btnSubmit))
        assertEquals("请输入邮箱地址", ShadowToast.getTextOfLatestToast())
        d.dialog()!!.at<EditText>(R.id.etEmail).setText("ops@fleet.example")
        tap(d.dialog()!!.at(R.id.btnSubmit))
        until { ShadowToast.getTextOfLatestToast() == "邮件发送成功" }
        tap(play.at(R.id.ll_stop))
        until { d.current() is PointActivity && "25分钟" in d.texts() }
        tap(d.current()!!.at(R.id.tv_export_table))
        until { d.dialog()?.findViewById<EditText>(R.id.et_email)?.text.toString() == "ops@fleet.example" }
        tap(d.dialog()!!.at(R.id.btn_send))
        until { Backend.logs().count { it.startsWith("[mail] to=ops@fleet.example") } == 2 }
        until { ShadowToast.getTextOfLatestToast() == "邮件发送成功" && d.dialog() == null }
    }

    /** A north-east drive: the playback's car arrow turns to the north-east, not due north. */
    @Test fun playbackArrowFollowsNorthEastDrive() {
        val f = toTrack(HomeTrackFragment1::class.java)
        preciseRecord { from -> for (m in 0..30 step 10) Backend.feedPosition(plate, 39.90 + m * 0.001, 116.30 + m * 0.001, 60.0, 45, from + m * minute) }
        tap(f.v(R.id.ll_record))
        until { plate in d.texts() }
        tapText(d.current()!!.window.decorView, plate)
        until { d.current() is TrackPlayBackActivity }
        val turns = (d.current() as TrackPlayBackActivity).at<MapView>(R.id.mv).map.overlays.filterIsInstance<Marker>().map { it.rotate }
        assertTrue(turns.toString(), turns.any { Math.abs(it + 45) < 5 })
    }

    @Test fun trackRecordsFilterByMonth() {
        val (records, precise) = toPreciseRecords()
        tapEarlierMonth(precise)
        until { plate !in d.visibleTexts(precise.requireView()) }
        tap(records.at(R.id.ll_mhcc))
        val fast = records.supportFragmentManager.fragments.first { it is TrackRecordFragment0 }
        assertTrue(plate !in d.visibleTexts(fast.requireView()))
    }

    /** A pull to refresh still unanswered when an earlier month is tapped: the list ends with that month's records only. */
    @Test fun trackRecordsFollowMonthTappedWhileRefreshing() {
        val (_, precise) = toPreciseRecords()
        (precise.v(R.id.srl) as SmartRefreshLayout).autoRefresh()
        tapEarlierMonth(precise, run = 0)
        until { d.dialog() == null }
        d.run(1500)
        assertEquals(emptyList<String>(), d.visibleTexts(precise.v(R.id.rv)))
    }

    /** Precise batch export: authorised plates picked, a shared day, 1 ticket a vehicle-day, the task mailed; then its export record. */
    @Test fun preciseBatchExportSubmitsTask() {
        val f = toTrack(HomeTrackFragment1::class.java)
        sdkAuthorise(plate, plate2)
        tap(f.v(R.id.ll_batch_export))
        val batch = d.current() as BatchExportActivity
        tap(batch.at(R.id.ll_add_vno))
        until { d.current() is AddBatchExportVnoActivity && d.texts().containsAll(listOf(plate, plate2)) }
        val add = d.current() as AddBatchExportVnoActivity
        tap(add.at(R.id.tv_submit))
        assertEquals("请选中车牌号", ShadowToast.getTextOfLatestToast())
        tap(add.at(R.id.ll_all_select))
        tap(add.at(R.id.tv_submit))
        shadowOf(batch).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        d.run(500)
        assertTrue(d.visibleTexts(batch.at(R.id.rv)).containsAll(listOf(plate, plate2)))
        exportFor(batch, "ops@fleet.example", 2)
        tap(batch.at(R.id.tv_export_batch_record))
        until { d.texts().containsAll(listOf("ops@fleet.example", "-2票")) }
    }

    /** Fast batch export: behind VIP (or the free flag) and real name; plates typed in, at most 50 a time. */
    @Test fun fastBatchExportSubmitsTask() {
        val f = toTrack(HomeTrackFragment0::class.java, vip = false)
        tap(f.v(R.id.llBatchExport))
        tap(d.current()!!.at(R.id.tvAddVno))
        until { d.dialog() is OpenVipDialog }
        d.dialog()!!.dismiss()
        d.current()!!.finish()
        Backend.setVipDays(phone, 30)
        realName()
        resumeMain()
        tap(f.v(R.id.llBatchExport))
        val batch = d.current() as BatchExportFuzzyActivity
        tap(batch.at(R.id.tvAddVno))
        typePlate(d.dialog()!!.at(R.id.keyboard), plate)
        assertTrue(plate in d.visibleTexts(batch.at(R.id.rv)))
        exportFor(batch, "fast@fleet.example", 1)
        repeat(50) { batch.dataList.add(BatchExportVnoBean("京A${10000 + it}")) }
        tap(batch.at(R.id.tvAddVno))
        assertEquals("每次最多允许导出50辆车", ShadowToast.getTextOfLatestToast())
    }

    /** Export records: each batch screen lists the tasks of its own kind. */
    @Test fun exportRecordsListTasksOfTheirKind() {
        val f = toTrack(HomeTrackFragment1::class.java)
        Backend.grantTickets(phone, 2)
        val day = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
        runBlocking {
            for (kind in 0..1) TruckRepository().submitTask(CalculateTicketsRequest(listOf(BatchExportVnoBean(plate, day, day)), "k$kind@fleet.example", kind))
        }
        tap(f.v(R.id.ll_batch_export))
        tap(d.current()!!.at(R.id.tv_export_batch_record))
        until { "k1@fleet.example" in d.texts() }
        assertTrue("k0@fleet.example" !in d.texts())
    }

    /** getMaxHours: whole hours since the start, a started minute rounds up, clamped to 1..24; the end is start + hours. */
    @Test fun hourRules() {
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val now = System.currentTimeMillis()
        assertEquals(3, LocationUtils.getMaxHours(fmt.format(now - 125 * minute)))
        assertEquals(2, LocationUtils.getMaxHours(fmt.format(now - 120 * minute - 30_000)))
        assertEquals(1, LocationUtils.getMaxHours(fmt.format(now - 20_000)))
        assertEquals(24, LocationUtils.getMaxHours(fmt.format(now - 30 * 60 * minute)))
        assertEquals("2026-03-02 06:00:00", LocationUtils.getAfterHours("2026-03-01 10:00:00", 20))
        assertEquals(listOf("1", "2", "3"), LocationUtils.getHours(3))
    }

    // ------------------------------------------------------------------ helpers

    /** 个人中心 -> 轨迹记录 -> the precise tab, once this month's precise record is listed there. */
    private fun toPreciseRecords(): Pair<TrackRecordActivity, Fragment> {
        d.login(phone)
        val main = d.startToMain() as MainActivity
        preciseRecord()
        tapText(main.at(R.id.rvTab), "个人中心")
        tapText(main.window.decorView, "轨迹记录")
        val records = d.current() as TrackRecordActivity
        tap(records.at(R.id.ll_jzcc))
        val precise = records.supportFragmentManager.fragments.first { it is TrackRecordFragment1 }
        until { plate in d.visibleTexts(precise.requireView()) }
        return records to precise
    }

    /** Taps last month's tab on a record page, or in January picks the year before; [run] is how long the app then runs. */
    private fun tapEarlierMonth(f: Fragment, run: Long = 1500) {
        val months = MineUtils.getRecordMonths(f.text(R.id.tv_select_year))
        if (months.size > 1) tapText(f.v(R.id.rv_month), months[1].monthName, run)
        else {
            tap(f.v(R.id.tv_select_year), run)
            val years = firstOf(d.dialog()!!.window!!.decorView, WheelView::class.java)!!
            touch(years, years.height * 0.4f, years.height * 0.4f) // a tap on the row above: the year before
            tapText(d.dialog()!!.window!!.decorView, "确定", run)
        }
    }

    /** Both ends of the shared range set to today in their pickers, then submit: the cost dialog, a mail, 213 while unpaid, then done. */
    private fun exportFor(batch: android.app.Activity, mail: String, tickets: Int) {
        for (id in intArrayOf(R.id.tv_start_date, R.id.tv_end_date)) {
            tap(outsideLists(batch.window.decorView, id)!!)
            tapText(d.dialog()!!.window!!.decorView, "确定")
        }
        tap(batch.at(R.id.tv_to_export_batch))
        until { d.texts().any { "需要扣除${tickets}票" in it } }
        tap(d.dialog()!!.at(R.id.btn_submit))
        assertEquals("请输入邮箱号", ShadowToast.getTextOfLatestToast())
        d.dialog()!!.at<EditText>(R.id.et_email).setText(mail)
        tap(d.dialog()!!.at(R.id.btn_submit))
        until { d.dialog() is NoTicketProductListDialog }
        d.dialog()!!.dismiss()
        Backend.grantTickets(phone, tickets)
        tap(batch.at(R.id.tv_to_export_batch))
        until { d.texts().any { "需要扣除${tickets}票" in it } }
        d.dialog()!!.at<EditText>(R.id.et_email).setText(mail)
        tap(d.dialog()!!.at(R.id.btn_submit))
        until { ShadowToast.getTextOfLatestToast() == "操作成功，请耐心等待" }
        assertEquals(0, Backend.tickets(phone))
        assertTrue(Backend.logs().any { it.startsWith("[mail] to=$mail") })
    }

    /** Logged in (a VIP unless told), the TRACK tab, then the fast or precise page by its switch. */
    private fun toTrack(page: Class<out Fragment>, vip: Boolean = true): Fragment {
        d.login(phone)
        if (vip) Backend.setVipDays(phone, 30)
        val main = d.startToMain() as MainActivity
        tapText(main.at(R.id.rvTab), "货车轨迹")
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

    private fun tapText(root: View, text: String, run: Long = 1500) {
        var v = find(root, text) ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName}: ${d.texts()}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v, run)
    }

    /** Lets the app run until [done] holds (the network answers in real time), or fails saying what the screen shows. */
    private fun until(done: () -> Boolean) = d.runUntil(60_000, done)

    private fun touch(v: View, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, fromY, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, toY, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, toY, 0))
    }

    /** Back to the main screen, which reloads the user and shop info (VIP days, real name) on resume. */
    private fun resumeMain() {
        d.controllers.first { it.get() is MainActivity }.pause().resume()
        d.run(1500)
    }

    /** A drag on the seek bar to [at] of its length, as a finger would. */
    private fun seek(bar: SeekBar, at: Float) {
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * at
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
        d.run(300)
    }

    /** The screen's own view with [id], not a list row's view of the same id. */
    private fun outsideLists(v: View, id: Int): View? {
        if (v.id == id) return v
        if (v is ViewGroup && v !is RecyclerView) for (i in 0 until v.childCount) outsideLists(v.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun <T : View> firstOf(v: View, c: Class<T>): T? {
        if (c.isInstance(v)) return c.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) firstOf(v.getChildAt(i), c)?.let { return it }
        return null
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
            touch(w, w.height / 2f, w.height / 2f + 45 * w.resources.displayMetrics.density)
            if (w.getSelected() != before) break
        }
        tap(dlg.at(R.id.tv_select))
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(f.text(R.id.tv_start_time))!!.time
    }

    /** A precise query made a day back through the app's own calls (authorised plate, first-query consent, one ticket); returns when its positions begin. */
    private fun preciseRecord(feed: (Long) -> Unit = ::feedDay): Long = runBlocking {
        val token = sdkAuthorise(plate)
        val from = System.currentTimeMillis() / minute * minute - 26 * 60 * minute
        feed(from + 5 * minute)
        val repo = TruckRepository()
        repo.addProtocol(AddProtocolRequest(3, plate))
        Backend.grantTickets(phone, 1)
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        check(repo.queryHisTrack(QueryHisTrackRequest(plate, fmt.format(from), fmt.format(from + 24 * 60 * minute), zjAccessToken = token, reqSource = 2)).code == 200)
        from + 5 * minute
    }

    /** Real name through the face check (the routes the app calls around the face SDK), the ID upload consent and the two agreements. */
    private fun realName() = runBlocking {
        val repo = UserRepository()
        val order = repo.faceAuth(FaceAuthRequest("张三", "110101199003074514")).data!!
        repo.saveSuccess(SaveSuccessRequest(order.orderNo, agreeZyAuthProtocol = true))
        d.sdk("protocol/agreeTwoBooks", "preUserId" to repo.getUserInfo().data!!.zyPreUserId!!, "authBookStatus" to "1")
    }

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
        val appUserId = d.sdk("realName/certificate", "name" to "张三", "idCard" to "110101199003074514", "phone" to phone,
            "verifyCode" to d.sdkSms(phone))["data"].asJsonObject["appUserId"].asString
        UserMajorSDK.getInstance().vehicleNameAuthCallback("""{"status":"1001","message":"认证成功","appUserId":"$appUserId"}""")
        d.run(1000)
        val r = d.sdk("vehicle/applyAuth", "appUserId" to appUserId, "phone" to phone, "verifyCode" to d.sdkSms(phone), "months" to 1,
            "vehiList" to plates.map { mapOf("vno" to it, "vin" to "LFV2A21K5D4000001", "identify" to "licence-photo") })
        UserMajorSDK.getInstance().vehicleAuthApplyCallback("""{"status":"1001","message":"授权成功","result":${r["data"]}}""")
        d.run(1000)
        return r["data"].asJsonArray[0].asJsonObject["accessToken"].asString
    }
}
