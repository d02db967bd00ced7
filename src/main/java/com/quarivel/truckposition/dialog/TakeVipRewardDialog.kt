/*
 * Shows a fixed VIP reward notice in a centered, full-width dialog with no title bar, whose submit
 * button only dismisses it. There is no method to fill in content, so callers just call show().
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.quarivel.truckposition.R
import kotlinx.android.synthetic.main.dialog_take_vip_reward.*

class TakeVipRewardDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    // Uses the BaseDialog theme when no theme is given.
    constructor(context: Context) : this(context, R.style.BaseDialog)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_take_vip_reward)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        tvSubmit.setOnClickListener {
            dismiss()
        }
    }
}
