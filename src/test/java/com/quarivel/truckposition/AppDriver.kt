package com.quarivel.truckposition

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.data.dataClass.LoginRequest
import com.quarivel.truckposition.data.dataClass.SendAuthCodeRequest
import com.quarivel.truckposition.data.dataClass.TencentCaptcha
import com.quarivel.truckposition.data.dataClass.UserInfoBean
import com.quarivel.truckposition.network.repository.UserRepository
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.DataUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Runs the app as its host would under Robolectric: the backend stand-in on 127.0.0.1 (the one setting,
 * `truck.host`, points the app at it), activities started by the app are created and resumed in turn,
 * the main looper and the clock move on while the network answers.
 */
object AppDriver {
    /**
     * 0 until the backend runs; afterwards the port Backend.start returned, so later calls reuse
     * that one.
     */
    private var port = 0
    /**
     * Every activity this driver created, in start order. current() takes the last live one;
     * JobTest clears it before each test.
     */
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Starts the backend stand-in once per JVM and points the app's hosts at it. */
    fun startBackend(): Int {
        if (port == 0) {
            port = Backend.start(0)
            // Ends in "/" because sdk() appends paths straight onto it.
            System.setProperty("truck.host", "http://127.0.0.1:$port/")
        }
        return port
    }

    val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /** The manifest's launcher, as the device's home screen would start it. */
    fun launch(): Activity {
        // Throws if the manifest declares no launcher.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /** Launcher, consent agreed, then MainActivity, as a new user goes. */
    fun startToMain(): Activity {
        launch()
        run(300)
        // No consent dialog is not an error: with none showing, the click is skipped.
        dialog()?.findViewById<View>(R.id.tv_agree)?.performClick()
        runUntil { current() is MainActivity }
        return current()!!
    }

    /**
     * Logs [phone] in through the app's own SMS login calls (the code read from the stand-in's log, the
     * captcha being the host's part) and keeps the session as LoginUtils.optLoginInfo does.
     */
    fun login(phone: String = "13800000001"): UserInfoBean = runBlocking {
        val repo = UserRepository()
        // The captcha fields are fixed values; data!! throws if the server refuses the request.
        val secret = repo.sendAuthCode(SendAuthCodeRequest(phone, TencentCaptcha(0, "app", "ticket", "rand"))).data!!.smsSecret
        // The SMS code is read from the backend's log rather than a phone.
        val info = repo.login(LoginRequest(phone, Backend.lastSmsCode(phone), secret, AndroidUtils.getUniqueID())).data!!
        // Stored where the app reads its session, so later app requests go as this user.
        DataUtils.setUserInfo(app, info)
        info
    }

    /** Posts [body] to the auth SDK's server path, as its own screens would, and returns the answer, which must be a success. */
    fun sdk(path: String, vararg body: Pair<String, Any>): JsonObject {
        // Needs startBackend first: without truck.host the URL starts with "null" and construction
        // throws.
        val c = URL(System.getProperty("truck.host") + "ucenter/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
        // With the same key given twice, the later pair wins in the map.
        c.outputStream.use { it.write(Gson().toJson(mapOf(*body)).toByteArray()) }
        val r = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        // Only status "1001" passes; anything else throws with the path and the whole answer.
        check(r["status"].asString == "1001") { "$path: $r" }
        return r
    }

    /** An SMS code of the auth SDK's server for [phone], past its image check as a person passes it. */
    fun sdkSms(phone: String): String {
        // Order matters: seqNo from the image code, then the send with the captcha the backend
        // logged, then the SMS code it logged.
        val seq = sdk("sms/imageCode")["data"].asJsonObject["seqNo"].asString
        sdk("sms/send", "phone" to phone, "seqNo" to seq, "code" to Backend.lastCaptchaCode()!!)
        return Backend.lastSmsCode(phone)!!
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume to visible before it is
        // listed.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** The app's guard against a second tap within 500 ms reads the wall clock; it ages with the app's clock here. */
    private val lastTap = Class.forName("com.quarivel.truckposition.util.CommonUtilsKt").getDeclaredField("lastClickTime").apply { isAccessible = true }

    /** Lets the app run for [millis] of its clock, following the activities it starts. */
    fun run(millis: Long = 2000, step: Long = 50) {
        // Runs whole steps, so run(120) with step 50 runs 3 steps, 150 ms of app clock.
        var left = millis
        while (left > 0) {
            // Real time for network answers to arrive between looper steps.
            Thread.sleep(10)
            // Ages the stored click time by the same step as the looper clock. After run(600) it
            // is 600 ms older, so the next tap passes the 500 ms guard.
            lastTap.setLong(null, lastTap.getLong(null) - step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            // Drains every started activity. Starting one may start more, and those are taken in
            // the same loop.
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // Implicit intents, such as a dialer, are consumed and dropped here. Components
                // outside the classpath are skipped.
                if (next.component != null) {
                    try { start(next) } catch (e: ClassNotFoundException) { }
                }
            }
        }
    }

    /**
     * Runs until [done] holds, or fails once [millis] of the app's clock and at least 15 s of real time have
     * passed (the network answers in real time, however busy the machine).
     */
    fun runUntil(millis: Long = 10000, done: () -> Boolean) {
        var left = millis
        val start = System.nanoTime()
        while (!done()) {
            // Fails only when both budgets are spent. With millis 10000 on a slow machine, it
            // still waits until 15 s of real time.
            check(left > 0 || System.nanoTime() - start < 15_000_000_000L) {
                "condition not reached; screen: ${current()?.javaClass?.simpleName} ${texts()}"
            }
            // done is checked before each 100 ms round, so a condition already true runs nothing.
            run(100)
            left -= 100
        }
    }

    /** Scrolls the page that holds [v] to its end as a finger would, lets the app run, and tells whether [v] is then on screen. */
    fun scrollToEnd(v: View): Boolean {
        // Takes the nearest ScrollView ancestor; throws NoSuchElementException if there is none.
        val scroller = generateSequence(v.parent) { it.parent }.first { it is ScrollView } as ScrollView
        // Scrolling past the end is clamped by ScrollView to its last position.
        scroller.scrollTo(0, scroller.getChildAt(0).height)
        run(300)
        // True if any part of v is on screen, not only all of it.
        return v.getGlobalVisibleRect(Rect())
    }

    /**
     * Null when every started activity is finishing or destroyed.
     */
    fun current(): Activity? = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** The showing dialog on top; one left open by a finishing activity goes with its window, as on a device. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        var c = it.context
        // Unwraps themed wrappers to reach the owning activity.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        // A dialog whose context is no activity still counts as shown.
        it.isShowing && (c as? Activity)?.isFinishing != true
    }

    /** The texts a person sees: the showing dialog's, else the current activity's. */
    fun texts(): List<String> {
        // Dialog first: a person sees its texts, not the page below.
        val root = dialog()?.window?.decorView ?: current()?.window?.decorView ?: return emptyList()
        return visibleTexts(root)
    }

    fun visibleTexts(v: View): List<String> {
        // Hidden or gone subtrees are skipped whole. Texts come out depth-first, blanks dropped.
        if (v.visibility != View.VISIBLE) return emptyList()
        val out = mutableListOf<String>()
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) out.addAll(visibleTexts(v.getChildAt(i)))
        return out
    }

    /** Writes the current screen (activity, then the showing dialog on top) as a PNG. */
    fun screenshot(file: File) {
        val root = current()?.window?.decorView ?: return
        // 360x640 dp at xxhdpi, 3 px per dp, is 1080x1920, as the tests' qualifiers set.
        val w = 1080; val h = 1920
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        draw(root, canvas, w, h, false)
        dialog()?.window?.decorView?.let {
            // The dim layer goes between the page and the dialog.
            canvas.drawColor(0x66000000)
            draw(it, canvas, w, h, true)
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun draw(v: View, canvas: Canvas, w: Int, h: Int, center: Boolean) {
        // The page fills the canvas exactly. The dialog is measured AT_MOST so it keeps its own
        // size and can be centred.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST.takeIf { center } ?: View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST.takeIf { center } ?: View.MeasureSpec.EXACTLY))
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        // save/restore keeps the centring shift from reaching the next draw.
        canvas.save()
        // For example, a dialog 900 px wide is shifted (1080-900)/2 = 90 px right.
        if (center) canvas.translate((w - v.measuredWidth) / 2f, (h - v.measuredHeight) / 2f)
        v.draw(canvas)
        canvas.restore()
    }
}
