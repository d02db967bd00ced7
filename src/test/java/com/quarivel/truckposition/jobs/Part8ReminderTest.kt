package com.quarivel.truckposition.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.baidu.mapapi.model.LatLng
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quarivel.truckposition.util.DataUtils
import java.net.HttpURLConnection
import java.net.URL
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCoder
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AddBaiduAddressListActivity
import com.quarivel.truckposition.activity.AddReminderActivity
import com.quarivel.truckposition.activity.RemindTaskListActivity
import com.quarivel.truckposition.activity.ReminderListActivity
import com.quarivel.truckposition.activity.TaskDetailActivity
import com.quarivel.truckposition.data.dataClass.SubscribeAreaRequest
import com.quarivel.truckposition.dialog.NoTicketProductListDialog
import com.quarivel.truckposition.fragment.NoticeRecordListFragment
import com.quarivel.truckposition.fragment.RemindTaskListFragment
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

/** Part 8: arrival reminders, their list, detail and stop, and the notification centre. */
class Part8ReminderTest : JobTest() {
    private val phone = "13800000008"
    private val plate = "浙B12345"
    private val yard = PoiInfo().apply {
        name = "宁波北仑物流园"; address = "北仑区新碶街道"; province = "浙江省"; city = "宁波市"; area = "北仑区"
        location = LatLng(29.9100, 121.8400)
    }

    /**
     * pickAddress sets the places statically, so they are cleared after each test.
     */
    @After fun noPlaces() = GeoCoder.setPlaces(null)

    /** From 个人中心 -> 到达提醒 -> 添加提醒任务, a person gives plate, address, radius and phone; unpaid first (213), then with a ticket. */
    @Test fun arrivalReminderIsSubscribedForOneTicket() {
        val add = openAddReminder()
        typePlate(add, plate)
        pickAddress(add, "物流园")
        assertEquals(yard.name, add.text(R.id.tvAddress))
        add.edit(R.id.etRadius, "1500")
        // Ten digits: rejected before any dialog shows.
        add.edit(R.id.etPhone, "1380000000")
        tap("提交提醒任务")
        assertEquals("请输入合法的手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(shown() == null)

        add.edit(R.id.etPhone, "13900000009")
        tap("提交提醒任务")
        // Submitting always asks first; with no tickets, confirming leads to the product list, and
        // nothing is subscribed.
        assertTrue(AppDriver.texts().any { it.startsWith("提交任务将扣除您1票") })
        tap("好的")
        AppDriver.runUntil { shown() is NoTicketProductListDialog }
        shown()!!.dismiss()
        assertEquals(0, areas().size())

        Backend.grantTickets(phone, 1)
        tap("提交提醒任务")
        tap("好的")
        AppDriver.runUntil { add.isFinishing }
        // The form's result reaches the list only through backWithResult.
        backWithResult(add)
        val list = AppDriver.current() as ReminderListActivity
        AppDriver.runUntil { list.texts().contains(plate) }
        assertTrue(list.texts().containsAll(listOf(yard.name, yard.address, "7天内，")))
        assertEquals(0, Backend.tickets(phone))
        val sent = areas()[0].asJsonObject
        assertEquals(1500, sent["radius"].asInt)
        assertEquals("13900000009", sent["phone"].asString)

        // the phone of the last subscription is offered again
        tap("添加提醒任务")
        assertEquals("13900000009", (AppDriver.current() as AddReminderActivity).text(R.id.etPhone))
    }

    /** The form's rules: radius kept in 1000..5000 (on leaving the field and by -/+), and the checks in their order. */
    @Test fun reminderFormRules() {
        val add = openAddReminder()
        val radius = add.findViewById<EditText>(R.id.etRadius)
        // The radius is clamped when the field loses focus; an empty value becomes 1000.
        add.edit(R.id.etRadius, "800")
        add.findViewById<View>(R.id.etPhone).requestFocus()
        assertEquals("1000", radius.text.toString())
        add.edit(R.id.etRadius, "7000")
        add.findViewById<View>(R.id.etPhone).requestFocus()
        assertEquals("5000", radius.text.toString())
        add.edit(R.id.etRadius, "")
        add.findViewById<View>(R.id.etPhone).requestFocus()
        assertEquals("1000", radius.text.toString())
        // -/+ step by 100 and clamp: 4950 + 100 caps at 5000, 1050 - 100 rises to 1000, and 2000 -
        // 100 gives 1900.
        radius.setText("4950"); press(add.findViewById(R.id.llAdd), 0)
        assertEquals("5000", radius.text.toString())
        radius.setText("1050"); press(add.findViewById(R.id.llCut), 0)
        assertEquals("1000", radius.text.toString())
        radius.setText("2000"); press(add.findViewById(R.id.llCut), 0)
        assertEquals("1900", radius.text.toString())

        tap("提交提醒任务")
        // The checks run in order: plate, address, phone.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast())
        // Six characters are refused; the keys append, so "5" makes the seven-character 浙B12345.
        typePlate(add, "浙B1234")
        tap("提交提醒任务")
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast())
        typePlate(add, "5")
        tap("提交提醒任务")
        assertEquals("请添加到达地址", ShadowToast.getTextOfLatestToast())
        pickAddress(add, "物流园")
        // Emptied so the last check, the phone, is reached.
        add.edit(R.id.etPhone, "")
        tap("提交提醒任务")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(shown() == null)
    }

