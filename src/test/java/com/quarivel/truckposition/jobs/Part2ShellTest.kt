/*
 * Tests MainActivity's shell end to end: the bottom tabs and their login gate, the home grid,
 * banner and server pop-ups, deep links, push notifications, WeChat sharing, screenshot detection,
 * the update check and the gift after real-name authentication. Each test seeds server state
 * through Backend, drives the app through AppDriver and this class's helpers, and judges the
 * current activity, the shown tab fragment, dialogs, toasts and intents. System events are
 * injected by hand: new intents on MainActivity's controller, a push broadcast with a faked task
 * list, a MediaStore change served by the nested Gallery provider, and intents to WeChat read back
 * from the application's shadow. Taps wait 600 ms of app time before clicking, and finished
 * activities are taken through pause, stop and destroy explicitly.
 */
package com.quarivel.truckposition.jobs

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelmelix.majorcstm.sdk.auth.activity.UCenterAuthActivity
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AboutActivity
import com.quarivel.truckposition.activity.ChoseIdentityActivity
import com.quarivel.truckposition.activity.FuzzyLocationActivity
import com.quarivel.truckposition.activity.HardwareProductRecordsActivity
import com.quarivel.truckposition.activity.HardwareProductDetailsActivity
import com.quarivel.truckposition.activity.HistoricalLocationMainActivity
import com.quarivel.truckposition.activity.LoginActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.MyCouponListActivity
import com.quarivel.truckposition.activity.ReminderListActivity
import com.quarivel.truckposition.activity.SettingActivity
import com.quarivel.truckposition.activity.SplashActivity
import com.quarivel.truckposition.activity.TaskDetailActivity
import com.quarivel.truckposition.activity.VnoActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.data.dataClass.TencentCaptcha
import com.quarivel.truckposition.data.eventbus.BannerInfoDataEventBus
import com.quarivel.truckposition.data.eventbus.MainSwitchFragmentEventBus
import com.quarivel.truckposition.dialog.CouponReceivedDialog
import com.quarivel.truckposition.dialog.DownloadApkDialog
import com.quarivel.truckposition.dialog.ExitShoppingGetFreeTicketDialog
import com.quarivel.truckposition.dialog.FuzzyLocationGuideDialog
import com.quarivel.truckposition.dialog.HomeServerMaintenanceDialog
import com.quarivel.truckposition.dialog.InsuranceDialog
import com.quarivel.truckposition.dialog.ScreenShotDialog
import com.quarivel.truckposition.dialog.ShareDialog
import com.quarivel.truckposition.dialog.VersionUpdateDialog
import com.quarivel.truckposition.fragment.HomeFragment
import com.quarivel.truckposition.fragment.TrackFragment
import com.quarivel.truckposition.data.dataClass.FaceAuthRequest
import com.quarivel.truckposition.data.dataClass.SaveSuccessRequest
import com.quarivel.truckposition.network.repository.UserRepository
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.widget.PlateNoKeyboardNewView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL
import com.quarivel.truckposition.util.checkLogin
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.io.File
import java.time.Duration

/** Part 2: the main shell (tabs), the home page, deep links, push messages, sharing, screenshots, updates, the auth gift. */
class Part2ShellTest : JobTest() {
    /**
     * The same AppDriver object Part1Base uses; the phone number differs from part 1's.
     */
    private val d = AppDriver
    private val phone = "13800000020"

    // ------------------------------------------------------------------ 2.1 bottom tabs

