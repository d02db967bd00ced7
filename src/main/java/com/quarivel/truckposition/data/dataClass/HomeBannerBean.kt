/*
 * Describes one home-page entry, used by all three HomeData lists; every field defaults.
 */
package com.quarivel.truckposition.data.dataClass

data class HomeBannerBean(
    var imageUrl: String? = null,

    var jumpType: Int = 0,

    var jumpParam: String? = null,

    var flag: String? = null,

    var name: String? = null,

    //凹角文案
    var cornerRemarks: String? = null
)
