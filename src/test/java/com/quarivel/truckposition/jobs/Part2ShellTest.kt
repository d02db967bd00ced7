package com.quarivel.truckposition.jobs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK
import com.quarivel.truckposition.util.JPushMessageUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.LoginActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.data.dataClass.TencentCaptcha
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Test
import com.quarivel.truckposition.MyApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

class Part2ShellTest : JobTest() {
    private val d = AppDriver

    @After fun releaseApp() {
        d.controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        val holder = MyApplication::class.java.getDeclaredField("instanceHolder\$delegate").apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(holder, null)
    }

    @Test fun exploreHome() {
        d.startToMain() as MainActivity
        tap("货车轨迹")
        loginOnScreen("13800000002")
        d.run(3000)
        println("P2 H1 " + d.current() + " dialog=" + d.dialog() + " " + d.texts())
        tap("确定", 3000)
        println("P2 H2 dialog=" + d.dialog() + " " + d.texts())
        d.dialog()?.findViewById<View>(R.id.tvSubmit)?.performClick()
        d.run(2000)
        println("P2 H3 dialog=" + d.dialog() + " " + d.texts())
        d.dialog()?.dismiss()
        d.run(500)
        println("P2 H4 " + d.texts())
        tap("更多服务")
        println("P2 H5 toast=" + ShadowToast.getTextOfLatestToast() + " cur=" + d.current())
        tap("到达提醒")
        println("P2 H6 cur=" + d.current())
    }

    @Test fun exploreLink() {
        d.startToMain()
        val mc = d.controllers.first { it.get() is MainActivity }
        mc.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("truckposition://open?type=3")).setClass(d.app, MainActivity::class.java))
        d.run(2000)
        println("P2 L1 " + d.current() + " " + d.texts())
        if (d.current() is LoginActivity) loginOnScreen("13800000003")
        d.run(3000)
        println("P2 L2 " + d.current() + " " + d.texts())
    }

    @Test fun explorePush() {
        d.login("13800000004")
        d.startToMain()
        val mc = d.controllers.first { it.get() is MainActivity }
        for (extras in listOf("{\"type\":\"7\"}", "{\"type\":\"4\"}", "{\"type\":\"5\"}", "{\"type\":\"8\",\"url\":\"T1\"}", "{\"type\":\"1\",\"id\":\"1\"}", "{\"type\":\"3\",\"url\":\"com.quarivel.truckposition.activity.AboutActivity\"}", "oops")) {
            mc.newIntent(MainActivity.getIntent(d.app, jPushMessageModel = JPushMessageUtils.getJPushMessage(extras)))
            d.run(2000)
            println("P2 P " + extras + " -> " + d.current() + " " + d.texts())
        }
    }

    @Test fun exploreShare() {
        d.login("13800000005")
        d.startToMain()
        installWeChat()
        tap("充值商城", 2000)
        tap("货车定位", 1000)
        println("P2 S1 dialog=" + d.dialog() + " " + d.texts())
        d.dialog()?.findViewById<View>(R.id.tvConfirm)?.performClick()
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
            val next = shadowOf(d.app).peekNextStartedActivity()
            if (next != null) {
                val req = SendMessageToWX.Req().apply { fromBundle(next.extras) }
                println("P2 S2 " + next + " title=" + req.message.title + " desc=" + req.message.description + " path=" + (req.message.mediaObject as? WXMiniProgramObject)?.path)
                break
            }
        }
        println("P2 S3 toast=" + ShadowToast.getTextOfLatestToast())
    }

    @Test fun exploreShot() {
        d.startToMain()
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val f = File(d.app.cacheDir, "Screenshot_0001.png")
        FileOutputStream(f).use { Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Shots.path = f.absolutePath
        Robolectric.setupContentProvider(Shots::class.java, "media")
        d.app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        d.run(2000)
        println("P2 SH1 dialog=" + d.dialog() + " " + d.texts())
        d.dialog()?.findViewById<View>(R.id.tv_save_img)?.performClick()
        d.run(500)
        println("P2 SH2 toast=" + ShadowToast.getTextOfLatestToast() + " files=" + d.app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)?.walk()?.toList())
    }

    @Test fun exploreVersion() {
        d.login("13800000006")
        d.startToMain()
        tap("个人中心", 2000)
        d.current()!!.findViewById<View>(R.id.iv_setting).performClick()
        d.run(1000)
        println("P2 V1 " + d.current() + " " + d.texts())
        tap("检查更新", 2000)
        println("P2 V2 dialog=" + d.dialog() + " " + d.texts() + " toast=" + ShadowToast.getTextOfLatestToast() + " shown=" + org.robolectric.shadows.ShadowDialog.getShownDialogs() + " vc=" + d.app.packageManager.getPackageInfo(d.app.packageName, 0).versionCode)
    }

    @Test fun exploreGift() {
        d.login("13800000007")
        d.startToMain()
        Backend.setQuota("13800000007", "freeQueries", 3)
        UserMajorSDK.getInstance().vehicleNameAuthCallback("{\"status\":\"1001\",\"appUserId\":\"U7\"}")
        d.run(3000)
        println("P2 G1 dialog=" + d.dialog() + " " + d.texts())
    }

    class Shots : ContentProvider() {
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

    private fun installWeChat() {
        val sig = File("/tmp/p2wx/sig.txt").readText().trim()
        val pi = PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(sig))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm"; metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000000) } }
        }
        shadowOf(d.app.packageManager).installPackage(pi)
    }

    private fun loginOnScreen(phone: String) {
        val a = d.current() as LoginActivity
        a.findViewById<EditText>(R.id.et_tel).setText(phone)
        a.findViewById<View>(R.id.ll_select).performClick()
        d.run(1000)
        a.findViewById<View>(R.id.layout_count_down_timer).performClick()
        d.run(500)
        EventBus.getDefault().post(TencentCaptcha(0, "app", "ticket", "rand"))
        d.runUntil { Backend.lastSmsCode(phone) != null }
        a.findViewById<EditText>(R.id.et_code).setText(Backend.lastSmsCode(phone))
        d.run(1000)
        a.findViewById<View>(R.id.btn_login).performClick()
        d.runUntil { a.isFinishing }
    }

    private fun tap(text: String, run: Long = 1000) {
        val root = d.dialog()?.window?.decorView ?: d.current()!!.window.decorView
        tapIn(root, text)
        d.run(run)
    }

    private fun tapIn(root: View, text: String) {
        var v: View? = find(root, text) ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName}: ${d.texts()}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "\"$text\" takes no tap" }.performClick()
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
