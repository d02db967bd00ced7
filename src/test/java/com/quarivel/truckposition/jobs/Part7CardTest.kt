/*
 * Drives the app's month-card and ticket screens end to end through AppDriver and the P7 helpers,
 * and seeds or reads state in Backend, such as orders, granted cards and tickets, before or after
 * the taps. Each screen test logs in through P7 from scratch. It moves by visible text or view id,
 * then checks toasts, list rows and the current activity. The payment test keeps a fixed order:
 * the order must exist in Backend and be marked paid before the WeChat answer is fed in, so that
 * the success toast and card list follow. The last test calls ShopUtils and WebViewUtils directly,
 * with only a login to get a session id.
 */
package com.quarivel.truckposition.jobs

import android.os.Parcel
import android.view.View
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.ExpireTicketActivity
import com.quarivel.truckposition.activity.LocationCardCreateOrderActivity
import com.quarivel.truckposition.activity.MyLocationCardActivity
import com.quarivel.truckposition.activity.MyTicketDetailActivity
import com.quarivel.truckposition.activity.TicketRecordsActivity
import com.quarivel.truckposition.data.dataClass.CouponBean
import com.quarivel.truckposition.data.dataClass.LocationCardList
import com.quarivel.truckposition.data.dataClass.MonthCardRequest
import com.quarivel.truckposition.data.dataClass.MyMonthCardBean
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.backend.Backend

/** Part 7: location month cards (7.3), my month cards (7.4), tickets (7.6). */
class Part7CardTest : JobTest() {
    /**
     * Short alias used for the current activity, login and running the looper.
     */
    private val d = AppDriver
    /**
     * Typed in the ordering tests and granted through Backend in the card-list test; rows are
     * matched against it.
     */
    private val plate = "浙B12345"


    /**
     * 7.3 and 7.4's plate change: shop tab 定位月卡 -> precise card, a plate typed on the app's keyboard, the add-on
     * service ticked -> order (59 yuan) unpaid through WeChat; the test's markPaid and WeChat's answer lead to
     * 我的定位月卡, where the add-on lets the person change the plate once.
     */
    @Test fun preciseMonthCardWithAddOnIsOrderedThenPlateChanged() {
        P7.loginToMain()
        P7.tap("充值商城", 2000)
        P7.tap("定位月卡", 2000)
        P7.tapId(R.id.clPreciseLocation, 2000)
        P7.tapId(R.id.llPay)
        // Paying before any plate is added is refused with a toast, so no order exists at this
        // point.
        assertEquals("请添加车牌号", P7.toast())

        P7.tapId(R.id.tvAddVno)
        P7.typePlate(plate)
        // single() fails the test unless the one typed plate gives exactly one row.
        val row = P7.items(R.id.rvPreciseLocationCard).single()
        // The row shows the card at 49 yuan and the add-on at +10 before either is ticked.
        assertEquals(listOf(plate, "￥49.00 30天", "+￥10.00"), listOf(R.id.tvVno, R.id.tvProduct, R.id.tvCurrentPrice).map { P7.text(it, row) })
        assertEquals("49", P7.text(R.id.tvTotalAmount))
        P7.tapId(R.id.ivSelect, root = row)
        // Ticking the add-on adds its price to the total: 49 + 10 = 59.
        assertEquals("59", P7.text(R.id.tvTotalAmount))

        P7.tapId(R.id.llPay)
        P7.tap("确定")                       // first pay: how a precise card works
        P7.tapId(R.id.llPay)
        // The second pay press shows the licence-authorisation notice; only its 去支付 button leads
        // on to the order screen.
        assertTrue(P7.texts(P7.root()).contains("存在未授权行驶证的车牌，该车无法使用精准定位卡(您可先开通，后补行驶证授权）"))
        P7.tap("去支付", 2000)
        assertTrue(d.current() is LocationCardCreateOrderActivity)
        assertEquals("59", P7.text(R.id.tvTotalAmount))
        P7.tapId(R.id.tvConfirm)
        // 继续支付 creates the order in Backend, but the screen stays on the order page until a
        // payment answer arrives.
        P7.tap("继续支付", 2000)
        // Exactly one order must exist for the test phone; single() throws on none or several.
        val no = Backend.orderNos(P7.PHONE).single()
        assertTrue(Backend.logs().contains("[pay] order $no created, 59.00 yuan, unpaid"))
        assertTrue(d.current() is LocationCardCreateOrderActivity)

        // The order is marked paid before WeChat's OK answer is delivered; the success toast and
        // the move to MyLocationCardActivity are checked after that answer.
        Backend.markPaid(no)
        P7.weChatAnswers(BaseResp.ErrCode.ERR_OK)
        assertEquals("支付成功", P7.toast())
        assertTrue(d.current() is MyLocationCardActivity)
        var card = P7.items(R.id.rv_able).single()
        // With the add-on bought, both counters show 30 days and the row offers the plate change.
        assertEquals(listOf(plate, "月卡剩余：30天 | 增值服务剩余：30天", "更换车牌"), listOf(R.id.tvVno, R.id.tvDays, R.id.tvOpt).map { P7.text(it, card) })

        P7.tapId(R.id.tvOpt, root = card)
        P7.typePlate("浙B54321")
        assertEquals("修改成功", P7.toast())
        card = P7.items(R.id.rv_able).single()
        assertEquals("浙B54321", P7.text(R.id.tvVno, card))
        // After one change tvOpt is hidden, so this row offers no second change.
        assertEquals(View.GONE, card.findViewById<View>(R.id.tvOpt).visibility)
    }

