/*
 * Builds a buy-VIP dialog with a no-op cancel and a BuyVipPayAction confirm, shows it, and returns
 * it so the caller can hold it.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.dialog.BuyVipDialog

/**
 * 显示购买弹窗
 */
object BuyVipDialogFactory : (Context, String, String?) -> BuyVipDialog {
    override fun invoke(context: Context, id: String, couponId: String?): BuyVipDialog {
        val buyVipDialog = BuyVipDialog(context)
        buyVipDialog.setOnOptListener(
            BuyVipCancelAction,
            BuyVipPayAction(id, couponId, context)
        )
        buyVipDialog.show()
        return buyVipDialog
    }

}
