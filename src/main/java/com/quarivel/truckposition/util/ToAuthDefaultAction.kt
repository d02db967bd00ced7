/*
 * Starts real-name authentication through toRealNameAuth with the fixed arguments 1 and false,
 * passing null where ToRealNameAuthAction passes its isNewChannel flag.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.network.viewmodel.CommonVm

/**
 * @ClassName: ToAuthDefaultAction
 * @Description: 去默认认证处理
 */
internal class ToAuthDefaultAction(private val context: Context,
                                   private val commonVm: CommonVm) : () -> Unit {
    override fun invoke() {
        toRealNameAuth(context, commonVm, 1, false, null)
    }
}