    @Test fun tabsNeedLoginExceptLocationAndFollowTheServersFlags() {
        // Starts logged out, so every tab except the location one is expected to need a login.
        val main = d.startToMain() as MainActivity
        // tab 0 shows its big logo instead of its name
        assertEquals(listOf("货车轨迹", "充值商城", "福利中心", "个人中心"), tabs(main))
        // Logged out, the tap opens LoginActivity, and HomeFragment is still the shown page behind
        // it.
        tap("货车轨迹")
        assertTrue(d.current() is LoginActivity)
        assertTrue(shown(main) is HomeFragment)

        loginOnScreen()
        assertTrue(d.current() === main)
        // after a login: the fuzzy-location guide, then the server's pop-ups in their order
        assertTrue(d.dialog() is FuzzyLocationGuideDialog)
        // The longer run after the tap leaves time for the server's pop-up list to load and its
        // first entry to show.
        tap("确定", 2000)
        assertTrue(d.dialog() is HomeServerMaintenanceDialog)
        assertTrue("系统将于今晚23:00至24:00维护升级，期间查车服务暂停" in d.texts())
        tap("确定")
        assertTrue(d.dialog() is InsuranceDialog)
        // Back closes the insurance pop-up.
        d.dialog()!!.onBackPressed()
        d.run(300)
        // the fourth slot now follows the user's flags (book-keeping on, risk evaluation off)
        assertEquals(listOf("货车轨迹", "充值商城", "记账本", "个人中心"), tabs(main))
        tap("货车轨迹")
        assertTrue(shown(main) is TrackFragment)
        // a switch to a tab the bar does not hold falls back to the first tab
        EventBus.getDefault().post(MainSwitchFragmentEventBus("RISK_EVAL"))
        d.run(500)
        assertTrue(shown(main) is HomeFragment)
    }

