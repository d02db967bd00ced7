/*
 * Asks the user whether to get a free ticket. Cancel just closes the dialog, while confirm closes
 * it and calls shareLink(2) on the CommonVm given to showDialog. Each showDialog call also hands a
 * SaveBuryPointRequest for help_new_popup to getPostEventBus() before showing.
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
import com.quarivel.truckposition.util.getPostEventBus

class GetFreeTicketDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {
    /**
     * Set only in showDialog, so the dialog must be opened through showDialog rather than show();
     * otherwise a confirm tap reads an unassigned lateinit property.
     */
    private lateinit var commonVm: CommonVm

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_get_free_ticket)

        // 设置内容宽高
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        this.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        this.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            commonVm.shareLink(2)
        }
    }

    /**
     * 传值展示
     */
    fun showDialog(commonVm: CommonVm) {
        this.commonVm = commonVm
        getPostEventBus().invoke(SaveBuryPointRequest("help_new_popup", type = 0))
        show()
    }
}
