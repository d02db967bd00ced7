/*
 * A notice dialog that cannot be cancelled, with a message and a not-remind toggle. showDialog
 * resets the toggle and sets the text. Each tvNotRemind tap flips the flag and swaps its checkbox
 * icon. tvSubmit closes the dialog and passes the flag to the callback from setOnOptListener,
 * which must be registered before submit is tapped.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.setDrawableLeft

class HomeServerMaintenanceDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    private lateinit var onConfirm: (isNotRemind: Boolean) -> Unit
    /**
     * This resets to false on every showDialog, so an earlier choice never carries over to the
     * next showing.
     */
    private var isNotRemind = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_home_server_maintenance)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            // The callback runs after dismiss, so it receives the flag as it stood when the dialog
            // closed.
            onConfirm.invoke(isNotRemind)
        }
        findViewById<TextView>(R.id.tvNotRemind).setOnClickListener {
            isNotRemind = !isNotRemind
            setNotRemindView()
        }
        // Back presses and outside taps are disabled, so tvSubmit is the only control in this
        // class that closes the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    private fun setNotRemindView() {
        findViewById<TextView>(R.id.tvNotRemind).setDrawableLeft(if (isNotRemind) R.mipmap.logo_select_invoice else R.mipmap.logo_unselect_invoice)
    }

    fun showDialog(msg: String?) {
        isNotRemind = false
        setNotRemindView()
        findViewById<TextView>(R.id.tvMsg).setText(msg ?: "")
        show()
    }

    fun setOnOptListener(onConfirm: ((isNotRemind: Boolean) -> Unit)) {
        this.onConfirm = onConfirm
    }
}
