package com.quarivel.truckposition.data.dataClass

/**
 *@description: 修改账号信息请求数据
 *@param:avatar 头像 nickName 昵称
 */

data class EditAccountInfoRequest(var avatar: String? = null, var nickName: String? = null, var type: Int? = null, var realName: String? = null, var avatarUrl: String? = null)
