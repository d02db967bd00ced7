/*
 * Drives the cargo insurance flows through the app's screens: the insurance home and its one
 * product, the insurer's quote page in a web view, order confirmation, the policy list with its
 * status tabs, and invoicing. Each test seeds orders through Backend, then reaches its screen
 * through the private helpers. openInsurance starts the app and logs in, and openQuotePage and
 * openOrders build on it after acknowledging the notice. Outcomes are read from visible texts,
 * toasts and Backend.logs(). A pay request only logs that the order stays unpaid, so paid orders
 * are made with Backend.markPaid instead.
 */
package com.quarivel.truckposition.jobs

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CheckInvoiceActivity
import com.quarivel.truckposition.activity.InsOrderListActivity
import com.quarivel.truckposition.activity.InsuranceCreateOrderActivity
import com.quarivel.truckposition.activity.InsuranceHomeInfoActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.OpenInvoiceActivity
import com.quarivel.truckposition.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.net.URL

/** Part 11: cargo insurance, its policies and invoices. */
class Part11InsuranceTest : Part10Base() {
    /**
     * The account every test logs in with. The confirmation page is expected to show this number
     * and "用户0111", which ends in its last four digits.
     */
    private val me = "13800000111"

    @Test fun homeListsProductsAndOpensTheQuotePage() {
        // logged out, the insurance home is closed again and the user is back on the home page
        d.startToMain()
        d.run(1000)
        tap("货运保险")
        // Logged out, the insurance home opens and finishes itself. The wait needs both that
        // activity finishing and MainActivity current again.
        until { d.controllers.any { it.get() is InsuranceHomeInfoActivity && it.get().isFinishing } && d.current() is MainActivity }

        d.login(me)
        tap("货运保险")
        until { d.current() is InsuranceHomeInfoActivity }
        d.run(1000)
        // The notice text must appear before the product list. texts() is the assertion message,
        // so a failure prints what was on screen.
        assertTrue(texts().toString(), "保险服务将由全联保险经纪提供。所有产品均已在中国保险行业协会备案，请放心投保。投保时请务必仔细阅读《投保须知》、《保险条款》、《客户告知书》等文件" in texts())
        tap("我已知晓")
        // The product list loads only after the notice is acknowledged, and exactly one product
        // row is expected.
        until { rows() == 1 }
        assertTrue(texts().toString(), texts().containsAll(listOf("货物运输险", "货物运输全程保障", "最高保额500万", "0")))
        press(row(0).findViewById(R.id.tvOpt))
        until { d.current() is WebViewActivity }
        // The product's action button opens the web page with its address in the "loadUrl" extra,
        // so the check reads the intent rather than the WebView.
        assertEquals("https://truck.vendor.example/insurance/cargo", d.current()!!.intent.getStringExtra("loadUrl"))
    }

