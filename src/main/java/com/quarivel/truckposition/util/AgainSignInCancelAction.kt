/*
 * No-op cancel handler for the WeChat-missing re-registration dialog.
 */
package com.quarivel.truckposition.util

/**
 * 取消补登会员接口
 */
object AgainSignInCancelAction : () -> Unit {
    override fun invoke() {
    }
}
