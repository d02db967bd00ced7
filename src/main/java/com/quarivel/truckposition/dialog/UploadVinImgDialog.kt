/*
 * Bottom sheet for choosing how to supply an image. The take-photo and choose-photo rows dismiss
 * it and then call their callback, while cancel only dismisses. No dismiss listener is installed,
 * so back key and outside taps report nothing either.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

class UploadVinImgDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {

    /**
     * Both must be set through setOnOptListener before either row is tapped, since an unset
     * lateinit throws when read.
     */
    lateinit var onTakePhoto: () -> Unit
    lateinit var onChooseImg: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_upload_vin_img)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //取消
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            this.dismiss()
        }

        //移动端拍照
        findViewById<TextView>(R.id.tvTakePhoto).setOnClickListener {
            this.dismiss()
            onTakePhoto()
        }

        //相册选择图片
        findViewById<TextView>(R.id.tvChoosePhoto).setOnClickListener {
            this.dismiss()
            onChooseImg()
        }
    }

    fun setOnOptListener(onTakePhoto: () -> Unit, onChooseImg: () -> Unit) {
        this.onTakePhoto = onTakePhoto
        this.onChooseImg = onChooseImg
    }
}
