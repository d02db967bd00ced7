/*
 * Exercises the driving score. A truck's VIN can be entered from a licence photo, through the
 * app's VIN keyboard, or from history. Tickets are bought or spent for full and simple reports,
 * and old and new report details are opened. Tests seed positions with drove and recognition
 * results with Backend.putOcr. Some run the upload and report requests through the repositories
 * inside runBlocking, so history exists before openFromMine opens the screen. typeVin and key
 * press keyboard keys found in the dialog's RecyclerView by view type or by text.
 */
package com.quarivel.truckposition.jobs

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.RiskEvalDetailActivity
import com.quarivel.truckposition.activity.RiskEvalDetailNewActivity
import com.quarivel.truckposition.activity.RiskEvalHomeActivity
import com.quarivel.truckposition.activity.RiskReportListActivity
import com.quarivel.truckposition.data.dataClass.LatestReportRequest
import com.quarivel.truckposition.fragment.RiskEvalHomeFragment
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

/** Part 12, jobs 12.1 to 12.4: the driving score from a truck's last 30 days. */
class Part12RiskEvalTest : Part10Base() {
    /**
     * plate and vin match what Backend.putOcr is seeded to return, so a recognised licence, the
     * fed positions and the history rows all describe the same truck.
     */
    private val me = "13800000121"
    private val plate = "京A12345"
    private val vin = "LFV2A21K6D4012345"

    @Test fun licencePhotoGivesTheVinAndAnUnpaidUserGetsAnOrderForTheReport() {
        drove()
        Backend.putOcr("vno", plate, "vin", vin)
        openFromMine()
        // Submitting before any VIN is entered only toasts a prompt.
        click(R.id.tvSubmit)
        assertEquals("请输入车架号", ShadowToast.getTextOfLatestToast())

        click(R.id.ivUploadVin)
        photograph()
        // Recognition fills the VIN and both prices: 3 tickets for the full report and 1 for the
        // simple one.
        until { text(R.id.tvVin) == vin && text(R.id.tvFullTicketPrice) == "3" }
        assertEquals("1", text(R.id.tvEasyTicketPrice))
        // no tickets: the full report is bought, the order stays unpaid
        click(R.id.tvSubmit)
        // With no tickets, submitting creates exactly one order. The log check shows it was never
        // paid, and the screen stays on the score home.
        until { Backend.orderNos(me).size == 1 }
        assertTrue(Backend.logs().toString(), Backend.logs().none { it.contains("order ${Backend.orderNos(me)[0]} paid") })
        assertTrue(d.current() is RiskEvalHomeActivity)
    }

    @Test fun theServerCanPutTheScoreHomeOnTheFourthTab() {
        // A per-user server flag moves the feature onto the fourth entry of the bottom tab list
        // (index 3).
        Backend.setFlag(me, "showRiskEvalTableLatest", true)
        d.startToMain()
        d.login(me)
        d.run(1000)
        tap("个人中心")
        d.run(1500)
        val tabs = d.current()!!.findViewById<RecyclerView>(R.id.rvTab)
        // The wait repeats until the fourth tab's label has loaded, because the tab list fills in
        // after the page opens.
        until { texts(row(tabs, 3)).contains("驾驶评分") }
        press(row(tabs, 3))
        d.run(1500)
        // Only visible fragments count, so a score fragment that exists but is hidden would not
        // pass.
        val shown = (d.current() as MainActivity).supportFragmentManager.fragments.filter { it.isVisible }
        assertTrue(shown.toString(), shown.any { it is RiskEvalHomeFragment })
        // as a tab it keeps its own title bar, with the way to the history
        click(R.id.tvSubmit)
        tap("历史报告")
        until { d.current() is RiskReportListActivity }
    }

    @Test fun withTicketsTheVinTypedInGivesTheReportAndItsDetail() {
        drove()
        Backend.putOcr("vno", plate, "vin", vin)
        // ocr is a suspend function, hence runBlocking. Uploading the licence before the screen
        // opens is what makes the typed VIN known to the service.
        runBlocking { d.login(me); ocr() }
        Backend.grantTickets(me, 3)
        openFromMine(login = false)
        // a VIN of a truck the service does not know
        typeVin("LFV2A21K6D4099999")
        click(R.id.tvSubmit)
        tap("确定")
        // An unknown VIN is refused only after the confirm dialog, with a toast asking for the
        // licence.
        until { ShadowToast.getTextOfLatestToast() == "未查询到该车架号对应的车辆，请先上传行驶证" }
        typeVin(vin)
        click(R.id.tvSubmit)
        // The confirm dialog states the full price, 3 tickets. Taking them leaves 3 - 3 = 0.
        assertTrue(texts().toString(), "3票" in texts())
        tap("确定")
        until { d.current() is RiskEvalDetailNewActivity }
        assertEquals(0, Backend.tickets(me))
        val t = texts()
        assertTrue(t.toString(), t.containsAll(listOf(vin, "A", "100")))
        // tvReportType is shown for this full report. It stays hidden for the simple report opened
        // from history.
        assertTrue(d.current()!!.findViewById<View>(R.id.tvReportType).isShown)
    }

