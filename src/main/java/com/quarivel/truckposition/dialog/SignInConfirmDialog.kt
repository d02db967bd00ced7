/*
 * Centered dialog that offers extra points for watching a video. Cancel and submit each close the
 * dialog and then run their own callback from setOnOptListener. showDialog puts the point value
 * into the message and highlights it.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.ActivityUtils

class SignInConfirmDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    constructor(context: Context) : this(context, R.style.BaseDialog) {

    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_signin_confirm)
        //设置显示位置
        window?.setGravity(Gravity.CENTER)
        //设置dialog宽高
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // Cancel also reports back, unlike dialogs whose cancel only dismisses. The caller
            // therefore learns about both outcomes.
            dismiss()
            onCancel.invoke()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }

    private lateinit var onCancel: () -> Unit
    private lateinit var onConfirm: () -> Unit

    /**
     * Both callbacks are lateinit and must be set before either button is tapped. Otherwise the
     * tap throws.
     */
    fun setOnOptListener(onCancel: () -> Unit, onConfirm: () -> Unit) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }

    fun showDialog(point: String) {
        val str = "观看完整视频，可额外获得 $point 积分"
        findViewById<TextView>(R.id.tvContent).text =ActivityUtils.setColorSpan(context,str,point)

        show()
    }
}
