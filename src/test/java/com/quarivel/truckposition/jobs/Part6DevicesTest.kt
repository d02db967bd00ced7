/*
 * Runs the GPS-device and hardware-product jobs from the 个人中心 tab, checking toasts, list rows and
 * screen contents against data seeded in Backend. The device tests share one box number and find
 * its single list row through row(), which waits until the list exists and holds exactly one row.
 * The product test goes from a notice through details, recipient and checkout, then marks the
 * order paid in Backend and refreshes the records to see it. Each test ends by releasing P5.
 */
package com.quarivel.truckposition.jobs

import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.activity.DeviceListActivity
import com.quarivel.truckposition.activity.DeviceLocationResultActivity
import com.quarivel.truckposition.activity.HardwareProductDetailsActivity
import com.quarivel.truckposition.activity.HardwareProductRecordsActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.TrackPlayBackActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.backend.Backend

/** Jobs 6.3 (GPS devices) and 6.4 (hardware products). */
class Part6DevicesTest : JobTest() {
    private val d = AppDriver
    /**
     * The same box number is bound, located and checked in both device tests.
     */
    private val box = "862000000000001"

    @After fun after() = P5.release()

    /** 6.3: MINE 设备查车: bind a box, locate it (signal, battery, satellites), a day's track, edit its name, unbind it. */
    @Test fun deviceBindLocateTrackEditUnbind() {
        val list = openDevices()
        P5.tapId(R.id.btnSubmit)
        // The bind loop in the rules test taps once before typing the number and once after. Here
        // the second tap comes with nothing typed, and the toast asks for a name.
        P5.tapId(R.id.btnSubmit)
        assertEquals("请输入设备名称", P5.toast())
        P5.type(R.id.etEquipmentNumber, box)
        P5.tapId(R.id.btnSubmit, 2000)
        d.runUntil { P5.toast() == "操作成功" }
        // A newly bound box with no position yet shows as 设备0001, offline, with no remark.
        assertEquals(listOf("设备0001", "离线", "暂无备注"), listOf(R.id.tvEquipmentName, R.id.tvEquipmentStatus, R.id.tvRemark).map { P5.text(it, row()) })

        val now = System.currentTimeMillis()
        Backend.feedPosition(box, 39.90, 116.38, 30.0, 180, now - 30 * 60_000)
        // The newer of the two positions must win: its 42.0 speed is shown, not the 30.0 from the
        // half-hour-old one.
        Backend.feedPosition(box, 39.91, 116.40, 42.0, 90, now - 60_000)
        // The 45 appears both as "45%" and as the battery bar's progress. The other two values are
        // checked only through the signal images chosen.
        Backend.feedDeviceState(box, 85, 45, 6)
        P5.tapId(R.id.tvLocation, 2000, row())
        d.runUntil { d.current() is DeviceLocationResultActivity }
        val located = d.current() as DeviceLocationResultActivity
        assertTrue(P5.texts().toString(), P5.texts().containsAll(listOf("设备0001", "设备状态：在线", "当前车速：42.0km/h", "45%")))
        assertEquals(45, located.findViewById<ProgressBar>(R.id.pbElectric).progress)
        // createdFromResId shows which mipmap the screen picked for each signal strength.
        assertEquals(R.mipmap.img_e_signal4, shadowOf(located.findViewById<ImageView>(R.id.ivEquipmentSignal).drawable).createdFromResId)
        assertEquals(R.mipmap.img_s_signal2, shadowOf(located.findViewById<ImageView>(R.id.ivSatelliteSignal).drawable).createdFromResId)
        located.finish()
        d.run(500)

        P5.tapId(R.id.tvTruck, 1000, row())
        P5.tapId(R.id.btnSubmit)
        assertEquals("请选择查询日期", P5.toast())
        P5.tapId(R.id.tvSelectDate)
        // Accepting the date picker as it opens gives the query a date, which the earlier empty
        // submit lacked.
        P5.tap("确定")
        P5.tapId(R.id.btnSubmit)
        d.runUntil { d.current() is TrackPlayBackActivity }
        d.current()!!.finish()
        d.run(500)

        P5.tapId(R.id.ivOpt, 1000, row())
        P5.tapId(R.id.tv_edit)
        P5.type(R.id.etEquipmentName, "冷链车一号")
        P5.type(R.id.etRemarks, "京A12345")
        P5.tapId(R.id.btnSubmit, 2000)
        // The rename is applied only once the list reloads, hence the wait before comparing both
        // fields.
        d.runUntil { P5.text(R.id.tvEquipmentName, row()) == "冷链车一号" }
        assertEquals(listOf("冷链车一号", "京A12345"), listOf(R.id.tvEquipmentName, R.id.tvRemark).map { P5.text(it, row()) })

        P5.tapId(R.id.ivOpt, 1000, row())
        P5.tapId(R.id.tv_unbind)
        P5.tapId(R.id.tvSubmit, 2000)
        // With the only box unbound, the list is hidden and the empty state offering "绑定设备" is
        // shown.
        d.runUntil { list.findViewById<View>(R.id.llList).visibility == View.GONE }
        assertTrue(P5.texts().contains("绑定设备"))
    }