    @Test fun historyOpensNewReportsByVinAndOldOnesByPlate() {
        drove()
        Backend.putOcr("vno", plate, "vin", vin)
        Backend.grantTickets(me, 4)
        Backend.setRiskShareActivity(true)
        runBlocking {
            d.login(me)
            ocr()
            // latestReport with the plate and reportType 1 gives a report listed by plate that
            // opens in RiskEvalDetailActivity. latestReport1 with the VIN, reportType 0 and
            // unitType 2 gives a simple report listed by VIN. History then holds these two rows.
            TruckRepository().latestReport(LatestReportRequest(plate = plate, reportType = 1))
            TruckRepository().latestReport1(LatestReportRequest(plate = vin, reportType = 0, unitType = 2))
        }
        openFromMine(login = false)
        // the VIN queried before is a shortcut: it fills the field and asks for that VIN's report (a simple one, so upgradable)
        tap(vin)
        until { text(R.id.tvVin) == vin && text(R.id.tvFullTicketPrice) == "3" }
        // The upgrade tag shows because the VIN's report is simple. The activity image shows
        // because Backend.setRiskShareActivity(true) was set.
        assertTrue(d.current()!!.findViewById<View>(R.id.tvUpgradeTag).isShown)
        assertTrue(d.current()!!.findViewById<View>(R.id.ivActivity).isShown)
        tap("历史报告")
        until { d.current() is RiskReportListActivity && rows() == 2 }
        assertTrue(texts().toString(), texts().containsAll(listOf(vin, plate)))
        tap(vin)
        until { d.current() is RiskEvalDetailNewActivity && "A" in texts() }
        assertFalse(d.current()!!.findViewById<View>(R.id.tvReportType).isShown)
        d.current()!!.onBackPressed()
        until { d.current() is RiskReportListActivity }
        tap(plate)
        until { d.current() is RiskEvalDetailActivity && plate in texts() }
        // The plate-keyed detail titles its score by month: a text ending in "月评分" that contains
        // "年" and no colon.
        assertTrue(texts().toString(), texts().any { it.endsWith("月评分") && it.contains("年") && !it.contains(":") })
    }

    @Test fun simpleReportUpgradeIsBoughtByAnUnpaidUserAndTakenFromTicketsOtherwise() {
        drove()
        Backend.putOcr("vno", plate, "vin", vin)
        // One ticket is fewer than the 2-ticket upgrade, so the first attempt must create an
        // order.
        Backend.grantTickets(me, 1)
        runBlocking {
            d.login(me)
            ocr()
            TruckRepository().latestReport1(LatestReportRequest(plate = vin, reportType = 0, unitType = 2))
        }
        openFromMine(login = false)
        tap("历史报告")
        until { d.current() is RiskReportListActivity && rows() == 1 }
        tap(vin)
        until { d.current() is RiskEvalDetailNewActivity && d.current()!!.findViewById<View>(R.id.llToUpgrade).isShown }
        // The upgrade price 2 equals the full price 3 minus the simple price 1.
        assertEquals("2", text(R.id.tvEasyToFullTicketPrice))
        // no tickets: the upgrade is bought, the order stays unpaid and the report simple
        click(R.id.llPay)
        until { Backend.orderNos(me).size == 1 }
        // Buying without paying leaves the report simple, so the full-report marker stays hidden.
        assertFalse(d.current()!!.findViewById<View>(R.id.tvReportType).isShown)

        // with tickets the same button takes them, after saying how many
        Backend.grantTickets(me, 2)
        d.current()!!.onBackPressed()
        until { d.current() is RiskReportListActivity }
        tap(vin)
        until { d.current() is RiskEvalDetailNewActivity && d.current()!!.findViewById<View>(R.id.llToUpgrade).isShown }
        click(R.id.llPay)
        assertTrue(texts().toString(), "2票" in texts())
        tap("确定")
        // Spending tickets upgrades in place, and the detail gains both the full-report marker and
        // the upgrade details.
        until { d.current()!!.findViewById<View>(R.id.tvReportType).isShown }
        assertEquals(0, Backend.tickets(me))
        assertTrue(d.current()!!.findViewById<View>(R.id.llUpgradeDetail).isShown)
        // The ticket path creates no order, so the count stays at the one from the purchase above.
        assertEquals(1, Backend.orderNos(me).size)
    }

