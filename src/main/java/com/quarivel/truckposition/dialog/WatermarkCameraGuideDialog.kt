/*
 * Builds a centered guide dialog. The close icon dismisses it, and the button dismisses it and
 * then opens WatermarkCameraActivity with the dialog's context.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.WatermarkCameraActivity

/**
 * 首页水印相机引导弹窗
 */
class WatermarkCameraGuideDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_watermark_camera_guide)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // The button is found as a Button, so the layout's btn view must be a Button or the cast
        // fails.
        findViewById<Button>(R.id.btn).setOnClickListener {
            dismiss()
            WatermarkCameraActivity.enter(context)
        }
    }
}