    @Test fun quotePageLeadsToConfirmationWherePayingLeavesTheOrderUnpaid() {
        openQuotePage()
        // The trade number returned here is reused in the address the page hands back and in the
        // expected log line.
        val trade = Backend.insuranceOrder(me, "INS1", "钢材", 200000)
        pageGoesTo("https://hgj.addInsOrder/$trade")
        // Waiting for the premium text, not just the activity, makes the checks run after the
        // order details have loaded.
        until { d.current() is InsuranceCreateOrderActivity && "60.00" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("订单确认页", "个人", "用户0111", "13800000111", "200000")))
        click(R.id.tvPay)
        // Paying only issues a request. The log line ending in "unpaid" is the evidence that no
        // payment went through.
        until { Backend.logs().any { it == "[pay] insurance order $trade pay requested, unpaid" } }
        // still unpaid: back on the list under "to pay", with its pay button
        d.current()!!.onBackPressed()
        until { d.current() is InsOrderListActivity && rows() == 1 }
        assertTrue(row(0).findViewById<View>(R.id.tvPay).isShown)
        assertTrue(texts().toString(), "￥60.00" in texts())
    }

    @Test fun policiesFilterByStatusPayAgainAndDelete() {
        // Two orders for the same product, one marked paid and one left open, so each tab should
        // hold exactly one of them.
        val paid = Backend.insuranceOrder(me, "INS1", "钢材", 100000)
        val open = Backend.insuranceOrder(me, "INS1", "木材", 10000)
        Backend.markPaid(paid)
        openOrders()
        // "to pay": the unpaid one, with pay and delete
        until { rows() == 1 && "木材" in texts() }
        // Paying from a list row goes through the same request path as the confirmation page and
        // leaves the order unpaid.
        press(row(0).findViewById(R.id.tvPay))
        until { Backend.logs().any { it == "[pay] insurance order $open pay requested, unpaid" } }
        // "insured": the paid one, with its policy, invoice and claim buttons and no delete
        click(R.id.flFilter2)
        until { rows() == 1 && "钢材" in texts() }
        // The policy number shown is "PN" plus the trade number without its first two characters,
        // so a trade "AB123" shows "PN123".
        assertTrue(texts().toString(), texts().containsAll(listOf("PN" + paid.substring(2), "申请发票", "保障有效期")))
        assertFalse(row(0).findViewById<View>(R.id.tvDelete).isShown)
        click(R.id.flFilter1)
        until { rows() == 0 }
        // delete asks first
        click(R.id.flFilter0)
        until { rows() == 1 }
        press(row(0).findViewById(R.id.tvDelete))
        // rows() is read straight after cancelling, with no wait, because cancelling must leave
        // the row in place.
        tap("取消")
        assertEquals(1, rows())
        press(row(0).findViewById(R.id.tvDelete))
        tap("确认删除")
        until { rows() == 0 }
    }

    @Test fun companyInvoiceNeedsEveryFieldInTurnThenIsIssuedToTheMailbox() {
        // With an enterprise registered for this user, the invoice page shows the company name as
        // the title.
        Backend.addEnterprise(me, "E1", "北京快运有限公司")
        val trade = Backend.insuranceOrder(me, "INS1", "钢材", 100000)
        Backend.markPaid(trade)
        openOrders(status = 2)
        until { rows() == 1 }
        tap("申请发票")
        until { d.current() is OpenInvoiceActivity && "北京快运有限公司" in texts() }
        val a = d.current()!!
        // Beside the company name, an 18-character code beginning with that prefix must appear.
        // Only its shape is checked.
        assertTrue(texts().toString(), texts().any { it.startsWith("91110000") && it.length == 18 })
        // The second invoice type needs the full set of company details.
        click(R.id.tvType2)
        val fields = listOf(
            "请填写注册地址" to (R.id.etRegisteredAddr to "北京市朝阳区建国路1号"),
            "请填写公司电话" to (R.id.etRegisteredPhoneNumber to "010-88886666"),
            "请填写开户银行" to (R.id.etBankName to "工商银行朝阳支行"),
            "请填写银行账号" to (R.id.etBankcardNo to "6222020200112233"),
            "请填写正确的邮箱地址" to (R.id.etEmail to "finance@kuaiyun.example"),
        )
        // Each confirm with the remaining fields empty must toast the prompt for the first missing
        // one, in this order. Filling that field moves the prompt to the next, so any change to
        // the validation order fails here.
        for ((toast, field) in fields) {
            click(R.id.tvConfirm)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            a.findViewById<EditText>(field.first).setText(field.second)
        }
        // With every field filled, the request succeeds, the activity finishes, and the list row
        // gains its view-invoice button.
        click(R.id.tvConfirm)
        until { a.isFinishing }
        assertEquals("开票申请提交成功", ShadowToast.getTextOfLatestToast())
        until { "查看发票" in texts() }
        assertTrue(Backend.logs().any { it.startsWith("[mail] to=finance@kuaiyun.example") })
    }

    @Test fun invoicePreviewOpensThePdfAndSendsItToAnotherMailbox() {
        val trade = Backend.insuranceOrder(me, "INS1", "钢材", 100000)
        Backend.markPaid(trade)
        openOrders(status = 2)
        until { rows() == 1 }
        tap("申请发票")
        until { d.current() is OpenInvoiceActivity }
        // a person's invoice: only the mailbox is asked for
        assertFalse(d.current()!!.findViewById<View>(R.id.llInputInfo).isShown)
        d.current()!!.findViewById<EditText>(R.id.etEmail).setText("me@mail.example")
        click(R.id.tvConfirm)
        until { "查看发票" in texts() }
        tap("查看发票")
        until { d.current() is CheckInvoiceActivity }
        d.run(500)
        press(d.current()!!.findViewById(R.id.tvDownLoad), run = false)
        // The download hands the PDF to another app as an ACTION_VIEW intent. The test fetches
        // that URL itself and expects the user's display name inside.
        val view = shadowOf(d.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(String(URL(view.data.toString()).readBytes()).contains("用户0111"))

        click(R.id.tvSend)
        until { dialog() != null }
        val email = dialog()!!.findViewById<EditText>(R.id.etEmail)
        // The send dialog is prefilled with the mailbox used when applying for the invoice.
        assertEquals("me@mail.example", email.text.toString())
        // blank: nothing is sent and the dialog stays
        email.setText("  ")
        click(R.id.btnSend)
        // Checked at once, with no wait: a blank address must leave the dialog open.
        assertTrue(dialog()!!.isShowing)
        // An address with no dot after the @ is rejected with a toast, while the same name with a
        // dotted domain is accepted below.
        email.setText("boss@mail")
        click(R.id.btnSend)
        until { ShadowToast.getTextOfLatestToast() == "请输入正确的邮箱" }
        // The dialog is opened again from the send button before the valid address is typed.
        click(R.id.tvSend)
        dialog()!!.findViewById<EditText>(R.id.etEmail).setText("boss@mail.example")
        click(R.id.btnSend)
        until { ShadowToast.getTextOfLatestToast() == "发送成功" }
        assertTrue(Backend.logs().any { it.startsWith("[mail] to=boss@mail.example") })
    }

    // ---------------------------------------------------------------- helpers

    /** From the home page's "货运保险" module. */
    private fun openInsurance(login: Boolean = true) {
        d.startToMain()
        if (login) d.login(me)
        d.run(1000)
        tap("货运保险")
        until { d.current() is InsuranceHomeInfoActivity }
        // The extra second lets the home finish loading after it becomes current, before callers
        // tap the notice.
        d.run(1000)
    }

    private fun openQuotePage() {
        openInsurance()
        tap("我已知晓")
        until { rows() == 1 }
        press(row(0).findViewById(R.id.tvOpt))
        until { d.current() is WebViewActivity }
    }

    /** What the insurer's page does when it is done: it asks the app to open that address. */
    private fun pageGoesTo(url: String) {
        val wv = d.current()!!.findViewById<WebView>(R.id.wv)
        // Calls the page's WebViewClient directly with the address the insurer's page would open.
        // It must return true, meaning the app handles that address itself instead of loading it.
        assertTrue(shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, url))
        d.run(1000)
    }

    /** The policy list from the insurance home ("全部保单"), on the tab numbered [status] (0 to pay ... 4 refunds). */
    private fun openOrders(status: Int = 0) {
        openInsurance()
        tap("我已知晓")
        click(R.id.llAllInsuredOrder)
        until { d.current() is InsOrderListActivity }
        // status indexes the five filter tabs. Tab 0 is already selected and needs no click, and a
        // value above 4 throws on the list lookup.
        if (status > 0) click(listOf(R.id.flFilter0, R.id.flFilter1, R.id.flFilter2, R.id.flFilter3, R.id.flFilter4)[status])
        d.run(500)
    }
}
