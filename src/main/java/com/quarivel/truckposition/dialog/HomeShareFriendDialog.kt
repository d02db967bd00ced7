/*
 * A two-button confirm dialog. tvCancel only closes it, while tvSubmit closes it and then runs the
 * callback from setOnOptListener.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

class HomeShareFriendDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    /**
     * Set this through setOnOptListener before tvSubmit is tapped. Reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: (() -> Unit)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_home_share_friend)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Cancel runs no callback, so the caller is not told when the user backs out.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }

    fun setOnOptListener(onConfirm: (() -> Unit)) {
        this.onConfirm = onConfirm
    }
}
