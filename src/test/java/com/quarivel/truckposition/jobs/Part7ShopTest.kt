package com.quarivel.truckposition.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import com.quarivel.truckposition.activity.AddVehicleActivity
import com.quarivel.truckposition.activity.BaseActivity
import com.quarivel.truckposition.activity.MyCouponListActivity
import com.quarivel.truckposition.activity.SelectCouponListActivity
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.FreeTicketBean
import com.quarivel.truckposition.data.dataClass.PointExchangeRequest
import com.quarivel.truckposition.data.eventbus.LoginEventBus
import com.quarivel.truckposition.dialog.FreeTicketListDialog
import com.quarivel.truckposition.dialog.FuzzyLocationGuideDialog
import com.quarivel.truckposition.dialog.GetFreeTicketDialog
import com.quarivel.truckposition.dialog.NoTicketProductListDialog
import com.quarivel.truckposition.network.repository.ShopRepository
import com.quarivel.truckposition.network.viewmodel.ShopVm
import com.quarivel.truckposition.util.DataUtils
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

class Part7ShopTest : JobTest() {
    private val d = AppDriver


    /** 7.1: a VIP opens the shop tab and sees the catalogue's VIP prices (95%), and the VIP discount at checkout. */
    @Test fun vipSeesVipPricesInTicketPacks() {
        Backend.setVipDays(P7.PHONE, 30)
        openShop()
        // The VIP price is 95% of the normal price, rounded to cents: 9.9 × 0.95 = 9.405 → 9.41,
        // 25 → 23.75, 79 → 75.05.
        assertEquals(listOf("9.41", "23.75", "75.05"), P7.items(R.id.rv, products()).map { P7.text(R.id.tvPayPrice, it) })
        assertEquals("您已是至尊会员，可享充值95折优惠", P7.text(R.id.tvBuyVipText))
        P7.tapItem(R.id.rv, 1, 3000, products())
        val order = d.current() as CreateOrderActivity
        assertEquals("30张查询票", P7.text(R.id.tvName))
        assertEquals("至尊会员95折", P7.text(R.id.tvVipDiscountName))
        // 25.00 − 23.75 = 1.25 off.
        assertEquals("-￥1.25", P7.text(R.id.tvVipDiscountPrice))
        assertEquals("23.75", P7.text(R.id.tvShowTotal))
        // A VIP is not offered the add-on month VIP.
        assertEquals(View.GONE, order.findViewById<View>(R.id.llAddPurchaseInfo).visibility)
    }

    /**
     * 7.2: ticket pack -> checkout with the add-on month VIP -> WeChat Pay. No WeChat app here: the person
     * first cancels, then goes on; the order is created unpaid and nothing is granted. The test's own
     * markPaid and WeChat's answer then reach the PaySuccess path.
     */
    @Test fun checkoutCreatesUnpaidOrderThenPaidByWeChat() {
        openShop()
        assertEquals(listOf("9.9", "25", "79"), P7.items(R.id.rv, products()).map { P7.text(R.id.tvPayPrice, it) })
        P7.tapItem(R.id.rv, 1, 3000, products())
        val order = d.current() as CreateOrderActivity
        assertEquals(listOf("30张查询票", "x1", "25.00", "无可用优惠券"), listOf(R.id.tvName, R.id.tvNum, R.id.tvShowTotal, R.id.tvCouponText).map { P7.text(it) })
        assertEquals(listOf("月度会员", "￥19.90", "1.25元"), listOf(R.id.tvMonthVipGoodsName, R.id.tvMonthVipGoodsPrice, R.id.tvMonthVipDiscountPrice).map { P7.text(it) })
        P7.tapId(R.id.ivSelectAddMonthVip, 2000)
        // 25.00 + 19.90 − 1.25 = 43.65.
        assertEquals("43.65", P7.text(R.id.tvShowTotal))

        P7.tap("支付")
        // Cancelling the pay confirmation must not create an order.
        P7.tap("取消")
        assertTrue(Backend.orderNos(P7.PHONE).isEmpty())
        P7.tap("支付")
        P7.tap("继续支付", 2000)
        val no = Backend.orderNos(P7.PHONE).single()
        assertTrue(Backend.logs().contains("[pay] order $no created, 43.65 yuan, unpaid"))
        assertEquals(0, Backend.tickets(P7.PHONE))
        // Without WeChat's answer the checkout stays on top and no tickets are granted.
        assertSame(order, d.current())
        P7.weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals("支付取消", P7.toast())
        assertSame(order, d.current())

        assertTrue(Backend.markPaid(no))
        P7.weChatAnswers(BaseResp.ErrCode.ERR_OK)
        assertEquals("支付成功", P7.toast())
        // Only the OK answer after markPaid closes the checkout and grants the 30 tickets.
        assertTrue(order.isFinishing)
        assertEquals(30, Backend.tickets(P7.PHONE))
    }

