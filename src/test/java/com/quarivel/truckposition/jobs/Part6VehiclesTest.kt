package com.quarivel.truckposition.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.NotVehicleAuthListActivity
import com.quarivel.truckposition.activity.PreciseLocationActivity
import com.quarivel.truckposition.activity.VehicleAuthActivity
import com.quarivel.truckposition.activity.VehicleAuthListActivity
import com.quarivel.truckposition.network.repository.TruckRepository
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.backend.Backend

/** Jobs 6.1 (authorised vehicles) and 6.2 (pending authorisations). */
class Part6VehiclesTest : JobTest() {
    private val d = AppDriver

    @After fun after() = P5.release()

    /** 6.1: MINE 授权管理 -> an authorised plate -> 立即查车: the first-query check, then the ticket (unpaid: no-ticket), then the position. */
    @Test fun authorisedVehicleChecksItsPrecisePosition() {
        P5.loginToMain()
        // The plate is authorised with 30 days; its row below shows 29 days left.
        authorised(P5.sdkRealName(), "京A12345" to 30)
        Backend.feedPosition("京A12345", 39.91, 116.40, 56.0, 90, System.currentTimeMillis() - 60_000)
        val list = openList()
        val row = plate("京A12345")
        assertEquals("剩余：29天", P5.text(R.id.tvComment, row))
        P5.tapId(R.id.tvCheck, 3000, row)
        // The first query of a plate shows the first-check reminder before anything else.
        assertEquals("FirstCheckReminderDialog", d.dialog()?.javaClass?.simpleName)
        P5.tapId(R.id.tvSubmit, 3000)
        // With no ticket yet, confirming the reminder leads to the product list instead of the
        // position.
        assertEquals("NoTicketProductListDialog", d.dialog()?.javaClass?.simpleName)
        d.dialog()!!.dismiss()
        Backend.grantTickets(P5.PHONE, 1)
        P5.tapId(R.id.tvCheck, 3000, plate("京A12345"))
        assertTrue(d.current() is PreciseLocationActivity)
        // The one granted ticket is used by the query: 1 → 0.
        assertEquals(0, Backend.tickets(P5.PHONE))
    }

    /** 6.1 rules: the first-authorisation gift is taken once; the search filters by plate; only an ended authorisation can be deleted. */
    @Test fun firstAuthGiftSearchAndDeleteOfEndedAuthorisation() {
        P5.loginToMain()
        val appUserId = P5.sdkRealName()
        // The gift flag is on only while the first plate is authorised, so only 京A12345 gets a 领取
        // button.
        Backend.setFlag(P5.PHONE, "firstAuthGift", true)
        authorised(appUserId, "京A12345" to 30)
        Backend.setFlag(P5.PHONE, "firstAuthGift", false)
        // Zero days means an ended authorisation, whose row offers 删除 in place of refresh.
        authorised(appUserId, "京B23456" to 0)
        openList()
        val gift = plate("京A12345")
        P5.tapId(R.id.tvReceive, 2000, gift)
        assertTrue(P5.texts().contains("您首次授权的车辆“京A12345”免费查询7天福利已到账"))
        P5.tap("我知道了")
        assertEquals(View.GONE, plate("京A12345").findViewById<View>(R.id.tvReceive).visibility)

        // The search key is set directly; the 1500 ms run lets the list reload for it.
        d.current()!!.findViewById<TextView>(R.id.tv_search_key).text = "B23"
        d.run(1500)
        val ended = plates().single()
        assertEquals("京B23456", P5.text(R.id.tvVno, ended))
        assertEquals("删除", P5.text(R.id.tvRefresh, ended))
        P5.tapId(R.id.tvRefresh, 1000, ended)
        P5.tapId(R.id.tvSubmit, 2000)
        assertTrue(plates().isEmpty())
    }

    /** 6.1: a search that reaches the end, then clearing it: the full list pages on past its first 15 plates. */
    @Test fun clearedSearchStillLoadsNextPage() {
        P5.loginToMain()
        // Plates 京A10000 to 京A10015, sixteen in all, one more than the first page of 15.
        authorised(P5.sdkRealName(), *Array(16) { "京A${10000 + it}" to 30 })
        val list = openList()
        // 10015 is the sixteenth plate, so this search returns the last one only.
        list.findViewById<TextView>(R.id.tv_search_key).text = "10015"
        d.run(1500)
        assertEquals("京A10015", P5.text(R.id.tvVno, plates().single()))
        list.findViewById<TextView>(R.id.tv_search_key).text = ""
        d.run(1500)
        list.findViewById<SmartRefreshLayout>(R.id.srl).autoLoadMore()
        d.run(1500)
        // 16 plates plus the list's closing row.
        assertEquals(16 + 1, list.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }

    /** 6.2: plates queried before the owner authorised them wait in 待授权车辆: list, delete, go authorise (new channel). */
    @Test fun pendingVehiclesListDeleteAndGoAuthorise() {
        Backend.setDataChannel(1)
        d.login(P5.PHONE)
        P5.faceRealName()
        // Queries of plates nobody authorised put them on the pending list; the later query,
        // 京D45678, is listed first.
        runBlocking { listOf("京C34567", "京D45678").forEach { TruckRepository().locationQuery(it, "", 2) } }
        d.startToMain()
        d.run(1000)
        openList()
        P5.tap("查看待授权车辆", 2000)
        assertTrue(d.current() is NotVehicleAuthListActivity)
        assertEquals(listOf("京D45678", "京C34567"), P5.rows(R.id.rv).map { P5.text(R.id.tvVno, it) })
        P5.tapId(R.id.tvRefresh, 1000, P5.rows(R.id.rv)[0])
        P5.tapId(R.id.tvSubmit, 2000)
        assertEquals(listOf("京C34567"), P5.rows(R.id.rv).map { P5.text(R.id.tvVno, it) })
        // The server must agree with the screen: one pending plate left after the delete.
        assertEquals(1, runBlocking { TruckRepository().getAuthPendingVehicles(1, 10) }.data!!.records.size)
        P5.tapId(R.id.tvCheck, 2000, P5.rows(R.id.rv)[0])
        assertTrue(d.current() is VehicleAuthActivity)
    }

    /** The SDK's vehicle authorisation answered for these plates (plate to days left); the app keeps the tokens and tells its server. */
    private fun authorised(appUserId: String, vararg plates: Pair<String, Int>) {
        // The ttl is in seconds: days × 86400, so 30 days is 2,592,000.
        val result = plates.map { (vno, days) -> mapOf("vno" to vno, "accessToken" to P5.ownerAuthorises(appUserId, vno), "ttl" to days * 86400L) }
        // Status "1001" is the SDK's success answer that the app acts on; the JSON is handed
        // straight to the SDK callback.
        UserMajorSDK.getInstance().vehicleAuthApplyCallback(com.google.gson.Gson().toJson(mapOf("status" to "1001", "message" to "授权成功", "result" to result)))
        d.run(1500)
    }

    /** The plate rows of the list showing now (without its closing row). */
    private fun plates() = P5.rows(R.id.rv, d.current()!!.window.decorView).filter { it.findViewById<View>(R.id.tvVno) != null }

    private fun plate(vno: String) = plates().single { P5.text(R.id.tvVno, it) == vno }

    private fun openList(): VehicleAuthListActivity {
        P5.tap("个人中心")
        P5.tapId(R.id.ll_auth, 2000)
        return d.current() as VehicleAuthListActivity
    }
}
