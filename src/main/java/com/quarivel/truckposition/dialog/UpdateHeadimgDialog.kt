/*
 * Bottom sheet for picking a photo source that tells an explicit choice apart from any other
 * dismissal. Each click sets type before dismissing, and the dismiss listener reads it. A value of
 * 1 or 2 resets type to 3 and skips onCancel. A value of 3 means the cancel text, back key or
 * outside touch, and onCancel runs.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

class UpdateHeadimgDialog @JvmOverloads constructor(context: Context,themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {

    /**
     * 3 is the resting value, and restoring it after a choice makes a later plain dismissal of a
     * reshown dialog count as cancel.
     */
    private var type = 3
    lateinit var onTakePhoto: () -> Unit
    lateinit var onChooseImg: () -> Unit
    lateinit var onCancel: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_update_headimg)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // All three callbacks must be set via setOnOptListener before any dismissal, since every
        // path without a choice calls onCancel.
        setOnDismissListener {
            if (type == 1 || type == 2) type = 3 else onCancel()
        }

        //取消
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            this.type = 3
            this.dismiss()
        }

        //移动端拍照
        findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            this.type = 1
            this.dismiss()
            onTakePhoto()
        }

        //相册选择图片
        findViewById<TextView>(R.id.tv_choose_photo).setOnClickListener {
            this.type = 2
            this.dismiss()
            onChooseImg()
        }
    }

    fun setOnOptListener(onTakePhoto: () -> Unit, onChooseImg: () -> Unit, onCancel: () -> Unit) {
        this.onTakePhoto = onTakePhoto
        this.onChooseImg = onChooseImg
        this.onCancel = onCancel
    }
}
