/*
 * Shows a bottom-anchored, full-width dialog whose single submit button closes it and then runs
 * the callback that setOnOptListener set.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quarivel.truckposition.R

class ShareDeviceTrackDialog(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {

    /**
     * Lateinit, so it must be set through setOnOptListener before the submit button is tapped.
     */
    private lateinit var onConfirm: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_share_device_track)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }

    }

    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }
}
