/*
 * Wraps the banner list, which is nullable and must be checked.
 */
package com.quarivel.truckposition.data.dataClass

data class GetBannerInfoNewResponse(
    var bannerList: List<BannerBean>?
)
