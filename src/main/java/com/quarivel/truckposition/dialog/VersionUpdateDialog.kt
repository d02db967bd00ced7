/*
 * Configures and shows a full-width dialog at the bottom of the screen that announces an update
 * described by a CheckVersionUpdateResponse. Call setOnOptListener first, then showDialog, which
 * sets forced or optional mode, button labels, the version text and the release notes, then
 * decides whether to show. On the Huawei channel without the Huawei market installed, the buttons
 * switch to a close-app or acknowledge flow. If the dialog is not shown, showDialog posts a
 * fuzzy-location guide event instead.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.CheckVersionUpdateResponse
import com.quarivel.truckposition.data.eventbus.ShowFuzzyLocationGuideDialogEventBus
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.isInstallApp
import com.quarivel.truckposition.util.postEventBus

class VersionUpdateDialog @JvmOverloads constructor(
    context: Context,
    themeStyle: Int = R.style.BaseDialog
) : Dialog(context, themeStyle) {

    /**
     * Both callbacks are lateinit and the click and dismiss handlers read them, so call
     * setOnOptListener before the dialog can be dismissed or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onConfirm: () -> Unit
    lateinit var onDismiss: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_version_update)
        this.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        findViewById<LinearLayout>(R.id.llClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvUpdate).setOnClickListener {
            // dismiss() runs before onConfirm, so the dismiss listener, and with it onDismiss,
            // also fires on confirm.
            dismiss()
            onConfirm.invoke() //更新
        }
        findViewById<TextView>(R.id.tvNotUpdate).setOnClickListener {
            dismiss()
        }

        //弹框关闭时的操作
        setOnDismissListener {
            onDismiss.invoke()
        }
    }

    fun setOnOptListener(onConfirm: () -> Unit, onDismiss: () -> Unit) {
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
    }

    /**
     * When isShow is true, the dialog shows only if needUpdate is set and writes no record; the
     * default false applies the forced-or-record rule below.
     */
    fun showDialog(bean: CheckVersionUpdateResponse, isShow: Boolean = false) {
        if (bean.needUpdateForce) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Both branches reset cancelability and visibility, so a reused dialog does not keep
            // the previous mode.
            findViewById<LinearLayout>(R.id.llClose).visibility = View.GONE
            findViewById<TextView>(R.id.tvNotUpdate).visibility = View.GONE
        } else {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            findViewById<LinearLayout>(R.id.llClose).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNotUpdate).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.tvNewVersion).text = "发现新版本"
        // Adds a V prefix only when missing: 2.1.0 becomes V2.1.0 and V2.1.0 stays; a null version
        // sets null text.
        findViewById<TextView>(R.id.tvVersionName).text = bean.appUpdateVersion?.let { version ->
            if (version.startsWith("V")) {
                version
            } else {
                "V${version}"
            }
        }

        val context = context
        //按钮特殊处理：华为渠道未安装华为市场的设备
        if (DataUtils.isHuaweiChannel(context)) {
            if (context.isInstallApp("com.huawei.appmarket")) {
                findViewById<TextView>(R.id.tvUpdate).text = "立即更新"

            } else {
                // Forced update without the market: this overwrites the texts set above, moving
                // the version into the title line and putting the store hint in the version line.
                if (bean.needUpdateForce) {
                    findViewById<TextView>(R.id.tvUpdate).text = "关闭应用"
                    findViewById<TextView>(R.id.tvNewVersion).text = bean.appUpdateVersion?.let { version ->
                        "发现新版本" + if (version.startsWith("V")) {
                            version
                        } else {
                            "V${version}"
                        }
                    }
                    findViewById<TextView>(R.id.tvVersionName).text = "请前往应用商店更新"
                } else {
                    findViewById<TextView>(R.id.tvUpdate).text = "我知道了"
                    // Hides the button that the optional branch above had just made visible, so
                    // only one acknowledge button remains.
                    findViewById<TextView>(R.id.tvNotUpdate).visibility = View.GONE
                }
            }

        } else {
            findViewById<TextView>(R.id.tvUpdate).text = "立即更新"
        }

        //更新内容
        bean.readme?.let {
            // split counts segments, not separators: a<br>b<br>c gives 3, and six or more segments
            // switch to the scroll view. A null readme leaves both content views as they were.
            val count = it.split("<br>").size
            val result = it.replace("<br>", "\n")
            if (count > 5) {
                findViewById<TextView>(R.id.tvContent1).text = result
                findViewById<NestedScrollView>(R.id.nsv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvContent).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvContent).text = result
                findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
                findViewById<NestedScrollView>(R.id.nsv).visibility = View.GONE
            }
        }

        if (isShow) {
            if (bean.needUpdate) {
                show()
            }
        } else {
            //弹框控制：强制更新每次都弹；否则按记录决定弹升级框还是发送模糊位置提示事件
            if (bean.needUpdateForce || DataUtils.isUpdateVersionDialog(MyApplication.instance())) {
                // The record is written before show(), both on forced displays and on displays the
                // record allows.
                DataUtils.setUpdateVersionDialog(MyApplication.instance())
                show()
            } else {
                postEventBus(ShowFuzzyLocationGuideDialogEventBus())
            }
        }
    }
}
