/*
 * Shows a centered, full-width dialog whose single submit text closes it and then runs the
 * callback that setOnOptListener set.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quarivel.truckposition.R

class ShareAppDownloadUrlDialog(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {
    /**
     * Lateinit, so tapping submit before setOnOptListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_share_app_download_url)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }

    }

    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }
}