    /** 7.2: the server answers a repeat purchase (256); closing its notice leaves the checkout. */
    @Test fun repeatPurchaseNoticeClosesCheckout() {
        openShop()
        P7.tapItem(R.id.rv, 1, 3000, products())
        val order = d.current() as CreateOrderActivity
        // The view model is reached through BaseActivity's non-public getter, so the server's 256
        // answer can be posted without a server.
        val shopVm = BaseActivity::class.java.getDeclaredMethod("getShopVm").apply { isAccessible = true }.invoke(order) as ShopVm
        shopVm.confirmPayData.value = DataResponse(256)
        d.run(500)
        assertTrue(d.texts().toString(), "您已购买该商品" in d.texts())
        P7.tap("确定", 1000)
        assertTrue(order.isFinishing)
    }

    /** 7.5: the VIP tab opens a month VIP through the confirm dialog to checkout; Alipay answers unpaid. */
    @Test fun vipOpensThroughCheckoutAndAlipayAnswersUnpaid() {
        openShop()
        P7.tap("至尊会员", 3000)
        assertEquals("您还不是至尊会员，成为至尊会员享多项特权", P7.text(R.id.tvVipEndTime))
        P7.tap("开通")
        // Cancelling the open dialog stays on the main screen.
        P7.tap("取消")
        assertTrue(d.current() is MainActivity)
        P7.tap("开通")
        P7.tap("确定", 3000)
        assertEquals(listOf("月度会员", "19.90"), listOf(R.id.tvName, R.id.tvShowTotal).map { P7.text(it) })
        P7.tapId(R.id.llAlipay)
        P7.tap("支付")
        // Alipay answers unpaid here: one order exists, no tickets are granted, and the checkout
        // stays.
        d.runUntil { P7.toast() == "支付失败" }
        assertEquals(1, Backend.orderNos(P7.PHONE).size)
        assertEquals(0, Backend.tickets(P7.PHONE))
        assertTrue(d.current() is CreateOrderActivity)
    }

    /**
     * 7.7 from the home page: a coupon the person got shows in the send-ticket dialog after login; its use opens
     * checkout with the coupon. Alipay answers unpaid: the coupon is taken off (back within 10 minutes) and the
     * person chooses it again on the coupon screen (deselecting once on the way).
     */
    @Test fun couponFromHomeDialogIsChosenAgainAtCheckout() {
        exchangeCoupon()
        d.startToMain()
        // The login event makes the home screen show its after-login dialogs.
        EventBus.getDefault().post(LoginEventBus())
        d.run(2000)
        // A location guide dialog may come first; it is closed so the ticket dialog is on top.
        d.dialog()?.takeIf { it is FuzzyLocationGuideDialog }?.let { P7.tapId(R.id.tv_ok, 2000) }
        val sent = d.dialog() as FreeTicketListDialog
        val lv = sent.findViewById<ListView>(R.id.lv)
        assertEquals("满9减2元券", (lv.adapter.getItem(0) as FreeTicketBean).sendTicketTitle)
        // performItemClick is used because this dialog's list is a ListView, not a RecyclerView.
        lv.performItemClick(null, 0, 0)
        d.run(3000)
        val order = d.current() as CreateOrderActivity
        // 9.90 − 2.00 = 7.90.
        assertEquals(listOf("10张查询票", "-￥2.00", "7.90"), listOf(R.id.tvName, R.id.tvCouponText, R.id.tvShowTotal).map { P7.text(it) })

        P7.tapId(R.id.llAlipay)
        P7.tap("支付")
        d.runUntil { d.dialog()?.isShowing == true }
        assertEquals("支付失败", P7.toast())
        assertTrue(P7.texts(P7.root()).contains("支付失败，您的优惠券将在10分钟内返还到您的账户"))
        P7.tap("我知道了", 2000)
        // After the failure the coupon is taken off, so the total is back at 9.90.
        assertEquals(listOf("未选优惠券，1张可用", "9.90"), listOf(R.id.tvCouponText, R.id.tvShowTotal).map { P7.text(it) })

        P7.tapId(R.id.llCoupon, 2000)
        val select = d.current() as SelectCouponListActivity
        // Select, deselect, select: the second tap must clear the discount before the third sets
        // it again.
        P7.tapItem(R.id.rv, 0)
        assertEquals("2.00", P7.text(R.id.tv_discount))
        P7.tapItem(R.id.rv, 0)
        assertEquals("未选择", P7.text(R.id.tv_discount))
        P7.tapItem(R.id.rv, 0)
        P7.tapId(R.id.tv_submit)
        // Hands the choice back to the checkout, which then shows the coupon applied again.
        P7.deliverResult(select)
        d.run(1000)
        assertSame(order, d.current())
        assertEquals(listOf("-￥2.00", "7.90"), listOf(R.id.tvCouponText, R.id.tvShowTotal).map { P7.text(it) })
    }

