/*
 * Builds a centered reminder dialog. The close icon only dismisses it. The submit button dismisses
 * it and then runs the lambda stored by setOnOptListener, which is where the caller does its
 * follow-up work.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.network.viewmodel.CommonVm

/**
 * 第一次查询车辆核查提醒弹框（返回码 272），确定后由调用方同意核查协议并重新查询
 */
class FirstCheckReminderDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    /**
     * This is lateinit, so setOnOptListener must be called before submit is tapped, or the access
     * throws.
     */
    private lateinit var onOk: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_first_check_reminder)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // The close icon never calls onOk, so the caller's follow-up happens only through this
        // button.
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onOk()
        }
    }

    fun setOnOptListener(onOk: () -> Unit) {
        this.onOk = onOk
    }

    @Suppress("UNUSED_PARAMETER")
    fun showDialog(commonVm: CommonVm) {
        show()
    }
}
