/*
 * Invoking it does nothing, so state and navigation stay unchanged.
 */
package com.quarivel.truckposition.util

/**
 * 补登会员跳转空接口
 */
object AgainSignInEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