    /** 到达提醒 list: running and ended tabs (a truck 2 km off the 1000 m circle is still awaited); a running task's detail stops it, which moves it to the ended tab. */
    @Test fun reminderListDetailAndStop() {
        AppDriver.login(phone)
        Backend.grantTickets(phone, 2)
        subscribe(plate)
        subscribe("浙B54321")
        // 0.02° of latitude is about 2.2 km from the yard, outside the 1000 m circle. The second
        // truck sits inside it, so its task ends.
        Backend.feedPosition(plate, 29.9300, 121.8400, 60.0, 0, System.currentTimeMillis())
        Backend.feedPosition("浙B54321", 29.9101, 121.8401, 0.0, 0, System.currentTimeMillis())
        val list = openReminderList()
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        AppDriver.runUntil { plates(rv) == listOf(plate) }

        tap("已结束")
        AppDriver.runUntil { plates(rv) == listOf("浙B54321") }
        tap("浙B54321")
        val arrived = AppDriver.current() as TaskDetailActivity
        AppDriver.runUntil { arrived.texts().contains("任务已完成") }
        assertTrue(arrived.texts().any { it.startsWith("车辆到达时间：") })
        assertFalse(arrived.texts().contains("终止任务"))
        arrived.finish()

        tap("进行中")
        AppDriver.runUntil { plates(rv) == listOf(plate) }
        tap(plate)
        val detail = AppDriver.current() as TaskDetailActivity
        AppDriver.runUntil { detail.texts().contains("车辆到达此地提醒我") }
        assertTrue(detail.texts().containsAll(listOf(yard.name, "7天内，", "终止任务")))
        tap("终止任务")
        tap("取消")
        // After 取消 the records are as before: one with state 1.
        assertEquals(1, areas().count { it.asJsonObject["state"].asInt == 1 })
        tap("终止任务")
        tap("确定")
        AppDriver.runUntil { detail.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        backWithResult(detail)
        // The stopped task joins the ended tab after the arrived one.
        AppDriver.runUntil { plates(rv) == listOf("浙B54321", plate) }
        // By row, as it may lie off the screen.
        tapRow(rv, plate)
        val stopped = AppDriver.current() as TaskDetailActivity
        AppDriver.runUntil { stopped.texts().contains("任务已终止") }
    }

    /** 通知中心 from the message icon (on 我的提醒 while a reminder runs): the arrival message with its place, read on opening it; system notices; 一键已读. */
    @Test fun notificationCentreReadsOneAndAll() {
        AppDriver.login(phone)
        Backend.grantTickets(phone, 2)
        subscribe(plate)
        subscribe("浙B54321")
        Backend.feedPosition(plate, 29.9102, 121.8399, 0.0, 0, System.currentTimeMillis())
        assertTrue(Backend.logs().any { it.startsWith("[remind]") && it.contains(plate) })
        AppDriver.startToMain()
        tap("个人中心")
        press(AppDriver.current()!!.findViewById(R.id.iv_message), 500)
        val centre = AppDriver.current() as RemindTaskListActivity
        AppDriver.runUntil { centre.texts().contains(plate) }
        assertTrue(centre.texts().toString(), centre.texts().containsAll(listOf("到达提醒", yard.name, yard.address)) && "跨市提醒" !in centre.texts())
        assertEquals(listOf(1, 1), centre.reminderStates.map { it.num })

        tap(plate)
        val detail = AppDriver.current() as TaskDetailActivity
        AppDriver.runUntil { detail.texts().contains("任务已完成") }
        detail.finish()
        // Opening the message marks it read on the server.
        assertEquals(0, api("trucknew/api/taskList/getTaskRecordsNew?pageNo=1&pageSize=10")["reminders"].asInt)

        tap("系统通知")
        AppDriver.runUntil { centre.texts().contains("欢迎使用货车定位") }
        press(centre.findViewById(R.id.tv_clear_all))
        AppDriver.runUntil { centre.reminderStates.all { it.num == 0 } }
    }

    /** Rebuilt (turned, or restored after the process went), the centre goes on with the lists it had: none doubled, one shown. */
    @Test fun notificationCentreIsRebuiltWithItsOwnLists() {
        AppDriver.login(phone)
        AppDriver.startToMain()
        tap("个人中心")
        press(AppDriver.current()!!.findViewById(R.id.iv_message), 500)
        tap("我的提醒")
        val screen = AppDriver.controllers.first { it.get() is RemindTaskListActivity }
        // Rebuilds the screen, as on turning the phone.
        screen.recreate()
        AppDriver.run(1000)
        val centre = screen.get() as RemindTaskListActivity
        fun lists() = centre.supportFragmentManager.fragments.filter { it.id == R.id.fl }
        // Exactly two lists in R.id.fl: none added twice on rebuild.
        assertEquals(lists().toString(), 2, lists().size)
        assertTrue(lists().single { !it.isHidden } is NoticeRecordListFragment)
        AppDriver.runUntil { centre.texts().contains("欢迎使用货车定位") }
        tap("我的提醒")
        assertTrue(lists().single { !it.isHidden } is RemindTaskListFragment)
    }

    /**
     * A row's plate is its first text starting with 浙.
     */
    private fun plates(rv: RecyclerView) = rows(rv).map { it.first { t -> t.startsWith("浙") } }

    private fun openReminderList(): ReminderListActivity {
        if (AppDriver.current() == null) AppDriver.startToMain()
        tap("个人中心")
        press(AppDriver.current()!!.findViewById(R.id.ll_ddtx), 500)
        return AppDriver.current() as ReminderListActivity
    }

    private fun openAddReminder(): AddReminderActivity {
        AppDriver.login(phone)
        AppDriver.startToMain()
        val list = openReminderList()
        // Waiting for the empty list means the screen has loaded before adding.
        AppDriver.runUntil { list.texts().contains("暂无进行中的提醒任务") }
        tap("添加提醒任务")
        return AppDriver.current() as AddReminderActivity
    }

    /** Types on the screen's own plate keyboard, key by key. */
    private fun typePlate(add: Activity, text: String) {
        press(add.findViewById(R.id.tvVno), 300)
        val keyboard = add.findViewById<View>(R.id.layout_keyboard)
        // Keys are found only inside the keyboard, not in texts elsewhere on screen.
        for (c in text) tap(c.toString(), 200, keyboard)
    }

    /** 添加地址: the person searches the map for [keyword] and confirms the first place found. */
    private fun pickAddress(add: Activity, keyword: String) {
        // The search answers with the yard for any keyword.
        GeoCoder.setPlaces(listOf(yard))
        // Granted so the map screen opens without asking.
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        press(add.findViewById(R.id.tvAddress), 500)
        val map = AppDriver.current() as AddBaiduAddressListActivity
        map.edit(R.id.et_search, keyword)
        tap("搜索")
        AppDriver.runUntil { map.texts().contains(yard.address) }
        tap("确定")
        assertTrue(map.isFinishing)
        backWithResult(map)
    }

    private fun subscribe(vno: String) = runBlocking {
        // Days "7" and radius "1000" are sent as strings.
        val r = TruckRepository().subscribeArea(SubscribeAreaRequest(yard.address, yard.name, yard.location.latitude, yard.location.longitude, "7", vno, "1000", phone))
        assertEquals(r.message, 200, r.code)
    }

    private fun areas() = api("trucknew/api/area/taskList?pageNo=1&pageSize=50&state=0")["records"].asJsonArray
}

/** The dialog on top of the screen (the last shown that still shows; a later one may have come and gone). */
internal fun shown(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

/** The visible view showing [text] (the whole text first, else containing it) under [root]: the showing dialog, else the current screen. */
internal fun find(text: String, root: View? = shown()?.window?.decorView ?: AppDriver.current()?.window?.decorView): View? {
    fun walk(v: View, exact: Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && (if (exact) v.text.toString() == text else v.text.toString().contains(text))) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), exact)?.let { return it }
        return null
    }
    // An exact match anywhere wins over a partial one.
    return root?.let { walk(it, true) ?: walk(it, false) }
}

