/*
 * Centered dialog reporting a completed make-up sign-in and the points earned. Its only button
 * dismisses it.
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

class SignInAgainSuccessDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    constructor(context: Context) : this(context, R.style.BaseDialog) {

    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_signin_again_success)
        //设置显示位置
        window?.setGravity(Gravity.CENTER)
        //设置dialog宽高
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The same point string goes into the sentence and is also the highlighted substring. For
     * "20", the "20" inside the message is the part passed as the span target.
     */
    fun showDialog(point: String){
        val str = "补签已完成，恭喜获得 $point 积分"
        findViewById<TextView>(R.id.tvContent).text =ActivityUtils.setColorSpan(context,str,point)
        show()
    }
}
