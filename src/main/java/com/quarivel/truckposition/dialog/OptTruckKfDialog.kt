/*
 * Centered customer-service dialog showing a QR code image and up to two phone numbers, all read
 * from DataUtils. showDialog loads the image, fills in or hides each phone text and the separator,
 * and then shows the dialog. Tapping a number calls callPhone with that number. A long press on
 * the QR code opens a CommonDialog prompt whose second callback runs onConfirm.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.callPhone

class OptTruckKfDialog : Dialog {

    /**
     * Set through setOnOptListener and read only from the long-press prompt, so it must be set
     * before that prompt's callback fires or the lateinit access throws.
     */
    lateinit var onConfirm: () -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_opt_truck_kf)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.iv_qr_code).setOnLongClickListener {
            val dialog = CommonDialog(context)
            dialog.setTextView("提示", "是否将图片保存至相册")
            dialog.setBtnView(submitBtnStr = "确定")
            // The first callback does nothing; only the second one forwards to onConfirm.
            dialog.setOnOptListener({}, {
                this@OptTruckKfDialog.onConfirm.invoke()
            })
            dialog.show()
            // Returning true consumes the long press.
            true
        }

        findViewById<TextView>(R.id.tvPhone).setOnClickListener {
            // Dials the text currently shown, which showDialog copied from DataUtils.
            context.callPhone(findViewById<TextView>(R.id.tvPhone).text.toString())
        }

        findViewById<TextView>(R.id.tvPhone1).setOnClickListener {
            context.callPhone(findViewById<TextView>(R.id.tvPhone1).text.toString())
        }

        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
        }
    }

    fun showDialog() {
        GlideUtils.loadNetWorkNormalImage(
            context,
            findViewById<ImageView>(R.id.iv_qr_code),
            DataUtils.getCustomerServiceQRCode(context)
        )

        // A null or empty number hides its view; otherwise the number is written in and the view
        // is made visible again, undoing an earlier hide.
        val tel = DataUtils.getCustomerServicePhone(context)
        findViewById<TextView>(R.id.tvPhone).apply {
            if (tel.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = tel
                visibility = View.VISIBLE
            }
        }

        val tel1 = DataUtils.getCustomerServicePhone1(context)
        findViewById<TextView>(R.id.tvPhone1).apply {
            if (tel1.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = tel1
                visibility = View.VISIBLE
            }
        }

        // The separator shows only when both numbers exist; with just one number, that number
        // stays visible but the separator is hidden.
        findViewById<TextView>(R.id.tvSplit).visibility =
            if (tel.isNullOrEmpty() ||
                tel1.isNullOrEmpty()
            ) View.GONE else View.VISIBLE

        show()
    }

    /**
     * 保存图片 回调
     */
    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }
}
