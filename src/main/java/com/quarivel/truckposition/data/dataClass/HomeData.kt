package com.quarivel.truckposition.data.dataClass

/**
 * 首页banner及活动图标
 */
data class HomeData(
    var homeBannerConfig: MutableList<HomeBannerBean>? = null,
    var featureListConfig: MutableList<HomeBannerBean>? = null,
    var activityBannerConfig: MutableList<HomeBannerBean>? = null
)
