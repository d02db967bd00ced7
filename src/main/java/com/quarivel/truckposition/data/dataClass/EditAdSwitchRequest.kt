package com.quarivel.truckposition.data.dataClass

/**
 *@description: 设置广告开启状态参数
 */

data class EditAdSwitchRequest(var registerId: String, var adSwitch: Boolean)
