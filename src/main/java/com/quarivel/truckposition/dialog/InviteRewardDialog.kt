/*
 * A two-button reward dialog. Each button closes the dialog and then runs its own callback, and
 * setOnOptListener registers both callbacks together. showDialog posts a SaveBuryPointRequest with
 * key "invite_new_popup" and purposeType 2, then calls DataUtils.setExitCheckResultDate, and only
 * then shows the window. Both steps therefore happen each time the dialog opens through
 * showDialog, but not through a bare show().
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.postEventBus

class InviteRewardDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    private lateinit var onCancel: (() -> Unit)
    private lateinit var onConfirm: (() -> Unit)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_invite_reward)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onCancel.invoke()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }

    /**
     * Both callbacks are lateinit, so this must run before either button is tapped.
     */
    fun setOnOptListener(onCancel: (() -> Unit), onConfirm: (() -> Unit)) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }

    fun showDialog() {
        // 领取奖励弹窗展现的埋点
        postEventBus.invoke(
            SaveBuryPointRequest(
                "invite_new_popup",
                purposeType = 2
            )
        )
        DataUtils.setExitCheckResultDate(context)
        show()
    }

}
