/*
 * Walks the customer-service, enterprise-service, FAQ, business and licence screens, reached from
 * the MINE tab or the plate search. It asserts what each screen shows and what leaves the app: web
 * URLs, a call intent, clipboard text, album files and a WeChat chat request. The helpers log in
 * and open MINE, tap visible text through P13, count album pictures and finish the front screen.
 * The FAQ test first completes real-name through the repository and a raw HTTP request, then types
 * a plate on the app's own keyboard view. The nested WeChat provider answers the SDK's content
 * query and keeps the arguments it was given.
 */
package com.quarivel.truckposition.jobs

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.Gson
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.BusinessCooperationActivity
import com.quarivel.truckposition.activity.CheckLicenseActivity
import com.quarivel.truckposition.activity.CompanyServiceActivity
import com.quarivel.truckposition.activity.FeedBackActivity
import com.quarivel.truckposition.activity.FeedBackDetailActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.MyCustomerServiceListActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.data.dataClass.FaceAuthRequest
import com.quarivel.truckposition.data.dataClass.SaveSuccessRequest
import com.quarivel.truckposition.dialog.BlacklistDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.OptTruckKfDialog
import com.quarivel.truckposition.dialog.ServicePhoneDialog
import com.quarivel.truckposition.network.repository.UserRepository
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.widget.PlateNoKeyboardNewView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Part 13: customer service (13.7), enterprise service (13.8), the FAQ (13.9), business co-operation and licences (13.10). */
class Part13SupportTest : JobTest() {
    private val d = AppDriver
    private val phone = "13800000132"

    // ------------------------------------------------------------------ 13.7 customer service

