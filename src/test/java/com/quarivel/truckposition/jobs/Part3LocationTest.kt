/*
 * Tests the app's location features under Robolectric, driving screens through AppDriver. Each
 * test seeds truck positions and ticket counts on Backend, logs in and clears the real-name and
 * authorisation gates. It then taps through the screens and checks dialogs, map overlays, visible
 * texts and the remaining ticket balance. The helpers at the bottom hold the shared steps: tap and
 * tapText wait out the app's tap guard and then let the app run, typePlate and typeKeys press the
 * plate keyboard key by key, and fastQuery and preciseQuery chain login, authorisation, a granted
 * ticket and the search. Every test uses one phone number, so the ticket asserts read that
 * account's balance.
 */
package com.quarivel.truckposition.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.contrarywind.view.WheelView
import com.pelmelix.majorcstm.sdk.auth.activity.TwoProtocolsActivity
import com.pelmelix.majorcstm.sdk.auth.activity.VehicleAuthActivity
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AddReminderActivity
import com.quarivel.truckposition.activity.FuzzyLocationActivity
import com.quarivel.truckposition.activity.HistoricalLocationMainActivity
import com.quarivel.truckposition.activity.HistoricalLocationResultActivity
import com.quarivel.truckposition.activity.LocationRecordActivity
import com.quarivel.truckposition.activity.LocationShareActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.PersonAuthActivity
import com.quarivel.truckposition.activity.PreciseLocationActivity
import com.quarivel.truckposition.activity.VnoActivity
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.FaceAuthRequest
import com.quarivel.truckposition.data.dataClass.IdCardOcrRequest
import com.quarivel.truckposition.data.dataClass.IdCardSaveSuccessRequest
import com.quarivel.truckposition.data.dataClass.SaveSuccessRequest
import com.quarivel.truckposition.dialog.AuthInfoDialog
import com.quarivel.truckposition.dialog.BlacklistDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.FirstCheckReminderDialog
import com.quarivel.truckposition.dialog.FirstVehicleAuthDialog
import com.quarivel.truckposition.dialog.NoTicketProductListDialog
import com.quarivel.truckposition.dialog.ServerMaintenanceDialog
import com.quarivel.truckposition.dialog.ToAuthNewDialog
import com.quarivel.truckposition.dialog.VehicleReminderDialog
import com.quarivel.truckposition.network.repository.NasRepository
import com.quarivel.truckposition.network.repository.UserRepository
import com.quarivel.truckposition.network.viewmodel.TruckVm
import com.quarivel.truckposition.util.CoordTransform
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.MineUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.widget.PlateNoKeyboardNewView
import com.quarivel.truckposition.widget.PlateNoKeyboardView
import com.quarivel.truckposition.widget.VnoInputBoxView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.util.Calendar

/** Jobs 3.1-3.7: fast and precise truck location, their result maps, sharing, point-in-time location and the records. */
class Part3LocationTest : JobTest() {
    /**
     * Short alias for the driver: every step below goes through it to start screens, let the app
     * run for a number of milliseconds and read the current activity, dialog and texts.
     */
    private val d = AppDriver
    /**
     * The account every test logs in with; Backend keys tickets by it through grantTickets and
     * tickets.
     */
    private val phone = "13800000031"
    /**
     * One minute in milliseconds, used to date fed positions a few minutes before now().
     */
    private val minute = 60_000L

    // ------------------------------------------------------------------ 3.1 fast location query

