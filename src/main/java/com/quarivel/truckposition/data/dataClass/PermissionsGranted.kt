/*
 * Pairs a permission request code with whether all were granted.
 */
package com.quarivel.truckposition.data.dataClass

data class PermissionsGranted(
    var requestCode: Int,//权限请求码
    var isAllGranted: Boolean//权限请求是否全部通过
)
