/*
 * Displays a network-loaded QR image under a title in a centred dialog that the close icon
 * dismisses. showDialog sets the title, starts the image load through GlideUtils and then shows
 * the dialog. A long press on the image opens a CommonDialog asking whether to save it. Confirming
 * there calls the onConfirm stored by setOnOptListener.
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
import com.quarivel.truckposition.util.GlideUtils

class QrCodeDialog : Dialog {
    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        // Kept so that showDialog can pass it to the image loader.
        mContext = context
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_qrcode)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // 长按询问是否保存图片到相册
        findViewById<ImageView>(R.id.iv_qr_code).setOnLongClickListener {
            val commonDialog = CommonDialog(context)
            commonDialog.setTextView("提示", "是否将图片保存至相册")
            commonDialog.setBtnView(submitBtnStr = "确定")
            // Cancel is an empty lambda. onConfirm is lateinit, so setOnOptListener must have run
            // before the user confirms here.
            commonDialog.setOnOptListener(onCancel = {}) { onConfirm() }
            commonDialog.show()
            // Returning true consumes the long press.
            true
        }
    }

    private lateinit var mContext: Context

    fun showDialog(url: String, titleStr: String = "货车定位小助手") {
        findViewById<TextView>(R.id.tv_title).text = titleStr
        val imageView = findViewById<ImageView>(R.id.iv_qr_code)
        GlideUtils.loadNetWorkNormalImage(mContext, imageView, url)
        show()
    }

    lateinit var onConfirm: () -> Unit

    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

}
