/*
 * Request data to favorite or unfavorite one cargo or vehicle listing by its id.
 */
package com.quarivel.truckposition.data.dataClass

data class ToStoreOrCancelRequest(
    var infoId: String,
    var operate: Int,  //1：收藏、2：取消
    var infoIdType: Int, //1：货源 2：车源
)
