package com.quarivel.truckposition.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.R
import android.content.Intent
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

class Part7ShopTest : JobTest() {
    private val d = AppDriver

    @After fun after() = P7.releaseApplication()

    /** 7.1: a VIP opens the shop tab and sees the catalogue's VIP prices (95%), and the VIP discount at checkout. */
    @Test fun vipSeesVipPricesInTicketPacks() {
        Backend.setVipDays(P7.PHONE, 30)
        openShop()
        assertEquals(listOf("9.41元", "23.75元", "75.05元"), P7.items(R.id.rv).map { P7.text(R.id.tvCurrentPrice, it) })
        assertEquals("您已是至尊会员，可享充值95折优惠", P7.text(R.id.tvBuyVipText))
        P7.tapItem(R.id.rv, 1, 3000)
        val order = d.current() as CreateOrderActivity
        assertEquals("30张查询票", P7.text(R.id.tvName))
        assertEquals("至尊会员95折", P7.text(R.id.tvVipDiscountName))
        assertEquals("-￥1.25", P7.text(R.id.tvVipDiscountPrice))
        assertEquals("23.75", P7.text(R.id.tvShowTotal))
        assertEquals(View.GONE, order.findViewById<View>(R.id.llAddPurchaseInfo).visibility)
    }

    /**
     * 7.2: ticket pack -> checkout with the add-on month VIP -> WeChat Pay. No WeChat app here: the person
     * first cancels, then goes on; the order is created unpaid and nothing is granted. The test's own
     * markPaid and WeChat's answer then reach the PaySuccess path.
     */
    @Test fun checkoutCreatesUnpaidOrderThenPaidByWeChat() {
        openShop()
        assertEquals(listOf("9.9元", "25元", "79元"), P7.items(R.id.rv).map { P7.text(R.id.tvCurrentPrice, it) })
        P7.tapItem(R.id.rv, 1, 3000)
        val order = d.current() as CreateOrderActivity
        assertEquals(listOf("30张查询票", "x1", "25.00", "无可用优惠券"), listOf(R.id.tvName, R.id.tvNum, R.id.tvShowTotal, R.id.tvCouponText).map { P7.text(it) })
        assertEquals(listOf("月度会员", "￥19.90", "1.25元"), listOf(R.id.tvMonthVipGoodsName, R.id.tvMonthVipGoodsPrice, R.id.tvMonthVipDiscountPrice).map { P7.text(it) })
        P7.tapId(R.id.ivSelectAddMonthVip, 2000)
        assertEquals("43.65", P7.text(R.id.tvShowTotal))

        P7.tap("支付")
        P7.tap("取消")
        assertTrue(Backend.orderNos(P7.PHONE).isEmpty())
        P7.tap("支付")
        P7.tap("继续支付", 2000)
        val no = Backend.orderNos(P7.PHONE).single()
        assertTrue(Backend.logs().contains("[pay] order $no created, 43.65 yuan, unpaid"))
        assertEquals(0, Backend.tickets(P7.PHONE))
        assertSame(order, d.current())
        assertNotEquals("支付成功", P7.toast())

        assertTrue(Backend.markPaid(no))
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        assertEquals("支付成功", P7.toast())
        assertTrue(order.isFinishing)
        assertEquals(30, Backend.tickets(P7.PHONE))
    }

    /** 7.5: the VIP tab opens a month VIP through the confirm dialog to checkout; Alipay answers unpaid. */
    @Test fun vipOpensThroughCheckoutAndAlipayAnswersUnpaid() {
        openShop()
        P7.tap("至尊会员", 3000)
        assertEquals("您还不是至尊会员，成为至尊会员享多项特权", P7.text(R.id.tvVipEndTime))
        P7.tap("开通")
        P7.tap("取消")
        assertTrue(d.current() is MainActivity)
        P7.tap("开通")
        P7.tap("确定", 3000)
        assertEquals(listOf("月度会员", "19.90"), listOf(R.id.tvName, R.id.tvShowTotal).map { P7.text(it) })
        P7.tapId(R.id.llAlipay)
        P7.tap("支付")
        d.runUntil { P7.toast() == "支付失败" }
        assertEquals(1, Backend.orderNos(P7.PHONE).size)
        assertEquals(0, Backend.tickets(P7.PHONE))
        assertTrue(d.current() is CreateOrderActivity)
    }

    private fun openShop() {
        d.login(P7.PHONE)
        d.startToMain()
        d.run(1000)
        P7.tap("充值商城", 3000)
    }

    /** WeChat hands its pay answer to the app's WXPayEntryActivity. */
    private fun weChatAnswers(errCode: Int) {
        val entry = d.start(Intent(d.app, WXPayEntryActivity::class.java)) as WXPayEntryActivity
        entry.onResp(PayResp().apply { this.errCode = errCode })
        d.run(1000)
    }
}

/** Part 7 helpers: taps as a finger would, lists, results. */
internal object P7 {
    const val PHONE = "13800000007"
    private val d = AppDriver

    fun root(): View = d.dialog()?.window?.decorView ?: d.current()!!.window.decorView

    /** Taps the view showing [text] (or its nearest ancestor that takes taps), then lets the app run. */
    fun tap(text: String, run: Long = 1000, root: View = root()) {
        var v: View? = find(root, text) ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName}: ${d.texts()}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "\"$text\" takes no tap" }.performClick()
        d.run(run)
    }

    fun tapId(id: Int, run: Long = 1000, root: View = root()) {
        checkNotNull(shown(root, id)) { "no view $id shown" }.performClick()
        d.run(run)
    }

    /** Taps item [pos] of the shown list [rvId]: its first view that takes a tap. */
    fun tapItem(rvId: Int, pos: Int, run: Long = 1000, root: View = root()) {
        val item = items(rvId, root).getOrNull(pos) ?: error("no item $pos in list $rvId")
        checkNotNull(clickable(item)) { "item $pos takes no tap" }.performClick()
        d.run(run)
    }

    /** The laid-out item views of the shown list [rvId]. */
    fun items(rvId: Int, root: View = root()): List<View> {
        val rv = checkNotNull(shown(root, rvId)) { "no list $rvId shown" } as RecyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    fun texts(v: View) = d.visibleTexts(v)

    fun text(id: Int, root: View = root()) = (checkNotNull(shown(root, id)) { "no text $id shown" } as TextView).text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The shown view with [id] (views of hidden fragments are skipped). */
    fun shown(v: View, id: Int): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v.id == id) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), id)?.let { return it }
        return null
    }

    fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Hands [child]'s result to the screen that started it, as the system does when it finishes. */
    fun deliverResult(child: Activity) {
        val screens = d.controllers.map { it.get() }
        val parent = screens.subList(0, screens.indexOf(child)).last { !it.isFinishing && !it.isDestroyed }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        d.run(500)
    }

    /** MyApplication keeps its first instance once per JVM; Robolectric makes a new one per test. */
    fun releaseApplication() {
        val holder = MyApplication::class.java.getDeclaredField("instanceHolder\$delegate").apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(holder, null)
    }
}
