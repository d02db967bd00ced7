/*
 * Asks the user to confirm a consumption, showing a message and a "don't remind" toggle, then runs
 * a callback. showDialog records locationType and resets the toggle to off, and each tap on
 * tv_remind flips it and swaps its left icon. Only submit passes the toggle, with that
 * locationType, to DataUtils.setNotRemind before calling onConfirm. Cancel just closes.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.setDrawableLeft

//消耗确认弹框
class ConfirmConsumeDialog @JvmOverloads constructor(
    context: Context,
    themeStyle: Int = R.style.BaseDialog
) : Dialog(context, themeStyle) {
    private lateinit var onConfirm: (() -> Unit)
    /**
     * Reset to false by every showDialog. For example, two taps on tv_remind bring it back to
     * false, which is then the value submit passes on.
     */
    private var isNotRemind = false
    private var locationType = 0

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去除dialog 标题
        setContentView(R.layout.dialog_confirm_consume)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
            // Runs after dismiss but before onConfirm, so the flag is handed over before the
            // callback runs.
            DataUtils.setNotRemind(context,locationType, isNotRemind)
            onConfirm()
        }

        findViewById<TextView>(R.id.tv_remind).setOnClickListener {
            isNotRemind = !isNotRemind
            setRemindView()
        }
    }

    private fun setRemindView() {
        findViewById<TextView>(R.id.tv_remind).setDrawableLeft(if (isNotRemind) R.mipmap.logo_select_invoice else R.mipmap.logo_unselect_invoice)
    }

    fun setOnOptListener(onConfirm: (() -> Unit)) {
        this.onConfirm = onConfirm
    }

    fun showDialog(contentStr: String, locationType:Int = 0) {
        this.locationType = locationType
        findViewById<TextView>(R.id.tv_content).text = contentStr
        isNotRemind = false
        setRemindView()
        show()
    }

}
