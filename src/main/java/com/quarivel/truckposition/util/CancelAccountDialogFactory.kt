/*
 * Shows the account cancellation dialog. It returns nothing, so callers cannot keep a reference to
 * dismiss it.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.dialog.CancelAccountDialog

/**
 * 注销账号弹窗
 */
object CancelAccountDialogFactory : (Context) -> Unit {
    override fun invoke(context: Context) {
        val cancelAccountDialog = CancelAccountDialog(context)
        cancelAccountDialog.show()
    }
}