    @Test fun fastQueryFromHomeTakesATicketAndOpensTheArea() {
        // The plate's position is fed before any query so that the paid search later finds data
        // for it.
        Backend.feedPosition("京A12345", 39.91, 116.40, 56.0, 90, now() - 2 * minute)
        loggedIn()
        realName()
        // The fast side of the home search bar, returning the visible fragment of VnoActivity.
        val f = openVno(precise = false)
        val boxes = viewOf<VnoInputBoxView>(f.requireView())!!
        // The second plate-type box lengthens the plate to 8 boxes and the first brings it back to
        // 7; both are read through getVnoList's size.
        tap(f.requireView().findViewById(R.id.flVnoType1), 100)
        assertEquals(8, boxes.getVnoList().size)
        tap(f.requireView().findViewById(R.id.flVnoType0), 100)
        assertEquals(7, boxes.getVnoList().size)
        // Six characters against seven boxes: the app answers with the incomplete-plate dialog
        // instead of searching, and its confirm button closes it.
        search(f, "京A123")
        assertTrue(d.texts().toString(), "车牌号不完整，请补充" in d.texts())
        tapText(d.dialog()!!.window!!.decorView, "确定")

        // A complete plate with no tickets on the account: the search stays on VnoActivity and
        // offers the ticket product list.
        search(f, "京A12345")
        assertTrue(d.dialog() is NoTicketProductListDialog)
        assertTrue(d.current() is VnoActivity)
        d.dialog()!!.dismiss()

        // With one ticket granted, only the search button is tapped again, because the plate is
        // still in the boxes; the fast result opens and the balance drops to 0.
        Backend.grantTickets(phone, 1)
        tap(f.requireView().findViewById(R.id.clSearch))
        assertTrue(d.current() is FuzzyLocationActivity)
        assertEquals(0, Backend.tickets(phone))
    }

    /** The gates before the query (real name, pre-user id, the two agreements) and every answer code of the query. */
    @Test fun fastQueryGatesAndAnswerCodes() {
        // A position three days old: searching this plate later raises the dialog offering the
        // previous query without a charge.
        Backend.feedPosition("京A00217", 30.50, 114.30, 0.0, 0, now() - 3 * 24 * 60 * minute)
        val main = loggedIn()
        // Logged in with no real name, the search bar leads to PersonAuthActivity first.
        tap(main.findViewById(R.id.llSearch))
        assertTrue(d.current() is PersonAuthActivity)
        d.current()!!.finish()

        // Real name by ID card photos leaves zyPreUserId empty. The search then shows an agreement
        // dialog; its tv_agree leads to TwoProtocolsActivity and leaves a pre-user id in the saved
        // user info.
        realName(preUserId = false)
        tap(main.findViewById(R.id.llSearch))
        tap(d.dialog()!!.findViewById(R.id.tv_agree))
        assertTrue(d.current() is TwoProtocolsActivity)
        assertTrue(!DataUtils.getUserInfo(d.app)!!.zyPreUserId.isNullOrEmpty())
        d.current()!!.finish()

        // The face path with both agreements signed clears every gate, so the searches below reach
        // the query itself.
        realName()
        val f = openVno(precise = false)
        // A plate with no positions fed: the query answers with the three-text not-found dialog.
        search(f, "京A00211")
        assertEquals(listOf("未查询到车辆信息", "请核对车牌号或该车暂无数据", "确定"), d.texts())
        d.dialog()!!.dismiss()
        search(f, "京A00217")
        assertTrue(d.texts().toString(), d.texts().any { "是否查询上一次" in it && "本次查询不扣票" in it })
        tapText(d.dialog()!!.window!!.decorView, "确定")
        assertTrue(d.current() is FuzzyLocationActivity)
        // No ticket was ever granted to this account, so 0 here shows that the previous-query path
        // opened the result without spending one.
        assertEquals(0, Backend.tickets(phone))
        d.current()!!.finish()

        // The fragment's TruckVm LiveData for the fast query's answer; setting it directly replays
        // each answer code without a network call.
        val answers = ViewModelProvider(f).get(TruckVm::class.java).queryVagueData
        // Posts a response with [code], no data and the message text, then lets the app run 300
        // ms. It returns the dialog that was raised, dismissed so the next code starts clean, or
        // null when none was.
        fun answer(code: Int): Any? {
            answers.value = DataResponse(code, null, "维护中")
            d.run(300)
            return d.dialog().also { it?.dismiss() }
        }
        assertTrue(answer(212) is BlacklistDialog)
        assertEquals("车机检修提醒", (answer(214) as VehicleReminderDialog).findViewById<TextView>(R.id.tv_title).text)
        assertEquals("未入网提醒", (answer(215) as VehicleReminderDialog).findViewById<TextView>(R.id.tv_title).text)
        // Code 218 shows a fixed message, while 555 below shows the response's own message text.
        assertEquals("系统维护中,车辆暂无最新数据,\n请稍后重试", (answer(218) as CommonDialog).findViewById<TextView>(R.id.tvContent).text)
        assertTrue(answer(260) is FirstVehicleAuthDialog)
        assertTrue(answer(265) is AuthInfoDialog)
        assertTrue(answer(272) is FirstCheckReminderDialog)
        assertEquals("维护中", (answer(555) as ServerMaintenanceDialog).findViewById<TextView>(R.id.tvMsg).text)
        // Codes 223 and 266 open screens rather than dialogs, checked through d.current() after
        // each.
        answer(223)
        assertTrue(d.current() is PersonAuthActivity)
        d.current()!!.finish()
        answer(266)
        assertTrue(d.current() is TwoProtocolsActivity)
    }

