/*
 * Builds a dialog asking whether to log out of the account, shows it, and returns that same dialog
 * to the caller.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.network.viewmodel.UserVm

internal object LogoutDialogShower : (Context, UserVm) -> CommonDialog {
    override fun invoke(
        context: Context,
        userVm: UserVm
    ): CommonDialog {
        // The cancel listener does nothing. Only confirm triggers logout.
        val dialog = CommonDialog(context).apply {
            setTextView("提示", "是否确定退出账号？")
            setBtnView("取消", "退出")
            setOnOptListener(
                onCancel = {

                },
                onConfirm = {
                    userVm.logout()
                }
            )
        }
        // The dialog is shown before it is returned, so the caller always receives one already on
        // screen.
        dialog.show()
        return dialog
    }
}