    /**
     * The delay uses Thread.sleep, not d.run, so the two-second window is expected to be timed on
     * the wall clock. The press after 2.1 s only shows the hint again, and the next one, within
     * two seconds, finishes.
     */
    @Test fun backTwiceWithinTwoSecondsLeaves() {
        val main = d.startToMain() as MainActivity
        main.onBackPressed()
        assertEquals("再按一次返回键退出程序", toast())
        Thread.sleep(2100)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test fun minePageScrollsToItsLastEntries() {
        d.login(phone)
        val main = d.startToMain() as MainActivity
        tap("个人中心")
        // The MINE page's root view, searched by text below.
        val page = shown(main)!!.requireView()
        val last = find(page, "申请关车")!!
        // scrollToEnd reports whether the last entry could be scrolled into view; 设备订单 is then
        // tapped from the same page.
        assertTrue(d.scrollToEnd(last))
        tapView(find(page, "设备订单")!!)
        assertTrue(d.current() is HardwareProductRecordsActivity)
    }

    // ------------------------------------------------------------------ 2.2 home page

    @Test fun homeGridAndBannerGoWhereTheServerSays() {
        val main = d.startToMain() as MainActivity
        // logged out: a web entry asks for the login first
        tapHome("物流助手")
        assertTrue(d.current() is LoginActivity)
        back()
        d.login(phone)

        val home = shown(main)!!.requireView()
        // The eight grid entries in the order the server's config gives them.
        assertEquals(listOf("历史定位", "货车轨迹", "到达提醒", "货运保险", "找活招聘", "物流助手", "更多服务", "违章查询"),
            d.visibleTexts(home.findViewById(R.id.vpHomeModule)))
        tapHome("更多服务")
        assertEquals("更多服务即将上线，敬请期待", toast())
        tapHome("物流助手")
        // Only the start of the URL is checked, since the app adds query parameters after the
        // question mark.
        assertTrue(webUrl().startsWith("https://truck.vendor.example/new-vehiclemobile/logistics?"))
        back()
        tapHome("到达提醒")
        assertTrue(d.current() is ReminderListActivity)
        // The reminder list is expected to be opened with source 112 from this grid entry.
        assertEquals(112, d.current()!!.intent.getIntExtra("source", 0))
        back()
        tapHome("历史定位")
        assertTrue(d.current() is HistoricalLocationMainActivity)
        back()
        // a new user has no recruitment identity yet: choose one first
        tapHome("找活招聘")
        assertTrue(d.current() is ChoseIdentityActivity)
        back()
        tapHome("货车轨迹")
        assertTrue(shown(main) is TrackFragment)
        // Returns to the home tab so the banner in the home view is on screen.
        tap("货车定位")
        // the top banner (a web page) from the same config
        val banner = home.findViewById<ViewGroup>(R.id.bTopBanner).getChildAt(0) as ViewGroup
        tapView(banner.getChildAt(0))
        assertTrue(webUrl().startsWith("https://truck.vendor.example/new-vehiclemobile/activity?"))
    }

    /** The server's pop-up list: the first one due shows; a notice is recorded only when "不再提醒" is ticked. */
    @Test fun homePopupsQueueByDialogFlag() {
        d.login(phone)
        d.startToMain()
        // Posting BannerInfoDataEventBus makes the home page go through the server's pop-up list
        // again; 1.5 s lets the first due one show.
        EventBus.getDefault().post(BannerInfoDataEventBus())
        d.run(1500)
        assertTrue(d.dialog() is HomeServerMaintenanceDialog)
        tap("确定")
        assertTrue(d.dialog() is InsuranceDialog)
        // Closed without any choice, so the second round shows the maintenance notice again.
        d.dialog()!!.dismiss()

        EventBus.getDefault().post(BannerInfoDataEventBus())
        d.run(1500)
        assertTrue("the notice comes back", d.dialog() is HomeServerMaintenanceDialog)
        // A short run is enough for the tick; 确定 then closes the notice, and no further dialog is
        // expected that round.
        tap("不再提醒", 200)
        tap("确定")
        assertNull("the insurance pop-up was recorded", d.dialog())

        EventBus.getDefault().post(BannerInfoDataEventBus())
        d.run(1500)
        // The third round shows nothing.
        assertNull(d.dialog())
    }

    // ------------------------------------------------------------------ 2.3 deep link

    @Test fun deepLinkOpensItsPageAndWaitsForALogin() {
        d.startToMain()
        val link = Uri.parse("truckposition://open?type=3")
        // The manifest must route the truckposition scheme to MainActivity, so the links below go
        // there.
        assertEquals(MainActivity::class.java.name, d.app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, link), 0)!!.activityInfo.name)
        // Logged out, the type=3 link asks for a login first, then opens its page once the login
        // is done.
        deliver(Intent(Intent.ACTION_VIEW, link))
        assertTrue(d.current() is LoginActivity)
        loginOnScreen()
        assertTrue(d.current() is ReminderListActivity)
        back()