    // ---------------------------------------------------------------- helpers

    /** The truck's device reported a day's drive in the last 30 days: steady 60 km/h, daytime. */
    private fun drove() {
        // Three days back at hour 12, local time, with minutes kept from now, inside the 30-day
        // window.
        val noon = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -3); set(java.util.Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        // Twelve fixes ten minutes apart, covering 0 to 110 minutes after noon. Latitude and
        // longitude each step 0.01 per fix, and the speed stays 60.0.
        for (i in 0 until 12) Backend.feedPosition(plate, 39.9 + i * 0.01, 116.4 + i * 0.01, 60.0, 45, noon + i * 10 * 60_000L)
    }

    /** The licence photo the app uploads when the user picks one (as the earlier visit did). */
    private suspend fun ocr() {
        val f = java.io.File.createTempFile("licence", ".jpg")
        f.writeBytes(jpeg())
        // The upload's returned data is the id passed to the OCR request. The !! fails the test if
        // the upload returned none.
        val id = com.quarivel.truckposition.network.repository.NasRepository().nas("license", f).data!!
        TruckRepository().licenseOcrVin(com.quarivel.truckposition.data.dataClass.LicenseOcrRequest(id))
    }

    private fun jpeg(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        // A blank 64x40 bitmap compressed to JPEG at quality 80. Callers seed the expected
        // recognition with Backend.putOcr.
        Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out)
        return out.toByteArray()
    }

    /** "个人中心" -> "驾驶评分", logged in. */
    private fun openFromMine(login: Boolean = true) {
        d.startToMain()
        if (login) d.login(me)
        d.run(1000)
        tap("个人中心")
        d.run(1000)
        tap("驾驶评分")
        until { d.current() is RiskEvalHomeActivity }
        // The extra wait lets the home finish loading before the example text is checked.
        d.run(1500)
        // the example shows once, on the first visit
        assertTrue(texts().toString(), texts().any { it.contains("苏U6****") })
        click(R.id.tvSubmit)
    }

    /** Takes the licence photo: camera chosen, the camera app writes the picture where it was told. */
    private fun photograph() {
        val a = d.current()!!
        // All camera and storage permissions are granted up front, the media-images one by its
        // string name, so no permission prompt interrupts the picker.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES")
        press(dialog()!!.findViewById(R.id.tvTakePhoto), run = false)
        // Choosing the camera starts the capture for a result, which is read from the activity's
        // shadow.
        val req = shadowOf(a).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.action)
        val uri = req.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The file is written under DCIM/Camera using the last path segment of the output Uri from
        // the capture intent. RESULT_OK is then returned with no data, as a camera app does.
        java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + uri.lastPathSegment).writeBytes(jpeg())
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, null)
        d.run(1500)
    }

    /** The VIN keyboard: clears what is there, types [value] key by key and confirms. */
    private fun typeVin(value: String) {
        click(R.id.tvVin)
        val input = dialog()!!.findViewById<TextView>(R.id.tvInput)
        // Deletes until the input is empty, so leftover text does not prefix the new VIN.
        while (input.text.isNotEmpty()) key("删除")
        for (c in value) key(c.toString())
        key("确定")
        d.run(1500)
    }

    private fun key(k: String) {
        val rv = dialog()!!.findViewById<RecyclerView>(R.id.rv)
        // Laying out the RecyclerView makes view holders exist. Without it,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        layout(rv)
        val n = rv.adapter!!.itemCount
        // delete and confirm are drawn as icons
        val at = (0 until n).firstOrNull {
            when (k) {
                "删除" -> rv.adapter!!.getItemViewType(it) == 1
                "确定" -> rv.adapter!!.getItemViewType(it) == 2
                else -> texts(rv.findViewHolderForAdapterPosition(it)!!.itemView) == listOf(k)
            }
        }
        // If no key matched, checkNotNull fails with the key name.
        rv.findViewHolderForAdapterPosition(checkNotNull(at) { "no key $k" })!!.itemView.performClick()
        d.run(50)
    }

    private fun texts(v: View): List<String> = d.visibleTexts(v)

    private fun text(id: Int) = d.current()!!.findViewById<TextView>(id).text.toString()
}