/** Taps what shows [text] as a person would: the view itself or the nearest ancestor that takes taps; then lets the app run. */
internal fun tap(text: String, run: Long = 1000, root: View? = shown()?.window?.decorView ?: AppDriver.current()?.window?.decorView) {
    var v: View? = find(text, root) ?: error("no \"$text\" on ${AppDriver.current()?.javaClass?.simpleName}: ${AppDriver.texts()}")
    // Climbs to the nearest ancestor with a click listener; none found fails the tap.
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    press(checkNotNull(v) { "\"$text\" takes no tap" }, run)
}

/** A finger on [v], the window in touch mode as on a phone; then the app runs for [run] ms. */
internal fun press(v: View, run: Long = 1000) {
    // Touch mode, as on a phone, so focus behaves as under a finger.
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    v.performClick()
    AppDriver.run(run)
}

/** What each row of [rv] shows, every row bound as the list binds it (those off the screen too). */
@Suppress("UNCHECKED_CAST")
internal fun rows(rv: RecyclerView): List<List<String>> {
    val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // Fresh holders bound for every position, including rows never laid out.
    return (0 until a.itemCount).map { i -> a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView.let(AppDriver::visibleTexts) }
}

/** Scrolls [rv] to the row showing [text] and taps it. */
internal fun tapRow(rv: RecyclerView, text: String, run: Long = 1000) {
    rv.scrollToPosition(rows(rv).indexOfFirst { text in it })
    AppDriver.run(300)
    tap(text, run, rv)
}

