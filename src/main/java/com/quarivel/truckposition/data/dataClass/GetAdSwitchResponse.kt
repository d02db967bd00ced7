package com.quarivel.truckposition.data.dataClass

/**
 * Ad dialog switch; defaults to false, so the dialog stays off when the field is absent.
 */
data class GetAdSwitchResponse(
    /**
     * false - 关闭
     * true - 开启
     */
    var adDialogSwitch: Boolean = false,
)
