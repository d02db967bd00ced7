/*
 * Drives the watermark camera, its photo result page and the photo-record list end to end under
 * Robolectric. Every test reaches the camera through openCamera. That helper registers two shadow
 * cameras, sets a device position and permissions, and publishes a home pop-up. After login it
 * taps through the camera guide dialog. Taps go through P13.tap, which finds visible text, climbs
 * to the nearest clickable ancestor and advances the driver's clock. Results are checked by
 * counting files in the album folder and by reading records back through
 * WatermarkCameraRepository. P13 also holds the helpers the other Part 13 tests share: text
 * lookup, started-intent capture and a WeChat package install.
 */
package com.quarivel.truckposition.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.PixelFormat
import android.hardware.Camera
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.PhotoRecordListActivity
import com.quarivel.truckposition.activity.PhotoResultActivity
import com.quarivel.truckposition.activity.WatermarkCameraActivity
import com.quarivel.truckposition.data.dataClass.WatermarkCameraRecordBean
import com.quarivel.truckposition.data.eventbus.LoginEventBus
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.FuzzyLocationGuideDialog
import com.quarivel.truckposition.dialog.WatermarkCameraGuideDialog
import com.quarivel.truckposition.network.repository.WatermarkCameraRepository
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.io.File
import java.time.Duration

/** Part 13: the watermark camera (13.1), its photo result (13.2) and the photo records (13.3). */
@Config(shadows = [P5ImageDecoder::class])
class Part13CameraTest : JobTest() {
    /**
     * Short alias so the steps read as d.run, d.current and d.dialog.
     */
    private val d = AppDriver
    private val phone = "13800000131"
    private val address = "浙江省宁波市北仑区港城大道1号"
    /**
     * Handed to the location client before the camera opens. The camera and result pages must show
     * its addrStr verbatim, and the saved record must carry its latitude and longitude back as
     * strings.
     */
    private val yard = BDLocation().apply { latitude = 29.9102; longitude = 121.8399; addrStr = address }

    // ------------------------------------------------------------------ 13.1 watermark camera

