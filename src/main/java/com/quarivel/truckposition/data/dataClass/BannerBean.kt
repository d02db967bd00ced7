/*
 * Describes one banner entry: a flag, image URLs and jump settings, each defaulted so an empty
 * instance can be built.
 */
package com.quarivel.truckposition.data.dataClass

data class BannerBean(
        var bannerFlag: String? = null,
        var imageUrl: List<String>? = null,
        var jumpParam: String? = null,
        var jumpType: Int = 0) {
}