    /** 6.3 rules: a box is bound once; one with no position yet cannot be located; its position is shared to WeChat until a chosen date. */
    @Test fun deviceRulesAndShareUntilADate() {
        openDevices()
        repeat(2) {
            P5.tapId(R.id.btnSubmit)
            P5.type(R.id.etEquipmentNumber, box)
            // The second pass binds the same number again and is refused, leaving one row.
            P5.tapId(R.id.btnSubmit, 2000)
        }
        assertEquals("您已绑定该设备", P5.toast())
        assertEquals(1, P5.rows(R.id.rv).size)
        P5.tapId(R.id.tvLocation, 2000, row())
        // Locating a box with no position stays on the list with a toast instead of opening the
        // result screen.
        assertEquals("设备暂无定位数据", P5.toast())
        assertTrue(d.current() is DeviceListActivity)

        Backend.feedPosition(box, 39.91, 116.40, 42.0, 90, System.currentTimeMillis() - 60_000)
        P5.tapId(R.id.tvLocation, 2000, row())
        P5.tapId(R.id.cvShare)
        // Sharing checks for WeChat before anything else, and installWeChat lets the second try go
        // through.
        assertEquals("未安装微信客户端", P5.toast())
        P5.installWeChat()
        P5.tapId(R.id.cvShare)
        P5.tapId(R.id.llSelectDate)
        val last = P5.rows(R.id.rv).last()
        // The first visible text of the last date row is its date, and the field must then read
        // "至" followed by it.
        val date = d.visibleTexts(last).first()
        P5.tapView(last)
        assertEquals("至$date", P5.text(R.id.tvSelectDate))
        P5.tapId(R.id.btn_submit, 2000)
        // The share is checked only through the log line holding the shared page's address and its
        // shareId.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("webpageUrl == ") && it.msg.contains("shareId=") })
    }

    /** 6.4: a notice about a GPS box -> product details: the service's WeChat id (copied), quantity (3 units reach the order), terms, recipient (phone of 11) -> checkout; the order stays unpaid until paid. */
    @Test fun hardwareProductOrderStaysUnpaid() {
        Backend.publishNotice("N9", "北斗定位终端上新", 4, "FM1")
        P5.loginToMain()
        P5.tap("个人中心")
        P5.tapId(R.id.iv_message, 2000)
        P5.tap("系统通知", 2000)
        P5.tap("北斗定位终端上新", 2000)
        d.runUntil { d.current() is HardwareProductDetailsActivity }
        // The base unit price, before the quantity is raised.
        assertEquals("199.00", P5.text(R.id.tvCurrentPrice))
        assertEquals("了解详情请添加客服微信（hcdw_kefu01）", P5.text(R.id.tvCustomerWechat))
        P5.tap("复制")
        assertEquals("复制成功", P5.toast())
        assertEquals("hcdw_kefu01", d.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        P5.tapId(R.id.ll_add)
        P5.tapId(R.id.ll_add)
        // Two taps raise the quantity from 1 to 3, so 3 × 199.00 = 597.00.
        assertEquals("597.00", P5.text(R.id.tvCurrentPrice))
        P5.tapId(R.id.tv_submit)
        assertEquals("请先勾选相关协议！", P5.toast())
        P5.tapId(R.id.ivSelectAgreement)
        P5.tapId(R.id.tv_submit)
        d.runUntil { P5.shown(P5.root(), R.id.etRecipientPerson) != null }
        P5.type(R.id.etRecipientPerson, "张三")
        // Ten digits are refused. The eleven-digit P5.PHONE is accepted below.
        P5.type(R.id.etRecipientPhone, "1380000005")
        P5.type(R.id.etRecipientAddress, "北京市朝阳区建国路1号")
        P5.tapId(R.id.btn_submit)
        assertEquals("请输入合法的收件人手机号码！", P5.toast())
        P5.type(R.id.etRecipientPhone, P5.PHONE)
        P5.tapId(R.id.btn_submit)
        d.runUntil { d.current() is CreateOrderActivity }
        d.runUntil { P5.texts().contains("x3") }
        // No field on the checkout may show a missing value as the text "null".
        assertTrue(P5.texts().toString(), P5.texts().none { it.contains("null") })
        P5.tap("支付")
        P5.tap("继续支付", 2000)
        d.runUntil { Backend.orderNos(P5.PHONE).isNotEmpty() }
        // Paying creates exactly one order for the phone, and it stays unpaid.
        val no = Backend.orderNos(P5.PHONE).single()
        assertTrue(d.current() is CreateOrderActivity)
        while (d.current() !is MainActivity) d.current()!!.finish()
        d.run(500)

        P5.tap("个人中心")
        P5.tap("设备订单", 2000)
        // The unpaid order is not listed, so the records screen starts empty.
        d.runUntil { P5.texts().contains("您还没有设备订单记录!") }
        val records = d.current() as HardwareProductRecordsActivity
        assertTrue(Backend.markPaid(no))
        // Once Backend marks the order paid, a forced refresh must bring it in with name, price
        // and quantity 3.
        records.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        d.runUntil { P5.texts().contains("北斗定位终端") }
        val row = P5.rows(R.id.rv).single()
        assertEquals(listOf("北斗定位终端", "597.00", "x3"), listOf(R.id.tvMerchandiseName, R.id.tvShowPrice, R.id.tvNum).map { P5.text(it, row) })
    }

    /**
     * Logs in and ends with the device list on top.
     */
    private fun openDevices(): DeviceListActivity {
        P5.loginToMain()
        P5.tap("个人中心")
        P5.tapId(R.id.ll_device, 2000)
        d.runUntil { d.current() is DeviceListActivity }
        return d.current() as DeviceListActivity
    }

    /** The one device row, once the list shows it. */
    private fun row(): View {
        // runCatching keeps the wait going while the current screen has no list yet, instead of
        // throwing. Waiting for exactly one row keeps single() below from failing.
        d.runUntil { runCatching { P5.rows(R.id.rv, d.current()!!.window.decorView).size == 1 }.getOrDefault(false) }
        return P5.rows(R.id.rv, d.current()!!.window.decorView).single()
    }
}
