/*
 * Shows a centered, full-width dialog with no title bar that reports the points earned from
 * signing in and the most points available tomorrow. The constructors inflate the layout and make
 * the submit button close the dialog. Callers then use showDialog, which fills in both texts and
 * displays it.
 */
package com.quarivel.truckposition.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.ActivityUtils
import kotlinx.android.synthetic.main.dialog_signin_success.*

class SignInSuccessDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    @SuppressLint("SetTextI18n")
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_signin_success)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        tvSubmit.setOnClickListener {
            dismiss()
        }
    }

    // Passes the full sentence and the point string to ActivityUtils.setColorSpan, and its result
    // becomes the content text. tomorrowPoint is inserted into the remark line without formatting.
    fun showDialog(point: String, tomorrowPoint: Int) {
        val content = "签到已完成，恭喜获得 $point 积分"
        tvContent.text = ActivityUtils.setColorSpan(context, content, point)
        tvRemark.text = "明日再来可最高获得 $tomorrowPoint 积分"
        show()
    }
}
