/*
 * Shows the account cancellation notice dialog. Like CancelAccountDialogFactory, it returns Unit
 * and keeps no reference to the dialog.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.dialog.CancelAccountMsgDialog

/**
 * 注销账号提示弹窗
 */
object CancelAccountMsgDialogFactory : (Context) -> Unit {
    override fun invoke(context: Context) {
        val cancelAccountDialog = CancelAccountMsgDialog(context)
        cancelAccountDialog.show()
    }
}
