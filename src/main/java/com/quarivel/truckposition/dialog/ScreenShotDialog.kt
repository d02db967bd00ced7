/*
 * Shows a saved screenshot as a preview scaled to the dialog's width, with four share or save
 * actions and a cancel button. showDialog stores the image path, shows the dialog and starts a
 * handler loop that checks every 100 ms until the root layout has a nonzero width. It then resizes
 * the preview to the bitmap's aspect ratio and may show a privacy reminder on top. Each action
 * button dismisses the dialog and passes its type code and the preview container to the registered
 * listener.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.FuzzyLocationActivity
import com.quarivel.truckposition.activity.FuzzyTrackActivity
import com.quarivel.truckposition.activity.HistoricalLocationResultActivity
import com.quarivel.truckposition.activity.PreciseLocationActivity
import com.quarivel.truckposition.activity.TrackPlayBackActivity
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LogUtils

class ScreenShotDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    companion object {
        private const val REFRESH = 101
    }

    private var path: String = ""
    /**
     * Being lateinit, this must be set through setOnOptListener before any action button is
     * clicked, or the click throws UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: (type: Int, view: View) -> Unit
    /**
     * The no-argument Handler posts to the looper of the thread that builds the dialog, so the
     * width checks and the refresh run on that thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == REFRESH) {
                val width = getViewWidth()
                // The width stays 0 until the dialog's first layout pass, so the check repeats
                // every 100 ms until a real width is available to scale the preview.
                if (width > 0) refreshView(width) else sendEmptyMessageDelayed(REFRESH, 100L)
            }
        }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_screen_shot)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Type codes are fixed per button: 0 and 1 for the two frame buttons, 2 and 3 for the two
        // text buttons. Cancel only dismisses and never calls the listener.
        findViewById<FrameLayout>(R.id.fl_wechat_friend1).setOnClickListener {
            dismiss()
            val ll = findViewById<LinearLayout>(R.id.ll)
            onConfirm(0, ll)
        }
        findViewById<FrameLayout>(R.id.fl_wechat_zone).setOnClickListener {
            dismiss()
            val ll = findViewById<LinearLayout>(R.id.ll)
            onConfirm(1, ll)
        }
        findViewById<TextView>(R.id.tv_wechat_friend).setOnClickListener {
            dismiss()
            val ll = findViewById<LinearLayout>(R.id.ll)
            onConfirm(2, ll)
        }
        findViewById<TextView>(R.id.tv_save_img).setOnClickListener {
            dismiss()
            val ll = findViewById<LinearLayout>(R.id.ll)
            onConfirm(3, ll)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    fun setOnOptListener(onConfirm: (type: Int, view: View) -> Unit) {
        this.onConfirm = onConfirm
    }

    fun showDialog(path: String) {
        this.path = path
        show()
        mHandler.sendEmptyMessageDelayed(REFRESH, 100L)
    }

    private fun refreshView(width: Int) {
        // If the file cannot be decoded, the preview keeps its layout size and the reminder is
        // skipped.
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        val height = bitmap.height
        val oldWidth = bitmap.width
        val params = findViewById<LinearLayout>(R.id.ll_shot).layoutParams
        // 按截图宽高比计算显示尺寸
        params.height = height * width / oldWidth
        params.width = width
        findViewById<LinearLayout>(R.id.ll_shot).layoutParams = params
        findViewById<LinearLayout>(R.id.ll_shot).background = BitmapDrawable(bitmap)
        showScreenshotSecurityReminderDialog()
    }

    private fun showScreenshotSecurityReminderDialog() {
        // The reminder appears only while DataUtils reports no prompt yet, and only over the five
        // listed location and track activities.
        if (!DataUtils.isScreenshotPrompt(context)) {
            val topActivity = MyApplication.instance().activeActivity
            if (topActivity is FuzzyLocationActivity || topActivity is FuzzyTrackActivity || topActivity is PreciseLocationActivity
                || topActivity is TrackPlayBackActivity || topActivity is HistoricalLocationResultActivity
            ) {
                // The flag is stored before the reminder is shown, so the reminder is not repeated
                // even if it is dismissed without a tap.
                DataUtils.setScreenshotPrompt(context)
                CommonDialog(context).apply {
                    setTextView(
                        "截屏安全提醒",
                        "请勿将截图发送给非业务相关方\n为保护隐私安全 请勿恶意传播"
                    )
                    setBtnView(null, "我已知晓")
                    // Both callbacks are empty, so the button only closes the reminder.
                    setOnOptListener({}, {})
                }.run {
                    show()
                }
            }
        }
    }

    private fun getViewWidth(): Int {
        val view = findViewById<ConstraintLayout>(R.id.cl)
        val width = view.width
        // This logs once on every polling attempt, including the attempts that return 0.
        LogUtils.getInstance().e("width == $width")
        return width
    }

}