    // ------------------------------------------------------------------ 3.2 fast location result

    @Test fun fastResultShowsTheAreaAndItsButtonsOpenTheirScreens() {
        // Heading 90 and speed 56.0 come back below as the east direction text and the speed line.
        Backend.feedPosition("京A12345", 39.91, 116.40, 56.0, 90, now() - 2 * minute)
        val a = fastQuery("京A12345")
        // The fast result's map must hold exactly one circle and one marker; single() fails if
        // either is drawn twice.
        val map = a.findViewById<MapView>(R.id.mv).map
        val circle = map.overlays.map { it.options }.filterIsInstance<CircleOptions>().single()
        val marker = map.overlays.filterIsInstance<Marker>().single()
        assertEquals(2500, circle.radius)
        // Backend positions pass through CoordTransform.getBd09, which takes longitude first,
        // before they reach the map, so the circle centre and the marker are compared to the
        // converted point.
        assertLatLng(CoordTransform.getBd09(116.40, 39.91), circle.center)
        assertLatLng(CoordTransform.getBd09(116.40, 39.91), marker.position)
        val texts = d.visibleTexts(a.window.decorView)
        // The plate appears masked: its first two and last two characters are kept and the three
        // in between become stars.
        assertTrue(texts.toString(), texts.containsAll(listOf("在线", "车速：56.0km/h", "行驶方向：正东", "位置信息：北京市附近", "京A***45")))

        val info = a.findViewById<View>(R.id.view_fuzzy_location_info)
        // llClose hides the info panel, and a click on the marker shows it again.
        tap(a.findViewById(R.id.llClose))
        assertEquals(View.GONE, info.visibility)
        map.clickMarker(marker)
        assertEquals(View.VISIBLE, info.visibility)
        tap(a.findViewById(R.id.tv_map_satellite))
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.mapType)

        // A new position at speed 0 dated now: refresh must move the single marker there and
        // switch the status to the stopped text.
        Backend.feedPosition("京A12345", 39.95, 116.46, 0.0, 0, now())
        tap(a.findViewById(R.id.tv_refresh_data))
        assertEquals("位置刷新成功", ShadowToast.getTextOfLatestToast())
        assertLatLng(CoordTransform.getBd09(116.46, 39.95), map.overlays.filterIsInstance<Marker>().single().position)
        assertTrue("停车" in d.visibleTexts(a.window.decorView))

