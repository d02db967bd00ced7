package com.quarivel.truckposition.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CheckInvoiceActivity
import com.quarivel.truckposition.activity.InsOrderListActivity
import com.quarivel.truckposition.activity.InsuranceCreateOrderActivity
import com.quarivel.truckposition.activity.InsuranceHomeInfoActivity
import com.quarivel.truckposition.activity.LoginActivity
import com.quarivel.truckposition.activity.OpenInvoiceActivity
import com.quarivel.truckposition.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.net.URL

/** Part 11: cargo insurance, its policies and invoices. */
class Part11InsuranceTest : JobTest() {
    private val d = AppDriver
    private val me = "13800000111"

    @Test fun homeListsProductsAndOpensTheQuotePageOnceLoggedIn() {
        openInsurance(login = false)
        assertTrue(d.texts().toString(), "保险服务将由全联保险经纪提供。所有产品均已在中国保险行业协会备案，请放心投保。投保时请务必仔细阅读《投保须知》、《保险条款》、《客户告知书》等文件" in d.texts())
        tap("我已知晓")
        d.runUntil { rows() == 1 }
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("货物运输险", "货物运输全程保障", "最高保额500万")))
        // logged out, the quote page is not opened: the login screen is
        press(row(0).findViewById(R.id.tvOpt))
        d.runUntil { d.current() is LoginActivity }
        d.current()!!.finish()
        d.run(300)

        d.login(me)
        press(row(0).findViewById(R.id.tvOpt))
        d.runUntil { d.current() is WebViewActivity }
        assertEquals("https://truck.vendor.example/insurance/cargo", d.current()!!.intent.getStringExtra("loadUrl"))
    }

    @Test fun quotePageLeadsToConfirmationWherePayingLeavesTheOrderUnpaid() {
        openQuotePage()
        val trade = Backend.insuranceOrder(me, "INS1", "钢材", 200000)
        pageGoesTo("https://hgj.addInsOrder/$trade")
        d.runUntil { d.current() is InsuranceCreateOrderActivity && "60.00" in d.texts() }
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("订单确认页", "个人", "用户0111", "13800000111", "200000")))
        click(R.id.tvPay)
        d.runUntil { Backend.logs().any { it == "[pay] insurance order $trade pay requested, unpaid" } }
        // still unpaid: back on the list under "to pay", with its pay button
        d.current()!!.onBackPressed()
        d.runUntil { d.current() is InsOrderListActivity && rows() == 1 }
        assertTrue(row(0).findViewById<View>(R.id.tvPay).isShown)
        assertTrue(d.texts().toString(), "￥60.00" in d.texts())
    }

    @Test fun policiesFilterByStatusPayAgainAndDelete() {
        val paid = Backend.insuranceOrder(me, "INS1", "钢材", 100000)
        val open = Backend.insuranceOrder(me, "INS1", "木材", 10000)
        Backend.markPaid(paid)
        openOrders()
        // "to pay": the unpaid one, with pay and delete
        d.runUntil { rows() == 1 && "木材" in d.texts() }
        press(row(0).findViewById(R.id.tvPay))
        d.runUntil { Backend.logs().any { it == "[pay] insurance order $open pay requested, unpaid" } }
        // "insured": the paid one, with its policy, invoice and claim buttons and no delete
        click(R.id.flFilter2)
        d.runUntil { rows() == 1 && "钢材" in d.texts() }
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("PN" + paid.substring(2), "申请发票", "保障有效期")))
        assertFalse(row(0).findViewById<View>(R.id.tvDelete).isShown)
        click(R.id.flFilter1)
        d.runUntil { rows() == 0 }
        // delete asks first
        click(R.id.flFilter0)
        d.runUntil { rows() == 1 }
        press(row(0).findViewById(R.id.tvDelete))
        tap("取消")
        assertEquals(1, rows())
        press(row(0).findViewById(R.id.tvDelete))
        tap("确认删除")
        d.runUntil { rows() == 0 }
    }

    @Test fun companyInvoiceNeedsEveryFieldInTurnThenIsIssuedToTheMailbox() {
        Backend.addEnterprise(me, "E1", "北京快运有限公司")
        val trade = Backend.insuranceOrder(me, "INS1", "钢材", 100000)
        Backend.markPaid(trade)
        openOrders(status = 2)
        d.runUntil { rows() == 1 }
        tap("申请发票")
        d.runUntil { d.current() is OpenInvoiceActivity && "北京快运有限公司" in d.texts() }
        val a = d.current()!!
        assertTrue(d.texts().toString(), d.texts().any { it.startsWith("91110000") && it.length == 18 })
        click(R.id.tvType2)
        val fields = listOf(
            "请填写注册地址" to (R.id.etRegisteredAddr to "北京市朝阳区建国路1号"),
            "请填写公司电话" to (R.id.etRegisteredPhoneNumber to "010-88886666"),
            "请填写开户银行" to (R.id.etBankName to "工商银行朝阳支行"),
            "请填写银行账号" to (R.id.etBankcardNo to "6222020200112233"),
            "请填写正确的邮箱地址" to (R.id.etEmail to "finance@kuaiyun.example"),
        )
        for ((toast, field) in fields) {
            click(R.id.tvConfirm)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            a.findViewById<EditText>(field.first).setText(field.second)
        }
        click(R.id.tvConfirm)
        d.runUntil { a.isFinishing }
        assertEquals("开票申请提交成功", ShadowToast.getTextOfLatestToast())
        d.runUntil { "查看发票" in d.texts() }
        assertTrue(Backend.logs().any { it.startsWith("[mail] to=finance@kuaiyun.example") })
    }

    @Test fun invoicePreviewOpensThePdfAndSendsItToAnotherMailbox() {
        val trade = Backend.insuranceOrder(me, "INS1", "钢材", 100000)
        Backend.markPaid(trade)
        openOrders(status = 2)
        d.runUntil { rows() == 1 }
        tap("申请发票")
        d.runUntil { d.current() is OpenInvoiceActivity }
        // a person's invoice: only the mailbox is asked for
        assertFalse(d.current()!!.findViewById<View>(R.id.llInputInfo).isShown)
        d.current()!!.findViewById<EditText>(R.id.etEmail).setText("me@mail.example")
        click(R.id.tvConfirm)
        d.runUntil { "查看发票" in d.texts() }
        tap("查看发票")
        d.runUntil { d.current() is CheckInvoiceActivity }
        d.run(500)
        Thread.sleep(550)
        d.current()!!.findViewById<View>(R.id.tvDownLoad).performClick()
        val view = shadowOf(d.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(String(URL(view.data.toString()).readBytes()).contains("用户0111"))

        click(R.id.tvSend)
        d.runUntil { d.dialog() != null }
        val email = d.dialog()!!.findViewById<EditText>(R.id.etEmail)
        assertEquals("me@mail.example", email.text.toString())
        // blank: nothing is sent and the dialog stays
        email.setText("  ")
        click(R.id.btnSend)
        assertTrue(d.dialog()!!.isShowing)
        email.setText("boss@mail")
        click(R.id.btnSend)
        d.runUntil { ShadowToast.getTextOfLatestToast() == "请输入正确的邮箱" }
        click(R.id.tvSend)
        d.dialog()!!.findViewById<EditText>(R.id.etEmail).setText("boss@mail.example")
        click(R.id.btnSend)
        d.runUntil { ShadowToast.getTextOfLatestToast() == "发送成功" }
        assertTrue(Backend.logs().any { it.startsWith("[mail] to=boss@mail.example") })
    }

    // ---------------------------------------------------------------- helpers

    /** Robolectric makes a new Application for each test; the app keeps only the first one it is given. */
    @After fun forgetApplication() {
        val holder = MyApplication::class.java.getDeclaredField("instanceHolder\$delegate").apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(holder, null)
    }

    /** From the home page's "货运保险" module. */
    private fun openInsurance(login: Boolean = true) {
        d.startToMain()
        if (login) d.login(me)
        d.run(1000)
        tap("货运保险")
        d.runUntil { d.current() is InsuranceHomeInfoActivity }
        d.run(1000)
    }

    private fun openQuotePage() {
        openInsurance()
        tap("我已知晓")
        d.runUntil { rows() == 1 }
        press(row(0).findViewById(R.id.tvOpt))
        d.runUntil { d.current() is WebViewActivity }
    }

    /** What the insurer's page does when it is done: it asks the app to open that address. */
    private fun pageGoesTo(url: String) {
        val wv = d.current()!!.findViewById<WebView>(R.id.wv)
        assertTrue(shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, url))
        d.run(1000)
    }

    /** The policy list from the insurance home ("全部保单"), on the tab numbered [status] (0 to pay ... 4 refunds). */
    private fun openOrders(status: Int = 0) {
        openInsurance()
        tap("我已知晓")
        click(R.id.llAllInsuredOrder)
        d.runUntil { d.current() is InsOrderListActivity }
        if (status > 0) click(listOf(R.id.flFilter0, R.id.flFilter1, R.id.flFilter2, R.id.flFilter3, R.id.flFilter4)[status])
        d.run(500)
    }

    private fun root(): View = d.dialog()?.window?.decorView ?: d.current()!!.window.decorView

    private fun list(): RecyclerView = d.current()!!.findViewById(R.id.rv)

    private fun rows(): Int {
        val rv = list()
        if (!rv.isShown) return 0
        layout(rv)
        return rv.adapter?.itemCount ?: 0
    }

    private fun row(i: Int): View {
        val rv = list()
        layout(rv)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    /** A tap, half a second after the last one as a person's (the app drops taps closer than that). */
    private fun press(v: View) {
        Thread.sleep(550)
        v.performClick()
        d.run(600)
    }

    private fun click(id: Int) {
        val v = root().findViewById<View>(id) ?: d.current()!!.findViewById(id)
        press(checkNotNull(v) { "no view ${d.app.resources.getResourceEntryName(id)} on ${d.current()?.javaClass?.simpleName}" })
    }

    private fun tap(text: String) {
        val found = mutableListOf<View>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.toString() == text) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root())
        var v: View? = found.lastOrNull() ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName} ${d.dialog()?.javaClass?.simpleName}: ${d.texts()}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        press(checkNotNull(v) { "\"$text\" takes no tap" })
    }
}
