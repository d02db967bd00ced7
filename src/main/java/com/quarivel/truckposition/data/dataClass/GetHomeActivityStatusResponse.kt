/*
 * Bundles home activity flags with three optional nested models; every field defaults, the
 * booleans to false and the models to null.
 */
package com.quarivel.truckposition.data.dataClass

data class GetHomeActivityStatusResponse (
    var dailyLoginCorner: Boolean = false,
    var hasConsumeSuccess: Boolean = false,
    var hasSignIn: Boolean = false,
    var showHomePageShare: Boolean = false,
    var homeAdStatusVO: TakeAdRewardModel? = null,
    var homeFreeHelp: HomeFreeHelpModel? = null,
    var newUserDailyLoginDetail: DailyLoginDetail? = null,
)
