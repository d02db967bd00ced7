/*
 * Shows an address dialog for a product and, once the user picks an address, builds an order for
 * that merchandise and purchase count, then opens the order screen with it.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.FmProductBean
import com.quarivel.truckposition.dialog.FmAddressDialog

internal object FmAddressDialogShower : (Context, FmProductBean, Int) -> Unit {
    override fun invoke(
        context: Context,
        fmProductBean: FmProductBean,
        purchaseNum: Int
    ) {
        FmAddressDialog(context).apply {
            setOnOptListener { fmAddress ->
                val createOrderBean = CreateOrderBean(fmProductBean.merchandiseId, purchaseNum)
                createOrderBean.fmAddress = fmAddress
                // Every order built from this dialog gets the visit way string "8".
                createOrderBean.visitWay = "8"
                CreateOrderActivity.enter(context, createOrderBean)
            }
        }.showDialog(fmProductBean.fmAddressVO)
    }
}