/** Types into a field as a person would: focus, then the text. */
internal fun Activity.edit(id: Int, text: String) {
    val e = findViewById<EditText>(id)
    // Focus first, so focus listeners such as the radius clamp run as they would for a person.
    e.requestFocus()
    e.setText(text)
}

internal fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

internal fun Activity.texts() = AppDriver.visibleTexts(window.decorView)

/** What the stand-in answers the logged-in user on [path] (its data), to see the state a screen left there. */
internal fun api(path: String): JsonObject {
    // The path is appended as is, so truck.host must end with "/".
    val c = URL(System.getProperty("truck.host") + path).openConnection() as HttpURLConnection
    c.setRequestProperty("access-token", DataUtils.getSessionId(AppDriver.app))
    val env = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    // Anything but 200 fails with the whole envelope.
    check(env["code"].asInt == 200) { env.toString() }
    return env["data"].asJsonObject
}

/** The result [child] finished with, handed to the screen that started it for a result. */
internal fun backWithResult(child: Activity) {
    val screens = AppDriver.controllers.map { it.get() }
    // The parent is the latest screen before the child that is neither finishing nor destroyed.
    val parent = screens.subList(0, screens.indexOf(child)).last { !it.isFinishing && !it.isDestroyed }
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    AppDriver.run(500)
}
