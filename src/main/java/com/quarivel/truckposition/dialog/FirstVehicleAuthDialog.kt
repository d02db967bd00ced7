/*
 * Shows a centred, full-width dialog that displays a vehicle number string and, when its submit
 * button is tapped, closes itself and then runs the callback registered through setOnOptListener.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

class FirstVehicleAuthDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {
    /**
     * Set only by setOnOptListener; it must be assigned before the submit button is tapped, since
     * reading an unassigned lateinit property throws.
     */
    private lateinit var onConfirm: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_first_vehicle_auth)

        // 设置内容宽高
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        this.findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    /**
     * 回调监听
     */
    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * 传值展示
     */
    fun showDialog(vnoStr: String) {
        this.findViewById<TextView>(R.id.tv_vno).text = vnoStr
        show()
    }
}