    @Test fun customerServiceAnswersCallsChatsAndSavesTheQrCode() {
        // Call and storage are granted before any tap, and the phone call and QR save below rely
        // on them.
        shadowOf(d.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(mine(), "我的客服")
        val kf = d.current() as MyCustomerServiceListActivity
        assertTrue(d.texts().containsAll(listOf("一、不认证、不授权能否查询？", "九、不想被查？", "电话客服", "微信客服")))
        tap(kf, "一、不认证、不授权能否查询？")
        // FAQ rows open WebViewActivity with the page in its loadUrl extra. Only a path fragment
        // and feedbackId=1 are checked.
        val url = (d.current() as WebViewActivity).intent.getStringExtra("loadUrl")!!
        assertTrue(url, url.contains("new-vehiclemobile/problem-feedback?feedbackId=1"))
        back()

        tap(kf, "九、不想被查？")
        // This row opens OptTruckKfDialog, which lists two phone numbers and a QR image. The image
        // must have loaded, meaning its resource differs from the default placeholder.
        val qr = d.dialog() as OptTruckKfDialog
        assertTrue(d.texts().containsAll(listOf("4000000000", "4000000001")))
        assertNotEquals("the operator's QR code shows", R.mipmap.img_default, shadowOf(qr.findViewById<ImageView>(R.id.iv_qr_code).drawable).createdFromResId)
        // The long press asks before saving. texts()[1] must be that question, so this check
        // depends on the order of texts on screen.
        qr.findViewById<View>(R.id.iv_qr_code).performLongClick()
        d.run(300)
        assertEquals("是否将图片保存至相册", d.texts()[1])
        // Confirming is given 3000 ms for the write, after which exactly one picture is in the
        // album.
        P13.tap(d.dialog()!!.window!!.decorView, "确定", 3000)
        assertEquals(1, saved())
        qr.dismiss()

        tap(kf, "电话客服")
        assertTrue(d.dialog() is ServicePhoneDialog)
        P13.tap(d.dialog()!!.window!!.decorView, "4000000001", 0)
        // The tapped number must reach the system as ACTION_CALL with a tel: URI of that same
        // number.
        val call = P13.startedIntent { it.action == Intent.ACTION_CALL }
        assertEquals(Uri.parse("tel:4000000001"), call.data)
        d.dialog()!!.dismiss()

        // Without WeChat installed, the button only shows a toast.
        tap(kf, "微信客服")
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
        P13.installWeChat()
        // With the package installed and the provider registered under the SDK's authority, the
        // second tap's query reaches WeChat.query, and its last argument must be the chat URL.
        Robolectric.setupContentProvider(WeChat::class.java, "com.tencent.mm.sdk.comm.provider")
        tap(kf, "微信客服")
        assertEquals("https://truck.vendor.example/new-qq-mobile/feedback", WeChat.chat!!.last())
    }

    // ------------------------------------------------------------------ 13.8 enterprise service

    @Test fun enterpriseServiceShowsItsContactsAndSavesTheQrCode() {
        tap(mine(), "企业用户")
        val a = d.current() as CompanyServiceActivity
        // The contact email and phone must be on screen and the QR image loaded. The copy button
        // must put the phone number on the clipboard.
        assertTrue(d.texts().containsAll(listOf("service@truck.vendor.example", "4000000002")))
        assertNotEquals(R.mipmap.img_default, shadowOf(a.findViewById<ImageView>(R.id.ivCompanyServiceQrCode).drawable).createdFromResId)
        tap(a, "复制")
        assertEquals("4000000002", clipboard())

        // storage never asked yet: the long press asks for it; refused for good, the next one leads to the app's settings page
        a.findViewById<View>(R.id.ivCompanyServiceQrCode).performLongClick()
        // Robolectric records the last permission request, and since no answer is given, the
        // permissions stay denied.
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
        a.findViewById<View>(R.id.ivCompanyServiceQrCode).performLongClick()
        // The second press must start the app-details settings page, and nothing may be saved.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, P13.startedIntent { it.action != null }.action)
        assertEquals(0, saved())
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // After the grant, a third press saves; 3000 ms covers the write.
        a.findViewById<View>(R.id.ivCompanyServiceQrCode).performLongClick()
        d.run(3000)
        assertEquals(1, saved())
    }

    // ------------------------------------------------------------------ 13.9 FAQ

    @Test fun blacklistedPlateLeadsToTheQuestionsAndTheirAnswers() {
        d.startToMain()
        d.login(phone)
        // Completes real-name through the repository before any search.
        realName()
        val main = d.current() as MainActivity
        d.run(600)
        // rlLeft and then llSearch lead to the plate entry screen. Each click waits past the tap
        // guard first or lets the next screen open after.
        main.findViewById<View>(R.id.rlLeft).performClick()
        d.run(1000)
        main.findViewById<View>(R.id.llSearch).performClick()
        d.run(1500)
        val vno = d.current()!!
        // Clears any plate and focuses the first box. The app's PlateNoKeyboardNewView is then
        // found by type in the window.
        vno.findViewById<View>(R.id.tvClearVno).performClick()
        vno.findViewById<View>(R.id.tvInputVno0).performClick()
        d.run(200)
        val keyboard = viewOf(vno.window.decorView, PlateNoKeyboardNewView::class.java)!!
        // Types the plate one character at a time. Each key is found by its label and climbed to
        // its clickable parent, with 100 ms between keys.
        for (ch in "京A00212") {
            var key = P13.findText(keyboard, ch.toString())!!
            while (!key.hasOnClickListeners()) key = key.parent as View
            key.performClick()
            d.run(100)
        }
        d.run(600)
        // Searching must end on BlacklistDialog within 3000 ms; the failure message lists the
        // screen's texts.
        vno.findViewById<View>(R.id.clSearch).performClick()
        d.run(3000)
        assertTrue("${d.texts()}", d.dialog() is BlacklistDialog)

        // Confirming the dialog must open FeedBackActivity.
        P13.tap(d.dialog()!!.window!!.decorView, "确定")
        val faq = d.current() as FeedBackActivity
        // Each question opens FeedBackDetailActivity, checked by its answer text. The
        // other-questions row opens a web page whose URL contains /feedback.
        tap(faq, "能查哪些车")
        assertTrue(d.current() is FeedBackDetailActivity)
        assertTrue(d.texts().toString(), d.texts().contains("1.仅支持查询安装了北斗设备的黄牌货车（交通法要求12吨以上货车统一安装，其余由车主自愿安装）；\n" +
                "2.不支持查询私家车、客车、教练车等非货运车辆。"))
        back()
        tap(faq, "如何免费获取票数")
        assertTrue(d.texts().any { it.startsWith("1.注册即赠5张查询票；") })
        back()
        tap(faq, "其他问题")
        val url = (d.current() as WebViewActivity).intent.getStringExtra("loadUrl")!!
        assertTrue(url, url.contains("/feedback"))
    }

    // ------------------------------------------------------------------ 13.10 business co-operation and licences

    @Test fun businessCooperationAndLicencesFromMine() {
        val main = mine()
        tap(main, "商务合作")
        assertTrue(d.current() is BusinessCooperationActivity)
        // The business page's copy button must put the site address on the clipboard and show the
        // copy-success toast.
        tap(d.current()!!, "复制")
        assertEquals("https://truck.vendor.example/", clipboard())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        back()
        // Each licence entry opens CheckLicenseActivity titled with its name and showing its own
        // image resource.
        tap(main, "营业执照")
        assertTrue(d.current() is CheckLicenseActivity && "营业执照" in d.texts())
        assertEquals(R.mipmap.img_business_license, licence())
        back()
        tap(main, "人力资源服务许可证")
        assertTrue("人力资源服务许可证" in d.texts())
        assertEquals(R.mipmap.img_human_resources_service_license, licence())
    }

    // ------------------------------------------------------------------ helpers

    /** The MINE tab of a logged-in person. */
    private fun mine(): MainActivity {
        d.startToMain()
        d.login(phone)
        val main = d.current() as MainActivity
        // Switches the tab and gives the MINE page 1000 ms to settle before it is used.
        main.changeTab("MINE")
        d.run(1000)
        return main
    }

    /**
     * Activity shortcut for P13.tap, starting at the window's decor view.
     */
    private fun tap(a: Activity, text: String, run: Long = 1500) = P13.tap(a.window.decorView, text, run)

    private fun back() {
        // Finishes the front activity and runs 300 ms so the screen below is current again.
        d.current()!!.finish()
        d.run(300)
    }

    /**
     * The resource id the licence image was created from.
     */
    private fun licence() = shadowOf(d.current()!!.findViewById<ImageView>(R.id.ivLicense).drawable).createdFromResId

    /**
     * The first item of the primary clip as text; throws if nothing was copied.
     */
    private fun clipboard() = (d.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** Pictures the app saved into its album folder. */
    private fun saved() = File(d.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "your_picture_save_path").list()?.size ?: 0

    /**
     * Depth-first, it returns the first view of type c, including the root itself.
     */
    private fun <T : View> viewOf(v: View, c: Class<T>): T? {
        if (c.isInstance(v)) return c.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) viewOf(v.getChildAt(i), c)?.let { return it }
        return null
    }

    /** Real name through the face check (the routes the app calls around the face SDK) and the two agreements signed in the auth SDK. */
    private fun realName() = runBlocking {
        val repo = UserRepository()
        // Starts a face-auth order, then saves it as successful with the protocol agreed, using
        // the order number it returned.
        val order = repo.faceAuth(FaceAuthRequest("张三", "110101199003074514")).data!!
        repo.saveSuccess(SaveSuccessRequest(order.orderNo, agreeZyAuthProtocol = true))
        // The pre-user id read here is what the agreement request below sends.
        val pre = repo.getUserInfo().data!!.zyPreUserId
        // The path is appended directly to the truck.host property, so the property must end with
        // a slash.
        val c = URL(System.getProperty("truck.host") + "ucenter/protocol/agreeTwoBooks").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
        c.outputStream.use { it.write(Gson().toJson(mapOf("preUserId" to pre, "authBookStatus" to "1")).toByteArray()) }
        // The test stops here unless the reply body contains 1001.
        check(c.inputStream.reader().readText().contains("1001"))
        // Fetches the user again after agreeing and stores that copy locally, so the app reads the
        // updated user.
        DataUtils.setUserInfo(d.app, repo.getUserInfo().data!!)
    }

    /** WeChat's side of the SDK's customer-service chat request (a content query it answers). */
    class WeChat : ContentProvider() {
        /**
         * chat sits on the companion so the test can read it after the SDK's query reached the
         * provider instance Robolectric created. Nothing resets it between tests.
         */
        companion object { var chat: List<String>? = null }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            // Only the openCustomerServiceChat path records anything, namely the selection
            // arguments as a list. Every query, recorded or not, gets an empty cursor with one _id
            // column.
            if (uri.path == "/openCustomerServiceChat") chat = a?.toList()
            return MatrixCursor(arrayOf("_id"))
        }
        /**
         * The provider only serves queries: getType and insert return null, and delete and update
         * report 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