    /**
     * 7.3's fast card: a plate, no add-on -> the order screen. The card list it is handed holds the product with
     * its present (10张查询票) and goes into a Parcel, as the system passes it between screens.
     */
    @Test fun fastMonthCardWithPresentReachesTheOrderScreen() {
        P7.loginToMain()
        P7.tap("充值商城", 2000)
        P7.tap("定位月卡", 2000)
        P7.tapId(R.id.clFuzzyLocation, 2000)
        P7.tapId(R.id.tvAddVno)
        P7.typePlate(plate)
        P7.tapId(R.id.llPay)
        P7.tap("确定")                       // first pay: how a fast card works
        P7.tapId(R.id.llPay)
        P7.tap("取消", 2000)                 // no add-on chosen: go on without it
        val order = d.current() as LocationCardCreateOrderActivity
        val row = P7.items(R.id.rv).single()
        assertEquals(listOf("极速定位月卡", "x1", "19.00"), listOf(R.id.tvName, R.id.tvNum, R.id.tvCurrentPrice).map { P7.text(it, row) })
        // The extras go through a real Parcel round trip, so LocationCardList, its product and the
        // nested present list must survive being written and read back.
        val parcel = Parcel.obtain()
        parcel.writeBundle(order.intent.extras)
        // Rewinds to the start of the parcel; without it readBundle would read from the end of the
        // written data.
        parcel.setDataPosition(0)
        // create_order is the extra key the order screen was started with.
        val sent = parcel.readBundle(javaClass.classLoader)!!.getSerializable("create_order") as LocationCardList
        // Returns the parcel to the pool once the bundle has been read.
        parcel.recycle()
        assertEquals("10张查询票", sent.list.single().product.present!!.single().name)
    }

    /** 7.4: 个人中心 -> 我的定位月卡: buying an add-on stops at the missing WeChat app; an expired card is deleted. */
    @Test fun myMonthCardsBuyAddOnAndDeleteExpired() {
        // The first card reads 30 days left; the second, granted with zeros, is listed under
        // rv_expire rather than rv_able.
        Backend.grantMonthCard(P7.PHONE, plate, 0, 30)
        Backend.grantMonthCard(P7.PHONE, "浙B00001", 0, 0)
        P7.loginToMain()
        P7.tap("个人中心", 2000)
        P7.tapId(R.id.ll_month_card, 2000)
        P7.tapId(R.id.llPrecise, 2000)
        val card = P7.items(R.id.rv_able).single()
        assertEquals(listOf(plate, "月卡剩余：30天", "加购增值服务"), listOf(R.id.tvVno, R.id.tvDays, R.id.tvOpt).map { P7.text(it, card) })
        P7.tapId(R.id.tvOpt, root = card)
        P7.tap("确认")
        // Confirming before picking an add-on only prompts with a toast.
        assertEquals("选择增值服务", P7.toast())
        P7.tapItem(R.id.rv, 0)
        P7.tap("确认")
        // With no WeChat client installed the purchase stops before an order is created, as the
        // next line checks.
        assertEquals("您还未安装微信客户端！", P7.toast())
        assertTrue(Backend.orderNos(P7.PHONE).isEmpty())

        val expired = P7.items(R.id.rv_expire).single()
        assertEquals(listOf("浙B00001", "删除此卡"), listOf(R.id.tvVno, R.id.tvOpt).map { P7.text(it, expired) })
        P7.tapId(R.id.tvOpt, root = expired)
        P7.tap("确认", 2000)
        assertEquals("删除成功", P7.toast())
        // Deleting the only expired card hides the expired section, so shown returns null, while
        // the usable card stays.
        assertNull(P7.shown(P7.root(), R.id.ll_expire))
        assertEquals(1, P7.items(R.id.rv_able).size)
    }