    /** 7.7 from 个人中心 -> 优惠券: the valid list, the (empty) invalid list, and 去使用 opening checkout with the coupon. */
    @Test fun myCouponListsValidInvalidAndUse() {
        exchangeCoupon()
        d.startToMain()
        d.run(1000)
        P7.tap("个人中心", 2000)
        P7.tapId(R.id.fl_coupon, 2000)
        val valid = d.current() as MyCouponListActivity
        val rows = P7.items(R.id.rv)
        assertEquals(2, rows.size)
        assertEquals("满9减2元券", P7.text(R.id.tvCouponName, rows[0]))
        P7.tap("没有更多优惠券了|查看无效券>>", 2000)
        // The invalid list opens as a new instance of the same activity.
        assertTrue(d.current() !== valid && d.current() is MyCouponListActivity)
        assertTrue(P7.texts(P7.root()).contains("您还没有无效券"))
        d.current()!!.finish()
        d.run(500)
        P7.tapId(R.id.tvToUse, 3000, P7.items(R.id.rv)[0])
        assertEquals(listOf("10张查询票", "-￥2.00", "7.90"), listOf(R.id.tvName, R.id.tvCouponText, R.id.tvShowTotal).map { P7.text(it) })
    }

    /**
     * 7.8: a violation query without tickets (code 213) brings the out-of-tickets list; closing it offers a free
     * ticket for sharing (no WeChat app here); the next 213 leads to a product's checkout, and back to the shop.
     */
    @Test fun outOfTicketsOffersProductsOrSharing() {
        Backend.feedViolation("粤B12345", "深圳市", "南山大道", "违反禁止标线指示", 200, 3, System.currentTimeMillis() - 86_400_000L)
        d.startToMain()
        d.login(P7.PHONE)
        d.run(1000)
        P7.tap("违章查询", 2000)
        P7.tap("添加车辆", 2000)
        val add = d.current() as AddVehicleActivity
        P7.tapId(R.id.tv_vno)
        // Each character is tapped on the add screen's own plate keyboard, 200 ms apart.
        for (c in "粤B12345") P7.tap(c.toString(), 200, add.findViewById(R.id.layout_keyboard))
        add.findViewById<EditText>(R.id.etFrameNo).setText("123456")
        add.findViewById<EditText>(R.id.etEngineNo).setText("A88123")
        P7.tap("查询")
        P7.tap("好的", 3000)
        var noTicket = d.dialog() as NoTicketProductListDialog
        assertEquals(listOf("T10", "T30", "T100"), noTicket.dataList.map { it.merchandiseId })
        assertEquals(listOf("9.9", "25", "79"), P7.items(R.id.rv).map { P7.text(R.id.tvPayPrice, it) })
        P7.tapId(R.id.ivClose)
        // Closing the out-of-tickets list offers a free ticket for sharing, which fails here
        // without WeChat.
        assertTrue(d.dialog() is GetFreeTicketDialog)
        P7.tap("确认", 2000)
        assertEquals("您还未安装微信客户端！", P7.toast())

        P7.tap("查询")
        P7.tap("好的", 3000)
        noTicket = d.dialog() as NoTicketProductListDialog
        P7.tapItem(R.id.rv, 1, 3000)
        assertEquals("30张查询票", P7.text(R.id.tvName))
        // Back from that checkout lands on the shop, still without tickets.
        d.current()!!.onBackPressed()
        d.run(2000)
        assertTrue(d.current() is ShopActivity)
        assertEquals(0, Backend.tickets(P7.PHONE))
    }