        // type=2 carries a URL-encoded web address, opened in WebViewActivity with the app's query
        // parameters appended.
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("truckposition://open?type=2&jumpUrl=https%3A%2F%2Ftruck.vendor.example%2Fpromo")))
        assertTrue(webUrl().startsWith("https://truck.vendor.example/promo?"))
        back()
        // type=1 names an activity class of the app, which is started directly.
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("truckposition://open?type=1&jumpUrl=com.quarivel.truckposition.activity.AboutActivity")))
        assertTrue(d.current() is AboutActivity)
        back()
        // a class outside the app, or a type the app does not know, opens nothing
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("truckposition://open?type=1&jumpUrl=android.app.Activity")))
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("truckposition://open?type=9")))
        // Neither link opened anything, so MainActivity is still in front.
        assertTrue(d.current() is MainActivity)
    }

    // ------------------------------------------------------------------ 2.4 push message

    /** A notification tapped reaches the app's receiver, with the app not running (from the launcher), then running. */
    @Test fun pushMessageOpensItsScreen() {
        // not running, logged out: the task waits for the login
        push("""{"type":"8","url":"T100"}""")
        // A cold start may show the consent dialog first; it is agreed to by id if present.
        d.dialog()?.findViewById<View>(R.id.tv_agree)?.performClick()
        d.runUntil { d.current() is LoginActivity }
        loginOnScreen()
        // The task screen opens with the id from the push once the login is done.
        assertEquals("T100", (d.current() as TaskDetailActivity).intent.getStringExtra("id"))

        // Each pair is the push's extras JSON and the condition that proves the right screen
        // opened.
        val opens = listOf<Pair<String, () -> Boolean>>(
            """{"type":"1","url":"https://truck.vendor.example/notice"}""" to
                { (d.current() as? WebViewActivity)?.intent?.getStringExtra("loadUrl")?.startsWith("https://truck.vendor.example/notice?") == true },
            """{"type":"3","url":"com.quarivel.truckposition.activity.AboutActivity"}""" to { d.current() is AboutActivity },
            """{"type":"7"}""" to { d.current() is MyCouponListActivity },
            """{"type":"8","url":"T100"}""" to { (d.current() as? TaskDetailActivity)?.intent?.getStringExtra("id") == "T100" },
            """{"type":"6","url":"G1"}""" to { (d.current() as? HardwareProductDetailsActivity)?.intent?.getStringExtra("id") == "G1" },
            // real-name through the auth SDK
            """{"type":"4"}""" to { d.current() is UCenterAuthActivity },
            // malformed extras default to type -1: the home page
            "{not json" to { d.current() is MainActivity })
        // The whole list runs twice: first with the app fully closed before each push, then with
        // it running.
        for (running in listOf(false, true)) for ((extras, opened) in opens) {
            // not running: every screen of the app closed
            if (!running) d.controllers.map { it.get() }.filter { !it.isDestroyed }.reversed().forEach { it.finish(); gone(it) }
            push(extras, running)
            // Waits for this entry's own condition, using runUntil's default limit.
            d.runUntil(done = opened)
        }
        // Launches from SplashActivity are counted: one from the first push plus one per entry in
        // the not-running pass, for 8 with the 7 entries, and none while the app runs.
        assertEquals("the launcher only while the app is not running", 1 + opens.size, d.controllers.count { it.get() is SplashActivity })
    }

    /** Rebuilt (turned, or restored after the process went), the home page holds one position page, not the old one under a new one. */
    @Test fun homeIsRebuiltWithOnePositionPage() {
        d.startToMain()
        val screen = d.controllers.first { it.get() is MainActivity }
        // recreate destroys the activity and builds a new one with its saved state, as a rotation
        // does; screen.get() then returns the new instance.
        screen.recreate()
        d.run(1000)
        val main = screen.get() as MainActivity
        val home = shown(main) as HomeFragment
        // Fragments placed in flLocation are collected from both the activity's manager and the
        // home page's child manager, so a leftover page in either one counts.
        val pages = (main.supportFragmentManager.fragments + home.childFragmentManager.fragments).filter { it.id == R.id.flLocation }
        assertEquals(pages.toString(), 1, pages.size)
    }

    // ------------------------------------------------------------------ 2.5 sharing

    @Test fun shareGoesToWeChatWithTheServersShareLink() {
        d.login(phone)
        val main = d.startToMain() as MainActivity
        val home = shown(main)!!.requireView()
        tapView(home.findViewById(R.id.ivShare))
        // Without WeChat installed, the share is refused with a toast and no share dialog opens.
        assertEquals("您还未安装微信客户端！", toast())
        assertNull(d.dialog())

        installWeChat()
        tapView(home.findViewById(R.id.ivShare), 300)
        assertTrue(d.dialog() is ShareDialog)
        // No run after the tap, so weChatRequest can take the intent the SDK starts.
        tap("微信好友", 0)
        val app = weChatRequest()
        assertEquals("【新人免费查】全国货车定位、货车轨迹！", app.message.title)
        // A chat share goes as a mini program with this page path.
        assertEquals("pages/index/index.html", (app.message.mediaObject as WXMiniProgramObject).path)
        tapView(home.findViewById(R.id.ivShare), 300)
        tap("朋友圈", 0)
        val page = weChatRequest()
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, page.scene)
        // A timeline share goes as a web page with the download link.
        assertEquals("https://app.example/app/device_download_new.html?type=62", (page.message.mediaObject as WXWebpageObject).webpageUrl)

        // leaving the shop the first time offers tickets for an invitation: the share link comes from the server
        tap("充值商城")
        // Leaving the shop for the location tab the first time is expected to offer the invitation
        // dialog.
        tap("货车定位")
        assertTrue(d.dialog() is ExitShoppingGetFreeTicketDialog)
        tap("确认", 0)
        val invite = weChatRequest()
        assertEquals("货车定位", invite.message.title)
        // The invitation text carries an 8-digit code between ¥ signs; the mini program path must
        // carry the same code as passwordId, together with type=2.
        val code = Regex("¥(\\d{8})¥").find(invite.message.description)!!.groupValues[1]
        val path = (invite.message.mediaObject as WXMiniProgramObject).path
        assertTrue(path, path.contains("passwordId=$code") && path.contains("type=2"))
        // back from WeChat
        d.controllers.first { it.get() === main }.pause().resume()
        assertEquals("分享成功，新用户注册后您可得5票", toast())
        tap("货车定位")
        // The second leave goes straight to the home tab, with no dialog.
        assertTrue("asked once", shown(main) is HomeFragment)
    }

    /** A result screen's share: shareSuccess is recorded for the query, then WeChat gets the download page. */
    @Test fun resultScreenShareReportsShareSuccess() {
        // Backend holds a position report two minutes old (120 000 ms) for the plate, so the query
        // below has a result.
        Backend.feedPosition("京A12345", 39.91, 116.40, 56.0, 90, System.currentTimeMillis() - 120_000)
        d.login(phone)
        val main = d.startToMain() as MainActivity
        // Real-name authentication and one ticket, so the precise query can run.
        realName()
        Backend.grantTickets(phone, 1)
        tapView(main.findViewById(R.id.rlLeft))
        tapView(main.findViewById(R.id.llSearch))
        val vno = (d.current() as VnoActivity).supportFragmentManager.fragments.first { it.isVisible }.requireView()
        // Clears the plate and focuses its first box, which brings up the plate keyboard.
        vno.findViewById<View>(R.id.tvClearVno).performClick()
        vno.findViewById<View>(R.id.tvInputVno0).performClick()
        d.run(200)
        val keyboard = keyboardIn(vno)!!
        // Each character is typed on the plate keyboard: its key is found by text, then the tap
        // goes to the nearest ancestor with a click listener.
        for (ch in "京A12345") {
            var key: View = find(keyboard, ch.toString())!!
            while (!key.hasOnClickListeners()) key = key.parent as View
            key.performClick()
            d.run(100)
        }
        // Three seconds of app time for the query before FuzzyLocationActivity is expected in
        // front.
        tapView(vno.findViewById(R.id.clSearch), 3000)
        val result = d.current() as FuzzyLocationActivity

        installWeChat()
        tapView(result.findViewById(R.id.iv_share), 300)
        // The share dialog's submit, then the timeline entry; no run after the last tap, so the
        // WeChat intent is still queued.
        tapView(d.dialog()!!.findViewById(R.id.tv_submit), 300)
        tapView(d.dialog()!!.findViewById(R.id.fl_wechat_zone), 0)
        val page = weChatRequest()
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, page.scene)
        assertEquals("https://app.example/app/device_download_new.html?type=62", (page.message.mediaObject as WXWebpageObject).webpageUrl)
        d.controllers.first { it.get() === result }.pause().resume()
        // The return from WeChat triggers the shareSuccess report, and a toast for 0 points is
        // expected.
        assertEquals("恭喜获得0积分", toast())
        // Once reported, the second share icon is hidden.
        assertEquals(View.GONE, result.findViewById<View>(R.id.iv_share1).visibility)
    }

    // ------------------------------------------------------------------ 2.6 screenshot

    @Test fun newScreenshotOffersPreviewAndSave() {
        d.startToMain()
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registers Gallery under the media authority, so the app's MediaStore image queries read
        // Gallery's single row.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        val shot = File(d.app.cacheDir, "Screenshot_${System.nanoTime()}.png")
        // A real 108×192 PNG, so the preview has an image to load.
        shot.outputStream().use { Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        newImage(shot.path)
        val dialog = d.dialog() as ScreenShotDialog
        val preview = dialog.findViewById<View>(R.id.ll_shot)
        // The preview must have been given the picture as its background and laid out with a
        // height.
        assertTrue(preview.background != null && preview.height > 0)
        tap("保存图片")
        assertEquals("图片保存成功", toast())
        // Saving puts exactly one file in the Poster folder under the app's Pictures directory.
        assertEquals(1, File(d.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Poster").list()!!.size)
        // a camera photo is no screenshot
        Thread.sleep(3100)
        newImage("/storage/emulated/0/DCIM/Camera/IMG_${System.nanoTime()}.jpg")
        // A DCIM camera path is not treated as a screenshot.
        assertFalse(d.dialog() is ScreenShotDialog)
    }

    // ------------------------------------------------------------------ 2.7 version update

    @Test fun checkForUpdateOffersTheNewVersionOrSaysItIsTheLatest() {
        d.login(phone)
        d.startToMain()
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap("个人中心")
        tapView(d.current()!!.findViewById(R.id.iv_setting))
        assertTrue(d.current() is SettingActivity)
        // Two seconds of app time for the server's version answer.
        tap("检查更新", 2000)
        assertTrue(d.dialog() is VersionUpdateDialog)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("发现新版本", "V1.1.0", "查车更快\n轨迹回放更流畅", "立即更新", "暂不更新")))
        tap("立即更新", 0)
        assertTrue(d.dialog() is DownloadApkDialog)
        // The download dialog starts at 0% and can be cancelled.
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("0%", "取消")))
        tap("取消", 0)
        assertNull(d.dialog())

        // the installed build is the newest one
        shadowOf(d.app.packageManager).getInternalMutablePackageInfo(d.app.packageName).setLongVersionCode(2)
        tap("检查更新", 2000)
        assertEquals("已是最新版本", toast())
        assertNull(d.dialog())
    }

    // ------------------------------------------------------------------ 2.8 auth-success gift

    @Test fun authSuccessShowsTheReceivedPresents() {
        d.login(phone)
        val main = d.startToMain() as MainActivity
        // The SDK reports success while Backend has no gift set, so no dialog appears.
        realNameDone()
        assertNull("nothing was given", d.dialog())

        // Three free queries on the account, shown in the gift dialog and on the home page as 3次.
        Backend.setQuota(phone, "freeQueries", 3)
        realNameDone()
        assertTrue(d.dialog() is CouponReceivedDialog)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("免费查车3次", "去体验")))
        assertEquals("3次", shown(main)!!.requireView().findViewById<TextView>(R.id.tvLocationFreeQueryTimes).text.toString())
        tap("去体验")
        assertTrue(d.current() is VnoActivity)
        // 去体验 opens the plate search in precise mode.
        assertTrue(d.current()!!.intent.getBooleanExtra("IS_PRECISE", false))
    }

    // ------------------------------------------------------------------ helpers

    /** Real name through the face check (the routes the app calls around the face SDK) and the auth SDK's two agreements signed. */
    private fun realName() = runBlocking {
        // Completes real-name authentication directly against the server: a face-auth order,
        // saveSuccess with the agreement flag, then a raw POST to the auth center's agreement
        // route on the truck.host system property. The fresh user info is then stored, so the app
        // sees the new state without a reload.
        val repo = UserRepository()
        val order = repo.faceAuth(FaceAuthRequest("张三", "110101199003074514")).data!!
        repo.saveSuccess(SaveSuccessRequest(order.orderNo, agreeZyAuthProtocol = true))
        val c = URL(System.getProperty("truck.host") + "ucenter/protocol/agreeTwoBooks").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
        c.outputStream.use { it.write(Gson().toJson(mapOf("preUserId" to repo.getUserInfo().data!!.zyPreUserId, "authBookStatus" to "1")).toByteArray()) }
        // Reading the response completes the request, and HttpURLConnection throws here on an
        // error status, which fails the test.
        c.inputStream.close()
        DataUtils.setUserInfo(d.app, repo.getUserInfo().data!!)
    }

    /**
     * Depth-first search for the first PlateNoKeyboardNewView in the tree; it returns null when
     * there is none.
     */
    private fun keyboardIn(v: View): View? =
        if (v is PlateNoKeyboardNewView) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { keyboardIn(g.getChildAt(it)) } }

    /** What the auth SDK reports when a real-name check passes. */
    private fun realNameDone() {
        // The success report the auth SDK's callback receives; 1.5 s of app time lets the app act
        // on it.
        UserMajorSDK.getInstance().vehicleNameAuthCallback("""{"status":"1001","message":"认证成功","appUserId":"U$phone"}""")
        d.run(1500)
    }

    /** A notification tapped: the push service's broadcast with its extras; while the app runs, the system lists its task. */
    private fun push(extras: String, running: Boolean = false) {
        // The faked task list decides whether the app looks running: with a MainActivity task when
        // running is true, empty otherwise.
        val task = ActivityManager.RunningTaskInfo().apply { baseActivity = ComponentName(d.app, MainActivity::class.java) }
        shadowOf(d.app.getSystemService(ActivityManager::class.java)).setTasks(if (running) listOf(task) else emptyList())
        // The push service's notification-opened broadcast, limited to this package by its
        // category, with the extras JSON under cn.jpush.android.EXTRA.
        d.app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(d.app.packageName).putExtra("cn.jpush.android.EXTRA", extras))
        d.run(300)
    }

    /** A new intent for the running MainActivity (singleTask), as the system hands it over. */
    private fun deliver(intent: Intent) {
        // setClass targets MainActivity explicitly, and newIntent on its controller delivers the
        // intent as onNewIntent.
        d.controllers.first { it.get() is MainActivity }.newIntent(intent.setClass(d.app, MainActivity::class.java))
        d.run(2000)
    }

    /** SMS login on the login screen: the captcha passed (TencentCaptcha, as the captcha page reports), the code from the stand-in's log. */
    private fun loginOnScreen() {
        // Unlike Part1Base, the captcha's answer is posted on EventBus as a TencentCaptcha, not
        // sent through the web view's bridge.
        val a = d.current() as LoginActivity
        a.findViewById<EditText>(R.id.et_tel).setText(phone)
        tapView(a.findViewById(R.id.ll_select), 200)
        tapView(a.findViewById(R.id.layout_count_down_timer), 300)
        EventBus.getDefault().post(TencentCaptcha(0, "app", "ticket", "rand"))
        d.runUntil { Backend.lastSmsCode(phone) != null }
        a.findViewById<EditText>(R.id.et_code).setText(Backend.lastSmsCode(phone))
        tapView(a.findViewById(R.id.btn_login))
        // Waits for both the login and the screen's finish, then takes the screen down and leaves
        // 1.7 s for what follows the login.
        d.runUntil { a.isFinishing && checkLogin(d.app) }
        gone(a)
        d.run(1700)
    }

    /**
     * The tab bar's visible texts in order.
     */
    private fun tabs(main: MainActivity) = d.visibleTexts(main.findViewById(R.id.rvTab))

    /** The tab page MainActivity shows. */
    private fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.firstOrNull { it.id == R.id.fl_main && it.isAdded && !it.isHidden }

    /**
     * Closes the current screen the way the system would, so the one below comes back to the
     * front.
     */
    private fun back() {
        val a = d.current()!!
        a.finish()
        gone(a)
    }

    /** A finished activity goes through its pause, stop and destroy, as the system takes it down. */
    private fun gone(a: Activity) {
        // finish alone does not advance a Robolectric controller's lifecycle, so the activity is
        // stepped through pause, stop and destroy here.
        d.controllers.first { it.get() === a }.pause().stop().destroy()
        d.run(300)
    }

    /**
     * The URL WebViewActivity was opened with, from its loadUrl extra.
     */
    private fun webUrl() = (d.current() as WebViewActivity).intent.getStringExtra("loadUrl")!!

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Taps a grid entry of the home page. */
    private fun tapHome(text: String) {
        // Uses the first MainActivity among the controllers, even when another screen is on top.
        val main = d.controllers.map { it.get() }.first { it is MainActivity } as MainActivity
        tapView(find(shown(main)!!.requireView(), text) ?: error("no \"$text\" on the home page"))
    }

    /**
     * Searches the open dialog first, else the current activity, and runs 1.5 s of app time after
     * the tap by default.
     */
    private fun tap(text: String, run: Long = 1500) {
        val root = d.dialog()?.window?.decorView ?: d.current()!!.window.decorView
        tapView(find(root, text) ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName}: ${d.texts()}"), run)
    }

    /** Taps as a person does, a moment after the last tap (the app ignores taps within 500 ms). */
    private fun tapView(view: View, run: Long = 1500) {
        // Climbs from the view to the nearest ancestor with a click listener, since the text
        // itself is often not the clickable view.
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        d.run(600)
        // Fails with the view in the message if no ancestor is clickable.
        checkNotNull(v) { "no tap on $view" }.performClick()
        d.run(run)
    }

    /**
     * Depth-first by child order, skipping views that are not visible and their subtrees; the
     * first exact text match wins.
     */
    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A recent WeChat on the phone (its package, signed as the SDK checks). */
    private fun installWeChat() {
        // Besides the package name, this adds the signature and the open SDK version metadata,
        // which the sharing flow's checks need.
        shadowOf(d.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(WECHAT_SIGNATURE))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000000) }
            }
        })
    }

    /** The request the WeChat SDK hands to WeChat next (read back from the intent it starts). */
    private fun weChatRequest(): SendMessageToWX.Req {
        // Polls up to 100 times, each time advancing the main looper by 50 ms and sleeping 10 ms,
        // for an intent to a WeChat package. Only a matching intent is taken off the queue, and
        // the request is rebuilt from its extras.
        repeat(100) {
            shadowOf(d.app).peekNextStartedActivity()?.takeIf { it.component?.packageName == "com.tencent.mm" }?.let {
                shadowOf(d.app).nextStartedActivity
                return SendMessageToWX.Req().apply { fromBundle(it.extras) }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        error("nothing was sent to WeChat; toast: ${toast()}")
    }

    /** A new picture in the gallery (MediaStore), as the phone reports it. */
    private fun newImage(path: String) {
        // Sets the path Gallery will report, then signals a change on the images URI, which the
        // app's observer answers with a query.
        Gallery.path = path
        d.app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        d.run(2000)
    }

    /**
     * Answers every query with one row: the set path, datetaken in milliseconds, and date_added
     * and date_modified in seconds, all for the moment of the query. Writes are ignored, and path
     * is shared by every instance.
     */
    class Gallery : ContentProvider() {
        companion object { var path = "" }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val now = System.currentTimeMillis()
            return MatrixCursor(arrayOf("_data", "datetaken", "date_added", "date_modified")).apply { addRow(arrayOf<Any>(path, now, now / 1000, now / 1000)) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private companion object {
        /** The WeChat app's signing certificate, as the WeChat SDK checks it before sending. */
        const val WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