    /** 7.6: 个人中心 -> 票数: balance, expiring lots, and 票数明细 with its usage after a paid query. */
    @Test fun ticketBalanceExpiringAndRecords() {
        // Granted before login, so the detail screen loads the 5 tickets when it opens.
        Backend.grantTickets(P7.PHONE, 5)
        P7.loginToMain()
        P7.tap("个人中心", 2000)
        P7.tapId(R.id.fl_location_ticket, 2000)
        assertTrue(d.current() is MyTicketDetailActivity)
        assertEquals(listOf("赠送票", "0", "充值票", "5"), listOf(R.id.tvFreeTicketName, R.id.tvFreeTicketNum, R.id.tvMyRechargeTicketName, R.id.tvMyRechargeTicketNum).map { P7.text(it) })
        // The 5 granted tickets form one lot that expires within 90 days, as the next screen
        // reports.
        assertEquals("您有5张票将在90天内到期", P7.text(R.id.tv_expire_message))
        P7.tapId(R.id.ll_expire_message, 2000)
        assertTrue(d.current() is ExpireTicketActivity)
        assertEquals("您有 1 笔票数即将到期", P7.text(R.id.tv_ticket_size))
        // Finishing the expiring-tickets screen and running the looper puts MyTicketDetailActivity
        // back on top before the records link is tapped.
        d.current()!!.finish()
        d.run(500)

        P7.tapId(R.id.tv_ticket_record, 2000)
        assertTrue(d.current() is TicketRecordsActivity)
        // The records page opens on a tab with no rows; the grant appears only under the
        // recharge-ticket tab.
        assertTrue(P7.texts(P7.root()).contains("暂无数据"))
        P7.tapId(R.id.llMyRechargeTicket, 2000)
        val rows = P7.items(R.id.rv)
        assertEquals(listOf("测试发放5票", "+5票"), listOf(R.id.tv_type, R.id.tv_value).map { P7.text(it, rows.single()) })
    }

    /** The shop rules the card and coupon screens rest on: per-plate card counts, select-all, discounts, coupon matching, the web suffix. */
    @Test fun monthCardCouponAndSuffixRules() {
        // Adding a plate that is already listed raises its count, and a new plate is appended with
        // 1, also for each plate of a list: 浙B1 goes 1 to 2, 浙B2 is appended then raised to 2, 浙B3
        // is appended with 1.
        val cards = arrayListOf(MonthCardRequest("浙B1", 1))
        ShopUtils.addMonthCards(cards, "浙B1")
        ShopUtils.addMonthCards(cards, "浙B2")
        ShopUtils.addMonthCards(cards, arrayListOf("浙B2", "浙B3"))
        assertEquals(listOf("浙B1" to 2, "浙B2" to 2, "浙B3" to 1), cards.map { it.licensePlate to it.purchaseNum })
        val checked = MyMonthCardBean("1", "浙B1", isChecked = true)
        // isAllChecked is true here because the single card is checked and the second list is
        // empty; one unchecked card in the second list makes it false.
        assertTrue(ShopUtils.isAllChecked(listOf(checked), emptyList()))
        assertFalse(ShopUtils.isAllChecked(listOf(checked), listOf(MyMonthCardBean("2", "浙B2"))))
        // getDiscount divides the first value by the second and drops trailing zeros: 85/10 gives
        // 8.5, 490/100 gives 4.9, 200/100 gives 2.
        assertEquals(listOf("8.5", "4.9", "2"), listOf(ShopUtils.getDiscount("85", "10"), ShopUtils.getDiscount("490", "100"), ShopUtils.getDiscount("200", "100")))
        val coupons = listOf(CouponBean().apply { couponId = "C1"; couponName = "满9减2元券" })
        assertTrue(ShopUtils.isExistCoupon(coupons, "C1"))
        // The id "0", an unknown id and a null list each give false.
        assertFalse(ShopUtils.isExistCoupon(coupons, "0") || ShopUtils.isExistCoupon(coupons, "C2") || ShopUtils.isExistCoupon(null, "C1"))
        assertEquals("满9减2元券", ShopUtils.getCouponNameById(coupons, "C1"))
        d.login(P7.PHONE)
        val s = DataUtils.getSessionId(d.app)
        // addSuffix appends appName, token and sessionid after ?, and after & when the URL already
        // has a query; token and sessionid both carry the session id.
        assertEquals("https://h/p?appName=VEHICLE_USER_AUTH_VEHICLE_ANDROID&token=$s&sessionid=$s", WebViewUtils.addSuffix(d.app, "https://h/p"))
        assertEquals("https://h/p?a=1&appName=VEHICLE_USER_AUTH_VEHICLE_ANDROID&token=$s&sessionid=$s", WebViewUtils.addSuffix(d.app, "https://h/p?a=1"))
    }
}
