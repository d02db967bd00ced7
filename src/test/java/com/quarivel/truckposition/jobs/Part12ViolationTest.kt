/*
 * Covers violation lookups for one's trucks. A truck is added on AddVehicleActivity with the plate
 * keyboard, and the required fields change with the plate's region. A query or an update costs one
 * ticket, and nothing is charged when the query finds no record. The detail page lists the
 * violations. Violations are seeded with Backend.feedViolation and tickets with grantTickets.
 * openList starts from the home module, and addVehicle fills a valid form. typePlate and key press
 * keyboard keys found by their visible text.
 */
package com.quarivel.truckposition.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AddVehicleActivity
import com.quarivel.truckposition.activity.ViolationInquiryDetailActivity
import com.quarivel.truckposition.activity.ViolationQueryRecordListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

/** Part 12, jobs 12.5 to 12.7: traffic violations of one's trucks. */
class Part12ViolationTest : Part10Base() {
    private val me = "13800000122"

    @Test fun addingAVehicleAsksForTheCitysDigitsAndQueriesItForATicket() {
        // One violation a day old. Its 200 and 3 appear in the list, and the detail test adds them
        // up as money and points.
        Backend.feedViolation("粤B12345", "深圳市", "南山大道与深南大道交叉口", "机动车违反禁止标线指示", 200, 3, System.currentTimeMillis() - 86_400_000L)
        openList()
        assertTrue(texts().toString(), texts().containsAll(listOf("暂无车辆，", "点击添加车辆")))
        tap("添加车辆")
        until { d.current() is AddVehicleActivity }
        val a = d.current()!!
        // Beijing plates take the whole VIN and no engine number
        typePlate("京")
        d.run(1000)
        // With only the "京" region key typed, the frame field asks for the last 17 characters and
        // the engine row is hidden.
        assertEquals("请输入车架号后17位", a.findViewById<EditText>(R.id.etFrameNo).hint)
        assertFalse(a.findViewById<View>(R.id.llEngineNo).isShown)
        typePlate("", clear = true)
        typePlate("粤B1234")
        d.run(1000)
        // For the "粤" region, both fields ask for their last six characters.
        assertEquals("请输入车架号后6位", a.findViewById<EditText>(R.id.etFrameNo).hint)
        assertEquals("请输入发动机后6位", a.findViewById<EditText>(R.id.etEngineNo).hint)
        tap("查询")
        // "粤B1234" is six characters and is rejected. Typing "5" below makes it seven.
        assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast())
        typePlate("5")
        a.findViewById<EditText>(R.id.etFrameNo).setText("12345")
        tap("查询")
        // Five frame characters are rejected. The six set next pass, and the engine number is
        // checked the same way.
        assertEquals("请输入正确的车架号", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.etFrameNo).setText("123456")
        a.findViewById<EditText>(R.id.etEngineNo).setText("A8812")
        tap("查询")
        assertEquals("请输入正确的发动机号", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.etEngineNo).setText("A88123")
        tap("查询")
        // The confirm dialog says one ticket is charged and returned if the query finds no data.
        assertTrue(texts().toString(), "查询需要扣除1票，无数据则票数返还确定查询吗？" in texts())
        // no ticket: the shop's dialog, nothing recorded
        tap("好的")
        // Either the shortage text or the ticket-shop dialog, matched by class name, ends the
        // wait.
        until { "您的剩余票数不足,请前往商城充值" in texts() || dialog()?.javaClass?.simpleName == "NoTicketProductListDialog" }
        // Dismissed, so the next query's dialogs are found fresh.
        dialog()!!.dismiss()

        Backend.grantTickets(me, 1)
        tap("查询")
        tap("好的")
        until { a.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        // With one ticket the query finishes the activity, and the ticket count goes from 1 to 0.
        assertEquals(0, Backend.tickets(me))
        until { d.current() is ViolationQueryRecordListActivity && rows() == 1 }
        // The new list row shows the plate, one violation, 200 and 3.
        assertTrue(texts().toString(), texts().containsAll(listOf("粤B12345", "1", "200", "3")))
    }

    @Test fun aPlateWithNothingOnRecordCostsNoTicket() {
        Backend.grantTickets(me, 1)
        openList()
        tap("添加车辆")
        until { d.current() is AddVehicleActivity }
        typePlate("沪")
        d.run(1000)
        // "沪" plates hide the frame field, so only the engine number is filled.
        assertFalse(d.current()!!.findViewById<View>(R.id.llFrameNo).isShown)
        typePlate("A12345")
        d.current()!!.findViewById<EditText>(R.id.etEngineNo).setText("778899")
        tap("查询")
        tap("好的")
        until { "查询无数据，本次违章查询不扣票" in texts() }
        // The ticket is still there and the user stays on the form.
        assertEquals(1, Backend.tickets(me))
        assertTrue(d.current() is AddVehicleActivity)
    }

