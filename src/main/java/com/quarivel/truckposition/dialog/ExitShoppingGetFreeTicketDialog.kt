/*
 * Shows a centered invite-for-free-ticket dialog opened through showDialog, which stores the
 * CommonVm, records the exit date through DataUtils, logs, and posts two bury-point events before
 * showing. Confirm dismisses the dialog and calls shareLink(2) on the stored view model; cancel
 * only dismisses it.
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
import com.quarivel.truckposition.network.viewmodel.CommonVm
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.postEventBus

class ExitShoppingGetFreeTicketDialog : Dialog {

    private lateinit var commonVm: CommonVm

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_get_free_ticket)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            commonVm.shareLink(2)
        }
    }

    /**
     * Use this instead of plain show(): commonVm is lateinit and is assigned only here, so
     * confirming a dialog shown another way would throw. Each call posts two separate
     * SaveBuryPointRequest events, both with type 1.
     */
    fun showDialog(commonVm: CommonVm) {
        this.commonVm = commonVm
        DataUtils.setExitShoppingDate(context)
        LogUtils.getInstance().e("showDialog")
        postEventBus(
            SaveBuryPointRequest(
                buriedPointTitle = "invite_new_popup",
                type = 1
            )
        )
        postEventBus(
            SaveBuryPointRequest(
                buriedPointTitle = "help_new_popup",
                type = 1
            )
        )
        show()
    }

}
