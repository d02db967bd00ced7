/*
 * Shows a hurry-up prompt from an UrgentBean: its content, how many people have already urged, and
 * a button whose look and enabled state follow the remaining urge count. The button dismisses the
 * dialog and then calls the confirm callback. showDialog can be called again to refresh a visible
 * dialog, optionally toasting a message picked by the same residue branch, and a null bean hides
 * the dialog.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams as LP
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.UrgentBean
import com.quarivel.truckposition.util.showToast

class NetworkExceptionDialog : Dialog {
    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        mContext = context
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_network_exception)
        window?.setGravity(Gravity.CENTER) //改变显示位置
        window?.setLayout(LP.MATCH_PARENT, LP.WRAP_CONTENT)

        findViewById<TextView>(R.id.btn_hurry_up).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    /**
     * Public and lateinit, so it must be assigned, directly or through setOnOptListener, before
     * the button is tapped.
     */
    lateinit var onConfirm: () -> Unit
    private val mContext: Context
    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    fun showDialog(urgentBean: UrgentBean?, isShowToast: Boolean) {
        if (urgentBean!=null){
            findViewById<TextView>(R.id.tv_content).text = urgentBean!!.content
            findViewById<TextView>(R.id.tv_urged_num).text = "已有${urgentBean!!.times}人催了一下"
            // The default toast stays for residue 2 and above; the branches for 1 and for 0 or
            // below replace it.
            var toast = "知道了小主，快马加鞭......"
            // Residue 0 or below greys out and disables the button; 1 and 2 re-enable it in
            // orange, so a refresh after residue rises recovers it. Above 2, the button keeps
            // whatever the previous call set.
            if (urgentBean!!.residue <= 0) {
                findViewById<TextView>(R.id.btn_hurry_up).setBackgroundResource(R.drawable.bg_cccccc_2)
                findViewById<TextView>(R.id.btn_hurry_up).text = "已催"
                toast = "行啦，不能再催了"
                findViewById<TextView>(R.id.btn_hurry_up).isEnabled = false
            } else if (urgentBean!!.residue == 1) {
                findViewById<TextView>(R.id.btn_hurry_up).setBackgroundResource(R.drawable.bg_ff9807_2)
                findViewById<TextView>(R.id.btn_hurry_up).text = "催一下"
                findViewById<TextView>(R.id.btn_hurry_up).isEnabled = true
                toast = "老板别慌，马上胜利"
            } else if (urgentBean!!.residue == 2) {
                findViewById<TextView>(R.id.btn_hurry_up).setBackgroundResource(R.drawable.bg_ff9807_2)
                findViewById<TextView>(R.id.btn_hurry_up).text = "催一下"
                findViewById<TextView>(R.id.btn_hurry_up).isEnabled = true
            }
            if (isShowToast)
                mContext.showToast(toast)
            if (!isShowing)
                show()
        }else{
            // hide only hides the window without dismissing it, so a later call with a non-null
            // bean shows the same instance again.
            hide()
        }
    }

}