        // The three bottom buttons open the reminder screen, then the historical location screen
        // with the plate prefilled, then return to MainActivity.
        tap(a.findViewById(R.id.llBottomBtn0))
        assertTrue(d.current() is AddReminderActivity)
        d.current()!!.finish()
        tap(a.findViewById(R.id.tvBottomBtn1))
        assertEquals("京A12345", (d.current() as HistoricalLocationMainActivity).findViewById<TextView>(R.id.et_vno).text.toString())
        d.current()!!.finish()
        tap(a.findViewById(R.id.tvBottomBtn2))
        // MainActivity is looked up among the driver's controllers rather than as the current
        // screen, and must now show the plate.
        val main = d.controllers.map { it.get() }.first { it is MainActivity }
        assertTrue(d.visibleTexts(main.window.decorView).toString(), "京A12345" in d.visibleTexts(main.window.decorView))
    }

    // ------------------------------------------------------------------ 3.3 precise location query

    @Test fun preciseQueryNeedsRealNameAndTheVehiclesAuthorisation() {
        // Heading 180 comes back below as the south direction text and as the marker's rotation.
        Backend.feedPosition("京B23456", 31.23, 121.47, 0.0, 180, now() - 3 * minute)
        val main = loggedIn()
        // rlRight switches to the precise side; without real name its search raises
        // ToAuthNewDialog.
        tap(main.findViewById(R.id.rlRight))
        tap(main.findViewById(R.id.llSearch))
        assertTrue(d.dialog() is ToAuthNewDialog)
        d.dialog()!!.dismiss()

        // SDK real name plus the authorisation of this plate only.
        sdkAuthorise("京B23456")
        val f = openVno(precise = true)
        // A plate outside the authorisation sends the user to the SDK's VehicleAuthActivity.
        search(f, "京C34567")
        assertTrue(d.current() is VehicleAuthActivity)
        d.current()!!.finish()

        // The authorised plate first raises a notice whose tvSubmit agrees to it; with no tickets,
        // the product list follows.
        search(f, "京B23456")
        tap(d.dialog()!!.findViewById(R.id.tvSubmit))
        assertTrue(d.dialog() is NoTicketProductListDialog)
        d.dialog()!!.dismiss()
        Backend.grantTickets(phone, 1)
        // 3000 ms of run time so that the query can answer before the screen is checked.
        tap(f.requireView().findViewById(R.id.clSearch), 3000)
        assertTrue(d.current() is PreciseLocationActivity)
        assertEquals(0, Backend.tickets(phone))
    }

    // ------------------------------------------------------------------ 3.4 precise location result

    @Test fun preciseResultShowsTheMarkerAndRefreshes() {
        // t is kept so that the displayed update time can be compared with its formatted value.
        val t = now() - 3 * minute
        Backend.feedPosition("京B23456", 31.23, 121.47, 0.0, 180, t)
        val a = preciseQuery("京B23456")
        val map = a.findViewById<MapView>(R.id.mv).map
        val marker = map.overlays.filterIsInstance<Marker>().single()
        assertLatLng(CoordTransform.getBd09(121.47, 31.23), marker.position)
        // The marker's rotate is the negated heading, so 180 gives -180f.
        assertEquals(-180f, marker.rotate)
        val texts = d.visibleTexts(a.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("停车", "车速：0.0km/h", "行驶方向：正南", TimeUtils.millis2String(t))))

        tap(a.findViewById(R.id.tv_map_satellite))
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.mapType)
        tap(a.findViewById(R.id.tv_map_normal))
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.mapType)

        // Heading 45 is shown as the north-east text, and a speed of 60 as the online status.
        Backend.feedPosition("京B23456", 31.30, 121.50, 60.0, 45, now())
        tap(a.findViewById(R.id.tv_refresh_data))
        assertEquals("位置刷新成功", ShadowToast.getTextOfLatestToast())
        assertLatLng(CoordTransform.getBd09(121.50, 31.30), map.overlays.filterIsInstance<Marker>().single().position)
        assertTrue(d.visibleTexts(a.window.decorView).containsAll(listOf("在线", "车速：60.0km/h", "行驶方向：东北")))
    }

    // ------------------------------------------------------------------ 3.5 share truck location

    @Test fun shareLocationCostsATicketPerVehicleAndDay() {
        // The fast query puts the plate in the account's history, so it appears in the share list.
        Backend.feedPosition("京A12345", 39.91, 116.40, 56.0, 90, now() - 2 * minute)
        fastQuery("京A12345")
        val main = backToMain()
        tapText(main.window.decorView, "个人中心")
        tap(main.findViewById(R.id.ll_dwfx))
        val share = d.current() as LocationShareActivity
        // rlFuzzyLocation picks the fast tab; the list is the root view of whichever fragment is
        // visible after that tap.
        tap(share.findViewById(R.id.rlFuzzyLocation))
        val list = share.supportFragmentManager.fragments.first { it.isVisible }.requireView()
        tapText(list, "京A12345")
        assertEquals("分享定位（1）", list.findViewById<TextView>(R.id.tvShare).text.toString())
        tap(list.findViewById(R.id.tvShare))
        // The default expiry costs 1 ticket; with none on the account, submitting offers the
        // product list.
        assertEquals("1票", d.dialog()!!.findViewById<TextView>(R.id.tvTickets).text.toString())
        tap(d.dialog()!!.findViewById(R.id.tvSubmit))
        assertTrue(d.dialog() is NoTicketProductListDialog)
        d.dialog()!!.dismiss()

        Backend.grantTickets(phone, 5)
        tap(list.findViewById(R.id.tvShare))
        // tvExpireTime opens a wheel picker; the first WheelView is set straight to item 2 and
        // confirmed, and the cost line then reads 2 tickets for the one vehicle.
        tap(d.dialog()!!.findViewById(R.id.tvExpireTime))
        val picker = d.dialog()!!
        viewOf<WheelView>(picker.window!!.decorView)!!.currentItem = 2
        tapText(picker.window!!.decorView, "确定")
        assertEquals("2票", d.dialog()!!.findViewById<TextView>(R.id.tvTickets).text.toString())
        tap(d.dialog()!!.findViewById(R.id.tvSubmit))
        // 5 granted minus 2 spent leaves 3. The share then needs the WeChat client, which the test
        // device lacks, hence that toast.
        assertEquals(3, Backend.tickets(phone))
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())

        // The back icon must be shown and laid out with a height; the tap goes to its parent view
        // and must finish the screen.
        val back = share.findViewById<View>(R.id.iv_header_title_return)
        assertTrue(back.isShown && back.height > 0)
        tap(back.parent as View)
        assertTrue(share.isFinishing)
    }

    // ------------------------------------------------------------------ 3.6 point-in-time location

    @Test fun historicalLocationShowsWhereTheTruckWasThen() {
        // Yesterday at 23:30 on the device clock; the position fed at this time is the one the
        // result must show.
        val then = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 30) }.timeInMillis
        Backend.feedPosition("京D45678", 39.80, 116.30, 40.0, 270, then)
        val main = loggedIn()
        realName()
        tapText(main.window.decorView, "个人中心")
        tap(main.findViewById(R.id.ll_cxlsdw))
        val a = d.current() as HistoricalLocationMainActivity
        // Searching with no plate raises the dialog asking for one.
        tap(a.findViewById(R.id.rl_search))
        assertTrue("请输入货车车牌号" in d.texts())
        d.dialog()!!.dismiss()

        // typeKeys works directly on this screen's PlateNoKeyboardView, a different keyboard type
        // from the PlateNoKeyboardNewView that typePlate looks for.
        tap(a.findViewById(R.id.et_vno))
        typeKeys(viewOf<PlateNoKeyboardView>(a.window.decorView)!!, "京D45678")
        tap(a.findViewById(R.id.tv_select_date))
        // The date dialog is confirmed with its default; the field's text must then end in
        // 23:59:00.
        tapText(d.dialog()!!.window!!.decorView, "确定")
        assertTrue(a.findViewById<TextView>(R.id.tv_select_date).text.endsWith(" 23:59:00"))
        tap(a.findViewById(R.id.rl_search))
        assertTrue(d.dialog() is NoTicketProductListDialog)
        d.dialog()!!.dismiss()

        Backend.grantTickets(phone, 1)
        tap(a.findViewById(R.id.rl_search))
        val r = d.current() as HistoricalLocationResultActivity
        assertLatLng(CoordTransform.getBd09(116.30, 39.80), r.findViewById<MapView>(R.id.mv).map.overlays.filterIsInstance<Marker>().single().position)
        // The result states the online status and the update time formatted by
        // TimeUtils.millis2String.
        assertTrue(d.visibleTexts(r.window.decorView).containsAll(listOf("当时状态：在线", "更新时间：" + TimeUtils.millis2String(then))))
        r.finish()

        // tv_browsing_history lists past queries, and the plate must appear among the shown texts.
        tap(a.findViewById(R.id.tv_browsing_history))
        assertTrue(d.texts().toString(), "京D45678" in d.texts())
    }

    // ------------------------------------------------------------------ 3.7 location records

    @Test fun locationRecordsListEachQueryUnderItsKindAndMonth() {
        // The precise query spends its one granted ticket. fastQuery grants one more and spends it
        // after the same-day notice, so 0 remains.
        Backend.feedPosition("京B23456", 31.23, 121.47, 0.0, 180, now() - 3 * minute)
        preciseQuery("京B23456")
        backToMain()
        fastQuery("京B23456", afterPrecise = true)
        assertEquals(0, Backend.tickets(phone))
        val main = backToMain()
        tapText(main.window.decorView, "个人中心")
        tapText(main.window.decorView, "定位记录")
        val a = d.current() as LocationRecordActivity
        // The rows of whichever record-tab fragment is visible at the moment of the call.
        fun rows() = d.visibleTexts(a.supportFragmentManager.fragments.first { it.isVisible }.requireView())
        // The fast tab, shown first, lists the plate with the fast query's place text; ll_jzcc
        // switches to the precise tab, which has its own place text.
        assertTrue(rows().toString(), rows().containsAll(listOf("京B23456", "上海市附近")))
        tap(a.findViewById(R.id.ll_jzcc))
        assertTrue(rows().toString(), rows().containsAll(listOf("京B23456", "上海市市中心附近")))
        // The second entry in the month list of getRecordYears()'s last year; when that list has
        // one entry, the month check is skipped.
        val lastMonth = MineUtils.getRecordMonths(MineUtils.getRecordYears().last()).getOrNull(1)
        if (lastMonth != null) {
            tapText(a.supportFragmentManager.fragments.first { it.isVisible }.requireView(), lastMonth.monthName)
            assertTrue(rows().toString(), "京B23456" !in rows())
        }
    }

    /** A pull to refresh still unanswered when last month is tapped: the list ends with last month's records only. */
    @Test fun locationRecordsFollowMonthTappedWhileRefreshing() {
        // The one fast query's record sits in the current month, so an earlier month must list
        // nothing.
        Backend.feedPosition("京B23456", 31.23, 121.47, 0.0, 180, now() - 3 * minute)
        fastQuery("京B23456")
        val main = backToMain()
        tapText(main.window.decorView, "个人中心")
        tapText(main.window.decorView, "定位记录")
        val f = (d.current() as LocationRecordActivity).supportFragmentManager.fragments.first { it.isVisible }.requireView()
        assertTrue(d.visibleTexts(f).toString(), "京B23456" in d.visibleTexts(f))
        // With no second month in the list, the test ends without asserting.
        val lastMonth = MineUtils.getRecordMonths(MineUtils.getRecordYears().last()).getOrNull(1) ?: return
        // autoRefresh starts a pull to refresh, and the month is tapped with a run time of 0 so
        // that the tap lands before the refresh answers.
        f.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        tapText(f.findViewById(R.id.rv_month), lastMonth.monthName, 0)
        // Runs until no dialog shows, then 1500 ms more so that a late refresh answer would have
        // landed before the list is read.
        d.runUntil { d.dialog() == null }
        d.run(1500)
        assertEquals(emptyList<String>(), d.visibleTexts(f.findViewById(R.id.rv)))
    }

    // ------------------------------------------------------------------ helpers

    /** Taps a view as a person would: the app ignores taps closer than 500 ms of the wall clock. */
    private fun tap(v: View, run: Long = 1500) {
        // 520 ms of real sleep clears the 500 ms guard between taps; run is how long the app then
        // runs so that the tap's work, such as a network answer, can finish.
        Thread.sleep(520)
        v.performClick()
        d.run(run)
    }

    private fun tapText(root: View, text: String, run: Long = 1500) {
        // On a miss, the error names the current screen and lists its texts.
        var v: View? = find(root, text) ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName}: ${d.texts()}")
        // Climbs from the matched text to the nearest ancestor with a click listener, because the
        // text view itself may have none; if the root is reached, checkNotNull fails with the
        // message below.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(checkNotNull(v) { "\"$text\" takes no tap" }, run)
    }

    /**
     * Depth-first, pre-order: returns the first visible TextView whose whole text equals [text]. A
     * view that isn't VISIBLE hides its whole subtree, since its children are never visited.
     */
    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clears the plate boxes, then types the plate on the app's plate keyboard, key by key. */
    private fun typePlate(root: View, plate: String) {
        // Clearing first matters when the same fragment searches again with another plate;
        // tvInputVno0 then gets 200 ms so that the keyboard can be found before its keys are
        // looked up.
        root.findViewById<View>(R.id.tvClearVno).performClick()
        root.findViewById<View>(R.id.tvInputVno0).performClick()
        d.run(200)
        typeKeys(viewOf<PlateNoKeyboardNewView>(root)!!, plate)
    }

    private fun typeKeys(keyboard: View, text: String) {
        for (ch in text) {
            // Each character must equal a key's whole text; the key's clickable ancestor is
            // pressed, with 100 ms of app run after each key.
            var key: View = find(keyboard, ch.toString()) ?: error("no key $ch")
            while (!key.hasOnClickListeners()) key = key.parent as View
            key.performClick()
            d.run(100)
        }
    }

    private fun search(f: Fragment, plate: String) {
        typePlate(f.requireView(), plate)
        // 3000 ms because the search waits for the query's answer.
        tap(f.requireView().findViewById(R.id.clSearch), 3000)
    }

    /**
     * Wall-clock time, matching the timestamps given to Backend positions.
     */
    private fun now() = System.currentTimeMillis()

    private fun loggedIn(): MainActivity {
        // The main screen is started before login, and the current activity afterwards is expected
        // to be MainActivity.
        d.startToMain()
        d.login(phone)
        return d.current() as MainActivity
    }

    /** From the home page's search bar, on its fast or precise side. */
    private fun openVno(precise: Boolean): Fragment {
        // MainActivity is taken from the controllers because another screen may be on top of it.
        val main = d.controllers.map { it.get() }.first { it is MainActivity }
        tap(main.findViewById(if (precise) R.id.rlRight else R.id.rlLeft))
        tap(main.findViewById(R.id.llSearch))
        return fragment()
    }

    /** A paid fast query of [plate] by a user with real name (logs in first when nobody is). */
    private fun fastQuery(plate: String, afterPrecise: Boolean = false): FuzzyLocationActivity {
        // Logs in only when no user info is stored; realName runs on every call.
        if (DataUtils.getUserInfo(d.app) == null) loggedIn()
        realName()
        // One ticket granted per call for this search to spend.
        Backend.grantTickets(phone, 1)
        search(openVno(precise = false), plate)
        // After a same-day precise query of the plate, the fast search first shows this exact
        // notice, and btn_submit accepts the extra ticket.
        if (afterPrecise) {
            assertEquals("您今日已查询过该车精准定位，查看极速定位还需扣除一票，是否确认查询？", d.dialog()!!.findViewById<TextView>(R.id.tv_content).text)
            tap(d.dialog()!!.findViewById(R.id.btn_submit), 3000)
        }
        return d.current() as FuzzyLocationActivity
    }

    /** A paid precise query of [plate] after the SDK's real name and vehicle authorisation; the first-check notice agreed. */
    private fun preciseQuery(plate: String): PreciseLocationActivity {
        // The SDK's real name and this plate's authorisation are redone on every call.
        if (DataUtils.getUserInfo(d.app) == null) loggedIn()
        sdkAuthorise(plate)
        Backend.grantTickets(phone, 1)
        search(openVno(precise = true), plate)
        // tvSubmit agrees to the notice that follows a search of an authorised plate.
        tap(d.dialog()!!.findViewById(R.id.tvSubmit), 3000)
        return d.current() as PreciseLocationActivity
    }

    private fun backToMain(): MainActivity {
        // Finishes every activity except MainActivity, then runs 300 ms so that it comes back to
        // the front.
        d.controllers.map { it.get() }.filter { it !is MainActivity }.forEach { it.finish() }
        d.run(300)
        return d.current() as MainActivity
    }

    private fun assertLatLng(expected: CoordTransform.LngLat, actual: LatLng) {
        // Latitude, then longitude, each within 1e-5 degrees of the converted point.
        assertEquals(expected.lat, actual.latitude, 1e-5)
        assertEquals(expected.lng, actual.longitude, 1e-5)
    }

    /**
     * The reified overload lets callers write viewOf<T>(root).
     */
    private inline fun <reified T : View> viewOf(v: View): T? = viewOf(v, T::class.java)

    /**
     * Depth-first search for the first view of class c, the root included; unlike find, it ignores
     * visibility.
     */
    private fun <T : View> viewOf(v: View, c: Class<T>): T? {
        if (c.isInstance(v)) return c.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) viewOf(v.getChildAt(i), c)?.let { return it }
        return null
    }

    /** The fragment VnoActivity shows now (fast or precise). */
    private fun fragment(): Fragment =
        (d.current() as VnoActivity).supportFragmentManager.fragments.first { it.isVisible }

    /**
     * Real name through the face check (the routes the app calls around the face SDK) and the two agreements signed;
     * without [preUserId], real name by ID card photos instead, a path that hands out no pre-user id.
     */
    private fun realName(preUserId: Boolean = true, twoBooks: Boolean = true) = runBlocking {
        // Both paths call UserRepository directly rather than going through the screens; the user
        // info saved at the end is what the app's gates read.
        val repo = UserRepository()
        if (preUserId) {
            // The face order's number is passed on to saveSuccess, which completes the face path.
            val order = repo.faceAuth(FaceAuthRequest("张三", "110101199003074514")).data!!
            repo.saveSuccess(SaveSuccessRequest(order.orderNo))
        } else {
            // A four-byte temp file is uploaded twice through NasRepository, once for the OCR call
            // and once for the save call; Backend.putOcr sets the OCR's answer.
            val photo = java.io.File.createTempFile("idcard", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
            Backend.putOcr("name", "张三", "number", "110101199003074514")
            val record = repo.idCardOcr(IdCardOcrRequest(NasRepository().nas("idCard", photo).data!!)).data!!.recordId
            repo.idCardSaveSuccess(IdCardSaveSuccessRequest(NasRepository().nas("idCard", photo).data!!, record))
        }
        // The pre-user id is empty on the ID card path, and then the agreements are not signed;
        // twoBooks false skips them too.
        val pre = repo.getUserInfo().data!!.zyPreUserId
        if (twoBooks && !pre.isNullOrEmpty()) d.sdk("protocol/agreeTwoBooks", "preUserId" to pre, "authBookStatus" to "1")
        // The user info is fetched again after the steps above and stored, so the app reads the
        // new real-name state.
        DataUtils.setUserInfo(d.app, repo.getUserInfo().data!!)
    }

    /** What a person does in the auth SDK's screens: real name, then (for [plates]) the vehicle authorisation with licence photos. */
    private fun sdkAuthorise(vararg plates: String) {
        // SDK real name with an SMS code from d.sdkSms; the returned appUserId ties together the
        // calls that follow.
        val appUserId = d.sdk("realName/certificate", "name" to "张三", "idCard" to "110101199003074514", "phone" to phone,
            "verifyCode" to d.sdkSms(phone))["data"].asJsonObject["appUserId"].asString
        // Feeds the SDK's real-name callback a success status, as its screens would, then lets the
        // app handle it for 1000 ms.
        UserMajorSDK.getInstance().vehicleNameAuthCallback("""{"status":"1001","message":"认证成功","appUserId":"$appUserId"}""")
        d.run(1000)
        // With plates given, all of them are authorised in one request; only the request is made,
        // and no apply callback is delivered to the app.
        if (plates.isNotEmpty()) d.sdk("vehicle/applyAuth", "appUserId" to appUserId, "phone" to phone, "verifyCode" to d.sdkSms(phone), "months" to 1,
            "vehiList" to plates.map { mapOf("vno" to it, "vin" to "LFV2A21K5D4000001", "identify" to "licence-photo") })
    }
}