    /** 7.9: 个人中心 -> 充值记录 opens the bill page with the session suffix. */
    @Test fun rechargeRecordsOpenTheBillPageWithTheSession() {
        P7.loginToMain()
        P7.tap("个人中心", 2000)
        P7.tap("充值记录", 2000)
        val web = d.current() as WebViewActivity
        val s = DataUtils.getSessionId(d.app)
        // A non-empty session makes the token and sessionid parameters meaningful.
        assertTrue(s.isNotEmpty())
        assertEquals("https://proxy.vendor.example/user-mobile/bill/shared?productGroupCode=product_group_truck&appName=VEHICLE_USER_AUTH_VEHICLE_ANDROID&token=$s&sessionid=$s",
            shadowOf(web.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
    }

    /** Logs in and exchanges 200 points for the 满9减2 coupon through the app's own points call. */
    private fun exchangeCoupon() {
        Backend.grantPoints(P7.PHONE, 200)
        d.login(P7.PHONE)
        // The call must succeed with code 200 before the coupon screens are checked.
        assertEquals(200, runBlocking { ShopRepository().pointExchange(PointExchangeRequest(0, "G1", "10:00")) }.code)
    }

    private fun openShop() {
        P7.loginToMain()
        P7.tap("充值商城", 3000)
    }

    /** The shop tab's product pages (the type tabs above them are a list too). */
    private fun products(): View = P7.shown(P7.root(), R.id.fl_product)!!
}

/** Part 7 helpers: taps as a finger would, lists, results. */
internal object P7 {
    const val PHONE = "13800000007"
    private val d = AppDriver

    fun loginToMain() {
        d.login(PHONE)
        d.startToMain()
        d.run(1000)
    }

    /** WeChat hands its pay answer to the app's WXPayEntryActivity. */
    fun weChatAnswers(errCode: Int) {
        // The entry activity is started directly and handed a PayResp, as WeChat would do after
        // paying.
        val entry = d.start(Intent(d.app, WXPayEntryActivity::class.java)) as WXPayEntryActivity
        entry.onResp(PayResp().apply { this.errCode = errCode })
        d.run(1000)
    }

    /** Types [plate] key by key on the showing dialog's plate keyboard, then its 确定 key. */
    fun typePlate(plate: String) {
        // Throws when no dialog is showing; the plate keyboard lives only in that dialog.
        val keyboard = d.dialog()!!.findViewById<View>(R.id.keyboard)
        for (c in plate) tap(c.toString(), 300, keyboard)
        tap("确定", 1500, keyboard)
    }

    /**
     * A showing dialog is searched before the screen under it.
     */
    fun root(): View = d.dialog()?.window?.decorView ?: d.current()!!.window.decorView

    /** Taps the view showing [text] (or its nearest ancestor that takes taps), then lets the app run. */
    fun tap(text: String, run: Long = 1000, root: View = root()) {
        val hits = ArrayList<View>().also { find(root, text, it) }
        // The failure message lists the visible texts, so a wrong screen is plain from the error.
        check(hits.isNotEmpty()) { "no \"$text\" on ${d.current()?.javaClass?.simpleName}: ${d.texts()}" }
        // The first hit whose own view or an ancestor takes taps is clicked; hits with neither are
        // skipped.
        click(checkNotNull(hits.firstNotNullOfOrNull { tappable(it) }) { "\"$text\" takes no tap" }, run)
    }

    private fun tappable(view: View): View? {
        var v: View? = view
        // Walks up to the nearest ancestor with a click listener; null when none has one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v
    }

    private fun click(v: View, run: Long) {
        v.performClick()
        d.run(run)
    }

    fun tapId(id: Int, run: Long = 1000, root: View = root()) {
        click(checkNotNull(shown(root, id)) { "no view $id shown" }, run)
    }

    /** Taps item [pos] of the shown list [rvId]: its first view that takes a tap. */
    fun tapItem(rvId: Int, pos: Int, run: Long = 1000, root: View = root()) {
        val item = items(rvId, root).getOrNull(pos) ?: error("no item $pos in list $rvId")
        click(checkNotNull(clickable(item)) { "item $pos takes no tap" }, run)
    }

    /** The laid-out item views of the shown list [rvId]. */
    fun items(rvId: Int, root: View = root()): List<View> {
        val rv = checkNotNull(shown(root, rvId)) { "no list $rvId shown" } as RecyclerView
        // The 20000 px height bound lets every item lay out, so each position gets a view holder;
        // positions without one are skipped.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    fun texts(v: View) = d.visibleTexts(v)

    fun text(id: Int, root: View = root()) = (checkNotNull(shown(root, id)) { "no text $id shown" } as TextView).text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        // Searches down depth-first for the first view with a click listener.
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The shown view with [id] (views of hidden fragments are skipped). */
    fun shown(v: View, id: Int): View? {
        // A hidden view hides its whole subtree, so views of hidden fragments are never matched.
        if (v.visibility != View.VISIBLE) return null
        if (v.id == id) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), id)?.let { return it }
        return null
    }

    fun find(v: View, text: String, out: MutableList<View>) {
        if (v.visibility != View.VISIBLE) return
        // Only exact whole-text matches count, and only on visible text views.
        if (v is TextView && v.text.toString() == text) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text, out)
    }

    /** Hands [child]'s result to the screen that started it, as the system does when it finishes. */
    fun deliverResult(child: Activity) {
        val screens = d.controllers.map { it.get() }
        // The parent is the last live screen before the child; if the child is not among the
        // screens, the sublist and last() throw.
        val parent = screens.subList(0, screens.indexOf(child)).last { !it.isFinishing && !it.isDestroyed }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        d.run(500)
    }
}
