/*
 * Starts real-name authentication through toRealNameAuth with the fixed arguments 1 and false,
 * forwarding the isNewChannel flag given at construction, which may be null.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.network.viewmodel.CommonVm

/**
 * @Description 去实名认证处理
 */
internal class ToRealNameAuthAction(private val context: Context,
                                    private val commonVm: CommonVm,
                                    private val isNewChannel:Boolean?) : () -> Unit {
    override fun invoke() {
        toRealNameAuth(context, commonVm, 1, false, isNewChannel)
    }
}