    @Test fun cameraStampsServerTimeAndPlaceAndFlashesFlipsTakes() {
        val cam = openCamera()
        // The date line is dateStr and weekStr joined by one space, formatted from the test's own
        // clock.
        val now = WatermarkCameraUtils.getDateStr(System.currentTimeMillis())
        assertEquals(now.dateStr + " " + now.weekStr, text(cam, R.id.tvDate))
        // The shown time is only compared within 5 seconds, because the screen and the test read
        // their clocks at different moments; the assertion message is the shown time.
        assertTrue(text(cam, R.id.tvTime), kotlin.math.abs(seconds(text(cam, R.id.tvTime)) - seconds(now.timeStr)) <= 5)
        assertEquals(address, text(cam, R.id.tvLocation))
        // Reads the Camera the activity holds right now. After a flip this reference is the
        // released back camera, so it is only used up to the flip.
        val back = camera()
        assertTrue(shadowOf(back).isPreviewing)

        // Each flash tap toggles the held camera between torch and off, and swaps the label's top
        // icon: with the torch on it shows the turn-off icon, and the reverse.
        tap(cam, "闪光灯")
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, back.parameters.flashMode)
        assertEquals(R.mipmap.img_wmc_turn_off, drawableTop(cam))
        tap(cam, "闪光灯")
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, back.parameters.flashMode)
        assertEquals(R.mipmap.img_wmc_turn_on, drawableTop(cam))

        // Flipping must release the back camera and open id 1, which openCamera registered as
        // front-facing. The flash row becomes INVISIBLE rather than GONE.
        tap(cam, "翻转")
        assertTrue(shadowOf(back).isReleased)
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        assertEquals("no flash at the front", View.INVISIBLE, cam.findViewById<View>(R.id.llLight).visibility)
        // Flipping again must reopen id 0 and show the flash row.
        tap(cam, "翻转")
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
        assertEquals(View.VISIBLE, cam.findViewById<View>(R.id.llLight).visibility)

        // The result page must carry the same address and the same date line as the camera screen.
        val result = take(cam)
        assertEquals(address, text(result, R.id.tvLocation))
        assertEquals(text(cam, R.id.tvDate), text(result, R.id.tvDate))
        // The BEAN extra is cast to WatermarkCameraAddress, and its path must name a file holding
        // more than zero bytes, so the capture reached disk.
        assertTrue(File(result.intent.getSerializableExtra("BEAN").let { (it as com.quarivel.truckposition.data.dataClass.WatermarkCameraAddress).path }).length() > 0)
    }

    /** Camera and storage refused, or no address for the fix: the screen says so instead of taking or stamping. */
    @Test fun cameraWithoutPermissionsOrAnAddressSaysSo() {
        // With grant = false, camera, location and storage stay ungranted. The page opens with its
        // no-permission layer, and the location line says location permission is off.
        val cam = openCamera(grant = false)
        assertEquals(View.VISIBLE, cam.findViewById<View>(R.id.llNoCameraPermissions).visibility)
        assertEquals("暂未开启位置权限，无法定位", text(cam, R.id.tvLocation))
        // Without permission the shutter opens a CommonDialog asking for camera and storage
        // instead of taking a picture.
        tap(cam, "拍照")
        val ask = d.dialog() as CommonDialog
        assertEquals("为使用拍照功能，请授权【相机】、【存储】权限", (ask.findViewById<TextView>(R.id.tvContent)).text)
        P13.tap(ask.window!!.decorView, "去授权", 0)
        // The authorize button must start the app-details settings page. The matcher takes the
        // first started intent that has any action at all.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, P13.startedIntent { it.action != null }.action)

        // back from the settings page with everything allowed; the device has a fix but no address for it
        grant()
        // Same coordinates as yard but with no addrStr, so a fix exists without an address.
        LocationClient.setDevicePosition(BDLocation().apply { latitude = 29.9102; longitude = 121.8399 })
        // Finds the controller that owns this activity and pauses then resumes it, as returning
        // from settings would. After 1500 ms the no-permission layer must be hidden and the
        // location line must show the failure text.
        d.controllers.first { it.get() === cam }.pause().resume()
        d.run(1500)
        assertEquals(View.INVISIBLE, cam.findViewById<View>(R.id.llNoCameraPermissions).visibility)
        assertEquals("定位失败", text(cam, R.id.tvLocation))
        // The surface callbacks are sent again so the page, now allowed the camera, has a preview
        // surface before the shutter is tapped.
        surface(cam)
        tap(cam, "拍照")
        // With no address, the page in front after the shutter shows the same failure text instead
        // of an address.
        assertEquals("定位失败", text(d.current()!!, R.id.tvLocation))
    }

    // ------------------------------------------------------------------ 13.2 photo result

    @Test fun photoResultUploadsAndSavesItsRecordThenShares() {
        // The save tap uses run 0 and returns right after the click. runUntil then advances until
        // the album folder holds one file, and by then the single record must exist.
        val result = take(openCamera())
        tap(result, "保存", 0)
        d.runUntil { saved() == 1 }
        val record = records().single()
        // Time and date are checked against the record's takeTimestamp, not the local clock, so
        // the page must stamp the time stored with the record.
        val stamp = WatermarkCameraUtils.getDateStr(record.takeTimestamp)
        assertEquals(listOf(stamp.timeStr, stamp.dateStr + " " + stamp.weekStr), listOf(text(result, R.id.tvTime), text(result, R.id.tvDate)))
        assertEquals(listOf(address, "29.9102", "121.8399"), listOf(record.address, record.lat, record.lon))
        assertEquals("the photo is downloaded into the album", listOf(1, "图片已下载至本地相册"), listOf(saved(), ShadowToast.getTextOfLatestToast()))
        // A second save adds a second album file, but the record count must stay at 1.
        tap(result, "保存", 0)
        d.runUntil { saved() == 2 }
        assertEquals("saved once, downloaded again", 1, records().size)

        // Without a WeChat package, sharing only shows a toast, and runUntil waits for that exact
        // text.
        tap(result, "分享", 0)
        d.runUntil { ShadowToast.getTextOfLatestToast() == "您还未安装微信客户端！" }
        P13.installWeChat()
        tap(result, "分享", 0)
        // The share is the intent started toward the WeChat package. Its extras are rebuilt into a
        // SendMessageToWX.Req with the SDK's own fromBundle so the mini-program path can be read.
        val share = SendMessageToWX.Req().apply { fromBundle(P13.startedIntent { it.component?.packageName == "com.tencent.mm" }.extras) }
        val path = (share.message.mediaObject as WXMiniProgramObject).path
        // The path must contain type=1 and end with this record's id; the assertion message is the
        // path.
        assertTrue(path, path.contains("type=1") && path.endsWith("recordId=" + record.recordId))
    }

    // ------------------------------------------------------------------ 13.3 photo records

    @Test fun photoRecordsListZoomShareAndDelete() {
        // Saves one photo, goes back to the camera through the retake button, then opens the
        // record list from the camera screen.
        val cam = openCamera()
        tap(take(cam), "保存", 0)
        d.runUntil { saved() == 1 }
        tap(d.current()!!, "重拍")
        tap(cam, "拍照记录", 0)
        // Waits until the list is in front and its row is bound, detected by the address text
        // appearing.
        d.runUntil { d.current() is PhotoRecordListActivity && d.texts().contains(address) }
        val list = d.current() as PhotoRecordListActivity
        val record = records().single()
        val stamp = WatermarkCameraUtils.getDateStr(record.takeTimestamp)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf(address, stamp.timeStr, stamp.dateStr + " " + stamp.weekStr)))

        // Waits 600 ms before the image click so it falls outside the tap guard, then gives the
        // zoom dialog 1000 ms to show.
        d.run(600)
        list.findViewById<View>(R.id.ivImage).performClick()
        d.run(1000)
        val zoom = d.dialog()!!
        // The dialog's content view holds a container whose first child is the picture page, and
        // clicking that page must dismiss the dialog.
        val page = (zoom.window!!.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        page.performClick()
        assertFalse("a tap closes the picture", zoom.isShowing)

        // WeChat is installed first so sharing from the list goes to the SDK. The mini-program
        // path must again end with the record id.
        P13.installWeChat()
        tap(list, "分享", 0)
        val share = SendMessageToWX.Req().apply { fromBundle(P13.startedIntent { it.component?.packageName == "com.tencent.mm" }.extras) }
        assertTrue((share.message.mediaObject as WXMiniProgramObject).path.endsWith("recordId=" + record.recordId))

        // Deleting asks for confirmation first. Once confirmed, the list must show its empty view
        // and a success toast, and the repository must return no record.
        tap(list, "删除")
        assertEquals("确认删除拍照记录吗？", d.dialog()!!.findViewById<TextView>(R.id.tvContent).text)
        P13.tap(d.dialog()!!.window!!.decorView, "确认删除", 0)
        d.runUntil { list.findViewById<View>(R.id.llEmptyView).visibility == View.VISIBLE }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(records().isEmpty())
    }

    // ------------------------------------------------------------------ helpers

    /** The home page's pop-up queue after a login offers the camera; the person allowed camera, location and storage. */
    private fun openCamera(grant: Boolean = true): WatermarkCameraActivity {
        // Clears the shadow camera registry so each call starts with exactly two cameras: id 0
        // facing back and id 1 facing front. The flip checks rely on these ids.
        ShadowCamera.clearCameraInfo()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        // Opens camera 0 once, sets its flash mode to off and releases it, before the app takes
        // any camera.
        Camera.open(0).run { parameters = parameters.apply { flashMode = Camera.Parameters.FLASH_MODE_OFF }; release() }
        // Robolectric's camera hands over an empty picture: its decoder takes it as one
        ShadowBitmapFactory.setAllowInvalidImageData(true)
        // Position and permissions are set before the main screen starts and the camera page
        // opens.
        LocationClient.setDevicePosition(yard)
        if (grant) grant()
        // Publishes the WATER_CAMERA_DIALOG home pop-up, which the runUntil below waits for as
        // WatermarkCameraGuideDialog.
        Backend.publishHomeDialog("WATER_CAMERA_DIALOG")
        d.startToMain()
        d.login(phone)
        // LoginEventBus is posted by hand right after login, and the home pop-up queue is awaited
        // after that.
        EventBus.getDefault().post(LoginEventBus())
        d.runUntil { d.dialog() is WatermarkCameraGuideDialog || d.dialog() is FuzzyLocationGuideDialog }
        // The fuzzy-location guide may come up first; if it does, it is confirmed so the camera
        // guide can follow.
        if (d.dialog() is FuzzyLocationGuideDialog) P13.tap(d.dialog()!!.window!!.decorView, "确定")
        d.runUntil { d.dialog() is WatermarkCameraGuideDialog }
        P13.tap(d.dialog()!!.window!!.decorView, "去拍照")
        // The guide's go-shoot button must leave WatermarkCameraActivity in front. surface() then
        // stands in for the system creating the preview surface.
        val cam = d.current() as WatermarkCameraActivity
        surface(cam)
        return cam
    }

    /** Takes a photo; the result page stamps it once the stand-in's time arrives. */
    private fun take(cam: WatermarkCameraActivity): PhotoResultActivity {
        tap(cam, "拍照", 0)
        // Runs until the result page is in front and its time label is filled, and only then hands
        // that page back.
        d.runUntil { (d.current() as? PhotoResultActivity)?.let { text(it, R.id.tvTime).isNotEmpty() } == true }
        return d.current() as PhotoResultActivity
    }

    /**
     * Grants all five permissions the camera flow touches: camera, coarse and fine location, and
     * external storage read and write.
     */
    private fun grant() = shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The system makes the preview surface. */
    private fun surface(cam: WatermarkCameraActivity) {
        // Every callback registered on the SurfaceView's fake holder is told the surface exists.
        // Then a 1080 by 1600 RGBA_8888 change is emitted, and 1500 ms lets the activity act on
        // it.
        val holder = shadowOf(cam.findViewById<SurfaceView>(R.id.sv)).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 1080, 1600)
        d.run(1500)
    }

    /** The camera the app holds now. */
    private fun camera(): Camera =
        WatermarkCameraActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(d.current()) as Camera

    /**
     * compoundDrawables is ordered left, top, right, bottom, so index 1 is the top icon; the
     * shadow reports the resource id it was created from.
     */
    private fun drawableTop(cam: Activity) = shadowOf(cam.findViewById<TextView>(R.id.tvLight).compoundDrawables[1]).createdFromResId

    /** The photo records the stand-in holds for the person. */
    private fun records(): List<WatermarkCameraRecordBean> = runBlocking { WatermarkCameraRepository().getRecord(1, 10).data!!.records }

    /** Pictures the app saved into its album folder. */
    private fun saved() = File(d.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "your_picture_save_path").list()?.size ?: 0

    /**
     * Splits "h:m:s" and weights hours by 3600 and minutes by 60; for example, 08:05:09 gives
     * 29109. A string without three numeric parts throws.
     */
    private fun seconds(hms: String) = hms.split(":").map { it.toInt() }.let { it[0] * 3600 + it[1] * 60 + it[2] }

    /**
     * Throws if the id is not in that activity's views.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Activity shortcut for P13.tap that starts at the window's decor view. Dialogs have their own
     * windows, so they go through P13.tap directly.
     */
    private fun tap(a: Activity, text: String, run: Long = 1500) = P13.tap(a.window.decorView, text, run)
}