    @Test fun listedVehicleIsUpdatedForOneTicketAndShowsItsViolations() {
        val day = 86_400_000L
        Backend.feedViolation("粤B12345", "深圳市", "南山大道与深南大道交叉口", "机动车违反禁止标线指示", 200, 3, System.currentTimeMillis() - 3 * day)
        Backend.grantTickets(me, 1)
        openList()
        // addVehicle types "粤" as the region key, then "B1234" plus "5".
        addVehicle("粤B1234", "5")
        until { d.current() is ViolationQueryRecordListActivity && rows() == 1 }
        // a new ticket on record; the update costs a ticket the user no longer has
        Backend.feedViolation("粤B12345", "深圳市", "沙河西路", "超速行驶", 100, 6, System.currentTimeMillis() - day)
        press(row(0).findViewById(R.id.tv_refresh_data))
        assertTrue(texts().toString(), "更新数据需要扣除1票，确定更新吗？" in texts())
        tap("好的")
        until { "您的剩余票数不足,请前往商城充值" in texts() || dialog()?.javaClass?.simpleName == "NoTicketProductListDialog" }
        dialog()!!.dismiss()
        Backend.grantTickets(me, 1)
        press(row(0).findViewById(R.id.tv_refresh_data))
        tap("好的")
        until { ShadowToast.getTextOfLatestToast() == "已为您更新数据" }
        assertEquals(0, Backend.tickets(me))
        // The total rises to 300, which is 200 + 100 from the two violations.
        until { "300" in texts() }

        press(row(0).findViewById(R.id.tv_to_detail))
        until { d.current() is ViolationInquiryDetailActivity && rows() == 2 }
        // Two records: 200 + 100 = 300 in money and 3 + 6 = 9 in points. The older violation is
        // still listed as unprocessed.
        assertTrue(texts().toString(), texts().containsAll(listOf("粤B12345", "2条", "300元", "9分", "违章地址：沙河西路", "违章原因：超速行驶", "违章地址：南山大道与深南大道交叉口", "未处理")))
    }

    // ---------------------------------------------------------------- helpers

    /** From the home page's "违章查询" module, logged in. */
    private fun openList() {
        d.startToMain()
        d.login(me)
        d.run(1000)
        tap("违章查询")
        until { d.current() is ViolationQueryRecordListActivity }
        d.run(1000)
    }

    private fun addVehicle(plate: String, last: String) {
        tap("添加车辆")
        until { d.current() is AddVehicleActivity }
        typePlate(plate.take(1))
        // The wait after the region key lets the form apply that region's field rules before the
        // rest is typed.
        d.run(1000)
        typePlate(plate.drop(1) + last)
        d.current()!!.findViewById<EditText>(R.id.etFrameNo).setText("123456")
        d.current()!!.findViewById<EditText>(R.id.etEngineNo).setText("A88123")
        tap("查询")
        tap("好的")
    }

    /** The plate keyboard, opened by tapping the plate field, key by key. */
    private fun typePlate(keys: String, clear: Boolean = false) {
        val a = d.current()!!
        // Tapping the plate field is what shows the keyboard.
        press(a.findViewById(R.id.tv_vno))
        val kb = a.findViewById<View>(R.id.layout_keyboard)
        assertTrue("the plate keyboard shows", kb.isShown)
        if (clear) while (a.findViewById<TextView>(R.id.tv_vno).text.isNotEmpty()) key(kb, "删除")
        for (c in keys) key(kb, c.toString())
    }

    private fun key(kb: View, k: String) {
        // Measuring and laying out at 1080 wide gives the keyboard's children positions, so the
        // letter panel has view holders to click.
        kb.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        kb.layout(0, 0, 1080, kb.measuredHeight)
        if (k == "删除") {
            // the key before the last one of the letter panel, drawn as an icon
            val letters = kb.findViewById<RecyclerView>(R.id.rv_letter)
            // Delete is the second-to-last item of the letter panel. It is drawn as an icon, so it
            // is found by position, not text.
            letters.findViewHolderForAdapterPosition(letters.adapter!!.itemCount - 2)!!.itemView.performClick()
            d.run(50)
            return
        }
        val found = mutableListOf<View>()
        fun collect(v: View) {
            // Non-visible subtrees are skipped, so keys on a hidden panel never match.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == k) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(kb)
        // When several visible views show the same text, the last one in tree order is taken.
        var v: View? = found.lastOrNull() ?: error("no key $k: ${d.visibleTexts(kb)}")
        // Climbs parents to the first view with a click listener, because the label itself may not
        // be clickable.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "key $k takes no tap" }.performClick()
        d.run(50)
    }
}
