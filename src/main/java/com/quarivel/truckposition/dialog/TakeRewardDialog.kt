/*
 * Announces a points reward and offers one action button. Tapping that button dismisses the dialog
 * and then runs the callback stored by setOnOptListener, while the close icon only dismisses.
 * showDialog writes the score text and shows the dialog, so the listener must be set before the
 * user can tap.
 */
package com.quarivel.truckposition.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.quarivel.truckposition.R
import kotlinx.android.synthetic.main.dialog_take_reward.*

class TakeRewardDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    @SuppressLint("SetTextI18n")
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_take_reward)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        iv_close.setOnClickListener {
            dismiss()
        }
        tv_opt.setOnClickListener {
            dismiss()
            // setOnOptListener must have been called first, or reading the unset lateinit throws
            // UninitializedPropertyAccessException.
            onConfirm()
        }
    }

    fun showDialog(score: String?) {
        // A null score is joined as the text "null", giving "null积分".
        tv.text = score + "积分"
        show()
    }

    private lateinit var onConfirm: () -> Unit
    fun setOnOptListener(onConfirm: () -> Unit){
        this.onConfirm = onConfirm
    }
}