/** Part 13 helpers shared by its test files. */
internal object P13 {
    /** Taps the words a person sees (the nearest view that takes the tap), after the pause the app's double-tap guard wants. */
    fun tap(root: View, text: String, run: Long = 1500) {
        // When the text is not on screen, it fails with the front activity's class and the visible
        // texts.
        var v: View? = findText(root, text) ?: error("no \"$text\" on ${AppDriver.current()?.javaClass?.simpleName}: ${AppDriver.texts()}")
        // The matched TextView often has no listener itself, so the walk climbs parents until one
        // has a click listener; passing the root leaves v null.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        AppDriver.run(600)
        checkNotNull(v) { "\"$text\" takes no tap" }.performClick()
        // Then advances by run ms. With 0 it returns at once, for callers that wait with runUntil
        // or startedIntent.
        AppDriver.run(run)
    }

    /**
     * Depth-first, in child order, it returns the first TextView whose whole text equals the
     * string. A view that is not VISIBLE is skipped together with its whole subtree, so hidden
     * labels never match.
     */
    fun findText(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The next intent the app hands to the system that [match]es (a dialer, WeChat, the settings page), the main looper moving on meanwhile. */
    fun startedIntent(match: (Intent) -> Boolean): Intent {
        val app = shadowOf(AppDriver.app)
        val start = System.nanoTime()
        // Polls for up to 15 seconds of wall-clock time (15_000_000_000 ns).
        while (System.nanoTime() - start < 15_000_000_000L) {
            // Drains the intents started since the last read, since generateSequence ends at the
            // first null. firstOrNull stops at a match, so non-matching intents read before it are
            // consumed and lost to later calls.
            generateSequence { app.nextStartedActivity }.firstOrNull(match)?.let { return it }
            // Each round moves the main looper 50 ms forward, then sleeps 10 ms so background work
            // can post back to it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // The latest toast goes into the message because the app may show a toast where the intent
        // was expected.
        error("no such intent; toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /** A recent WeChat on the phone (its package, signed as the WeChat SDK checks). */
    fun installWeChat() {
        // Registers a WeChat package with the package-manager shadow. It carries WECHAT_SIGNATURE
        // as its only signature and an OPEN_SDK_VERSION meta-data entry on its application info.
        shadowOf(AppDriver.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(WECHAT_SIGNATURE))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000800) }
            }
        })
    }

    /** The WeChat app's signing certificate, as the WeChat SDK checks it before sending. */
    const val WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
}
