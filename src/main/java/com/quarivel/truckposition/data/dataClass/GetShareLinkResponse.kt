package com.quarivel.truckposition.data.dataClass

/**
 * Only imageUrl may be absent; the other four share fields are non-null and have no defaults.
 */
data class GetShareLinkResponse(
    var title: String, //分享title
    var content: String, //分享内容
    var jumpLink: String, //h5分享链接
    var appletsJumpLink: String, //小程序跳转链接
    var imageUrl: String? = null//当前分享后的缩略图
)
